/*
 * Panel over two locked result sections, the acuity numbers and the detail, each in a swipe layout
 * whose revealed icons offer a reward video or the paid tier. Opening one swipe closes the other,
 * and numberOpened and detailOpened track which is open. Watching an ad, or a second four-second
 * timeout without one, calls unlockSection. That writes the section's flag on the record in a
 * Realm transaction, hides the section and posts message 2 to the host. The context must be a
 * BaseActivity, since the handlers cast it.
 */
package com.raldator.pocketmedical.eyesight.view;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.pocketmedical.app.app;
import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.pocketmedical.util.DialogUtil;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.swipe.SwipeLayout;
import com.mpj.ut4h.xwh8.R;

import io.realm.Realm;

public class EyesightResultVIPView extends RelativeLayout {
    public ImageView vipIcon;

    public ImageView numberAdIcon;
    public ImageView numberProIcon;
    public ImageView detailAdIcon;
    public ImageView detailProIcon;

    public SwipeLayout numberSwipe;
    public SwipeLayout detailSwipe;

    /**
     * Mirror whether each swipe is open. The onClose listener and the click handlers keep them in
     * step.
     */
    public boolean numberOpened = false;
    public boolean detailOpened = false;

    public Context context;
    public DataDB data;

    /**
     * Holds 0 or 1. A 1 left by a timed-out attempt makes the next timeout unlock instead of
     * showing the retry message.
     */
    public int rewardState = 0;
    /**
     * Held so onShowRewardVideo can cancel the fallback countdown.
     */
    public CountDownTimer timer;
    /**
     * Set only when the ad actually appears, and only then does closing the ad unlock.
     */
    public boolean adShown;

    /**
     * Static, so every instance shares it, and each constructor replaces it with the default Realm
     * instance. unlockSection writes through whichever was set last.
     */
    public static Realm loadingDialog;

    public EyesightResultVIPView(Context c, AttributeSet attrs) {
        super(c, attrs);
        LayoutInflater.from(c).inflate(R.layout.view_eyesight_result_vip, this);
        context = c;

        loadingDialog = Realm.getDefaultInstance();

        vipIcon = findViewById(R.id.iv_vip);

        RelativeLayout testOne = findViewById(R.id.test_one);
        RelativeLayout testTwo = findViewById(R.id.test_two);
        numberAdIcon = findViewById(R.id.ivNumberAd);
        numberProIcon = findViewById(R.id.ivNumberPro);
        detailAdIcon = findViewById(R.id.ivDetailAd);
        detailProIcon = findViewById(R.id.ivDetailPro);
        numberSwipe = findViewById(R.id.swipe_number);
        detailSwipe = findViewById(R.id.swipe_detail);
        ConstraintLayout detailBottom = findViewById(R.id.csl_detail);
        ConstraintLayout numberBottom = findViewById(R.id.csl_number);

        bindSwipeListener(numberSwipe);
        bindSwipeListener(detailSwipe);

        // Tapping closes both swipes first and then toggles this one by its own flag, so the other
        // swipe does not stay open.
        numberSwipe.setOnClickListener(v -> {
            if (BaseActivity.isDoubleClick()) {
                return;
            }
            closeSwipes();
            if (numberOpened) {
                numberOpened = false;
                numberSwipe.close(true);
            } else {
                numberOpened = true;
                numberSwipe.open(true);
            }
        });

        detailSwipe.setOnClickListener(v -> {
            if (BaseActivity.isDoubleClick()) {
                return;
            }
            closeSwipes();
            if (detailOpened) {
                detailOpened = false;
                detailSwipe.close(true);
            } else {
                detailOpened = true;
                detailSwipe.open(true);
            }
        });

        // Each ad icon passes its own id, which unlockSection matches to decide which section to
        // unlock.
        numberAdIcon.setOnClickListener(v -> {
            if (BaseActivity.isDoubleClick()) {
                return;
            }
            showRewardAd(R.id.ivNumberAd);
        });

        detailAdIcon.setOnClickListener(v -> {
            if (BaseActivity.isDoubleClick()) {
                return;
            }
            showRewardAd(R.id.ivDetailAd);
        });


        numberProIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.isDoubleClick()) {
                    return;
                }
                // The paid-tier dialog appears only when app.isEnabled(3) is false; otherwise the
                // tap does nothing.
                if (!app.isEnabled(3)) {
                    DialogUtil.showPro((BaseActivity) context);
                }
            }
        });

        detailProIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.isDoubleClick()) {
                    return;
                }
                if (!app.isEnabled(3)) {
                    DialogUtil.showPro((BaseActivity) context);
                }
            }
        });


        vipIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseActivity.isDoubleClick()) {
                    return;
                }
                if (!app.isEnabled(3)) {
                    DialogUtil.showPro((BaseActivity) context);
                }
            }
        });


    }

    /**
     * Closes both swipes before opening the given one. Ids other than the two swipe layouts only
     * close.
     */
    private void setSwipeState(@IdRes int layoutId) {
        closeSwipes();
        switch (layoutId) {
            case R.id.swipe_detail:
                detailSwipe.open(true);
                detailOpened = true;
                break;
            case R.id.swipe_number:
                numberSwipe.open(true);
                numberOpened = true;
                break;
        }
    }

    public final void closeSwipes() {
        numberSwipe.close(true);
        detailSwipe.close(true);
    }

    /**
     * Only hides sections already unlocked on the record and never makes one visible again. It
     * must run before any unlock, since unlockSection writes to this record.
     */
    public void setData(DataDB data) {
        this.data = data;

        if (data.isEyesightNumber()) {
            numberSwipe.setVisibility(GONE);
        }

        if (data.isEyesightDetail()) {
            detailSwipe.setVisibility(GONE);
        }

    }

    public final void bindSwipeListener(SwipeLayout swipeLayout) {
        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xVelocity, float yVelocity) {
            }

            @Override
            public void onOpen(SwipeLayout layout) {
            }

            @Override
            public void onStartClose(SwipeLayout layout) {
            }

            @Override
            public void onClose(SwipeLayout layout) {
                // Clearing the flag here keeps it right when the user swipes a layout closed by
                // hand rather than by tapping.
                @IdRes int currentId = layout.getId();
                switch (currentId) {
                    case R.id.swipe_detail:
                        detailOpened = false;
                        break;
                    case R.id.swipe_number:
                        numberOpened = false;
                        break;
                }
            }

            @Override
            public void onStartOpen(SwipeLayout layout) {
                // Any start of opening, by drag or by the click handlers, goes through
                // setSwipeState, so the other swipe closes.
                @IdRes int currentId = layout.getId();
                setSwipeState(currentId);
            }
        });
    }


    /**
     * The unlock flag is written on the record between beginTransaction and commitTransaction on the
     * shared Realm, and the view is hidden at the same time.
     */
    public final void unlockSection(@IdRes int layoutId) {
        // An id other than the two ad icons commits a transaction with nothing changed and still
        // posts message 2.
        loadingDialog.beginTransaction();

        switch (layoutId) {
            case R.id.ivDetailAd:
                data.setEyesightDetail(true);
                detailSwipe.setVisibility(GONE);
                break;
            case R.id.ivNumberAd:
                data.setEyesightNumber(true);
                numberSwipe.setVisibility(GONE);
                break;
        }

        loadingDialog.commitTransaction();

        ((BaseActivity) context).postMessage(2);
    }

    /**
     * Without a network, only a toast appears. Otherwise a loading indicator is shown and a
     * four-second countdown starts as a fallback in case the ad never appears.
     */
    public final void showRewardAd(@IdRes final int layoutId) {
        if (!isNetworkAvailable(context)) {
            ToastUtils.showShort("网络未连接，请连接网络！");
            return;
        }
        ((BaseActivity) context).showLoading();

        // Suppose a first attempt's ad never shows: it ends with the retry toast and rewardState
        // 1. On the next tap the countdown ends again, rewardState goes back to 0 and the section
        // unlocks.
        timer = new CountDownTimer(4 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Logs the whole seconds left on each one-second tick.
                Log.e("1910", "l: " + l / 1000);
            }

            @Override
            public void onFinish() {
                ((BaseActivity) context).dismissLoading();
                if (rewardState == 1) {
                    rewardState = 0;
                    unlockSection(layoutId);
                } else {
                    ToastUtils.showShort(context.getString(R.string.try_again));
                    rewardState = 1;
                }
            }
        };
        timer.start();

        // Reset before each request, so a true value left from an earlier ad cannot make this
        // close unlock.
        adShown = false;
        BFYAdMethod.showRewardVideoAd((Activity) context, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {
            @Override
            public void onErrorRewardVideo(boolean is_preload, String error_msg, int error_code, boolean is_third_party_error) {

            }

            @Override
            public void onGetReward(boolean b, int type, String trade_id, int reward_verify, String msg) {

            }

            @Override
            public void onShowRewardVideo(boolean is_preload) {
                // Showing the ad cancels the countdown and clears rewardState, so the unlock then
                // waits for the ad to close.
                adShown = true;
                ((BaseActivity) context).dismissLoading();
                rewardState = 0;
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            public void onCloseRewardVideo(boolean is_preload) {
                if (adShown) {
                    ((BaseActivity) context).dismissLoading();
                    unlockSection(layoutId);
                }
            }
        });
    }


    /**
     * Returns false for a null context or when there is no active network; otherwise reports
     * whether the active network is available.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean available = false;
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                available = info.isAvailable();
            } else {
                available = false;
            }
        }
        return available;
    }

}
