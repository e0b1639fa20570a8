/* Stand-in (in-memory Realm): RealmObjectSchema; a(fieldName, type) is addField. */
package app.db;

import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectSchema {
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();

    public ObjectSchema a(String fieldName, Class<?> fieldType) {
        fields.put(fieldName, fieldType);
        return this;
    }
}
