package com.raldator.pocketmedical.heartRate;

import android.content.Intent;
import android.os.Bundle;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.heartRate.util.DialogUtil;
import com.raldator.pocketmedical.util.MessageEvent;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.mpj.ut4h.xwh8.R;

/**
 * 心率测试首页: shows the measuring guide on first use and starts the measurement. Closed by the
 * measurement once its result is saved, so going back from the result returns to the health page.
 */
public class HeartRateActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_heart_rate;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupClickListeners();
        // HeartRateDetectActivity posts CloseHeartRateActivity after it saves a result.
        registerListener(messageEvent -> {
            if (messageEvent.getMessage() == MessageEvent.CloseHeartRateActivity) {
                finish();
            }
        });
        // The guide opens by itself until it has been closed once.
        if (!PreferenceUtil.getBoolean("isShowGuide", false)) {
            // Passes true when the guide opens by itself; the guide button below passes false.
            DialogUtil.set_guide(this, true);
        }
    }

    public final void setupClickListeners() {
        setOnClickListeners(new int[]{R.id.iv_heart_rate_back, R.id.tv_heart_rate_guide, R.id.tv_heart_rate_start}, v -> {
            // A quick second tap is ignored, so the detect screen is not started twice.
            if (isDoubleClick()) return;
            switch (v.getId()) {
                case R.id.iv_heart_rate_back:
                    finish();
                    break;
                case R.id.tv_heart_rate_guide:
                    DialogUtil.set_guide(this, false);
                    break;
                case R.id.tv_heart_rate_start:
                    startActivity(new Intent(this, HeartRateDetectActivity.class));
                    break;
            }
        });
    }
}
