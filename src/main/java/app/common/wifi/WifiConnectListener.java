package app.common.wifi;

/**
 * Follows a connection: every supplicant state change, then success or failure with the SSID.
 */
public interface WifiConnectListener {
    /**
     * The state arrives as text, not as the SupplicantState enum.
     */
    void onConnecting(String supplicantState);

    void onConnectSuccess(String ssid);

    void onConnectFailure(String ssid);
}
