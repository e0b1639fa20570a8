/*
 * Checks that returning to the app after time in the background launches SplashAdActivity, and
 * that an immediate return launches nothing. returnAfter builds GuideActivity, drains its start-up
 * launch, stops it and sleeps for real. It then restarts the activity and returns the next started
 * intent, or null. Each test first clears BaseActivity.lastClickTime.
 */
package com.raldator.pocketmedical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.raldator.pocketmedical.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Returning to the app after a while in the background shows the splash ad screen. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundSplashAdTest {

    @Before
    public void resetClickGuard() {
        // lastClickTime is static and outlives a test, so zero starts each test from a known
        // value.
        BaseActivity.lastClickTime = 0;
    }

    /** The app times the background period with the wall clock, so the test waits for real. */
    private static Intent returnAfter(long backgroundMillis) throws InterruptedException {
        ActivityController<GuideActivity> screen = Robolectric.buildActivity(GuideActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Discards whatever GuideActivity launched at setup, so the intent returned below can only
        // come from the return to the foreground.
        shadowOf(screen.get()).getNextStartedActivity();
        screen.pause().stop();
        Thread.sleep(backgroundMillis);
        screen.start().resume();
        // 200 ms of looper time lets work posted during start and resume run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return shadowOf(screen.get()).getNextStartedActivity();
    }

    @Test
    public void returnAfterABreakShowsTheSplashAdWhichClosesWithoutAnAd() throws InterruptedException {
        // 800 ms of real sleep must be long enough to trigger the ad screen, while the 0 ms in
        // quickReturnShowsNoAd must not be.
        Intent next = returnAfter(800);
        assertEquals(SplashAdActivity.class.getName(), next.getComponent().getClassName());

        SplashAdActivity ad = Robolectric.buildActivity(SplashAdActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void quickReturnShowsNoAd() throws InterruptedException {
        assertNull(returnAfter(0));
    }
}
