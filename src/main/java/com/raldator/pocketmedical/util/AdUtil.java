/*
 * Static wrappers around the BFYAdMethod ad library for banner, reward-video and splash ads, plus
 * a rotating loading dialog. Shared state lives in static fields: loadingDialog holds the dialog
 * that closeLoadingDialog dismisses. countDownTimer and mAdError are read and reset both by the
 * reward video's six-second timeout and by the library callbacks. VIP users get no banner, and
 * their reward is granted at once. Ad server and params come from BFYConfig for every request.
 */
package com.raldator.pocketmedical.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldator.pocketmedical.blood.util.CommonUtil;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.BannerAdCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bfy.adlibrary.impl.SplashAdCallBack;
import com.mpj.ut4h.xwh8.R;

import per.goweii.anylayer.AnyLayer;

public class AdUtil {

    /**
     * Only the most recently shown dialog is kept, and the field is not cleared on dismiss, so
     * closeLoadingDialog acts on that last layer.
     */
    public static AnyLayer loadingDialog;

    /**
     * 关闭弹窗
     */
    public static void closeLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    //判断网络是否连接 需要判断
    public static boolean isNetworkConnected(Context context) {
        // A null context or no active network reports false; otherwise isAvailable decides.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * 显示横幅 图片广告
     *
     * @param activity    页面
     * @param adContainer 容器
     */
    public static void showBannerAd(Activity activity, ViewGroup adContainer, View noAd, final String key) {
        // Both views start hidden and appear only in onShow, so a load that never shows leaves no
        // empty space.
        adContainer.setVisibility(View.GONE);
        noAd.setVisibility(View.GONE);
        // The preference under key records that the user closed this banner; once true, later
        // calls request nothing for that key.
        if (!CommonUtil.isVip() && !PreferenceUtil.getBoolean(key, false)) {
            noAd.setOnClickListener(v -> {
                PreferenceUtil.put(key, true);
                adContainer.setVisibility(View.GONE);
                noAd.setVisibility(View.GONE);
            });
            BFYAdMethod.showBannerAd(activity, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson",""), adContainer, new BannerAdCallback() {
                @Override
                public void onShow() {
                    adContainer.setVisibility(View.VISIBLE);
                    noAd.setVisibility(View.VISIBLE);
                }

                @Override
                public void onHide() {
                    PreferenceUtil.put(key, true);
                    adContainer.setVisibility(View.GONE);
                    noAd.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 设置弹窗
     */
    public static void showLoadingDialog(Context mContext, String text) {
        AnyLayer dialog = AnyLayer.with(mContext);
        dialog.contentView(R.layout.dialog_loading_ad);
        // Neither outside taps nor the back key close it, so only closeLoadingDialog removes it.
        dialog.cancelableOnTouchOutside(false);
        dialog.cancelableOnClickKeyBack(false);
        dialog.backgroundColorInt(mContext.getResources().getColor(R.color.dialog_bg));
        dialog.bindData(layer -> {
            TextView tv = (TextView) layer.getView(R.id.tv_text);
            // An empty text keeps the layout's own text; text must not be null, since equals is
            // called on it.
            if (!text.equals("")) {
                tv.setText(text);
            }
            ImageView iv = (ImageView) layer.getView(R.id.ivLoading);
            // Spins about the icon's centre once per 1000 ms; a repeat count of -1 repeats forever
            // and the linear interpolator keeps the speed even.
            RotateAnimation mRoaTate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mRoaTate.setDuration(1000);
            mRoaTate.setInterpolator(new LinearInterpolator());
            mRoaTate.setRepeatCount(-1);
            mRoaTate.setRepeatMode(RotateAnimation.RESTART);
            iv.startAnimation(mRoaTate);
        });
        loadingDialog = dialog;
        dialog.show();
    }

    public static CountDownTimer countDownTimer;
    /**
     * Within this class mAdError only holds 0 or 1: onFinish sets 1 after a timeout without an ad,
     * and a shown or closed video resets it to 0.
     */
    public static int mAdError = 0;

    /**
     * 激励视频封装
     *
     * @param activity       页面
     * @param message        提示弹窗文字
     * @param twoErrorReward 倒计时结束时 为 true 则 mAdError == 1 给予奖励，为 false 则 mAdError == 2 给予奖励
     * @param rewardCallBack 回调监听
     */
    public static void showRewardVideoAd(Activity activity, String message, boolean twoErrorReward, AdConfig.RewardVideoCallBack rewardCallBack) {
        // A finishing activity, or a missing network below, returns without any callback, so the
        // caller gets neither reward nor failure.
        if (activity.isFinishing()) {
            return;
        }
        if (CommonUtil.isVip()) {//是vip
            rewardCallBack.onSuccessGetReward(true);
            return;
        }
        //无网络 提示
        if (!isNetworkConnected(activity)){
            CommonUtil.showToast(activity,"网络未连接，请连接网络！");
            return;
        }
        showLoadingDialog(activity, message);
        // Six-second timeout with one-second ticks; the ticks only log.
        countDownTimer = new CountDownTimer(1000 * 6, 1000) {
            @Override
            public void onTick(long l) {
                Log.e("1910", "l: " + l / 1000);
            }

            @Override
            public void onFinish() {
                closeLoadingDialog();
                try {
                    // Example with twoErrorReward true: a first timeout finds 0, toasts and sets
                    // 1. A second timeout in a row finds 1, resets it and grants the reward. With
                    // false the reward needs 2.
                    if (mAdError == (twoErrorReward ? 1 : 2)) {
                        mAdError = 0;
                        rewardCallBack.onSuccessGetReward(true);
                        return;
                    }
                    CommonUtil.showToast(activity, "加载失败，请重试！");
                    mAdError = 1;//就是倒计时6秒结束 不给奖励
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The timer starts before the ad is requested so the timeout covers the whole load.
        countDownTimer.start();

        //逻辑走到这了说明 不是vip
        BFYAdMethod.showRewardVideoAd(activity, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson",""), new RewardVideoAdCallBack() {
            @Override
            public void onGetReward(boolean b, int i, String s, int i1, String s1) {
            }

            @Override
            public void onShowRewardVideo(boolean b) {
                PreferenceUtil.put("banAd", true);
                rewardCallBack.adShow();
                // Cancelling the timer here keeps onFinish from toasting or granting a reward
                // after the video has appeared; the dialog work runs on the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdError = 0;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        closeLoadingDialog();
                    }
                });
            }

            @Override
            public void onCloseRewardVideo(boolean b) {
                PreferenceUtil.put("banAd", false);
                // Reports the library's close result b 100 ms later, after clearing mAdError.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAdError = 0;
                        rewardCallBack.onSuccessGetReward(b);
                    }
                }, 100);
            }

            @Override
            public void onErrorRewardVideo(boolean b, String s, int i, boolean is1DetailAdError) {
            }
        });
    }


    /**
     * 启动页广告调用
     *
     * @param activity         页面
     * @param splashContainer  容器
     * @param isShowSkipButton 是否需要跳过按钮
     */
    public static void showSplashAd(Activity activity, ViewGroup splashContainer, boolean isShowSkipButton, AdConfig.SplashCallBack splashCallBack) {
        if (activity.isFinishing()) {
            return;
        }
        // The splash style comes from the splashAd param, defaulting to one; of the callbacks only
        // skipNextPager reaches the caller.
        BFYAdMethod.showSplashAd(activity, splashContainer, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson",""),
                isShowSkipButton, BFYConfig.getOtherParamsForKey("splashAd","one"), new SplashAdCallBack() {
                    @Override
                    public void OnShow(boolean isShow) {
                    }

                    @Override
                    public void OnClick() {

                    }

                    @Override
                    public void OnError(boolean isShow, String msg, int i) {
                    }

                    @Override
                    public void skipNextPager() {
                        splashCallBack.skipNextPager();
                    }
                });
    }
}
