/*
 * Single no-argument hook for reporting success, as passed to PermissionApply.onApply.
 */
package com.raldator.weather.core.utils;

public interface PermissionCallback {
    void onSuccess();
}
