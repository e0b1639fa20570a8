/*
 * A selectable card for one of four heart-rate status types, chosen by an XML attribute. The
 * constructor reads the type, then applyStatus loads that type's unselected background, icon,
 * colours and texts and shows the unselected look. setSelected switches between the selected look,
 * which all types share, and the type's own unselected look, and shows or hides the selectLayout
 * overlay. readAttributes must run before applyStatus, and applyStatus must fill the unselected
 * fields before setSelected(false) reads them.
 */
package com.raldator.pocketmedical.heartRate.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.pocketmedical.util.ShadowRelativeLayout;
import com.mpj.ut4h.xwh8.R;

public class HeartRateSelectStatusView extends ConstraintLayout {

    /**
     * Read from the styleable; only 0 to 3 are handled, and any other value makes applyStatus
     * throw.
     */
    public int type;

    public ShadowRelativeLayout selectLayout;

    public ConstraintLayout bottomLayout;

    public TextView titleText;
    public TextView descText;
    public ImageView iconView;

    /**
     * Selected-state resources are assigned in the constructor and are the same for every type.
     */
    public int selectedBg;
    public int selectedTitleColor;
    public int selectedDescColor;
    public int selectedIcon;

    /**
     * Unselected-state resource ids are filled per type by applyStatus and stay 0 until it runs.
     */
    public int unselectedBg;
    public int unselectedTitleColor;
    public int unselectedDescColor;
    public int unselectedIcon;

    public HeartRateSelectStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_heart_rate_status, this);
        selectLayout = findViewById(R.id.sl_select);
        bottomLayout = findViewById(R.id.cl_bottom);
        titleText = findViewById(R.id.tv_select_status_title);
        descText = findViewById(R.id.tv_select_status_desc);
        iconView = findViewById(R.id.iv_icon);
        // Must precede applyStatus, whose switch depends on type.
        readAttributes(context, attrs);

        selectedBg = R.drawable.background_dialog_heart_rate_select_status_select;
        selectedIcon = R.mipmap.icon_dialog_heart_rate_select_status_select;
        selectedTitleColor = R.color.color_ffffff_100;
        selectedDescColor = R.color.color_ffffff_40;

        // The constructor ends with the view in its unselected look.
        applyStatus();
    }

    @SuppressLint("CustomViewStyleable")
    public final void readAttributes(Context context, AttributeSet attrs) {
        // Index 0 is the first attribute in the HeartRateSelectStatusView styleable; getInteger
        // returns 0 when it is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeartRateSelectStatusView);
        type = typedArray.getInteger(0, 0);
        // recycle returns the TypedArray to the framework, so it must not be read afterwards.
        typedArray.recycle();
    }

    /**
     * Calls super first so isSelected and drawable state update, then applies the matching
     * resource set; the unselected branch uses the ids applyStatus stored.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected){
            selectLayout.setVisibility(View.VISIBLE);
            bottomLayout.setBackgroundResource(selectedBg);
            iconView.setImageResource(selectedIcon);
            titleText.setTextColor(getResources().getColor(selectedTitleColor));
            descText.setTextColor(getResources().getColor(selectedDescColor));
        }else {
            selectLayout.setVisibility(View.GONE);
            bottomLayout.setBackgroundResource(unselectedBg);
            iconView.setImageResource(unselectedIcon);
            titleText.setTextColor(getResources().getColor(unselectedTitleColor));
            descText.setTextColor(getResources().getColor(unselectedDescColor));
        }

    }

    /**
     * Resets to the unselected look and hides the overlay without calling
     * super.setSelected(false), so isSelected can disagree with what is shown if it is called on a
     * selected view.
     */
    public final void applyStatus(){

        selectLayout.setVisibility(View.GONE);

        switch (type){
            case 0:
                unselectedBg = R.drawable.background_dialog_heart_rate_select_status_regular;
                unselectedIcon = R.mipmap.icon_dialog_heart_rate_select_status_regular;
                unselectedTitleColor = R.color.color_ff878c_100;
                unselectedDescColor = R.color.color_ff878c_40;
                titleText.setText(R.string.dialog_heart_rate_status_regular_title);
                descText.setText(R.string.dialog_heart_rate_status_regular_desc);
                break;
            case 1:
                unselectedBg = R.drawable.background_dialog_heart_rate_select_status_sleep;
                unselectedIcon = R.mipmap.icon_dialog_heart_rate_select_status_sleep;
                unselectedTitleColor = R.color.color_009efd_100;
                unselectedDescColor = R.color.color_009efd_40;
                titleText.setText(R.string.dialog_heart_rate_status_sleep_title);
                descText.setText(R.string.dialog_heart_rate_status_sleep_desc);
                break;
            case 2:
                unselectedBg = R.drawable.background_dialog_heart_rate_select_status_run;
                unselectedIcon = R.mipmap.icon_dialog_heart_rate_select_status_run;
                unselectedTitleColor = R.color.color_9716ff_100;
                unselectedDescColor = R.color.color_9716ff_40;
                titleText.setText(R.string.dialog_heart_rate_status_run_title);
                descText.setText(R.string.dialog_heart_rate_status_run_desc);
                break;
            case 3:
                unselectedBg = R.drawable.background_dialog_heart_rate_select_status_sport;
                unselectedIcon = R.mipmap.icon_dialog_heart_rate_select_status_sport;
                unselectedTitleColor = R.color.color_ff9720_100;
                unselectedDescColor = R.color.color_ff9720_40;
                titleText.setText(R.string.dialog_heart_rate_status_sport_title);
                descText.setText(R.string.dialog_heart_rate_status_sport_desc);
                break;
            default:
                // An unknown type throws here; during construction this makes inflating the view
                // fail.
                throw new IllegalStateException("Unexpected value: " + type);
        }

        // Applies the resources just chosen, matching the unselected branch of setSelected.
        bottomLayout.setBackgroundResource(unselectedBg);
        iconView.setImageResource(unselectedIcon);
        titleText.setTextColor(getResources().getColor(unselectedTitleColor));
        descText.setTextColor(getResources().getColor(unselectedDescColor));
    }

}
