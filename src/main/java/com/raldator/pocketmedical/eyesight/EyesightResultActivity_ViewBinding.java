/*
 * Butter Knife binding for EyesightResultActivity. The constructor assigns six view fields from
 * the source view, and unbind sets all six back to null. Each lookup throws if its id is absent or
 * the view is of another type, so the layout must contain all six.
 */
package com.raldator.pocketmedical.eyesight;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.pocketmedical.eyesight.view.EyesightResultTestInfo;
import com.raldator.pocketmedical.eyesight.view.EyesightResultUserInfoView;
import com.raldator.pocketmedical.eyesight.view.EyesightResultVIPView;
import com.raldator.pocketmedical.eyesight.view.EyesightTestResultDetail;
import com.raldator.pocketmedical.eyesight.view.EyesightTestResultTotal;
import com.mpj.ut4h.xwh8.R;

public class EyesightResultActivity_ViewBinding implements Unbinder {
  public EyesightResultActivity activity;

  @UiThread
  public EyesightResultActivity_ViewBinding(EyesightResultActivity activity, View source) {
    this.activity = activity;

    // The field name string is used only in the error message when a lookup fails.
    activity.eru_result_user_info = Utils.findRequiredViewAsType(source, R.id.eru_result_user_info, "field 'eru_result_user_info'", EyesightResultUserInfoView.class);
    activity.ert_test_result_title = Utils.findRequiredViewAsType(source, R.id.ert_test_result_title, "field 'ert_test_result_title'", EyesightResultTestInfo.class);
    activity.id_test_result_vip = Utils.findRequiredViewAsType(source, R.id.id_test_result_vip, "field 'id_test_result_vip'", EyesightResultVIPView.class);
    activity.etr_test_result_total = Utils.findRequiredViewAsType(source, R.id.etr_test_result_total, "field 'etr_test_result_total'", EyesightTestResultTotal.class);
    activity.etr_test_result_detail = Utils.findRequiredViewAsType(source, R.id.etr_test_result_detail, "field 'etr_test_result_detail'", EyesightTestResultDetail.class);
    activity.sl_scroll = Utils.findRequiredViewAsType(source, R.id.sl_scroll, "field 'sl_scroll'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity reference is copied and cleared before the fields are nulled, so a second
    // unbind finds it null and throws IllegalStateException rather than clearing twice.
    EyesightResultActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling the fields drops the activity's references to these views so they can be freed with
    // the layout.
    activity.eru_result_user_info = null;
    activity.ert_test_result_title = null;
    activity.id_test_result_vip = null;
    activity.etr_test_result_total = null;
    activity.etr_test_result_detail = null;
    activity.sl_scroll = null;
  }
}
