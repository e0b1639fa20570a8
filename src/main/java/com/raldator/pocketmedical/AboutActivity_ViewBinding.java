/*
 * Binds AboutActivity's three view fields in the ButterKnife style. The constructor looks up each
 * view by id in the source view and assigns it to the activity's public field; a missing view or
 * one of the wrong type stops the binding with an exception. unbind clears the fields and the
 * target reference.
 */
package com.raldator.pocketmedical;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mpj.ut4h.xwh8.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tvVersionCode, "field 'tvVersionCode'", TextView.class);
    target.text_view_app_name = Utils.findRequiredViewAsType(source, R.id.text_view_app_name, "field 'text_view_app_name'", TextView.class);
    target.iv_point = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'iv_point'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Because target is nulled below, a second unbind call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionCode = null;
    target.text_view_app_name = null;
    target.iv_point = null;
  }
}
