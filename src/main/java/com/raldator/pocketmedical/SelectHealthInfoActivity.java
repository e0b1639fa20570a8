/*
 * Collects age, weight and height through three picker views and saves them to preferences before
 * opening the health main screen. Default values depend on the stored "sex" preference. Submitting
 * also sets "isInfoInputCompleted". Back needs two presses within 1000 ms.
 */
package com.raldator.pocketmedical;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.view.SelectHealthInfoView;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.mpj.ut4h.xwh8.R;

import com.blankj.utilcode.util.ActivityUtils;
import startup.StatusBarUtil;

public class SelectHealthInfoActivity extends BaseActivity {

    @BindView(R.id.shv_height)
    public SelectHealthInfoView shv_height;
    @BindView(R.id.shv_weight)
    public SelectHealthInfoView shv_weight;
    @BindView(R.id.shv_age)
    public SelectHealthInfoView shv_age;

    public long lastBackPressTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_health;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The swipe-back gesture is turned off, so back presses go through onBackPressed.
        setSwipeBackEnable(false);
        StatusBarUtil.applyStyle(getWindow());
        String sex = PreferenceUtil.getString("sex", "男");
        // The male defaults (age 20, weight 65, height 170) are also used when no "sex" is stored;
        // any other value gets age 20, weight 55 and height 160.
        if (sex.equals("男")) {
            shv_age.setInfo(0, 20);
            shv_weight.setInfo(1, 65);
            shv_height.setInfo(2, 170);
        } else {
            shv_age.setInfo(0, 20);
            shv_weight.setInfo(1, 55);
            shv_height.setInfo(2, 160);
        }
        initSubmitClick();
    }

    public final void initSubmitClick() {
        setOnClickListeners(new int[]{R.id.tv_sure}, view -> {
            if (isDoubleClick()) {
                return;
            }
            PreferenceUtil.put("age", shv_age.getInfo());
            PreferenceUtil.put("weight", shv_weight.getInfo());
            PreferenceUtil.put("height", shv_height.getInfo());
            // The three values and the completion flag are saved before navigating, so they
            // persist even when navigation is skipped.
            PreferenceUtil.put("isInfoInputCompleted", true);
            //当前顶部页面已是健康主页时不再跳转
            if (ActivityUtils.getTopActivity() instanceof HealthMainActivity) return;
            startActivity(new Intent(this, HealthMainActivity.class));
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // A press within 1000 ms of the previous one performs the normal back action. Otherwise it
        // records the time and shows a toast, so for example presses at 0 ms and 800 ms go back,
        // while presses at 0 ms and 1200 ms only toast twice.
        if (System.currentTimeMillis() - lastBackPressTime < 1000) {
            super.onBackPressed();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showShort(R.string.toast_exist_app);
        }
    }
}
