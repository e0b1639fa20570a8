/*
 * Binds the give-up dialog from DialogUtil.showFirstResultDialog. With the flag false, it clears
 * the button icon and starts a 5-second FirstResultCountDownTimer in the shared
 * DialogUtil.countDownTimer slot, where the click listeners can cancel it. With the flag true,
 * tapping the give-up text just dismisses the layer.
 */
package com.raldator.pocketmedical.util;

import android.widget.TextView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.bfy.adlibrary.R;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public final class FirstResultBindListener implements LayerManager.IDataBinder {
    public final boolean closeADFlag;
    public final BaseActivity activity;
    public final int step;

    public FirstResultBindListener(boolean isClose, BaseActivity baseActivity, int step) {
        this.closeADFlag = isClose;
        this.activity = baseActivity;
        this.step = step;
    }

    @Override
    public void bind(AnyLayer anyLayer) {
        // tv_give_up is resolved through the ad library's R class, while the next view uses the
        // app's own R.
        TextView TextViewGiveUp = anyLayer.getView(R.id.tv_give_up);
        TextView textViewimmediately = anyLayer.getView(com.mpj.pocket.medical.R.id.tv_get_immediately);
        if (!this.closeADFlag) {
            textViewimmediately.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            TextViewGiveUp.setText("5s后自动领取");
            // The label starts at 5s here and the timer's ticks then overwrite it.
            DialogUtil.countDownTimer = new FirstResultCountDownTimer(this, 5000, 1000, TextViewGiveUp, anyLayer);
            DialogUtil.countDownTimer.start();
        } else {
            TextViewGiveUp.setOnClickListener(v -> anyLayer.dismiss());
        }

    }
}
