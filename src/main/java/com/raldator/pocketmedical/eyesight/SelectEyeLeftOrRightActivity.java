/*
 * Lets the user pick which eye to test with two selector views, saves that choice and a test_again
 * flag in preferences, then opens the eyesight testing screen and finishes itself. BaseActivity
 * drives setup through getLayoutId and initView. The back icon and an app-local "close.activity"
 * broadcast also finish the screen.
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
import com.raldator.pocketmedical.eyesight.view.SelectEyeLeftOrRightView;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.mpj.ut4h.xwh8.R;

import startup.StatusBarUtil;

public class SelectEyeLeftOrRightActivity extends BaseActivity {
    @BindView(R.id.sgv_select_eye_left)
    public SelectEyeLeftOrRightView sgv_select_eye_left;
    @BindView(R.id.sgv_select_eye_right)
    public SelectEyeLeftOrRightView sgv_select_eye_right;


    /**
     * The String parameter makes this an overload, so the Intent call below reaches
     * Activity.startActivity rather than recursing. The view's string is stored unchanged under
     * LeftOrRightEye. Calling finish keeps this picker off the back stack under the testing
     * screen.
     */
    private void startActivity(String left_or_right) {
        PreferenceUtil.put("LeftOrRightEye", left_or_right);
        PreferenceUtil.put("test_again", true);
        startActivity(new Intent(SelectEyeLeftOrRightActivity.this, EyesightTestingActivity.class));
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_eye_left_or_right;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.applyStyle(getWindow());
        // The second argument is 0 for the view bound to the left id and 1 for the right one; both
        // route to the same handler.
        sgv_select_eye_left.setEyeSide(this, 0, s -> startActivity(s));
        sgv_select_eye_right.setEyeSide(this, 1, s -> startActivity(s));
        initBackButton();
        // Any "close.activity" broadcast finishes this screen; the receiver is released in onDestroy.
        ContextCompat.registerReceiver(this, closeReceiver, new IntentFilter("close.activity"), ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    public final void initBackButton() {
        setOnClickListeners(new int[]{R.id.iv_select_eye_left_back}, new ViewClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come too close together are dropped before the id check.
                if (isDoubleClick()) return;
                if (v.getId() == R.id.iv_select_eye_left_back) {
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

    /**
     * An inner class, so onReceive can finish the enclosing activity; the intent's contents are
     * ignored.
     */
    public class CloseActivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
