/*
 * Drives the colour-blindness test end to end under Robolectric. Each screen is reached by reading
 * the intent the previous screen started and building that activity from it. Each tap is followed
 * by draining the main looper, so posted work lands before the next assertion. One test answers
 * all twelve plates, checks the stored record and the result screen in both its own and its
 * report-list layout, then retakes the test to show the record is replaced. The other backs out
 * mid-test through the dialog, checks nothing is stored, and checks that the result screen falls
 * back to its empty state.
 */
package com.raldator.pocketmedical.colorBlind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.raldator.pocketmedical.MedicalTestSupport.tapHealthBanner;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mpj.ut4h.xwh8.R;
import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.util.DataDB;

import io.realm.Realm;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 12 colour plates, the stored result and the result screen. */
@RunWith(RobolectricTestRunner.class)
public class ColorBlindTestFlowTest {

    private static void click(View view) {
        // Zeroing the shared static click time lets taps that come milliseconds apart pass the
        // double-tap guard.
        BaseActivity.lastClickTime = 0;
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> expected) {
        // Robolectric records each startActivity on the application, so this is the intent the
        // last tap produced; the screen under test is never launched by itself.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume with the app's own intent, so extras it carries
        // reach the new screen.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ColorBlindActivity startTest() {
        // The argument 1 picks which health banner entry is tapped; the resulting intent is then
        // checked to be the colour test.
        tapHealthBanner(1);
        return open(ColorBlindActivity.class);
    }

    /** Picks the answer at index on the page now shown (0 is the answer of normal vision). */
    private static void answer(ColorBlindActivity test, int index) {
        // Index 0 of the pager's children is the RecyclerView that holds its pages, so the current
        // page's item view comes from its view holder.
        int page = test.vp_question.getCurrentItem();
        RecyclerView pages = (RecyclerView) test.vp_question.getChildAt(0);
        View item = pages.findViewHolderForAdapterPosition(page).itemView;
        click(((ViewGroup) item.findViewById(R.id.ll_question_options)).getChildAt(index));
        // Advancing the clock 400 ms runs delayed work the answer posted, so the next call reads
        // the page that is shown next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void twelvePlatesGiveAStoredResultShownOnTheResultScreen() {
        ColorBlindActivity test = startTest();
        // The title counts from 1, so the first plate shows 1/12 and after eight answers the ninth
        // plate (pager index 8) shows 9/12.
        assertEquals("1/12", test.tv_title.getText().toString());
        for (int i = 0; i < 8; i++) answer(test, 0);
        assertEquals("9/12", test.tv_title.getText().toString());
        assertEquals(8, test.vp_question.getCurrentItem());
        // The first red check plate read as "can't see", the other checks as normal.
        answer(test, 2);
        for (int i = 0; i < 3; i++) answer(test, 0);

        // The twelfth answer ends the test screen; by then the record is written, so it can be
        // read straight from the default Realm.
        assertTrue(test.isFinishing());
        Realm realm = Realm.getDefaultInstance();
        DataDB record = DataDB.getColorBlindData(realm);
        assertEquals("红色盲", record.getColorBlindResult());
        assertEquals(11, record.getColorBlindCorrectNum());
        assertEquals(1, record.getColorBlindErrorNum());

        // The finishing test screen started the result screen, so that intent is the next one
        // recorded.
        ColorBlindResultActivity result = open(ColorBlindResultActivity.class);
        assertEquals(View.GONE, result.cl_nodata.getVisibility());
        assertEquals(View.VISIBLE, result.ns_scroll.getVisibility());
        assertEquals("红色盲", text(result, R.id.tv_result));
        assertEquals(result.getString(R.string.color_blind_right_num, 11), text(result, R.id.tv_right_number));
        assertEquals(result.getString(R.string.color_blind_error_num, 1), text(result, R.id.tv_error_number));
        // As written, app.isEnabled(2) opens every section: no locked rows.
        assertEquals(View.GONE, result.ll_pro.getVisibility());
        assertEquals(View.VISIBLE, result.color_five.getVisibility());
        assertEquals(View.GONE, result.cl_navigation.getVisibility());

        // Opened from the report list, the screen keeps the report's navigation instead of its own.
        Intent report = new Intent(result, ColorBlindResultActivity.class).putExtra("isReport", true);
        // This is built directly rather than from a recorded intent, because only the isReport
        // extra differs.
        ColorBlindResultActivity fromReport = Robolectric.buildActivity(ColorBlindResultActivity.class, report).setup().get();
        assertEquals(View.GONE, fromReport.rl_navigation.getVisibility());
        assertEquals(View.VISIBLE, fromReport.cl_navigation.getVisibility());

        // A retest replaces the one record.
        test = startTest();
        for (int i = 0; i < 12; i++) answer(test, 0);
        assertEquals("正常", DataDB.getColorBlindData(realm).getColorBlindResult());
        // Type 1 selects colour-blindness rows; a count of one after two full runs shows the
        // second save overwrote the first.
        assertEquals(1, realm.where(DataDB.class).equalTo("type", 1).findAll().size());
    }

    @Test
    public void backingOutThroughTheDialogKeepsNoRecord() {
        ColorBlindActivity test = startTest();
        answer(test, 0);
        answer(test, 1);
        // Back does not finish at once; idling lets the dialog come up before its tv_back control
        // is looked up.
        test.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        click(test.getWindow().getDecorView().findViewById(R.id.tv_back));
        assertTrue(test.isFinishing());
        assertFalse(DataDB.isHave(Realm.getDefaultInstance(), 1));

        // With no record the result screen shows only its empty state.
        Activity entry = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        entry.startActivity(new Intent(entry, ColorBlindResultActivity.class));
        ColorBlindResultActivity result = open(ColorBlindResultActivity.class);
        assertEquals(View.VISIBLE, result.cl_nodata.getVisibility());
        assertEquals(View.GONE, result.ns_scroll.getVisibility());
        assertEquals(View.GONE, result.rl_navigation.getVisibility());
    }
}
