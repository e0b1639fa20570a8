/*
 * Binds the activity's views for ButterKnife: the constructor looks up each view by id in the
 * given root and stores it in the matching activity field, and unbind sets those fields back to
 * null. The constructor has to run before any activity method touches the fields, and unbind may
 * run only once.
 */
package com.raldator.pocketmedical.blood;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.pocketmedical.blood.view.BloodTrendView;
import com.github.mikephil.charting.charts.LineChart;
import com.mpj.ut4h.xwh8.R;

public class BloodTrendActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  public BloodTrendActivity target;

  /**
   * Each lookup throws, naming the field, when the id is absent from source or the view has
   * another type, so a layout missing any bound id stops the binding.
   */
  @UiThread
  public BloodTrendActivity_ViewBinding(BloodTrendActivity target, View source) {
    this.target = target;

    target.tv_blood_trend_morning = Utils.findRequiredViewAsType(source, R.id.tv_blood_trend_morning, "field 'tv_blood_trend_morning'", TextView.class);
    target.tv_blood_trend_noon = Utils.findRequiredViewAsType(source, R.id.tv_blood_trend_noon, "field 'tv_blood_trend_noon'", TextView.class);
    target.tv_blood_trend_night = Utils.findRequiredViewAsType(source, R.id.tv_blood_trend_night, "field 'tv_blood_trend_night'", TextView.class);
    target.view_one = Utils.findRequiredView(source, R.id.view_one, "field 'view_one'");
    target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.tv_total_number = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tv_total_number'", TextView.class);
    target.btv_normal = Utils.findRequiredViewAsType(source, R.id.btv_normal, "field 'btv_normal'", BloodTrendView.class);
    target.btv_normal_high = Utils.findRequiredViewAsType(source, R.id.btv_normal_high, "field 'btv_normal_high'", BloodTrendView.class);
    target.btv_over_top = Utils.findRequiredViewAsType(source, R.id.btv_over_top, "field 'btv_over_top'", BloodTrendView.class);
    target.btv_too_low = Utils.findRequiredViewAsType(source, R.id.btv_too_low, "field 'btv_too_low'", BloodTrendView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodTrendActivity target = this.target;
    // A second unbind finds target null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.tv_blood_trend_morning = null;
    target.tv_blood_trend_noon = null;
    target.tv_blood_trend_night = null;
    target.view_one = null;
    target.view_two = null;
    target.lineChart = null;
    target.tv_total_number = null;
    target.btv_normal = null;
    target.btv_normal_high = null;
    target.btv_over_top = null;
    target.btv_too_low = null;
  }
}
