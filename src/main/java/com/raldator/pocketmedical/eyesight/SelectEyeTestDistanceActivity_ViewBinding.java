/*
 * Binds the distance screen's three selector views to its fields by id, and clears them on unbind.
 * Each lookup is required and typed. The layout must therefore hold all three ids as
 * SelectEyeTestDistanceView instances, or construction fails with an exception naming the field.
 */
package com.raldator.pocketmedical.eyesight;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.pocketmedical.eyesight.view.SelectEyeTestDistanceView;
import com.mpj.ut4h.xwh8.R;

public class SelectEyeTestDistanceActivity_ViewBinding implements Unbinder {
  public SelectEyeTestDistanceActivity target;

  @UiThread
  public SelectEyeTestDistanceActivity_ViewBinding(SelectEyeTestDistanceActivity target,
      View source) {
    this.target = target;

    target.sev_distance_50 = Utils.findRequiredViewAsType(source, R.id.sev_distance_50, "field 'sev_distance_50'", SelectEyeTestDistanceView.class);
    target.sev_distance_200 = Utils.findRequiredViewAsType(source, R.id.sev_distance_200, "field 'sev_distance_200'", SelectEyeTestDistanceView.class);
    target.sev_distance_250 = Utils.findRequiredViewAsType(source, R.id.sev_distance_250, "field 'sev_distance_250'", SelectEyeTestDistanceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectEyeTestDistanceActivity target = this.target;
    // A binding unbinds once; target is nulled before the fields, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sev_distance_50 = null;
    target.sev_distance_200 = null;
    target.sev_distance_250 = null;
  }
}
