/*
 * Gives a RelativeLayout a fixed elevation so it draws as a raised card.
 */
package com.raldator.pocketmedical.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout drawn as a card: it casts a shadow around its bounds.
 */
public class ShadowRelativeLayout extends RelativeLayout {

    public ShadowRelativeLayout(Context context) {
        this(context, null);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The shadow follows the view's rectangle, whatever shape its background has.
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
        // 4 dp in pixels. At density 3 this is 12 px.
        setElevation(4 * getResources().getDisplayMetrics().density);
    }
}
