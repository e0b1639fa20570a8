/*
 * Links HomeFragment's four image fields to the views with matching ids inside a root view, and
 * sets all four back to null on unbind. unbind is single-use.
 */
package com.raldator.pocketmedical.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mpj.ut4h.xwh8.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not an ImageView, naming the field in
    // the message. Binding stops at the first failure.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.iv_tab_top = Utils.findRequiredViewAsType(source, R.id.iv_tab_top, "field 'iv_tab_top'", ImageView.class);
    target.iv_tab_two = Utils.findRequiredViewAsType(source, R.id.iv_tab_two, "field 'iv_tab_two'", ImageView.class);
    target.iv_tab_three = Utils.findRequiredViewAsType(source, R.id.iv_tab_three, "field 'iv_tab_three'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind call fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.iv_tab_top = null;
    target.iv_tab_two = null;
    target.iv_tab_three = null;
  }
}
