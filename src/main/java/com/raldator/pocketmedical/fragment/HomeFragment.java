/*
 * The home tab fragment. Its three tab images act as entry buttons: the first opens the health
 * main screen, and the other two open the ruler and alarm screens. initViews sets the visual
 * effects, then binds one listener for all three tabs.
 */
package com.raldator.pocketmedical.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.raldator.alarm.ui.AlarmActivity;
import com.raldator.pocketmedical.HealthMainActivity;
import com.raldator.ruler.ui.RulerActivity;
import com.mpj.ut4h.xwh8.R;

import app.base.fragment.BaseFragment;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_tab_top)
    public ImageView iv_tab_top;
    @BindView(R.id.iv_tab_two)
    public ImageView iv_tab_two;
    @BindView(R.id.iv_tab_three)
    public ImageView iv_tab_three;


    @Override
    public void initViews(Bundle savedInstanceState) {

        // iv_screen gets the status-bar height treatment from BaseFragment, and each tab gets the
        // press-scale effect, before any click listener is attached.
        applyStatusBarHeight(iv_screen);
        setPressScaleEffect(iv_tab_top);
        setPressScaleEffect(iv_tab_two);
        setPressScaleEffect(iv_tab_three);

        // One listener serves all three tabs and branches on the tapped view id. The fast-click
        // check runs first, so a repeated tap opens nothing. An id not in the switch does nothing.
        bindClickListeners(new int[]{R.id.iv_tab_top, R.id.iv_tab_two, R.id.iv_tab_three}, v -> {

            if (isFastClick())
                return;
            switch (v.getId()) {
                case R.id.iv_tab_top:
                    HealthMainActivity.startActivity(requireActivity());
                    break;
                case R.id.iv_tab_two:
                    RulerActivity.startActivity(requireContext(), "YOUR_APP_KEY");
                    break;
                case R.id.iv_tab_three:
                    AlarmActivity.startActivity(requireContext(), "YOUR_APP_KEY");
                    break;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


}
