/*
 * Turns system Wi-Fi broadcasts into listener calls. The nested receiver reads Wi-Fi state,
 * network state, scan and supplicant broadcasts and packs what matters into a Message with a
 * numeric what code. It posts that Message to the shared static handler, which passes each code to
 * whichever of the three static listener fields is set at that moment. Callers subscribe by
 * assigning those fields, and the receiver has to be registered with the system before anything
 * flows. Codes 0 and 1 carry no object, code 3 carries the scan result list, and codes 4 to 6
 * carry a String.
 */
package com.raldator.network_accelerator.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.common.wifi.BaseWiFiManager;
import app.common.wifi.WifiConnectListener;
import app.common.wifi.WifiScanListener;
import app.common.wifi.WifiStateListener;

import java.util.List;

public class WiFiManager extends BaseWiFiManager {

    public WiFiManager(Context context) {
        super(context);
    }

    /**
     * Public and static, so it can be read or replaced directly; getInstance only creates an
     * instance while this is null.
     */
    public static WiFiManager instance = null;

    /**
     * The first caller's context builds the single instance, and later context arguments are
     * ignored. The outer null check skips locking once the instance exists, and the inner check
     * inside the lock stops two threads that both saw null from each creating one.
     */
    public static WiFiManager getInstance(Context context) {
        // 为了只产生一个WiFiManager实例，使用双重校验锁方式实现单例
        if (instance == null) {
            synchronized (WiFiManager.class) {
                if (instance == null) instance = new WiFiManager(context);
            }
        }
        return instance;
    }

    //记录刚开启wifi 和 关闭Wifi的状态
    public static WifiStateListener wifiStateCallback;

    //扫描到的 wifiList
    public static WifiScanListener scanResultsCallback;

    //WiFi连接结果的状态接口
    public static WifiConnectListener connectionCallback;
    /**
     * Created with the no-argument Handler constructor when the class is initialised, so it binds
     * to the Looper of that thread, and every listener call runs on that thread.
     */
    public static MessageHandler handler = new MessageHandler();

    /**
     * 静态内部类的 handler，把广播中得到的结果分发给各个回调
     */
    public static class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // There is no case for 2, and any other unlisted code is ignored; a message that
            // arrives while its listener field is null is dropped, not kept for later.
            switch (msg.what) {
                case 0://WIFI状态已打开
                    if (wifiStateCallback != null) {
                        wifiStateCallback.onWifiStateChanged(true);
                    }
                    break;
                case 1://WIFI状态已关闭
                    if (wifiStateCallback != null) {
                        wifiStateCallback.onWifiStateChanged(false);
                    }
                    break;
                case 3://返回WiFi扫描结果
                    if (scanResultsCallback != null) {
                        // The object here is the list returned by getScanResults in the receiver,
                        // cast without an element type.
                        scanResultsCallback.onScanResults((List) msg.obj);
                    }
                    break;
                case 4://wifi连接状态改变中
                    if (connectionCallback != null) {
                        connectionCallback.onConnecting((String) msg.obj);
                    }
                    break;
                case 5://wifi已连接
                    if (connectionCallback != null) {
                        connectionCallback.onConnectSuccess((String) msg.obj);
                    }
                    break;
                case 6://wifi连接失败
                    if (connectionCallback != null) {
                        connectionCallback.onConnectFailure((String) msg.obj);
                    }
                    break;
            }
        }
    }

    //监听系统 WIFI 的状态
    public static class WiFiNetworkBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

            // Only the five listed actions do anything; any other action falls through the switch
            // untouched.
            switch (intent.getAction()) {
                case WifiManager.WIFI_STATE_CHANGED_ACTION:// WIFI状态改变的广播
                    // A missing extra defaults to WIFI_STATE_UNKNOWN and lands in the default
                    // branch. Only ENABLED and DISABLED send messages; the two transitional states
                    // are only logged.
                    switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
                        case WifiManager.WIFI_STATE_ENABLED:
                            Log.i("WiFiManager", "onReceive: WIFI 已打开");
                            handler.sendEmptyMessage(0);
                            break;
                        case WifiManager.WIFI_STATE_ENABLING:
                            Log.i("WiFiManager", "onReceive: 正在打开 WIFI...");
                            break;
                        case WifiManager.WIFI_STATE_DISABLED:
                            Log.i("WiFiManager", "onReceive: WIFI 已关闭");
                            handler.sendEmptyMessage(1);
                            break;
                        case WifiManager.WIFI_STATE_DISABLING:
                            Log.i("WiFiManager", "onReceive: 正在关闭 WIFI...");
                            break;
                        default:
                            Log.i("WiFiManager", "onReceive: WIFI 状态未知!");
                            break;
                    }
                    break;
                case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                    // This action is only logged and sends nothing to the handler, so connection
                    // outcomes come solely from the supplicant branch below.
                    WifiInfo currentInfo = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);
                    if (currentInfo != null && currentInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                        Log.i("WiFiManager", "onReceive: 网络连接成功 ssid = " + currentInfo.getSSID());
                    }
                    break;
                case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION://WiFi扫描结果可用
                    // From Android M the extra reports whether the results were refreshed. Either
                    // way the current list is sent as code 3, so a listener can receive an older
                    // list when the flag is false.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean isScanSuccess = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false);
                        Log.i("WiFiManager", "onReceive: WIFI扫描  " + (isScanSuccess ? "完成" : "未完成"));
                    } else {
                        Log.i("WiFiManager", "onReceive: WIFI扫描完成");
                    }
                    Message message = Message.obtain();
                    message.what = 3;//WiFi扫描结果
                    message.obj = wifiManager.getScanResults();
                    handler.sendMessage(message);
                    break;
                case WifiManager.SUPPLICANT_STATE_CHANGED_ACTION://supplicant 状态改变
                    SupplicantState stateChange = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);

                    //派发当前的状态消息
                    Message msgForSupplicant = Message.obtain();
                    msgForSupplicant.what = 4;
                    msgForSupplicant.obj = stateChange.toString();
                    msgForSupplicant.obj = stateChange.toString();
                    handler.sendMessage(msgForSupplicant);

                    // 根据wifi连接状态 进行具体的处理
                    switch (stateChange) {
                        // DISCONNECTED and INACTIVE share the failure path. The SSID comes from
                        // the current connection info rather than from the intent, and no failure
                        // message is sent when that info is null.
                        case DISCONNECTED:
                        case INACTIVE://网络连接失败
                            WifiInfo connectFailureInfo = wifiManager.getConnectionInfo();
                            Log.i("WiFiManager", "onReceive: INACTIVE 不活跃的  connectFailureInfo = " + connectFailureInfo);
                            if (connectFailureInfo != null) {
                                //wifi连接失败 通过Handler 发送消息
                                Message msg = Message.obtain();
                                msg.what = 6;//WiFi 连接失败
                                msg.obj = connectFailureInfo.getSSID();//绑定SSID

                                handler.sendMessage(msg);
                            }
                            break;
                        case INTERFACE_DISABLED://接口禁用
                            Log.i("WiFiManager", "onReceive: INTERFACE_DISABLED 接口禁用");
                            break;
                        case SCANNING://正在扫描
                            Log.i("WiFiManager", "onReceive: SCANNING 正在扫描");
                            break;
                        case AUTHENTICATING: // 正在验证
                            Log.i("WiFiManager", "onReceive: AUTHENTICATING: // 正在验证");
                            break;
                        case ASSOCIATING://正在关联
                            Log.i("WiFiManager", "onReceive: ASSOCIATING: // 正在关联");
                            break;
                        case ASSOCIATED://已经关联
                            Log.i("WiFiManager", "onReceive: ASSOCIATED: // 已经关联");
                            break;
                        case FOUR_WAY_HANDSHAKE:
                            Log.i("WiFiManager", "onReceive: FOUR_WAY_HANDSHAKE:");
                            break;
                        case GROUP_HANDSHAKE:
                            Log.i("WiFiManager", "onReceive: GROUP_HANDSHAKE:");
                            break;
                        // COMPLETED is the only supplicant state that sends code 5, again using
                        // the SSID from the current connection info.
                        case COMPLETED://完成，代表连接已经建立
                            Log.i("WiFiManager", "onReceive: WIFI_CONNECT_SUCCESS: // 完成");
                            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                            if (wifiInfo != null) {
                                //wifi 已连接 派发消息
                                Message msg = Message.obtain();
                                msg.what = 5;//WiFi 已连接
                                msg.obj = wifiInfo.getSSID();
                                handler.sendMessage(msg);
                            }
                            break;
                        case DORMANT:
                            Log.i("WiFiManager", "onReceive: DORMANT:");
                            break;
                        case UNINITIALIZED:
                            Log.i("WiFiManager", "onReceive: UNINITIALIZED: // 未初始化");
                            break;
                        case INVALID:
                            Log.i("WiFiManager", "onReceive: INVALID: // 无效的");
                            break;
                    }
                    break;
                case WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION://当连接的时候发出的广播
                    // This action is only logged; its connected flag defaults to false when the
                    // extra is absent.
                    boolean isConnected = intent.getBooleanExtra(WifiManager.EXTRA_SUPPLICANT_CONNECTED, false);
                    Log.i("WiFiManager", "onReceive: SUPPLICANT_CONNECTION_CHANGE_ACTION  isConnected = " + isConnected);
                    break;
            }
        }
    }
}
