/*
 * Opens MainActivity after reset and half a second of looper time, then taps Home tab tiles
 * through open, which returns the intent each tap starts. assertOpens checks the target class and
 * the security extra. The health tile has no extra and lands on SelectSexInfoActivity because no
 * profile is complete. The ruler and alarm tiles carry the expected key.
 */
package com.raldator.pocketmedical;

import static com.raldator.pocketmedical.MedicalTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mpj.ut4h.xwh8.R;
import com.raldator.alarm.ui.AlarmActivity;
import com.raldator.ruler.ui.RulerActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tiles of MainActivity's Home tab open the health home, the ruler and the alarm. */
@RunWith(RobolectricTestRunner.class)
public class MainEntriesTest {
    private MainActivity main;

    @Before
    public void setUp() {
        MedicalTestSupport.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private Intent open(int tab, int index, int tile) {
        tap(main.findViewById(tab));
        // fragments is indexed by tab, with 0 being Home, and requireView throws
        // IllegalStateException if that fragment has no view yet, which is why the tab is tapped
        // first.
        View view = main.fragments.get(index).requireView().findViewById(tile);
        tap(view);
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent, String security) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(security, intent.getStringExtra("security"));
    }

    @Test
    public void homeTabTilesOpenTheHealthHomeRulerAndAlarm() {
        assertOpens(SelectSexInfoActivity.class, open(R.id.rl_main_home, 0, R.id.iv_tab_top), null);
        assertOpens(RulerActivity.class, open(R.id.rl_main_home, 0, R.id.iv_tab_two), "YOUR_APP_KEY");
        assertOpens(AlarmActivity.class, open(R.id.rl_main_home, 0, R.id.iv_tab_three), "YOUR_APP_KEY");
    }
}
