package com.bfy.adlibrary.impl;

/** Stand-in for the ad SDK's splash-ad callback. */
public interface SplashAdCallBack {
    void OnShow(boolean isShow);

    void OnClick();

    void OnError(boolean isShow, String msg, int code);

    void skipNextPager();
}
