/*
 * Compound view that inflates its own guide layout into itself. The close button finishes the
 * hosting activity. The detail button opens the temperature screen through a shared 500 ms click
 * gate. updateErrorVisibility toggles the error layout.
 */
package com.raldator.battery_temperature.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.battery_temperature.ui.util.BatteryModuleUtils;
import com.raldator.security.SecurityVerify;

import app.res.IdRes;
import app.res.LayoutRes;

public class BatteryTemperatureModuleGuideView extends ConstraintLayout {

    public ImageView closeButton;
    public ImageView detailButton;
    public ConstraintLayout errorLayout;
    public Context context;


    public BatteryTemperatureModuleGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(LayoutRes.view_battery_temperature_module_guide, this);
        closeButton = findViewById(IdRes.iv_close);
        detailButton = findViewById(IdRes.iv_to_see_detail);
        errorLayout = findViewById(IdRes.csl_error);

        // The cast requires this view to be created with an Activity context.
        closeButton.setOnClickListener(v -> {
            ((Activity) context).finish();
        });
        detailButton.setOnClickListener(v -> {
            openMainActivity(context, v);
        });
    }

    /**
     * 打开电池温度主页面，500毫秒内的重复点击不处理
     *
     * @param from 上下文
     */
    public static void openMainActivity(Context from, View v) {
        boolean isFast;
        // Locks BatteryModuleUtils.class so that reading, comparing and updating the shared
        // lastClickTime happen as one step. With a stored 1000, a click at 1300 is ignored and
        // leaves 1000 stored. A click at 1600 opens the screen and stores 1600. Math.abs also
        // rejects a click whose time is within 500 ms before the stored one.
        synchronized (BatteryModuleUtils.class) {
            long time = System.currentTimeMillis();
            if (Math.abs(time - BatteryModuleUtils.lastClickTime) < 500L) {
                isFast = true;
            } else {
                BatteryModuleUtils.lastClickTime = time;
                isFast = false;
            }
        }
        if (isFast) {
            return;
        }
        from.startActivity(new Intent(from, BatteryTemperatureModuleActivity.class));
    }

    /**
     * 校验安全参数，未通过时显示错误布局
     *
     * @param place 安全校验参数
     */
    public void updateErrorVisibility(String place) {
        // Hides the error layout when the check on this app's package name and the passed value
        // returns true, and shows it otherwise.
        errorLayout.setVisibility(SecurityVerify.securityPackageName(context.getPackageName(), place) ? GONE : VISIBLE);
    }
}
