/* Stand-in (in-memory Realm): DynamicRealm, as a migration sees it. */
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
