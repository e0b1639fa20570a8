/*
 * Launches SplashActivity fresh for each test and drives its privacy notice by clicking views in
 * the window's decor, running the main looper after every click. The tests cover refusing twice,
 * agreeing after one refusal, skipping the notice once app_version is stored, and the remote
 * isApplyInitPermission switch that leads to a permission request with code 1315. The last test
 * checks that agreeing also finishes a GuideActivity that was already open. Success means
 * MainActivity was started and the splash is finishing. The @After clears the remote switch so
 * that only the permission test sees it set.
 */
package com.raldator.pocketmedical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mpj.ut4h.xwh8.R;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The launch screen's consent gate, the start-up permission request and the hand-over to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashNoticeTest {

    @After
    public void resetRemoteConfig() {
        BFYConfig.setOtherParamsForKey("isApplyInitPermission", null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets the notice, posted after setup, appear before the test looks for its views.
        idle();
        return splash;
    }

    private static View find(Activity activity, int id) {
        // The notice views are found through the decor view. The lookup returns null when the
        // notice is not shown, which the skip test relies on.
        return activity.getWindow().getDecorView().findViewById(id);
    }

    private static void click(Activity activity, int id) {
        find(activity, id).performClick();
        idle();
    }

    private static void assertOpensMain(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.raldator.pocketmedical.MainActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingTheNoticeTwiceClosesTheApp() {
        SplashActivity splash = launch();
        click(splash, R.id.tvRefuse);
        TextView second = (TextView) find(splash, R.id.tvContent);
        // The first refusal replaces the text with a second notice beginning 需同意 and keeps the app
        // open.
        assertTrue(second.getText().toString().startsWith("需同意"));
        assertFalse(splash.isFinishing());

        click(splash, R.id.tvRefuse);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // No version is stored after refusing, so the notice will show again on the next start.
        assertEquals("", PreferenceUtil.getString("app_version", ""));
    }

    @Test
    public void agreeingOnTheSecondNoticeStoresTheVersionAndGoesOn() {
        SplashActivity splash = launch();
        click(splash, R.id.tvRefuse);
        click(splash, R.id.tvKnow);
        // Agreeing stores the version 1.0, which the skip test then treats as already agreed.
        assertEquals("1.0", PreferenceUtil.getString("app_version", ""));
        // With the remote switch unset, PhoneState is stored as false and no permission is asked
        // for.
        assertFalse(PreferenceUtil.getBoolean("PhoneState", true));
        assertOpensMain(splash);
    }

    @Test
    public void noticeIsSkippedOnceThisVersionWasAgreedTo() {
        PreferenceUtil.put("app_version", "1.0");
        SplashActivity splash = launch();
        // Once app_version holds 1.0, the notice view does not exist at all.
        assertNull(find(splash, R.id.tvKnow));
        assertOpensMain(splash);
    }

    @Test
    public void remoteSwitchAsksForThePhonePermissionAndStoresTheAnswer() {
        BFYConfig.setOtherParamsForKey("isApplyInitPermission", "true");
        SplashActivity splash = launch();
        click(splash, R.id.tvKnow);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The request goes out with code 1315, and the next started activity is the system
        // permission request.
        assertEquals(1315, request.requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        // Nothing else is started yet, so MainActivity waits for the permission answer.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The permission is granted in the shadow as well as in the results passed below, so a
        // later check of the permission also sees it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        splash.onRequestPermissionsResult(1315, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(PreferenceUtil.getBoolean("PhoneState", false));
        assertOpensMain(splash);
    }

    @Test
    public void startingTheAdFlowClosesTheOtherScreens() {
        // The GuideActivity opened here must be finishing once the notice is agreed to on the
        // splash screen.
        GuideActivity other = Robolectric.buildActivity(GuideActivity.class).setup().get();
        SplashActivity splash = launch();
        click(splash, R.id.tvKnow);
        assertTrue(other.isFinishing());
        assertOpensMain(splash);
    }
}
