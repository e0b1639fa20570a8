/*
 * Countdown for the give-up dialog. Each tick rewrites the give-up label. At the end it plays a
 * reward video whose success resumes the task at step three for step 0, or opens the pro dialog
 * otherwise. Step, activity and flag are read from the bind listener that created it.
 */
package com.raldator.pocketmedical.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.raldator.pocketmedical.base.BaseActivity;

import per.goweii.anylayer.AnyLayer;

public class FirstResultCountDownTimer extends CountDownTimer {
    public final FirstResultBindListener bindListener;
    public final TextView tvGiveUp;
    public final AnyLayer anyLayer;

    public FirstResultCountDownTimer(FirstResultBindListener bindListener, long millisInFuture, long countDownInterval, TextView textView, AnyLayer anyLayer) {
        super(millisInFuture, countDownInterval);
        this.bindListener = bindListener;
        this.tvGiveUp = textView;
        this.anyLayer = anyLayer;
    }

    /**
     * Any step other than 0 leads to update_pro; the next dialog is shown before the give-up layer
     * is dismissed.
     */
    public static void dismissAndShowTaskOrUpdate(int step, BaseActivity baseActivity, boolean isClose, AnyLayer anyLayer) {
        if (step == 0) {
            DialogUtil.showTaskThreeDialog(baseActivity, isClose);
            anyLayer.dismiss();
        } else {
            DialogUtil.update_pro(baseActivity);
            anyLayer.dismiss();
        }

    }

    @Override
    public void onFinish() {
        // The reward ad replaces DialogUtil.countDownTimer with its own 4-second timer.
        BaseActivity activity = bindListener.activity;
        RewardCallBack callBack = new RewardCallBack() {
            @Override
            public void onRewardSuccessShow() {
                dismissAndShowTaskOrUpdate(bindListener.step, activity, bindListener.closeADFlag, anyLayer);
            }
        };
        DialogUtil.showRewardVideoAd(activity, true, callBack);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer seconds: 3990 ms left shows 3s.
        tvGiveUp.setText(millisUntilFinished / 1000L + "s后自动领取");
    }
}
