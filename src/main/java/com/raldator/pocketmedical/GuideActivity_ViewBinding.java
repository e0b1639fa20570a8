/*
 * Fills GuideActivity's two tips panels and its close icon from the layout, and clears them on
 * unbind. The constructor throws if any of the three ids is missing or has a different view type.
 * A second unbind throws because target is nulled first.
 */
package com.raldator.pocketmedical;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mpj.ut4h.xwh8.R;

public class GuideActivity_ViewBinding implements Unbinder {
  public GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.csl_tips_1 = Utils.findRequiredViewAsType(source, R.id.csl_tips_1, "field 'csl_tips_1'", ConstraintLayout.class);
    target.csl_tips_2 = Utils.findRequiredViewAsType(source, R.id.csl_tips_2, "field 'csl_tips_2'", ConstraintLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.csl_tips_1 = null;
    target.csl_tips_2 = null;
    target.iv_close = null;
  }
}
