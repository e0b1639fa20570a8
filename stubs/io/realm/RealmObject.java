/* Stand-in (in-memory Realm): base class of stored models. */
package io.realm;

import io.realm.internal.ObjectStore;

public abstract class RealmObject {

    /** Removes this object from the store. */
    public final void deleteFromRealm() {
        // This stub needs no write transaction, unlike Realm.
        ObjectStore.remove(this);
    }
}
