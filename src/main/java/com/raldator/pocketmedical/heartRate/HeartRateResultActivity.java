/*
 * Shows one stored heart-rate test result and locks six report cards and a chart behind unlock
 * flags kept on that record. loadRecord chooses the record from the "create_date" intent extra,
 * binds it to every sub-view, then sets card and button visibility from the record's flags. It
 * runs again after each unlock and whenever registerListener delivers message 2. An ad button
 * starts showRewardAd, which races a 4-second CountDownTimer against the reward-video callbacks;
 * either path can end in unlockCard, scrollToCard and loadRecord, in that order. The seven
 * SwipeLayout rows share the *Expanded flags, and every open request first closes all rows.
 */
package com.raldator.pocketmedical.heartRate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.raldator.pocketmedical.app.app;
import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.eyesight.view.EyesightResultUserInfoView;
import com.raldator.pocketmedical.heartRate.view.HeartRateChartView;
import com.raldator.pocketmedical.heartRate.view.HeartRateHealthView;
import com.raldator.pocketmedical.heartRate.view.ViewOne;
import com.raldator.pocketmedical.heartRate.view.ViewThree;
import com.raldator.pocketmedical.heartRate.view.ViewTwo;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.pocketmedical.util.DialogUtil;
import com.raldator.pocketmedical.view.DetailVipView;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.swipe.SwipeLayout;
import com.mpj.pocket.medical.R;

import lib.common.core.util.AdInitHelper;

public class HeartRateResultActivity extends BaseActivity {
    @BindView(R.id.view_user_info)
    public EyesightResultUserInfoView view_user_info;//用户信息
    @BindView(R.id.view_health)
    public HeartRateHealthView view_health;//背景图和心率健康状态
    @BindView(R.id.view_chart)
    public HeartRateChartView view_chart;//心率动态图
    @BindView(R.id.ivChartPro)
    public ImageView ivChartPro;
    @BindView(R.id.ivChartAd)
    public ImageView ivChartAd;
    @BindView(R.id.view_one)
    public ViewOne view_one;//第一个布局
    @BindView(R.id.pro_first)
    public DetailVipView pro_first;//第一个布局专业版和完整报告
    @BindView(R.id.csl_one)
    public ConstraintLayout csl_one;
    @BindView(R.id.view_two)
    public ViewOne view_two;//第二个布局
    @BindView(R.id.pro_second)
    public DetailVipView pro_second;//第二个布局专业版和完整报告
    @BindView(R.id.csl_two)
    public ConstraintLayout csl_two;
    @BindView(R.id.view_three)
    public ViewOne view_three;//第三个布局
    @BindView(R.id.pro_third)
    public DetailVipView pro_third;//第三个布局专业版和完整报告
    @BindView(R.id.csl_three)
    public ConstraintLayout csl_three;
    @BindView(R.id.view_four)
    public ViewTwo view_four;//心率分类布局
    @BindView(R.id.pro_four)
    public DetailVipView pro_four;//第四个布局专业版和完整报告
    @BindView(R.id.csl_four)
    public ConstraintLayout csl_four;
    @BindView(R.id.view_five)
    public ViewOne view_five;//第五个布局
    @BindView(R.id.pro_five)
    public DetailVipView pro_five;//第五个布局专业版和完整报告
    @BindView(R.id.csl_five)
    public ConstraintLayout csl_five;
    @BindView(R.id.view_six)
    public ViewThree view_six;//第六个布局
    @BindView(R.id.pro_six)
    public DetailVipView pro_six;//第六个布局专业版和完整报告
    @BindView(R.id.csl_six)
    public ConstraintLayout csl_six;
    @BindView(R.id.ll_pro)
    public LinearLayout ll_pro;
    @BindView(R.id.tvTip)
    public TextView tvTip;
    @BindView(R.id.ns_scroll)
    public NestedScrollView ns_scroll;
    @BindView(R.id.swipeChart)
    public SwipeLayout swipeChart;
    @BindView(R.id.swipeBlood)
    public SwipeLayout swipeBlood;
    @BindView(R.id.swipeLung)
    public SwipeLayout swipeLung;
    @BindView(R.id.swipeFat)
    public SwipeLayout swipeFat;
    @BindView(R.id.swipeMetabolize)
    public SwipeLayout swipeMetabolize;
    @BindView(R.id.swipePressure)
    public SwipeLayout swipePressure;
    @BindView(R.id.swipeOther)
    public SwipeLayout swipeOther;
    @BindView(R.id.cardHighLevel)
    public ConstraintLayout cardHighLevel;
    @BindView(R.id.cardEndurance)
    public ConstraintLayout cardEndurance;
    @BindView(R.id.cardFat)
    public ConstraintLayout cardFat;
    @BindView(R.id.cardMetabolize)
    public ConstraintLayout cardMetabolize;
    @BindView(R.id.cardPressure)
    public ConstraintLayout cardPressure;
    @BindView(R.id.cardOther)
    public ConstraintLayout cardOther;
    /**
     * Record currently on screen. Every loadRecord call replaces it, and unlockCard changes it in
     * place. It stays null until the first loadRecord.
     */
    public DataDB dataRecord;
    public int rewardState = 0;// 1: the last ad attempt timed out, so the next timeout unlocks anyway
    /**
     * Fallback timer for the current ad request. It is kept in a field so onShowRewardVideo can
     * cancel it once a video appears.
     */
    public CountDownTimer rewardTimer;
    /**
     * Set to false before each ad request and to true only in onShowRewardVideo.
     * onCloseRewardVideo unlocks a card only when it is true.
     */
    public boolean rewardVideoShown;
    
    /**
     * Each flag records whether this activity last opened the matching row. openSwipe and the
     * click toggles set the flags, and onClose clears the flag of whichever row closed.
     */
    public boolean bloodExpanded;
    public boolean lungExpanded;
    public boolean fatExpanded;
    public boolean metabolizeExpanded;
    public boolean pressureExpanded;
    public boolean otherExpanded;
    public boolean chartExpanded;

    @Override
    public int getLayoutId() {
        return R.layout.activity_heart_rate_result;
    }

    @Override
    public void initView(Bundle bundle) {
        // The record is bound before the listeners below are registered, so the handlers work on a
        // loaded record.
        loadRecord();
        // Message 2 reloads the record from the intent extra and scrolls the page back to the top.
        registerListener(messageEvent -> {
            if (messageEvent.getMessage() == 2) {
                loadRecord();
                ns_scroll.scrollTo(0, 0);
            }

        });
        // app.debugMode acts as a run-once guard. The first pass through here sets it and starts
        // the ad library with the package-derived id and the "adJson" config. Later passes skip
        // this step.
        if (!app.debugMode) {
            app.debugMode = true;
            BFYAdMethod.initAd(app.getApplicationInstance(), AdInitHelper.getAppPackageName() + "_android", false, BFYConfig.getOtherParamsForKey("adJson", ""), false);
        }
        // Every row gets the same listener, so opening one by swiping closes the others through
        // openSwipe.
        addSwipeListener(swipeChart);
        addSwipeListener(swipeBlood);
        addSwipeListener(swipeLung);
        addSwipeListener(swipeFat);
        addSwipeListener(swipeMetabolize);
        addSwipeListener(swipePressure);
        addSwipeListener(swipeOther);
        setupClickListeners();
    }
    
    /**
     * 添加滑动监听
     */
    public final void addSwipeListener(SwipeLayout swipeLayout) {
        // onStartOpen sends every user swipe through openSwipe, which closes the other rows and
        // marks the opened one. onClose clears the flag of the row that closed, so the next tap on
        // that row's pro_ view opens it instead of trying to close it. The other callbacks are
        // left empty.
        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout swipeLayout) {
                openSwipe(swipeLayout.getId());
            }

            @Override
            public void onHandRelease(SwipeLayout swipeLayout, float xVelocity, float yVelocity) {
            }

            @Override
            public void onUpdate(SwipeLayout swipeLayout, int leftOffset, int topOffset) {
            }

            @Override
            public void onOpen(SwipeLayout swipeLayout) {

            }

            @Override
            public void onStartClose(SwipeLayout swipeLayout) {

            }

            @Override
            public void onClose(SwipeLayout swipeLayout) {
                switch (swipeLayout.getId()) {
                    case R.id.swipeBlood:
                        bloodExpanded = false;
                        break;
                    case R.id.swipeLung:
                        lungExpanded = false;
                        break;
                    case R.id.swipeFat:
                        fatExpanded = false;
                        break;
                    case R.id.swipeMetabolize:
                        metabolizeExpanded = false;
                        break;
                    case R.id.swipePressure:
                        pressureExpanded = false;
                        break;
                    case R.id.swipeOther:
                        otherExpanded = false;
                        break;
                    case R.id.swipeChart:
                        chartExpanded = false;
                        break;
                }
            }
        });
    }

    /**
     * A missing or zero "create_date" extra shows the latest saved heart-rate record and stores 0
     * under "eyesightData". Any other value loads the record with that date and stores the same
     * value. For example, an extra of 0 leads to getLastHeartRateData, while a nonzero extra leads
     * to getHeartRateData with that value.
     */
    public final void loadRecord() {
        if (getIntent().getLongExtra("create_date", 0) == 0) {
            PreferenceUtil.put("eyesightData", 0L);
            this.dataRecord = DataDB.getLastHeartRateData(realm);
        } else {
            dataRecord = DataDB.getHeartRateData(realm, getIntent().getLongExtra("create_date", 0));
            PreferenceUtil.put("eyesightData", getIntent().getLongExtra("create_date", 0));
        }
        // Every sub-view is rebound on each call, so an unlock only has to change flags on the
        // record and call this again. view_one, view_two, view_three and view_five take indexes 0
        // to 3 in that order. view_four and view_six use their own bind methods.
        view_user_info.showInfo(this, dataRecord);
        view_health.bindData(this, dataRecord);
        view_chart.showChart(this, dataRecord);
        view_one.bind(dataRecord, 0);
        view_two.bind(dataRecord, 1);
        view_three.bind(dataRecord, 2);
        view_five.bind(dataRecord, 3);
        view_four.showHeartRateResult(dataRecord);
        view_six.bindOtherAges(dataRecord);
        // When app.isEnabled(1) holds, the record's flags are ignored: both chart buttons and
        // ll_pro are hidden and tvTip is shown. Individual card visibility is left as it is.
        if (app.isEnabled(1)) {
            ivChartAd.setVisibility(View.GONE);
            ivChartPro.setVisibility(View.GONE);
            tvTip.setVisibility(View.VISIBLE);
            ll_pro.setVisibility(View.GONE);
        } else {
            // With all six card flags set, the result matches the enabled case. The chart flag
            // (seven) is not checked here, so the chart buttons are hidden even if it is still
            // false.
            if (dataRecord.isOneVisibility() && dataRecord.isTwoVisibility() && dataRecord.isThreeVisibility() && dataRecord.isFourVisibility() && dataRecord.isFiveVisibility() && dataRecord.isSixVisibility()) {
                ll_pro.setVisibility(View.GONE);
                tvTip.setVisibility(View.VISIBLE);
                ivChartAd.setVisibility(View.GONE);
                ivChartPro.setVisibility(View.GONE);
            } else {
                if (dataRecord.isOneVisibility() || dataRecord.isTwoVisibility() || dataRecord.isThreeVisibility() || dataRecord.isFourVisibility() || dataRecord.isFiveVisibility() || dataRecord.isSixVisibility()) {
                    tvTip.setVisibility(View.GONE);
                } else {
                    tvTip.setVisibility(View.GONE);
                }
                // The chart's ad and pro buttons are hidden once its own flag is set. While the
                // flag is false, this call leaves their visibility unchanged.
                if (dataRecord.isSevenVisibility()) {
                    ivChartAd.setVisibility(View.GONE);
                    ivChartPro.setVisibility(View.GONE);
                }
                // Each card view shows only when its flag is set, and the matching csl_ layout
                // takes the opposite state, so exactly one of each pair is visible. For example,
                // isTwoVisibility() false gives view_two GONE and csl_two VISIBLE.
                view_one.setVisibility(dataRecord.isOneVisibility() ? View.VISIBLE : View.GONE);
                view_two.setVisibility(dataRecord.isTwoVisibility() ? View.VISIBLE : View.GONE);
                view_three.setVisibility(dataRecord.isThreeVisibility() ? View.VISIBLE : View.GONE);
                view_four.setVisibility(dataRecord.isFourVisibility() ? View.VISIBLE : View.GONE);
                view_five.setVisibility(dataRecord.isFiveVisibility() ? View.VISIBLE : View.GONE);
                view_six.setVisibility(dataRecord.isSixVisibility() ? View.VISIBLE : View.GONE);
                csl_one.setVisibility(dataRecord.isOneVisibility() ? View.GONE : View.VISIBLE);
                csl_two.setVisibility(dataRecord.isTwoVisibility() ? View.GONE : View.VISIBLE);
                csl_three.setVisibility(dataRecord.isThreeVisibility() ? View.GONE : View.VISIBLE);
                csl_four.setVisibility(dataRecord.isFourVisibility() ? View.GONE : View.VISIBLE);
                csl_five.setVisibility(dataRecord.isFiveVisibility() ? View.GONE : View.VISIBLE);
                csl_six.setVisibility(dataRecord.isSixVisibility() ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Maps an ad button id to the record flag it unlocks: ivBloodAd to one, ivSecondAd to two, and
     * so on through ivSixAd to six, with ivChartAd to seven. The setter runs between
     * beginTransaction and commitTransaction on realm, so the flag is written through the
     * database. An unlisted id commits a transaction with no change.
     */
    public final void unlockCard(@IdRes int id) {
        realm.beginTransaction();
        switch (id) {
            case R.id.ivBloodAd:
                dataRecord.setOneVisibility(true);
                break;
            case R.id.ivSecondAd:
                dataRecord.setTwoVisibility(true);
                break;
            case R.id.ivThreeAd:
                dataRecord.setThreeVisibility(true);
                break;
            case R.id.ivFourAd:
                dataRecord.setFourVisibility(true);
                break;
            case R.id.ivFiveAd:
                dataRecord.setFiveVisibility(true);
                break;
            case R.id.ivSixAd:
                dataRecord.setSixVisibility(true);
                break;
            case R.id.ivChartAd:
                dataRecord.setSevenVisibility(true);
                break;
        }
        realm.commitTransaction();
    }

    /**
     * Returns false for a null context or when no network is active. Otherwise the active
     * network's isAvailable() decides.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isAvailable();
        }
        return false;
    }

    /**
     * Without a network it only shows a toast asking the user to connect, and it does not start
     * the timer or the ad. Otherwise it shows the loading view and starts both the timer and the
     * ad request.
     */
    public final void showRewardAd(@IdRes int id) {
        if (!isNetworkAvailable(this)) {
            ToastUtils.showShort("网络未连接，请连接网络！");
            return;
        }
        showLoading();
        // 4000 ms with 1000 ms ticks: onFinish fires about four seconds after start unless
        // onShowRewardVideo cancels the timer first. onTick only logs the whole seconds left.
        rewardTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long l) {
                Log.e("1910", "l: " + l / 1000);
            }

            @Override
            public void onFinish() {
                dismissLoading();
                // The first timeout shows a retry toast and sets rewardState to 1. If the next
                // attempt also times out, the state returns to 0 and the card unlocks as if the
                // video had been watched. A video that does appear resets the state to 0 in
                // onShowRewardVideo.
                if (rewardState == 1) {
                    rewardState = 0;
                    unlockCard(id);
                    scrollToCard(id);
                    loadRecord();
                } else {
                    ToastUtils.showShort(getString(R.string.try_again));
                    rewardState = 1;
                }
            }
        };
        rewardTimer.start();
        // Cleared after the timer starts and before the request, so a close callback from this
        // request cannot unlock unless a show is reported first.
        rewardVideoShown = false;
        BFYAdMethod.showRewardVideoAd(HeartRateResultActivity.this, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {
            @Override
            public void onShowRewardVideo(boolean isShow) {
                rewardVideoShown = true;
                dismissLoading();
                if (rewardTimer != null) {
                    rewardTimer.cancel();
                }
                rewardState = 0;
            }

            @Override
            public void onErrorRewardVideo(boolean isShow, String message, int code, boolean isLast) {
            }

            @Override
            public void onCloseRewardVideo(boolean isShow) {
                // Unlocks only when a video was shown during this request. The order matters:
                // unlockCard stores the flag, scrollToCard shows the card and queues the scrolls,
                // and loadRecord then rebinds visibility from the updated record.
                if (rewardVideoShown) {
                    dismissLoading();
                    unlockCard(id);
                    scrollToCard(id);
                    loadRecord();
                }
            }

            @Override
            public void onGetReward(boolean isValid, int amount, String rewardName, int code, String message) {
            }
        });
    }

    /**
     * Closes all seven rows with animation. onClose then clears the flag of each row that closes.
     */
    public final void closeAllSwipes() {
        swipeBlood.close(true);
        swipeLung.close(true);
        swipeFat.close(true);
        swipeMetabolize.close(true);
        swipePressure.close(true);
        swipeOther.close(true);
        swipeChart.close(true);
    }

    /**
     * 打开卡片
     */
    public final void openSwipe(int id) {
        // Closing every row first leaves only the requested row open, and the switch then opens it
        // and sets its flag. An unlisted id just closes all rows.
        closeAllSwipes();
        switch (id) {
            case R.id.swipeChart:
                swipeChart.open(true);
                chartExpanded = true;
                break;
            case R.id.swipeBlood:
                swipeBlood.open(true);
                bloodExpanded = true;
                break;
            case R.id.swipeLung:
                swipeLung.open(true);
                lungExpanded = true;
                break;
            case R.id.swipeFat:
                swipeFat.open(true);
                fatExpanded = true;
                break;
            case R.id.swipeMetabolize:
                swipeMetabolize.open(true);
                metabolizeExpanded = true;
                break;
            case R.id.swipePressure:
                swipePressure.open(true);
                pressureExpanded = true;
                break;
            case R.id.swipeOther:
                swipeOther.open(true);
                otherExpanded = true;
                break;
        }
    }

    /**
     * One listener handles all the listed ids. A tap reported by isDoubleClick() is dropped before
     * the switch runs.
     */
    public final void setupClickListeners() {
        setOnClickListeners(new int[]{R.id.iv_test_result_back, R.id.view_chart, R.id.icon_pro, R.id.pro_first, R.id.pro_second, R.id.pro_third,
                R.id.pro_four, R.id.pro_five, R.id.pro_six, R.id.ivBloodAd, R.id.ivSecondAd, R.id.ivThreeAd,
                R.id.ivFourAd, R.id.ivFiveAd, R.id.ivSixAd, R.id.ivChartAd, R.id.ivChartPro, R.id.ivBloodPro,
                R.id.ivSecondPro, R.id.ivThreePro, R.id.ivFourPro, R.id.ivFivePro, R.id.ivSixPro}, view -> {
            if (isDoubleClick()) return;
            switch (view.getId()) {
                case R.id.iv_test_result_back:
                    finish();
                    break;
                case R.id.view_chart:
                    // The chart toggle does nothing once the chart is unlocked or app.isEnabled(1)
                    // holds. Otherwise it closes all rows, then opens swipeChart if chartExpanded
                    // was false or leaves it closed if it was true.
                    if (app.isEnabled(1) || dataRecord.isSevenVisibility()) return;
                    closeAllSwipes();
                    if (chartExpanded) {
                        chartExpanded = false;
                        swipeChart.close(true);
                    } else {
                        chartExpanded = true;
                        swipeChart.open(true);
                    }
                    break;
                // Each pro_ view toggles its own row the same way: close everything, then open the
                // row only if its flag was false. pro_first drives swipeBlood, pro_second
                // swipeLung, pro_third swipeFat, pro_four swipeMetabolize, pro_five swipePressure
                // and pro_six swipeOther.
                case R.id.pro_first:
                    closeAllSwipes();
                    if (bloodExpanded) {
                        bloodExpanded = false;
                        swipeBlood.close(true);
                    } else {
                        bloodExpanded = true;
                        swipeBlood.open(true);
                    }
                    break;
                case R.id.pro_second:
                    closeAllSwipes();
                    if (lungExpanded) {
                        lungExpanded = false;
                        swipeLung.close(true);
                    } else {
                        lungExpanded = true;
                        swipeLung.open(true);
                    }
                    break;
                case R.id.pro_third:
                    closeAllSwipes();
                    if (fatExpanded) {
                        fatExpanded = false;
                        swipeFat.close(true);
                    } else {
                        fatExpanded = true;
                        swipeFat.open(true);
                    }
                    break;
                case R.id.pro_four:
                    closeAllSwipes();
                    if (metabolizeExpanded) {
                        metabolizeExpanded = false;
                        swipeMetabolize.close(true);
                    } else {
                        metabolizeExpanded = true;
                        swipeMetabolize.open(true);
                    }
                    break;
                case R.id.pro_five:
                    closeAllSwipes();
                    if (pressureExpanded) {
                        pressureExpanded = false;
                        swipePressure.close(true);
                    } else {
                        pressureExpanded = true;
                        swipePressure.open(true);
                    }
                    break;
                case R.id.pro_six:
                    closeAllSwipes();
                    if (otherExpanded) {
                        otherExpanded = false;
                        swipeOther.close(true);
                    } else {
                        otherExpanded = true;
                        swipeOther.open(true);
                    }
                    break;
                // Each ad button passes its own id, and unlockCard and scrollToCard both key off
                // that id.
                case R.id.ivChartAd:
                    showRewardAd(R.id.ivChartAd);
                    break;
                case R.id.icon_pro:
                case R.id.ivChartPro:
                case R.id.ivBloodPro:
                case R.id.ivSecondPro:
                case R.id.ivThreePro:
                case R.id.ivFourPro:
                case R.id.ivFivePro:
                case R.id.ivSixPro:
                    // Every pro button does nothing when app.isEnabled(1) holds; otherwise it
                    // opens the dialog from DialogUtil.showPro.
                    if (app.isEnabled(1))
                        return;
                    DialogUtil.showPro(this);
                    break;
                case R.id.ivBloodAd:
                    showRewardAd(R.id.ivBloodAd);
                    break;
                case R.id.ivSecondAd:
                    showRewardAd(R.id.ivSecondAd);
                    break;
                case R.id.ivThreeAd:
                    showRewardAd(R.id.ivThreeAd);
                    break;
                case R.id.ivFourAd:
                    showRewardAd(R.id.ivFourAd);
                    break;
                case R.id.ivFiveAd:
                    showRewardAd(R.id.ivFiveAd);
                    break;
                case R.id.ivSixAd:
                    showRewardAd(R.id.ivSixAd);
                    break;
            }
        });
    }

    /**
     * Shows the unlocked card and scrolls the page to it. The scroll is posted once for the next
     * frame and again after 300 ms, because loadRecord runs right after this call and changes
     * visibility. The delayed scroll re-reads getTop() after that layout. For example, ivThreeAd
     * makes cardFat visible and scrolls to its top. The chart case turns off right swipe on
     * swipeChart instead of showing a card.
     */
    public final void scrollToCard(@IdRes int adId) {
        switch (adId) {
            case R.id.ivChartAd:
                swipeChart.setRightSwipeEnabled(false);
                ns_scroll.post(() -> ns_scroll.scrollTo(0, swipeChart.getTop()));
                ns_scroll.postDelayed(() -> ns_scroll.scrollTo(0, swipeChart.getTop()), 300);
                break;
            case R.id.ivSecondAd:
                cardEndurance.setVisibility(View.VISIBLE);
                ns_scroll.post(() -> ns_scroll.scrollTo(0, cardEndurance.getTop()));
                ns_scroll.postDelayed(() -> ns_scroll.scrollTo(0, cardEndurance.getTop()), 300);
                break;
            case R.id.ivThreeAd:
                cardFat.setVisibility(View.VISIBLE);
                ns_scroll.post(() -> ns_scroll.scrollTo(0, cardFat.getTop()));
                ns_scroll.postDelayed(() -> ns_scroll.scrollTo(0, cardFat.getTop()), 300);
                break;
            case R.id.ivFourAd:
                cardMetabolize.setVisibility(View.VISIBLE);
                ns_scroll.post(() -> ns_scroll.scrollTo(0, cardMetabolize.getTop()));
                ns_scroll.postDelayed(() -> ns_scroll.scrollTo(0, cardMetabolize.getTop()), 300);
                break;
            case R.id.ivFiveAd:
                cardPressure.setVisibility(View.VISIBLE);
                ns_scroll.post(() -> ns_scroll.scrollTo(0, cardPressure.getTop()));
                ns_scroll.postDelayed(() -> ns_scroll.scrollTo(0, cardPressure.getTop()), 300);
                break;
            case R.id.ivSixAd:
                cardOther.setVisibility(View.VISIBLE);
                ns_scroll.post(() -> ns_scroll.scrollTo(0, cardOther.getTop()));
                ns_scroll.postDelayed(() -> ns_scroll.scrollTo(0, cardOther.getTop()), 300);
                break;
            case R.id.ivBloodAd:
                cardHighLevel.setVisibility(View.VISIBLE);
                ns_scroll.post(() -> ns_scroll.scrollTo(0, cardHighLevel.getTop()));
                ns_scroll.postDelayed(() -> ns_scroll.scrollTo(0, cardHighLevel.getTop()), 300);
                break;
        }
    }
}
