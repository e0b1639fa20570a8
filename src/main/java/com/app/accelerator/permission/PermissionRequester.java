package com.app.accelerator.permission;

import com.raldator.weather.core.utils.PermissionApply;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
 * The accelerator's name for com.raldator.weather.core.utils.PermissionApply (same contract): the
 * host app asks for the permissions on the module's behalf. welcomeText is the host's "already
 * asked" preference key, rationale the text shown before the system request.
 */
public interface PermissionRequester extends PermissionApply {
    void requestPermission(BFYBaseActivity mContext, String welcomeText, String rationale, String[] permissions, PermissionCallback callback);

    @Override
    default void onApply(BFYBaseActivity activity, String title, String msg, String[] permissions, com.raldator.weather.core.utils.PermissionCallback callback) {
        // Adapts the weather module's call: title becomes welcomeText, msg the rationale, and its
        // callback is wrapped by method reference. Implementers write only requestPermission.
        requestPermission(activity, title, msg, permissions, callback::onSuccess);
    }
}
