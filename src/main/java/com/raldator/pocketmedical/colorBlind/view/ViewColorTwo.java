/*
 * Inflates the item_color_blind_test_pro_result_second layout into this ConstraintLayout when it
 * is created from XML; it binds no views and holds no state.
 */
package com.raldator.pocketmedical.colorBlind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mpj.ut4h.xwh8.R;

/**
 * 这是第二张
 */
public class ViewColorTwo extends ConstraintLayout {
    public ViewColorTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_color_blind_test_pro_result_second, this);
    }
}
