/*
 * Shows a purchase screen with a five-page banner, a row of page-indicator dots and a bottom
 * purchase view bound to the "payType" intent extra. Each banner page takes its price and original
 * price from remote config, with fallback strings used when the key is missing. initView builds
 * the banner, the indicator and the click handling in turn, then binds the bottom view.
 * currentPage sets both the banner's starting page and the enabled dot.
 */
package com.raldator.pocketmedical;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.bean.ProBean;
import com.raldator.pocketmedical.util.ScaleTransformer;
import com.raldator.pocketmedical.view.ProBottomView;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.mpj.ut4h.xwh8.R;
import com.ms.banner.Banner;

import app.report.adapter.ProBannerHolder;

import java.util.ArrayList;
import java.util.Objects;

public class ProActivity extends BaseActivity {

    @BindView(R.id.bannerView)
    public Banner bannerView;
    @BindView(R.id.ll_point_group)
    public LinearLayout ll_point_group;
    @BindView(R.id.pv_bottom)
    public ProBottomView pv_bottom;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_restore)
    public TextView tv_restore;

    /**
     * Required: initView throws NullPointerException if the intent lacks "payType".
     */
    public String payType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pro;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        payType = Objects.requireNonNull(getIntent().getStringExtra("payType"));
        initBanner();
        initIndicator();
        initClickListeners();
        pv_bottom.bind(payType, this, payType);
    }

    public final void initBanner() {
        ArrayList<ProBean> beans = new ArrayList<>();

        ProBean bean = new ProBean();
        bean.setBackgroud(R.drawable.background_pro);
        bean.setSrc(R.mipmap.icon_pro_total);
        // Remote-config value with "48" as the fallback; the original price is prefixed with the
        // pro_price_unit string.
        bean.setPrice(BFYConfig.getOtherParamsForKey("money", "48"));
        bean.setOriginal_price(getResources().getString(R.string.pro_price_unit) + BFYConfig.getOtherParamsForKey("original_price", "198"));
        beans.add(bean);

        ProBean s1 = new ProBean();
        s1.setBackgroud(R.drawable.background_home_banner_heartrate);
        s1.setSrc(R.mipmap.home_banner_heartrate_icon);
        s1.setPrice(BFYConfig.getOtherParamsForKey("heartRate_money", "38"));
        s1.setOriginal_price(getResources().getString(R.string.pro_price_unit) + BFYConfig.getOtherParamsForKey("heartRate_original_price", "90"));
        beans.add(s1);

        ProBean s2 = new ProBean();
        s2.setBackgroud(R.drawable.background_home_banner_colorblind);
        s2.setSrc(R.mipmap.home_banner_colorblind_icon);
        s2.setPrice(BFYConfig.getOtherParamsForKey("ColorBlind_money", "8"));
        s2.setOriginal_price(getResources().getString(R.string.pro_price_unit) + BFYConfig.getOtherParamsForKey("ColorBlind_original_price", "24"));
        beans.add(s2);

        ProBean s3 = new ProBean();
        s3.setBackgroud(R.drawable.background_home_banner_eyesight);
        s3.setSrc(R.mipmap.home_banner_eyesight_icon);
        s3.setPrice(BFYConfig.getOtherParamsForKey("Eyesight_money", "18"));
        s3.setOriginal_price(getResources().getString(R.string.pro_price_unit) + BFYConfig.getOtherParamsForKey("Eyesight_original_price", "48"));
        beans.add(s3);

        ProBean s4 = new ProBean();
        s4.setBackgroud(R.drawable.background_home_banner_blood);
        s4.setSrc(R.mipmap.home_banner_blood_icon);
        s4.setPrice(BFYConfig.getOtherParamsForKey("Blood_money", "12"));
        s4.setOriginal_price(getResources().getString(R.string.pro_price_unit) + BFYConfig.getOtherParamsForKey("Blood_original_price", "36"));
        beans.add(s4);

        ProBannerHolder bannerHolder = new ProBannerHolder();
        // The offscreen limit equals the page count, 5, so every page stays created while swiping.
        bannerView.setPages(beans, bannerHolder)
                .setOffscreenPageLimit(beans.size())
                .setBannerStyle(0)
                .setBannerAnimation(ScaleTransformer.class)
                .setCurrentPage(currentPage)
                .start();
    }

    public final void initClickListeners() {
        setOnClickListeners(new int[]{R.id.iv_back, R.id.tv_restore}, view -> {
            // Returns on a rapid repeated tap before any action is taken.
            if (isDoubleClick()) {
                return;
            }
            if (view.getId() == R.id.iv_back) {
                finish();
            }
        });


    }

    public final void initIndicator() {
        // Adds five dots, one per banner page, each using the selector drawable for its enabled
        // and disabled look.
        for (int i = 0; i < 5; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(R.drawable.point_selector);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            if (i == 0) {
                imageView.setEnabled(true);
            } else {
                imageView.setEnabled(false);
            }
            imageView.setLayoutParams(params);
            ll_point_group.addView(imageView);
        }
        // Disables dot 0 and then enables the dot for currentPage; when currentPage is 0, dot 0
        // ends up enabled again.
        ll_point_group.getChildAt(0).setEnabled(false);
        ll_point_group.getChildAt(currentPage).setEnabled(true);
    }

    /**
     * Initialised with the object, so it is already 0 when initBanner and initIndicator read it.
     */
    public int currentPage = 0;

}
