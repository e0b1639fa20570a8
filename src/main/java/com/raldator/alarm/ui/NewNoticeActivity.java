/*
 * Lets the user set up an alarm and start it: the ring time, a snooze delay, vibration and a
 * ringtone, with the title and background picked from the saved "alarmType" preference.
 * initBaseView reads the saved ring time and repeat choices, then wires every button; the dialogs
 * and the ringtone callbacks fill the shared fields ringHour, ringMinute, laterMinute and
 * ringPath. Both action buttons copy those fields into extras and start SleepingActivity for a
 * result. A result of 102 brings back a changed time. Repeat restoring must run after weekItems
 * and monthItems are built, because saved entries are matched against those lists.
 */
package com.raldator.alarm.ui;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sd.lib.switchbutton.FSwitchButton;
import com.sd.lib.switchbutton.SwitchButton;
import com.zyyoona7.wheel.WheelView;

import app.alarm.common.bean.AlarmStateEvent;
import app.alarm.common.bean.ScheduleItem;
import app.alarm.common.res.ArrayRes;
import app.resources.ColorRes;
import app.resources.DrawableRes2;
import app.resources.IdRes2;
import app.resources.LayoutRes2;
import app.resources.StringResources;
import app.util.DateUtils;
import app.util.RingtonePicker;
import app.util.ScheduleSettings;
import app.util.StorageConfig;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the alarm settings as plain fields rather than saved state; only the ring time from the
 * time dialog is written to preferences here.
 */
public class NewNoticeActivity extends BFYBaseActivity implements RingtonePicker.RingtoneListener {

    public TextView ringTimeText;//闹铃时间
    public ImageView backIcon, backgroundImage;
    public TextView saveFrequencyText, sureText;//保存并开启,确定
    public FSwitchButton shockSwitch; //震动开关
    public LinearLayout alarmOpenLayout;//闹钟开启布局
    public RelativeLayout ringTimeLayout, sleepLaterLayout, ringNameLayout;
    public List<String> periodList = new ArrayList<>();
    public TextView ringNameText, laterMinuteText;//铃声名称,稍后提醒时间
    /**
     * Static, so every instance shares one value; it is handed to each wheel the dialogs build.
     */
    public static Typeface typeface;
    public RingtonePicker ringtoneHelper;
    public List<ScheduleItem> weekItems = new ArrayList<>();  //重复按照周
    public List<ScheduleItem> monthItems = new ArrayList<>(); //重复按照月
    public List<ScheduleItem> notifyItems = new ArrayList<>();  //保存的闹铃周期
    public TextView pageTitleText;
    /**
     * The 1 and 30 defaults never reach the screen, because initBaseView always replaces ringHour
     * and ringMinute. Nothing in this class assigns stopMinute after its initial 0, so the
     * "stop_minute" extra is always 0 from here. laterMinute only takes the values 0, 3, 5 or 10
     * from the snooze dialog.
     */
    public int ringHour = 1, ringMinute = 30, stopMinute = 0, laterMinute = 0;


    /**
     * Starts empty and is set only by the ringtone callbacks, so SleepingActivity receives ""
     * until a ringtone has been played or chosen.
     */
    public String ringPath = "";

    @Override
    public int getBaseLayout() {
        return LayoutRes2.activity_new_notice_alarm;
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        FrameLayout flTitle = findViewById(IdRes2.flTitle);
        ringTimeText = findViewById(IdRes2.tv_ring_time);
        laterMinuteText = findViewById(IdRes2.tv_later_minute);
        shockSwitch = findViewById(IdRes2.sb_shock);
        // These two arrays must be loaded before the loops below, which build weekItems and
        // periodList from them.
        frequencyPeriods = getResources().getStringArray(ArrayRes.frequency_period);
        weekNames = getResources().getStringArray(ArrayRes.frequency_week);
        getResources().getStringArray(ArrayRes.frequency_am_pm);
        alarmOpenLayout = findViewById(IdRes2.ll_alarm_open);
        ringNameText = findViewById(IdRes2.tv_ring_name);
        sureText = findViewById(IdRes2.tv_sure);
        backIcon = findViewById(IdRes2.tvPageBack);
        saveFrequencyText = findViewById(IdRes2.tvSaveFrequency);
        ringTimeLayout = findViewById(IdRes2.rl_ring_time);
        sleepLaterLayout = findViewById(IdRes2.rl_sleep_later);
        ringNameLayout = findViewById(IdRes2.rl_ring_name);
        pageTitleText = findViewById(IdRes2.tvPageTitle);
        backgroundImage = findViewById(IdRes2.iv_alarm_bg);
        // Each block reads alarmType again with a default of 1, so a missing value shows the first
        // title and background. A value outside 1 to 5 leaves the title and image from the layout
        // unchanged.
        if (PreferenceUtil.getInt("alarmType", 1) == 1) {
            pageTitleText.setText("起床");
            backgroundImage.setImageResource(DrawableRes2.ic_alarm_bg_1);
        }

        if (PreferenceUtil.getInt("alarmType", 1) == 2) {
            pageTitleText.setText("接娃");
            backgroundImage.setImageResource(DrawableRes2.ic_alarm_bg_2);
        }

        if (PreferenceUtil.getInt("alarmType", 1) == 3) {
            pageTitleText.setText("午睡");
            backgroundImage.setImageResource(DrawableRes2.ic_alarm_bg_3);
        }

        if (PreferenceUtil.getInt("alarmType", 1) == 4) {
            pageTitleText.setText("下班");
            backgroundImage.setImageResource(DrawableRes2.ic_alarm_bg_4);
        }

        if (PreferenceUtil.getInt("alarmType", 1) == 5) {
            pageTitleText.setText("运动");
            backgroundImage.setImageResource(DrawableRes2.ic_alarm_bg_5);
        }
        getIntent().getIntExtra("type", 0);
        // Writes the still empty notifyItems as JSON, so "before_save_notify" holds an empty list
        // unless restoreRepeatSelection finds saved entries and overwrites it.
        SPUtils.getInstance().put("before_save_notify", new Gson().toJson(notifyItems));
        for (int j = 0; j < weekNames.length; j++) {
            // The index j is each week entry's position. restoreRepeatSelection later matches
            // saved entries against these items, so the list must be complete first.
            weekItems.add(new ScheduleItem("week", weekNames[j], false, j));//第几周星期几没选中
        }

        // Builds 28 month entries whose labels run "1" to "28" and whose indexes run 0 to 27, so
        // the label is always the index plus one.
        for (int k = 0; k < 28; k++) {
            String day = String.valueOf(k + 1);
            monthItems.add(new ScheduleItem("month", day, false, k));//初始均为没有选中
        }

        periodList.addAll(Arrays.asList(frequencyPeriods));
        ScheduleSettings.getDayPart();
        ringtoneHelper = new RingtonePicker(NewNoticeActivity.this);
        ringtoneHelper.setListener(this);

        // Must follow both loops, because it marks entries of weekItems and monthItems in place.
        restoreRepeatSelection();


        //设置震动开关
        shockSwitch.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback() {
            @Override
            public void onCheckedChanged(boolean isBySwitcher, SwitchButton button) {
                // When the callback's first argument is true the open-alarm options are shown;
                // otherwise they are removed from the layout with GONE.
                if (isBySwitcher) {
                    alarmOpenLayout.setVisibility(View.VISIBLE);
                } else {
                    alarmOpenLayout.setVisibility(View.GONE);
                }

            }
        });


        // Until a ring time has been confirmed and saved, the current time is shown.
        if (PreferenceUtil.getInt("ringHour", -1) == -1 && PreferenceUtil.getInt("ringMinute", -1) == -1) {
            // The hour and minute come from separate clock reads. A minute boundary passing
            // between them could make them differ slightly from the shown text.
            ringTimeText.setText(DateUtils.formatHourMinute(System.currentTimeMillis()));
            ringHour = DateUtils.getHour(System.currentTimeMillis());
            ringMinute = DateUtils.getMinute(System.currentTimeMillis());
        } else {
            // Both keys are written together by the time dialog's confirm button, so once one
            // exists the other does too. The fallback of 0 only applies if just one were present.
            ringTimeText.setText(DateUtils.padTwoDigits(String.valueOf(PreferenceUtil.getInt("ringHour", 0))) + ":" + DateUtils.padTwoDigits(String.valueOf(PreferenceUtil.getInt("ringMinute", 0))));
            ringHour = PreferenceUtil.getInt("ringHour", 0);
            ringMinute = PreferenceUtil.getInt("ringMinute", 0);
        }


        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        DateUtils.addPressScaleEffect(sureText);
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The EventBus event is sent even when the launch below is skipped.
                if (StorageConfig.initialized) {
                    EventBus.getDefault().post(new AlarmStateEvent(true));
                }
                // Returns without starting anything when SleepingActivity is already on top, so a
                // fast second tap does not open it twice.
                if (ActivityUtils.getTopActivity() instanceof SleepingActivity) {
                    return;
                }

                DateUtils.showTip(NewNoticeActivity.this, "031_.1.1.0_function2");

                // Each extra is read from the shared fields at click time, so edits made in the
                // dialogs beforehand are included. Request code 0 is not checked in
                // onActivityResult, which looks only at the result code.
                Intent intent = new Intent(NewNoticeActivity.this, SleepingActivity.class);
                intent.putExtra("stop_minute", stopMinute);
                intent.putExtra("end_hour", ringHour);
                intent.putExtra("end_minute", ringMinute);
                intent.putExtra("later_minute", laterMinute);
                intent.putExtra("alarm_switch", shockSwitch.isChecked());
                intent.putExtra("path", ringPath);
                startActivityForResult(intent, 0);
                // After one second this swaps the confirm button for the save button and shows the
                // back icon. This happens even if the activity has already been left.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        sureText.setVisibility(View.GONE);
                        saveFrequencyText.setVisibility(View.VISIBLE);
                        backIcon.setVisibility(View.VISIBLE);
                    }
                }, 1000);


            }
        });

        DateUtils.addPressScaleEffect(saveFrequencyText);
        saveFrequencyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same start path as sureText, but without swapping the buttons, so it can be
                // pressed again after returning.
                if (StorageConfig.initialized) {
                    EventBus.getDefault().post(new AlarmStateEvent(true));
                }
                if (ActivityUtils.getTopActivity() instanceof SleepingActivity) {
                    return;
                }

                DateUtils.showTip(NewNoticeActivity.this, "031_.1.1.0_function2");

                Intent intent = new Intent(NewNoticeActivity.this, SleepingActivity.class);
                intent.putExtra("stop_minute", stopMinute);
                intent.putExtra("end_hour", ringHour);
                intent.putExtra("end_minute", ringMinute);
                intent.putExtra("later_minute", laterMinute);
                intent.putExtra("alarm_switch", shockSwitch.isChecked());
                intent.putExtra("path", ringPath);
                startActivityForResult(intent, 0);

            }
        });

        //设置提醒时间
        ringTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRingTimePicker();
            }
        });

        //稍后提醒时间
        sleepLaterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLaterRemindPicker();
            }
        });

        //铃声
        ringNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ringtoneHelper.showRingtoneDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ringtoneHelper != null) {
            // Frees the ringtone player when the screen is destroyed, so a preview still playing
            // does not outlive it.
            ringtoneHelper.releasePlayer();// 釋放鈴聲相關資源
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SleepingActivity returns 102 with the alarm time as changed there.
        if (resultCode == 102 && data != null) {
            // Missing extras keep the current values. Unlike the time dialog, this change is shown
            // but not written to the "ringHour" and "ringMinute" preferences.
            ringHour = data.getIntExtra("tempHour", ringHour);
            ringMinute = data.getIntExtra("tempMin", ringMinute);
            ringTimeText.setText(DateUtils.padTwoDigits(String.valueOf(ringHour)) + ":" + DateUtils.padTwoDigits(String.valueOf(ringMinute)));
        }
    }

    @Override
    public void initAnylayerShow() {

    }

    //恢复已保存的重复周期选择
    public final void restoreRepeatSelection() {
        // An empty or missing frequency string means no repeat was saved, and the empty list
        // written earlier stays in "before_save_notify".
        String repeat = ScheduleSettings.getFrequency();
        if (TextUtils.isEmpty(repeat)) return;
        List<ScheduleItem> list = new Gson().fromJson(ScheduleSettings.getFrequency(), new TypeToken<List<ScheduleItem>>() {
        }.getType());

        // Gson can return null, for example for the JSON text null, so that case leaves
        // notifyItems empty.
        if (list == null) {
            return;
        }
        // Saved entries are kept before the size check. An empty saved list therefore stops here
        // and does not rewrite "before_save_notify".
        notifyItems.addAll(list);
        if (list.size() == 0) {
            return;
        }
        //固定几天，按月，按照星期
        StringBuilder fixedDay = new StringBuilder();

        for (ScheduleItem repeatBean : list) {
            // Entries whose type is not "everyday", "week" or "month" are skipped without marking
            // anything.
            switch (repeatBean.a) {
                case "everyday":
                    fixedDay.append(repeatBean.b).append(",");
                    break;
                case "week":
                    // indexOf relies on ScheduleItem's equals. A saved week entry must equal one
                    // of the items built in initBaseView, because the index found is used
                    // directly.
                    ScheduleItem item = weekItems.get(weekItems.indexOf(repeatBean));
                    item.c = true;
                    // substring(1) drops the first character of the week name before it is added
                    // to the summary.
                    fixedDay.append(repeatBean.b.substring(1)).append(",");
                    break;
                case "month":
                    ScheduleItem item2 = monthItems.get(monthItems.indexOf(repeatBean));
                    item2.c = true;
                    // Month entries are shown as their day number followed by the day string, then
                    // a comma.
                    fixedDay.append(repeatBean.b).append(getString(StringResources.day)).append(",");
                    break;
            }
        }
        // Written only after a non-empty restore, replacing the empty list stored in initBaseView.
        SPUtils.getInstance().put("before_save_notify", new Gson().toJson(notifyItems));
    }


    public String[] frequencyPeriods;
    public String[] weekNames;

    //闹铃时间的点击事件，弹出时间设置窗口
    public final void showRingTimePicker() {
        // The wheels turn this copy; only the confirm button takes it into ringHour and ringMinute.
        int[] picked = {ringHour, ringMinute};
        // Keeping picked separate means the wheels only preview a time. Leaving by a touch outside
        // or the back key drops the choice.
        per.goweii.anylayer.AnyLayer dialog = per.goweii.anylayer.AnyLayer.with(this);
        dialog.contentView(LayoutRes2.dialog_ring_time_alarm);
        dialog.cancelableOnTouchOutside(true);
        dialog.cancelableOnClickKeyBack(true);
        dialog.backgroundColorInt(getResources().getColor(ColorRes.dialog_bg));
        dialog.gravity(Gravity.CENTER);
        dialog.defaultContentAnimDuration(1000L);
        dialog.contentAnim(new per.goweii.anylayer.LayerManager.IAnim() {
            @Override
            public Animator inAnim(View container) {
                return per.goweii.anylayer.AnimHelper.createZoomAlphaInAnim(container);
            }

            @Override
            public Animator outAnim(View container) {
                return per.goweii.anylayer.AnimHelper.createZoomAlphaOutAnim(container);
            }
        });
        dialog.bindData(finder -> {
            // The hours 0 to 23 sit at positions equal to their values, so a wheel position is
            // used directly as the hour.
            List<Integer> hours = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                hours.add(i);
            }
            List<String> minutes = new ArrayList<>();

            // The minutes are shown with two digits. For example, position 7 shows "07" and is
            // stored as the number 7.
            for (int i = 0; i < 60; i++) {
                if (i < 10) {
                    minutes.add("0" + i);
                } else {
                    minutes.add(String.valueOf(i));
                }
            }

            TextView tvConfirm = (TextView) finder.getView(IdRes2.tv_label_title);
            TextView tv_time_stop = (TextView) finder.getView(IdRes2.tv_time_stop);
            WheelView wheelHourView = (WheelView) finder.getView(IdRes2.wheelHourView);
            WheelView wheelMinuteView = (WheelView) finder.getView(IdRes2.wheelMinuteView);
            wheelHourView.setTypeface(typeface);
            wheelHourView.setData(hours);
            wheelMinuteView.setTypeface(typeface);
            wheelMinuteView.setData(minutes);
            // Each wheel change updates the preview label and the estimated wait, computed from
            // the current clock by formatWaitTime.
            wheelHourView.setOnItemSelectedListener((wheelView, data, position) -> {
                picked[0] = position;
                tvConfirm.setText(DateUtils.padTwoDigits(String.valueOf(picked[0])) + ':' + DateUtils.padTwoDigits(String.valueOf(picked[1])));
                tv_time_stop.setText(formatWaitTime(picked[0], picked[1]));
            });
            wheelMinuteView.setOnItemSelectedListener((wheelView, data, position) -> {
                picked[1] = position;
                tvConfirm.setText(DateUtils.padTwoDigits(String.valueOf(picked[0])) + ':' + DateUtils.padTwoDigits(String.valueOf(picked[1])));
                tv_time_stop.setText(formatWaitTime(picked[0], picked[1]));
            });
            // Opens the wheels on the last confirmed or restored time, which relies on position
            // matching value in both lists.
            wheelHourView.setSelectedItemPosition(ringHour);
            wheelMinuteView.setSelectedItemPosition(ringMinute);
        });
        dialog.onClickToDismiss(IdRes2.tv_continue_focus, new per.goweii.anylayer.LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(per.goweii.anylayer.AnyLayer builder, View clickedView) {
                ringHour = picked[0];
                ringMinute = picked[1];
                ringTimeText.setText(DateUtils.padTwoDigits(String.valueOf(ringHour)) + ":" + DateUtils.padTwoDigits(String.valueOf(ringMinute)));
                // Only the confirm button takes and saves the time; closing the dialog any other
                // way keeps the earlier one.
                PreferenceUtil.put("ringHour", ringHour);
                PreferenceUtil.put("ringMinute", ringMinute);
            }
        });
        dialog.show();
    }

    //稍后提醒时间的点击事件
    public final void showLaterRemindPicker() {
        // The wheel turns this copy; only the confirm button takes it into laterMinute.
        int[] picked = {laterMinute};
        per.goweii.anylayer.AnyLayer dialog = per.goweii.anylayer.AnyLayer.with(this);
        dialog.contentView(LayoutRes2.dialog_timer_stop_alarm);
        dialog.cancelableOnTouchOutside(true);
        dialog.cancelableOnClickKeyBack(true);
        dialog.backgroundColorInt(getResources().getColor(ColorRes.dialog_bg));
        dialog.gravity(Gravity.CENTER);
        dialog.defaultContentAnimDuration(1000L);
        dialog.contentAnim(new per.goweii.anylayer.LayerManager.IAnim() {
            @Override
            public Animator inAnim(View container) {
                return per.goweii.anylayer.AnimHelper.createZoomAlphaInAnim(container);
            }

            @Override
            public Animator outAnim(View container) {
                return per.goweii.anylayer.AnimHelper.createZoomAlphaOutAnim(container);
            }
        });
        dialog.bindData(finder -> {
            List<String> minutes = new ArrayList<>();
            // Builds four entries whose positions map to 0, 3, 5 and 10 minutes in the listener
            // below. Position 0 is the "none" entry.
            for (int i = 0; i < 4; i++) {
                if (i == 0) {
                    minutes.add("不需要");
                } else if (i == 1) {
                    minutes.add("3");
                } else if (i == 2) {
                    minutes.add("5");
                } else {
                    minutes.add("10");
                }
            }

            TextView tvConfirm = (TextView) finder.getView(IdRes2.tv_label_title);
            TextView tv_time_stop = (TextView) finder.getView(IdRes2.tv_time_stop);
            tvConfirm.setText(getResources().getString(StringResources.wait_later));
            // The hint shows the current laterMinute, while the wheel itself always opens on the
            // first entry.
            tv_time_stop.setText(getResources().getString(StringResources.ring) + laterMinute + getResources().getString(StringResources.remind_minute_later));
            WheelView wheelMinuteView = (WheelView) finder.getView(IdRes2.wheelMinuteView);
            wheelMinuteView.setTypeface(typeface);
            wheelMinuteView.setData(minutes);
            wheelMinuteView.setOnItemSelectedListener((wheelView, data, position) -> {
                // Turns the position into minutes: 0 gives 0, 1 gives 3, 2 gives 5, and anything
                // else gives 10.
                if (position == 0) {
                    picked[0] = 0;
                } else if (position == 1) {
                    picked[0] = 3;
                } else if (position == 2) {
                    picked[0] = 5;
                } else {
                    picked[0] = 10;
                }
                if (position == 0) {
                    tv_time_stop.setText("关闭再睡一会");
                } else {
                    tv_time_stop.setText(getResources().getString(StringResources.ring) + picked[0]
                            + getResources().getString(StringResources.remind_minute_later));
                }

            });
            wheelMinuteView.setSelectedItemPosition(0);
        });
        dialog.onClickToDismiss(IdRes2.tv_i_know, new per.goweii.anylayer.LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(per.goweii.anylayer.AnyLayer builder, View clickedView) {
                // Only this confirm button takes the choice. A value of 0 is shown as the "none"
                // text, and any other value as minutes, for example "5" plus the minute string.
                laterMinute = picked[0];
                if (laterMinute != 0) {
                    laterMinuteText.setText(laterMinute + getResources().getString(StringResources.minute));
                } else {
                    laterMinuteText.setText("不需要");
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onRingtonePlayed(boolean isLocalRingtone, String path, String name) {
        // The field is checked before and again inside the posted block. The view is then touched
        // on the UI thread whatever thread the picker calls from.
        if (ringNameText == null) return;
        runOnUiThread(() -> {
            // The path becomes the "path" extra passed to SleepingActivity on the next start.
            ringPath = path;
            if (ringNameText != null) ringNameText.setText(ellipsize(name));
        });
    }

    @Override
    public void onRingtoneSelected(String path, String name) {
        if (ringNameText == null) return;
        runOnUiThread(() -> {
            // A selected ringtone replaces ringPath exactly as a played preview does, so the last
            // callback of either kind wins.
            ringPath = path;
            if (ringNameText != null) ringNameText.setText(ellipsize(name));
        });
    }

    /**
     * Null or empty input returns null. Text longer than 8 characters keeps its first 8 plus
     * "...", so "abcdefghij" becomes "abcdefgh...", while 8 characters or fewer are returned as
     * given.
     */
    public final String ellipsize(String text) {
        if (TextUtils.isEmpty(text)) return null;
        return text.length() > 8 ? text.substring(0, 8) + "..." : text;
    }


    /**
     * Computes the seconds from now until the next occurrence of hour:minute on a 24-hour clock,
     * then formats them as hours and minutes. A target already passed today, including the current
     * minute's own target, wraps to tomorrow.
     */
    public final String formatWaitTime(int hour, int minute) {
        int diffHour = 0;
        int diffMinute = 0;
        int remindWaitSecond = 0;
        int currentHour = DateUtils.getHour(System.currentTimeMillis());
        int currentMinute = DateUtils.getMinute(System.currentTimeMillis());
        // A later hour today: if the target minute is below the current one, an hour is borrowed.
        // For example, now 06:40 and target 08:15 gives (8-6-1)h plus (15+60-40)min, which is
        // 1h35.
        if (currentHour < hour) {
            //当天时间比现在时间大
            if (minute < currentMinute) {
                diffHour = (hour - currentHour - 1) * 60 * 60;
                diffMinute = (minute + 60 - currentMinute) * 60;
                remindWaitSecond = diffHour + diffMinute;
            } else {
                diffHour = (hour - currentHour) * 60 * 60;
                diffMinute = (minute - currentMinute) * 60;
                remindWaitSecond = diffHour + diffMinute;
            }
        } else {
            // This is reached only when both hours are equal. A minute still ahead gives the plain
            // difference, for example 07:10 to 07:25 is 15 minutes; an equal minute gives 0.
            if (currentHour <= hour) {
                // 同一小时
                if (minute < currentMinute) {
                    //分钟已过,顺延到第二天
                    diffMinute = (minute + 60 - currentMinute) * 60;
                    // A minute already past in the same hour waits 23 hours plus the borrowed
                    // minutes. For example, now 07:40 and target 07:15 gives 23h plus
                    // (15+60-40)min, which is 23h35.
                    remindWaitSecond = 23 * 60 * 60 + diffMinute;
                } else {
                    diffMinute = (minute - currentMinute) * 60;
                    remindWaitSecond = diffMinute;
                }

            } else {
                //现在时刻>设置的时刻,顺延到第二天
                if (minute < currentMinute) {
                    // The target hour is earlier than now, so 24 hours are added. For example, now
                    // 22:40 and target 07:15 gives (7+24-22-1)h plus 35min, which is 8h35.
                    diffHour = (hour + 24 - currentHour - 1) * 60 * 60;
                    diffMinute = (minute + 60 - currentMinute) * 60;
                    remindWaitSecond = diffHour + diffMinute;
                } else {
                    diffHour = (hour + 24 - currentHour) * 60 * 60;
                    diffMinute = (minute - currentMinute) * 60;
                    remindWaitSecond = diffHour + diffMinute;
                }
            }
        }

        // Splits the seconds into whole hours and leftover minutes. For example, 30900 seconds
        // gives 8 hours and 515-480, which is 35 minutes.
        int diffHours = remindWaitSecond / 60 / 60;
        int diffMinutes = remindWaitSecond / 60 - diffHours * 60;
        return "预计等待时间：" + diffHours + getResources().getString(StringResources.hour) + diffMinutes + getResources().getString(StringResources.minute);
    }


}
