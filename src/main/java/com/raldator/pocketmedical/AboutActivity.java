/*
 * Shows the about screen: a version line, the app name, a marker dot for an unseen privacy policy,
 * and an update check that runs when the screen opens. One click listener routes six views to
 * close the screen, check for updates manually, open contact or attention pages, or open the
 * privacy policy or terms pages. The dot compares a stored preference with a remote config value.
 * Opening the privacy policy stores that value, hides the dot and posts event 7 so other screens
 * can react.
 */
package com.raldator.pocketmedical;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.util.DialogUtil;
import com.raldator.pocketmedical.util.MessageEvent;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.raldator.zh.bafenyilib.util.Enum.UrlType;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.mpj.ut4h.xwh8.R;

import app.common.medical.AppConfig;
import lib.common.core.util.AdInitHelper;

import org.greenrobot.eventbus.EventBus;

//关于页面
public class AboutActivity extends BaseActivity {
    /**
     * These fields are filled by AboutActivity_ViewBinding, and initView uses them, so they must
     * be bound before it runs.
     */
    @BindView(R.id.tvVersionCode)
    @SuppressLint("NonConstantResourceId")
    public TextView tvVersionCode;
    @BindView(R.id.text_view_app_name)
    public TextView text_view_app_name;
    @BindView(R.id.iv_point)
    public ImageView iv_point;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(Bundle savedInstanceState) {

        // The dot is shown only when the stored value differs from the remote value. For example,
        // remote "3" against stored "2" shows it, while both missing gives "0" and "0" and leaves
        // the layout's own visibility. Nothing here hides it again.
        if (!PreferenceUtil.getString("HomeFragment_point", "0")
                .equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"))) {
            iv_point.setVisibility(View.VISIBLE);
        }

        String versionName = AdInitHelper.getAppVersionName();
        // The text is the version label, a space, the version name, a slash, then the rely
        // version. A label "Version", name "2.1" and rely version "5" give "Version 2.1/5".
        tvVersionCode.setText(String.format("%s %s", getString(R.string.version), versionName) + "/" + BFYMethod.getRelyVersion(AppConfig.relyVersionParam));
        text_view_app_name.setText(AdInitHelper.getAppName());

        //获取更新
        BFYMethod.getUpdateType(false, false,
                updateType -> {
                    if (updateType != ShowUpdateType.ShowUpdateTypeNone) {
                        DialogUtil.set_update(AboutActivity.this, updateType == ShowUpdateType.ShowUpdateTypeForceUpdate);
                    }
                });

        setClickListeners();
    }

    @SuppressLint("NonConstantResourceId")
    public void setClickListeners() {

        // The isDoubleClick guard drops rapid repeat taps before any branch runs, so a double tap
        // cannot open two pages or two checks.
        setOnClickListeners(new int[]{R.id.pop_icon, R.id.push_update, R.id.push_contact, R.id.push_termsofuse, R.id.push_privacy, R.id.push_attention}, view -> {
            //检查是否是频繁点击
            if (isDoubleClick()) return;
            switch (view.getId()) {
                case R.id.pop_icon:
                    AboutActivity.this.finish();
                    break;
                case R.id.push_update:
                    // The manual check passes true as the second argument instead of false. A
                    // result of none shows the latest-version toast; any other type opens the
                    // dialog with false, including force-update.
                    BFYMethod.getUpdateType(false, true,
                            updateType -> {
                                if (updateType == ShowUpdateType.ShowUpdateTypeNone) {
                                    ToastUtils.showShort(getResources().getString(R.string.toast_latest_version));
                                } else {
                                    //提示升级
                                    DialogUtil.set_update(AboutActivity.this, false);
                                }
                            });

                    break;
                case R.id.push_contact://联系我们
                    startActivity(new Intent(AboutActivity.this, ContactUsActivity.class));
                    break;
                case R.id.push_privacy://隐私政策
                    // The remote value is stored only when it is not "0", so the default never
                    // overwrites a stored value. The dot is hidden either way for the rest of this
                    // screen's life.
                    if (!BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0")
                            .equals("0")) {
                        PreferenceUtil.put("HomeFragment_point", BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"));
                    }
                    iv_point.setVisibility(View.GONE);
                    EventBus.getDefault().post(new MessageEvent(7));
                    BFYMethod.openUrl(AboutActivity.this, UrlType.UrlTypePrivacy);
                    break;
                case R.id.push_attention:
                    startActivity(new Intent(AboutActivity.this, AttentionActivity.class));
                    break;
                case R.id.push_termsofuse:
                    BFYMethod.openUrl(AboutActivity.this, UrlType.UrlTypeUserAgreement);
                    break;
            }
        });
    }
}
