/*
 * Opens the heart-rate result screen on the older of two saved records, picked by its create_date
 * extra, and checks what it shows. The score, highest and lowest values come from that record's
 * score and beats, and the chart length comes from its chart data. The tip text is checked against
 * the resting state and the stored age and sex. The test also checks which sections and lock
 * controls are visible.
 */
package com.raldator.pocketmedical.heartRate;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.raldator.pocketmedical.util.DataDB;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The result screen opened from the history list (extra create_date) on one of two records. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateResultTest {

    @Test
    public void showsTheChosenRecordWithItsAnalysis() throws InterruptedException {
        Realm.init(RuntimeEnvironment.getApplication());
        // Age and sex are stored before the screen opens, because its analysis cards read them
        // from preferences.
        PreferenceUtil.put("age", 25);
        PreferenceUtil.put("sex", "男");
        Realm realm = Realm.getDefaultInstance();
        DataDB.save_heart_rate_data(realm, 0, 58, "[55,58,61]", "[220,224,219,222]", false, false, false, false, false, false, false);
        // The first record's time is taken before the second save, since getLastHeartRateData will
        // return the newer one afterwards.
        long first = DataDB.getLastHeartRateData(realm).getCreate_date();
        // The pause keeps the two creation times distinct, so the create_date lookup matches one
        // record only.
        Thread.sleep(5);
        // The second record differs in state, score, beats and chart length, so any value taken
        // from it would fail the checks below.
        DataDB.save_heart_rate_data(realm, 3, 150, "[140,150,160]", "[221,223]", false, false, false, false, false, false, false);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeartRateResultActivity.class).putExtra("create_date", first);
        HeartRateResultActivity screen = Robolectric.buildActivity(HeartRateResultActivity.class, intent).setup().get();

        assertEquals("58", screen.view_health.scoreText.getText().toString());
        // The high and low lines are the max and min of the beats array [55,58,61].
        assertEquals("最高 61 BPM", screen.view_health.highText.getText().toString());
        assertEquals("最低 55 BPM", screen.view_health.lowText.getText().toString());
        // 58 at rest is below 60-100: the slow tip.
        assertEquals(screen.getString(com.mpj.ut4h.xwh8.R.string.heart_rate_health_tips_slow, "常规状态下", "58"),
                screen.view_health.levelTipText.getText().toString());
        // Four entries match the four values in the first record's chart JSON, not the two in the
        // second's.
        assertEquals(4, screen.view_chart.lineChart.getLineData().getDataSetByIndex(0).getEntryCount());
        // Blood-pressure risk card: 25 years gives the 7% baseline, shown with its unit.
        assertEquals(View.VISIBLE, screen.view_one.unitView.getVisibility());
        assertEquals("%", screen.view_one.unitView.getText().toString());
        assertEquals(screen.getString(com.mpj.pocket.medical.R.string.heart_rate_item_first_title), screen.view_one.titleView.getText().toString());
        // app.isEnabled(1) holds, so every section shows and no lock control does.
        assertEquals(View.GONE, screen.ll_pro.getVisibility());
        assertEquals(View.GONE, screen.ivChartAd.getVisibility());
        assertEquals(View.VISIBLE, screen.tvTip.getVisibility());
        assertEquals(View.VISIBLE, screen.view_six.getVisibility());
    }
}
