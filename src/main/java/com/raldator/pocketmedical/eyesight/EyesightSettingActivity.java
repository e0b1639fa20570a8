/*
 * Settings screen for the eyesight test, with two mutually exclusive glasses options and three
 * mutually exclusive viewing distances. Picking an option updates the selected state of its group
 * and saves the choice through PreferenceUtil under "GlassesOrEye" or "EyeDistance"; the home
 * screen reads "EyeDistance" for its prompt. The start button opens SelectEyeLeftOrRightActivity,
 * and a "close.activity.main" broadcast finishes this screen.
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
import com.raldator.pocketmedical.eyesight.view.SelectDistanceEyesightSettingView;
import com.raldator.pocketmedical.eyesight.view.SelectGlassesEyesightSettingView;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.mpj.ut4h.xwh8.R;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 视力检测设置
 */
public class EyesightSettingActivity extends BaseActivity {


    @BindView(R.id.sgv_eyesight_setting_select_glasses)
    public SelectGlassesEyesightSettingView sgv_eyesight_setting_select_glasses;
    @BindView(R.id.sgv_eyesight_setting_select_eye)
    public SelectGlassesEyesightSettingView sgv_eyesight_setting_select_eye;



    @BindView(R.id.sgv_eyesight_setting_select_distance_50)
    public SelectDistanceEyesightSettingView sgv_eyesight_setting_select_distance_50;
    @BindView(R.id.sgv_eyesight_setting_select_distance_200)
    public SelectDistanceEyesightSettingView sgv_eyesight_setting_select_distance_200;
    @BindView(R.id.sgv_eyesight_setting_select_distance_250)
    public SelectDistanceEyesightSettingView sgv_eyesight_setting_select_distance_250;

    @Override
    public int getLayoutId() {
        return R.layout.activity_eyesight_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.hideStatusBar(getWindow());
        // Each option view gets its index within its group and a callback that sets the selection
        // for every view in that group.
        sgv_eyesight_setting_select_glasses.setGlassesOption(this, 0, () -> selectGlassesOrEye(true));
        sgv_eyesight_setting_select_eye.setGlassesOption(this, 1, () -> selectGlassesOrEye(false));
        sgv_eyesight_setting_select_distance_50.setDistance(this, 0, () -> selectEyeDistance(true, false, false));
        sgv_eyesight_setting_select_distance_200.setDistance(this, 1, () -> selectEyeDistance(false, true, false));
        sgv_eyesight_setting_select_distance_250.setDistance(this, 2, () -> selectEyeDistance(false, false, true));

        setupClickListeners();

        ContextCompat.registerReceiver(this, closeReceiver, new IntentFilter("close.activity.main"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 是否需要带眼镜检测
     */
    public final void selectGlassesOrEye(boolean is) {
        // Setting one view to is and the other to !is keeps exactly one glasses option selected.
        sgv_eyesight_setting_select_glasses.setSelected(is);
        sgv_eyesight_setting_select_eye.setSelected(!is);
        // The saved value is the text of the glasses_test or not_glasses_test string resource
        // itself, so it follows the app's current language.
        if (is) PreferenceUtil.put("GlassesOrEye", "" + getString(R.string.glasses_test));
        else PreferenceUtil.put("GlassesOrEye", "" + getString(R.string.not_glasses_test));
    }

    public final void setupClickListeners() {
        setOnClickListeners(new int[]{R.id.iv_eyesight_setting_back, R.id.tv_start}, new ViewClickListener() {
            @Override
            public void onClick(View v) {
                if (isDoubleClick()) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.iv_eyesight_setting_back:
                        finish();
                        break;

                    case R.id.tv_start:
                        startActivity(new Intent(EyesightSettingActivity.this, SelectEyeLeftOrRightActivity.class));
                        break;
                }
            }
        });
    }

    /**
     * 询问用户，选择距离设备多远
     */
    public final void selectEyeDistance(boolean is50, boolean is200, boolean is250) {
        // All three views are set on each call, so the previous choice is cleared without being
        // tracked.
        sgv_eyesight_setting_select_distance_50.setSelected(is50);
        sgv_eyesight_setting_select_distance_200.setSelected(is200);
        sgv_eyesight_setting_select_distance_250.setSelected(is250);
        String distance;
        // Callers pass exactly one true flag; if all were false, the chain would still store
        // "250".
        if (is50) distance = "50";
        else if (is200) distance = "200";
        else distance = "250";
        // Stored as text, matching the getString read in EyesightActivity.onResume, which puts it
        // straight into the prompt.
        PreferenceUtil.put("EyeDistance", distance);
    }

    public final CloseActivityReceiver closeReceiver = new CloseActivityReceiver();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in initView; without this the registration would
        // outlive the destroyed activity.
        unregisterReceiver(closeReceiver);
    }

    public class CloseActivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

}
