/*
 * Robolectric tests of the network accelerator screen against the shadowed WifiManager. setUp
 * clears the WiFiManager singleton and seeds Wi-Fi as enabled with two scan results. open starts
 * the screen through its static starter, with a requester that records the permissions asked for
 * and grants them at once. The first test checks the list, a rescan, a failed connect to an open
 * network and turning Wi-Fi off; the second connects to a secured network through the password
 * dialog. State changes reach the screen only through broadcasts followed by an idle main looper,
 * sent by broadcast and supplicant.
 */
package com.raldator.network_accelerator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.accelerator.permission.PermissionRequester;
import com.mpj.ut4h.xwh8.R;
import com.raldator.network_accelerator.wifi.WiFiManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NetworkAcceleratorModuleTest {

    private Application app;
    private WifiManager wifi;
    private String[] asked;

    @Before
    public void setUp() {
        // The singleton keeps the first application's Wi-Fi service; each test has a new application.
        WiFiManager.instance = null;
        app = RuntimeEnvironment.getApplication();
        wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        // Cafe's capabilities are [ESS] only and Home's include WPA2-PSK, so the tests expect Cafe
        // to connect directly and Home to ask for a password.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:01", "[ESS]", -50, 2412),
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:02", "[WPA2-PSK-CCMP][ESS]", -60, 2437)));
    }

    /** The host grants location the way WeatherFragment's requester does once it is allowed. */
    private NetworkAcceleratorActivity open() {
        // The permissions are also granted in the shadow application, so a direct permission check
        // passes as well as the requester callback.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity tools = Robolectric.buildActivity(Activity.class).setup().get();
        // Keeps the requested permissions for the first test to compare and reports success at
        // once.
        PermissionRequester requester = (activity, welcomeText, rationale, permissions, callback) -> {
            asked = permissions;
            callback.onSuccess();
        };
        NetworkAcceleratorActivity.startActivity(tools, "YOUR_APP_KEY", requester);
        Intent intent = shadowOf(tools).getNextStartedActivity();
        return Robolectric.buildActivity(NetworkAcceleratorActivity.class, intent).setup().get();
    }

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        // Receivers run on the main looper, so it is idled before any assertion reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tap(ListView list, int position) {
        // performItemClick needs a row view; one is made from the adapter for that position, and
        // the position also serves as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Sets the SSID the connection info reports, then sends a supplicant state change the way the
     * platform announces connect progress.
     */
    private void supplicant(SupplicantState state, String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
        // The cast picks the Parcelable overload of putExtra for the SupplicantState.
        broadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NEW_STATE, (android.os.Parcelable) state));
    }

    @Test
    public void asksLocationListsNetworksAndReportsAFailedConnectThenWifiOff() {
        NetworkAcceleratorActivity screen = open();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, asked);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvSecurity).getVisibility());
        assertEquals("关闭Wi-Fi", text(screen, R.id.tv_wifi_switch));
        ListView list = screen.findViewById(R.id.lv_wifi);
        assertEquals(2, list.getAdapter().getCount());
        // A row joins the SSID, the signal level in dBm and a security label; Cafe's [ESS]
        // capabilities give the open label.
        assertEquals("Cafe | -50 dBm | 开放", list.getAdapter().getItem(0));

        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Office", "00:11:22:33:44:03", "[ESS]", -40, 2462),
                ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:01", "[ESS]", -55, 2412),
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:02", "[WPA2-PSK-CCMP][ESS]", -65, 2437)));
        // The new results reach the list only through the scan-results broadcast.
        broadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        assertEquals(3, list.getAdapter().getCount());

        // Row 1 is now Cafe, an open network, so tapping it connects without a dialog.
        tap(list, 1);
        assertTrue(shadowOf(wifi).getLastEnabledNetwork() != null);
        assertEquals("正在连接 Cafe", text(screen, R.id.tv_connect_state));
        supplicant(SupplicantState.DISCONNECTED, "Cafe");
        // The failure names the network as WifiInfo.getSSID returns it, in quotes, while the
        // connecting text used the plain scan name.
        assertEquals("连接失败 \"Cafe\"", text(screen, R.id.tv_connect_state));

        // Turning Wi-Fi off shows only after the disabled-state broadcast: the button label
        // switches back and the list empties.
        screen.findViewById(R.id.tv_wifi_switch).performClick();
        assertTrue(!wifi.isWifiEnabled());
        broadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        assertEquals("打开Wi-Fi", text(screen, R.id.tv_wifi_switch));
        assertEquals(0, list.getAdapter().getCount());

    }

    @Test
    public void securedNetworkTakesAPasswordAndReportsTheConnection() {
        NetworkAcceleratorActivity screen = open();
        // With the setUp results, row 1 is Home, which needs a password, so a dialog opens instead
        // of a connect.
        tap(screen.findViewById(R.id.lv_wifi), 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The password field is found by walking the dialog's view tree for the first EditText.
        EditText password = findEditText(dialog.getWindow().getDecorView());
        password.setText("secret99");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The saved configuration wraps the SSID and the key in quotes, as WifiConfiguration
        // expects for text values.
        WifiConfiguration config = wifi.getConfiguredNetworks().get(0);
        assertEquals("\"Home\"", config.SSID);
        assertEquals("\"secret99\"", config.preSharedKey);
        assertEquals("正在连接 Home", text(screen, R.id.tv_connect_state));

        // COMPLETED is reported as connected, again with the quoted SSID.
        supplicant(SupplicantState.COMPLETED, "Home");
        assertEquals("已连接 \"Home\"", text(screen, R.id.tv_connect_state));
    }

    /**
     * Depth-first search that returns the first EditText it meets, or null when the tree has none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
