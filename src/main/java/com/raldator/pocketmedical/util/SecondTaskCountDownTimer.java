/*
 * Step-two countdown. Each tick rewrites the button label with the seconds left, and at the end a
 * reward video plays. After the ad is shown and closed, step three opens and step two is
 * dismissed. Activity and flag come from the bind listener.
 */
package com.raldator.pocketmedical.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.raldator.pocketmedical.base.BaseActivity;

import per.goweii.anylayer.AnyLayer;

public class SecondTaskCountDownTimer extends CountDownTimer {
    public final SecondTaskBindListener bindListener;
    public final TextView tvButton;
    public final AnyLayer anyLayer;

    public SecondTaskCountDownTimer(SecondTaskBindListener bindListener, long millisInFuture, long countDownInterval, TextView textView, AnyLayer anyLayer) {
        super(millisInFuture, countDownInterval);
        this.bindListener = bindListener;
        this.tvButton = textView;
        this.anyLayer = anyLayer;
    }

    /**
     * Shows step three before dismissing step two's layer.
     */
    public static void dismissAndShowTaskThree(BaseActivity ac, boolean isClose, AnyLayer anyLayer) {
        DialogUtil.showTaskThreeDialog(ac, isClose);
        anyLayer.dismiss();
    }

    @Override
    public void onFinish() {
        BaseActivity activity = bindListener.activity;
        boolean isClose = bindListener.isClose;
        RewardCallBack callBack = new RewardCallBack() {
            @Override
            public void onRewardSuccessShow() {
                dismissAndShowTaskThree(activity, isClose, anyLayer);
            }
        };
        // Starting the ad puts its 4-second timer into the shared slot this countdown occupied.
        DialogUtil.showRewardVideoAd(activity, true, callBack);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the value: 2500 ms left reads 2s.
        tvButton.setText(millisUntilFinished / 1000L + "s后自动领取");
    }
}
