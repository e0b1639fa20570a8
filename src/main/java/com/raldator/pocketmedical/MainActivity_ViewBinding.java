/*
 * Binds MainActivity's annotated fields to views in the layout and wires its four tab containers
 * to onViewClicked using ButterKnife. The constructor looks up each required view, assigns it to
 * the target's field, and keeps references to the clickable containers. unbind later clears those
 * fields and listeners. It may run only once, because a second call throws.
 */
package com.raldator.pocketmedical;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mpj.ut4h.xwh8.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public MainActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    public View generalView;
    public View homeView;
    public View temperatureView;
    public View settingView;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the given field description when the
        // layout has no view with that id.
        target.rbt_main_home = Utils.findRequiredViewAsType(source, R.id.rbt_main_home, "field 'rbt_main_home'", RadioButton.class);
        target.rbt_main_general = Utils.findRequiredViewAsType(source, R.id.rbt_main_general, "field 'rbt_main_general'", RadioButton.class);
        target.rbt_main_temperature = Utils.findRequiredViewAsType(source, R.id.rbt_main_temperature, "field 'rbt_main_temperature'", RadioButton.class);
        target.rbt_main_setting = Utils.findRequiredViewAsType(source, R.id.rbt_main_setting, "field 'rbt_main_setting'", RadioButton.class);
        target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
        target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_main_general, "method 'onViewClicked'");
        generalView = view;
        // The debouncing listener filters rapid repeated clicks before forwarding the clicked view
        // to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_main_home, "method 'onViewClicked'");
        homeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_main_temperature, "method 'onViewClicked'");
        temperatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_main_setting, "method 'onViewClicked'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws here instead of clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbt_main_home = null;
        target.rbt_main_general = null;
        target.rbt_main_temperature = null;
        target.rbt_main_setting = null;
        target.viewTag = null;
        target.iv_new_update = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer reference the activity.
        generalView.setOnClickListener(null);
        generalView = null;
        homeView.setOnClickListener(null);
        homeView = null;
        temperatureView.setOnClickListener(null);
        temperatureView = null;
        settingView.setOnClickListener(null);
        settingView = null;
    }
}
