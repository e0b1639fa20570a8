/*
 * Exercises the blood pressure screens against one Realm database. setUp stores an empty record
 * for today and opens BloodActivity. The test enters morning, noon and night readings through the
 * keypad dialog, three values per period in systolic, diastolic, pulse order, each confirmed
 * separately. It checks the saved fields and the weekly counts, edits one value, then follows the
 * history list to the trend screen and checks its counts. Layout checks read view positions and
 * background colors after Robolectric has laid the screens out. A record for a later day at the
 * end checks the history rows with and without readings.
 */
package com.raldator.pocketmedical.blood;

import static com.raldator.pocketmedical.MedicalTestSupport.idle;
import static com.raldator.pocketmedical.MedicalTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mpj.ut4h.xwh8.R;
import com.raldator.pocketmedical.MedicalTestSupport;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Blood pressure: recording the three periods, the history list and the trend counts. */
@RunWith(RobolectricTestRunner.class)
public class BloodRecordTest {
    private Realm realm;
    private BloodActivity blood;
    private ViewGroup decor;

    @Before
    public void setUp() throws Exception {
        MedicalTestSupport.reset();
        realm = Realm.getDefaultInstance();
        // Today's record, keyed yyyy-MM-dd, is the last record, so getLastBloodData returns it and
        // the readings land there.
        DataDB.save_blood_data(realm, new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        blood = Robolectric.buildActivity(BloodActivity.class).setup().get();
        decor = (ViewGroup) blood.getWindow().getDecorView();
    }

    /** Types a number on the dialog's keypad and presses its confirm key. */
    private void enter(String number) {
        // The array index equals the digit, so '7' - '0' = 7 picks rtl_dialog_seven. The number
        // must contain digits only.
        int[] keys = {R.id.rtl_dialog_zero, R.id.rtl_dialog_one, R.id.rtl_dialog_two, R.id.rtl_dialog_three, R.id.rtl_dialog_four,
                R.id.rtl_dialog_five, R.id.rtl_dialog_six, R.id.rtl_dialog_seven, R.id.rtl_dialog_eight, R.id.rtl_dialog_nine};
        for (char digit : number.toCharArray()) {
            tap(decor.findViewById(keys[digit - '0']));
        }
        tap(decor.findViewById(R.id.rtl_dialog_confirm));
    }

    private void record(com.raldator.pocketmedical.blood.view.BloodMomentRecordView card, String sys, String dia, String pulse) {
        tap(card.recordButton);
        enter(sys);
        enter(dia);
        enter(pulse);
    }

    private void clearInput() {
        // Three deletes clear a three-digit value such as 120 before the new one is typed.
        for (int i = 0; i < 3; i++) {
            tap(decor.findViewById(R.id.rtl_dialog_delete));
        }
    }

    @Test
    public void recordsThreePeriodsAndShowsThemInHistoryAndTrend() {
        // Set to true first so the reset after a full save can be seen.
        PreferenceUtil.put("isBloodAdPro", true);
        // A luminance above 0.5 means the night card's button has a light background.
        assertTrue("the night card's blue 记录 reads on its button",
                Color.luminance(((GradientDrawable) blood.bmr_night.recordButton.getBackground()).getColor().getDefaultColor()) > 0.5f);
        record(blood.bmr_morning, "145", "95", "88");
        DataDB today = DataDB.getLastBloodData(realm);
        assertEquals(145, today.getMorningSystolicPressure());
        assertEquals(95, today.getMorningDiastolicPressure());
        assertEquals(88, today.getMorningHeartRate());
        assertFalse("a full save resets the ad unlock", PreferenceUtil.getBoolean("isBloodAdPro", true));
        assertEquals("145", blood.bmr_morning.sysNumberText.getText().toString());
        assertTrue("the diastolic and pulse tiles have a width", blood.bmr_morning.diaLayout.getWidth() > 0 && blood.bmr_morning.pulLayout.getWidth() > 0);
        assertTrue("the values sit above the remark", ((View) blood.bmr_morning.sysLayout.getParent()).getBottom() <= blood.bmr_morning.noteText.getTop());

        // Night: an empty value is refused, then the entry is given up.
        tap(blood.bmr_night.recordButton);
        // Confirming with nothing typed shows a toast instead of saving.
        tap(decor.findViewById(R.id.rtl_dialog_confirm));
        assertEquals("请输入有效数据！", ShadowToast.getTextOfLatestToast());
        tap(decor.findViewById(R.id.rtl_dialog_one));
        tap(decor.findViewById(R.id.iv_dialog_editview_close));
        // One digit is typed and then the input is closed, which brings up a second dialog.
        // Confirming it abandons the entry, so the night value stays at 0.
        tap(decor.findViewById(R.id.btn_dialog_cancel_sure));
        idle();
        assertNull("both dialogs are gone", decor.findViewById(R.id.input_box_view));
        assertEquals(0, DataDB.getLastBloodData(realm).getNightSystolicPressure());

        record(blood.bmr_noon, "120", "80", "70");
        record(blood.bmr_night, "85", "55", "52");
        // All three periods were recorded this week. Of these, 145/95 and 85/55 count as abnormal
        // and 120/80 does not, which gives 2.
        assertEquals("3", blood.tv_main_blood_pressure_week_total.getText().toString());
        assertEquals("2", blood.tv_main_blood_pressure_week_abnormal.getText().toString());

        // Tapping the noon systolic tile edits that one value.
        tap(blood.bmr_noon.sysLayout);
        clearInput();
        enter("150");
        today = DataDB.getLastBloodData(realm);
        // Only the systolic value changes. Noon becomes 150/80, which raises the abnormal count to
        // 3.
        assertEquals(150, today.getNoonSystolicPressure());
        assertEquals(80, today.getNoonDiastolicPressure());
        assertEquals("3", blood.tv_main_blood_pressure_week_abnormal.getText().toString());

        tap(blood.findViewById(R.id.srtl_history_button));
        Intent next = shadowOf(blood).getNextStartedActivity();
        assertEquals(BloodHistoryActivity.class.getName(), next.getComponent().getClassName());
        BloodHistoryActivity history = Robolectric.buildActivity(BloodHistoryActivity.class, next).setup().get();
        RecyclerView list = history.rlv_record;
        idle();
        // Position 0 is the header and position 1 is today.
        assertEquals("header and today", 2, list.getAdapter().getItemCount());
        assertTrue("today's row starts in the first screen", list.getChildCount() == 2 && list.getChildAt(1).getTop() < list.getHeight());
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        View todayRow = holder.itemView;
        assertEquals("145", ((TextView) todayRow.findViewById(R.id.tv_recyclerView_mnr_sys)).getText().toString());
        assertEquals("150", ((TextView) todayRow.findViewById(R.id.tv_recyclerView_noo_sys)).getText().toString());
        assertEquals("85", ((TextView) todayRow.findViewById(R.id.tv_recyclerView_nig_sys)).getText().toString());
        // The night pulse of 52 shows the low arrow, not the high one.
        assertEquals("a low night pulse shows the low arrow", View.VISIBLE, todayRow.findViewById(R.id.iv_nig_heart_toolow).getVisibility());
        assertEquals(View.GONE, todayRow.findViewById(R.id.iv_nig_heart_overtop).getVisibility());
        View shown = list.getChildAt(1);
        assertTrue("noon's 80 and 70 stand apart", shown.findViewById(R.id.tv_heart_rate_noo).getLeft() > shown.findViewById(R.id.tv_recyclerView_noo_dis).getRight());

        tap(todayRow.findViewById(R.id.swipeChart));
        next = shadowOf(history).getNextStartedActivity();
        assertEquals(BloodTrendActivity.class.getName(), next.getComponent().getClassName());
        BloodTrendActivity trend = Robolectric.buildActivity(BloodTrendActivity.class, next).setup().get();
        assertEquals("3", trend.tv_total_number.getText().toString());
        assertEquals("0", trend.btv_normal.testNumberText.getText().toString());
        assertEquals("0", trend.btv_normal_high.testNumberText.getText().toString());
        // Totals 3: none normal or high-normal, two over the top, and one too low.
        assertEquals("145/95 and 150/80 are over the top", "2", trend.btv_over_top.testNumberText.getText().toString());
        assertEquals("85/55 is too low", "1", trend.btv_too_low.testNumberText.getText().toString());
        // A luminance below 0.3 means a dark backdrop behind the chart.
        assertTrue("the white systolic line shows on the chart's backdrop", Color.luminance(((ColorDrawable) ((View) trend.lineChart.getParent()).getBackground()).getColor()) < 0.3f);

        // A new day with no reading yet keeps the trend-chart entry.
        DataDB.save_blood_data(realm, "2099-01-01");
        history = Robolectric.buildActivity(BloodHistoryActivity.class).setup().get();
        list = history.rlv_record;
        idle();
        // The new day's row still shows the trend-chart entry, and today's row starts within the
        // first screen.
        assertTrue(list.getChildAt(1).findViewById(R.id.swipeChart).isShown() && list.getChildAt(2).getTop() < list.getHeight());
        // Its first reading shows on the card that was hidden.
        realm.beginTransaction();
        // The reading is written straight to Realm. The list only shows it after postMessage(2)
        // and a looper run.
        DataDB.getLastBloodData(realm).setMorningSystolicPressure(130);
        realm.commitTransaction();
        history.postMessage(2);
        idle();
        assertTrue(list.getChildAt(1).findViewById(R.id.blood_item_main).isShown());
    }
}
