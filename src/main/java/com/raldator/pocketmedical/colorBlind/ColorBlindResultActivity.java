/*
 * Shows the stored color vision result, with five result sections that stay hidden behind swipe
 * rows until each is unlocked through a rewarded video. initView picks a no-data screen, a report
 * layout or a normal layout, loads the stored record into dataDB and calls refresh, which maps the
 * record's five flags onto which result view or swipe row is visible. Tapping an ad icon runs
 * showRewardAd; its ad callbacks or its fallback timer then call recordColorUnlock,
 * showColorAndScroll and refresh in that order, so the flag is saved before the views are
 * recomputed. The five open flags mirror the swipe rows so a tap can toggle a row, and the swipe
 * listeners keep them in step.
 */
package com.raldator.pocketmedical.colorBlind;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.raldator.pocketmedical.app.app;
import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.colorBlind.view.ViewColorFive;
import com.raldator.pocketmedical.colorBlind.view.ViewColorFour;
import com.raldator.pocketmedical.colorBlind.view.ViewColorOne;
import com.raldator.pocketmedical.colorBlind.view.ViewColorThree;
import com.raldator.pocketmedical.colorBlind.view.ViewColorTwo;
import com.raldator.pocketmedical.eyesight.view.EyesightResultUserInfoView;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.pocketmedical.util.DialogUtil;
import com.raldator.pocketmedical.view.DetailVipView;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.swipe.SwipeLayout;
import com.mpj.ut4h.xwh8.R;

import startup.StatusBarUtil;
import lib.common.core.util.AdInitHelper;
import shared.util.ui.size.DensityUtil;

public class ColorBlindResultActivity extends com.raldator.pocketmedical.base.BaseActivity {


    @BindView(R.id.cl_navigation)
    public ConstraintLayout cl_navigation;

    @BindView(R.id.cl_nodata)
    public ConstraintLayout cl_nodata;

    @BindView(R.id.view_user_info)
    public EyesightResultUserInfoView view_user_info;

    @BindView(R.id.swipe_one)
    public SwipeLayout swipe_one;
    @BindView(R.id.swipe_two)
    public SwipeLayout swipe_two;
    @BindView(R.id.swipe_three)
    public SwipeLayout swipe_three;
    @BindView(R.id.swipe_four)
    public SwipeLayout swipe_four;
    @BindView(R.id.swipe_five)
    public SwipeLayout swipe_five;
    @BindView(R.id.pro_first)
    public DetailVipView pro_first;
    @BindView(R.id.pro_second)
    public DetailVipView pro_second;
    @BindView(R.id.pro_third)
    public DetailVipView pro_third;
    @BindView(R.id.pro_four)
    public DetailVipView pro_four;
    @BindView(R.id.pro_five)
    public DetailVipView pro_five;
    @BindView(R.id.color_one)
    public ViewColorOne color_one;
    @BindView(R.id.color_two)
    public ViewColorTwo color_two;
    @BindView(R.id.color_three)
    public ViewColorThree color_three;
    @BindView(R.id.color_four)
    public ViewColorFour color_four;
    @BindView(R.id.color_five)
    public ViewColorFive color_five;

    @BindView(R.id.ll_pro)
    public LinearLayout ll_pro;

    @BindView(R.id.ivOneAd)
    public ImageView ivOneAd;
    @BindView(R.id.ivTwoAd)
    public ImageView ivTwoAd;
    @BindView(R.id.ivThreeAd)
    public ImageView ivThreeAd;
    @BindView(R.id.ivFourAd)
    public ImageView ivFourAd;
    @BindView(R.id.ivFiveAd)
    public ImageView ivFiveAd;
    @BindView(R.id.ivOnePro)
    public ImageView ivOnePro;
    @BindView(R.id.ivTwoPro)
    public ImageView ivTwoPro;
    @BindView(R.id.ivThreePro)
    public ImageView ivThreePro;
    @BindView(R.id.ivFourPro)
    public ImageView ivFourPro;
    @BindView(R.id.ivFivePro)
    public ImageView ivFivePro;

    @BindView(R.id.ns_scroll)
    public NestedScrollView ns_scroll;
    @BindView(R.id.rl_navigation)
    public RelativeLayout rl_navigation;

    //swipe是否开启
    public boolean oneOpen = false;
    public boolean twoOpen = false;
    public boolean threeOpen = false;
    public boolean fourOpen = false;
    public boolean fiveOpen = false;
    /**
     * Stored color-blind record loaded in initView; its five flags drive refresh and its setters
     * are written by recordColorUnlock. It stays null when the no-data branch returns early, so
     * refresh and recordColorUnlock must not run in that case.
     */
    public DataDB dataDB;
    /**
     * Holds only the timer of the latest showRewardAd call; onShowRewardVideo cancels whichever
     * timer this points to at that moment.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set false before each ad request and true once the ad reports it showed; onCloseRewardVideo
     * grants the unlock only when it is true.
     */
    public boolean rewardVideoShown;
    /**
     * Counts ad timeouts: at 0 the next timeout only asks the user to retry, at 1 the next timeout
     * grants the unlock and resets to 0. An ad that shows also resets it to 0, so only timeouts in
     * a row count.
     */
    public int adState = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_color_blind_result;
    }

    /**
     * Closes all five rows with animation but leaves the open flags as they are; those are cleared
     * by the onClose listener or by the tap handlers.
     */
    public final void closeSwipe() {
        swipe_one.close(true);
        swipe_two.close(true);
        swipe_three.close(true);
        swipe_four.close(true);
        swipe_five.close(true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initClick();
        // app.debugMode acts here as a process-wide once-only guard: the first result screen flips
        // it and initializes the ad library, and later screens skip the call.
        if (!app.debugMode) {
            app.debugMode = true;
            BFYAdMethod.initAd(app.getApplicationInstance(), AdInitHelper.getAppName(), false, BFYConfig.getOtherParamsForKey("adJson", ""), false);
        }
        // Without a stored record only the no-data layout is shown, and the method returns before
        // dataDB is loaded and before any listener is registered.
        if (!DataDB.isHave(realm, 1)) {
            cl_nodata.setVisibility(View.VISIBLE);
            setBarForWhite();
            rl_navigation.setVisibility(View.GONE);
            ns_scroll.setVisibility(View.GONE);
            return;
        }
        // Report mode hides the in-page navigation bar and moves the user info 23 dp down; the
        // cast requires view_user_info's parent to be a LinearLayout.
        if (getIntent().getBooleanExtra("isReport", false)) {
            setBarForWhite();
            rl_navigation.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_user_info.getLayoutParams();
            layoutParams.setMargins(0, DensityUtil.dpToPx(23.0F), 0, 0);
            view_user_info.setLayoutParams(layoutParams);
        } else {
            // Normal mode applies the status bar style helper and hides the other header instead.
            StatusBarUtil.applyStyle(getWindow());
            cl_navigation.setVisibility(View.GONE);
        }
        // dataDB must be assigned before refresh, which reads its flags without a null check.
        dataDB = DataDB.getColorBlindData(realm);
        view_user_info.showInfo(this, DataDB.getColorBlindData(realm));
        refresh();
        //设置swipe监听
        setListener(swipe_one);
        setListener(swipe_two);
        setListener(swipe_three);
        setListener(swipe_four);
        setListener(swipe_five);
        // Incoming messages with code 2 run refresh again and scroll back to the top; other codes
        // are ignored.
        registerListener((message) -> {
            if (message.getMessage() == 2) {
                refresh();
                ns_scroll.scrollTo(0, 0);
            }
        });


    }

    public final void initClick() {
        setOnClickListeners(new int[]{R.id.iv_test_result_back, R.id.iv_report_back, R.id.icon_pro, R.id.pro_first, R.id.pro_second, R.id.pro_third, R.id.pro_four, R.id.pro_five, R.id.ivOneAd, R.id.ivTwoAd, R.id.ivThreeAd, R.id.ivFourAd, R.id.ivFiveAd, R.id.ivOnePro, R.id.ivTwoPro, R.id.ivThreePro, R.id.ivFourPro, R.id.ivFivePro
        }, v -> {
            // Rapid repeat taps are dropped before any branch runs.
            if (BaseActivity.isDoubleClick()) return;
            switch (v.getId()) {
                case R.id.iv_report_back:
                case R.id.iv_test_result_back:
                    finish();
                    break;
                case R.id.pro_first:
                    // closeSwipe runs first so at most one row ends up open; the flag then decides
                    // the toggle, e.g. a second tap on pro_first while oneOpen is true closes row
                    // one and clears the flag. The other four cases follow the same pattern.
                    closeSwipe();
                    if (oneOpen) {
                        oneOpen = false;
                        swipe_one.close(true);
                    } else {
                        oneOpen = true;
                        swipe_one.open(true);
                    }
                    break;
                case R.id.pro_second:
                    closeSwipe();
                    if (twoOpen) {
                        twoOpen = false;
                        swipe_two.close(true);
                    } else {
                        twoOpen = true;
                        swipe_two.open(true);
                    }
                    break;
                case R.id.pro_third:
                    closeSwipe();
                    if (threeOpen) {
                        threeOpen = false;
                        swipe_three.close(true);
                    } else {
                        threeOpen = true;
                        swipe_three.open(true);
                    }
                    break;
                case R.id.pro_four:
                    closeSwipe();
                    if (fourOpen) {
                        fourOpen = false;
                        swipe_four.close(true);
                    } else {
                        fourOpen = true;
                        swipe_four.open(true);
                    }
                    break;
                case R.id.pro_five:
                    closeSwipe();
                    if (fiveOpen) {
                        fiveOpen = false;
                        swipe_five.close(true);
                    } else {
                        fiveOpen = true;
                        swipe_five.open(true);
                    }
                    break;
                case R.id.ivOneAd:
                case R.id.ivTwoAd:
                case R.id.ivThreeAd:
                case R.id.ivFourAd:
                case R.id.ivFiveAd:
                    // The tapped icon's id travels through the whole ad flow and later selects
                    // which flag is stored and which section is revealed.
                    showRewardAd(v.getId());
                    break;

                case R.id.icon_pro:
                case R.id.ivOnePro:
                case R.id.ivTwoPro:
                case R.id.ivThreePro:
                case R.id.ivFourPro:
                case R.id.ivFivePro:
                    // Any pro icon opens the pro dialog only while app.isEnabled(2) is false;
                    // otherwise the tap does nothing.
                    if (!app.isEnabled(2)) {
                        DialogUtil.showPro(this);
                    }
                    break;
            }
        });
    }


    public final void setListener(SwipeLayout swipe) {
        swipe.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
                // A drag that starts opening a row goes through setOpenedSwipe, so opening one row
                // by hand closes the others just as a tap does.
                setOpenedSwipe(layout.getId());
            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

            }

            @Override
            public void onOpen(SwipeLayout layout) {

            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onClose(SwipeLayout layout) {
                // Closing by gesture or by code clears the matching flag, so the next toggle tap
                // on that row opens it instead of closing it.
                switch (layout.getId()) {
                    case R.id.swipe_one:
                        oneOpen = false;
                        break;
                    case R.id.swipe_two:
                        twoOpen = false;
                        break;
                    case R.id.swipe_three:
                        threeOpen = false;
                        break;
                    case R.id.swipe_four:
                        fourOpen = false;
                        break;
                    case R.id.swipe_five:
                        fiveOpen = false;
                        break;
                }

            }
        });
    }

    public final void setOpenedSwipe(int id) {
        // All rows are closed first, then only the row with the given id is reopened and its flag
        // set; any other id just leaves every row closed.
        closeSwipe();
        switch (id) {
            case R.id.swipe_one:
                swipe_one.open(true);
                oneOpen = true;
                break;
            case R.id.swipe_two:
                swipe_two.open(true);
                twoOpen = true;
                break;
            case R.id.swipe_three:
                swipe_three.open(true);
                threeOpen = true;
                break;
            case R.id.swipe_four:
                swipe_four.open(true);
                fourOpen = true;
                break;
            case R.id.swipe_five:
                swipe_five.open(true);
                fiveOpen = true;
                break;
        }
    }

    public final void refresh() {
        // When app.isEnabled(2) is true the whole locked block is hidden and the per-section
        // visibility below is skipped.
        if (app.isEnabled(2)) {
            ll_pro.setVisibility(View.GONE);
        } else {
            // With all five flags set there is nothing left to unlock, so the block is hidden as
            // well.
            if (dataDB.isColorOne() && dataDB.isColorTwo() && dataDB.isColorThree() && dataDB.isColorFour() && dataDB.isColorFive()) {
                ll_pro.setVisibility(View.GONE);
            } else {
                ll_pro.setVisibility(View.VISIBLE);
                // Each section shows exactly one of two views: its result view once unlocked,
                // otherwise its swipe row. E.g. flags true, false, false, false, false show
                // color_one and the swipe rows two to five.
                if (dataDB.isColorOne()) {
                    color_one.setVisibility(View.VISIBLE);
                    swipe_one.setVisibility(View.GONE);
                } else {
                    color_one.setVisibility(View.GONE);
                    swipe_one.setVisibility(View.VISIBLE);
                }
                if (dataDB.isColorTwo()) {
                    color_two.setVisibility(View.VISIBLE);
                    swipe_two.setVisibility(View.GONE);
                } else {
                    color_two.setVisibility(View.GONE);
                    swipe_two.setVisibility(View.VISIBLE);
                }
                if (dataDB.isColorThree()) {
                    color_three.setVisibility(View.VISIBLE);
                    swipe_three.setVisibility(View.GONE);
                } else {
                    color_three.setVisibility(View.GONE);
                    swipe_three.setVisibility(View.VISIBLE);
                }
                if (dataDB.isColorFour()) {
                    color_four.setVisibility(View.VISIBLE);
                    swipe_four.setVisibility(View.GONE);
                } else {
                    color_four.setVisibility(View.GONE);
                    swipe_four.setVisibility(View.VISIBLE);
                }
                if (dataDB.isColorFive()) {
                    color_five.setVisibility(View.VISIBLE);
                    swipe_five.setVisibility(View.GONE);
                } else {
                    color_five.setVisibility(View.GONE);
                    swipe_five.setVisibility(View.VISIBLE);
                }
            }
        }

    }


    /**
     * 展示对应的结果并滚动到该位置
     *
     * @param id 点击的控件id
     */
    public final void showColorAndScroll(@IdRes int id) {
        // Only the five ad icon ids are handled; any other id does nothing.
        switch (id) {
            case R.id.ivOneAd:
                color_one.setVisibility(View.VISIBLE);
                // The new visibility only changes getTop after a layout pass, so the scroll is
                // posted to run after it; the 300 ms repeat catches a position that moves again
                // once refresh changes the other rows.
                ns_scroll.post(() -> {
                    ns_scroll.scrollTo(0, color_one.getTop());
                });
                ns_scroll.postDelayed(() -> {
                    ns_scroll.scrollTo(0, color_one.getTop());
                }, 300);
                break;
            case R.id.ivTwoAd:
                color_two.setVisibility(View.VISIBLE);
                ns_scroll.post(() -> {
                    ns_scroll.scrollTo(0, color_two.getTop());
                });
                ns_scroll.postDelayed(() -> {
                    ns_scroll.scrollTo(0, color_two.getTop());
                }, 300);
                break;
            case R.id.ivThreeAd:
                color_three.setVisibility(View.VISIBLE);
                ns_scroll.post(() -> {
                    ns_scroll.scrollTo(0, color_three.getTop());
                });
                ns_scroll.postDelayed(() -> {
                    ns_scroll.scrollTo(0, color_three.getTop());
                }, 300);
                break;
            case R.id.ivFourAd:
                color_four.setVisibility(View.VISIBLE);
                ns_scroll.post(() -> {
                    ns_scroll.scrollTo(0, color_four.getTop());
                });
                ns_scroll.postDelayed(() -> {
                    ns_scroll.scrollTo(0, color_four.getTop());
                }, 300);
                break;
            case R.id.ivFiveAd:
                color_five.setVisibility(View.VISIBLE);
                ns_scroll.post(() -> {
                    ns_scroll.scrollTo(0, color_five.getTop());
                });
                ns_scroll.postDelayed(() -> {
                    ns_scroll.scrollTo(0, color_five.getTop());
                }, 300);
                break;
        }
    }

    /**
     * 展示激励式广告，并负责激励发放
     * 广告4秒内未展示时：首次提示重试，再次则直接发放
     *
     * @param id 点击的控件id
     */
    public final void showRewardAd(@IdRes int id) {
        // Without an active network only a toast is shown; no timer, loading indicator or ad
        // request is started.
        if (!isNetworkAvailable(this)) {
            ToastUtils.showShort("网络未连接，请连接网络！");
            return;
        }
        showLoading();
        // Four-second fallback that fires only if onShowRewardVideo has not cancelled it first;
        // each one-second tick just logs the whole seconds left.
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long l) {
                Log.e("1910", "l: " + l / 1000);
            }

            @Override
            public void onFinish() {
                // 倒计时完成时的操作
                dismissLoading();
                // Trace: a first timeout with adState 0 shows the retry toast and sets 1; a
                // timeout on the next tap finds 1, resets it to 0 and unlocks as if the ad had
                // been watched.
                if (adState == 1) {
                    adState = 0;
                    recordColorUnlock(id);
                    showColorAndScroll(id);
                    refresh();
                } else {
                    ToastUtils.showShort(getString(R.string.try_again));
                    adState = 1;
                }
            }
        };
        countDownTimer.start();
        // Cleared after the timer starts but before the request, so a close callback unlocks only
        // after a show callback from this request.
        rewardVideoShown = false;
        BFYAdMethod.showRewardVideoAd(this, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {

            @Override
            public void onShowRewardVideo(boolean success) {
                // An ad that shows stops the fallback timer and resets the timeout count.
                rewardVideoShown = true;
                dismissLoading();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                adState = 0;
            }

            @Override
            public void onGetReward(boolean valid, int rewardAmount, String rewardName, int code, String msg) {

            }

            @Override
            public void onCloseRewardVideo(boolean isHasReward) {
                // Unlocks on close whenever the ad was shown, whatever isHasReward says.
                if (rewardVideoShown) {
                    dismissLoading();
                    recordColorUnlock(id);
                    showColorAndScroll(id);
                    refresh();
                }
            }

            @Override
            public void onErrorRewardVideo(boolean isLeftPlatform, String errorMsg, int errCode, boolean isCached) {

            }
        });
    }

    /**
     * Returns false for a null context or when there is no active network; otherwise it reports
     * isAvailable of the active network.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    public final void recordColorUnlock(@IdRes int id) {
        // The setter runs inside a realm write transaction; an id other than the five ad icons
        // commits an empty transaction. refresh, called afterwards, reads the flag stored here.
        realm.beginTransaction();
        switch (id) {
            case R.id.ivOneAd:
                dataDB.setColorOne(true);
                break;
            case R.id.ivTwoAd:
                dataDB.setColorTwo(true);
                break;
            case R.id.ivThreeAd:
                dataDB.setColorThree(true);
                break;
            case R.id.ivFourAd:
                dataDB.setColorFour(true);
                break;
            case R.id.ivFiveAd:
                dataDB.setColorFive(true);
                break;
        }
        realm.commitTransaction();
    }
}
