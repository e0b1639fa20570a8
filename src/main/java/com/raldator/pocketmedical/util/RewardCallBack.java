package com.raldator.pocketmedical.util;

import p.a.a.d_2;

/**
 * Reward callbacks, in forms with and without the dialog.
 */
public interface RewardCallBack {
    void onRewardSuccessShow();

    default void onRewardSuccessShow(d_2 dialogBuilder) {
    }
}
