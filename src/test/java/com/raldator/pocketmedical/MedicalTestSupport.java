package com.raldator.pocketmedical;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.raldator.pocketmedical.base.BaseActivity;

import org.robolectric.RuntimeEnvironment;

import app.base.fragment.BaseFragment;
import app.db.DataManager;

/** Shared steps of the medical part's tests: a clean store and preferences, and taps past the click guards. */
public final class MedicalTestSupport {
    private MedicalTestSupport() {
    }

    /** Empties the record store (the preferences are each test application's own). */
    public static void reset() {
        DataManager.init(RuntimeEnvironment.getApplication());
    }

    /** A user's tap, later than the 500 ms click guards of the screens (left clear for the next test). */
    public static void tap(View view) {
        BaseActivity.lastClickTime = 0;
        BaseFragment.lastClickTime = 0;
        view.performClick();
        idle();
        BaseActivity.lastClickTime = 0;
        BaseFragment.lastClickTime = 0;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
