package com.app.accelerator.permission;

/**
 * The accelerator's name for com.raldator.weather.core.utils.PermissionCallback (same contract):
 * called once the requested permissions are granted.
 */
public interface PermissionCallback extends com.raldator.weather.core.utils.PermissionCallback {
}
