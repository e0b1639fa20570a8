/*
 * Shows one stored heart-rate record as a health card. bindData fills the score and the highest
 * and lowest beats parsed from the record's JSON beat list. It adds the creation time with a state
 * label, then styles a tip and indicator icon from AnalyzeUtil.analyzeSpeed and sizes the slow,
 * normal and fast bar segments by weight from the record's heart-rate state. The indicator's
 * horizontal offset is set in a posted task because it needs the measured width of stateLayout.
 * The constructor inflates the layout and caches the children that bindData depends on.
 */
package com.raldator.pocketmedical.heartRate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.pocketmedical.heartRate.util.AnalyzeUtil;
import com.raldator.pocketmedical.util.DataDB;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mpj.ut4h.xwh8.R;

import app.util.DateUtils;
import shared.util.ui.size.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class HeartRateHealthView extends ConstraintLayout {

    /**
     * Children of view_heart_rate_health, looked up once in the constructor and public so callers
     * can reach them; findViewById gives null for any id the layout lacks.
     */
    public TextView scoreText;
    public TextView highText;
    public TextView lowText;
    public TextView descText;
    public ImageView indicator;
    public View slowView;
    public View normalView;
    public View fastView;
    public TextView slowText;
    public TextView normalText;
    public TextView fastText;
    public LinearLayout stateLayout;
    public TextView levelTipText;
    public TextView levelDescText;

    /**
     * inflate(layout, this) attaches the inflated tree to this view, so the findViewById calls
     * below find the children.
     */
    public HeartRateHealthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_heart_rate_health, this);
        scoreText = findViewById(R.id.tv_value);
        highText = findViewById(R.id.tv_health_high);
        lowText = findViewById(R.id.tv_health_low);
        descText = findViewById(R.id.tv_desc);
        indicator = findViewById(R.id.ivIndicator);
        slowView = findViewById(R.id.viewSlow);
        normalView = findViewById(R.id.viewNormal);
        fastView = findViewById(R.id.viewFast);
        slowText = findViewById(R.id.tvSlow);
        normalText = findViewById(R.id.tvNormal);
        fastText = findViewById(R.id.tvFast);
        stateLayout = findViewById(R.id.lnState);
        levelTipText = findViewById(R.id.clHealthLevelTip);
        levelDescText = findViewById(R.id.tvHealthLevelDes);
    }

    /**
     * Can be called again for a new record; values that fall outside the switch cases below keep
     * whatever styling the previous bind left.
     */
    public void bindData(Context context, DataDB healthEntity) {

        scoreText.setText(String.valueOf(healthEntity.getScore()));

        // Parses the beats string, such as "[72,80,65]", into a List<Integer>; the TypeToken keeps
        // the generic element type so Gson yields Integers rather than Doubles.
        List<Integer> beats = new Gson().fromJson(healthEntity.getBeats(), new TypeToken<List<Integer>>() {
        }.getType());

        // The list must be non-null and non-empty: Collections.max and min throw
        // NoSuchElementException on an empty list; for [72,80,65] high is 80 and low is 65.
        int higBpm = Collections.max(beats);
        highText.setText(String.format(context.getString(R.string.heart_rate_health_high_bpm), String.valueOf(higBpm)));

        int lowBpm = Collections.min(beats);
        lowText.setText(String.format(context.getString(R.string.heart_rate_health_low_bpm), String.valueOf(lowBpm)));

        // create_date is unboxed with longValue, so a null date throws; the pattern renders
        // year.month.day hour:minute.
        String time = DateUtils.formatDate(healthEntity.getCreate_date().longValue(), new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINESE));
        // DataDB.getHeartRateState returns a string resource id, giving text in the form
        // "time/label".
        descText.setText(String.format("%s/%s", time, context.getString(DataDB.getHeartRateState(healthEntity))));

        //健康等级描述
        levelDescText.setText(context.getResources().getString(R.string.heart_rate_health_bottom_normal,AnalyzeUtil.getHeartRateState(context,healthEntity.getHeartRateState()), AnalyzeUtil.getHeartRateStandard(context,healthEntity.getHeartRateState())));
        //健康快速提示
        switch (AnalyzeUtil.analyzeSpeed(healthEntity.getScore(), healthEntity.getHeartRateState())){
            // analyzeSpeed maps score and state to 1, 2 or 3; each case sets tip background, text,
            // colour, start icon and indicator icon together so they match.
            case 1:
                levelTipText.setBackgroundResource(R.drawable.background_heart_rate_health_tips_slow);
                // The tip string takes the state label from getHeartRateState1 and the score as
                // text.
                levelTipText.setText(context.getResources().getString(R.string.heart_rate_health_tips_slow,AnalyzeUtil.getHeartRateState1(context,healthEntity.getHeartRateState()), String.valueOf(healthEntity.getScore())));
                levelTipText.setTextColor(context.getResources().getColor(R.color.color_ff9720_60));
                // Relative drawables put the icon on the start side, which is the left in LTR and
                // the right in RTL; the zeros leave the other sides empty.
                levelTipText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_heart_rate_health_tips_slow, 0, 0, 0);
                indicator.setImageResource(R.mipmap.icon_heart_rate_slow_indicator);
                break;
            case 2:
                levelTipText.setBackgroundResource(R.drawable.background_heart_rate_health_tips_normal);
                levelTipText.setText(context.getResources().getString(R.string.heart_rate_health_tips_normal, AnalyzeUtil.getHeartRateState1(context,healthEntity.getHeartRateState()), String.valueOf(healthEntity.getScore())));
                levelTipText.setTextColor(context.getResources().getColor(R.color.color_009efd_60));
                levelTipText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_heart_rate_health_tips_normal, 0, 0, 0);
                indicator.setImageResource(R.mipmap.icon_heart_rate_normal_indicator);
                break;
            case 3:
                levelTipText.setBackgroundResource(R.drawable.background_heart_rate_health_tips_fast);
                levelTipText.setText(context.getResources().getString(R.string.heart_rate_health_tips_fast, AnalyzeUtil.getHeartRateState1(context,healthEntity.getHeartRateState()), String.valueOf(healthEntity.getScore())));
                levelTipText.setTextColor(context.getResources().getColor(R.color.color_ff878c_60));
                levelTipText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_heart_rate_health_tips_fast, 0, 0, 0);
                indicator.setImageResource(R.mipmap.icon_heart_rate_fast_indicator);
                break;
        }
        //快 慢 状态背景设置
        switch (healthEntity.getHeartRateState()){
            // Width 0 with a weight makes each segment take its weight's share of the row's width;
            // state 0 uses 1:1:3, so 20%, 20% and 60%. Labels get the same weights so each sits
            // under its bar, and other states keep the previous params.
            case 0:
                slowView.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtil.dpToPx(10), 1));
                normalView.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtil.dpToPx(10), 1));
                fastView.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtil.dpToPx(10), 3));
                slowText.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                normalText.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                fastText.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
                break;
            case 1:
                // Weights 25:45:130 sum to 200, giving 12.5%, 22.5% and 65%.
                slowView.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtil.dpToPx(10), 25));
                normalView.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtil.dpToPx(10), 45));
                fastView.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtil.dpToPx(10), 130));
                slowText.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 25));
                normalText.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 45));
                fastText.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 130));
                break;
            case 2:
                // Weights 40:60:100 give 20%, 30% and 50%.
                slowView.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtil.dpToPx(10), 40));
                normalView.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtil.dpToPx(10), 60));
                fastView.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtil.dpToPx(10), 100));
                slowText.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 40));
                normalText.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 60));
                fastText.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 100));
                break;
            case 3:
                // Weights 70:70:60 give 35%, 35% and 30%; in this state the labels use a fixed
                // 30dp height instead of wrap_content.
                slowView.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtil.dpToPx(10), 70));
                normalView.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtil.dpToPx(10), 70));
                fastView.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtil.dpToPx(10), 60));
                slowText.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtil.dpToPx(30), 70));
                normalText.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtil.dpToPx(30), 70));
                fastText.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtil.dpToPx(30), 60));
                break;

        }


        // post runs after the pending layout pass, so getWidth returns the laid-out width instead
        // of 0 on a view not yet measured.
        stateLayout.post(() -> {
            int layoutWidth = stateLayout.getWidth();
            // Maps the score to a fraction of the width: 20 gives 0, 120 gives 0.5, 220 gives 1.0.
            // The value is not clamped, so scores under 20 give a negative offset.
            float x = (healthEntity.getScore() - 20) / 200f;
            // The cast requires the indicator's parent to be a FrameLayout, otherwise
            // ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicator.getLayoutParams();
            // For a 600px row and score 120 the margin is dpToPx(10) plus 300px.
            int start = DensityUtil.dpToPx(10) + (int) (layoutWidth * x);
            layoutParams.setMarginStart(start);
            // Setting the params again makes the new start margin take effect in the next layout.
            indicator.setLayoutParams(layoutParams);
        });

    }

}
