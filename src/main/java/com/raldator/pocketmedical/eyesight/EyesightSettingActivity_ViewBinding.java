/*
 * Binds the eyesight setting screen's five selector views to the activity's fields by resource id,
 * and clears those fields again on unbind. The constructor fills every field at once, so the
 * activity's layout must already be inflated into source. unbind nulls the same fields and
 * succeeds only once per binding.
 */
package com.raldator.pocketmedical.eyesight;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.pocketmedical.eyesight.view.SelectDistanceEyesightSettingView;
import com.raldator.pocketmedical.eyesight.view.SelectGlassesEyesightSettingView;
import com.mpj.ut4h.xwh8.R;

public class EyesightSettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; unbind sets it to null, which is how a second unbind is detected and
   * rejected.
   */
  public EyesightSettingActivity activity;

  @UiThread
  public EyesightSettingActivity_ViewBinding(EyesightSettingActivity activity, View source) {
    this.activity = activity;
    activity.sgv_eyesight_setting_select_glasses = Utils.findRequiredViewAsType(source, R.id.sgv_eyesight_setting_select_glasses, "field 'sgv_eyesight_setting_select_glasses'", SelectGlassesEyesightSettingView.class);
    // The eye selector is bound with the same view class as the glasses selector.
    activity.sgv_eyesight_setting_select_eye = Utils.findRequiredViewAsType(source, R.id.sgv_eyesight_setting_select_eye, "field 'sgv_eyesight_setting_select_eye'", SelectGlassesEyesightSettingView.class);
    activity.sgv_eyesight_setting_select_distance_50 = Utils.findRequiredViewAsType(source, R.id.sgv_eyesight_setting_select_distance_50, "field 'sgv_eyesight_setting_select_distance_50'", SelectDistanceEyesightSettingView.class);
    activity.sgv_eyesight_setting_select_distance_200 = Utils.findRequiredViewAsType(source, R.id.sgv_eyesight_setting_select_distance_200, "field 'sgv_eyesight_setting_select_distance_200'", SelectDistanceEyesightSettingView.class);
    activity.sgv_eyesight_setting_select_distance_250 = Utils.findRequiredViewAsType(source, R.id.sgv_eyesight_setting_select_distance_250, "field 'sgv_eyesight_setting_select_distance_250'", SelectDistanceEyesightSettingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EyesightSettingActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.sgv_eyesight_setting_select_glasses = null;
    activity.sgv_eyesight_setting_select_eye = null;
    activity.sgv_eyesight_setting_select_distance_50 = null;
    activity.sgv_eyesight_setting_select_distance_200 = null;
    activity.sgv_eyesight_setting_select_distance_250 = null;
  }
}
