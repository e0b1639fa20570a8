/*
 * Shows today's date under a status-bar-sized header and three image buttons that launch other
 * modules: an alarm screen, a party game and a network accelerator, each started with a key
 * string. For the accelerator it supplies a PermissionRequester that routes permission prompts
 * through NotifyUtil and calls back only when every permission was granted.
 */
package com.raldator.pocketmedical.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.alarm.ui.AlarmActivity;
import com.raldator.network_accelerator.NetworkAcceleratorActivity;
import com.raldator.pocketmedical.blood.util.CommonUtil;
import com.raldator.pocketmedical.util.NotifyUtil;
import com.raldator.who_is_undercover.WhoIsUndercoverActivity;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.mpj.ut4h.xwh8.R;

import com.app.accelerator.permission.PermissionCallback;
import com.app.accelerator.permission.PermissionRequester;
import app.base.fragment.BaseFragment;

import java.util.Calendar;

public class WeatherFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_day)
    public TextView tv_day;
    @BindView(R.id.iv_tab_top)
    public ImageView iv_tab_top;
    @BindView(R.id.iv_bottom_one)
    public ImageView iv_bottom_one;
    @BindView(R.id.iv_bottom_two)
    public ImageView iv_bottom_two;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_weather;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        applyStatusBarHeight(iv_screen);
        setPressScaleEffect(iv_tab_top);
        setPressScaleEffect(iv_bottom_one);
        setPressScaleEffect(iv_bottom_two);
        updateDateText();
    }

    /**
     * Calendar.MONTH starts at 0, hence the +1. For example, 5 March 2024 shows "2024.3" and "5日".
     * The month is not zero-padded, and the date is set only once, in initViews.
     */
    public final void updateDateText() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        tv_date.setText(year + "." + month);
        tv_day.setText(day + "日");
    }


    @OnClick({R.id.iv_bottom_one, R.id.iv_bottom_two, R.id.iv_tab_top})
    public void onViewClicked(View view) {
        // A tap for which isFastClick returns true is dropped.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_bottom_one://闹钟
                // The alarm screen is started from requireContext, the other two from
                // requireActivity.
                AlarmActivity.startActivity(requireContext(),"YOUR_APP_KEY");
                break;
            case R.id.iv_bottom_two://谁是卧底
                WhoIsUndercoverActivity.startActivity(requireActivity(), "YOUR_APP_KEY");
                break;
            case R.id.iv_tab_top://网络加速器
                // This anonymous PermissionRequester, not the accelerator module, decides how
                // permissions are asked for and what the user sees on refusal.
                NetworkAcceleratorActivity.startActivity(requireActivity(), "YOUR_APP_KEY", new PermissionRequester() {
                    @Override
                    public void requestPermission(BFYBaseActivity mContext, String welcomeText, String rationale, String[] permissions, PermissionCallback callback) {
                        // welcomeText, rationale and permissions are passed straight through, with
                        // 1033 given as a fixed argument.
                        NotifyUtil.permissionRequest(mContext, welcomeText, 1033
                                , rationale, permissions, isPermissionsAllGrant -> {
                                    // Only a full grant calls callback.onSuccess; if any
                                    // permission is refused the callback is never called and the
                                    // user instead gets a toast pointing to the app's permission
                                    // settings for location.
                                    if(isPermissionsAllGrant){
                                        callback.onSuccess();
                                    }else{
                                        CommonUtil.showToast(requireContext(),"请到设置-应用-权限管理中开启定位权限");
                                    }
                                });
                    }
                });
                break;

        }
    }
}
