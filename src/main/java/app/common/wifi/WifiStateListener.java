package app.common.wifi;

/**
 * Told when Wi-Fi has finished turning on (true) or off (false).
 */
public interface WifiStateListener {
    void onWifiStateChanged(boolean enabled);
}
