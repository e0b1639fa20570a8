/*
 * Robolectric tests drive the alarm module through its screens: a bare activity launches
 * AlarmActivity, a tile click opens NewNoticeActivity, and confirming there opens
 * SleepingActivity, each built from the intent the previous screen started. setUp pins the clock
 * to the start of the current minute and registers the test on the default EventBus. The three
 * @Subscribe methods then append the alarm, timer and finish events to the shared events list in
 * the order they are posted. Helpers send synthetic touch drags to turn wheel pickers and idle the
 * main looper to move time forward, so a ring or countdown happens after a known number of idled
 * seconds.
 */
package com.raldator.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldator.alarm.ui.AlarmActivity;
import com.raldator.alarm.ui.NewNoticeActivity;
import com.raldator.alarm.ui.SleepingActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.alarm.common.bean.AlarmStateEvent;
import app.common.base.util.PrefsManager;
import app.event.SleepFinishEvent;
import app.event.SleepTimerEvent;
import app.resources.IdRes2;

/**
 * The alarm module as the Home tab starts it: AlarmActivity.startActivity(context, "YOUR_APP_KEY"),
 * pick a type, set the alarm, sleep, ring, snooze and slide up. The alarm code reads the wall clock,
 * so its packages run on Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.raldator.alarm", "app.util"})
public class AlarmSleepFlowTest {

    // Filled only by the subscriber methods below; tests check its first or last entry to see
    // which event the preceding action posted.
    public final List<Object> events = new ArrayList<>();
    // Wall-clock millis at the whole minute set in setUp; setRingTimeOneMinuteAhead derives the
    // target time from it, not from the current clock.
    public long start;

    // EventBus's default mode delivers on the posting thread, so an event posted by a click is
    // already in the list when performClick returns.
    @Subscribe
    public void onAlarmState(AlarmStateEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onSleepTimer(SleepTimerEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onSleepFinish(SleepFinishEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        // Robolectric's clock starts at the whole minute of the real one (the snooze reads
        // java.util.Date, which that clock doesn't drive)
        start = System.currentTimeMillis() / 60_000 * 60_000;
        // Integer division truncates to the minute, e.g. 10:23:47.500 becomes 10:23:00.000, so a
        // ring time one minute ahead is exactly 60 s away.
        SystemClock.setCurrentTimeMillis(start);
        // Registered before any screen opens, so the event posted by the first confirm is caught.
        EventBus.getDefault().register(this);
        // the device's media: any ringtone uri plays for 10 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
    }

    @After
    public void tearDown() {
        // Leaves no subscriber on the default bus to collect events posted by the next test.
        EventBus.getDefault().unregister(this);
    }

    private Intent startedBy(Activity activity) {
        // Reads the next intent the activity recorded as started, and null if it started nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        return next;
    }

    /** Home tab → alarm home, with the security notice shown, → type 3 (午睡) → set-up screen. */
    private NewNoticeActivity openSetUp(int tile) {
        // A bare activity gives AlarmActivity.startActivity a context whose started intents can be
        // read back.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AlarmActivity.startActivity(home, "YOUR_APP_KEY");
        Intent intent = startedBy(home);
        assertEquals(AlarmActivity.class.getName(), intent.getComponent().getClassName());
        AlarmActivity alarm = Robolectric.buildActivity(AlarmActivity.class, intent).setup().get();
        // The security notice must be showing on the alarm home screen.
        assertEquals(View.VISIBLE, alarm.findViewById(IdRes2.tvSecurity).getVisibility());
        alarm.findViewById(tile).performClick();
        Intent setUp = startedBy(alarm);
        assertEquals(NewNoticeActivity.class.getName(), setUp.getComponent().getClassName());
        // setup() runs create, start, resume and makes the window visible, unlike startSleeping.
        return Robolectric.buildActivity(NewNoticeActivity.class, setUp).setup().get();
    }

    /**
     * Created and resumed but not attached to a window: its circle bobs up and down without end,
     * and Robolectric would run those frames without end while the window is shown.
     */
    private static SleepingActivity startSleeping(Intent intent) {
        return Robolectric.buildActivity(SleepingActivity.class, intent).create().start().postCreate(null).resume().get();
    }

    private static void drag(View view, float fromY, float toY) {
        // All three events share one down time and are 10 ms apart, at x 10; only y changes
        // between down and move.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    /** Turns a wheel by rows (one row is 36 dp; the tests run at density 1). */
    private static void turn(View wheel, int rows) {
        // A positive count drags upward; for example 2 rows drags from y 100 to 28, and -3 rows
        // from 100 to 208.
        drag(wheel, 100, 100 - rows * 36);
    }

    /** Opens the ring-time wheels (which start at the shown time) and turns them to one minute on. */
    private int setRingTimeOneMinuteAhead(NewNoticeActivity setUp) {
        // The wheels open on these values, so turning by the difference lands on the target.
        int hour = setUp.ringHour;
        int minute = setUp.ringMinute;
        java.util.Calendar now = java.util.Calendar.getInstance();
        now.setTimeInMillis(start);
        // Target as minutes of the day, wrapping at midnight: a start at 23:59 gives (1439 + 1) %
        // 1440 = 0, i.e. 00:00, and the hour wheel then turns 0 - 23 = -23 rows.
        int target = (now.get(java.util.Calendar.HOUR_OF_DAY) * 60 + now.get(java.util.Calendar.MINUTE) + 1) % (24 * 60);
        setUp.findViewById(IdRes2.rl_ring_time).performClick();
        turn(setUp.findViewById(IdRes2.wheelHourView), target / 60 - hour);
        turn(setUp.findViewById(IdRes2.wheelMinuteView), target % 60 - minute);
        return target;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // The minute of the hour in the default time zone, used to match the snoozed end time.
    private static int minuteOf(long millis) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(java.util.Calendar.MINUTE);
    }

    private static void idle(long seconds) {
        // Moves the main looper's clock forward and runs every task that falls due in that span.
        ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void choosingAnAlarmTypeStoresItAndOpensTheSetUpScreen() {
        NewNoticeActivity setUp = openSetUp(IdRes2.ll_alarm_3);
        // Tile 3 stores its number under alarmType.
        assertEquals(3, PreferenceUtil.getInt("alarmType", 0));
        assertEquals("午睡", text(setUp, IdRes2.tvPageTitle));
    }

    @Test
    public void setUpScreenSavesRingTimeSnoozeAndSwitch() {
        NewNoticeActivity setUp = openSetUp(IdRes2.ll_alarm_1);

        int target = setRingTimeOneMinuteAhead(setUp);
        String hhmm = String.format("%02d:%02d", target / 60, target % 60);
        assertEquals(hhmm, text(setUp, IdRes2.tv_label_title));
        // Because start sits on a whole minute, the wait is exactly one minute and does not round
        // down to 0.
        assertEquals("预计等待时间：0小时1分钟", text(setUp, IdRes2.tv_time_stop));
        setUp.findViewById(IdRes2.tv_continue_focus).performClick();
        // Lets the work that the confirm posts run before the shown time is read.
        idle(2);
        assertEquals(hhmm, text(setUp, IdRes2.tv_ring_time));
        // The confirmed minute is persisted in preferences as well as shown.
        assertEquals(target % 60, PreferenceUtil.getInt("ringMinute", -1));

        setUp.findViewById(IdRes2.rl_sleep_later).performClick();
        // Two rows on the snooze wheel must land on 5 minutes, as the assertion below checks.
        turn(setUp.findViewById(IdRes2.wheelMinuteView), 2);
        setUp.findViewById(IdRes2.tv_i_know).performClick();
        idle(2);
        assertEquals("5分钟", text(setUp, IdRes2.tv_later_minute));
        assertEquals(5, setUp.laterMinute);

        View alarmOpen = setUp.findViewById(IdRes2.ll_alarm_open);
        assertEquals(View.VISIBLE, alarmOpen.getVisibility());
        setUp.findViewById(IdRes2.sb_shock).performClick();
        // Toggling the switch hides the ll_alarm_open area and unchecks it.
        assertEquals(View.GONE, alarmOpen.getVisibility());
        assertFalse(setUp.shockSwitch.isChecked());

        // This device lists no ringtone: cancelling the ringtone list keeps the screen.
        setUp.findViewById(IdRes2.rl_ring_name).performClick();
        idle(2);
        setUp.findViewById(IdRes2.tvCancel).performClick();
        idle(2);
        // After cancelling, the ringtone list view is gone from the hierarchy.
        assertNull(setUp.findViewById(IdRes2.rvCallRing));
    }

    /** Closes the open picker by a tap outside it. */
    private static void tapOutsidePicker(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor's last child is taken as the open picker's outer area; clicking it closes the
        // picker without confirming.
        decor.getChildAt(decor.getChildCount() - 1).performClick();
        idle(2);
    }

    @Test
    public void aSavedMidnightStaysAndPickersClosedWithoutConfirmKeepTheTimes() {
        PreferenceUtil.put("ringHour", 0);
        PreferenceUtil.put("ringMinute", 0);
        NewNoticeActivity setUp = openSetUp(IdRes2.ll_alarm_1);
        // A saved 0:00 shows as 00:00 and is not replaced by the current time.
        assertEquals("00:00", text(setUp, IdRes2.tv_ring_time));

        setUp.findViewById(IdRes2.rl_ring_time).performClick();
        turn(setUp.findViewById(IdRes2.wheelHourView), 2);
        // The hour wheel was turned but not confirmed, so the saved hour must stay 0.
        tapOutsidePicker(setUp);
        setUp.findViewById(IdRes2.rl_sleep_later).performClick();
        turn(setUp.findViewById(IdRes2.wheelMinuteView), 2);
        tapOutsidePicker(setUp);

        // The confirm button starts the next screen with the end time and snooze length as extras.
        setUp.findViewById(IdRes2.tv_sure).performClick();
        Intent intent = startedBy(setUp);
        assertEquals(0, intent.getIntExtra("end_hour", -1));
        assertEquals(0, intent.getIntExtra("end_minute", -1));
        // No snooze was confirmed, so later_minute stays 0.
        assertEquals(0, intent.getIntExtra("later_minute", -1));
    }

    @Test
    public void sleepRingsAtZeroSnoozesAndSlideUpSavesTheRecord() {
        NewNoticeActivity setUp = openSetUp(IdRes2.ll_alarm_2);
        setRingTimeOneMinuteAhead(setUp);
        setUp.findViewById(IdRes2.tv_continue_focus).performClick();
        idle(2);
        setUp.findViewById(IdRes2.rl_sleep_later).performClick();
        turn(setUp.findViewById(IdRes2.wheelMinuteView), 1); // 3 minutes
        setUp.findViewById(IdRes2.tv_i_know).performClick();
        idle(2);

        setUp.findViewById(IdRes2.tv_sure).performClick();
        // Posted synchronously by the confirm, before anything else in this test.
        assertTrue(events.get(0) instanceof AlarmStateEvent);
        Intent intent = startedBy(setUp);
        assertEquals(SleepingActivity.class.getName(), intent.getComponent().getClassName());
        SleepingActivity sleeping = startSleeping(intent);
        // The sleeping screen shows the ring time set on the set-up screen.
        assertEquals(String.format("%02d:%02d", setUp.ringHour, setUp.ringMinute), text(sleeping, IdRes2.tv_ring_time));

        // 4 s were already idled, so after this the clock is 34 s past start, before the ring at
        // 60 s.
        idle(30);
        assertTrue(text(sleeping, IdRes2.remain_sleep_time).startsWith(sleeping.getString(app.resources.StringResources.remain_time)));
        assertEquals(View.GONE, sleeping.findViewById(IdRes2.tv_more_sleep).getVisibility());
        // 31 more seconds bring the clock to 65 s past start, past the ring time.
        idle(31);
        // rang: the ringtone loops and the snooze button shows
        assertTrue(sleeping.mediaPlayer.isPlaying());
        assertTrue(sleeping.mediaPlayer.isLooping());
        assertEquals(View.VISIBLE, sleeping.findViewById(IdRes2.tv_more_sleep).getVisibility());
        assertEquals("再等3分钟", text(sleeping, IdRes2.tv_more_sleep));
        // Ringing posts a timer event after the earlier alarm-state event.
        assertTrue(events.get(events.size() - 1) instanceof SleepTimerEvent);

        // The snooze reads java.util.Date, so the minute could roll over during the click;
        // bracketing it with before and after accepts either side.
        long before = System.currentTimeMillis();
        sleeping.findViewById(IdRes2.tv_more_sleep).performClick();
        long after = System.currentTimeMillis();
        assertFalse(sleeping.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, sleeping.findViewById(IdRes2.ll_ring_time).getVisibility());
        // A 3-minute snooze puts the end time 180 000 ms after the click.
        assertTrue(sleeping.endMinute == minuteOf(before + 180_000) || sleeping.endMinute == minuteOf(after + 180_000));
        assertTrue(sleeping.leftTime > 30);
        idle(30);

        // A 250 px upward drag on the slide-up area ends the sleep.
        drag(sleeping.findViewById(IdRes2.fl_slide_up), 150, -100);
        assertTrue(sleeping.isFinishing());
        assertEquals(101, shadowOf(sleeping).getResultCode());
        assertTrue(events.get(events.size() - 1) instanceof SleepFinishEvent);
        String saved = PrefsManager.getInstance().getString(com.raldator.alarm.bean.SleepInfo.KEY, "");
        // The substring checks do not depend on the order of fields in the saved JSON.
        assertTrue(saved, saved.contains("\"hour\":0") && saved.contains("\"minute\":1") && saved.contains("\"type\":\"0\""));
    }

    @Test
    public void changingTheAlarmWhileSleepingReturnsTheNewTimeWith102() {
        NewNoticeActivity setUp = openSetUp(IdRes2.ll_alarm_4);
        setRingTimeOneMinuteAhead(setUp);
        setUp.findViewById(IdRes2.tv_continue_focus).performClick();
        idle(2);
        setUp.findViewById(IdRes2.tv_sure).performClick();
        Intent intent = startedBy(setUp);
        SleepingActivity sleeping = startSleeping(intent);

        sleeping.findViewById(IdRes2.tv_change_time).performClick();
        assertEquals("修改闹钟", text(sleeping, IdRes2.tv_label_title));
        int hour = sleeping.endHour;
        // Shifting by 5 minutes while staying inside 0..59 keeps the hour unchanged: 54 becomes
        // 59, 55 becomes 50.
        int minute = sleeping.endMinute + (sleeping.endMinute <= 54 ? 5 : -5);
        turn(sleeping.findViewById(IdRes2.wheelMinuteView), minute - sleeping.endMinute);
        assertTrue(text(sleeping, IdRes2.tv_time_stop).startsWith("预计等待时间："));
        sleeping.findViewById(IdRes2.tv_continue_focus).performClick();
        idle(2);
        String hhmm = String.format("%02d:%02d", hour, minute);
        assertEquals(hhmm, text(sleeping, IdRes2.tv_ring_time));

        sleeping.findViewById(IdRes2.tv_change_time).performClick();
        // Reopening the change dialog and confirming it closes the sleeping screen with result
        // 102.
        sleeping.findViewById(IdRes2.tv_i_know).performClick();
        assertTrue(sleeping.isFinishing());
        assertEquals(102, shadowOf(sleeping).getResultCode());
        // Delivers that result to the set-up screen, which must then show the changed time.
        shadowOf(setUp).receiveResult(intent, 102, shadowOf(sleeping).getResultIntent());
        assertEquals(hhmm, text(setUp, IdRes2.tv_ring_time));
    }

    @Test
    public void ringtoneSheetPreviewsAndSavesTheChosenSystemRingtone() throws InterruptedException {
        // the device's system ringtones
        for (String title : new String[]{"Alpha", "Bravo Charlie Delta"}) {
            // Each row is marked IS_RINGTONE in the internal audio table, so ringtone queries find
            // it.
            android.content.ContentValues values = new android.content.ContentValues();
            values.put(android.provider.MediaStore.Audio.Media.TITLE, title);
            values.put(android.provider.MediaStore.Audio.Media.IS_RINGTONE, 1);
            values.put(android.provider.MediaStore.Audio.Media.MIME_TYPE, "audio/ogg");
            values.put(android.provider.MediaStore.Audio.Media.TITLE_KEY, title.toLowerCase());
            org.robolectric.RuntimeEnvironment.getApplication().getContentResolver()
                    .insert(android.provider.MediaStore.Audio.Media.INTERNAL_CONTENT_URI, values);
        }
        NewNoticeActivity setUp = openSetUp(IdRes2.ll_alarm_5);
        // the list loads on a thread: wait until it stops growing
        for (int i = 0, seen = -1, still = 0; i < 200 && still < 5; i++) {
            int size = setUp.ringtoneHelper.ringtones.size();
            still = size >= 2 && size == seen ? still + 1 : 0;
            seen = size;
            Thread.sleep(100);
        }
        // Runs the UI work the loader posted to the main thread.
        idle(1);
        // With ringtones listed, the first one becomes the initial ring path.
        assertEquals(setUp.ringtoneHelper.ringtones.get(0).uri, setUp.ringPath);

        setUp.findViewById(IdRes2.rl_ring_name).performClick();
        idle(1);
        androidx.recyclerview.widget.RecyclerView list = setUp.findViewById(IdRes2.rvCallRing);
        // Row index 2 matches entry 2 of ringtones, checked after saving.
        list.getChildAt(2).performClick();
        // Tapping a row previews it.
        assertTrue(setUp.ringtoneHelper.player.isPlaying());
        setUp.findViewById(IdRes2.tvSave).performClick();
        idle(1);
        app.module.call.bean.Ringtone chosen = setUp.ringtoneHelper.ringtones.get(2);
        assertEquals(chosen.uri, setUp.ringPath);
        // The title is cut to its first 8 characters, "Bravo Ch", plus "...".
        assertEquals("Bravo Ch...", text(setUp, IdRes2.tv_ring_name));
        // Saving stops the preview.
        assertFalse(setUp.ringtoneHelper.player.isPlaying());
    }

    @Test
    public void setUpScreenRestoresTheSavedRepeatDays() {
        List<app.alarm.common.bean.ScheduleItem> saved = new ArrayList<>();
        // The last argument is the item's index: week index 2 and month index 14 are restored as
        // checked.
        saved.add(new app.alarm.common.bean.ScheduleItem("week", "周三", true, 2));
        saved.add(new app.alarm.common.bean.ScheduleItem("month", "15", true, 14));
        // Stored as the JSON list that NewNoticeActivity reads back on create.
        PrefsManager.getInstance().put(app.util.ScheduleSettings.FREQUENCY, new com.google.gson.Gson().toJson(saved));
        try {
            NewNoticeActivity setUp = openSetUp(IdRes2.ll_alarm_1);
            assertTrue(setUp.weekItems.get(2).c);
            assertFalse(setUp.weekItems.get(1).c);
            assertTrue(setUp.monthItems.get(14).c);
            // One entry for each saved item.
            assertEquals(2, setUp.notifyItems.size());
        } finally {
            // Removes the saved list even if an assertion fails.
            PrefsManager.getInstance().remove(app.util.ScheduleSettings.FREQUENCY);
        }
    }
}
