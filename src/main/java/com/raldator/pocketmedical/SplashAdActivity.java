/*
 * Screen that shows only a splash ad in the shared splash layout and closes itself when the ad
 * reports it is done. It needs the application's init to be finished; otherwise it closes at once.
 */
package com.raldator.pocketmedical;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.raldator.pocketmedical.app.app;
import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.util.AdConfig;
import com.raldator.pocketmedical.util.AdUtil;
import com.mpj.ut4h.xwh8.R;

public class SplashAdActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    public FrameLayout container;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Returning after finish keeps showAd from running before init is done.
        if (!app.getApplicationInstance().initDone) {
            finish();
            return;
        }

        showAd();
    }

    public final void showAd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passes true for the flag that SplashActivity computes from VIP and tense-city
                // state.
                AdUtil.showSplashAd(SplashAdActivity.this, container, true, new AdConfig.SplashCallBack() {
                    @Override
                    public void skipNextPager() {
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Back presses are ignored, so only the ad callback closes this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
