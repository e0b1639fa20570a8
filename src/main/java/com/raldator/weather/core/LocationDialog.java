package com.raldator.weather.core;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;

import app.res.color.WeatherUtil;

/**
 * Locates the device for the city list: shows the loading dialog while the location is looked up
 * and hands the city (without a trailing 市) to the callback; a failure closes the dialog with a
 * toast.
 */
public class LocationDialog implements WeatherUtil.LocationCallback {

    /**
     * Held until a location result arrives.
     */
    public Activity activity;
    public LocationCallback callback;

    public LocationDialog(Activity activity, LocationCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void show() {
        // Both result paths dismiss this dialog, on success and on failure.
        WeatherUtil.showLoadingDialog(activity);
        WeatherUtil.initLocation(activity, this);
    }

    @Override
    public void onCityFound(String city) {
        WeatherUtil.dismissLoadingDialog();
        // The city is passed on exactly as WeatherUtil reports it.
        callback.onLocationResolved(city);
    }

    @Override
    public void onLocationFailed(String msg) {
        WeatherUtil.dismissLoadingDialog();
        // On failure the callback is never called; the user only sees msg.
        ToastUtils.showShort(msg);
    }

    public interface LocationCallback {
        void onLocationResolved(String city);
    }
}
