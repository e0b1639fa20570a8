/*
 * Shows the weather for a located or chosen city inside this ConstraintLayout, and receives both
 * the location callbacks and the weather-request callbacks itself. The activity calls init, which
 * either starts locating or shows a permission panel. A found city goes to onCityFound, which asks
 * ResultData for weather, and getWeatherSucceed then fills the texts, icons, hourly chart and
 * half-month strip. The preference flags "is_first_into" and "isSelectBack" carry state between
 * visits and screens. The constructor's Context must be an Activity, and a BFYBaseActivity for the
 * permission request, because it is cast without checks.
 */
package com.raldator.weather.ui.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;

import com.raldator.security.SecurityVerify;
import com.raldator.weather.core.SearchListActivity;
import com.raldator.weather.core.bean.WeatherModel;
import com.raldator.weather.core.utils.ResultData;
import com.raldator.weather.ui.CustomLineChart;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import app.res.color.ViewIds;
import app.res.color.LayoutIds;
import app.res.color.WeatherIds;
import app.res.color.StringIds;
import app.res.color.WeatherIconHelper;
import app.res.color.WeatherUtil;

import java.util.Date;
import java.util.List;

public class WeatherView extends ConstraintLayout implements ResultData.RequestResultListener, WeatherUtil.LocationCallback {
    private static final String TAG = "WeatherView";

    /**
     * Kept so later callbacks can cast it to Activity for finishing, starting the city list and
     * requesting weather or permissions.
     */
    public Context context;
    /* 全局背景切换 */
    public ImageView screenImage;
    /* 返回 */
    public ImageView backImage;
    /* 主页面才显示的图标（返回） */
    public ImageView iconView;

    public NestedScrollView scrollView;

    public ConstraintLayout errorLayout;
    public TextView knowButton;

    public TextView refuseButton;
    public RelativeLayout permissionLayout;

    /*    地点     */
    public TextView placeText;
    /* 天气图标 */
    public ImageView weatherIcon;

    /* 天气描述 */
    public TextView weatherText;
    /* 天气描述 */
    public TextView weatherTextTwo;

    /* 温度描述 */
    public TextView temperatureText;

    /* 当天温度范围 */
    public TextView temperatureRangeText;

    /*    日出时间    */
    public TextView sunriseText;

    /*    日落时间    */
    public TextView sunsetText;

    /*    24小时天气折现 */
    public CustomLineChart chart;

    /*     半月天气    */
    public HalfAMonthWeather halfMonthWeather;

    /*   空气质量      */
    public TextView airQualityText;

    /*   15天天气描述文案   */
    public ChangeTextViewSpace fifteenDaysText;

    /*    更多天气    */
    public ConstraintLayout fifteenDaysLayout;

    /**
     * Holds the last weather result passed to getWeatherSucceed, or null before the first one
     * arrives.
     */
    public WeatherModel weatherModel = null;

    /* 授权后是否显示加载框 */
    public boolean autoLocate = true;

    @SuppressLint("ClickableViewAccessibility")
    public WeatherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Inflating with this as the parent attaches the layout, so the findViewById calls below
        // search this view's own children.
        LayoutInflater.from(context).inflate(LayoutIds.item_weather, this);

        screenImage = findViewById(ViewIds.iv_screen);
        backImage = findViewById(ViewIds.iv_back);
        scrollView = findViewById(ViewIds.nestedScrollview);
        errorLayout = findViewById(ViewIds.csl_error);
        knowButton = findViewById(ViewIds.tvKnow);
        refuseButton = findViewById(ViewIds.tvRefuse);
        permissionLayout = findViewById(ViewIds.rtl_permission);
        placeText = findViewById(ViewIds.tv_place);

        weatherIcon = findViewById(ViewIds.iv_weather);
        weatherText = findViewById(ViewIds.tv_weather);
        weatherTextTwo = findViewById(ViewIds.tv_weather_two);
        temperatureText = findViewById(ViewIds.tv_temperature);
        temperatureRangeText = findViewById(ViewIds.tv_temperature_range);
        sunriseText = findViewById(ViewIds.tv_sunrise_time);
        sunsetText = findViewById(ViewIds.tv_sunset_time);
        chart = findViewById(ViewIds.cc_chart);
        halfMonthWeather = findViewById(ViewIds.half_a_month_weather);
        airQualityText = findViewById(ViewIds.tv_air_quality);
        fifteenDaysText = findViewById(ViewIds.tv_15days_weather);
        fifteenDaysLayout = findViewById(ViewIds.csl_15days);

        fifteenDaysText.setSpacing(6f);
        fifteenDaysText.setText("半月预报");

        // Both panel buttons set "is_first_into" to false, so after either tap init no longer
        // shows the permission panel.
        refuseButton.setOnClickListener(clicked -> dismissFirstTip(clicked));
        knowButton.setOnClickListener(clicked -> requestLocationPermission(context, clicked));
        // Opens the city list with 0 as its second argument; the picked city comes back through
        // onResume.
        placeText.setOnClickListener(clicked -> SearchListActivity.starThis((Activity) context, 0));

        backImage.setOnClickListener(clicked -> ((Activity) context).finish());
        // Clears the flag at construction, so a value left from an earlier visit does not make the
        // first onResume reload weather.
        PreferenceUtil.put("isSelectBack", false);
    }

    /**
     * Called by the activity once the view is inflated: status-bar spacer, the security notice as
     * SecurityVerify decides, then locating when location is permitted and on, else the permission
     * panel on the first visit.
     */
    public void init(BFYBaseActivity activity, String security) {
        WeatherUtil.adjustViewHeight(activity, screenImage);
        // The notice layout is hidden when SecurityVerify.securityPackageName accepts this package
        // name with the given string, and shown otherwise.
        errorLayout.setVisibility(SecurityVerify.securityPackageName(activity.getPackageName(), security) ? GONE : VISIBLE);
        iconView = backImage;
        String[] permissionList = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Both location permissions and an enabled location service are needed before locating
        // starts; the loading dialog opened here is closed in getWeatherSucceed, getWeatherError
        // or onLocationFailed.
        if (WeatherUtil.hasPermissions(activity, permissionList) && WeatherUtil.isLocationServiceOpen(activity)) {
            permissionLayout.setVisibility(GONE);
            WeatherUtil.showLoadingDialog(activity);
            WeatherUtil.initLocation(activity, this);
        } else {
            // The default of true shows the panel on the first visit; once a panel button has set
            // the flag to false, nothing is shown.
            permissionLayout.setVisibility(PreferenceUtil.getBoolean("is_first_into", true) ? VISIBLE : GONE);
        }
    }

    /**
     * Shows the weather of the city picked in the city list or search, if one was picked.
     */
    public void onResume() {
        // The flag is cleared before loading, so later resumes do not fetch the same city's
        // weather again.
        if (PreferenceUtil.getBoolean("isSelectBack", false)) {
            PreferenceUtil.put("isSelectBack", false);
            String city = PreferenceUtil.getString("select_city", "");
            placeText.setText(city);
            WeatherUtil.showLoadingDialog(context);
            ResultData.getCityWeather((Activity) context, city, this);
        }
    }

    private void dismissFirstTip(View clicked) {
        PreferenceUtil.put("is_first_into", false);
        if (permissionLayout != null) {
            permissionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getWeatherError(int code) {
        // Only the loading dialog is closed; views keep whatever an earlier success put there.
        WeatherUtil.dismissLoadingDialog();
        Log.d(TAG, "getWeatherError() returned: ");
    }

    @Override
    public void getWeatherSucceed(Object object) {
        // The result must be a WeatherModel or the cast throws; a null result skips the view
        // update but is still logged below.
        weatherModel = ((WeatherModel) object);
        WeatherUtil.dismissLoadingDialog();
        if (weatherModel != null) {
            WeatherModel.RealtimeBean realtime = weatherModel.getRealtime();
            List<WeatherModel.WeatherBeanX> weatherBeanXES = weatherModel.getWeather();
            // The entry at index 1 supplies sunrise, sunset, the temperature range, the state icon
            // and air quality; in each info list, index 5 holds an "H:M" time, index 2 a
            // temperature and day index 0 an integer state code.
            WeatherModel.WeatherBeanX.InfoBeanX info = weatherBeanXES.get(1).getInfo();
            weatherBeanXES.get(2).getInfo();
            // Night is the default, so a time at or before sunrise counts as night and only later
            // times are checked against sunset. Example: now 19-30 gives 1170 minutes, sunrise
            // 06:10 gives 370, sunset 18:45 gives 1125, and since 1170 >= 1125 isNight is true.
            boolean isNight = true;
            String sunrise = info.getDay().get(5);
            String sunset = info.getNight().get(5);
            // The formatted time must split on "-" into an hour and a minute; any part that is not
            // numeric makes parseInt throw.
            String format = WeatherUtil.timeFormat.format(new Date());
            String[] s = format.split("-");
            int hour = Integer.parseInt(s[0]);
            int minute = Integer.parseInt(s[1]);
            int currentMin = hour * 60 + minute;
            s = sunrise.split(":");
            hour = Integer.parseInt(s[0]);
            minute = Integer.parseInt(s[1]);
            int sunriseMin = hour * 60 + minute;
            if (currentMin > sunriseMin) {
                s = sunset.split(":");
                hour = Integer.parseInt(s[0]);
                minute = Integer.parseInt(s[1]);
                int sunsetMin = hour * 60 + minute;
                isNight = currentMin >= sunsetMin;
            }
            weatherIcon.setImageResource(WeatherIconHelper.getNightWeatherIcon(realtime.getWeather().getImg(), isNight));
            temperatureText.setText(realtime.getWeather().getTemperature());
            weatherText.setText(realtime.getWeather().getInfo());
            weatherTextTwo.setText(realtime.getWeather().getInfo());
            // The day state code must be numeric; getIconByState maps it to the drawable shown at
            // the start of the second weather text.
            weatherTextTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(getIconByState(Integer.parseInt(info.getDay().get(0)))), null, null, null);
            // Night value first, then day value; for example 12 and 20 give "12°/20°".
            temperatureRangeText.setText(info.getNight().get(2) + "°/" + info.getDay().get(2) + "°");

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) chart.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // One slot is a sixteenth of the screen width and the chart is 48 slots wide. On a
            // 1080-pixel screen, integer division gives 67, so the chart is 3216 pixels wide and
            // 67 is passed on as the slot width.
            int width = systemService.getDefaultDisplay().getWidth() / 16;
            layoutParams.width = width * 48;
            chart.setLayoutParams(layoutParams);

            chart.setData(weatherModel, isNight, width);

            LinearLayout.LayoutParams layoutParams12 = (LinearLayout.LayoutParams) halfMonthWeather.getLayoutParams();
            layoutParams12.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The half-month strip uses 16 columns, each a sixth of the screen. On a 1080-pixel
            // screen that is 180 per column and 2880 in total.
            width = systemService.getDefaultDisplay().getWidth() / 6;
            layoutParams12.width = width * 16;
            halfMonthWeather.setLayoutParams(layoutParams12);
            halfMonthWeather.setData(weatherModel, width, isNight);
            sunsetText.setText(weatherModel.getWeather().get(1).getInfo().getNight().get(5));
            sunriseText.setText(weatherModel.getWeather().get(1).getInfo().getDay().get(5));
            airQualityText.setText(context.getString(StringIds.air_quality_number, weatherBeanXES.get(1).getAqi()));
        }

        Log.e(TAG, "getWeatherSucceed: " + new Gson().toJson(object).toString());
    }

    @Override
    public void onCityFound(String cityInfo) {
        Log.e(TAG, "OnLocationSuccess: ");
        if (placeText != null) {
            placeText.setText(cityInfo);
        }
        // No loading dialog is opened here, because init and onPermissionResult already opened one
        // before locating.
        ResultData.getCityWeather((Activity) context, cityInfo, this);

    }

    private void requestLocationPermission(Context context, View view) {
        // Like the refuse button, this hides the panel for good, whatever the user then answers.
        PreferenceUtil.put("is_first_into", false);
        if (permissionLayout != null) {
            permissionLayout.setVisibility(View.GONE);
        }

        String[] requestPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // The code 1015 is what onPermissionResult checks, so results for other requests are
        // ignored.
        ActivityCompat.requestPermissions((Activity) context, requestPermissions, 1015);//定位权限
        BFYBaseActivity bfyBaseActivity = ((BFYBaseActivity) context);
        // Assigning the activity's single listener field replaces any listener set earlier, so
        // only the latest one gets the result.
        bfyBaseActivity.permissionsLinsten = ((requestCode, permissions, grantResults) -> {
            onPermissionResult(context, requestCode, permissions, grantResults);
        });
    }

    /**
     * 添加权限后回调
     *
     * @param requestCode  请求码，用于标识权限请求的结果
     * @param permissions  用于表示权限的字符串数组
     * @param grantResults 权限申请结果数组
     */
    private void onPermissionResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
        String[] permissionList = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (requestCode == 1015) {
            // The actual permission state is checked again rather than reading grantResults.
            if (WeatherUtil.hasPermissions(context, permissionList)) {
                // When autoLocate is false, locating still runs but without a loading dialog.
                if (autoLocate) {
                    WeatherUtil.showLoadingDialog(context);
                }
                WeatherUtil.initLocation((Activity) context, this);
            } else {
                Activity activity = (Activity) context;
                ToastUtils.showShort("未授予权限不能进行定位！");
                boolean shouldShowRequestPermissionRationale = false;
                // Below API 23 the rationale flag stays false, so every denial there sets the tips
                // preference.
                if (Build.VERSION.SDK_INT >= 23) {
                    shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
                }
                PreferenceUtil.getBoolean("needPermissionTips" + Manifest.permission.ACCESS_FINE_LOCATION, false);
                // No rationale to show after a denial means the tips flag for fine location is
                // stored as true.
                if (!shouldShowRequestPermissionRationale) {
                    PreferenceUtil.put("needPermissionTips" + Manifest.permission.ACCESS_FINE_LOCATION, true);
                }
            }
        }

    }

    /**
     * Maps a weather state code to a drawable id. Codes are grouped so that several values share
     * one icon; 53 and any value not listed, including negatives, give ic_2_mai.
     */
    private int getIconByState(int state) {
        if (state == 53) {
            return WeatherIds.ic_2_mai;
        }
        switch (state) {
            case 0:
                return WeatherIds.ic_2_qing_bai;

            case 1:
                return WeatherIds.ic_2_duoyun_bai;
            case 2:
                return WeatherIds.ic_2_yin_bai;

            case 3:
                return WeatherIds.ic_2_zhenyu_bai;

            case 4:
                return WeatherIds.ic_2_leizhenyu;


            case 5:
                return WeatherIds.ic_2_bingbao;

            case 6:
            case 19:
                return WeatherIds.ic_2_yujiaxue;

            case 7:
            case 21:
                return WeatherIds.ic_2_xiaoyu;

            case 8:
            case 22:
                return WeatherIds.ic_2_zhongyu;
            case 9:
            case 10:
            case 11:
            case 12:
            case 23:
            case 24:
            case 25:
                return WeatherIds.ic_2_dayu;

            case 13:
                // The hour is the first "-"-separated field of the helper's time format. Hours 7
                // to 17 pick the day variant, so 6 and 18 both give the night one.
                String format = WeatherIconHelper.timeFormat.format(new Date());
                String[] s = format.split("-");
                int hour = Integer.parseInt(s[0]);
                boolean isDay = (hour > 6 && hour < 18);
                return isDay ? WeatherIds.ic_2_zhenxue_bai : WeatherIds.ic_2_zhenxue_wanshang;

            case 14:
            case 26:
                return WeatherIds.ic_2_xiaoxue;

            case 15:
            case 27:
                return WeatherIds.ic_2_zhongxue;

            case 16:
            case 17:
            case 28:
                return WeatherIds.ic_2_daxue;

            case 18:
                return WeatherIds.ic_2_wu;


            case 20:
            case 31:
                return WeatherIds.ic_2_longjuanfeng;


            case 29:
            case 30:
                return WeatherIds.ic_2_huichen;

            // The default label sits with cases 32 to 52, so every unmatched code returns the same
            // icon as those cases.
            default:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
                return WeatherIds.ic_2_mai;

        }
    }


    @Override
    public void onLocationFailed(String pMessage) {
        // Closes the dialog opened before locating; the place text and weather views are left as
        // they were.
        WeatherUtil.dismissLoadingDialog();
        Log.e(TAG, "OnLocationError: ");
    }

}
