package com.bfy.adlibrary.impl;

/** Stand-in for the ad SDK's reward-video callback. */
public interface RewardVideoAdCallBack {
    void onGetReward(boolean valid, int amount, String rewardName, int code, String msg);

    void onShowRewardVideo(boolean isShow);

    void onCloseRewardVideo(boolean isEarned);

    void onErrorRewardVideo(boolean isShow, String msg, int code, boolean isLast);
}
