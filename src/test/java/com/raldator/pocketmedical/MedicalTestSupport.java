package com.raldator.pocketmedical;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.raldator.pocketmedical.base.BaseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.base.fragment.BaseFragment;
import io.realm.Realm;

/** Shared steps of the medical part's tests: a clean store, taps past the click guards, the Health banner. */
public final class MedicalTestSupport {
    private MedicalTestSupport() {
    }

    /** Empties the record store (the preferences are each test application's own). */
    public static void reset() {
        Realm.init(RuntimeEnvironment.getApplication());
    }

    /** A user's tap, later than the 500 ms click guards of the screens (left clear for the next test). */
    public static void tap(View view) {
        // Zeroed before the tap so the guard cannot swallow it, and zeroed after so the next
        // test's first tap is not within 500 ms.
        BaseActivity.lastClickTime = 0;
        BaseFragment.lastClickTime = 0;
        view.performClick();
        // Runs whatever the click posted to the main looper.
        idle();
        BaseActivity.lastClickTime = 0;
        BaseFragment.lastClickTime = 0;
    }

    /** The app's way in: the Health screen's banner, page tapped (1 colour blindness, 2 eyesight). */
    public static HealthMainActivity tapHealthBanner(int page) {
        HealthMainActivity main = Robolectric.buildActivity(HealthMainActivity.class).setup().get();
        idle();
        // The banner's first child holds the pages, and page is a child index within it.
        ViewGroup pages = (ViewGroup) main.healthFragment.bannerView.getChildAt(0);
        // Only the fragment guard is reset, because the banner lives in a fragment.
        BaseFragment.lastClickTime = 0;
        pages.getChildAt(page).performClick();
        return main;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
