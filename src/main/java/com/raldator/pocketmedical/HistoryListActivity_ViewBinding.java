/*
 * Fills HistoryListActivity's header, list and empty-state views from the layout, and clears them
 * on unbind. Each of the five lookups throws if its id is absent or the view is not of the
 * requested type, so initView can use the fields without null checks. unbind nulls target first,
 * so a second call throws.
 */
package com.raldator.pocketmedical;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mpj.ut4h.xwh8.R;

public class HistoryListActivity_ViewBinding implements Unbinder {
  public HistoryListActivity target;

  @UiThread
  public HistoryListActivity_ViewBinding(HistoryListActivity target, View source) {
    this.target = target;

    target.cl_navigation = Utils.findRequiredViewAsType(source, R.id.cl_navigation, "field 'cl_navigation'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_navigation_icon = Utils.findRequiredViewAsType(source, R.id.iv_navigation_icon, "field 'iv_navigation_icon'", ImageView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.cl_nodata = Utils.findRequiredViewAsType(source, R.id.cl_nodata, "field 'cl_nodata'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are bound in this class, so unbind only has to null the five fields.
    target.cl_navigation = null;
    target.tv_title = null;
    target.iv_navigation_icon = null;
    target.rv_list = null;
    target.cl_nodata = null;
  }
}
