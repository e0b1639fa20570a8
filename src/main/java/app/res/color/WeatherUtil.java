/*
 * Static helpers: sizing a view from a result handed to a lambda, converting dp to pixels,
 * checking permissions, throttling clicks, asking the Tencent location SDK for a one-shot city
 * name, and showing or hiding a loading layer built with AnyLayer. State lives in static fields:
 * initLocation stores the callback and location manager that the listener later uses, so it must
 * run before a result arrives, and showLoadingDialog stores the layer that dismissLoadingDialog
 * closes.
 */
package app.res.color;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import g.q.a.b;

import per.goweii.anylayer.AnyLayer;

import java.text.SimpleDateFormat;

public class WeatherUtil {
    /**
     * Assigned by initLocation; the listener calls removeUpdates on it after each result.
     */
    public static TencentLocationManager locationManager;

    /**
     * Holds only the last layer shown, since each showLoadingDialog replaces it, so
     * dismissLoadingDialog reaches just the newest one.
     */
    public static AnyLayer loadingDialog;

    private static SimpleDateFormat mHourFormat = new SimpleDateFormat("HH");
    private static SimpleDateFormat mMonthDayFormat = new SimpleDateFormat("MM月dd日");
    private static SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    private static SimpleDateFormat mTimeFormat = new SimpleDateFormat("MM.dd");
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH-mm");
    private static SimpleDateFormat mHourMinuteFormat = new SimpleDateFormat("HH:mm");
    /**
     * Calls into b twice with the activity; the lambda given to the second call sets the height to
     * the bottom of result.b's first element when result.a is true and result.b is non-empty, and
     * to 10 dp otherwise.
     */
    public static void adjustViewHeight(Activity activity, View view) {
        b.b().a(activity);
        b.b().a(activity, result -> {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (result.a && result.b.size() > 0) {
                lp.height = result.b.get(0).bottom; // 刘海区域的底部
            } else {
                lp.height = WeatherUtil.dpToPx(10);// 不是刘海屏，高度 10dp
            }
            view.setLayoutParams(lp);
        });
    }
    /**
     * Uses the system display density rather than a context, and adding 0.5 before the int cast
     * rounds positive values to nearest: 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, cast to
     * 26.
     */
    public static int dpToPx(float dp)
    {
        float density =Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
    /**
     * Stops at the first permission not granted, so every one must be held; an empty array returns
     * true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(context, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    public static long lastClickTime;
    /**
     * lastClickTime moves only on accepted clicks, so after an accepted tap at t, taps at t+300
     * and t+600 ms return true and then false; Math.abs also counts a clock set back by under 500
     * ms as fast.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (Math.abs(timeD) < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Set by initLocation and replaced by each later call, so only the most recent caller receives
     * the result.
     */
    public static LocationCallback callback;
    public static TencentLocationListener locationListener = new TencentLocationListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
            Log.d("---------------------" + i, " ----- "+s);
            switch (i) {
                case 0:
                    Log.e("WeatherUtil", "onLocationChanged: 1");
                    if (!TextUtils.isEmpty(tencentLocation.getCity())) {
                        Log.e("WeatherUtil", "onLocationChanged:5 ");
                        String mCity = "";
                        String currentCity = tencentLocation.getCity();
                        // The city is non-empty here, so taking its last character stays in range;
                        // a name ending in 市 loses that character and any other name passes
                        // through unchanged.
                        if (currentCity.substring(tencentLocation.getCity().length()-1, tencentLocation.getCity().length()).equals("市")) {
                            mCity = tencentLocation.getCity().substring(0, tencentLocation.getCity().length()-1);
                        } else {
                            mCity = tencentLocation.getCity();
                        }
                        Log.e("WeatherUtil", "onLocationChanged: "+mCity);
                        callback.onCityFound(mCity);
                    } else {
                        callback.onLocationFailed("未找到当前城市天气");
                    }
                    break;
                case 1:
                    Log.e("WeatherUtil", "onLocationChanged: 2");
                    callback.onLocationFailed("请检查网络状态");
                    break;
                case 2://未授权
                case 404:
                    Log.e("WeatherUtil", "onLocationChanged: "+i+s);
                    callback.onLocationFailed("此功能需要定位权限");
                    break;
            }
            // Unregistering after every result makes each initLocation produce at most one
            // callback.
            locationManager.removeUpdates(locationListener);
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }
    };


    /**
     * The callback is stored before requestLocationUpdates so a result that arrives at once finds
     * it.
     */
    public static void initLocation(Activity activity, LocationCallback locationCallback) {
        Log.e("WeatherUtil", "initLocation: 0");
        callback = locationCallback;
        TencentLocationRequest request = TencentLocationRequest.create();
        locationManager = TencentLocationManager.getInstance(activity);
        request.setRequestLevel(4);
        locationManager.requestLocationUpdates(request, locationListener);
        Log.e("WeatherUtil", "initLocation: 1");
    }

    /**
     * From API 23 only the GPS provider is checked, so a device with just network location enabled
     * gets false; below API 23 it returns true without checking.
     */
    @SuppressLint("WrongConstant")
    public static boolean isLocationServiceOpen(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            Log.e("WeatherUtil", "isLocationServiceOpen: "+gps);
            if (gps) return true;
            return false;
        }
        return true;
    }





    public interface LocationCallback {
        void onLocationFailed(String msg);
        void onCityFound(String city);
    }


    /**
     * new Handler() binds to the calling thread's Looper, so this must be called from a thread
     * that has one; 100 ms later a null or hidden layer is left alone, and any exception while
     * dismissing is printed and swallowed.
     */
    public static void dismissLoadingDialog() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (loadingDialog != null) {
                        if (loadingDialog.isShow()) {
                            loadingDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100);
    }

    /**
     * Outside touches and the back key do not close this layer.
     */
    public static void showLoadingDialog(Context context) {
        AnyLayer builder = AnyLayer.with(context);
        builder.contentView(LayoutIds.dialog_loading_weather);
        builder.cancelableOnTouchOutside(false);
        builder.cancelableOnClickKeyBack(false);
        builder.backgroundColorInt(context.getResources().getColor(ColorIds.color_666666_10));
        builder.bindData(dialog -> {
            ImageView ivLoading = (ImageView) dialog.getView(ViewIds.ivLoading);
            // Pivots at the image's centre and makes one full turn per 1000 ms at constant speed;
            // a repeat count of -1 repeats it indefinitely, restarting at 0 degrees.
            RotateAnimation mRotationAnimation = new RotateAnimation(0.0f, 360.0f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            mRotationAnimation.setDuration(1000);
            mRotationAnimation.setInterpolator(new LinearInterpolator());
            mRotationAnimation.setRepeatCount(-1);
            mRotationAnimation.setRepeatMode(Animation.RESTART);
            ivLoading.startAnimation(mRotationAnimation);
        });
        loadingDialog = builder;
        builder.show();
    }
}
