/*
 * Contract that takes an activity, a title, a message and permission names, and reports success
 * through PermissionCallback.
 */
package com.raldator.weather.core.utils;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

public interface PermissionApply {
    void onApply(BFYBaseActivity activity, String title, String msg, String[] permissions, PermissionCallback callback);
}
