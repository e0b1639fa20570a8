/*
 * Walks the health home through three flows, each starting from MedicalTestSupport.reset. The
 * first follows HealthMainActivity.startActivity from a bare activity through the sex and
 * body-data screens. Those screens store their answers in PreferenceUtil and set
 * isInfoInputCompleted, after which the same call opens the health home directly. The second seeds
 * preferences and Realm records, then checks the header, the pill strip, the blood banner page,
 * the report tab and the filling of missing blood-record days. The third edits the nickname,
 * weight and avatar from UserInfoActivity.
 */
package com.raldator.pocketmedical;

import static com.raldator.pocketmedical.MedicalTestSupport.idle;
import static com.raldator.pocketmedical.MedicalTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mpj.ut4h.xwh8.R;
import com.raldator.pocketmedical.blood.BloodActivity;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.pocketmedical.view.HomeHeaderView;
import com.raldator.pocketmedical.view.SelectHealthInfoView;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home tab's health entry: first-run profile, the health home (with its report tab) and editing the profile. */
@RunWith(RobolectricTestRunner.class)
public class HealthHomeTest {
    /**
     * The same yyyy-MM-dd pattern is used to compare against the stored record times and the
     * todayRemind preference.
     */
    private final SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");

    @Before
    public void setUp() {
        MedicalTestSupport.reset();
    }

    /**
     * Returns the date a given number of days before today; for example, daysAgo(2) called on the
     * 10th of a month gives the 8th, and Calendar.add carries across month and year starts.
     */
    private String daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -days);
        return ymd.format(c.getTime());
    }

    @Test
    public void firstRunAsksSexThenAgeWeightHeight() {
        // The home tab's health tile calls HealthMainActivity.startActivity with its activity.
        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        // With no completed profile, the call is expected to launch the sex selection instead of
        // the health home.
        HealthMainActivity.startActivity(tab);
        Intent next = shadowOf(tab).getNextStartedActivity();
        assertEquals(SelectSexInfoActivity.class.getName(), next.getComponent().getClassName());

        SelectSexInfoActivity sex = Robolectric.buildActivity(SelectSexInfoActivity.class, next).setup().get();
        // A single back press must not finish the screen.
        sex.onBackPressed();
        assertFalse("one back press only warns", sex.isFinishing());
        // Tapping the girl option's container stores "女" under sex and moves on to
        // SelectHealthInfoActivity.
        tap(sex.ssv_girl.container);
        assertEquals("女", PreferenceUtil.getString("sex", ""));
        next = shadowOf(sex).getNextStartedActivity();
        assertEquals(SelectHealthInfoActivity.class.getName(), next.getComponent().getClassName());

        SelectHealthInfoActivity info = Robolectric.buildActivity(SelectHealthInfoActivity.class, next).setup().get();
        // The weight and height pickers start at 55 and 160 and only age is changed, so confirming
        // stores 31, 55 and 160.
        assertEquals(55, info.shv_weight.getInfo());
        assertEquals(160, info.shv_height.getInfo());
        info.shv_age.picker.setValue(31);
        tap(info.findViewById(R.id.tv_sure));
        assertEquals(31, PreferenceUtil.getInt("age", 0));
        assertEquals(55, PreferenceUtil.getInt("weight", 0));
        assertEquals(160, PreferenceUtil.getInt("height", 0));
        assertTrue(PreferenceUtil.getBoolean("isInfoInputCompleted", false));
        assertEquals(HealthMainActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        // Once isInfoInputCompleted is true, the same entry call goes straight to
        // HealthMainActivity.
        HealthMainActivity.startActivity(tab);
        assertEquals(HealthMainActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void healthHomeShowsProfilePillStripTestsAndFillsMissingDays() {
        PreferenceUtil.put("isInfoInputCompleted", true);
        PreferenceUtil.put("sex", "女");
        PreferenceUtil.put("age", 31);
        Realm realm = Realm.getDefaultInstance();
        // A medicine is saved with "未开启" as its reminder field; the strip assertion below expects
        // it to set no reminder.
        DataDB.save_drug_data(realm, "维生素", "补充品类", "一片", "未开启");
        // One blood record two days back: opening the home must add yesterday and today, giving
        // three records with today's as the last.
        DataDB.save_blood_data(realm, daysAgo(2));

        ActivityController<HealthMainActivity> controller = Robolectric.buildActivity(HealthMainActivity.class).setup();
        HealthMainActivity home = controller.get();
        assertEquals(3, DataDB.getAllBloodData(realm).size());
        assertEquals(ymd.format(new Date()), DataDB.getLastBloodData(realm).getTime());

        HomeHeaderView header = home.healthFragment.hhv_header;
        // With no nickname stored, the header greets by the stored sex, shows the stored age and
        // shows "--" for the weight that was never set.
        assertEquals("女士", header.nicknameView.getText().toString());
        assertEquals("31", header.ageView.getText().toString());
        assertEquals("--", header.weightView.getText().toString());
        assertEquals("no medicine has a reminder", View.GONE, header.takePillsLayout.getVisibility());

        // A medicine with a set time is added after the screen is up; postMessage(5) followed by
        // idle is what makes the header re-read the medicines and show the strip.
        DataDB.save_drug_data(realm, "降压药", "口服类", "一片", "上午 8:00");
        home.postMessage(5);
        idle();
        assertEquals(View.VISIBLE, header.takePillsLayout.getVisibility());
        // Taking the pill must hide the strip and record today's date under todayRemind.
        tap(header.takePillView);
        assertEquals(View.GONE, header.takePillsLayout.getVisibility());
        assertEquals(ymd.format(new Date()), PreferenceUtil.getString("todayRemind", ""));

        ViewPager pager = (ViewPager) home.healthFragment.bannerView.getChildAt(0);
        View bloodPage = null;
        // The blood page is found by its title text, so the test does not depend on its position
        // in the pager.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView title = pager.getChildAt(i).findViewById(R.id.tv_title);
            if (title.getText().toString().equals(home.getString(R.string.home_banner_blood_title))) {
                bloodPage = pager.getChildAt(i);
            }
        }
        assertNotNull(bloodPage);
        tap(bloodPage);
        assertEquals(BloodActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        tap(home.findViewById(R.id.tv_tab_report));
        // The report tab must place a ReportFragment in main_content_view.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_content_view) instanceof com.raldator.pocketmedical.fragment.ReportFragment);

        // Pausing and resuming runs the day-filling again; today already has a record, so the
        // count must stay at three.
        controller.pause().resume();
        assertEquals("a second resume adds no day", 3, DataDB.getAllBloodData(realm).size());
    }

    @Test
    public void profileEditsNicknameWeightAndAvatar() throws Exception {
        PreferenceUtil.put("isInfoInputCompleted", true);
        HealthMainActivity home = Robolectric.buildActivity(HealthMainActivity.class).setup().get();
        // The avatar on the health home opens UserInfoActivity; each editor below is looked up
        // through that activity's decor view.
        tap(home.findViewById(R.id.iv_avatar));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        UserInfoActivity user = Robolectric.buildActivity(UserInfoActivity.class, next).setup().get();
        ViewGroup decor = (ViewGroup) user.getWindow().getDecorView();

        tap(user.findViewById(R.id.cl_nickname));
        EditText input = decor.findViewById(R.id.et_input);
        // The empty nickname is saved first and must leave the preference empty; the same editor
        // then accepts the second text.
        input.setText("");
        tap(decor.findViewById(R.id.cl_save));
        assertEquals("an empty nickname is refused", "", PreferenceUtil.getString("nickname", ""));
        input.setText("小明");
        tap(decor.findViewById(R.id.cl_save));
        assertEquals("小明", PreferenceUtil.getString("nickname", ""));
        assertEquals("小明", user.tv_nickname.getText().toString());
        // The new nickname must also reach the still-open health home's header, not only the
        // profile page.
        assertEquals("小明", home.healthFragment.hhv_header.nicknameView.getText().toString());

        tap(user.findViewById(R.id.cl_weight));
        SelectHealthInfoView info = decor.findViewById(R.id.shv_info);
        // The weight editor is a SelectHealthInfoView; setting its picker to 72 and saving must
        // store 72 and show "72".
        info.picker.setValue(72);
        tap(decor.findViewById(R.id.cl_save));
        assertEquals(72, PreferenceUtil.getInt("weight", 0));
        assertEquals("72", user.tv_weight.getText().toString());

        tap(user.findViewById(R.id.cl_avatar));
        tap(decor.findViewById(R.id.open_photo_album));
        // The album option must start an ACTION_PICK for a result; the reply below hands back a
        // 4x4 PNG written to the cache directory.
        Intent pick = shadowOf(user).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(user).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Polls up to 50 times at 20 ms, about one second of real time, idling the looper between
        // checks until the avatar preference is non-empty; the assert after the loop fails if the
        // preference never appears.
        for (int i = 0; i < 50 && PreferenceUtil.getString("avatar", "").isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertFalse(PreferenceUtil.getString("avatar", "").isEmpty());
    }
}
