/*
 * Posts a local notification through NotificationUtil.sendPush from a JSON payload, takes the
 * PendingIntent a tap would fire, and follows the Intent inside it to the screen it names. The go
 * field picks the route: appBrowser goes to SplashActivity, which keeps the address and title,
 * while the other two values go to BrowserUrlActivity. The third test checks that a malformed link
 * starts nothing, even though an app is registered for its scheme. The first test expects
 * app.adRequestCount to reach 1, so the @After puts it back to 0.
 */
package com.raldator.pocketmedical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.Gson;
import com.raldator.pocketmedical.app.app;
import com.raldator.pocketmedical.bean.NotifyContentData;
import com.raldator.pocketmedical.push.activity.BrowserUrlActivity;
import com.raldator.pocketmedical.util.NotificationUtil;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tapping a local notification: in-app pages go through the launch screen, others to the browser. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTapTest {

    @After
    public void resetLaunchType() {
        // adRequestCount is a static field, so it would otherwise carry into the next test in the
        // same process.
        app.adRequestCount = 0;
    }

    private static Intent tap(String json) {
        Context context = RuntimeEnvironment.getApplication();
        NotificationUtil.sendPush(context, new Gson().fromJson(json, NotifyContentData.class));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 10284 is the id under which sendPush posts. Asking for any other id finds no
        // notification.
        Notification notification = shadowOf(manager).getNotification(10284);
        PendingIntent intent = notification.contentIntent;
        // Every route must wrap its Intent in an immutable PendingIntent.
        assertTrue(intent.isImmutable());
        // Reads the wrapped Intent without sending it, so the test decides which activity to
        // build.
        return shadowOf(intent).getSavedIntent();
    }

    @Test
    public void inAppPageOpensTheLaunchScreenWhichKeepsTheAddress() {
        Intent intent = tap("{\"url\":\"https://example.com/a\",\"title\":\"今日健康小贴士\",\"go\":\"appBrowser\",\"content\":\"A\",\"type\":\"121\"}");
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());

        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // The splash screen stores the address it was handed in preferences.
        assertEquals("https://example.com/a", PreferenceUtil.getString("notifyUrl", ""));
        // The stored title is cut to its first five characters: 今日健康小贴士 has seven and becomes
        // 今日健康小.
        assertEquals("今日健康小", PreferenceUtil.getString("notifyTitle", ""));
        assertEquals(1, app.adRequestCount);
    }

    @Test
    public void browserPageOpensTheDecodedAddressInTheSystemBrowser() {
        // The address arrives percent-encoded, and BrowserUrlActivity must open it decoded.
        Intent intent = tap("{\"url\":\"https%3A%2F%2Fexample.com%2Fb\",\"title\":\"T\",\"go\":\"systemBrowser\",\"content\":\"B\",\"type\":\"3\"}");
        assertEquals(BrowserUrlActivity.class.getName(), intent.getComponent().getClassName());
        // An app is registered for the decoded view intent so the started intent has something to
        // resolve to. Its names are arbitrary.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/b"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(view, browser);

        BrowserUrlActivity activity = Robolectric.buildActivity(BrowserUrlActivity.class, intent).setup().get();
        // Runs work posted after setup before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/b", opened.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alipayLinkThatDoesNotParseOpensNothing() {
        // An app is registered for this scheme's view intent, so any attempt to open it would
        // resolve and show up as a started activity.
        Intent alipays = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "Alipay";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(alipays, alipay);
        Intent intent = tap("{\"url\":\"intent:#Intent;bad\",\"title\":\"T\",\"go\":\"alipay\",\"content\":\"C\",\"type\":\"5\"}");

        BrowserUrlActivity activity = Robolectric.buildActivity(BrowserUrlActivity.class, intent).setup().get();
        // The unparseable intent: link starts nothing, and the screen still finishes.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
