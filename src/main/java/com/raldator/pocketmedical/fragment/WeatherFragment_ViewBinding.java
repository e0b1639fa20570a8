/*
 * Wires a WeatherFragment to its layout: the constructor looks up six required views by id, stores
 * them in the fragment's fields and gives three of them a click listener that forwards to
 * onViewClicked. It keeps those three views itself so unbind can detach their listeners after
 * clearing the fragment's fields, and unbind may run only once.
 */
package com.raldator.pocketmedical.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mpj.ut4h.xwh8.R;

/**
 * Binds the tools tab's views and sends its three entries to onViewClicked.
 */
public class WeatherFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; unbind nulls it and treats an already null value as a repeat call.
   */
  public WeatherFragment target;

  public View viewTabTop;

  public View viewBottomOne;

  public View viewBottomTwo;

  @UiThread
  public WeatherFragment_ViewBinding(final WeatherFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw, naming the field, so layout
    // ids and field types must change together.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tab_top, "field 'iv_tab_top' and method 'onViewClicked'");
    target.iv_tab_top = Utils.castView(view, R.id.iv_tab_top, "field 'iv_tab_top'", ImageView.class);
    viewTabTop = view;
    // ButterKnife's debouncing listener drops a click that follows another before the main thread
    // has re-enabled it, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is passed on, so onViewClicked tells the three entries apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_one, "field 'iv_bottom_one' and method 'onViewClicked'");
    target.iv_bottom_one = Utils.castView(view, R.id.iv_bottom_one, "field 'iv_bottom_one'", ImageView.class);
    viewBottomOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_two, "field 'iv_bottom_two' and method 'onViewClicked'");
    target.iv_bottom_two = Utils.castView(view, R.id.iv_bottom_two, "field 'iv_bottom_two'", ImageView.class);
    viewBottomTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.tv_date = null;
    target.tv_day = null;
    target.iv_tab_top = null;
    target.iv_bottom_one = null;
    target.iv_bottom_two = null;

    // Each listener captures target, so detaching them keeps these views from holding the fragment
    // after unbind.
    viewTabTop.setOnClickListener(null);
    viewTabTop = null;
    viewBottomOne.setOnClickListener(null);
    viewBottomOne = null;
    viewBottomTwo.setOnClickListener(null);
    viewBottomTwo = null;
  }
}
