package com.bfy.adlibrary.impl;

/** Stand-in for the ad SDK's banner callback. */
public interface BannerAdCallback {
    void onShow();

    void onHide();
}
