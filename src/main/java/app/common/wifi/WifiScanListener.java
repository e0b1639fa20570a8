package app.common.wifi;

import android.net.wifi.ScanResult;

import java.util.List;

/**
 * Receives the system's scan list each time new scan results are available.
 */
public interface WifiScanListener {
    /**
     * The list can be empty, e.g. when no networks are in range.
     */
    void onScanResults(List<ScanResult> results);
}
