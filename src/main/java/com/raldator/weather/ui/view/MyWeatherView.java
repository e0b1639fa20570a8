/*
 * A constraint layout that, once setupViews runs, shows or hides a security notice and makes a
 * detail area open the main weather screen. getLayout supplies the layout resource id. setupViews
 * looks up its child views by id, so it must run after they exist, or the listener calls fail on
 * null.
 */
package com.raldator.weather.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.security.SecurityVerify;
import com.raldator.weather.ui.WeatherMainActivity;
import com.raldator.weather.ui.base.BaseWeatherConstraintLayout;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.res.color.LayoutIds;
import app.res.color.TouchScaleListener;
import app.res.color.ViewIds;

public class MyWeatherView extends BaseWeatherConstraintLayout {
    public ConstraintLayout detailLayout;
    public MyWeatherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return LayoutIds.layout_my_weather_view;
    }

    public void setupViews(BFYBaseActivity activity,String appName) {
        // The notice is hidden when SecurityVerify.securityPackageName accepts the running package
        // name together with appName, and shown otherwise.
        findViewById(ViewIds.tvSecurity).setVisibility(SecurityVerify.securityPackageName(activity.getPackageName(),appName) ? GONE : VISIBLE);
        detailLayout = findViewById(ViewIds.csl_weather_lijichakan);
        // The click listener captures activity and appName and passes them to
        // WeatherMainActivity.startActivity on each click.
        detailLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WeatherMainActivity.startActivity(activity,appName);

            }
        });
        // The touch listener is added alongside the click listener and is given this view.
        detailLayout.setOnTouchListener(new TouchScaleListener(this));

    }
}
