/*
 * Ties the screen to WiFiManager. startActivity parks the host's PermissionRequester in a static
 * field; initBaseView wires the views and asks for location through it, and only its success
 * callback runs startWifiWork. That method sets this activity as the manager's static state, scan
 * and connection callbacks and registers the broadcast receiver. From then on the callbacks redraw
 * the switch label, the current network, the connection text and the list. onDestroy unregisters
 * the receiver and clears the static callbacks.
 */
package com.raldator.network_accelerator;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.accelerator.permission.PermissionRequester;
import com.mpj.ut4h.xwh8.R;
import com.raldator.network_accelerator.wifi.WiFiManager;
import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.common.wifi.BaseWiFiManager;
import app.common.wifi.WifiConnectListener;
import app.common.wifi.WifiScanListener;
import app.common.wifi.WifiStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Network accelerator: after the host app has granted location (needed for scan results), it
 * follows Wi-Fi through WiFiManager and shows the state, the current connection and the networks
 * around; tapping a network connects to it.
 */
public class NetworkAcceleratorActivity extends BFYBaseActivity implements WifiStateListener, WifiScanListener, WifiConnectListener {

    /**
     * The host's requester is an anonymous object bound to its fragment and can't travel in an
     * Intent, so it is kept here for the activity that is being started.
     */
    public static PermissionRequester permissionRequester;

    public WiFiManager wiFiManager;
    /**
     * Set only in startWifiWork, so onDestroy unregisters it only when it was registered.
     */
    public WiFiManager.WiFiNetworkBroadcastReceiver wifiReceiver;
    public TextView wifiSwitch;
    public TextView currentWifi;
    public TextView connectState;
    public ListView wifiList;
    /**
     * Kept in step with the adapter rows: onScanResults adds to both in one loop, so row i is
     * scanResults.get(i), which the item click relies on.
     */
    public List<ScanResult> scanResults = new ArrayList<>();
    public ArrayAdapter<String> wifiAdapter;

    public static void startActivity(Activity from, String key, PermissionRequester requester) {
        // Static, so each start replaces the requester for the whole process.
        permissionRequester = requester;
        Intent intent = new Intent(from, NetworkAcceleratorActivity.class);
        intent.putExtra("security", key);
        from.startActivity(intent);
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_network_accelerator;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setBarForBlack();
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(getPackageName(), getIntent().getStringExtra("security")) ? View.GONE : View.VISIBLE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        wifiSwitch = findViewById(R.id.tv_wifi_switch);
        currentWifi = findViewById(R.id.tv_current_wifi);
        connectState = findViewById(R.id.tv_connect_state);
        wifiList = findViewById(R.id.lv_wifi);
        // Starts empty; rows arrive through onScanResults.
        wifiAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        wifiList.setAdapter(wifiAdapter);
        wifiList.setOnItemClickListener((parent, view, position, id) -> onNetworkClicked(scanResults.get(position)));
        wifiSwitch.setOnClickListener(v -> {
            if (wiFiManager != null) {
                // The label is not changed here; it follows the manager's state callback.
                wiFiManager.setWifiEnabled(!wiFiManager.isWifiEnabled());
            }
        });

        // With no requester, no permission is asked and startWifiWork never runs, leaving the
        // views without Wi-Fi data.
        if (permissionRequester != null) {
            permissionRequester.requestPermission(this, "network_accelerator_location", getString(R.string.accelerator_location_rationale),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, this::startWifiWork);
        }
    }

    public void startWifiWork() {
        wiFiManager = WiFiManager.getInstance(this);
        // These are static, so the most recently started activity is the one held there until
        // onDestroy clears them.
        WiFiManager.wifiStateCallback = this;
        WiFiManager.scanResultsCallback = this;
        WiFiManager.connectionCallback = this;
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        wifiReceiver = new WiFiManager.WiFiNetworkBroadcastReceiver();
        registerReceiver(wifiReceiver, filter);

        // Draws the current state, connection and cached scan results right away, before the fresh
        // scan requested next reports back.
        showWifiState(wiFiManager.isWifiEnabled());
        showCurrentWifi();
        onScanResults(wiFiManager.getScanResults());
        wiFiManager.startScan();
    }

    public void showWifiState(boolean enabled) {
        wifiSwitch.setText(enabled ? R.string.accelerator_wifi_turn_off : R.string.accelerator_wifi_turn_on);
    }

    public void showCurrentWifi() {
        WifiInfo info = wiFiManager.getConnectionInfo();
        // A network id of -1 means no network is associated.
        if (info == null || info.getNetworkId() == -1) {
            currentWifi.setText(R.string.wifi_disconnect);
        } else {
            currentWifi.setText(getString(R.string.accelerator_current_wifi, info.getSSID(), info.getRssi()));
        }
    }

    public void onNetworkClicked(ScanResult scanResult) {
        // Open networks connect at once with an empty password; secured ones ask for it in a
        // dialog.
        if (!BaseWiFiManager.isSecured(scanResult)) {
            connect(scanResult, "");
            return;
        }
        EditText password = new EditText(this);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(this)
                .setTitle(scanResult.SSID)
                .setView(password)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.accelerator_connect, (dialog, which) -> connect(scanResult, password.getText().toString()))
                .show();
    }

    public void connect(ScanResult scanResult, String password) {
        // The connecting text stays until onConnecting, onConnectSuccess or onConnectFailure
        // replaces it.
        if (wiFiManager.connect(scanResult, password)) {
            connectState.setText(getString(R.string.accelerator_connecting, scanResult.SSID));
        } else {
            connectState.setText(getString(R.string.accelerator_connect_failure, scanResult.SSID));
        }
    }

    @Override
    public void onWifiStateChanged(boolean enabled) {
        showWifiState(enabled);
        if (enabled) {
            // Turning Wi-Fi on triggers a scan, and its results come back through onScanResults.
            wiFiManager.startScan();
        } else {
            // With Wi-Fi off, the list is emptied and the current line shows the disconnected
            // text.
            onScanResults(new ArrayList<>());
            showCurrentWifi();
        }
    }

    @Override
    public void onScanResults(List<ScanResult> results) {
        // Rebuilt as a new list each time, and entries with an empty SSID are skipped in both
        // lists. For example, results A, empty, B give two rows, and tapping row 1 connects B.
        scanResults = new ArrayList<>();
        List<String> rows = new ArrayList<>();
        for (ScanResult result : results) {
            if (TextUtils.isEmpty(result.SSID)) continue;
            scanResults.add(result);
            rows.add(getString(R.string.accelerator_network_row, result.SSID, result.level,
                    getString(BaseWiFiManager.isSecured(result) ? R.string.wifi_encryped : R.string.accelerator_open)));
        }
        // Replacing rows through clear and addAll lets the adapter notify the ListView.
        wifiAdapter.clear();
        wifiAdapter.addAll(rows);
    }

    @Override
    public void onConnecting(String supplicantState) {
        connectState.setText(supplicantState);
    }

    @Override
    public void onConnectSuccess(String ssid) {
        connectState.setText(getString(R.string.accelerator_connect_success, ssid));
        // The current-network line is refreshed after either outcome so it matches the new
        // connection.
        showCurrentWifi();
    }

    @Override
    public void onConnectFailure(String ssid) {
        connectState.setText(getString(R.string.accelerator_connect_failure, ssid));
        showCurrentWifi();
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
        }
        // Cleared so the manager no longer reaches this destroyed activity through its static
        // fields.
        WiFiManager.wifiStateCallback = null;
        WiFiManager.scanResultsCallback = null;
        WiFiManager.connectionCallback = null;
    }
}
