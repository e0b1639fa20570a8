/*
 * Home screen that hosts a WeatherView. initBaseView turns off swipe-back, initialises the view
 * with this activity and the "security" extra, and makes its icon visible when the view exposes
 * one. onResume forwards to the view once it has been found, and the static helper starts the
 * screen with the extra set.
 */
package com.raldator.weather.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.raldator.weather.ui.view.WeatherView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.res.color.LayoutIds;
import app.res.color.ViewIds;

/**
 * 首页
 */
public class WeatherMainActivity extends BFYBaseActivity {


    @Override
    public void onPrepareCreate() {
    }

    @Override
    public int getBaseLayout() {
        return LayoutIds.activity_weather_main;
    }

    public WeatherView weatherView;

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // Swipe-back is disabled so this screen cannot be dismissed by that gesture.
        setSwipeBackEnable(false);
        weatherView = findViewById(ViewIds.weather);
        // The extra may be null if the activity was started without startActivity below.
        weatherView.init(WeatherMainActivity.this, getIntent().getStringExtra("security"));
        ImageView iconView = weatherView.iconView;
        // iconView is read only after init, and a null icon is left alone.
        if (iconView != null) {
            iconView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers an onResume that runs before initBaseView has assigned
        // weatherView.
        if (weatherView != null) {
            weatherView.onResume();
        }
    }

    @Override
    public void initAnylayerShow() {

    }

    /**
     * Stores the value under "security", the key initBaseView reads.
     */
    public static void startActivity(Context context, String security) {
        Intent intent = new Intent(context, WeatherMainActivity.class);
        intent.putExtra("security", security);
        context.startActivity(intent);
    }

}
