/*
 * Exercises NotificationUtil.setNewNotifications against a two-item list parsed from NOTIFY_JSON.
 * setUp clears the parsed instance, reloads the list and empties the SPUtils counters. tearDown
 * clears the instance and the two remote parameters that tests may set. Rate limiting is tested by
 * moving the stored lastPushTime back rather than waiting. The posted notification is read back
 * through the NotificationManager shadow by its id, and the last test drives the same loop through
 * SplashActivity's stop and start.
 */
package com.raldator.pocketmedical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.raldator.pocketmedical.bean.NotifyContentDataBean;
import com.raldator.pocketmedical.util.NotificationUtil;
import com.raldator.zh.bafenyilib.config.BFYConfig;

import app.common.base.util.PrefsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The rotating local notifications posted while the app is in the background. */
@RunWith(RobolectricTestRunner.class)
public class LocalNotificationTest {

    /**
     * The item value is itself a JSON array written as a string, hence the doubled escapes; the
     * second entry's URL is percent-encoded, and the titles are what shownTitle reads back.
     */
    static final String NOTIFY_JSON = "{\"item\": \"["
            + "{\\\"url\\\":\\\"https://example.com/a\\\",\\\"title\\\":\\\"第一条提醒\\\",\\\"go\\\":\\\"appBrowser\\\",\\\"content\\\":\\\"A\\\",\\\"type\\\":\\\"1\\\"},"
            + "{\\\"url\\\":\\\"https%3A%2F%2Fexample.com%2Fb\\\",\\\"title\\\":\\\"第二条提醒\\\",\\\"go\\\":\\\"systemBrowser\\\",\\\"content\\\":\\\"B\\\",\\\"type\\\":\\\"112\\\"}"
            + "]\"}";

    private Context context;
    private NotificationManager manager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The parsed content sits in a static, so it is cleared before the list is loaded from
        // NOTIFY_JSON for this test.
        NotifyContentDataBean.instance = null;
        NotificationUtil.initNewNotifyContentData(NOTIFY_JSON);
        // utilcode keeps the first application's preferences in a static: counters start empty.
        SPUtils.getInstance().clear();
    }

    @After
    public void tearDown() {
        NotifyContentDataBean.instance = null;
        BFYConfig.setOtherParamsForKey("wakeupPushMaxNum", null);
        BFYConfig.setOtherParamsForKey("notifyLocalJson", null);
    }

    /** The app reads the wall clock: moves the last post back instead of waiting. */
    private static void lastPostMinutesAgo(int minutes) {
        // The long literal keeps the product in long arithmetic; for example, 30 minutes moves the
        // time back by 1,800,000 ms.
        PrefsManager.getInstance().putLong("lastPushTime", System.currentTimeMillis() - minutes * 60_000L);
    }

    private String shownTitle() {
        // Reads the notification posted with id 10284, giving its title or null when nothing was
        // posted.
        Notification notification = shadowOf(manager).getNotification(10284);
        return notification == null ? null : notification.extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void postsInTurnAtMostOncePerTenMinutes() {
        NotificationUtil.setNewNotifications(context);
        assertEquals("第一条提醒", shownTitle());
        assertEquals("10284", manager.getNotificationChannel("10284").getId());

        // Nine minutes after the first post falls inside the ten-minute gap, so the title stays
        // the first one; at ten minutes the second item is posted.
        lastPostMinutesAgo(9);
        NotificationUtil.setNewNotifications(context);
        assertEquals("第一条提醒", shownTitle());

        lastPostMinutesAgo(10);
        NotificationUtil.setNewNotifications(context);
        assertEquals("第二条提醒", shownTitle());
    }

    @Test
    public void stopsAtTheRemoteDailyCap() {
        // With a cap of one, the second call 30 minutes later must post nothing and leave the
        // first title showing.
        BFYConfig.setOtherParamsForKey("wakeupPushMaxNum", "1");
        NotificationUtil.setNewNotifications(context);
        lastPostMinutesAgo(30);
        NotificationUtil.setNewNotifications(context);
        assertEquals("第一条提醒", shownTitle());
    }

    @Test
    public void nothingIsPostedWhileNotificationsAreOff() {
        // With notifications disabled on the shadow manager, nothing may be posted.
        shadowOf(manager).setNotificationsEnabled(false);
        NotificationUtil.setNewNotifications(context);
        assertNull(shownTitle());
    }

    @Test
    public void goingToTheBackgroundStartsTheLoopAndComingBackStopsIt() {
        NotifyContentDataBean.instance = null;
        BFYConfig.setOtherParamsForKey("notifyLocalJson", NOTIFY_JSON);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        splash.pause().stop();
        // The loop's first post is expected between 4 and 5 seconds of looper time after the stop:
        // nothing at 4 s, and the first title after one more second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shownTitle());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("第一条提醒", shownTitle());

        // Back in the foreground, two more minutes with a 30-minute-old lastPushTime would post
        // the second title if the loop were still running, so the first title remaining shows that
        // the loop stopped.
        splash.start();
        lastPostMinutesAgo(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals("第一条提醒", shownTitle());
    }
}
