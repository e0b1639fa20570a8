/* Stand-in (in-memory Realm): the Realm class; all instance members are in app.db.m_2. */
package io.realm;

import app.db.DataManager;

public class Realm extends DataManager {

    public static Realm getDefaultInstance() {
        return new Realm();
    }
}
