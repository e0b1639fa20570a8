package com.raldator.pocketmedical.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.raldator.pocketmedical.base.BaseActivity;

import per.goweii.anylayer.AnyLayer;

/**
 * Step-three countdown. Each tick rewrites the button label, and at the end a reward video plays.
 * After the ad is shown and closed, the pro dialog opens and step three is dismissed. The activity
 * comes from the bind listener.
 */
public class ThirdTaskCountDownTimer extends CountDownTimer {
    public final ThirdTaskBindListener bindListener;
    public final TextView tvButton;
    public final AnyLayer anyLayer;

    public ThirdTaskCountDownTimer(ThirdTaskBindListener bindListener, long millisInFuture, long countDownInterval, TextView textView, AnyLayer anyLayer) {
        super(millisInFuture, countDownInterval);
        this.bindListener = bindListener;
        this.tvButton = textView;
        this.anyLayer = anyLayer;
    }

    /**
     * Opens the pro dialog before dismissing step three's layer.
     */
    public static void dismissAndUpdatePro(BaseActivity baseActivity, AnyLayer anyLayer) {
        DialogUtil.update_pro(baseActivity);
        anyLayer.dismiss();
    }

    @Override
    public void onFinish() {
        BaseActivity activity = bindListener.activity;
        RewardCallBack callBack = new RewardCallBack() {
            @Override
            public void onRewardSuccessShow() {
                dismissAndUpdatePro(activity, anyLayer);
            }
        };
        DialogUtil.showRewardVideoAd(activity, true, callBack);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer seconds: 1200 ms left reads 1, followed by the label text.
        tvButton.setText(millisUntilFinished / 1000L + "后自动领取");
    }
}
