/*
 * Offers three test distances through selector views, saves the chosen value under EyeDistance,
 * and opens the eye-side picker. This screen does not finish when it launches the next one, so it
 * stays on the back stack. It closes through its back icon or an app-local "close.activity"
 * broadcast.
 */
package com.raldator.pocketmedical.eyesight;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.eyesight.view.SelectEyeTestDistanceView;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.mpj.ut4h.xwh8.R;

import startup.StatusBarUtil;

public class SelectEyeTestDistanceActivity extends BaseActivity {
    @BindView(R.id.sev_distance_50)
    public SelectEyeTestDistanceView sev_distance_50;
    @BindView(R.id.sev_distance_200)
    public SelectEyeTestDistanceView sev_distance_200;
    @BindView(R.id.sev_distance_250)
    public SelectEyeTestDistanceView sev_distance_250;

    /**
     * The double-click check sits here, so rapid repeated taps on any of the three views are
     * filtered before anything is saved. The String parameter keeps this an overload, so the
     * Intent call resolves to Activity.startActivity.
     */
    private void startActivity(String distance) {
        if (isDoubleClick()) return;
        PreferenceUtil.put("EyeDistance", distance);
        startActivity(new Intent(SelectEyeTestDistanceActivity.this, SelectEyeLeftOrRightActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_eye_test_distance;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.applyStyle(getWindow());
        // Indices 0, 1 and 2 go to the views bound from the 50, 200 and 250 ids; each view passes
        // its own string back to the shared handler.
        sev_distance_50.setTestDistance(SelectEyeTestDistanceActivity.this, 0, s -> startActivity(s));
        sev_distance_200.setTestDistance(SelectEyeTestDistanceActivity.this, 1, s -> startActivity(s));
        sev_distance_250.setTestDistance(SelectEyeTestDistanceActivity.this, 2, s -> startActivity(s));
        initBackButton();
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The unregister in
        // onDestroy must stay paired with this call.
        ContextCompat.registerReceiver(this, closeReceiver, new IntentFilter("close.activity"), ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    public final void initBackButton() {
        setOnClickListeners(new int[]{R.id.iv_select_eye_distance_back}, new ViewClickListener() {

            @Override
            public void onClick(View v) {
                if (isDoubleClick()) return;
                if (v.getId() == R.id.iv_select_eye_distance_back) {
                    finish();
                }
            }
        });
    }

    public final CloseActivityReceiver closeReceiver = new CloseActivityReceiver();

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(closeReceiver);
    }

    public class CloseActivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
