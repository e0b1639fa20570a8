/*
 * Stand-in (in-memory Realm): the one object store behind every Realm instance of the process.
 * Realm's native core does not load on a JVM; rows are kept here as the very objects written, in
 * insertion order, shared by all instances and threads.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ObjectStore {
    private static final List<Object> ROWS = new ArrayList<>();

    private ObjectStore() {
    }

    public static synchronized void clear() {
        ROWS.clear();
    }

    public static synchronized void add(Object row) {
        for (Object o : ROWS) {
            if (o == row) return;
        }
        ROWS.add(row);
    }

    public static synchronized void remove(Object row) {
        for (int i = 0; i < ROWS.size(); i++) {
            if (ROWS.get(i) == row) {
                ROWS.remove(i);
                return;
            }
        }
    }

    /** Rows of the class whose public fields equal every given value, in insertion order. */
    public static synchronized <E> List<E> select(Class<E> clazz, Map<String, Object> equalTo) {
        List<E> out = new ArrayList<>();
        for (Object o : ROWS) {
            if (!clazz.isInstance(o)) continue;
            boolean match = true;
            for (Map.Entry<String, Object> e : equalTo.entrySet()) {
                if (!Objects.equals(field(o, e.getKey()), e.getValue())) {
                    match = false;
                    break;
                }
            }
            if (match) out.add(clazz.cast(o));
        }
        return out;
    }

    public static Object field(Object row, String name) {
        try {
            return row.getClass().getField(name).get(row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Invalid field name: " + name, e);
        }
    }
}
