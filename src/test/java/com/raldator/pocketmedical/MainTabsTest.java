/*
 * Checks MainActivity's tab switching, exit on Back, the update and privacy markers, launch from a
 * notification and the notification prompt. open builds the activity and runs 500 ms of looper
 * time before any assert. assertTab compares the four radio buttons and the four fragments'
 * visibility against one index. tearDown resets the update version, the privacy parameter and
 * app.adRequestCount, all held in statics that would otherwise carry into later tests.
 */
package com.raldator.pocketmedical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import com.mpj.ut4h.xwh8.R;
import com.raldator.pocketmedical.app.app;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The main screen: its four tabs, leaving with Back, the update marker and the start-up prompts. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @After
    public void tearDown() {
        BFYConfig.setUpdateVersion(null);
        BFYConfig.setOtherParamsForKey("PrivacyPolicy", null);
        app.adRequestCount = 0;
    }

    private static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return main;
    }

    private static void assertTab(MainActivity main, int index) {
        boolean[] checked = {main.rbt_main_home.isChecked(), main.rbt_main_general.isChecked(),
                main.rbt_main_temperature.isChecked(), main.rbt_main_setting.isChecked()};
        // Only the entry at index may be checked and visible; every other button and fragment must
        // be off.
        for (int i = 0; i < 4; i++) {
            assertEquals("tab " + i, i == index, checked[i]);
            assertEquals("fragment " + i, i == index, main.fragments.get(i).isVisible());
        }
    }

    @Test
    public void tabsSwitchInsideTheSameContainer() {
        MainActivity main = open();
        assertTab(main, 0);
        int[] tabs = {R.id.rl_main_general, R.id.rl_main_temperature, R.id.rl_main_setting, R.id.rl_main_home};
        // Visiting tabs 1, 2 and 3 and then returning to 0 checks that each switch hides the
        // previous fragment.
        int[] index = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTab(main, index[i]);
        }
        // Row 0 holds the Home tab's tiles and row 1 the second tab's; each tile must be wider
        // than half its parent, so a 600 px tile in a 1080 px parent passes because 1200 > 1080.
        int[][] tiles = {{R.id.iv_tab_top, R.id.iv_tab_two, R.id.iv_tab_three}, {R.id.iv_tab_top, R.id.iv_bottom_one, R.id.iv_bottom_two}};
        for (int tab = 0; tab < 2; tab++) {
            for (int tile : tiles[tab]) {
                View view = main.fragments.get(tab).requireView().findViewById(tile);
                assertTrue("tab " + tab + " tile spans over half the page", 2 * view.getWidth() > ((View) view.getParent()).getWidth());
            }
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = open();
        // The first Back only shows the press_exit_again toast.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.press_exit_again), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // Moving the last press 2.5 s back puts the next press outside the two-second window, so
        // it only warns again; the press right after it falls inside the window and finishes the
        // activity.
        main.lastBackPressTime = System.currentTimeMillis() - 2500;
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionShowsTheUpdateMarkerElseTheRedDotFollowsThePolicy() {
        // With update version "2", the update marker must show and the red dot viewTag must be
        // invisible.
        BFYConfig.setUpdateVersion("2");
        MainActivity updated = open();
        assertEquals(View.VISIBLE, updated.iv_new_update.getVisibility());
        assertEquals(View.INVISIBLE, updated.viewTag.getVisibility());

        BFYConfig.setUpdateVersion(null);
        BFYConfig.setOtherParamsForKey("PrivacyPolicy", "3");
        MainActivity main = open();
        assertEquals(View.GONE, main.iv_new_update.getVisibility());
        assertEquals(View.VISIBLE, main.viewTag.getVisibility());
        // Storing the policy version as seen and calling onResume again must hide the dot without
        // rebuilding the screen.
        PreferenceUtil.put("HomeFragment_point", "3");
        main.onResume();
        assertEquals(View.GONE, main.viewTag.getVisibility());
    }

    @Test
    public void launchFromANotificationOpensItsPage() {
        // A stored notifyUrl with adRequestCount at 1 stands for a launch from a notification: the
        // screen must copy the URL to myUrl, open UrlActivity and reset the count to 0.
        PreferenceUtil.put("notifyUrl", "https://example.com/a");
        app.adRequestCount = 1;
        MainActivity main = open();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UrlActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/a", PreferenceUtil.getString("myUrl", ""));
        assertEquals(0, app.adRequestCount);
    }

    @Test
    public void notificationPromptIsShownOnceWhileNotificationsAreOff() {
        Context context = RuntimeEnvironment.getApplication();
        // With notifications off, the prompt's btn_update must appear and allowNotify must be
        // stored as false; the second open then shows no prompt.
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = open();
        View open = main.getWindow().getDecorView().findViewById(R.id.btn_update);
        assertNotNull(open);
        assertFalse(PreferenceUtil.getBoolean("allowNotify", true));
        open.performClick();
        // The prompt's button must open the system's app notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        MainActivity again = open();
        assertNull(again.getWindow().getDecorView().findViewById(R.id.btn_update));
    }
}
