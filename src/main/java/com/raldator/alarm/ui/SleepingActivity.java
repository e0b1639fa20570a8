/*
 * Runs a full-screen sleep screen. It reads the alarm time, snooze length, stop-timer minutes,
 * alarm switch and ringtone path from the launching intent, then counts down the seconds to the
 * alarm on a one-second Handler loop. When the countdown reaches zero with the switch on, it loops
 * the ringtone, shows a snooze button and starts a clock-only ticker. Snoozing moves the alarm
 * forward by laterMinute and recomputes the countdown. An upward drag of more than 200 pixels
 * saves a SleepInfo record, stops playback and the countdown, posts SleepFinishEvent and finishes
 * with result 101; the time dialog can instead change the alarm in place or finish with result
 * 102.
 */
package com.raldator.alarm.ui;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.alarm.bean.SleepInfo;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.zyyoona7.wheel.WheelView;

import app.event.SleepFinishEvent;
import app.event.SleepTimerEvent;
import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.StringResources;
import app.util.DateUtils;
import app.util.StorageConfig;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * 当前睡觉的页面
 */
public class SleepingActivity extends BFYBaseActivity {

    public TextView currentTimeView;
    public TextView todayView;
    public TextView remainSleepTimeView;
    /**
     * Wheel selections from the time dialog; they reach endHour/endMinute only when the continue
     * button is pressed.
     */
    public int pickedHour = 0;
    public int pickedMinute = 0;
    /**
     * Stop-timer length from the intent; it is turned into seconds in stopCountdown, which the
     * ticker decrements.
     */
    public int stopMinute = 0;
    public TextView ringTimeView;
    public ImageView circleTimeImage;
    public LinearLayout ringTimeLayout;
    public TextView moreSleepView;
    public TextView slideUpView;
    public FrameLayout slideUpLayout;
    public ConstraintLayout circleTimeLayout;
    public TextView changeTimeView;
    /**
     * Alarm time of day in 24-hour form, read from the intent and replaced by a snooze or the
     * dialog.
     */
    public int endHour;
    public int endMinute;
    /**
     * Snooze length in minutes; a value of 0 disables the snooze button when the alarm rings.
     */
    public int laterMinute = 0;
    public MediaPlayer mediaPlayer;
    /**
     * Set just before the first tick and stored as the SleepInfo start time.
     */
    public long startTime = 0;

    /**
     * Seconds until the alarm. updateRemainingTime sets it and each tick decrements it; the ring
     * branch runs only on the tick where it is exactly 0.
     */
    public long leftTime = 0;
    public long stopCountdown = 0;

    public boolean alarmSwitchOn = false;
    public String ringPath = "";

    /**
     * Raw screen coordinates of the previous touch event, written after every event so each move
     * is measured against the one before it.
     */
    public int lastRawX;
    public int lastRawY;
    /**
     * Counts ticks while leftTime is still positive, so it holds seconds slept before the alarm;
     * it is split into hours and minutes when the record is saved.
     */
    public long elapsedTime = 0;
    public int slideUpTop = 0; // 上滑提示文字的顶部位置
    public float touchStartY; // 手指按下时的Y坐标
    public float lastTouchY; // 上一次手指松开时的Y坐标
    public int deltaY; // 滑动位移距离
    /**
     * Local Y of the latest move; it is compared with touchStartY on release.
     */
    public float curTouchY;
    public ImageView homeBgImage;
    // (屏幕高度 - 状态栏高度) / 2
    public int screenCenterOffset = 0;

    @Override
    public int getBaseLayout() {
        return LayoutRes.activity_alarm_screen;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        slideUpLayout = findViewById(IdRes.fl_slide_up);
        currentTimeView = findViewById(IdRes.tv_current_time);
        todayView = findViewById(IdRes.tv_today);
        remainSleepTimeView = findViewById(IdRes.remain_sleep_time);
        ringTimeView = findViewById(IdRes.tv_ring_time);
        circleTimeImage = findViewById(IdRes.iv_circle_time);
        ringTimeLayout = findViewById(IdRes.ll_ring_time);
        moreSleepView = findViewById(IdRes.tv_more_sleep);
        slideUpView = findViewById(IdRes.tv_slide_up);
        circleTimeLayout = findViewById(IdRes.csl_circle_time);
        changeTimeView = findViewById(IdRes.tv_change_time);
        homeBgImage = findViewById(IdRes.iv_home_bg);
        // Background follows the stored "alarmType" (default 1); types 4 and 5 map to bg_5 and
        // bg_4, and any value outside 1 to 5 keeps the layout's own image.
        if (PreferenceUtil.getInt("alarmType", 1) == 1) {
            homeBgImage.setImageResource(DrawableRes.ic_big_bg_1);
        }
        if (PreferenceUtil.getInt("alarmType", 1) == 2) {
            homeBgImage.setImageResource(DrawableRes.ic_big_bg_2);
        }
        if (PreferenceUtil.getInt("alarmType", 1) == 3) {
            homeBgImage.setImageResource(DrawableRes.ic_big_bg_3);
        }
        if (PreferenceUtil.getInt("alarmType", 1) == 4) {
            homeBgImage.setImageResource(DrawableRes.ic_big_bg_5);
        }
        if (PreferenceUtil.getInt("alarmType", 1) == 5) {
            homeBgImage.setImageResource(DrawableRes.ic_big_bg_4);
        }

        // Missing extras fall back to 0 or false; a missing "path" leaves ringPath null.
        stopMinute = getIntent().getIntExtra("stop_minute", 0);
        endHour = getIntent().getIntExtra("end_hour", 0);
        endMinute = getIntent().getIntExtra("end_minute", 0);
        Log.e("duayguggda1", "" + endMinute);
        laterMinute = getIntent().getIntExtra("later_minute", 0);
        alarmSwitchOn = getIntent().getBooleanExtra("alarm_switch", false);
        ringPath = getIntent().getStringExtra("path");

        // Minutes to ticks, one per second: for example 30 minutes gives 1800.
        stopCountdown = stopMinute * 60;
        // Turns off the base activity's swipe-back gesture, so only the slide-up gesture or a
        // dialog action closes the screen.
        getSwipeBackLayout().setEnableGesture(false);

        if (!StorageConfig.initialized) {
            EventBus.getDefault().post(new SleepTimerEvent(true));
        }

        Calendar alarmCalendar = Calendar.getInstance();
        alarmCalendar.setTimeInMillis(System.currentTimeMillis());
        alarmCalendar.set(Calendar.HOUR_OF_DAY, endHour);
        alarmCalendar.set(Calendar.MINUTE, endMinute);
        alarmCalendar.set(Calendar.SECOND, 0);
        alarmCalendar.set(Calendar.MILLISECOND, 0);
        // With the switch off, the ring time and circle are hidden and the remaining-time text
        // stays fixed, because the ticker writes the countdown only when alarmSwitchOn is true.
        if (alarmSwitchOn) {
            circleTimeImage.setVisibility(View.VISIBLE);
            ringTimeLayout.setVisibility(View.VISIBLE);
        } else {
            circleTimeImage.setVisibility(View.INVISIBLE);
            ringTimeLayout.setVisibility(View.GONE);
            remainSleepTimeView.setText(getResources().getString(StringResources.sleeping));
        }
        setupSlideUpTouch();

        currentTimeView.setText(DateUtils.formatHourMinute(System.currentTimeMillis()));
        todayView.setText(DateUtils.formatChineseDate(System.currentTimeMillis()));

        // Must run before the ticker is posted, so leftTime already holds the countdown when the
        // first tick decrements it.
        updateRemainingTime();

        startTime = System.currentTimeMillis();
        // The first tick runs as soon as the main queue reaches it, and each tick reposts itself
        // one second later.
        handler.post(countdownTicker);

        // Deferred until after layout, so the circle's translation is read from a laid-out view;
        // this starts the endless bob.
        circleTimeLayout.post(new Runnable() {
            @Override
            public void run() {
                animateCircleDown();
            }
        });

        // Measured after layout. For example, a 2340 px screen with an 80 px status bar gives an
        // offset of 1130. Both values feed the fade formula in the touch handler.
        slideUpView.post(() -> {
            screenCenterOffset = (ScreenUtils.getScreenHeight() - ImmersionBar.getStatusBarHeight(SleepingActivity.this)) / 2;
            slideUpTop = slideUpView.getTop();
        });

        changeTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerDialog();
            }
        });

        // Snooze: stops the ringtone if it is playing, shows the ring time again, hides the button
        // and sets the alarm to now plus laterMinute. For example, 07:58 plus 5 gives 08:03, about
        // 300 seconds. The countdown ticker is still reposting, so it rings again at the next
        // zero.
        moreSleepView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remainSleepTimeView.setVisibility(View.VISIBLE);
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                }

                ringTimeLayout.setVisibility(View.VISIBLE);
                moreSleepView.setVisibility(View.GONE);
                endHour = DateUtils.getHour(getTimeAfterMinutes(laterMinute));
                endMinute = DateUtils.getMinute(getTimeAfterMinutes(laterMinute));
                Log.e("duayguggda", "" + endMinute);
                updateRemainingTime();
            }
        });
    }

    /**
     * 每次重新设置闹钟的时候剩余时间更新
     */
    public final void updateRemainingTime() {
        // Seconds from now to the next time of day endHour:endMinute, within 24 hours. Hours are
        // compared first, and when the target minute is smaller one hour is borrowed as 60
        // minutes. For example, at 22:40 with an alarm of 07:15: (7+24-22-1)*3600 + (15+60-40)*60
        // = 30900 seconds (8 h 35 m). In the same hour with an earlier minute, 07:30 to 07:20
        // gives 3000 + 23*3600 = 85800. The seconds already gone in the current minute are then
        // subtracted.
        ringTimeView.setText(padTwoDigits(String.valueOf(endHour)) + ":" + padTwoDigits(String.valueOf(endMinute)));
        // The snooze label is refreshed here as well, so it shows laterMinute before the alarm
        // rings.
        moreSleepView.setText("再等" + String.valueOf(laterMinute) + getResources().getString(StringResources.minute));
        long targetTimeStamp;
        int currentHour = DateUtils.getHour(System.currentTimeMillis());
        int currentMinute = DateUtils.getMinute(System.currentTimeMillis());
        if (currentHour < endHour) {
            if (endMinute >= currentMinute) { // 当前时间小于目标时间：当前时间到目标时间（时分）
                targetTimeStamp = (endHour - currentHour) * 60 * 60 + (endMinute - currentMinute) * 60; // 剩余的时分秒数
                leftTime = targetTimeStamp;
            } else {
                targetTimeStamp = (endHour - currentHour - 1) * 60 * 60 + (endMinute + 60 - currentMinute) * 60; // 剩余的时分秒数
                leftTime = targetTimeStamp;
            }
        } else if (currentHour > endHour) {
            if (endMinute >= currentMinute) { // 当前小时大于目标小时，分钟相等或比当前的大+24小时
                targetTimeStamp = (endHour + 24 - currentHour) * 60 * 60 + (endMinute - currentMinute) * 60; // 剩余的时分秒数
                leftTime = targetTimeStamp;
            } else {
                targetTimeStamp = (endHour + 24 - currentHour - 1) * 60 * 60 + (endMinute + 60 - currentMinute) * 60; // 剩余的时分秒数
                leftTime = targetTimeStamp;
            }
        } else {
            if (endMinute >= currentMinute) { // 当前小时等于目标小时
                targetTimeStamp = (endMinute - currentMinute) * 60; // 剩余的分钟秒数
                leftTime = targetTimeStamp;
            } else {
                targetTimeStamp = (endMinute + 60 - currentMinute) * 60 + 23 * 60 * 60; // 剩余的分钟秒数+23小时
                leftTime = targetTimeStamp;
            }
        }
        // 减去当前分钟内已经过去的秒数
        leftTime = leftTime - DateUtils.getSecond(System.currentTimeMillis());
    }

    /**
     * Pads only strings of exactly one character: "7" becomes "07", while "12", "" and "-5" are
     * returned unchanged.
     */
    public final String padTwoDigits(String time) {
        if (time.length() == 1) {
            time = "0" + time;
        }
        return time;
    }

    /**
     * 播放闹钟铃声
     *
     * @param path 铃声Uri
     */
    public final void playRingtone(String path) {
        // A player that is still playing is stopped and released first, so a second ring does not
        // play over the first.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        mediaPlayer = new MediaPlayer();
        // prepare() runs synchronously on the main thread; only IOException is caught, and then
        // the trace is printed and the screen stays silent.
        try {
            mediaPlayer.setDataSource(this, Uri.parse(path));
            mediaPlayer.setLooping(true); // Loop indefinitely
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上滑部分触摸事件处理
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupSlideUpTouch() {
        // The drag moves the hint by the raw Y step between events and fades it with distance;
        // returning true consumes every event, so this layout receives the whole gesture.
        slideUpLayout.setOnTouchListener((v, event) -> {
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // touchStartY is in the view's own coordinates, while deltaY below uses raw
                    // screen coordinates.
                    touchStartY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    curTouchY = event.getY();
                    // lastRawY is updated at the end of every event, including ACTION_DOWN, so the
                    // first move is measured from the press.
                    deltaY = rawY - lastRawY;
                    slideUpView.setTranslationY((int) (slideUpView.getTranslationY() + deltaY));
                    // Alpha is 1 minus the upward distance over (touchStartY + slideUpTop -
                    // screenCenterOffset). For example, with start 100, top 1500 and offset 1130
                    // the divisor is 470, so a 235 px drag gives 0.5.
                    slideUpView.setAlpha(1 - (touchStartY - curTouchY) / Float.valueOf(touchStartY + (slideUpTop - screenCenterOffset)));
                    break;
                case MotionEvent.ACTION_UP:
                    if ((curTouchY - touchStartY) > 0) {
                        if (Math.abs(curTouchY - touchStartY) > 25) {
                        }
                    } else if ((curTouchY - touchStartY) < 0) {
                        if (Math.abs(curTouchY - touchStartY) > 25) {
                        }
                    }
                    // Release handling runs only if curTouchY has changed since the previous
                    // release, so a release with no move in between does nothing.
                    if (curTouchY != lastTouchY) {
                        // Finishes only when the finger rose more than 200 px from where it went
                        // down.
                        if (touchStartY - curTouchY > 200) {
                            Log.e("2101", "上滑结束: " + deltaY);
                            // For example, 27000 seconds gives 7 hours and 27000/60 - 420 = 30
                            // minutes.
                            int elapsedHours = (int) (elapsedTime / 3600);
                            int elapsedMinutes = (int) (elapsedTime / 60 - elapsedHours * 60);
                            saveSleepInfo(elapsedHours, elapsedMinutes);
                            if (mediaPlayer != null) {
                                mediaPlayer.stop();
                            }
                            // Stops the countdown loop before finishing; clockTicker is removed in
                            // onDestroy.
                            if (handler != null) {
                                handler.removeCallbacks(countdownTicker);
                            }
                            EventBus.getDefault().post(new SleepFinishEvent(true));
                            // Result 101 tells the caller the screen closed by the swipe; the
                            // dialog path uses 102.
                            setResult(101);
                            finish();
                        }
                        slideUpView.setTranslationY(-deltaY);
                        // After any release with movement, the hint returns to full opacity.
                        slideUpView.setAlpha(1);
                    }
                    Log.e("1904", "mCurPosY: " + curTouchY + " , mPosY: " + touchStartY + " , mPosY: " + lastTouchY);
                    // Kept for the change check on the next release.
                    lastTouchY = curTouchY;
                    break;
            }
            lastRawX = rawX;
            lastRawY = rawY;
            return true; // 指示事件已处理
        });
    }

    /**
     * 圆上升动画
     */
    public final void animateCircleUp() {
        // Moves the circle from 25 px below to 25 px above its current translation over two
        // seconds, holding the end frame. onAnimationEnd starts the downward leg, and that leg
        // starts this one again, so the bob keeps repeating; nothing in this class stops it.
        TranslateAnimation translateUpwards = new TranslateAnimation(0, 0, circleTimeLayout.getTranslationY() + 25, circleTimeLayout.getTranslationY() - 25);
        translateUpwards.setDuration(2000);
        translateUpwards.setFillEnabled(true);
        translateUpwards.setFillAfter(true);
        translateUpwards.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animateCircleDown();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (circleTimeLayout != null) {
            circleTimeLayout.startAnimation(translateUpwards);
        }
    }

    /**
     * 圆下降动画
     */
    public final void animateCircleDown() {
        // Mirror of the upward leg, from 25 px above to 25 px below; its end starts
        // animateCircleUp.
        TranslateAnimation translateDownwards = new TranslateAnimation(0, 0, circleTimeLayout.getTranslationY() - 25, circleTimeLayout.getTranslationY() + 25);
        translateDownwards.setDuration(2000);
        translateDownwards.setFillEnabled(true);
        translateDownwards.setFillAfter(true);
        translateDownwards.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animateCircleUp();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (circleTimeLayout != null) {
            circleTimeLayout.startAnimation(translateDownwards);
        }
    }

    /**
     * 修改闹钟时间的弹窗
     */
    public final void showTimePickerDialog() {
        // Centred dialog that closes on an outside touch or the back key, with zoom-and-fade
        // animations of 1000 ms.
        AnyLayer.with(this).contentView(LayoutRes.dialog_ring_time_alarm).cancelableOnTouchOutside(true).cancelableOnClickKeyBack(true).backgroundColorInt(getResources().getColor(ColorRes.dialog_bg)).gravity(Gravity.CENTER).defaultContentAnimDuration(1000L).contentAnim(new LayerManager.IAnim() {
            @Override
            public Animator inAnim(View root) {
                return per.goweii.anylayer.AnimHelper.createZoomAlphaInAnim(root);
            }

            @Override
            public Animator outAnim(View root) {
                return per.goweii.anylayer.AnimHelper.createZoomAlphaOutAnim(root);
            }
        }).bindData(holder -> {
            // Hours are 0 to 23 and minutes "00" to "59", so each wheel position equals its value;
            // this is why the index is used directly as the hour or minute, and why endHour and
            // endMinute work as positions.
            List<Integer> mHours = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                mHours.add(i);
            }

            List<String> mMinutes = new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                if (i < 10) {
                    mMinutes.add("0" + i);
                } else {
                    mMinutes.add(String.valueOf(i));
                }
            }
            TextView tvLabelTitle = holder.getView(IdRes.tv_label_title);
            tvLabelTitle.setText("修改闹钟");
            TextView tvTimeStop = holder.getView(IdRes.tv_time_stop);
            WheelView wheelHourView = holder.getView(IdRes.wheelHourView);
            WheelView wheelMinuteView = holder.getView(IdRes.wheelMinuteView);
            TextView toKnow = holder.getView(IdRes.tv_i_know);
            toKnow.setVisibility(View.VISIBLE);
            // Closes the screen with result 102, carrying endHour and endMinute as they currently
            // stand, not the wheel selection.
            toKnow.setOnClickListener(view -> {

                Intent intent = new Intent();
                intent.putExtra("tempHour", endHour);
                intent.putExtra("tempMin", endMinute);
                setResult(102, intent);
                finish();
            });
            // Both wheels use the static typeface held by NewNoticeActivity.
            wheelHourView.setTypeface(NewNoticeActivity.typeface);
            wheelHourView.setData(mHours);
            wheelMinuteView.setTypeface(NewNoticeActivity.typeface);
            wheelMinuteView.setData(mMinutes);
            // Each wheel stores its own index and previews the wait together with the other
            // wheel's last pick.
            wheelHourView.setOnItemSelectedListener((WheelView.OnItemSelectedListener<Integer>) (wheelView, integer, i) -> {
                pickedHour = i;
                tvTimeStop.setText(formatExpectedWaitTime(i, pickedMinute));
            });
            wheelMinuteView.setOnItemSelectedListener((WheelView.OnItemSelectedListener<String>) (wheelView, s, i) -> {
                pickedMinute = i;
                tvTimeStop.setText(formatExpectedWaitTime(pickedHour, i));
            });
            // Preselects the current alarm time on both wheels.
            wheelHourView.setSelectedItemPosition(endHour);
            wheelMinuteView.setSelectedItemPosition(endMinute);
        }).onClickToDismiss(IdRes.tv_continue_focus, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer dialog, View view) {
                endHour = pickedHour;
                endMinute = pickedMinute;
                updateRemainingTime();
            }
        }).show();
    }

    /**
     * 将数字格式化预计等待时间
     *
     * @param hour   小时
     * @param minute 分钟
     * @return 预计等待时长
     */
    public final String formatExpectedWaitTime(int hour, int minute) {
        // Uses the same next-occurrence arithmetic as updateRemainingTime, but without subtracting
        // seconds, and returns whole hours and minutes. For example, at 23:50 with a pick of
        // 06:30: (6+24-23-1)*3600 + (30+60-50)*60 gives 6 hours 40 minutes, joined with the hour
        // and minute resource strings.
        int currentHour = DateUtils.getHour(System.currentTimeMillis());
        int currentMinute = DateUtils.getMinute(System.currentTimeMillis());
        int targetTimeStamp;
        if (hour < currentHour) {
            if (minute < currentMinute) {
                targetTimeStamp = (hour + 24 - currentHour - 1) * 60 * 60 + (minute + 60 - currentMinute) * 60; // 剩余的时分秒数
            } else {
                targetTimeStamp = (hour + 24 - currentHour) * 60 * 60 + (minute - currentMinute) * 60; // 剩余的时分秒数
            }
        } else if (hour == currentHour) {
            if (minute >= currentMinute) {
                targetTimeStamp = (minute - currentMinute) * 60; // 剩余的分钟秒数
            } else {
                targetTimeStamp = (minute + 60 - currentMinute) * 60 + 23 * 60 * 60; // 剩余的分钟秒数+23小时
            }
        } else {
            if (minute >= currentMinute) { // 目标小时大于当前小时
                targetTimeStamp = (hour - currentHour) * 60 * 60 + (minute - currentMinute) * 60; // 剩余的时分秒数
            } else {
                targetTimeStamp = (hour - currentHour - 1) * 60 * 60 + (minute + 60 - currentMinute) * 60; // 剩余的时分秒数
            }
        }
        // Integer division drops leftover seconds; minutes is the remainder after the whole hours.
        int hours = targetTimeStamp / 3600;
        int minutes = (int) (targetTimeStamp / 60 - hours * 60);
        return ("预计等待时间：" + hours + getResources().getString(StringResources.hour) + minutes + getResources().getString(StringResources.minute));
    }

    /**
     * 通过处理程序每秒更新当前时间
     */
    public Handler handler = new Handler();

    /**
     * Started only when the alarm rings. After the countdown passes zero, countdownTicker stops
     * refreshing the clock, so this one takes over. It reposts before its work and runs until
     * onDestroy removes it.
     */
    public Runnable clockTicker = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 1000);
            currentTimeView.setText(DateUtils.formatHourMinute(System.currentTimeMillis()));
            Log.e("hisahduyi", "11111111");
        }
    };

    /**
     * Decrements first, so the tick run at start already takes one second off, then reposts. For
     * example, with leftTime 3 the ticks show 2 and 1, and the third tick rings. Once leftTime is
     * negative neither branch runs, but the loop keeps reposting.
     */
    public Runnable countdownTicker = new Runnable() {
        @Override
        public void run() {
                leftTime--;
                Log.e("2101", "leftTime=" + leftTime);
                handler.postDelayed(this, 1000);
                if (remainSleepTimeView != null) {
                    if (leftTime > 0) { // 判断闹钟是否响了
                        if (alarmSwitchOn) {
                            remainSleepTimeView.setText(formatRemainingTime(leftTime));
                        }
                        elapsedTime++;
                        currentTimeView.setText(DateUtils.formatHourMinute(System.currentTimeMillis()));
                    } else if (alarmSwitchOn && leftTime == 0) {
                        // 闹钟响了
                        String countdownText = getResources().getString(StringResources.remain_time) + padTwoDigits("00") + ":" + padTwoDigits("00") + ":" + padTwoDigits("00");
                        remainSleepTimeView.setText(countdownText);
                        remainSleepTimeView.setVisibility(View.GONE);
                        if (StorageConfig.initialized) {
                            EventBus.getDefault().post(new SleepTimerEvent(true));
                        }
                        playRingtone(ringPath);

                        ringTimeLayout.setVisibility(View.GONE);
                        moreSleepView.setVisibility(View.VISIBLE);
                        // With no snooze length, the button is disabled and shows a fixed string
                        // instead of the wait.
                        if (laterMinute == 0) {
                            moreSleepView.setEnabled(false);
                            moreSleepView.setText(getResources().getString(StringResources.time_to_death));
                        } else {
                            moreSleepView.setEnabled(true);
                        }
                        // Hands clock updates to clockTicker from here on.
                        handler.post(clockTicker);
                    }
                    // 检测是否设置的休眠时间
                    if (stopCountdown > 0) {
                        stopCountdown--;
                    } else if (stopCountdown == 0) {
                        if (stopMinute != 0) {
                            if (StorageConfig.initialized) {
                                EventBus.getDefault().post(new SleepTimerEvent(true));
                            }
                        }
                    }
                }

        }
    };

    /**
     * 保存睡眠信息
     */
    public final void saveSleepInfo(int hour, int minute) {
        // Records formatted save times, the slept hours and minutes, type "0" and raw start and
        // end milliseconds, then calls save on the record.
        SleepInfo sleepInfo = new SleepInfo();
        sleepInfo.setCurrentTime(DateUtils.formatFullDateTime(System.currentTimeMillis()));
        sleepInfo.setTime(DateUtils.formatDate(System.currentTimeMillis()));
        sleepInfo.setHour(hour);
        sleepInfo.setType("0");
        sleepInfo.setMinute(minute);
        sleepInfo.setStartTime(startTime);
        sleepInfo.setEndTime(System.currentTimeMillis());
        sleepInfo.save();
    }

    /**
     * The offset is worked out in int before it is added to the long time, so it is exact for
     * minutesToAdd up to 35791.
     */
    public final long getTimeAfterMinutes(int minutesToAdd) {
        Date date = new Date();
        date.setTime(date.getTime() + minutesToAdd * 60 * 1000);
        return date.getTime();
    }

    /**
     * 将剩余秒数格式化为时:分:秒文本
     *
     * @param currentTimeStamp 剩余时间
     */
    public final String formatRemainingTime(Long currentTimeStamp) {
        // For example, 3725 seconds gives h = 1, m = 62 - 60 = 2 and s = 5, shown as "01:02:05"
        // after the prefix; hours above 99 appear unpadded at full length.
        long change = currentTimeStamp / (60 * 60);
        long change2 = currentTimeStamp / 60;
        long h = change;
        long m = change2 - change * 60;
        long s = currentTimeStamp - h * 60 * 60 - m * 60;

        String showH = String.valueOf(h);
        String showM = String.valueOf(m);
        String showS = String.valueOf(s);
        return getResources().getString(StringResources.remain_time) + padTwoDigits(showH) + ":" + padTwoDigits(showM) + ":" + padTwoDigits(showS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 确保处理程序不运行移除任何回调
        if (handler != null) {
            handler.removeCallbacks(countdownTicker);
            handler.removeCallbacks(clockTicker);
        }

        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initAnylayerShow() {

    }

    //屏蔽掉返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key, which consumes it, and false for every other key without
        // calling super.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
