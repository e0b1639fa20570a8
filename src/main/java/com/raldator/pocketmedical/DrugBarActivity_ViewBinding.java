/*
 * Binds DrugBarActivity's recyclerView field to its SwipeRecyclerView in the inflated layout, and
 * clears it on unbind. The constructor must run after the layout is set, and unbind may run only
 * once.
 */
package com.raldator.pocketmedical;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mpj.ut4h.xwh8.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DrugBarActivity_ViewBinding implements Unbinder {
  public DrugBarActivity target;

  @UiThread
  public DrugBarActivity_ViewBinding(DrugBarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a SwipeRecyclerView, so
    // a layout change shows up at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugBarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
