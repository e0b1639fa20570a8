/*
 * A LinearLayout whose background can be set to a solid colour with corners rounded by a radius of
 * 8 pixels. Each colour change builds a new GradientDrawable.
 */
package com.raldator.who_is_undercover.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

public class ActionMenu extends LinearLayout {


    private void setActionMenuBackGround(int backgroundColor) {
        int radius = 8;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(radius);
        ActionMenu.this.setBackgroundDrawable(drawable);
    }

    public void setActionMenuBgColor(int color) {
        setActionMenuBackGround(color);
    }

    public void setMenuItemTextColor(int color) {

    }

    /**
     * This is the only constructor and it takes just a Context, so the menu cannot be inflated
     * from XML; only subclasses or code in this package can create it.
     */
    protected ActionMenu(Context context) {
        super(context);
    }

}
