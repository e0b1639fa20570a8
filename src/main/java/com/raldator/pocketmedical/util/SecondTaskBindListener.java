/*
 * Binds step two of the reward task. Only when isClose is false does it clear the button icon, set
 * its label and start a 5-second SecondTaskCountDownTimer in DialogUtil.countDownTimer. The ad
 * then starts by itself unless a click cancels the timer first.
 */
package com.raldator.pocketmedical.util;

import android.widget.TextView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.mpj.pocket.medical.R;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public final class SecondTaskBindListener implements LayerManager.IDataBinder {
    public final boolean isClose;
    public final BaseActivity activity;

    public SecondTaskBindListener(boolean isClose, BaseActivity baseActivity) {
        this.isClose = isClose;
        this.activity = baseActivity;
    }

    @Override
    public void bind(AnyLayer anyLayer) {
        TextView textViewimmediately = anyLayer.getView(R.id.tv_get_immediately);
        if (!this.isClose) {
            textViewimmediately.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            textViewimmediately.setText("5s后自动领取");
            // Kept in the shared slot so the dialog's buttons can cancel it.
            DialogUtil.countDownTimer = new SecondTaskCountDownTimer(this, 5000, 1000, textViewimmediately, anyLayer);
            DialogUtil.countDownTimer.start();
        }

    }
}
