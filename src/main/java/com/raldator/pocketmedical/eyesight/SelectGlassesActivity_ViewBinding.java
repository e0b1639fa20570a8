/*
 * Assigns the glasses screen's two SelectGlassesInfoView fields from the inflated layout and nulls
 * them again on unbind. A missing id or a view of another class makes construction fail with an
 * exception naming the field. A second unbind throws because target is already null.
 */
package com.raldator.pocketmedical.eyesight;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.pocketmedical.eyesight.view.SelectGlassesInfoView;
import com.mpj.ut4h.xwh8.R;

public class SelectGlassesActivity_ViewBinding implements Unbinder {
  public SelectGlassesActivity target;

  @UiThread
  public SelectGlassesActivity_ViewBinding(SelectGlassesActivity target, View source) {
    this.target = target;

    target.sgv_glasses_text = Utils.findRequiredViewAsType(source, R.id.sgv_glasses_text, "field 'sgv_glasses_text'", SelectGlassesInfoView.class);
    target.sgv_eye_text = Utils.findRequiredViewAsType(source, R.id.sgv_eye_text, "field 'sgv_eye_text'", SelectGlassesInfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGlassesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sgv_glasses_text = null;
    target.sgv_eye_text = null;
  }
}
