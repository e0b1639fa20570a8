package com.raldator.alarm.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import app.resources.IdRes2;
import app.resources.LayoutRes2;
import app.util.DateUtils;

/**
 * Alarm home: pick one of the five alarm types (1 起床, 2 接娃, 3 午睡, 4 下班, 5 运动). The choice
 * is stored as "alarmType", which NewNoticeActivity and SleepingActivity read, and the set-up
 * screen opens.
 */
public class AlarmActivity extends BFYBaseActivity {

    /**
     * The security string is passed on under the extra key "security"; initBaseView checks it to
     * show or hide the security notice.
     */
    public static void startActivity(Context context, String security) {
        Intent intent = new Intent(context, AlarmActivity.class);
        intent.putExtra("security", security);
        context.startActivity(intent);
    }

    @Override
    public int getBaseLayout() {
        return LayoutRes2.activity_alarm;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // The notice shows unless the security check passes. An intent without the extra passes
        // null.
        findViewById(IdRes2.tvSecurity).setVisibility(SecurityVerify.securityPackageName(getPackageName(), getIntent().getStringExtra("security")) ? View.GONE : View.VISIBLE);
        findViewById(IdRes2.iv_alarm_back).setOnClickListener(v -> finish());
        int[] tiles = {IdRes2.ll_alarm_1, IdRes2.ll_alarm_2, IdRes2.ll_alarm_3, IdRes2.ll_alarm_4, IdRes2.ll_alarm_5};
        for (int i = 0; i < tiles.length; i++) {
            // Copied on each pass because the lambda needs an effectively final value: tile index
            // 0 gives type 1.
            int alarmType = i + 1;
            View tile = findViewById(tiles[i]);
            DateUtils.addPressScaleEffect(tile);
            tile.setOnClickListener(v -> {
                // Stored before the set-up screen opens so NewNoticeActivity and SleepingActivity
                // see this choice. It also goes along as the "type" extra.
                PreferenceUtil.put("alarmType", alarmType);
                Intent intent = new Intent(AlarmActivity.this, NewNoticeActivity.class);
                intent.putExtra("type", alarmType);
                startActivity(intent);
            });
        }
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }
}
