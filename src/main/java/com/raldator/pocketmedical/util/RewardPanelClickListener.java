/*
 * Click handler for the give-up dialog's ad panel. It acts only when isClose is false: it stops
 * the shared countdown and plays a reward video. On success it moves to step three for step 0, or
 * to the pro dialog otherwise. With true the tap does nothing.
 */
package com.raldator.pocketmedical.util;

import android.view.View;

import com.raldator.pocketmedical.base.BaseActivity;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public final class RewardPanelClickListener implements LayerManager.OnLayerClickListener {
    public final boolean isClose;
    public final BaseActivity activity;
    public final int step;

    public RewardPanelClickListener(boolean isClose, BaseActivity activity, int step) {
        this.isClose = isClose;
        this.activity = activity;
        this.step = step;
    }

    /**
     * Same routing as StartClickListener: every step other than 0 goes to update_pro.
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
    public void onClick(AnyLayer anyLayer, View view) {
        if (!this.isClose) {
            // Cancelled first, so the give-up countdown cannot start a second ad alongside this
            // one; the null check covers the case where no timer exists yet.
            if (DialogUtil.countDownTimer != null) {
                DialogUtil.countDownTimer.cancel();
            }

            BaseActivity activity = this.activity;
            RewardCallBack callBack = new RewardCallBack() {
                @Override
                public void onRewardSuccessShow() {
                    dismissAndShowTaskOrUpdate(step, activity, isClose, anyLayer);
                }
            };
            DialogUtil.showRewardVideoAd(activity, true, callBack);
        }

    }
}
