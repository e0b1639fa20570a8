/*
 * Fetches a city's weather over HTTP and hands the parsed model back to a listener on the UI
 * thread. A city name is first resolved to a code through WeatherDataUtil. The code goes into a
 * URL whose server part comes from a stored preference or the default constant. The request runs
 * asynchronously with OkHttp, and Gson parses the JSON body into a WeatherModel. The last parsed
 * model is also kept in a static field shared by all callers, so overlapping requests overwrite
 * each other's value there.
 */
package com.raldator.weather.core.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Log;

import com.raldator.weather.core.bean.CityInfo;
import com.raldator.weather.core.bean.WeatherModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ResultData {
    public static final String TAG = "ResultData";

    /**
     * Reset to null as each response arrives, then set to that response's model, which can be null
     * or lack realtime data; it holds whichever response was handled last.
     */
    public static WeatherModel data;

    /** Setting (preference key) with the weather server's address; unset, the server below is used. */
    public static final String SERVER_KEY = "weather_server";
    public static final String SERVER = "http://tqapi.mobile.360.cn";


    /**
     * T is the parsed model type. The error codes used here are 404 for an unknown city or a
     * network failure, and 0 for a body that did not yield realtime weather.
     */
    public interface RequestResultListener<T> {
        void getWeatherSucceed(T entityBean);

        void getWeatherError(int code);
    }

    /**
     * Resolves a city name to its code, then fetches. A name that matches no city reports 404.
     */
    public static void getCityWeather(final Activity activity, String name, RequestResultListener listener) {
        Log.e(TAG, "getCityWeather: "+name);
        // Takes the first city in list order whose name contains the given text, and records it as
        // the current city.
        CityInfo cityInfo = WeatherDataUtil.getCurrentCityInfoData(activity, name);
        // This 404 is reported synchronously on the caller's thread, while every other outcome
        // arrives later on the UI thread.
        if (cityInfo == null) {
            listener.getWeatherError(404);
            return;
        }
        Log.e(TAG, "getCityWeather: "+cityInfo.getCode() );
        getCityWeather1(activity,cityInfo.getCode(),listener);

    }

    /**
     * Takes a city code directly and returns at once; the listener is called later through the
     * activity's UI thread.
     */
    public static void getCityWeather1(final Activity activity, String code, RequestResultListener listener) {
        new Thread(() -> {
            // With no stored preference and code abc, the URL is the default server followed by
            // //v4//abc.json.
            String url = PreferenceUtil.getString(SERVER_KEY, SERVER) + "//v4//" + code + ".json";
            OkHttpClient client = new OkHttpClient();
            Request.Builder request = new Request.Builder();
            request.url(url);
            request.get();
            // enqueue runs the call on OkHttp's own worker threads, so both callbacks below run
            // off the main thread and must post listener calls through runOnUiThread.
            client.newCall(request.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(TAG, "onFailure: 获取天气数据失败");
                    activity.runOnUiThread(() -> {
                        listener.getWeatherError(404);
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // string() reads the whole body into memory, and a body can be read only once.
                    String s = response.body().string();
                    data = null;
                    WeatherModel model = null;
                    if (!TextUtils.isEmpty(s)) {
                        try {
                            // A malformed body is caught here and leaves model null, which then
                            // takes the error branch with code 0.
                            model = new Gson().fromJson(s, new TypeToken<WeatherModel>() {
                            }.getType());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        data = model;
                        final WeatherModel result = model;
                        if (result != null && result.getRealtime() != null && result.getRealtime().getWeather() != null) {
                            // A model without realtime or weather goes to the error branch below.
                            WeatherModel.RealtimeBean.WeatherBean weather = result.getRealtime().getWeather();
                            ContentValues contentValues = new ContentValues();
                            //Json数据
                            contentValues.put("json", new Gson().toJson(result));
                            //当前温度
                            contentValues.put("temperature", weather.getTemperature());
                            //天气状态
                            contentValues.put("weatherState", weather.getImg());
                            //天气简介
                            contentValues.put("info", weather.getInfo());

                            Log.e(TAG, "onResponse: 获取天气数据成功");

                            activity.runOnUiThread(() -> {
                                // Passes this request's own model, not the shared static.
                                listener.getWeatherSucceed(result);
                            });
                        } else {
                            Log.e(TAG, "onResponse: 获取天气数据失败");
                            activity.runOnUiThread(() -> {
                                listener.getWeatherError(0);
                            });
                        }
                    }
                }
            });
        }).start();
    }
}
