/*
 * Guide screen started with a string extra. It passes that string to the embedded guide view,
 * which shows or hides its error layout, and it makes the view's close button visible.
 */
package com.raldator.battery_temperature.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.res.IdRes;
import app.res.LayoutRes;

public class BatteryTemperatureModuleGuideActivity extends BFYBaseActivity {

    public BatteryTemperatureModuleGuideView guideView;

    /**
     * Stores packageName under the "security" extra, which initBaseView reads back; starting the
     * screen any other way gives null there.
     */
    public static void startActivity(Context from, String packageName) {
        Intent intent = new Intent(from, BatteryTemperatureModuleGuideActivity.class);
        intent.putExtra("security", packageName);
        from.startActivity(intent);
    }

    @Override
    public int getBaseLayout() {
        return LayoutRes.activity_battery_temperature_module_guide;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setBarForWhite();
        guideView = findViewById(IdRes.bmgv_battery);
        // Must run after findViewById returns the guide view, whose constructor already built
        // errorLayout.
        guideView.updateErrorVisibility(getIntent().getStringExtra("security"));
        ImageView ivClose = guideView.closeButton;
        if (ivClose!=null)
            ivClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initAnylayerShow() {

    }
}
