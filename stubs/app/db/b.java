/* Stand-in (in-memory Realm): DynamicRealm, as a migration sees it; p() is getSchema. */
package app.db;

public class b {
    private final x schema = new x();

    public x p() {
        return schema;
    }
}
