/*
 * Shows a single blood reading with a tip text, number colour and icon that match a severity level
 * chosen by the caller. setTrendLevel maps the level to one of four display methods. Each of those
 * methods writes the same three views inflated by the constructor.
 */
package com.raldator.pocketmedical.blood.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mpj.ut4h.xwh8.R;

public class BloodTrendView extends RelativeLayout {
    public TextView testNumberText;
    public ImageView resultIcon;
    public TextView tipsText;

    public BloodTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_blood_trend_number, this);

        testNumberText = findViewById(R.id.tv_blood_test_number);
        resultIcon = findViewById(R.id.iv_blood_result);
        tipsText = findViewById(R.id.tv_blood_tips);
    }

    /**
     * Level 0 is normal, 1 normal-high, 2 over the top and 3 too low. Any other level leaves all
     * three views unchanged, including the number. The level is taken as given: data is never
     * compared against a range here.
     */
    public void setTrendLevel(Context context, int data, int level) {
        switch (level) {
            case 0:
                showNormal(context, data);
                break;
            case 1:
                showNormalHigh(context, data);
                break;
            case 2:
                showOverTop(context, data);
                break;
            case 3:
                showTooLow(context, data);
                break;
        }
    }

    /**
     * The four show methods differ only in the tip string, text colour and icon. The number is
     * shown as its plain decimal text, so 135 becomes "135".
     */
    public final void showNormalHigh(Context context, int data) {
        testNumberText.setText(data + "");
        tipsText.setText(context.getString(R.string.blood_data_normal_high));
        testNumberText.setTextColor(context.getResources().getColor(R.color.color_ff8500_100));
        resultIcon.setImageResource(R.mipmap.icon_blood_normal_high);
    }

    public final void showOverTop(Context context, int data) {
        testNumberText.setText(data + "");
        tipsText.setText(context.getString(R.string.blood_data_over_top));
        testNumberText.setTextColor(context.getResources().getColor(R.color.color_ff4141_100));
        resultIcon.setImageResource(R.mipmap.icon_blood_over_top);
    }

    public final void showTooLow(Context context, int data) {
        testNumberText.setText(data + "");
        tipsText.setText(context.getString(R.string.blood_data_too_low));
        testNumberText.setTextColor(context.getResources().getColor(R.color.color_2c4be4_100));
        resultIcon.setImageResource(R.mipmap.icon_blood_too_low);
    }

    public final void showNormal(Context context, int data) {
        testNumberText.setText(data + "");
        tipsText.setText(context.getString(R.string.blood_data_normal));
        testNumberText.setTextColor(context.getResources().getColor(R.color.color_32354f_100));
        resultIcon.setImageResource(R.mipmap.icon_blood_normal);
    }
}
