/*
 * Butter Knife binding for EyesightActivity. The constructor finds tv_distance in the source view
 * and fails if it is missing or not a TextView. unbind clears it and throws if called a second
 * time.
 */
package com.raldator.pocketmedical.eyesight;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mpj.ut4h.xwh8.R;

public class EyesightActivity_ViewBinding implements Unbinder {
  public EyesightActivity activity;

  @UiThread
  public EyesightActivity_ViewBinding(EyesightActivity activity, View source) {
    this.activity = activity;

    activity.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EyesightActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.tv_distance = null;
  }
}
