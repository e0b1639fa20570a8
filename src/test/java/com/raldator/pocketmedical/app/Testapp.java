package com.raldator.pocketmedical.app;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * The Application Robolectric runs in tests (its "Test" + class name rule): the app itself, with the
 * crash reporter's upload address pointed at this machine, so no test reaches an outside host.
 */
public class Testapp extends app {

    @Override
    public void onCreate() {
        // Set before super.onCreate() so the loopback address (port 9) is already in place for
        // anything reported during start-up.
        CrashReport.setServerUrl("http://127.0.0.1:9/");
        super.onCreate();
    }
}
