package com.raldator.pocketmedical.util;

import widget.dialog.layer.DialogBuilder;

/**
 * Reward callbacks, in forms with and without the dialog.
 */
public interface RewardCallBack {
    void onRewardSuccessShow();

    void onRewardSuccessShow(DialogBuilder dialogBuilder);
}
