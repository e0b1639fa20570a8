/*
 * The health tab fragment. It builds a four-page banner in which each page opens a different test
 * screen, makes the avatar open the user info screen, and refreshes the header when message 0 or 5
 * arrives. initViews expects bannerView and hhv_header to be bound already, since initBanner and
 * the message handler use them. Both click handlers drop fast repeated taps with isFastClick
 * before starting anything.
 */
package com.raldator.pocketmedical.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.raldator.pocketmedical.UserInfoActivity;
import com.raldator.pocketmedical.bean.HomeBannerBean;
import com.raldator.pocketmedical.blood.BloodActivity;
import com.raldator.pocketmedical.colorBlind.ColorBlindActivity;
import com.raldator.pocketmedical.eyesight.EyesightActivity;
import com.raldator.pocketmedical.heartRate.HeartRateActivity;
import com.raldator.pocketmedical.util.ScaleTransformer;
import com.raldator.pocketmedical.view.HomeHeaderView;
import com.mpj.ut4h.xwh8.R;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;

import app.common.ui.banner.BannerViewAdapter;
import app.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HealthFragment extends BaseFragment {

    @BindView(R.id.bannerView)
    public Banner bannerView;
    @BindView(R.id.hhv_header)
    public HomeHeaderView hhv_header;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initBanner();
        initAvatar();
        // Messages 0 and 5 both refresh the header, and other codes are ignored. The null check
        // covers a message arriving after HealthFragment_ViewBinding.unbind has set hhv_header to
        // null.
        addMessageListener(messageEvent -> {
            if (messageEvent.getMessage() == 0) {
                if (hhv_header != null) {
                    hhv_header.refreshInfo();
                }
            } else if (messageEvent.getMessage() == 5) {
                if (hhv_header != null) {
                    hhv_header.refreshInfo();
                }
            }
        });
    }

    /**
     * Four pages are built from indices 0 to 3. The click switch below relies on the same order: a
     * fifth page would reach the default branch and throw unless a matching case is added.
     */
    public final void initBanner() {
        List<HomeBannerBean> homeBannerBeanList = new ArrayList<>();
        homeBannerBeanList.add(new HomeBannerBean(0));
        homeBannerBeanList.add(new HomeBannerBean(1));
        homeBannerBeanList.add(new HomeBannerBean(2));
        homeBannerBeanList.add(new HomeBannerBean(3));
        BannerViewAdapter bannerViewAdapter = new BannerViewAdapter();

        // The offscreen page limit equals the page count, 4, so every page stays created while the
        // carousel slides. start() runs only after pages, style and animation are configured.
        bannerView.setPages(homeBannerBeanList, bannerViewAdapter)
                .setOffscreenPageLimit(homeBannerBeanList.size())
                .setBannerStyle(0)
                .setBannerAnimation(ScaleTransformer.class)
                .start();
        bannerView.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List list, int i) {
                // A tap that comes too soon after the previous one is ignored, so one gesture
                // cannot open a screen twice.
                if (isFastClick()) return;
                Intent intent;
                // i is the page index. 0 opens heart rate, 1 colour blindness, 2 eyesight through
                // EyesightActivity's own starter, and 3 blood. Each case records its string event
                // code before starting the screen. An index outside 0 to 3 throws
                // IllegalStateException.
                switch (i) {
                    case 0:
                        onStringEvent("001");
                        intent = new Intent(requireContext(), HeartRateActivity.class);
                        requireActivity().startActivity(intent);
                        break;
                    case 1:
                        onStringEvent("002");
                        intent = new Intent(requireContext(), ColorBlindActivity.class);
                        requireActivity().startActivity(intent);
                        break;
                    case 2:
                        onStringEvent("003");
                        EyesightActivity.startActivity(requireContext());
                        break;
                    case 3:
                        onStringEvent("004");
                        intent = new Intent(requireContext(), BloodActivity.class);
                        requireActivity().startActivity(intent);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + i);
                }
            }
        });
    }

    /**
     * The avatar id is bound through BaseFragment's helper rather than a ButterKnife field, and a
     * tap opens UserInfoActivity.
     */
    public final void initAvatar() {
        bindClickListeners(new int[]{R.id.iv_avatar}, new ClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                requireActivity().startActivity(new Intent(requireContext(), UserInfoActivity.class));
            }
        });
    }

    /**
     * BaseFragment inflates this layout, which must contain the bannerView and hhv_header ids.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_health;
    }


}
