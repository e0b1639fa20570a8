/*
 * Turns a JSON payload of notification entries into a shared list, then posts one custom-layout
 * notification at a time from it, rotating through the entries. initNewNotifyContentData fills
 * NotifyContentDataBean. setNewNotifications checks that notifications are enabled, a daily cap
 * and a 10-minute gap, then calls setCustomNotificationsNow. That method picks the next entry
 * using a persisted counter and hands it to sendPush, which builds the RemoteViews, the tap intent
 * and the notification. The static notificationManager, the channel id and the notification id
 * 10284 are shared across these calls, and nothing is sent until the list has been filled.
 */
package com.raldator.pocketmedical.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.raldator.pocketmedical.SplashActivity;
import com.raldator.pocketmedical.bean.NotifyContentData;
import com.raldator.pocketmedical.bean.NotifyContentDataBean;
import com.raldator.pocketmedical.blood.util.CommonUtil;
import com.raldator.pocketmedical.push.activity.BrowserUrlActivity;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mpj.ut4h.xwh8.R;

import app.common.base.util.PrefsManager;

import java.util.List;

import org.json.JSONObject;

/**
 * 通知发送类
 */
public class NotificationUtil {
    /**
     * Assigned only inside sendPush, so it stays null until the first push and
     * setCustomNotificationsNow then skips its cancel.
     */
    public static NotificationManager notificationManager = null;

    /**
     * jsonString must be non-null; an empty string returns at once. The "item" value is read as
     * text and parsed by Gson as a list. A parse failure is printed and swallowed, and a null or
     * empty list also leaves the previously stored list in place.
     */
    public static void initNewNotifyContentData(String jsonString) {
        if (jsonString.equals("")) return;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String string = jsonObject.getString("item");
            List<NotifyContentData> notifyContentData = new Gson().fromJson(string, new TypeToken<List<NotifyContentData>>() {
            }.getType());
            if (notifyContentData != null && notifyContentData.size() > 0) {
                NotifyContentDataBean.setInstance(notifyContentData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * url, go and type must be non-null, and type must be integer text, or the call throws before
     * anything is posted.
     */
    public static void sendPush(
            Context context, NotifyContentData data
    ) {
        if (data == null) {
            return;
        }
        String url = data.getUrl();
        String title = data.getTitle();
        String go = data.getGo();
        String content = data.getContent();
        int type = Integer.parseInt(data.getType());
        Log.e("afwafs", "title=" + title);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        // 针对Android O 以上的特别设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id matches the one given to the builder below; vibration and sound are
            // switched off at channel level so Android O+ posts silently.
            NotificationChannel hhh = new NotificationChannel("10284", "notification channel", NotificationManager.IMPORTANCE_DEFAULT);
            hhh.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
            hhh.setDescription("notification description");
            hhh.setLightColor(Color.RED);
            hhh.enableVibration(false); // 振动，禁止
            hhh.setVibrationPattern(new long[]{0});
            hhh.setSound(null, null); // 声音设为null就是禁止
            notificationManager.createNotificationChannel(hhh);
        }
        // Removes any earlier notification under the same id 10284 that notify uses below.
        notificationManager.cancel(10284);
        int layoutId = R.layout.customer_notitfication_layout;
        // Types 111–115 use layout2 and 121–124 use layout2_small; any other type, e.g. 5 or 125,
        // keeps the default layout. These ranges match the dedicated icons in getNotifyIcon.
        if (type >= 111 && type < 116) {
            layoutId = R.layout.customer_notitfication_layout2;
        } else if (type >= 121 && type < 125) {
            layoutId = R.layout.customer_notitfication_layout2_small;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        views.setTextViewText(R.id.title, title); // 必要！代表textView上显示的内容
        views.setTextViewText(R.id.text, content); // 必要！代表textView上显示的内容
        views.setImageViewResource(R.id.icon, getNotifyIcon(type)); // 必要！代表icon图标
        views.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.color_000000_100));
        views.setTextColor(R.id.text, ContextCompat.getColor(context, R.color.color_000000_80));
        Intent intent;
        // An empty url always opens SplashActivity. A non-empty url opens SplashActivity only when
        // go is "appBrowser"; every other go value, including unknown ones, opens
        // BrowserUrlActivity. The extras are attached in both cases.
        if (!url.equals("")) {
            if (go.equals("appBrowser")) {
                intent = new Intent(context, SplashActivity.class);
            } else if (go.equals("systemBrowser")) {
                intent = new Intent(context, BrowserUrlActivity.class);
            } else if (go.equals("alipay")) {
                intent = new Intent(context, BrowserUrlActivity.class);
            } else if (go.equals("weChat")) {
                intent = new Intent(context, BrowserUrlActivity.class);
            } else {
                intent = new Intent(context, BrowserUrlActivity.class);
            }
        } else {
            intent = new Intent(context, SplashActivity.class);
        }
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("go", go);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With the fixed request code 0x01 and FLAG_UPDATE_CURRENT, every push reuses one
        // PendingIntent and overwrites its extras with the latest url, title and go.
        // FLAG_IMMUTABLE satisfies the mutability flag that Android 12+ requires.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0x01, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        // 实例化通知栏构造器NotificationCompat.Builder：
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "10284");
        builder
                .setAutoCancel(true)
                .setContent(views)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(title) // 推送标题
                .setContentText(content) // 推送的内容
                .setVibrate(new long[]{0})
                .setDefaults(16)
                .setSound(null)
                .setGroup("group")
                .setOngoing(false) // ture，设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
                .setSmallIcon(R.mipmap.ic_launcher_round) // 设置图片 必要
                .setChannelId("10284");
        Notification notification = builder.build(); // 创建通知
        // Posting under 10284 is what lets the next sendPush or setCustomNotificationsNow cancel
        // this notification.
        notificationManager.notify(10284, notification); // 发送通知
    }


    /**
     * Cancels the current notification before checking for data, so it is cleared even when
     * nothing new is sent.
     */
    public static void setCustomNotificationsNow(Context context) {
        if (context == null) {
            return;
        }
        if (notificationManager != null) {
            notificationManager.cancel(10284);
        }
        if (NotifyContentDataBean.getInstance() == null) {
            return;
        }
        List<NotifyContentData> notifyContentDataList = NotifyContentDataBean.getInstance().getNotifyContentDataList();
        if (notifyContentDataList == null || notifyContentDataList.size() == 0) {
            return;
        }
        // Round-robin selection: the stored counter modulo the list size gives the index, and the
        // counter is then bumped. Example: with 3 entries and a stored notifyPos of 7, index 1 is
        // sent and 8 is stored. The modulo keeps the index in range even if the list has shrunk.
        int index = PrefsManager.getInstance().getInt("notifyPos", 0) % (notifyContentDataList.size());
        PrefsManager.getInstance().putInt("notifyPos", PrefsManager.getInstance().getInt("notifyPos", 0) + 1);
        sendPush(context, notifyContentDataList.get(index));
    }

    /**
     * Returns without counting anything when the user has disabled notifications.
     */
    public static void setNewNotifications(Context context) {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return;
        }
        // The remote value must be integer text, and it defaults to 5.
        int pushMaxNum = Integer.parseInt(BFYConfig.getOtherParamsForKey("wakeupPushMaxNum", "5"));
        // The key is the month-and-day string for today, so each calendar day starts its own count
        // at 0.
        int num = PrefsManager.getInstance().getInt(CommonUtil.getMonthAndDayToString(System.currentTimeMillis()), 0);
        long lastPushTime = PrefsManager.getInstance().getLong("lastPushTime", 0L);
        Log.e("afwafs", "push1" + (num < pushMaxNum));
        // Both gates must pass, and 10 * 60 * 1000 = 600000 ms. Example: with 4 pushes today and
        // the last one 12 minutes ago, a push is sent and the count becomes 5; after that, 5 < 5
        // fails for the rest of the day.
        if (
                num < pushMaxNum && System.currentTimeMillis() - lastPushTime >= 10 * 60 * 1000
        ) {
            Log.e("afwafs", "push2");
            setCustomNotificationsNow(context);
            // The count and the time are recorded even when setCustomNotificationsNow returns
            // early because there is no data.
            PrefsManager.getInstance().putInt(CommonUtil.getMonthAndDayToString(System.currentTimeMillis()), num + 1);
            PrefsManager.getInstance().putLong("lastPushTime", System.currentTimeMillis());
        }
    }

    /**
     * Types 1–18, 111–115 and 121–124 have their own icons; every other value, including 0 and 19,
     * falls through to icon_notify_19.
     */
    public static int getNotifyIcon(int i) {
        switch (i) {
            case 18:
                return R.mipmap.icon_notify_18;
            case 17:
                return R.mipmap.icon_notify_17;
            case 16:
                return R.mipmap.icon_notify_16;
            case 15:
                return R.mipmap.icon_notify_15;
            case 14:
                return R.mipmap.icon_notify_14;
            case 13:
                return R.mipmap.icon_notify_13;
            case 12:
                return R.mipmap.icon_notify_12;
            case 11:
                return R.mipmap.icon_notify_11;
            case 10:
                return R.mipmap.icon_notify_10;
            case 9:
                return R.mipmap.icon_notify_9;
            case 8:
                return R.mipmap.icon_notify_8;
            case 7:
                return R.mipmap.icon_notify_7;
            case 6:
                return R.mipmap.icon_notify_6;
            case 5:
                return R.mipmap.icon_notify_5;
            case 4:
                return R.mipmap.icon_notify_4;
            case 3:
                return R.mipmap.icon_notify_3;
            case 2:
                return R.mipmap.icon_notify_2;
            case 1:
                return R.mipmap.icon_notify_1;
            case 111:
                return R.mipmap.icon_notify_111;
            case 112:
                return R.mipmap.icon_notify_112;
            case 113:
                return R.mipmap.icon_notify_113;
            case 114:
                return R.mipmap.icon_notify_114;
            case 115:
                return R.mipmap.icon_notify_115;
            case 121:
                return R.mipmap.icon_notify_121;
            case 122:
                return R.mipmap.icon_notify_122;
            case 123:
                return R.mipmap.icon_notify_123;
            case 124:
                return R.mipmap.icon_notify_124;
        }
        return R.mipmap.icon_notify_19;
    }
}
