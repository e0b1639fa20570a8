/*
 * Binds the four views the activity needs by id onto its public fields, in the ButterKnife style,
 * and clears them again on unbind. The source view must already contain every id, so binding has
 * to happen after the layout is inflated.
 */
package com.raldator.pocketmedical.colorBlind;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mpj.ut4h.xwh8.R;

public class ColorBlindActivity_ViewBinding implements Unbinder {
  public ColorBlindActivity target;

  @UiThread
  public ColorBlindActivity_ViewBinding(ColorBlindActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.vp_question = Utils.findRequiredViewAsType(source, R.id.vp_question, "field 'vp_question'", ViewPager2.class);
    target.total_progress = Utils.findRequiredViewAsType(source, R.id.total_progress, "field 'total_progress'", ImageView.class);
    target.current_progress = Utils.findRequiredViewAsType(source, R.id.current_progress, "field 'current_progress'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorBlindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the check above and throws instead of
    // doing nothing.
    this.target = null;

    target.tv_title = null;
    target.vp_question = null;
    target.total_progress = null;
    target.current_progress = null;
  }
}
