/* Stand-in (in-memory Realm): RealmObjectSchema. */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        // A repeated name overwrites here; Realm throws.
        fields.put(fieldName, fieldType);
        return this;
    }
}
