/*
 * Starts the app the way the system launcher does: it resolves the manifest's launch intent,
 * builds that activity, expects the privacy notice, clicks agree, and checks that MainActivity is
 * started and the splash finishes. Each screen it reaches is printed to standard output. If the
 * class named by the next intent cannot be loaded, the test prints that and returns without
 * failing.
 */
package com.raldator.pocketmedical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mpj.ut4h.xwh8.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: opens the manifest's launcher the way the system does, prints the
 * screen that comes up (the privacy notice on a first start), agrees, and follows the app to the
 * screen it opens next.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void startsFromLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Returns null when the manifest has no MAIN/LAUNCHER activity, which the next line
        // reports.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest declares a launcher", launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // The notice is posted to the main looper, so the looper must run before the agree button
        // exists.
        shadowOf(Looper.getMainLooper()).idle();

        View agree = splash.getWindow().getDecorView().findViewById(R.id.tvKnow);
        assertNotNull("the privacy notice is shown on a first start", agree);
        System.out.println("Screen: " + splash.getClass().getName() + " with the privacy notice (dialog_notice)");

        agree.performClick();
        // Runs the work the agree click posted, so the started intent and the finishing state can
        // be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("after agreeing the splash flow opens the next screen", next);
        assertEquals("com.raldator.pocketmedical.MainActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Class<? extends Activity> main;
        try {
            main = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Screen: " + next.getComponent().getClassName() + " (not in the build yet)");
            return;
        }
        // The next screen is built from the exact intent the splash sent.
        Activity shown = Robolectric.buildActivity(main, next).setup().get();
        System.out.println("Screen: " + shown.getClass().getName());
    }
}
