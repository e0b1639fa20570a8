/*
 * Connects BloodHistoryActivity's list, empty-state panel, navigation header and back-button
 * container to the views with those ids under source; unbind sets them back to null and may be
 * called only once.
 */
package com.raldator.pocketmedical.blood;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mpj.ut4h.xwh8.R;

public class BloodHistoryActivity_ViewBinding implements Unbinder {
  public BloodHistoryActivity target;

  @UiThread
  public BloodHistoryActivity_ViewBinding(BloodHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is absent or the view is of another type,
    // so the layout must contain all four views.
    target.rlv_record = Utils.findRequiredViewAsType(source, R.id.rlv_record, "field 'rlv_record'", RecyclerView.class);
    target.cl_nodata = Utils.findRequiredViewAsType(source, R.id.cl_nodata, "field 'cl_nodata'", ConstraintLayout.class);
    target.cl_navigation = Utils.findRequiredViewAsType(source, R.id.cl_navigation, "field 'cl_navigation'", ConstraintLayout.class);
    target.rtl_history_back = Utils.findRequiredViewAsType(source, R.id.rtl_history_back, "field 'rtl_history_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodHistoryActivity target = this.target;
    // Thrown on a second call, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_record = null;
    target.cl_nodata = null;
    target.cl_navigation = null;
    target.rtl_history_back = null;
  }
}
