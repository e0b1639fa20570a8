/*
 * Screen where the user picks a sex. Each of the two SelectSexInfoView options gets a code (0 or
 * 1) and the startActivity(String) callback. That callback saves the chosen value under the "sex"
 * preference, opens SelectHealthInfoActivity and closes this screen. Leaving with the back button
 * takes two presses within one second.
 */
package com.raldator.pocketmedical;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.view.SelectSexInfoView;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.mpj.ut4h.xwh8.R;

import com.blankj.utilcode.util.ActivityUtils;
import startup.StatusBarUtil;

public class SelectSexInfoActivity extends BaseActivity {

    public long lastBackPressTime;
    @BindView(R.id.ssv_boy)
    public SelectSexInfoView ssv_boy;
    @BindView(R.id.ssv_girl)
    public SelectSexInfoView ssv_girl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_sex;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        StatusBarUtil.applyStyle(getWindow());
        ssv_boy.setSex(this, 0, this::startActivity);
        ssv_girl.setSex(this, 1, this::startActivity);
    }

    private void startActivity(String sex) {
        // Rapid repeat taps are ignored, so one choice cannot start the next screen twice.
        if (BaseActivity.isDoubleClick()) return;
        PreferenceUtil.put("sex", sex);
        // The preference is already saved at this point. If the health screen is on top, no second
        // copy opens and this screen stays.
        if (ActivityUtils.getTopActivity() instanceof SelectHealthInfoActivity) return;
        startActivity(new Intent(this, SelectHealthInfoActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 0 ms only shows the toast and records the time. A press at 600 ms is
        // under 1000 ms and exits. A press at 1500 ms shows the toast again and restarts the
        // window.
        if (System.currentTimeMillis() - lastBackPressTime < 1000) {
            super.onBackPressed();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showShort(R.string.toast_exist_app);
        }
    }
}
