/*
 * Butter Knife binder that assigns splash_container to SplashAdActivity.container as a FrameLayout
 * and throws if it is missing or of another type. unbind nulls the field and the target reference.
 */
package com.raldator.pocketmedical;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mpj.ut4h.xwh8.R;

public class SplashAdActivity_ViewBinding implements Unbinder {
    public SplashAdActivity target;

    @UiThread
    public SplashAdActivity_ViewBinding(SplashAdActivity target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashAdActivity target = this.target;
        // The first unbind clears target, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
    }
}
