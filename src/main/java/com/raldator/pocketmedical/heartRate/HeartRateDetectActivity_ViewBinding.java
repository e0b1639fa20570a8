/*
 * Fills the activity's five view fields from the layout in the constructor and sets them back to
 * null in unbind, which may run only once; no listeners are attached here.
 */
package com.raldator.pocketmedical.heartRate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.pocketmedical.heartRate.view.CircleCameraPreview;
import com.raldator.pocketmedical.heartRate.view.CircleProgress;
import com.github.mikephil.charting.charts.LineChart;
import com.mpj.ut4h.xwh8.R;

/**
 * Binds and clears the preview, progress ring, value and tip texts and live chart of
 * HeartRateDetectActivity.
 */
public class HeartRateDetectActivity_ViewBinding implements Unbinder {
  public HeartRateDetectActivity activity;

  @UiThread
  public HeartRateDetectActivity_ViewBinding(HeartRateDetectActivity activity, View source) {
    // Kept only so unbind can reach the activity's fields; null once unbind has run.
    this.activity = activity;

    // Each lookup throws, naming the field, when its id is absent from source or holds another
    // class, so the screen fails as it opens rather than later.
    activity.camera_preview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'camera_preview'", CircleCameraPreview.class);
    activity.circle_progress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circle_progress'", CircleProgress.class);
    activity.tv_heart_rate_value = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value, "field 'tv_heart_rate_value'", TextView.class);
    activity.tv_heart_rate_tip = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_tip, "field 'tv_heart_rate_tip'", TextView.class);
    activity.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartRateDetectActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // From here on these fields are null, so activity code that runs after unbind must not touch
    // them.
    activity.camera_preview = null;
    activity.circle_progress = null;
    activity.tv_heart_rate_value = null;
    activity.tv_heart_rate_tip = null;
    activity.lineChart = null;
  }
}
