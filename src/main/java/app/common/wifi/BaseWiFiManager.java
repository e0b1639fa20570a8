package app.common.wifi;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import java.util.List;

/**
 * The system WifiManager behind the accelerator: Wi-Fi on/off, scans, the current connection and
 * connecting to a scanned network. Results arrive as broadcasts (see WiFiManager's receiver).
 */
public class BaseWiFiManager {

    public WifiManager wifiManager;
    public Context context;

    public BaseWiFiManager(Context context) {
        // The application context keeps a passed Activity from being held here, and is why
        // NEW_TASK is added below.
        this.context = context.getApplicationContext();
        wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

    /**
     * Apps targeting Android 10 or later may not switch Wi-Fi themselves; the system's Wi-Fi panel
     * is opened for the user instead.
     */
    public void setWifiEnabled(boolean enabled) {
        // The panel opens only when the call returns false on Q or later; a false on older
        // releases does nothing.
        if (!wifiManager.setWifiEnabled(enabled) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // NEW_TASK is required because the start comes from a non-Activity context.
            context.startActivity(new Intent(Settings.Panel.ACTION_WIFI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public boolean startScan() {
        return wifiManager.startScan();
    }

    public List<ScanResult> getScanResults() {
        return wifiManager.getScanResults();
    }

    public WifiInfo getConnectionInfo() {
        return wifiManager.getConnectionInfo();
    }

    /**
     * Adds the network (open, WEP or WPA/WPA2 by its capabilities) and connects to it.
     *
     * @return false when the system refused the network; the outcome of a started attempt comes
     * back through the supplicant state broadcasts.
     */
    public boolean connect(ScanResult scanResult, String password) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration wants the SSID in double quotes, e.g. Home becomes "Home".
        config.SSID = "\"" + scanResult.SSID + "\"";
        // Null capabilities are treated as an open network.
        String capabilities = scanResult.capabilities == null ? "" : scanResult.capabilities;
        // WEP is tested first, so capabilities naming both WEP and PSK are set up as WEP.
        if (capabilities.contains("WEP")) {
            // The quoted key is taken as an ASCII passphrase, not hex.
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else if (capabilities.contains("PSK")) {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        int networkId = wifiManager.addNetwork(config);
        // addNetwork returns -1 on refusal; enableNetwork with true also disables the other saved
        // networks.
        return networkId != -1 && wifiManager.enableNetwork(networkId, true);
    }

    /**
     * Open networks need no password; WEP and WPA/WPA2 personal ones do.
     */
    public static boolean isSecured(ScanResult scanResult) {
        // Same test as connect, so a network judged open here gets KeyMgmt.NONE there.
        String capabilities = scanResult.capabilities == null ? "" : scanResult.capabilities;
        return capabilities.contains("WEP") || capabilities.contains("PSK");
    }
}
