package app.common.base.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app's key-value store (oaid, notification counters, battery charging start, alarm settings
 * and sleep records): one shared instance over the default SPUtils preferences, the same store
 * NewNoticeActivity writes its repeat snapshot to.
 */
public class PrefsManager {

    public static PrefsManager instance;

    /**
     * synchronized keeps two first callers from each building an instance.
     */
    public static synchronized PrefsManager getInstance() {
        if (instance == null) {
            instance = new PrefsManager();
        }
        return instance;
    }

    /**
     * Looked up on each call, so every method reads and writes the default SPUtils file.
     */
    public SPUtils sp() {
        return SPUtils.getInstance();
    }

    public String getString(String key) {
        return sp().getString(key);
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public void put(String key, String value) {
        sp().put(key, value);
    }

    /**
     * Same write as putLong; read either back with getLong.
     */
    public void put(String key, long value) {
        sp().put(key, value);
    }

    /**
     * Stored as an int, so read it back with getInt; SharedPreferences throws ClassCastException
     * for a long read.
     */
    public void putInt(String key, int value) {
        sp().put(key, value);
    }

    public void putLong(String key, long value) {
        sp().put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        sp().put(key, value);
    }

    public void remove(String key) {
        sp().remove(key);
    }
}
