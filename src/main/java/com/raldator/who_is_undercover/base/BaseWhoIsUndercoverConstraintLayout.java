/*
 * Base for custom ConstraintLayout views. Each view fills itself from the layout id its subclass
 * returns and binds its ButterKnife fields, and all of them share one static click-rate limiter.
 */
package com.raldator.who_is_undercover.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

public abstract class BaseWhoIsUndercoverConstraintLayout extends ConstraintLayout {
    public Context context;

    public BaseWhoIsUndercoverConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflation must come before binding so the bound views exist. getLayout runs inside this
        // constructor, before any subclass field is set, so it must not depend on those fields.
        LayoutInflater.from(context).inflate(getLayout(), this);
        ButterKnife.bind(this);
    }

    @LayoutRes
    public abstract int getLayout();

    public static long lastClickTime;

    public static synchronized boolean isFastClick() {
        return isFastClick(500);
    }

    /**
     * Only an accepted click moves lastClickTime. With 500 ms and an accepted click at 2000, a
     * click at 2499 gives true and one at 2500 gives false.
     */
    public static synchronized boolean isFastClick(int delayMillis) {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < delayMillis) {
            return true;
        }
        lastClickTime = nowTime;
        return false;
    }
}
