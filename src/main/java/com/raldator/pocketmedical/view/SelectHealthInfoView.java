/*
 * Provides a number picker panel for age, weight or height, selected by type from XML or by
 * setInfo. The constructor inflates the layout and reads type. It then runs updateForType to set
 * the icon, unit, range and default, and listens for scroll selection so numView mirrors the
 * picker index. The picker's selected position is the value itself: getInfo returns it unchanged,
 * and the displayed number is that same index.
 */
package com.raldator.pocketmedical.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.pocketmedical.util.ScrollPickerView;
import com.raldator.pocketmedical.util.ShadowRelativeLayout;
import com.mpj.ut4h.xwh8.R;


public class SelectHealthInfoView extends ConstraintLayout {
    /**
     * 0 is age, 1 weight and 2 height. Other values match no case in updateForType, so this class
     * leaves the picker unconfigured.
     */
    public int type = 0;
    public ShadowRelativeLayout ageLayout;
    public ShadowRelativeLayout weightLayout;

    public ShadowRelativeLayout heightLayout;

    public ConstraintLayout backgroundLayout;

    public TextView titleView;

    public TextView numView;

    public TextView unitView;

    public TextView tvHint;

    public SelectHealthPickerView picker;

    public SelectHealthInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_select_health, this);

        ageLayout = findViewById(R.id.sl_age);
        weightLayout = findViewById(R.id.sl_weight);
        heightLayout = findViewById(R.id.sl_height);
        backgroundLayout = findViewById(R.id.cl_backgroud);

        titleView = findViewById(R.id.tv_title);
        numView = findViewById(R.id.tv_num);
        unitView = findViewById(R.id.tv_unit);
        tvHint = findViewById(R.id.tv_hint);

        picker = findViewById(R.id.sp_view);
        loadAttributes(context, attrs);
        updateForType();
        picker.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onScrollSelect(int index) {
                // Updates the label on every scroll selection. onSelected is left empty, so
                // numView is the only thing kept in step.
                numView.setText(index+"");
            }

            @Override
            public void onSelected(ScrollPickerView view, int index) {

            }
        });
    }

    /**
     * 获取数字
     */
    public int getInfo(){
        // Reads the picker's selection directly, so the result reflects the last scroll even if
        // numView was set separately.
        return picker.getSelectedPosition();
    }

    /**
     * 设置数字
     * @param type 0：年龄，1：体重，2：身高
     * @param info 设置的数字
     */
    @SuppressLint("SetTextI18n")
    public void setInfo(int type, int info){
        // type is assigned before updateForType so the switch sets up the new range. The explicit
        // position and text that follow then replace the defaults it applied.
        this.type = type;
        updateForType();
        picker.setSelectedPosition(info);
        numView.setText(info+"");
    }

    /**
     * 加载属性
     */
    public final void loadAttributes(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectHealthInfoView);
        // Index 0 of the SelectHealthInfoView styleable, defaulting to age when unset.
        type = typedArray.getInteger(0, 0);
        typedArray.recycle();
    }

    /**
     * 根据类型设置内容
     */
    public final void updateForType(){
        switch (type){
            case 0://age
                ageLayout.setVisibility(VISIBLE);
                backgroundLayout.setBackgroundResource(R.drawable.background_select_health_age);
                titleView.setText(R.string.age);
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_age, 0,0, 0);
                unitView.setText(R.string.unit_age);
                // Item counts and defaults per type: age has 121 items starting at 24, weight 501
                // at 60, and height 251 at 165. The matching text literal is set alongside, so the
                // label agrees with the picker before any scroll.
                picker.setItemCount(121);
                picker.setSelectedPosition(24);
                numView.setText("24");
                break;
            case 1://weight
                weightLayout.setVisibility(VISIBLE);
                backgroundLayout.setBackgroundResource(R.drawable.background_select_health_weight);
                titleView.setText(R.string.weight);
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_weight, 0,0, 0);
                unitView.setText(R.string.unit_weight);
                picker.setItemCount(501);
                picker.setSelectedPosition(60);
                numView.setText("60");
                break;
            case 2:
                heightLayout.setVisibility(VISIBLE);
                backgroundLayout.setBackgroundResource(R.drawable.background_select_health_height);
                titleView.setText(R.string.height);
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_height, 0,0, 0);
                unitView.setText(R.string.unit_height);
                picker.setItemCount(251);
                picker.setSelectedPosition(165);
                numView.setText("165");
                break;
        }
    }
}
