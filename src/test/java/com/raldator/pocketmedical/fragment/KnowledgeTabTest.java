/*
 * Checks two MainActivity tabs under Robolectric, with the store reset and a fresh MainActivity
 * built before each test. On the knowledge tab, two article tiles are tapped; each started intent
 * is turned into its screen, whose title, text, image resource or image ratio is checked. On the
 * tools tab, the shown date is compared with the clock read just before and just after the tab is
 * opened.
 */
package com.raldator.pocketmedical.fragment;

import static com.raldator.pocketmedical.MedicalTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mpj.ut4h.xwh8.R;
import com.raldator.pocketmedical.EveryDayImageContentActivity;
import com.raldator.pocketmedical.EveryDayLongActivity;
import com.raldator.pocketmedical.MainActivity;
import com.raldator.pocketmedical.MedicalTestSupport;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDrawable;

/** MainActivity's knowledge tab opens its articles; the tools tab shows today's date. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTabTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        MedicalTestSupport.reset();
        // setup() takes the activity through resume, so its tabs and tiles exist before a test
        // taps them.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void articlesOpenFromTheKnowledgeTab() {
        // This tap switches to the knowledge tab; the article tiles tapped next belong to it.
        tap(main.findViewById(R.id.rl_main_temperature));

        tap(main.findViewById(R.id.cl_function_one));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EveryDayImageContentActivity.class.getName(), next.getComponent().getClassName());
        EveryDayImageContentActivity article = Robolectric.buildActivity(EveryDayImageContentActivity.class, next).setup().get();
        assertEquals("天文望远镜冷知识", article.tv_title.getText().toString());
        assertEquals(main.getString(R.string.telescope_content), article.tv_text.getText().toString());
        // ShadowDrawable keeps the resource id a drawable was loaded from, which is how the test
        // tells which image the article shows.
        assertEquals(R.mipmap.ic_telescope, ((ShadowDrawable) shadowOf(article.iv_src.getDrawable())).getCreatedFromResId());

        tap(main.findViewById(R.id.cl_function_four));
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(EveryDayLongActivity.class.getName(), next.getComponent().getClassName());
        EveryDayLongActivity longPage = Robolectric.buildActivity(EveryDayLongActivity.class, next).setup().get();
        // The long page sizes its image through the ConstraintLayout ratio string, so the check
        // reads the layout params rather than pixels.
        assertEquals("375:2098", ((ConstraintLayout.LayoutParams) longPage.iv_src.getLayoutParams()).dimensionRatio);
    }

    @Test
    public void toolsTabShowsTodaysDate() {
        // The clock is read on both sides of the tap; the test passes if either reading matches,
        // so a day change during the tap does not fail it.
        Calendar before = Calendar.getInstance();
        tap(main.findViewById(R.id.rl_main_general));
        WeatherFragment tools = main.weatherFragment;
        Calendar after = Calendar.getInstance();
        String date = tools.tv_date.getText().toString();
        String day = tools.tv_day.getText().toString();
        boolean matches = false;
        for (Calendar c : new Calendar[]{before, after}) {
            // Calendar.MONTH counts from zero, hence the +1; the date field is year.month and the
            // day field is the day number followed by 日.
            matches |= date.equals(c.get(Calendar.YEAR) + "." + (c.get(Calendar.MONTH) + 1))
                    && day.equals(c.get(Calendar.DATE) + "日");
        }
        assertTrue(date + " " + day, matches);
    }
}
