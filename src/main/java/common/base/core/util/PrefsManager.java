package common.base.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldator.pocketmedical.app.app;

/** The app's small key-value store (oaid, notification counters) over one SharedPreferences file. */
public class PrefsManager {

    private static final PrefsManager INSTANCE = new PrefsManager();

    public static PrefsManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return app.getApplicationInstance().getSharedPreferences("prefs_manager", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
