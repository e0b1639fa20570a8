/*
 * Stand-in (in-memory Realm): RealmMigration. The in-memory store holds no file of an older
 * schema, so nothing runs a migration here.
 */
package app.db;

public interface r {
    void migrate(b realm, long oldVersion, long newVersion);
}
