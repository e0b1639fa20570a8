/*
 * Second settings screen that hands the whole page to a SettingsView, initialised once in
 * initViews with a key string, the round launcher icon, a white colour resource, a tagline and the
 * shared SettingsCallback instance.
 */
package com.raldator.pocketmedical.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.raldator.settings.ui.SettingsView;
import com.mpj.ut4h.xwh8.R;

import com.app.base.SettingsCallback;
import app.base.fragment.BaseFragment;

public class SettingFragment2 extends BaseFragment {



    @BindView(R.id.settingView)
    public SettingsView settingView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_2;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {

        settingView.init("YOUR_APP_KEY", R.mipmap.ic_launcher_round, R.color.color_ffffff_100, "掌上体检专家，随时留意身体状况", SettingsCallback.INSTANCE);


    }

}
