/*
 * Stand-in (in-memory Realm): Realm's static set-up under the name the code uses. init starts the
 * process's store empty (records live in memory only).
 */
package app.db;

import android.content.Context;

import io.realm.Realm;
import io.realm.internal.ObjectStore;

public abstract class DataManager extends m_2 {
    private static RealmConfig defaultConfig;

    public static void init(Context context) {
        ObjectStore.clear();
    }

    public static void setDefaultConfig(RealmConfig config) {
        defaultConfig = config;
    }

    public static DataManager getInstance() {
        return Realm.getDefaultInstance();
    }
}
