/*
 * Blood pressure home screen: for each of the morning, noon and night periods it shows whether the
 * latest Realm record has a reading, and it counts this week's total and abnormal measurements.
 * initView first fills both parts and then wires the back and history buttons. Whenever message 3
 * is posted on the event bus, it reruns refreshLastRecord, which also recomputes the week counts.
 */
package com.raldator.pocketmedical.blood;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.blood.util.BloodUtil;
import com.raldator.pocketmedical.blood.view.BloodMomentRecordView;
import com.raldator.pocketmedical.util.DataDB;
import com.mpj.ut4h.xwh8.R;

import io.realm.RealmResults;

/**
 * 血压主页面
 */
public class BloodActivity extends BaseActivity {

    //上午血压
    @BindView(R.id.bmr_morning)
    public BloodMomentRecordView bmr_morning;
    //中午血压
    @BindView(R.id.bmr_noon)
    public BloodMomentRecordView bmr_noon;
    //晚上血压
    @BindView(R.id.bmr_night)
    public BloodMomentRecordView bmr_night;
    //一周血压总测量次数
    @BindView(R.id.tv_main_blood_pressure_week_total)
    public TextView tv_main_blood_pressure_week_total;
    //一周血压异常测量次数
    @BindView(R.id.tv_main_blood_pressure_week_abnormal)
    public TextView tv_main_blood_pressure_week_abnormal;

    @Override
    public int getLayoutId() {
        return R.layout.activity_blood;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        refreshLastRecord();
        refreshWeekStats();
        initClicks();

        //全局监听
        registerListener(messageEvent -> {
            if (messageEvent.getMessage() == 3){
                refreshLastRecord();
            }
        });

    }

    public final void initClicks(){
        setOnClickListeners(new int[]{R.id.rtl_return_home, R.id.srtl_history_button}, view -> {
            // Shared debounce: a second tap within 500 ms of any accepted tap in the app is
            // ignored.
            if (isDoubleClick()) {
                return;
            }
            switch (view.getId()){
                case R.id.rtl_return_home:
                    finish();
                    break;
                case R.id.srtl_history_button:
                    startActivity(new Intent(BloodActivity.this, BloodHistoryActivity.class));
                    break;
            }
        });
    }

    /**
     * 刷新最近一次记录
     */
    public final void refreshLastRecord(){
        //刷新上午、中午、晚上的最近一次记录
        DataDB lastBloodData = DataDB.getLastBloodData(realm);
        // With no stored record, the three period views are left as laid out. A systolic value of
        // 0 marks a period with no reading; the flag and the period index 0, 1 or 2 are passed to
        // showPeriodData together with realm.
        if (lastBloodData != null){
            //上午有血压
            if (lastBloodData.getMorningSystolicPressure() != 0){
                bmr_morning.showPeriodData(this, true, 0, realm);
            }else {
                bmr_morning.showPeriodData(this, false, 0, realm);
            }
            if (lastBloodData.getNoonSystolicPressure() != 0){
                bmr_noon.showPeriodData(this, true, 1, realm);
            }else {
                bmr_noon.showPeriodData(this, false, 1, realm);
            }
            if (lastBloodData.getNightSystolicPressure() != 0){
                bmr_night.showPeriodData(this, true, 2, realm);
            }else {
                bmr_night.showPeriodData(this, false, 2, realm);
            }
        }

        refreshWeekStats();
    }

    /**
     * 刷新一周统计
     */
    public final void refreshWeekStats(){
        // Returns early on an empty result, leaving both labels as they were.
        RealmResults<DataDB> bloodDateRealmResults = DataDB.getAllBloodData(realm);
        if (bloodDateRealmResults.size() == 0 || bloodDateRealmResults == null){
            return;
        }
        int totalCount = 0;
        int abnormalCount = 0;
        // daySign counts processed records. Only the first `days` records, in the order
        // getAllBloodData returns them, are counted, and the loop stops once daySign reaches days.
        // If chooseWeek returned 0 or less, no record would pass the daySign < days test and the
        // break would never trigger.
        int daySign = 0;

        for (DataDB data:bloodDateRealmResults){
            // Evaluated again on every pass, and the break below compares against the current
            // value.
            int days = BloodUtil.chooseWeek();

            //上午
            if (data.getMorningDiastolicPressure() != 0 && data.getMorningSystolicPressure() != 0){
                if (data.getMorningSystolicPressure() < 140 && data.getMorningDiastolicPressure() < 90){
                    //判断不是低血压
                    if (data.getMorningSystolicPressure() >= 90 && data.getMorningDiastolicPressure() >= 60){
                        //判断不是正常
                        if (data.getMorningSystolicPressure() > 129 || data.getMorningDiastolicPressure() > 84){
                            if (daySign >= 0 && daySign < days){
                                abnormalCount = abnormalCount + 1;
                            }
                        }
                    }else {
                        //低血压
                        if (daySign >= 0 && daySign < days){
                            abnormalCount = abnormalCount + 1;
                        }
                    }
                }else {
                    //高血压
                    if (daySign >= 0 && daySign < days){
                        abnormalCount = abnormalCount + 1;
                    }
                }
                if (daySign >= 0 && daySign < days){
                    totalCount = totalCount + 1;
                }
            }

            //中午
            if (data.getNoonSystolicPressure() != 0 && data.getNoonDiastolicPressure()!=0){
                // Same rules as the morning block, applied to the noon readings.
                if (data.getNoonSystolicPressure() < 140 && data.getNoonDiastolicPressure() < 90){
                    //判断不是低血压
                    if (data.getNoonSystolicPressure() >= 90 && data.getNoonDiastolicPressure() >= 60){
                        //判断不是正常
                        if (data.getNoonSystolicPressure() > 129 || data.getNoonDiastolicPressure() > 84){
                            if (daySign >= 0 && daySign < days){
                                abnormalCount = abnormalCount + 1;
                            }
                        }
                    }else {
                        //低血压
                        if (daySign >= 0 && daySign < days){
                            abnormalCount = abnormalCount + 1;
                        }
                    }
                }else {
                    //高血压
                    if (daySign >= 0 && daySign < days){
                        abnormalCount = abnormalCount + 1;
                    }
                }
                if (daySign >= 0 && daySign < days){
                    totalCount = totalCount + 1;
                }
            }

            //晚上
            if (data.getNightSystolicPressure() != 0 && data.getNightDiastolicPressure() != 0){
                // The night bounds are inclusive, so a reading of exactly 140 systolic or 90
                // diastolic falls to the inner checks. It still exceeds 129 or 84 there, so it is
                // counted as abnormal, just as in the other periods.
                if (data.getNightSystolicPressure() <= 140 && data.getNightDiastolicPressure() <= 90){
                    //判断不是低血压
                    if (data.getNightSystolicPressure() >= 90 && data.getNightDiastolicPressure() >= 60){
                        //判断不是正常
                        if (data.getNightSystolicPressure() > 129 || data.getNightDiastolicPressure() > 84){
                            if (daySign >= 0 && daySign < days){
                                abnormalCount = abnormalCount + 1;
                            }
                        }
                    }else {
                        //低血压
                        if (daySign >= 0 && daySign < days){
                            abnormalCount = abnormalCount + 1;
                        }
                    }
                }else {
                    //高血压
                    if (daySign >= 0 && daySign < days){
                        abnormalCount = abnormalCount + 1;
                    }
                }
                if (daySign >= 0 && daySign < days){
                    totalCount = totalCount + 1;
                }
            }

            // Advances once per record, whether or not any period in it had a reading.
            daySign = daySign + 1;
            if (daySign == days){
                break;
            }
        }

        //记录全为空的情况
        if (totalCount == 0){
            tv_main_blood_pressure_week_total.setText("0");
            tv_main_blood_pressure_week_abnormal.setText("0");
            return;
        }

        //无异常情况
        if (abnormalCount == 0){
            tv_main_blood_pressure_week_total.setText("" + String.valueOf(totalCount));
            tv_main_blood_pressure_week_abnormal.setText("0");
            tv_main_blood_pressure_week_total.setTextColor(getResources().getColor(R.color.color_0d0728_100));
            return;
        }
        tv_main_blood_pressure_week_total.setText("" + String.valueOf(totalCount));
        tv_main_blood_pressure_week_abnormal.setText("" + String.valueOf(abnormalCount));
        tv_main_blood_pressure_week_total.setTextColor(getResources().getColor(R.color.color_0d0728_100));
        // The abnormal count is drawn in the highlight color only when at least one reading was
        // abnormal.
        tv_main_blood_pressure_week_abnormal.setTextColor(getResources().getColor(R.color.color_fb5e86_100));
    }
}
