/*
 * Connects BloodActivity's three period views and two weekly count labels to the views with
 * matching ids under source, and unbind sets those fields back to null.
 */
package com.raldator.pocketmedical.blood;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.pocketmedical.blood.view.BloodMomentRecordView;
import com.mpj.ut4h.xwh8.R;

public class BloodActivity_ViewBinding implements Unbinder {
  public BloodActivity target;

  @UiThread
  public BloodActivity_ViewBinding(BloodActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given type; the quoted field name goes into its message.
    target.bmr_morning = Utils.findRequiredViewAsType(source, R.id.bmr_morning, "field 'bmr_morning'", BloodMomentRecordView.class);
    target.bmr_noon = Utils.findRequiredViewAsType(source, R.id.bmr_noon, "field 'bmr_noon'", BloodMomentRecordView.class);
    target.bmr_night = Utils.findRequiredViewAsType(source, R.id.bmr_night, "field 'bmr_night'", BloodMomentRecordView.class);
    target.tv_main_blood_pressure_week_total = Utils.findRequiredViewAsType(source, R.id.tv_main_blood_pressure_week_total, "field 'tv_main_blood_pressure_week_total'", TextView.class);
    target.tv_main_blood_pressure_week_abnormal = Utils.findRequiredViewAsType(source, R.id.tv_main_blood_pressure_week_abnormal, "field 'tv_main_blood_pressure_week_abnormal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodActivity target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bmr_morning = null;
    target.bmr_noon = null;
    target.bmr_night = null;
    target.tv_main_blood_pressure_week_total = null;
    target.tv_main_blood_pressure_week_abnormal = null;
  }
}
