/*
 * Follows one path through the report tab. Two heart-rate records are saved, and the report tab's
 * first card opens the history list with type heartRate. The list's first row then opens the
 * result screen for the newer record. Both RecyclerViews are measured and laid out by hand, so
 * their rows exist as children that can be tapped.
 */
package com.raldator.pocketmedical.fragment;

import static com.raldator.pocketmedical.MedicalTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mpj.ut4h.xwh8.R;
import com.raldator.pocketmedical.HealthMainActivity;
import com.raldator.pocketmedical.HistoryListActivity;
import com.raldator.pocketmedical.MedicalTestSupport;
import com.raldator.pocketmedical.heartRate.HeartRateResultActivity;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The report tab's heart-rate card opens the history list, whose rows open their result screens. */
@RunWith(RobolectricTestRunner.class)
public class ReportHistoryTest {

    /**
     * The raw sizes are passed straight in as measure specs, then laid out on a 1080 by 1920
     * frame; this makes the RecyclerView bind and attach the rows that fit, which getChildCount
     * and getChildAt then see.
     */
    private static void layOut(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void heartRateCardListsTheRecordsNewestFirst() throws InterruptedException {
        MedicalTestSupport.reset();
        // This preference is set before the home screen is built, so the report tab is built with
        // the profile-complete flag already on.
        PreferenceUtil.put("isInfoInputCompleted", true);
        Realm realm = Realm.getDefaultInstance();
        DataDB.save_heart_rate_data(realm, 0, 60, "[58,60,62]", "[220,224]", false, false, false, false, false, false, false);
        // The 5 ms pause keeps the two creation times apart, so newest-first order and
        // getLastHeartRateData each have a single answer.
        Thread.sleep(5);
        DataDB.save_heart_rate_data(realm, 0, 75, "[70,75,80]", "[221,223]", false, false, false, false, false, false, false);
        long newest = DataDB.getLastHeartRateData(realm).getCreate_date();

        HealthMainActivity home = Robolectric.buildActivity(HealthMainActivity.class).setup().get();
        tap(home.findViewById(R.id.tv_tab_report));
        // The report tab's fragment is read back from the container it was placed in, to reach its
        // list.
        ReportFragment report = (ReportFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_content_view);
        layOut(report.rv_module);
        assertTrue("the second card on the list's first screen", report.rv_module.getChildCount() > 1);
        // The card's bottom area, not the whole card, is what opens the history list.
        tap(report.rv_module.getChildAt(0).findViewById(R.id.cl_bottom));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HistoryListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("heartRate", next.getStringExtra("type"));

        HistoryListActivity history = Robolectric.buildActivity(HistoryListActivity.class, next).setup().get();
        layOut(history.rv_list);
        assertEquals(2, history.rv_list.getAdapter().getItemCount());
        // Both the adapter count and the attached child count are checked, so row 0 below is a
        // bound, tappable view.
        assertEquals("both rows on the first screen", 2, history.rv_list.getChildCount());
        tap(history.rv_list.getChildAt(0));
        Intent result = shadowOf(history).getNextStartedActivity();
        assertEquals(HeartRateResultActivity.class.getName(), result.getComponent().getClassName());
        // Row 0 carrying the later creation time shows the list is newest first.
        assertEquals(newest, result.getLongExtra("create_date", 0));
    }
}
