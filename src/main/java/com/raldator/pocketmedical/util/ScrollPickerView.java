/*
 * Wraps the platform NumberPicker so callers deal in positions, which are simply its values. The
 * caller sets the range, for example through setMinValue and setMaxValue. Value changes made on
 * the wheel reach both listener methods.
 */
package com.raldator.pocketmedical.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Vertical scroll picker of items indexed from 0 (a platform NumberPicker wheel); the listener
 * hears each position the wheel turns to.
 */
public class ScrollPickerView extends NumberPicker {
    public OnSelectedListener onSelectedListener;

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the picker's inner text field from taking focus, so the wheel can't be typed into.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Both methods get the new value, and onScrollSelect is called first.
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onSelectedListener != null) {
                onSelectedListener.onScrollSelect(newVal);
                onSelectedListener.onSelected(this, newVal);
            }
        });
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
    }

    public int getSelectedPosition() {
        return getValue();
    }

    /**
     * NumberPicker does not call its value-change listener for setValue, so setting a position
     * here does not notify onSelectedListener.
     */
    public void setSelectedPosition(int position) {
        setValue(position);
    }

    public interface OnSelectedListener {
        void onScrollSelect(int index);

        void onSelected(ScrollPickerView view, int index);
    }
}
