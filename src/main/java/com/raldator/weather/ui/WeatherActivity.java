/*
 * Screen that shows a MyWeatherView and a back button. initBaseView hands the view this activity
 * and the "security" string extra, and the back handler finishes the activity unless
 * WeatherUtil.isFastClick() reports true. The static startActivity helper builds the intent
 * carrying that same extra.
 */
package com.raldator.weather.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raldator.weather.ui.view.MyWeatherView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.res.color.LayoutIds;
import app.res.color.ViewIds;
import app.res.color.WeatherUtil;

public class WeatherActivity extends BFYBaseActivity {

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public int getBaseLayout() {
        return LayoutIds.activity_weather;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        MyWeatherView myWeatherView = findViewById(ViewIds.myWeatherView);
        // The extra is null when the activity is started without the helper below.
        myWeatherView.setupViews(WeatherActivity.this, getIntent().getStringExtra("security"));
        findViewById(ViewIds.iv_weather_back).setOnClickListener(this::onBackClick);

    }

    @Override
    public void initAnylayerShow() {

    }

    //返回
    private void onBackClick(View view) {
        // When WeatherUtil.isFastClick() returns true the tap is ignored and the activity stays
        // open.
        if (WeatherUtil.isFastClick()) {
            return;
        }
        finish();
    }

    /**
     * Puts the value under the same "security" key that initBaseView reads back.
     */
    public static void startActivity(Context context, String security) {
        Intent intent = new Intent(context, WeatherActivity.class);
        intent.putExtra("security", security);
        context.startActivity(intent);
    }

}
