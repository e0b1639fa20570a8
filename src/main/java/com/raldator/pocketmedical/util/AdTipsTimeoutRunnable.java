/*
 * Delayed step of the free-claim path in DialogUtil.showPro. After the tips layer has been up for
 * the posted delay, it closes that layer and plays a reward video. On success it replaces the
 * first task layer with step two. The activity, flag and layer are captured at construction so the
 * later run still has them.
 */
package com.raldator.pocketmedical.util;

import com.raldator.pocketmedical.base.BaseActivity;

import per.goweii.anylayer.AnyLayer;

public final class AdTipsTimeoutRunnable implements Runnable {
    public final BaseActivity activity;
    public final boolean isClose;
    public final AnyLayer anyLayer;

    public AdTipsTimeoutRunnable(BaseActivity baseActivity, boolean isClose, AnyLayer anyLayer) {
        this.activity = baseActivity;
        this.isClose = isClose;
        this.anyLayer = anyLayer;
    }

    /**
     * Shows step two before dismissing the given first-step layer, so the screen never goes
     * without a task dialog in between.
     */
    public static void dismissAndShowTaskSecond(BaseActivity ac, boolean isClose, AnyLayer anyLayer) {
        DialogUtil.showTaskSecondDialog(ac, isClose);
        anyLayer.dismiss();
    }

    @Override
    public void run() {
        // Nothing runs once the activity is finishing, so no layer or ad is started for it.
        if (!this.activity.isFinishing()) {
            // The tips layer lives in a DialogUtil static and stays null until showAdTipsDialog
            // has bound one.
            if (DialogUtil.adTipsAnyLayer != null && DialogUtil.adTipsAnyLayer.isShow()) {
                DialogUtil.adTipsAnyLayer.dismiss();
            }

            BaseActivity activity = this.activity;
            RewardCallBack callBack = new RewardCallBack() {
                @Override
                public void onRewardSuccessShow() {
                    dismissAndShowTaskSecond(activity, isClose, anyLayer);
                }
            };
            DialogUtil.showRewardVideoAd(activity, true, callBack);
        }

    }
}
