/* Stand-in (in-memory Realm): sort order of RealmResults. */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
