package com.raldator.pocketmedical.util;

import android.content.Context;

/** Builds the app's dialogs. */
public class DialogHelper {

    /** A wait dialog with the message, not yet shown. */
    public static WaitDialog getWaitDialog(Context context, String message) {
        // The caller shows and dismisses it; the user cannot cancel it.
        return new WaitDialog(context, message);
    }
}
