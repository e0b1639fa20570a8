/*
 * Home screen of the eyesight test. Each resume rewrites the prompt with the saved viewing
 * distance, and its three buttons go back, open EyesightSettingActivity or start the test at
 * SelectEyeLeftOrRightActivity. A receiver for "close.activity.main" lets the result screen close
 * this one once results appear. The static startActivity sends the user to SelectGlassesActivity
 * instead while the "first_test_eyesight" preference is true, which it is when unset.
 */
package com.raldator.pocketmedical.eyesight;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.mpj.ut4h.xwh8.R;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 视力检测首页
 */
public class EyesightActivity extends BaseActivity {


    @BindView(R.id.tv_distance)
    public TextView tv_distance;

    @Override
    public int getLayoutId() {
        return R.layout.activity_eyesight;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.hideStatusBar(getWindow());
        setupClickListeners();
        // Closes this screen when the result screen sends "close.activity.main"; the receiver is
        // released in onDestroy.
        ContextCompat.registerReceiver(this, closeReceiver, new IntentFilter("close.activity.main"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public final void setupClickListeners() {

        setOnClickListeners(new int[]{R.id.iv_eyesight_home_back, R.id.iv_eyesight_home_setting, R.id.iv_eyesight_home_start_test}, new ViewClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that isDoubleClick reports as repeats are dropped, so a quick second tap
                // cannot open the same screen twice.
                if (isDoubleClick()) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.iv_eyesight_home_back:
                        finish();
                        break;
                    case R.id.iv_eyesight_home_setting:
                        startActivity(new Intent(EyesightActivity.this, EyesightSettingActivity.class));
                        break;
                    case R.id.iv_eyesight_home_start_test:
                        startActivity(new Intent(EyesightActivity.this, SelectEyeLeftOrRightActivity.class));
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than once, so a distance chosen in EyesightSettingActivity
        // shows on return; "50" is used when none has been saved.
        tv_distance.setText("请保持手机在眼前" + PreferenceUtil.getString("EyeDistance", "50") + "cm处，\n划出E的朝向");
    }

    public final CloseActivityReceiver closeReceiver = new CloseActivityReceiver();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException if the receiver was never registered,
        // so this depends on initView having run.
        unregisterReceiver(closeReceiver);
    }

    public class CloseActivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    public static void startActivity(Context context) {
        if (PreferenceUtil.getBoolean("first_test_eyesight", true)) {
            context.startActivity(new Intent(context, SelectGlassesActivity.class));
        } else {
            context.startActivity(new Intent(context, EyesightActivity.class));
        }
    }


}
