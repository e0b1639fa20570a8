/*
 * Robolectric tests follow the eyesight test from the Health banner through the set-up screens,
 * the swipe test and the result screen, checking preferences, the stored Realm record and the
 * views shown. Screens are opened by taking the next intent the application recorded as started
 * and building that activity, so each test asserts which screen came next. click resets
 * BaseActivity's static lastClickTime before every click and idles the main looper, so each click
 * is handled and its effects are visible at once. setUp makes the media player accept any source
 * as 200 ms long and turns on receiver export checks; tearDown clears that JVM-wide property
 * again.
 */
package com.raldator.pocketmedical.eyesight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.raldator.pocketmedical.MedicalTestSupport.tapHealthBanner;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.mpj.ut4h.xwh8.R;
import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import io.realm.Realm;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

/** The eyesight test from the Health banner to the stored result. */
@RunWith(RobolectricTestRunner.class)
public class EyesightTestFlowTest {

    @Before
    public void setUp() {
        // Robolectric's media player plays any data source it is told about.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(200, 0));
        // As on a device with API 34+: receivers of the app's own broadcasts must say they are
        // not exported.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
    }

    @After
    public void tearDown() {
        // System properties are shared by the whole JVM, so leaving this set would affect later
        // test classes.
        System.clearProperty("robolectric.validateReceiverExportFlags");
    }

    private static void click(View view) {
        // The field is static and shared by all screens, so clearing it keeps an earlier click
        // from affecting this one.
        BaseActivity.lastClickTime = 0;
        view.performClick();
        // Runs the work the click posted, such as starting the next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> expected) {
        // Reads the next start recorded, whichever screen made it; it fails with a
        // NullPointerException if nothing was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        // Lets work posted during create and resume finish before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static <T extends Activity> T next(Class<T> expected) {
        return open(expected).get();
    }

    /** Swipes on the test screen: 0 up, 1 right, 2 down, 3 left. */
    private static void swipe(EyesightTestingActivity test, int direction) {
        View root = test.activity_eyesight_testing;
        // Starts at the horizontal centre and one third down; for example direction 2 moves from
        // (w/2, h/3) to (w/2, h/3 + 80).
        float x = root.getWidth() / 2f, y = root.getHeight() / 3f;
        float dx = direction == 1 ? 80 : direction == 3 ? -80 : 0;
        float dy = direction == 2 ? 80 : direction == 0 ? -80 : 0;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(Activity activity, int viewId, int rowId) {
        // Looks the row up inside its container, because the same row id appears in several
        // containers.
        return activity.findViewById(viewId).findViewById(rowId);
    }

    @Test
    public void firstRunAsksGlassesDistanceAndEyeThenOpensTheTest() {
        // true marks the first run, which leads through the glasses, distance and eye screens.
        PreferenceUtil.put("first_test_eyesight", true);
        tapHealthBanner(2);

        ActivityController<SelectGlassesActivity> glassesScreen = open(SelectGlassesActivity.class);
        SelectGlassesActivity glasses = glassesScreen.get();
        click(row(glasses, R.id.sgv_eye_text, R.id.rtl_glasses_item));
        // The selected row stores the not_glasses_test string.
        assertEquals(glasses.getString(R.string.not_glasses_test), PreferenceUtil.getString("GlassesOrEye", ""));

        ActivityController<SelectEyeTestDistanceActivity> distanceScreen = open(SelectEyeTestDistanceActivity.class);
        SelectEyeTestDistanceActivity distance = distanceScreen.get();
        click(row(distance, R.id.sev_distance_200, R.id.rtl_distance_item));
        assertEquals("200", PreferenceUtil.getString("EyeDistance", ""));

        ActivityController<SelectEyeLeftOrRightActivity> sideScreen = open(SelectEyeLeftOrRightActivity.class);
        SelectEyeLeftOrRightActivity side = sideScreen.get();
        // The row inside sgv_select_eye_right stores test_right_eye, and the side screen closes.
        click(row(side, R.id.sgv_select_eye_right, R.id.rtl_eye_left_item));
        assertEquals(side.getString(R.string.test_right_eye), PreferenceUtil.getString("LeftOrRightEye", ""));
        assertTrue(side.isFinishing());

        EyesightTestingActivity test = next(EyesightTestingActivity.class);
        // The first-run distance sizes the E: 29.066 mm at 200 cm.
        float px = 29.066f * test.getResources().getDisplayMetrics().xdpi / 25.4f;
        assertEquals(Math.round(px), test.llt_e.getLayoutParams().width);
        // The default of true makes this pass only if false was actually stored.
        assertFalse(PreferenceUtil.getBoolean("first_test_eyesight", true));
        // The set-up screens close when the test starts.
        assertTrue(glasses.isFinishing());
        assertTrue(distance.isFinishing());
        // Once destroyed, they hold no receiver.
        glassesScreen.destroy();
        distanceScreen.destroy();
        sideScreen.destroy();
        // An empty list shows that every destroyed screen unregistered its close.activity
        // receiver.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("close.activity")).isEmpty());
    }

    @Test
    public void returningUserChangesSettingsAndStartsFromHome() {
        PreferenceUtil.put("first_test_eyesight", false);
        // The home screen shows this stored distance.
        PreferenceUtil.put("EyeDistance", "50");
        tapHealthBanner(2);
        ActivityController<EyesightActivity> homeController = open(EyesightActivity.class);
        EyesightActivity home = homeController.get();
        assertTrue(home.tv_distance.getText().toString().contains("50cm"));

        click(home.findViewById(R.id.iv_eyesight_home_setting));
        EyesightSettingActivity setting = next(EyesightSettingActivity.class);
        click(row(setting, R.id.sgv_eyesight_setting_select_distance_250, R.id.rtl_eyesight_setting_distance_item));
        click(row(setting, R.id.sgv_eyesight_setting_select_eye, R.id.rtl_glasses_setting_item));
        assertEquals("250", PreferenceUtil.getString("EyeDistance", ""));
        assertEquals(setting.getString(R.string.not_glasses_test), PreferenceUtil.getString("GlassesOrEye", ""));
        // Only the chosen distance shows its select icon.
        assertEquals(View.VISIBLE, setting.sgv_eyesight_setting_select_distance_250.selectIcon.getVisibility());
        assertEquals(View.GONE, setting.sgv_eyesight_setting_select_distance_50.selectIcon.getVisibility());
        click(setting.findViewById(R.id.tv_start));
        next(SelectEyeLeftOrRightActivity.class);

        // Back on the home screen the new distance shows.
        homeController.pause().resume();
        assertTrue(home.tv_distance.getText().toString().contains("250cm"));
        click(home.findViewById(R.id.iv_eyesight_home_start_test));
        next(SelectEyeLeftOrRightActivity.class);
    }

    @Test
    public void bothEyesAreTestedStoredAndShownOnTheResultScreen() {
        PreferenceUtil.put("first_test_eyesight", false);
        PreferenceUtil.put("EyeDistance", "50");
        // The stored glasses string is saved in the record as isEyesightGlasses.
        PreferenceUtil.put("GlassesOrEye", RuntimeEnvironment.getApplication().getString(R.string.glasses_test));
        tapHealthBanner(2);
        ActivityController<EyesightActivity> homeScreen = open(EyesightActivity.class);
        EyesightActivity home = homeScreen.get();
        click(home.findViewById(R.id.iv_eyesight_home_start_test));
        SelectEyeLeftOrRightActivity side = next(SelectEyeLeftOrRightActivity.class);
        click(row(side, R.id.sgv_select_eye_left, R.id.rtl_eye_left_item));
        EyesightTestingActivity test = next(EyesightTestingActivity.class);

        // Swipes count only after the 3 s countdown.
        swipe(test, test.rotation);
        // The count stays at 0 because the countdown is still running.
        assertEquals("0", test.tv_eyesight_right.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, test.llt_e.getVisibility());

        // Left eye: level 4.0 passed with one wrong swipe, then three wrong at 4.1 end the eye.
        swipe(test, test.rotation);
        // rotation is read again for each swipe, so rotation + 1 or + 2 is always a wrong
        // direction for the E currently shown.
        swipe(test, (test.rotation + 1) % 4);
        assertEquals("1", test.tv_eyesight_error.getText().toString());
        swipe(test, test.rotation);
        swipe(test, test.rotation);
        // Three correct swipes, with one wrong one among them, passed 4.0.
        assertEquals("4.1", test.tv_eyesight_number.getText().toString());
        for (int i = 0; i < 3; i++) swipe(test, (test.rotation + 2) % 4);
        // A timer shows between the eyes and hides after 3 s.
        assertEquals(View.VISIBLE, test.rtl_eyesight_test_timer.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, test.rtl_eyesight_test_timer.getVisibility());

        // Right eye: 4.0 and 4.1 passed, then "can't see" twice at 4.2.
        for (int i = 0; i < 6; i++) swipe(test, test.rotation);
        assertEquals("4.2", test.tv_eyesight_number.getText().toString());
        click(test.tv_can_not_see);
        // Two "can't see" taps at 4.2 end the right eye and the test.
        click(test.tv_can_not_see);

        Realm realm = Realm.getDefaultInstance();
        DataDB record = DataDB.getLastEyesightData(realm);
        assertTrue(record.isEyesightGlasses());
        assertEquals("50", record.getEyesightDistance());
        // The lower eye reached 4.1, so the passed level 4.0 is the result.
        assertEquals("4.0", record.getEyesightResult());
        // The left eye has an entry for 4.0 and for 4.1, and its first entry holds the one wrong
        // swipe; the right eye has entries for 4.0, 4.1 and 4.2.
        assertEquals(2, DataDB.changeTestDataFormat(record, 0).size());
        assertEquals(1, DataDB.changeTestDataFormat(record, 0).get(0).getErrorTimes());
        assertEquals(3, DataDB.changeTestDataFormat(record, 1).size());

        EyesightResultActivity result = next(EyesightResultActivity.class);
        assertTrue(test.isFinishing());
        assertEquals("重度近视", ((TextView) result.findViewById(R.id.tv_eyesight_result_kind)).getText().toString());
        assertEquals("4.0", result.etr_test_result_total.leftResultText.getText().toString());
        // Each eye shows its last passed level: the left failed 4.1 and shows 4.0, the right
        // failed 4.2 and shows 4.1.
        assertEquals("4.1", result.etr_test_result_total.rightResultText.getText().toString());
        assertEquals("50cm", result.etr_test_result_total.distanceText.getText().toString());
        View degree = result.etr_test_result_total.leftEyesightText;
        ViewGroup row = (ViewGroup) degree.getParent();
        assertEquals("left-eye label before the left degree", result.getString(R.string.eyesight_left),
                ((TextView) row.getChildAt(row.indexOfChild(degree) - 1)).getText().toString());
        // The detail rows match the per-eye entries stored above.
        assertEquals(2, result.etr_test_result_detail.leftGroup.getChildCount());
        assertEquals(3, result.etr_test_result_detail.rightGroup.getChildCount());
        // The result screen closes the home screen.
        assertTrue(home.isFinishing());
        homeScreen.destroy();
        // The home screen, once destroyed, holds no close.activity.main receiver.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("close.activity.main")).isEmpty());

        // A refresh (message 2, sent after an unlock) lists each level once.
        result.postMessage(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The counts are unchanged, so the refresh did not add the rows again.
        assertEquals(2, result.etr_test_result_detail.leftGroup.getChildCount());
        assertEquals(3, result.etr_test_result_detail.rightGroup.getChildCount());
    }

    @Test
    public void aTestOpenedWithoutItsCountdownTakesSwipesButNoTapsAndShowsItsOneEye() {
        // With test_again false and no intent, the screen starts without its countdown.
        PreferenceUtil.put("test_again", false);
        EyesightTestingActivity test = Robolectric.buildActivity(EyesightTestingActivity.class).setup().get();
        swipe(test, test.rotation);
        // The swipe counts at once, with no countdown to wait for.
        assertEquals("1", test.tv_eyesight_right.getText().toString());
        View root = test.activity_eyesight_testing;
        float x = root.getWidth() / 2f, y = root.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, with no move in between.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("a tap is no answer", "1 0", test.tv_eyesight_right.getText() + " " + test.tv_eyesight_error.getText());
        // Three wrong swipes end the test and open the result screen, which lists a single row for
        // the one eye tested.
        for (int i = 0; i < 3; i++) swipe(test, (test.rotation + 2) % 4);
        EyesightResultActivity result = next(EyesightResultActivity.class);
        assertEquals(1, result.etr_test_result_detail.rightGroup.getChildCount());
    }

    @Test
    public void backOnTheTestAsksBeforeLeaving() {
        PreferenceUtil.put("test_again", true);
        EyesightTestingActivity test = Robolectric.buildActivity(EyesightTestingActivity.class).setup().get();
        View decor = test.getWindow().getDecorView();
        click(test.findViewById(R.id.iv_eyesight_testing_back));
        // Cancelling the dialog keeps the test open, even after 1 s more.
        click(decor.findViewById(R.id.tv_cancle));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(test.isFinishing());

        // The system back key asks the same question as the back icon.
        test.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        click(decor.findViewById(R.id.tv_back));
        assertTrue(test.isFinishing());
        // Leaving the test stores nothing that DataDB.isHave finds for 2.
        assertFalse(DataDB.isHave(Realm.getDefaultInstance(), 2));
    }
}
