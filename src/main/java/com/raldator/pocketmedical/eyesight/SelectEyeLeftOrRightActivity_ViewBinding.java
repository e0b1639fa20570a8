/*
 * Finds the two eye-side selector views in the inflated layout, assigns them to the activity, and
 * clears them on unbind. Both ids are required. A missing id, or a view of another class, makes
 * the constructor fail with an exception naming the field.
 */
package com.raldator.pocketmedical.eyesight;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.pocketmedical.eyesight.view.SelectEyeLeftOrRightView;
import com.mpj.ut4h.xwh8.R;

public class SelectEyeLeftOrRightActivity_ViewBinding implements Unbinder {
  public SelectEyeLeftOrRightActivity target;

  @UiThread
  public SelectEyeLeftOrRightActivity_ViewBinding(SelectEyeLeftOrRightActivity target,
      View source) {
    this.target = target;

    target.sgv_select_eye_left = Utils.findRequiredViewAsType(source, R.id.sgv_select_eye_left, "field 'sgv_select_eye_left'", SelectEyeLeftOrRightView.class);
    target.sgv_select_eye_right = Utils.findRequiredViewAsType(source, R.id.sgv_select_eye_right, "field 'sgv_select_eye_right'", SelectEyeLeftOrRightView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectEyeLeftOrRightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of passing silently.
    this.target = null;

    target.sgv_select_eye_left = null;
    target.sgv_select_eye_right = null;
  }
}
