/*
 * Looks up the testing screen's text views and layout containers in an inflated view tree, assigns
 * them to the activity's fields, and clears them again on unbind. The constructor runs on the UI
 * thread after the layout is inflated. Each binding may be unbound only once; a second call
 * throws.
 */
package com.raldator.pocketmedical.eyesight;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mpj.ut4h.xwh8.R;

public class EyesightTestingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the binding as cleared.
   */
  public EyesightTestingActivity target;

  @UiThread
  public EyesightTestingActivity_ViewBinding(EyesightTestingActivity target, View source) {
    this.target = target;

    // A lookup fails with an exception naming the field when the id is missing from source or the
    // view has a different class, so every id below must exist in the inflated layout.
    target.tv_eyesight_number = Utils.findRequiredViewAsType(source, R.id.tv_eyesight_number, "field 'tv_eyesight_number'", TextView.class);
    target.tv_eyesight_right = Utils.findRequiredViewAsType(source, R.id.tv_eyesight_right, "field 'tv_eyesight_right'", TextView.class);
    target.tv_eyesight_error = Utils.findRequiredViewAsType(source, R.id.tv_eyesight_error, "field 'tv_eyesight_error'", TextView.class);
    target.tv_eyesight_setting_distance_tpis = Utils.findRequiredViewAsType(source, R.id.tv_eyesight_setting_distance_tpis, "field 'tv_eyesight_setting_distance_tpis'", TextView.class);
    target.tv_eyesight_test_start_timer = Utils.findRequiredViewAsType(source, R.id.tv_eyesight_test_start_timer, "field 'tv_eyesight_test_start_timer'", TextView.class);
    target.tv_eyesight_finish_test_one = Utils.findRequiredViewAsType(source, R.id.tv_eyesight_finish_test_one, "field 'tv_eyesight_finish_test_one'", TextView.class);
    target.tv_eyesight_test_timer = Utils.findRequiredViewAsType(source, R.id.tv_eyesight_test_timer, "field 'tv_eyesight_test_timer'", TextView.class);
    target.activity_eyesight_testing = Utils.findRequiredViewAsType(source, R.id.activity_eyesight_testing, "field 'activity_eyesight_testing'", ConstraintLayout.class);
    target.rtl_eyesight_test_timer = Utils.findRequiredViewAsType(source, R.id.rtl_eyesight_test_timer, "field 'rtl_eyesight_test_timer'", RelativeLayout.class);
    // llt_e is bound as a RelativeLayout, so the view with this id must be one.
    target.llt_e = Utils.findRequiredViewAsType(source, R.id.llt_e, "field 'llt_e'", RelativeLayout.class);
    target.rtl_score = Utils.findRequiredViewAsType(source, R.id.rtl_score, "field 'rtl_score'", RelativeLayout.class);
    target.tv_can_not_see = Utils.findRequiredViewAsType(source, R.id.tv_can_not_see, "field 'tv_can_not_see'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EyesightTestingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated unbind is caught by
    // the check above.
    this.target = null;

    // Nulling each field lets the views be collected if the activity object outlives its layout;
    // the activity must not use them after this.
    target.tv_eyesight_number = null;
    target.tv_eyesight_right = null;
    target.tv_eyesight_error = null;
    target.tv_eyesight_setting_distance_tpis = null;
    target.tv_eyesight_test_start_timer = null;
    target.tv_eyesight_finish_test_one = null;
    target.tv_eyesight_test_timer = null;
    target.activity_eyesight_testing = null;
    target.rtl_eyesight_test_timer = null;
    target.llt_e = null;
    target.rtl_score = null;
    target.tv_can_not_see = null;
  }
}
