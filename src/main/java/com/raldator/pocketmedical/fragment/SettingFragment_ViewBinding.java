/*
 * ButterKnife binder for SettingFragment: the constructor looks up each of the eight views in the
 * inflated layout and assigns it to the fragment's public field, and unbind nulls them all. It
 * holds the fragment in target between those two calls.
 */
package com.raldator.pocketmedical.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mpj.ut4h.xwh8.R;
import com.ms.banner.Banner;

public class SettingFragment_ViewBinding implements Unbinder {
  public SettingFragment target;

  @UiThread
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or of the wrong type, naming the quoted
    // field in the message, so the layout must contain all eight views.
    target.rl_pro = Utils.findRequiredViewAsType(source, R.id.rl_pro, "field 'rl_pro'", RelativeLayout.class);
    target.tv_setting_nickname = Utils.findRequiredViewAsType(source, R.id.tv_setting_nickname, "field 'tv_setting_nickname'", TextView.class);
    target.ll_moreapp = Utils.findRequiredViewAsType(source, R.id.ll_moreapp, "field 'll_moreapp'", LinearLayout.class);
    target.settingBannerView = Utils.findRequiredViewAsType(source, R.id.settingBannerView, "field 'settingBannerView'", Banner.class);
    target.iv_setting_avatar = Utils.findRequiredViewAsType(source, R.id.iv_setting_avatar, "field 'iv_setting_avatar'", ImageView.class);
    target.iv_point = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'iv_point'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_pro = null;
    target.tv_setting_nickname = null;
    target.ll_moreapp = null;
    target.settingBannerView = null;
    target.iv_setting_avatar = null;
    target.iv_point = null;
    target.iv_close = null;
    target.iv_ad = null;
  }
}
