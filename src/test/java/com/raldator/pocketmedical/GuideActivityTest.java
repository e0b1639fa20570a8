/*
 * Opens GuideActivity with position 1 and checks that only the second tip is shown. Its see button
 * must start MessageActivity with the same position, and the close button must finish the screen.
 */
package com.raldator.pocketmedical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.mpj.ut4h.xwh8.R;
import com.raldator.pocketmedical.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guide tips screen, an entry point of its own. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Before
    public void setUp() {
        BaseActivity.lastClickTime = 0;
    }

    @Test
    public void secondTipOpensTheMessagePageAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class).putExtra("position", 1);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        assertEquals(View.GONE, guide.csl_tips_1.getVisibility());
        assertEquals(View.VISIBLE, guide.csl_tips_2.getVisibility());

        // performClick is called directly instead of MedicalTestSupport.tap, so the click guard is
        // cleared by hand in setUp and before the second click.
        guide.findViewById(R.id.tv_to_see_2).performClick();
        Intent message = shadowOf(guide).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), message.getComponent().getClassName());
        assertEquals(1, message.getIntExtra("position", -1));

        // Without this reset, the close click would fall inside the guard window left by the
        // previous click.
        BaseActivity.lastClickTime = 0;
        guide.findViewById(R.id.iv_close).performClick();
        assertTrue(guide.isFinishing());
    }
}
