/*
 * Shows how the user's score compares with people of the same sex and age band, as a tip sentence
 * with a percentage and a row of ten icons, some of them highlighted. The constructor inflates the
 * layout and finds the tip view and the icon row. bindOtherAges fills both from one DataDB record.
 * Each call rebuilds the icon row, so the same view can be bound again.
 */
package com.raldator.pocketmedical.heartRate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.pocketmedical.util.DataDB;
import com.mpj.ut4h.xwh8.R;

import java.math.BigDecimal;

public class ViewThree extends ConstraintLayout {
    public Context context;
    public TextView tipView;
    /**
     * Holds the ten icons; it is emptied and refilled on every bind.
     */
    public LinearLayout otherAgeLayout;

    public ViewThree(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_heart_rate_test_pro_result_third, this);
        this.context = context;
        tipView = findViewById(R.id.tv_tip);
        otherAgeLayout = findViewById(R.id.ll_other_age);
    }

    /**
     * Picks, by heart-rate state and age band, a lower bound normal and an upper bound medium 40
     * above it. It then sets old to the score's position across that band, (score - normal) / 40.
     * Example: state 0, age 25 and score 70 give old = 10 / 40 = 0.25. A state other than 0 to 3
     * keeps the zero defaults and an empty age label, so any positive score hits the upper clamp
     * below.
     */
    public void bindOtherAges(DataDB dataDB) {
        String ageStr = "";
        float old = 0;
        int normal = 0, medium = 0;
        switch (dataDB.getHeartRateState()) {
            case 0:
                if (dataDB.getAge() >= 18 && dataDB.getAge() <= 29) {
                    ageStr = "18~29";
                    old = (dataDB.getScore() - 60) / 40f;
                    normal = 60;
                    medium = 100;
                } else if (dataDB.getAge() >= 30 && dataDB.getAge() <= 49) {
                    ageStr = "30~49";
                    old = (dataDB.getScore() - 60) / 40f;
                    normal = 60;
                    medium = 100;
                } else if (dataDB.getAge() >= 50 && dataDB.getAge() <= 69) {
                    ageStr = "50~69";
                    old = (dataDB.getScore() - 55) / 40f;
                    normal = 55;
                    medium = 95;
                } else {
                    // Label for the last branch, which also takes ages below 18.
                    ageStr = "70岁以上";
                    old = (dataDB.getScore() - 50) / 40f;
                    normal = 50;
                    medium = 90;
                }
                break;
            case 1:
                if (dataDB.getAge() >= 18 && dataDB.getAge() <= 29) {
                    ageStr = "18~29";
                    old = (dataDB.getScore() - 45) / 40f;
                    normal = 45;
                    medium = 85;
                } else if (dataDB.getAge() >= 30 && dataDB.getAge() <= 49) {
                    ageStr = "30~49";
                    old = (dataDB.getScore() - 45) / 40f;
                    normal = 45;
                    medium = 85;
                } else if (dataDB.getAge() >= 50 && dataDB.getAge() <= 69) {
                    ageStr = "50~69";
                    old = (dataDB.getScore() - 40) / 40f;
                    normal = 40;
                    medium = 80;
                } else {
                    ageStr = "70岁以上";
                    old = (dataDB.getScore() - 40) / 40f;
                    normal = 40;
                    medium = 80;
                }
                break;
            case 2:
                if (dataDB.getAge() >= 18 && dataDB.getAge() <= 29) {
                    ageStr = "18~29";
                    old = (dataDB.getScore() - 70) / 40f;
                    normal = 70;
                    medium = 110;
                } else if (dataDB.getAge() >= 30 && dataDB.getAge() <= 49) {
                    ageStr = "30~49";
                    old = (dataDB.getScore() - 70) / 40f;
                    normal = 70;
                    medium = 110;
                } else if (dataDB.getAge() >= 50 && dataDB.getAge() <= 69) {
                    ageStr = "50~69";
                    old = (dataDB.getScore() - 60) / 40f;
                    normal = 60;
                    medium = 100;
                } else {
                    ageStr = "70岁以上";
                    old = (dataDB.getScore() - 60) / 40f;
                    normal = 60;
                    medium = 100;
                }
                break;
            case 3:
                if (dataDB.getAge() >= 18 && dataDB.getAge() <= 29) {
                    ageStr = "18~29";
                    old = (dataDB.getScore() - 100) / 40f;
                    normal = 100;
                    medium = 140;
                } else if (dataDB.getAge() >= 30 && dataDB.getAge() <= 49) {
                    ageStr = "30~49";
                    old = (dataDB.getScore() - 90) / 40f;
                    normal = 90;
                    medium = 130;
                } else if (dataDB.getAge() >= 50 && dataDB.getAge() <= 69) {
                    ageStr = "50~69";
                    old = (dataDB.getScore() - 80) / 40f;
                    normal = 80;
                    medium = 120;
                } else {
                    ageStr = "70岁以上";
                    old = (dataDB.getScore() - 70) / 40f;
                    normal = 70;
                    medium = 110;
                }
                break;
        }

        // The highlighted count is 10 * (1 - old), rounded half up; for old 0.25 that is 7.5,
        // which rounds to 8. Building the BigDecimal from the float's string form rounds the
        // printed decimal rather than the float's binary value.
        BigDecimal oldBigDecimal = new BigDecimal(String.valueOf(10 * (1 - old)));
        int selectCount = oldBigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        // Upper clamp: a score above the band, or old over 0.9, shows 90% and one highlighted
        // icon. For example, a score of 97 with normal 60 gives old 0.925.
        if (dataDB.getScore() > medium || Float.parseFloat(String.valueOf(old)) > 0.9) {
            old = 0.9f;
            selectCount = 1;
        }
        // Lower clamp: a score below the band, or old under 0.1, shows 10% and nine highlighted
        // icons.
        if (dataDB.getScore() < normal || Float.parseFloat(String.valueOf(old)) < 0.1) {
            old = 0.1f;
            selectCount = 9;
        }
        // The percentage is truncated, so 0.25 gives 25 and 0.9 gives 90.
        int percent = (int) (old * 100);
        // getSex must not return null, since equals is called on its result. The tip receives the
        // percentage, the sex label, the age label and the highlighted count, in that order.
        tipView.setText(String.format(context.getResources().getString(R.string.heart_rate_item_six_other_age_tip),
                percent + "%",
                dataDB.getSex().equals("男") ? context.getResources().getString(R.string.heart_rate_item_third_male_sex) : context.getResources().getString(R.string.heart_rate_item_third_female_sex),
                ageStr,
                selectCount + ""));

        // Removing the old icons first keeps the row at ten icons after repeated binds.
        otherAgeLayout.removeAllViews();
        for (int i = 0; i < 10; i++) {
            ImageView imageView = new ImageView(context);
            // The first selectCount icons get the selected image and the rest get the normal one,
            // so 8 highlights icons 0 to 7.
            if (i < selectCount) {
                imageView.setImageResource(R.mipmap.icon_heart_rate_item_six_select);
            } else {
                imageView.setImageResource(R.mipmap.icon_heart_rate_item_six_normal);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Equal weights make the ten icons share the row's spare space equally.
            layoutParams.weight = 1;
            imageView.setLayoutParams(layoutParams);
            otherAgeLayout.addView(imageView);
        }
    }
}
