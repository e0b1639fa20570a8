package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

/**
 * Stand-in for the MSA OAID SDK (a vendor download, not served). No device here offers an
 * advertising id, so InitSdk answers "device not supported" (1008612) and calls no listener.
 */
public final class MdidSdkHelper {

    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        // A fixed answer that ignores every argument and never calls the listener, unlike the SDK.
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
