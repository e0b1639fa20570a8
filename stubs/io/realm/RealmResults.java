/*
 * Stand-in (in-memory Realm): live query results. Every read runs the query (and sort) again, so
 * rows written or deleted later show up. first() and last() answer null
 * when empty.
 */
package io.realm;

import io.realm.internal.ObjectStore;

import java.util.AbstractList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RealmResults<E> extends AbstractList<E> {
    private final Class<E> clazz;
    private final Map<String, Object> conditions;
    private final String sortField;
    private final Sort sortOrder;

    RealmResults(Class<E> clazz, Map<String, Object> conditions, String sortField, Sort sortOrder) {
        this.clazz = clazz;
        this.conditions = conditions;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<E> rows() {
        List<E> rows = ObjectStore.select(clazz, conditions);
        if (sortField != null) {
            Comparator<E> byField = Comparator.comparing(
                    row -> (Comparable) ObjectStore.field(row, sortField),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            rows.sort(sortOrder == Sort.DESCENDING ? byField.reversed() : byField);
        }
        return rows;
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(clazz, conditions, fieldName, sortOrder);
    }

    /**
     * Empty results give null in this stub; Realm's first() throws IndexOutOfBoundsException, and
     * first(default) gives the default.
     */
    public E first() {
        List<E> rows = rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Likewise, Realm's last() throws on empty results instead of giving null.
     */
    public E last() {
        List<E> rows = rows();
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }
}
