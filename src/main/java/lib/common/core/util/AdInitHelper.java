/*
 * Reads the running app's package name, display label and version from the PackageManager, using
 * the Application that app.getApplicationInstance returns on each call.
 */
package lib.common.core.util;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.raldator.pocketmedical.app.app;

/** The app's own package name, label and version, read from the PackageManager. */
public class AdInitHelper {

    public static String getAppPackageName() {
        return app.getApplicationInstance().getPackageName();
    }

    public static String getAppName() {
        Application application = app.getApplicationInstance();
        return application.getApplicationInfo().loadLabel(application.getPackageManager()).toString();
    }

    public static String getAppVersionName() {
        // versionName may be null in a PackageInfo, so callers get an empty string instead.
        String name = packageInfo().versionName;
        return name == null ? "" : name;
    }

    public static int getAppVersionCode() {
        // versionCode is the int field of PackageInfo; newer platforms deprecate it in favour of
        // longVersionCode.
        return packageInfo().versionCode;
    }

    private static PackageInfo packageInfo() {
        Application application = app.getApplicationInstance();
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package is not expected to fail, so the checked exception
            // becomes an unchecked one that callers need not handle.
            throw new IllegalStateException(e);
        }
    }
}
