/*
 * Groups the callback interfaces used by AdUtil's reward-video and splash-ad flows.
 */
package com.raldator.pocketmedical.util;

public class AdConfig {
    public interface RewardVideoCallBack{
        void adShow();

        void onSuccessGetReward(boolean b);
    }

    public interface SplashCallBack {
        void skipNextPager();
    }

}
