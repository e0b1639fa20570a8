package com.raldator.pocketmedical.view;

import android.content.Context;
import android.util.AttributeSet;

import com.raldator.pocketmedical.util.ScrollPickerView;

/**
 * Number picker of the health info card: shows 0 to count-1, so a position is its value.
 */
public class SelectHealthPickerView extends ScrollPickerView {

    public SelectHealthPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemCount(int count) {
        // count must be at least 1. With a count of 5 the wheel shows 0 to 4.
        setMinValue(0);
        setMaxValue(count - 1);
    }
}
