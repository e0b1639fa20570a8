package com.bfy.adlibrary.impl;

/** Stand-in for the ad SDK's full-screen video callback. */
public interface FullScreenVideoAdCallback {
    void OnClose();

    void error(boolean isShow, String msg, int code);

    void onRewardSuccessShow();
}
