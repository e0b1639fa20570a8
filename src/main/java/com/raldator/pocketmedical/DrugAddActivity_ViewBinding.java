/*
 * Binds DrugAddActivity's fourteen view fields in the ButterKnife style. The constructor looks up
 * each view by id in the source view, casts it to the declared type and stores it in the
 * activity's public field. unbind detaches the target first and then nulls every field it set. The
 * field names passed as strings only serve to label the error when a lookup fails.
 */
package com.raldator.pocketmedical;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mpj.ut4h.xwh8.R;

public class DrugAddActivity_ViewBinding implements Unbinder {
  public DrugAddActivity target;

  @UiThread
  public DrugAddActivity_ViewBinding(DrugAddActivity target, View source) {
    this.target = target;

    // Lookups run in this order. If one view is missing or has the wrong type, the exception stops
    // the constructor, and the fields assigned before it stay set while the rest stay unset.
    target.tv_drug_remand_time = Utils.findRequiredViewAsType(source, R.id.tv_drug_remand_time, "field 'tv_drug_remand_time'", TextView.class);
    target.csl_name = Utils.findRequiredViewAsType(source, R.id.csl_name, "field 'csl_name'", ConstraintLayout.class);
    target.csl_add_total = Utils.findRequiredViewAsType(source, R.id.csl_add_total, "field 'csl_add_total'", ConstraintLayout.class);
    target.rtl_add_drug_quality = Utils.findRequiredViewAsType(source, R.id.rtl_add_drug_quality, "field 'rtl_add_drug_quality'", RelativeLayout.class);
    target.ibtn_add_remind_return = Utils.findRequiredViewAsType(source, R.id.ibtn_add_remind_return, "field 'ibtn_add_remind_return'", ImageButton.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.ibtn_camera = Utils.findRequiredViewAsType(source, R.id.ibtn_camera, "field 'ibtn_camera'", ImageButton.class);
    target.ibtn_kind_select = Utils.findRequiredViewAsType(source, R.id.ibtn_kind_select, "field 'ibtn_kind_select'", ImageButton.class);
    target.tv_medicine_name_m = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name_m, "field 'tv_medicine_name_m'", TextView.class);
    target.tv_medicine_kind = Utils.findRequiredViewAsType(source, R.id.tv_medicine_kind, "field 'tv_medicine_kind'", TextView.class);
    target.tv_medicine_usage = Utils.findRequiredViewAsType(source, R.id.tv_medicine_usage, "field 'tv_medicine_usage'", TextView.class);
    target.et_medicine_name = Utils.findRequiredViewAsType(source, R.id.et_medicine_name, "field 'et_medicine_name'", EditText.class);
    target.et_medicine_kind = Utils.findRequiredViewAsType(source, R.id.et_medicine_kind, "field 'et_medicine_kind'", EditText.class);
    target.et_medicine_usage = Utils.findRequiredViewAsType(source, R.id.et_medicine_usage, "field 'et_medicine_usage'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable so its fields can still be cleared after
    // this.target is nulled. The null check makes a second unbind throw rather than pass.
    DrugAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so the activity keeps no references to
    // its views after unbinding. Adding a binding above without a matching line here leaves that
    // one view referenced.
    target.tv_drug_remand_time = null;
    target.csl_name = null;
    target.csl_add_total = null;
    target.rtl_add_drug_quality = null;
    target.ibtn_add_remind_return = null;
    target.tv_save = null;
    target.ibtn_camera = null;
    target.ibtn_kind_select = null;
    target.tv_medicine_name_m = null;
    target.tv_medicine_kind = null;
    target.tv_medicine_usage = null;
    target.et_medicine_name = null;
    target.et_medicine_kind = null;
    target.et_medicine_usage = null;
  }
}
