/*
 * Shows one card of a heart-rate result, chosen by position, and works out its title, value, unit,
 * description, tip and colors from a DataDB record. bind calls one of four item methods. Each item
 * method writes the shared public fields (title, value, iconRes, backgroundRes and the rest), and
 * bind then passes those fields to render, which writes them into the child views found in the
 * constructor. The fields persist between calls, so anything a branch does not assign keeps the
 * value from the previous bind. The constructor must inflate before calling findViewById, because
 * the child views exist only after inflation.
 */
package com.raldator.pocketmedical.heartRate.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.pocketmedical.heartRate.util.AnalyzeUtil;
import com.raldator.pocketmedical.util.DataDB;
import com.mpj.ut4h.xwh8.R;

public class ViewOne extends ConstraintLayout {
    /**
     * Kept for resource lookups in the item methods; it is the same context passed to the
     * constructor.
     */
    public Context context;
    /**
     * Resource ids chosen by the last bind call and read by render; a value of 0 for an icon means
     * no drawable is drawn.
     */
    public int backgroundRes, tipIconRes, colorRes, iconRes, titleIconRes;
    /**
     * Text chosen by the last bind call; an empty or null unit hides the unit view in render.
     */
    public String title, unit, desc, value, tip;
    public TextView titleView, unitView, descView, tipView;
    public TextView valueView;
    public ImageView iconView;

    public ViewOne(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the root attaches the layout's children to it, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.item_heart_rate_test_pro_result_first, this);
        this.context = context;
        titleView = findViewById(R.id.tv_health_title);
        unitView = findViewById(R.id.tv_unit);
        valueView = findViewById(R.id.tv_value);
        iconView = findViewById(R.id.iv_icon);
        descView = findViewById(R.id.tv_desc);
        tipView = findViewById(R.id.tv_tip);
    }

    /**
     * Sends positions 0 to 3 to their item methods; position 3 uses bindFiveItem. Any other
     * position assigns nothing, so render shows whatever the previous bind left in the fields.
     */
    public void bind(DataDB dataDB, int position) {
        switch (position) {
            case 0:
                bindFirstItem(dataDB);
                break;
            case 1:
                bindSecondItem(dataDB);
                break;
            case 2:
                bindThirdItem(dataDB);
                break;
            case 3:
                bindFiveItem(dataDB);
                break;
        }
        // Render runs once, after the item method, so every field that method set reaches the
        // views together.
        render(title, titleIconRes, iconRes, value, unit, desc, tip, backgroundRes, colorRes, tipIconRes);
    }

    /**
     * Fifth item: grades the score through AnalyzeUtil.analyzeSpeed on the score and heart-rate
     * state. Results 1 and 2 both give the normal text with the orange palette. A result other
     * than 1, 2 or 3 leaves value, icons, colors and tip as the previous bind set them.
     */
    public final void bindFiveItem(DataDB dataDB) {
        title = context.getResources().getString(R.string.heart_rate_item_five_title);
        titleIconRes = R.mipmap.icon_heart_rate_item_five_title;
        unit = "";
        desc = context.getResources().getString(R.string.heart_rate_item_five_desc);
        switch (AnalyzeUtil.analyzeSpeed(dataDB.getScore(), dataDB.getHeartRateState())) {
            case 1:
            case 2:
                value = context.getResources().getString(R.string.heart_rate_item_five_title_normal);
                iconRes = R.mipmap.heart_rate_item_five_normal;
                backgroundRes = R.drawable.background_heart_rate_health_tips_slow;
                colorRes = R.color.color_ff9720_60;
                tipIconRes = R.mipmap.icon_heart_rate_health_tips_slow;
                tip = context.getResources().getString(R.string.heart_rate_item_five_normal);
                break;
            case 3:
                // The score as a fraction of the state's maximum rate; the float cast keeps the
                // division from truncating. For example, a score of 60 against a maximum of 150
                // gives 0.4, above the 0.3 cut, so the high text is shown. Both outcomes share the
                // purple palette and differ only in text and icon.
                double addedValue = (float) dataDB.getScore() / AnalyzeUtil.getRateMax(dataDB.getHeartRateState());
                if (addedValue > 0.3) {
                    value = context.getResources().getString(R.string.heart_rate_item_five_title_high);
                    iconRes = R.mipmap.heart_rate_item_five_high;
                    backgroundRes = R.drawable.background_heart_rate_health_tips_item_second;
                    colorRes = R.color.color_c680ff_60;
                    tipIconRes = R.mipmap.icon_heart_rate_health_tips_item_second_good;
                    tip = context.getResources().getString(R.string.heart_rate_item_five_high);
                } else {
                    value = context.getResources().getString(R.string.heart_rate_item_five_title_low);
                    iconRes = R.mipmap.heart_rate_item_five_low;
                    backgroundRes = R.drawable.background_heart_rate_health_tips_item_second;
                    colorRes = R.color.color_c680ff_60;
                    tipIconRes = R.mipmap.icon_heart_rate_health_tips_item_second_good;
                    tip = context.getResources().getString(R.string.heart_rate_item_five_low);
                }
                break;
        }
    }

    /**
     * Second item: derives an estimate from age and weight as (220 - age) * 0.8 / weight * 11.6 +
     * 13.8 and compares it with the reference range for the age band. Example: age 30 and weight
     * 60 give 190 * 0.8 / 60 * 11.6 + 13.8 ≈ 43.2, above the 32-38 range for ages 30-49, so the
     * purple good palette is used.
     */
    @SuppressLint("DefaultLocale")
    public final void bindSecondItem(DataDB dataDB) {
        int age = dataDB.getAge();
        float sbp = 220 - age;
        float onePro = sbp * 0.8f / dataDB.getWeight() * 11.6f + 13.8f;
        title = context.getResources().getString(R.string.heart_rate_item_second_title);
        titleIconRes = R.mipmap.icon_heart_rate_item_second_title;
        unit = "";
        // %.1f formats with the default locale, which the DefaultLocale suppression allows, so the
        // decimal separator follows the device settings.
        value = String.format("%.1f", onePro);
        // The tip text is the same for every age band; only the icons and colors change.
        tip = context.getResources().getString(R.string.item_heart_rate_second_tip);

        // Every band follows the same rule: below the lower bound gives the red bad palette, up to
        // and including the upper bound gives the orange normal palette, and above it gives the
        // purple good palette.
        if (age >= 18 && age <= 29) {
            desc = String.format(context.getString(R.string.item_heart_rate_first_mean_age), "40-46");
            if (onePro < 40) {
                iconRes = R.mipmap.icon_heart_rate_item_second_bad;
                backgroundRes = R.drawable.background_heart_rate_health_tips_fast;
                colorRes = R.color.color_ff878c_60;
                tipIconRes = R.mipmap.icon_heart_rate_health_tips_fast;
            } else if (onePro <= 46) {
                iconRes = R.mipmap.icon_heart_rate_item_second_normal;
                backgroundRes = R.drawable.background_heart_rate_health_tips_slow;
                colorRes = R.color.color_ff9720_60;
                tipIconRes = R.mipmap.icon_heart_rate_health_tips_slow;
            } else {
                iconRes = R.mipmap.icon_heart_rate_item_second_good;
                backgroundRes = R.drawable.background_heart_rate_health_tips_item_second;
                colorRes = R.color.color_c680ff_60;
                tipIconRes = R.mipmap.icon_heart_rate_health_tips_item_second_good;
            }

        } else if (age >= 30 && age <= 49) {
            desc = String.format(context.getString(R.string.item_heart_rate_first_mean_age), "32-38");
            if (onePro < 32) {
                iconRes = R.mipmap.icon_heart_rate_item_second_bad;
                backgroundRes = R.drawable.background_heart_rate_health_tips_fast;
                colorRes = R.color.color_ff878c_60;
                tipIconRes = R.mipmap.icon_heart_rate_health_tips_fast;
            } else if (onePro <= 38) {
                iconRes = R.mipmap.icon_heart_rate_item_second_normal;
                backgroundRes = R.drawable.background_heart_rate_health_tips_slow;
                colorRes = R.color.color_ff9720_60;
                tipIconRes = R.mipmap.icon_heart_rate_health_tips_slow;
            } else {
                iconRes = R.mipmap.icon_heart_rate_item_second_good;
                backgroundRes = R.drawable.background_heart_rate_health_tips_item_second;
                colorRes = R.color.color_c680ff_60;
                tipIconRes = R.mipmap.icon_heart_rate_health_tips_item_second_good;
            }

        } else if (age >= 50 && age <= 69) {
            desc = String.format(context.getString(R.string.item_heart_rate_first_mean_age), "30-35");
            if (onePro < 30) {
                iconRes = R.mipmap.icon_heart_rate_item_second_bad;
                backgroundRes = R.drawable.background_heart_rate_health_tips_fast;
                colorRes = R.color.color_ff878c_60;
                tipIconRes = R.mipmap.icon_heart_rate_health_tips_fast;
            } else if (onePro <= 35) {
                iconRes = R.mipmap.icon_heart_rate_item_second_normal;
                backgroundRes = R.drawable.background_heart_rate_health_tips_slow;
                colorRes = R.color.color_ff9720_60;
                tipIconRes = R.mipmap.icon_heart_rate_health_tips_slow;
            } else {
                iconRes = R.mipmap.icon_heart_rate_item_second_good;
                backgroundRes = R.drawable.background_heart_rate_health_tips_item_second;
                colorRes = R.color.color_c680ff_60;
                tipIconRes = R.mipmap.icon_heart_rate_health_tips_item_second_good;
            }

        } else {
            // Ages under 18, as well as 70 and over, fall into this last band with the 26-28
            // range.
            desc = String.format(context.getString(R.string.item_heart_rate_first_mean_age), "26-28");
            if (onePro < 26) {
                iconRes = R.mipmap.icon_heart_rate_item_second_bad;
                backgroundRes = R.drawable.background_heart_rate_health_tips_fast;
                colorRes = R.color.color_ff878c_60;
                tipIconRes = R.mipmap.icon_heart_rate_health_tips_fast;
            } else if (onePro <= 28) {
                iconRes = R.mipmap.icon_heart_rate_item_second_normal;
                backgroundRes = R.drawable.background_heart_rate_health_tips_slow;
                colorRes = R.color.color_ff9720_60;
                tipIconRes = R.mipmap.icon_heart_rate_health_tips_slow;
            } else {
                iconRes = R.mipmap.icon_heart_rate_item_second_good;
                backgroundRes = R.drawable.background_heart_rate_health_tips_item_second;
                colorRes = R.color.color_c680ff_60;
                tipIconRes = R.mipmap.icon_heart_rate_health_tips_item_second_good;
            }
        }
    }

    /**
     * Third item: scales a reference value, picked by age band and sex, by score divided by the
     * best rate, giving bis, then compares bis with the reference. getSex must not return null,
     * since equals is called on its result.
     */
    @SuppressLint("DefaultLocale")
    public final void bindThirdItem(DataDB dataDB) {
        String sex = dataDB.getSex();
        float avrage;
        float myAge;
        // Best rate for the current heart-rate state; the score is measured relative to it.
        avrage = AnalyzeUtil.getBestHeartRate(dataDB.getHeartRateState());
        if (dataDB.getAge() >= 18 && dataDB.getAge() <= 29) {
            // Sex is matched against one literal; every other value, including an empty one, takes
            // the second branch of each band.
            if (sex.equals("男")) {
                myAge = 1550;
            } else {
                myAge = 1210;
            }
        } else if (dataDB.getAge() >= 30 && dataDB.getAge() <= 49) {
            if (sex.equals("男")) {
                myAge = 1500;
            } else {
                myAge = 1170;
            }
        } else if (dataDB.getAge() >= 50 && dataDB.getAge() <= 69) {
            if (sex.equals("男")) {
                myAge = 1350;
            } else {
                myAge = 1110;
            }
        } else {
            if (sex.equals("男")) {
                myAge = 1220;
            } else {
                myAge = 1010;
            }
        }

        // Example: with a best rate of 80, a score of 88 and a reference of 1500, 88 / 80 * 1500 =
        // 1650, truncated to an int.
        int bis = (int) (dataDB.getScore() / avrage * myAge);
        //偏离值
        float piancha = bis / myAge;
        title = context.getResources().getString(R.string.heart_rate_item_third_title);
        titleIconRes = R.mipmap.icon_heart_rate_item_third_title;
        unit = context.getResources().getString(R.string.heart_rate_item_third_unit);
        // The description inserts the reference as a whole number followed by the unit string.
        desc = String.format(context.getResources().getString(R.string.item_heart_rate_first_mean_age), (int) myAge + context.getResources().getString(R.string.heart_rate_item_third_unit));
        value = bis + "";

        // Above 1, the tip reports the excess in percent as (piancha - 1) * 100 truncated, so 1.1
        // gives about 10. Below 1, the mirrored expression reports the shortfall.
        if (piancha > 1) {
            iconRes = R.mipmap.icon_heart_rate_item_third_easy_fat;
            backgroundRes = R.drawable.background_heart_rate_health_tips_slow;
            colorRes = R.color.color_ff9720_60;
            tipIconRes = R.mipmap.icon_heart_rate_health_tips_slow;
            tip = String.format(context.getResources().getString(R.string.heart_rate_item_third_tip), context.getResources().getString(R.string.heart_rate_item_third_easy_fat),
                    sex.equals("男") ? context.getResources().getString(R.string.heart_rate_item_third_male_sex) : context.getResources().getString(R.string.heart_rate_item_third_female_sex),
                    context.getResources().getString(R.string.heart_rate_item_third_high),
                    (int) ((piancha - 1) * 100) + context.getResources().getString(R.string.heart_rate_unit_100));
        } else if (piancha == 1) {
            iconRes = R.mipmap.icon_heart_rate_item_third_normal;
            backgroundRes = R.drawable.background_heart_rate_health_tips_item_second;
            colorRes = R.color.color_c680ff_60;
            tipIconRes = R.mipmap.icon_heart_rate_health_tips_item_second_good;
            tip = String.format(context.getResources().getString(R.string.heart_rate_item_third_tip_normal), context.getResources().getString(R.string.heart_rate_item_third_easy_normal));
        } else {
            iconRes = R.mipmap.icon_heart_rate_item_third_easy_thin;
            backgroundRes = R.drawable.background_heart_rate_health_tips_fast;
            colorRes = R.color.color_ff878c_60;
            tipIconRes = R.mipmap.icon_heart_rate_health_tips_fast;
            tip = String.format(context.getResources().getString(R.string.heart_rate_item_third_tip),
                    context.getResources().getString(R.string.heart_rate_item_third_easy_thin),
                    sex.equals("男") ? context.getResources().getString(R.string.heart_rate_item_third_male_sex) : context.getResources().getString(R.string.heart_rate_item_third_female_sex),
                    context.getResources().getString(R.string.heart_rate_item_third_low),
                    (int) (-(piancha - 1) * 100) + context.getResources().getString(R.string.heart_rate_unit_100));

        }
    }

    /**
     * First item: starts from a band percentage (7, 18, 36 or 28) and adds 0.8 points for each
     * beat the score lies above the best rate for the state, then truncates to an int. Example:
     * age 25 gives 7; a score 25 above the best rate gives addedValue 0.2 and bis 27. That falls
     * in the high branch, shows 27 and puts 20% in the tip.
     */
    @SuppressLint("DefaultLocale")
    public final void bindFirstItem(DataDB dataDB) {
        String sex = dataDB.getSex();
        // Replaces the raw sex value with the localized label used in every tip of this method.
        sex = context.getResources().getString(sex.equals("男") ? R.string.heart_rate_item_third_male_sex : R.string.heart_rate_item_third_female_sex);
        int age = dataDB.getAge();
        int myAge;
        if (age >= 18 && age <= 29) {
            myAge = 7;
        } else if (age >= 30 && age <= 49) {
            myAge = 18;
        } else if (age >= 50 && age <= 69) {
            myAge = 36;
        } else {
            myAge = 28;
        }
        int bl = AnalyzeUtil.getBestHeartRate(dataDB.getHeartRateState());
        int diff = dataDB.getScore() - bl;
        float addedValue = diff * 0.008f;
        int bis = (int) (myAge + addedValue * 100);
        title = context.getResources().getString(R.string.heart_rate_item_first_title);
        titleIconRes = R.mipmap.icon_heart_rate_item_first_title;
        unit = context.getResources().getString(R.string.heart_rate_unit_100);
        desc = String.format(context.getString(R.string.item_heart_rate_first_mean_age), myAge + "%");
        // A score below the best rate always uses the low tip, and a negative bis is shown as 0.
        if (addedValue < 0) {
            tip = String.format(context.getString(R.string.item_heart_rate_first_tip_low), sex);
            if (bis < 0) {
                value = "0";
            } else {
                value = String.valueOf(bis);
            }
            iconRes = R.mipmap.icon_heart_rate_item_first_slow;
            backgroundRes = R.drawable.background_heart_rate_health_tips_slow;
            colorRes = R.color.color_ff9720_60;
            tipIconRes = R.mipmap.icon_heart_rate_health_tips_slow;
        } else {
            // At or above the best rate, bis is graded as under 5, 5 to 10, or above 10 and under
            // 55. At 55 or more, the value is pinned to 55 and the tip reports 55 minus the band
            // percentage, for example 48% for the 18-29 band.
            int maxBis = 55;
            int finalBis = Math.min(bis, maxBis);
            if (bis < 5) {
                iconRes = R.mipmap.icon_heart_rate_item_first_slow;
                value = finalBis + "";
                tip = String.format(context.getString(R.string.item_heart_rate_first_tip_low), sex);
                backgroundRes = R.drawable.background_heart_rate_health_tips_slow;
                colorRes = R.color.color_ff9720_60;
                tipIconRes = R.mipmap.icon_heart_rate_health_tips_slow;
            } else if (bis <= 10) {
                iconRes = R.mipmap.icon_heart_rate_item_first_normal;
                value = finalBis + "";
                tip = String.format(context.getString(R.string.item_heart_rate_first_tip_normal), sex);
                backgroundRes = R.drawable.background_heart_rate_health_tips_normal;
                colorRes = R.color.color_009efd_60;
                tipIconRes = R.mipmap.icon_heart_rate_health_tips_normal;
            } else if (bis < maxBis) {
                iconRes = R.mipmap.icon_heart_rate_item_first_high;
                value = finalBis + "";
                tip = String.format(context.getString(R.string.item_heart_rate_first_tip_high), sex, (int) (addedValue * 100) + "%");
                backgroundRes = R.drawable.background_heart_rate_health_tips_fast;
                colorRes = R.color.color_ff878c_60;
                tipIconRes = R.mipmap.icon_heart_rate_health_tips_fast;
            } else {
                iconRes = R.mipmap.icon_heart_rate_item_first_high;
                int max = 55;
                int cha = max - myAge;
                value = "55";
                tip = String.format(context.getString(R.string.item_heart_rate_first_tip_high), sex, cha + "%");
                backgroundRes = R.drawable.background_heart_rate_health_tips_fast;
                colorRes = R.color.color_ff878c_60;
                tipIconRes = R.mipmap.icon_heart_rate_health_tips_fast;
            }
        }

        // Runs after the grading, so for heart-rate state 1 a score over 90 replaces whatever
        // branch was taken with the capped 55 result.
        if (dataDB.getHeartRateState() == 1) {
            if (dataDB.getScore() > 90) {
                iconRes = R.mipmap.icon_heart_rate_item_first_high;
                int max = 55;
                int cha = max - myAge;
                value = "55";
                tip = String.format(context.getString(R.string.item_heart_rate_first_tip_high), sex, cha + "%");
                backgroundRes = R.drawable.background_heart_rate_health_tips_fast;
                colorRes = R.color.color_ff878c_60;
                tipIconRes = R.mipmap.icon_heart_rate_health_tips_fast;
            }
        }

    }

    /**
     * Writes the given values into the child views; bind passes the fields in. A titleIcon or
     * tipIcon of 0 leaves no drawable at the start of that text.
     */
    public void render(String title, int titleIcon, int icon, String value, String unit, String desc, String tip, int backgroundRes, int colorRes, int tipIcon) {
        titleView.setText(title);
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(titleIcon, 0, 0, 0);
        iconView.setImageResource(icon);
        valueView.setText(value);
        // An item without a unit hides the unit view.
        if (unit == null || unit.isEmpty()) {
            unitView.setVisibility(GONE);
        } else {
            unitView.setVisibility(VISIBLE);
            unitView.setText(unit);
        }
        descView.setText(desc);
        tipView.setBackgroundResource(backgroundRes);
        // colorRes is a color resource id, so it is resolved to a color value before it is
        // applied.
        tipView.setTextColor(getResources().getColor(colorRes));
        tipView.setText(tip);
        tipView.setCompoundDrawablesRelativeWithIntrinsicBounds(tipIcon, 0, 0, 0);
    }

}
