package com.raldator.zh.bafenyilib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.Enum;

/**
 * Stand-in for the maker's SDK entry points. No server is asked: getTenseCity answers at once,
 * the page, score, share and update requests are handed to Android by intent, and the reports
 * keep nothing.
 */
public final class BFYMethod {

    private BFYMethod() {
    }

    public static void getTenseCity(String appId, String appSecret, String channel,
                                     BFYMethodListener.GetTenseCityListener listener) {
        listener.onResult(BFYConfig.getTenseCity(), "", "", "");
    }

    public static void setPhoneState(boolean phoneState) {
    }

    public static void report(Activity activity, String event) {
    }

    /** Opens the maker's page of that type; its address is the remote parameter named after the type. */
    public static void openUrl(BFYBaseActivity activity, Enum.UrlType type) {
        String url = BFYConfig.getOtherParamsForKey(type.name(), "");
        if (!TextUtils.isEmpty(url)) {
            start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public static void score(Activity activity) {
        start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        start(activity, Intent.createChooser(intent, null));
    }

    public static void updateApk(Activity activity) {
        score(activity);
    }

    public static void getUpdateType(boolean silent, boolean manual, BFYMethodListener.GetUpdateTypeListener listener) {
        boolean newer = Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode());
        listener.onResult(newer ? Enum.ShowUpdateType.ShowUpdateTypeUpdate : Enum.ShowUpdateType.ShowUpdateTypeNone);
    }

    public static String getRelyVersion(String param) {
        return param;
    }

    /** The maker's "more apps" entry is shown only when the server lists apps. */
    public static void setShowMoreApp(View view) {
        view.setVisibility(BFYConfig.getMoreAppPics().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
