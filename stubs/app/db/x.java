/* Stand-in (in-memory Realm): RealmSchema; a(className) is get (made on first use). */
package app.db;

import java.util.HashMap;
import java.util.Map;

public class x {
    private final Map<String, ObjectSchema> classes = new HashMap<>();

    public ObjectSchema a(String className) {
        return classes.computeIfAbsent(className, name -> new ObjectSchema());
    }
}
