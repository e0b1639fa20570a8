/*
 * Shows one cooling tip, chosen by the "position" extra that launch sets. The title, background
 * drawable and image aspect ratio all come from BatteryModuleUtils' parallel arrays at that index.
 */
package com.raldator.battery_temperature.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.raldator.battery_temperature.ui.util.BatteryModuleUtils;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.res.IdRes;
import app.res.LayoutRes;

public class BatteryTemperatureModuleTipsActivity extends BFYBaseActivity {
    public ImageView tipsImage;
    public TextView titleText;
    public int position;

    @Override
    public int getBaseLayout() {
        return LayoutRes.activity_battery_temperature_module_tips;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        BatteryModuleUtils.setupStatusBarHeight(this, findViewById(IdRes.iv_screen));
        setBarForBlack();
        titleText = findViewById(IdRes.tv_title);
        tipsImage = findViewById(IdRes.iv_tips_image);
        findViewById(IdRes.iv_back).setOnClickListener(this::onBackClick);

        Intent intent = getIntent();
        // Defaults to 0, the first tip. The position must be 0 to 2, the length of the three
        // arrays read below.
        position = intent.getIntExtra("position", 0);

        titleText.setText(BatteryModuleUtils.tipTitles[position]);
        tipsImage.setBackground(ContextCompat.getDrawable(this, BatteryModuleUtils.tipBackgrounds[position]));
        // Replaces the image's width:height ratio, for example "350:246" for index 0.
        // setLayoutParams is then called so the new ratio takes effect in layout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tipsImage.getLayoutParams();
        params.dimensionRatio = BatteryModuleUtils.tipDimensionRatios[position];
        tipsImage.setLayoutParams(params);
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initAnylayerShow() {

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Only this helper supplies the "position" extra that initBaseView reads.
     */
    public static void launch(Context from, int position) {
        Intent intent = new Intent(from, BatteryTemperatureModuleTipsActivity.class);
        intent.putExtra("position", position);
        from.startActivity(intent);
    }
}
