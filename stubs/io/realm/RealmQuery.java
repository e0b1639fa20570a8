/*
 * Stand-in (in-memory Realm): a query on one model class. equalTo(field, value) adds the
 * condition to this query.
 */
package io.realm;

import io.realm.internal.ObjectStore;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmQuery<E> {
    private final Class<E> clazz;
    private final Map<String, Object> conditions = new LinkedHashMap<>();

    public RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        // Names are checked only when the query runs and must be public fields; Realm checks them
        // at equalTo.
        conditions.put(fieldName, value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        conditions.put(fieldName, value);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(clazz, new LinkedHashMap<>(conditions), null, Sort.ASCENDING);
    }

    public E findFirst() {
        List<E> rows = ObjectStore.select(clazz, conditions);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
