/*
 * Links HealthFragment's two view fields to the views with ids bannerView and hhv_header inside a
 * root view. unbind clears both fields and can be used once.
 */
package com.raldator.pocketmedical.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.pocketmedical.view.HomeHeaderView;
import com.mpj.ut4h.xwh8.R;
import com.ms.banner.Banner;

public class HealthFragment_ViewBinding implements Unbinder {
  public HealthFragment target;

  @UiThread
  public HealthFragment_ViewBinding(HealthFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and puts the
    // quoted field name in the error message.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", Banner.class);
    target.hhv_header = Utils.findRequiredViewAsType(source, R.id.hhv_header, "field 'hhv_header'", HomeHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthFragment target = this.target;
    // The target is cleared first, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.hhv_header = null;
  }
}
