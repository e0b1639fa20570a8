/*
 * Drives the settings tab: it shows the user's nickname and avatar from preferences, a
 * professional-version entry, a carousel of more-app pictures and a row of entries that open other
 * screens. initViews sets everything up once, and a message listener then refreshes parts of the
 * screen when other screens post codes 2, 0 or 7. The banner's closed state lives in the
 * "is_more_app_close" preference, which initViews, the close click and loadMoreAppBanner all
 * consult, so once closed it stays hidden. onResume reloads the banner each time the tab comes
 * back.
 */
package com.raldator.pocketmedical.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.pocketmedical.AboutActivity;
import com.raldator.pocketmedical.DrugAddActivity;
import com.raldator.pocketmedical.DrugBarActivity;
import com.raldator.pocketmedical.UserInfoActivity;
import com.raldator.pocketmedical.app.app;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.pocketmedical.util.RoundedCornersTransformation;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.request.BFYRequest;
import com.raldator.zh.bafenyilib.util.Enum.UrlType;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.mpj.ut4h.xwh8.R;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;

import app.base.fragment.BaseFragment;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import io.realm.RealmResults;

public class SettingFragment extends BaseFragment {

    /**
     * Filled by SettingFragment_ViewBinding after the layout is inflated and set back to null on
     * unbind, so these views are only usable between those two points.
     */
    @BindView(R.id.rl_pro)
    public RelativeLayout rl_pro;
    @BindView(R.id.tv_setting_nickname)
    public TextView tv_setting_nickname;
    @BindView(R.id.ll_moreapp)
    public LinearLayout ll_moreapp;
    @BindView(R.id.settingBannerView)
    public Banner settingBannerView;
    @BindView(R.id.iv_setting_avatar)
    public ImageView iv_setting_avatar;
    @BindView(R.id.iv_point)
    public ImageView iv_point;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.iv_ad)
    public ImageView iv_ad;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        updateProVisibility();
        refreshUserProfile();
        loadMoreAppBanner();
        bindClickListeners();
        // The red dot shows while the stored "HomeFragment_point" value differs from the
        // "PrivacyPolicy" config parameter; both default to "0", so with neither set the dot stays
        // hidden. Code 7 from the listener below hides it again.
        if (!PreferenceUtil.getString("HomeFragment_point", "0").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0")))
            iv_point.setVisibility(View.VISIBLE);

        BFYMethod.setShowMoreApp(iv_close);
        BFYMethod.setShowMoreApp(iv_ad);
        BFYMethod.setShowMoreApp(ll_moreapp);
        loadMoreAppBanner();
        // A persisted close overrides whatever the banner load did, hiding the close button,
        // banner and ad image together.
        if (PreferenceUtil.getBoolean("is_more_app_close", false)) {
            iv_close.setVisibility(View.GONE);
            settingBannerView.setVisibility(View.GONE);
            iv_ad.setVisibility(View.GONE);
        }

        // Message codes: 2 re-evaluates the professional entry, 0 reloads nickname and avatar, 7
        // hides the red dot; other codes do nothing.
        addMessageListener(messageEvent -> {
            if (messageEvent.getMessage() == 2) {
                updateProVisibility();
            }
            if (messageEvent.getMessage() == 0) {
                refreshUserProfile();
            }
            if (messageEvent.getMessage() == 7) { // 小红点消失
                iv_point.setVisibility(View.GONE);
            }
        });
    }

    /**
     * One shared listener serves all ten ids and branches on the clicked view's id; when
     * isFastClick returns true the click is dropped before any action.
     */
    public final void bindClickListeners() {
        bindClickListeners(new int[]{R.id.iv_close, R.id.ll_take_pill, R.id.ll_feedback, R.id.ll_score, R.id.ll_share, R.id.ll_about,
                R.id.ll_moreapp, R.id.rl_pro, R.id.tv_setting_nickname, R.id.iv_setting_avatar}, v -> {
            if (isFastClick()) return;
            switch (v.getId()) {
                case R.id.iv_close:
                    // Stored before hiding so the choice survives restarts; initViews and
                    // loadMoreAppBanner read the same key.
                    PreferenceUtil.put("is_more_app_close", true);
                    settingBannerView.setVisibility(View.GONE);
                    iv_close.setVisibility(View.GONE);
                    iv_ad.setVisibility(View.GONE);
                    break;
                case R.id.ll_take_pill: // 服药提醒
                    openDrugPage();
                    break;
                case R.id.rl_pro: // 专业版
                    Intent intent = new Intent(requireActivity(), com.raldator.pocketmedical.ProActivity.class);
                    intent.putExtra("payType", "pocketMedical_vip");
                    startActivity(intent);
                    break;
                case R.id.ll_feedback: // 意见反馈
                    // The cast assumes the host activity is a BFYBaseActivity; any other host
                    // would throw ClassCastException here and in the more-app branch.
                    BFYMethod.openUrl((BFYBaseActivity) requireActivity(), UrlType.UrlTypeFeedBack);
                    break;
                case R.id.ll_moreapp://更多应用
                    BFYMethod.openUrl((BFYBaseActivity) requireActivity(), UrlType.UrlTypeMoreApp);
                    break;
                case R.id.ll_share: // 分享
                    BFYMethod.share(requireActivity());
                    break;
                case R.id.ll_score: // 评分
                    BFYMethod.score(requireActivity());
                    break;
                case R.id.ll_about: // 关于
                    startActivity(new Intent(requireActivity(), AboutActivity.class));
                    break;
                // Tapping either the nickname or the avatar falls through to the same user-info
                // screen.
                case R.id.tv_setting_nickname: // 点击用户信息页面
                case R.id.iv_setting_avatar:
                    startActivity(new Intent(requireActivity(), UserInfoActivity.class));
                    break;
            }
        });
    }

    /**
     * Needs a non-null, non-empty getMoreAppPics list, which loadMoreAppBanner checks first. The
     * offscreen limit equals the page count, so with three pictures the limit is 3 and every page
     * stays built. Because loadMoreAppBanner runs on each resume, pages and click listener are set
     * again each time.
     */
    public final void initBanner() {
        MoreAppBannerHolder bannerHolder = new MoreAppBannerHolder();
        settingBannerView.setPages(BFYConfig.getMoreAppPics(), bannerHolder)
                .setOffscreenPageLimit(BFYConfig.getMoreAppPics().size())
                .setBannerStyle(0)
                .start();
        // Position and data are ignored: every picture opens the same more-app page.
        settingBannerView.setOnBannerClickListener((data, position) -> {//条目点击事件
            if (isFastClick()) return;
            BFYMethod.openUrl((BFYBaseActivity) requireActivity(), UrlType.UrlTypeMoreApp);
        });
    }

    /**
     * Called from initViews and from every onResume. It uses cached pictures when there are any,
     * otherwise fetches them and shows or hides the banner based on the result.
     */
    public final void loadMoreAppBanner() {
        BFYMethod.setShowMoreApp(this.ll_moreapp);
        if (BFYConfig.getMoreAppPics() != null && BFYConfig.getMoreAppPics().size() > 0) {
            initBanner();
        } else {
            // The callback ignores status and msg and re-reads the config list, so any outcome
            // that leaves no pictures hides the banner.
            BFYRequest.getMoreAppPic((status, msg) -> {
                if (BFYConfig.getMoreAppPics() != null && BFYConfig.getMoreAppPics().size() > 0) {
                    initBanner();
                    // In this branch the banner becomes visible only if the user has not closed
                    // it.
                    if (!PreferenceUtil.getBoolean("is_more_app_close", false))
                        settingBannerView.setVisibility(View.VISIBLE);
                } else {
                    settingBannerView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Builds one banner page per picture URL: it inflates the item layout without a parent and
     * loads the URL with Glide into iv_banner.
     */
    public class MoreAppBannerHolder implements BannerViewHolder<String> {

        @Override
        public View createView(Context context, int position, String bean) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_setting_moreapp, null);
            ImageView ivShop = inflate.findViewById(R.id.iv_banner);
            RoundedCornersTransformation topLeftTransformation = new RoundedCornersTransformation(4, 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
            RoundedCornersTransformation topRightTransformation = new RoundedCornersTransformation(4, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
            // CenterCrop is applied first, then the two RoundedCornersTransformation steps for the
            // TOP_LEFT and TOP_RIGHT corner types, in that order.
            MultiTransformation multiTransformation = new MultiTransformation<>(new CenterCrop(), topLeftTransformation, topRightTransformation);
            Glide.with(context).load(bean).apply(RequestOptions.bitmapTransform(multiTransformation)).into(ivShop);
            return inflate;
        }
    }

    /**
     * 刷新用户信息
     */
    public final void refreshUserProfile() {
        // The nickname falls back to the stored sex, itself defaulting to "男"; the bare values "男"
        // or "女" get "士" appended. With no nickname and no sex stored the text becomes "男士"; a
        // nickname of exactly "女" also becomes "女士".
        String nickname = PreferenceUtil.getString("nickname", "");
        if (nickname.isEmpty()) {
            nickname = PreferenceUtil.getString("sex", "男");
        }
        if (nickname.equals("男") || nickname.equals("女")) {
            nickname = nickname + "士";
        }
        tv_setting_nickname.setText(nickname);
        // With no stored avatar the bundled picture is chosen by sex: "男" or no value gives the
        // boy picture, any other value the girl one. Otherwise the shared app.avatarBitmap is
        // shown as it currently stands.
        if (PreferenceUtil.getString("avatar", "").isEmpty()) {
            String sex = PreferenceUtil.getString("sex", "男");
            int resId = sex.equals("男") ? R.mipmap.home_header_avatar_boy : R.mipmap.home_header_avatar_girl;
            iv_setting_avatar.setImageBitmap(BitmapFactory.decodeResource(getResources(), resId));
        } else {
            iv_setting_avatar.setImageBitmap(app.avatarBitmap);
        }
    }

    /**
     * 更新专业版入口的显示
     */
    public final void updateProVisibility() {
        // app.isEnabled(0) returning true hides the professional-version entry and false shows it;
        // this runs at init and again on message code 2.
        rl_pro.setVisibility(app.isEnabled(0) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each return lets pictures that arrive after the first visit appear later.
        loadMoreAppBanner();
    }

    /**
     * Opens the drug list when the Realm query through the inherited store returns at least one
     * record; a null or empty result instead sets the "from_setting" flag and opens the add
     * screen.
     */
    public final void openDrugPage() {
        RealmResults<DataDB> data = DataDB.getAllDrugData(store);
        if (data != null && data.size() != 0) {
            Intent drugs = new Intent(requireActivity(), DrugBarActivity.class);
            startActivity(drugs);
        } else {
            PreferenceUtil.put("from_setting", true);
            Intent drugs = new Intent(requireActivity(), DrugAddActivity.class);
            startActivity(drugs);

        }
    }
}
