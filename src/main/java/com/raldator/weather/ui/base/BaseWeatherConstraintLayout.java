/*
 * Base for custom ConstraintLayouts that inflate a subclass-chosen layout into themselves and then
 * bind its views with ButterKnife.
 */
package com.raldator.weather.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

public abstract class BaseWeatherConstraintLayout extends ConstraintLayout {
    public BaseWeatherConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // getLayout() is called from the constructor, before subclass field initializers run, so
        // implementations must return a value that does not depend on instance fields.
        LayoutInflater.from(context).inflate(getLayout(), this);
        // Binding runs after inflation so the annotated views already exist in this layout.
        ButterKnife.bind(this);
    }

    @LayoutRes
    public abstract int getLayout();

}
