/*
 * Text view that turns off font padding in every constructor, so its height is not enlarged by the
 * extra top and bottom space the font reserves.
 */
package com.raldator.weather.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 修复系统 AppCompatTextView 在 fontpadding
 */
public class MyTextViewZpix extends AppCompatTextView {

    public MyTextViewZpix(Context context) {
        super(context);
        disableFontPadding();
    }

    public MyTextViewZpix(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableFontPadding();
    }

    public MyTextViewZpix(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disableFontPadding();
    }

    /**
     * Final, so subclasses cannot override it while it is called from the constructors.
     */
    public final void disableFontPadding() {
        this.setIncludeFontPadding(false);
    }
}
