/*
 * Shows one line of heart-rate result text in a ConstraintLayout. The view inflates its layout
 * into itself and keeps the tip TextView. showHeartRateResult then reads sex, age, weight, height,
 * score and heart-rate state from a DataDB record. It derives a band value and a revised value and
 * writes their ratio into the tip through a format resource.
 */
package com.raldator.pocketmedical.heartRate.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.pocketmedical.heartRate.util.AnalyzeUtil;
import com.raldator.pocketmedical.util.DataDB;
import com.mpj.ut4h.xwh8.R;

@SuppressLint("ViewConstructor")
public class ViewTwo extends ConstraintLayout {
    public Context context;
    public TextView tipView;
    public ViewTwo(@NonNull Context context,  @Nullable AttributeSet attrs) {
        super(context,attrs);
        // Passing this as root attaches the inflated children to this view, which must happen
        // before findViewById below, or tipView would be null.
        LayoutInflater.from(context).inflate(R.layout.item_heart_rate_test_pro_result_second, this);
        this.context = context;
        tipView = findViewById(R.id.tv_tip);
    }

    /**
     * Picks maxHR from an age band and avgHR from a weight/height/age formula by sex. For a sex
     * other than the two cases both stay 0, and an age under 18 leaves maxHR at 0, in which case
     * the tip is cleared and no ratio is shown.
     */
    public void showHeartRateResult(DataDB dataDB) {
        float maxHR = 0f;
        float avgHR = 0f;
        // A switch on a String calls hashCode, so a null sex throws NullPointerException rather
        // than falling through.
        switch(dataDB.getSex()) {
            case "男":
                if (dataDB.getAge() >=18 && dataDB.getAge() <= 30) {
                    maxHR = 15.2f * dataDB.getWeight() + 680;
                } else if (dataDB.getAge() >= 31 && dataDB.getAge() <= 60) {
                    maxHR = 11.5f * dataDB.getWeight() + 830;
                } else if (dataDB.getAge() > 60) {
                    maxHR = 13.4f * dataDB.getWeight() + 490;
                }
                // Example for weight 70, height 175, age 30: 959 + 875 - 204 + 66 = 1696, while
                // the 18 to 30 band above gives 15.2 * 70 + 680 = 1744.
                avgHR = 13.7f * dataDB.getWeight() + 5.0f * dataDB.getHeight() - 6.8f * dataDB.getAge() + 66f;
                break;
            case "女":
                if (dataDB.getAge() >=18 && dataDB.getAge() <= 30) {
                    maxHR = 14.6f * dataDB.getWeight() + 450;
                } else if (dataDB.getAge() >= 31 && dataDB.getAge() <= 60) {
                    maxHR = 8.6f * dataDB.getWeight() + 830;
                } else if (dataDB.getAge() > 60) {
                    maxHR = 10.4f * dataDB.getWeight() + 600;
                }
                avgHR = 9.6f * dataDB.getWeight() + 1.8f * dataDB.getHeight() - 4.7f* dataDB.getAge() + 655;
                break;
        }
        float revisedVO2max = 0;
        // The factor is chosen from the returned code: 1 keeps avgHR, 2 multiplies it by 1.15 and
        // 3 by 1.13. Any other code leaves revisedVO2max at 0, which later shows as 100% low.
        int revisedScore = AnalyzeUtil.analyzeSpeed(dataDB.getScore(), dataDB.getHeartRateState());
        switch(revisedScore) {
            case 1:
                //取修正前
                revisedVO2max = avgHR * 1;
                break;
            case 2:
                revisedVO2max = avgHR *1.15f;
                break;
            case 3:
                revisedVO2max = avgHR *1.13f;
                break;
        }
        // Example: revisedVO2max 1696 over maxHR 1744 is about 0.97, shown as low by 2% because
        // the cast truncates. With maxHR 0 no ratio is computed.
        if (maxHR == 0f) {
            tipView.setText("");
            return;
        }
        float percent = revisedVO2max / maxHR;
        // A ratio of exactly 1 goes to the low branch and shows 0%.
        if (percent > 1) {
            // The format takes three arguments: the truncated revised value, the high or low
            // wording, and the whole percentage with a literal % sign appended.
            tipView.setText(String.format(context.getResources().getString(R.string.heart_rate_item_four_tip),
                    String.valueOf((int)(revisedVO2max)), context.getResources().getString(R.string.heart_rate_item_four_tip_high), (int)((percent - 1)*100)+"%"));

        } else {
            tipView.setText(String.format(context.getResources().getString(R.string.heart_rate_item_four_tip),
                    String.valueOf((int)(revisedVO2max)), context.getResources().getString(R.string.heart_rate_item_four_low), (int)((1 - percent)*100)+"%"));

        }

    }
}
