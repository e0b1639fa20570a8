/*
 * Loads the bundled city list from a JSON asset once, caches it in a static field, and looks up
 * cities by a substring of their names. getCityList triggers the load through getCityInfo, which
 * reads the asset text with getJson and parses it with Gson; lookups then scan that cached list.
 * The first match of a single-city lookup is also kept statically as the current city. Small
 * screen helpers sit alongside: a dp-to-pixel conversion, a 500 ms repeated-click guard, and
 * sizing of a status-bar spacer view.
 */
package com.raldator.weather.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.raldator.weather.core.bean.CityInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import g.q.a.b;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class WeatherDataUtil {
    public static final String TAG = "WeatherDataUtil";
    public static List<CityInfo> cityList; //所有城市
    public static CityInfo currentCityInfo; //用户所选城市
    /**
     * Adds 0.5 before truncating, to round to the nearest pixel; with density 2.75, 10 dp gives
     * 27.5 + 0.5 = 28.
     */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
    /**
     * Loads lazily on the first call; later calls return the cached list without reading the asset
     * again, as long as the field is not null.
     */
    public static List<CityInfo> getCityList(Context context) {
        if (cityList == null) {
            getCityInfo(context);
        }
        return cityList;
    }

    /**
     * //城市code
     */
    public static void getCityInfo(Context context) {
        String city_info = getJson(context, "city.json");
        try {
            Gson gson = new Gson();
            // On a parse failure the exception is logged and cityList keeps its previous value.
            cityList = gson.fromJson(city_info, new TypeToken<List<CityInfo>>() {
            }.getType());
        } catch (Exception e) {
            Log.e(TAG, "getCityInfo: " + e.toString());
            e.printStackTrace();
        }
    }


    //通过城市名得到相应城市的数据
    public static List<CityInfo> getCurrentCityInfoDataList(Context context, String cityName) {
        List<CityInfo> cityList = getCityList(context);
        List<CityInfo> cityInfoTemp = new ArrayList<>(); //根据搜查条件筛选城市, 如杭州市，查询结果 富阳市，余杭市，杭州市...
        // Keeps every city whose name contains cityName, in list order; an empty cityName matches
        // all of them.
        for (CityInfo cityInfo : cityList) {
            if (cityInfo.getName().contains(cityName)) {
                cityInfoTemp.add(cityInfo);
            }
        }
        return cityInfoTemp;
    }


    //从assets目录下读取json文件
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // readLine strips line breaks, so the lines are joined without them.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On a read failure, returns whatever was read before it, possibly an empty string.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 更新城市位置
     *
     * @param context
     */
    public static CityInfo getCurrentCityInfoData(Context context, String cityName) {
        Log.e(TAG, "getCurrentCityInfoData: "+cityName );
        List<CityInfo> cityList = getCityList(context);
        Log.e(TAG, "getCurrentCityInfoData: "+(cityList == null));
        Log.e(TAG, "getCurrentCityInfoData: "+cityName );
        // Returns the first match in list order and records it in currentCityInfo; with no match,
        // null is returned and currentCityInfo keeps its earlier value.
        for (CityInfo cityInfo : cityList) {
            if (cityInfo.getName().contains(cityName)) {
                currentCityInfo = cityInfo;
                return cityInfo;
            }
        }
        Log.e(TAG, "getObscureData:未匹配到对应城市的数据 ");
        return null;
    }

    public static long lastClickTime;

    /**
     * Returns true for a call within 500 ms of the last accepted click, without updating the
     * timestamp, so a burst of taps is measured from the last accepted one. Math.abs also counts a
     * clock step backward of under 500 ms as fast. The method is synchronized on the class, so
     * concurrent callers read and write lastClickTime one at a time.
     */
    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (Math.abs(time - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    public static void setStatusHeight(Activity activity, View v) {
        b.b().a(activity);
        b.b().a(activity, cutoutDetector -> {
            ViewGroup.LayoutParams statusHeight = v.getLayoutParams();
            // The height becomes the bottom edge of the first entry in cutoutDetector.b when
            // cutoutDetector.a is true and b has entries; otherwise it is 10 dp in pixels.
            if (cutoutDetector.a && cutoutDetector.b.size() > 0) {
                statusHeight.height = cutoutDetector.b.get(0).bottom;
            } else {
                statusHeight.height = dp2px(10);
            }
            // The params are passed back through setLayoutParams so that the new height triggers a
            // fresh layout.
            v.setLayoutParams(statusHeight);
        });
    }
}
