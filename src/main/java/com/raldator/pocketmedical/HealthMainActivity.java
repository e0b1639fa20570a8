/*
 * Hosts two tabs, swapping a health home fragment and a report fragment into one container. On
 * every resume it records a blood-pressure entry for each day since the last one. startActivity
 * sends users who have not finished profile input to SelectSexInfoActivity instead. Tab clicks set
 * currentIndex and call showFragment, and onResume calls recordTodayBlood, which writes through
 * the inherited realm.
 */
package com.raldator.pocketmedical;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.blood.util.CommonUtil;
import com.raldator.pocketmedical.fragment.HealthFragment;
import com.raldator.pocketmedical.fragment.ReportFragment;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.mpj.ut4h.xwh8.R;

import com.blankj.utilcode.util.ActivityUtils;
import startup.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HealthMainActivity extends BaseActivity {

    public int currentIndex = 0;
    public FragmentManager fragmentManager;
    public ArrayList<Fragment> fragments;
    public HealthFragment healthFragment;

    public static void startActivity(Context activity) {
        if (!PreferenceUtil.getBoolean("isInfoInputCompleted", false)) {
            // The launch is skipped when the profile screen is already on top, so repeated calls
            // do not stack copies.
            if (ActivityUtils.getTopActivity() instanceof SelectSexInfoActivity) {
                return;
            }
            activity.startActivity(new Intent(activity, SelectSexInfoActivity.class));
        } else {
            activity.startActivity(new Intent(activity, HealthMainActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_health;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Swipe-back is turned off on this screen.
        setSwipeBackEnable(false);
        StatusBarUtil.applyStyle(getWindow());
        showFragment();
        // The tab bar switches between the health home (index 0) and the report tab (index 1).
        setOnClickListeners(new int[]{R.id.tv_tab_health, R.id.tv_tab_report}, v -> {
            // Any clicked id other than the report tab falls back to index 0.
            currentIndex = v.getId() == R.id.tv_tab_report ? 1 : 0;
            showFragment();
        });
    }

    /**
     * healthFragment is reused across calls, so showFragment keeps the same instance. The list
     * holds the health home at index 0 and the report tab at index 1, which currentIndex picks.
     */
    public ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        if (healthFragment == null)
            healthFragment = new HealthFragment();
        fragments.add(healthFragment);
        fragments.add(new ReportFragment());
        return fragments;
    }


    @Override
    public void onResume() {
        super.onResume();
        recordTodayBlood();
    }

    /**
     * 展示Fragment
     */
    public final void showFragment() {
        // The list is rebuilt on every call, so the report tab gets a new ReportFragment each time
        // while the health fragment is reused.
        fragments = createFragments();
        //管理者
        fragmentManager = getSupportFragmentManager();
        //开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in the container before adding the chosen one.
        transaction.replace(R.id.main_content_view, fragments.get(currentIndex));
        transaction.commit();
    }

    /**
     * Formats today as yyyy-MM-dd, both for getDays and for the saved day strings. Field
     * initializers run at construction, so it is ready before onResume first calls
     * recordTodayBlood.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 血压记录日期
     */
    public final void recordTodayBlood() {
        // When there are no type-3 records, or no last record, only today is saved.
        if (DataDB.isHave(realm, 3)) {
            DataDB lastBloodData = DataDB.getLastBloodData(realm);
            if (lastBloodData != null) {
                List<String> days = CommonUtil.getDays(lastBloodData.getTime(), dateFormat.format(new Date()));
                if (days.size() > 1) {   //等于1表示当天已记录日期
                    // The first day is dropped as already stored, and each remaining day gets its
                    // own record, so days skipped while the screen was not resumed are filled in.
                    days.remove(0);
                    for (String day : days) {
                        DataDB.save_blood_data(realm, "" + day);
                    }
                }
            } else {
                DataDB.save_blood_data(realm, "" + dateFormat.format(new Date()));
            }
        } else {
            DataDB.save_blood_data(realm, "" + dateFormat.format(new Date()));
        }
        // postMessage(1) runs on every path, whether or not anything was saved.
        postMessage(1);
    }
}
