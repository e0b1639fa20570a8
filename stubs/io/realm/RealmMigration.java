/*
 * Stand-in (in-memory Realm): RealmMigration. The in-memory store holds no file of an older
 * schema, so nothing runs a migration here.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
