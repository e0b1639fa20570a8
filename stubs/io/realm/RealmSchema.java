/* Stand-in (in-memory Realm): RealmSchema; get(className) makes the class schema on first use. */
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public RealmObjectSchema get(String className) {
        // This stub creates an unknown class, while Realm returns null.
        return classes.computeIfAbsent(className, name -> new RealmObjectSchema());
    }
}
