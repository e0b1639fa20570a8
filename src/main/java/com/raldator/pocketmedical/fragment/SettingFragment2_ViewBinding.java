/*
 * ButterKnife binder that assigns the layout's settingView to SettingFragment2 and clears it on
 * unbind; because unbind nulls target, calling it twice throws IllegalStateException.
 */
package com.raldator.pocketmedical.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.settings.ui.SettingsView;
import com.mpj.ut4h.xwh8.R;

public class SettingFragment2_ViewBinding implements Unbinder {
  public SettingFragment2 target;

  @UiThread
  public SettingFragment2_ViewBinding(SettingFragment2 target, View source) {
    this.target = target;

    // Throws if the layout has no settingView of type SettingsView.
    target.settingView = Utils.findRequiredViewAsType(source, R.id.settingView, "field 'settingView'", SettingsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingView = null;
  }
}
