/*
 * Offers a choice between two info views, saves the chosen string under GlassesOrEye, and opens
 * the distance screen on top without finishing this one. Of the screens here, this one begins the
 * chain that runs through distance and eye side to the test. The back icon ignores double taps,
 * and an app-local "close.activity" broadcast also finishes the screen.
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
import com.raldator.pocketmedical.eyesight.view.SelectGlassesInfoView;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.mpj.ut4h.xwh8.R;

import startup.StatusBarUtil;

public class SelectGlassesActivity extends BaseActivity {
    @BindView(R.id.sgv_glasses_text)
    public SelectGlassesInfoView sgv_glasses_text;
    @BindView(R.id.sgv_eye_text)
    public SelectGlassesInfoView sgv_eye_text;
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_glasses;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.applyStyle(getWindow());
        // 0 and 1 tell the two views apart; both feed the same handler.
        sgv_glasses_text.setGlassesInfo(SelectGlassesActivity.this, 0, s -> startActivity(s));
        sgv_eye_text.setGlassesInfo(SelectGlassesActivity.this, 1, s -> startActivity(s));
        initBackButton();
        ContextCompat.registerReceiver(this, closeReceiver, new IntentFilter("close.activity"), ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    public final void initBackButton() {
        setOnClickListeners(new int[]{R.id.iv_select_glasses_back}, new ViewClickListener() {
            @Override
    public void onClick(View v) {
    if (isDoubleClick()) {
            return;
            }


            if (v.getId() == R.id.iv_select_glasses_back) {
                finish();
            }
        }
        });
    }


    /**
     * The String parameter makes this an overload, so the Intent call reaches Activity rather than
     * recursing. The value is saved before the next screen starts.
     */
    private void startActivity(String id) {
        PreferenceUtil.put("GlassesOrEye", id);
        startActivity(new Intent(SelectGlassesActivity.this, SelectEyeTestDistanceActivity.class));
    }
    public final CloseActivityReceiver closeReceiver = new CloseActivityReceiver();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initView, so the receiver does not outlive this
        // activity.
        unregisterReceiver(closeReceiver);
    }

    public class CloseActivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
