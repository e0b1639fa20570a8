/*
 * Reward callback; the AnyLayer overload has an empty default, so implementers may skip it.
 */
package com.raldator.pocketmedical.util;

import per.goweii.anylayer.AnyLayer;

public interface RewardCallBack {
    void onRewardSuccessShow();

    default void onRewardSuccessShow(AnyLayer dialogBuilder) {
    }
}
