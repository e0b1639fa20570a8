/*
 * Runs the weather screens under Robolectric against a LocalWeatherServer that serves JSON files
 * from a temporary folder. Before each test, setUp stores the server's address under the
 * preference key the module reads. Each test starts a screen through its static startActivity
 * helper and builds the started intent with Robolectric. It then clicks views and pumps the main
 * looper until background fetches land. Static click times and the shared loading dialog are reset
 * in setUp so one test's state does not leak into the next. Location is faked through the shadow
 * LocationManager and the shadowed geocoder of TencentLocationManager, and writeWeather builds the
 * reply file for a city code.
 */
package com.raldator.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mpj.ut4h.xwh8.R;
import com.raldator.weather.core.SearchActivity;
import com.raldator.weather.core.SearchListActivity;
import com.raldator.weather.core.utils.ResultData;
import com.raldator.weather.core.utils.WeatherDataUtil;
import com.raldator.weather.server.LocalWeatherServer;
import com.raldator.weather.ui.CustomLineChart;
import com.raldator.weather.ui.WeatherActivity;
import com.raldator.weather.ui.WeatherMainActivity;
import com.raldator.weather.ui.view.HalfAMonthWeather;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.tencent.map.geolocation.TencentLocationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.res.color.WeatherIds;
import app.res.color.WeatherUtil;

/** The weather module's jobs, from its entry WeatherActivity.startActivity, against the local weather server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WeatherModuleTest {

    /**
     * Gives each test its own directory of reply files, so a city has data only if that test wrote
     * it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Created in setUp and stopped in tearDown; its address is the one the screens fetch from.
     */
    private LocalWeatherServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Serves files from this test's temporary folder.
        server = new LocalWeatherServer(folder.getRoot(), 0);
        // Points the module at this server before any screen is built, since the screens read the
        // address when they fetch.
        PreferenceUtil.put(ResultData.SERVER_KEY, server.getAddress());
        // These click times are static fields and would otherwise carry an earlier test's clicks
        // into this one.
        WeatherDataUtil.lastClickTime = 0;
        WeatherUtil.lastClickTime = 0;
        // The loading dialog is static as well; tests poll it to see whether a fetch has ended,
        // and the refused-permission test expects it still null.
        WeatherUtil.loadingDialog = null;
    }

    @After
    public void tearDown() throws Exception {
        // Releases the server started in setUp.
        server.stop();
    }

    @Test
    public void cardOpensMainScreenWhichShowsWeatherOfLocatedCity() throws Exception {
        // The realtime part gives 23 and the text 晴 with icon "0"; the day and hour lists follow
        // writeWeather's fixed pattern.
        writeWeather("101010100", "23", "晴", "0");
        setDeviceCity("北京市");

        // A bare activity acts as the caller, so its shadow records the intent that startActivity
        // fires.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherActivity.startActivity(host, "YOUR_APP_KEY");
        WeatherActivity card = Robolectric.buildActivity(WeatherActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, card.findViewById(R.id.tvSecurity).getVisibility());
        // The card's button must start WeatherMainActivity, and the back icon must then finish the
        // card.
        card.findViewById(R.id.csl_weather_lijichakan).performClick();
        Intent toMain = shadowOf(card).getNextStartedActivity();
        assertEquals(WeatherMainActivity.class.getName(), toMain.getComponent().getClassName());
        card.findViewById(R.id.iv_weather_back).performClick();
        assertTrue(card.isFinishing());

        // Location is not granted yet, so the permission panel is expected on screen.
        WeatherMainActivity main = Robolectric.buildActivity(WeatherMainActivity.class, toMain).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_back).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rtl_permission).getVisibility());
        // tvKnow asks for location with request code 1015; the grant is applied to the shadow app
        // before the result callback, so any permission check inside the callback sees it granted.
        main.findViewById(R.id.tvKnow).performClick();
        assertEquals(1015, shadowOf(main).getLastRequestedPermission().requestCode);
        grantLocation();
        main.onRequestPermissionsResult(1015, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        // Waits for the realtime temperature, then checks values writeWeather derives for today,
        // entry i=1: range night 9+1=10 to day 24+1=25, fixed sunrise and sunset strings, and AQI
        // 40+5·1=45.
        waitFor(() -> text(main, R.id.tv_temperature).equals("23"));
        assertEquals("北京", text(main, R.id.tv_place));
        assertEquals("晴", text(main, R.id.tv_weather));
        assertEquals("10°/25°", text(main, R.id.tv_temperature_range));
        assertEquals("06:30", text(main, R.id.tv_sunrise_time));
        assertEquals("18:40", text(main, R.id.tv_sunset_time));
        assertEquals("空气质量 45", text(main, R.id.tv_air_quality));
        // Either of two resource ids is accepted for icon "0", so the check passes whichever one
        // the screen picks.
        int icon = shadowOf(((android.widget.ImageView) main.findViewById(R.id.iv_weather)).getDrawable()).getCreatedFromResId();
        assertTrue(icon == WeatherIds.ic_4_qing_bai || icon == WeatherIds.ic_4_qing_wanshang);
        CustomLineChart chart = main.findViewById(R.id.cc_chart);
        // The reply holds 25 hourly entries, but the chart's adapter is expected to hold 24.
        assertEquals(24, chart.adapter.getItemCount());
        assertEquals(2, chart.addTextLayout.getChildCount());
        HalfAMonthWeather days = main.findViewById(R.id.half_a_month_weather);
        assertEquals(16, days.adapter.getItemCount());
        // Index 1 is today, whose day temperature is 24+1=25.
        assertEquals(25, days.chartView.dayTemps[1]);
        // The loading dialog shown during the fetch must close once the data is in.
        waitFor(() -> !WeatherUtil.loadingDialog.isShow());
    }

    @Test
    public void cityListPickShowsThatCity() throws Exception {
        writeWeather("101020100", "17", "多云", "1");
        // Refusing the panel means no location runs, so the city can come only from the list pick.
        WeatherMainActivity main = openMainWithoutLocation();
        // Kept so main can be paused while the list is on top and resumed afterwards, which is
        // when main reads the pick.
        ActivityController<WeatherMainActivity> mainController = currentMain;

        main.findViewById(R.id.tv_place).performClick();
        Intent toList = shadowOf(main).getNextStartedActivity();
        mainController.pause();
        SearchListActivity list = Robolectric.buildActivity(SearchListActivity.class, toList).setup().get();
        // Without location permission the header shows the prompt text instead of a city.
        assertEquals("请打开定位权限", text(list, R.id.tv_location));
        // The city list fills in asynchronously; 84 cities are expected in the list and 9 in the
        // grid.
        waitFor(() -> list.cityAdapter.getCount() == 84);
        assertEquals(9, ((android.widget.GridView) list.findViewById(R.id.gv_view)).getAdapter().getCount());

        View letters = list.findViewById(R.id.lv_letter);
        // Touches the centre of slot 19 of 27 equal slots on the letter bar; on a 540 px bar each
        // slot is 20 px, so y = 19.5 × 20 = 390.
        float y = (19 + 0.5f) * letters.getHeight() / 27f; // "S"
        long now = SystemClock.uptimeMillis();
        letters.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, y, 0));
        assertEquals("S", text(list, R.id.tv_show_text));
        ListView listView = list.findViewById(R.id.lv_list);
        // Lets the list scroll to the S section before its first visible row is read.
        idle();
        int position = listView.getFirstVisiblePosition();
        assertEquals("上海 - 上海", ((TextView) listView.getChildAt(0).findViewById(R.id.tv_subtitle)).getText().toString());
        // Clicking that row picks the city and must finish the list.
        listView.performItemClick(listView.getChildAt(0), position, 0);
        assertTrue(list.isFinishing());

        // Resuming main is the point where it picks up the selection and fetches that city's
        // weather.
        mainController.resume();
        waitFor(() -> text(main, R.id.tv_temperature).equals("17"));
        assertEquals("上海", text(main, R.id.tv_place));
        assertEquals("多云", text(main, R.id.tv_weather));
    }

    @Test
    public void searchPickShowsThatCity() throws Exception {
        // Serves the reply under the code the screen is expected to request for 深圳, which the
        // final asserts confirm.
        writeWeather("101280601", "28", "阵雨", "3");
        WeatherMainActivity main = openMainWithoutLocation();
        ActivityController<WeatherMainActivity> mainController = currentMain;
        main.findViewById(R.id.tv_place).performClick();
        mainController.pause();
        SearchListActivity list = Robolectric.buildActivity(SearchListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The search entry must start SearchActivity for a result; StartedForResult also asserts
        // request code 0.
        list.findViewById(R.id.tv_search).performClick();
        StartedForResult started = new StartedForResult(list);
        assertEquals(SearchActivity.class.getName(), started.intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started.intent).setup().get();
        // Advances 300 ms of main-looper time so the input has taken focus by the time it is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        EditText input = search.findViewById(R.id.et_text);
        assertTrue(input.isFocused());
        // Also records the input as the activity's current focus before the editor action is sent.
        shadowOf(search).setCurrentFocus(input);
        // Searching with empty input must only show a toast.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals("您还未输入文字！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // One character is enough to narrow the results to a single row.
        input.setText("深");
        idle();
        RecyclerView results = search.findViewById(R.id.rv_list);
        assertEquals(1, results.getAdapter().getItemCount());
        TextView first = results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("深圳", first.getText().toString());
        first.performClick();
        assertTrue(search.isFinishing());
        // Picking a result finishes search with code 10; delivering that result to the list must
        // finish the list too.
        assertEquals(10, shadowOf(search).getResultCode());
        shadowOf(list).receiveResult(started.intent, 10, null);
        assertTrue(list.isFinishing());

        mainController.resume();
        waitFor(() -> text(main, R.id.tv_temperature).equals("28"));
        assertEquals("深圳", text(main, R.id.tv_place));
    }

    @Test
    public void failedWeatherFetchClosesLoadingAndKeepsScreen() throws Exception {
        // the server has no file for the city
        WeatherMainActivity main = openMainWithoutLocation();
        // Writes the same two keys the list writes on a pick; pause and resume then make main read
        // them and fetch.
        PreferenceUtil.put("select_city", "广州");
        PreferenceUtil.put("isSelectBack", true);
        currentMain.pause().resume();
        // The dialog shows as soon as the fetch starts, and must close on every failure below as
        // well.
        assertTrue(WeatherUtil.loadingDialog.isShow());
        waitFor(() -> !WeatherUtil.loadingDialog.isShow());
        assertEquals("广州", text(main, R.id.tv_place));
        // With no file for the city, the place shows the pick while the temperature stays empty.
        assertEquals("", text(main, R.id.tv_temperature));

        // a reply without its realtime part
        Files.write(new File(folder.getRoot(), "101280101.json").toPath(), "{\"error\":\"unknown code\"}".getBytes(StandardCharsets.UTF_8));
        // Set again before each resume, so every round is treated as a new pick.
        PreferenceUtil.put("isSelectBack", true);
        currentMain.pause().resume();
        waitFor(() -> !WeatherUtil.loadingDialog.isShow());
        assertEquals("", text(main, R.id.tv_temperature));

        // the server is down
        server.stop();
        PreferenceUtil.put("isSelectBack", true);
        currentMain.pause().resume();
        waitFor(() -> !WeatherUtil.loadingDialog.isShow());
        assertEquals("", text(main, R.id.tv_temperature));

        // a located city that city.json lacks
        PreferenceUtil.put("select_city", "纽约");
        PreferenceUtil.put("isSelectBack", true);
        currentMain.pause().resume();
        waitFor(() -> !WeatherUtil.loadingDialog.isShow());
        // A city absent from city.json still shows its name, and the dialog still closes.
        assertEquals("纽约", text(main, R.id.tv_place));
    }

    @Test
    public void refusedLocationPermissionToastsAndDoesNotLocate() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherMainActivity.startActivity(host, "YOUR_APP_KEY");
        WeatherMainActivity main = Robolectric.buildActivity(WeatherMainActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // tvKnow must hide the panel at once while the permission request goes out.
        main.findViewById(R.id.tvKnow).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.rtl_permission).getVisibility());
        // On denial, a toast shows, a flag keyed by needPermissionTips plus the fine-location
        // permission name is set, and the place keeps its default text.
        main.onRequestPermissionsResult(1015, LOCATION, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        // The text is read from the message view inside the toast's view.
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertEquals("未授予权限不能进行定位！", ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
        assertTrue(PreferenceUtil.getBoolean("needPermissionTips" + Manifest.permission.ACCESS_FINE_LOCATION, false));
        assertEquals("选择城市", text(main, R.id.tv_place));
        // No loading dialog was ever created, so no fetch started.
        assertEquals(null, WeatherUtil.loadingDialog);
    }

    @Test
    public void locatedCityInListCanBePickedAndHeaderTapIsNoPick() throws Exception {
        // Location and the grant are in place before the list is built, so the list locates the
        // city on its own.
        setDeviceCity("杭州市");
        grantLocation();
        SearchListActivity list = Robolectric.buildActivity(SearchListActivity.class,
                new Intent(app, SearchListActivity.class)).setup().get();
        waitFor(() -> text(list, R.id.tv_location).equals("杭州"));
        waitFor(() -> list.cityAdapter.getCount() == 84);
        ListView listView = list.findViewById(R.id.lv_list);
        long now = SystemClock.uptimeMillis();
        // A tap at the list's top-left corner is the header tap, which must not pick a city or
        // finish the list.
        listView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        listView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(list.isFinishing());

        // Tapping the located city picks it, writing the same select_city and isSelectBack keys
        // the failure test sets by hand.
        list.findViewById(R.id.tv_location).performClick();
        assertTrue(list.isFinishing());
        assertEquals("杭州", PreferenceUtil.getString("select_city", ""));
        assertTrue(PreferenceUtil.getBoolean("isSelectBack", false));
    }

    /**
     * Fine then coarse, the order the result arrays in the tests follow.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Set by openMainWithoutLocation so tests can pause and resume main around other screens.
     */
    private ActivityController<WeatherMainActivity> currentMain;

    /**
     * Opens main the way the card does, then refuses the panel so no location request starts.
     */
    private WeatherMainActivity openMainWithoutLocation() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherMainActivity.startActivity(host, "YOUR_APP_KEY");
        currentMain = Robolectric.buildActivity(WeatherMainActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        WeatherMainActivity main = currentMain.get();
        main.findViewById(R.id.tvRefuse).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.rtl_permission).getVisibility());
        return main;
    }

    private void grantLocation() {
        shadowOf(app).grantPermissions(LOCATION);
    }

    private void setDeviceCity(String city) {
        // Enables GPS with a last known fix and makes the geocoder return one address whose
        // locality is the city.
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.0);
        location.setLongitude(120.0);
        location.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Address address = new Address(Locale.CHINA);
        address.setLocality(city);
        shadowOf(TencentLocationManager.getInstance(app).geocoder).setFromLocation(Collections.singletonList(address));
    }

    /** A weather answer: 16 days (yesterday first; today 10°..25°, AQI 45) and 25 hours (wind 2 then 3). */
    private void writeWeather(String code, String temperature, String info, String img) throws Exception {
        // Day i gets date 12+i, AQI 40+5i, day temperature 24+i and night 9+i, with fixed sunrise
        // and sunset; i=1 gives 13, 45, 25 and 10.
        StringBuilder days = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            days.append(i == 0 ? "" : ",").append(String.format(Locale.US,
                    "{\"date\":\"2026-12-%02d\",\"aqi\":\"%d\",\"info\":{\"day\":[\"%s\",\"%s\",\"%d\",\"\",\"\",\"06:30\"],"
                            + "\"night\":[\"%s\",\"%s\",\"%d\",\"\",\"\",\"18:40\"]}}",
                    12 + i, 40 + 5 * i, img, info, 24 + i, img, info, 9 + i));
        }
        // Hour i gets temperature 10 + i mod 7 (hour 8 gives 11) and wind level 2 before hour 10,
        // 3 from hour 10 on.
        StringBuilder hours = new StringBuilder();
        for (int i = 0; i < 25; i++) {
            hours.append(i == 0 ? "" : ",").append(String.format(Locale.US,
                    "{\"hour\":\"%d\",\"temperature\":\"%d\",\"wind_level\":\"%d\"}", i, 10 + i % 7, i < 10 ? 2 : 3));
        }
        // The realtime block carries the values the screen shows first; the failure test writes a
        // reply without it.
        String json = "{\"realtime\":{\"weather\":{\"temperature\":\"" + temperature + "\",\"img\":\"" + img + "\",\"info\":\"" + info
                + "\"}},\"weather\":[" + days + "],\"hourly_forecast\":[" + hours + "]}";
        // The file is named by the city code, so the server answers that code with this reply.
        Files.write(new File(folder.getRoot(), code + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Advances 100 ms of main-looper time, enough for posted UI work but not for a network round
     * trip.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Fails the test once 20 s of real time have passed.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Runs 200 ms of main-looper tasks per round so results posted back from background
            // threads get delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (done.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition that is true on the last round still
            // passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // A short real sleep gives background threads such as the fetch time to make progress
            // between rounds.
            Thread.sleep(20);
        }
    }

    /**
     * Takes the next for-result start from an activity, and keeps its intent so the result can
     * later be delivered back through receiveResult.
     */
    private static final class StartedForResult {
        final Intent intent;

        StartedForResult(Activity from) {
            org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
            assertNotNull(r);
            assertEquals(0, r.requestCode);
            intent = r.intent;
        }
    }
}
