/*
 * Stand-in (in-memory Realm): the Realm instance API. The code names Realm three ways (app.db.m_2,
 * app.db.DataManager, io.realm.Realm); they are one chain, io.realm.Realm extends DataManager
 * extends m_2, and every instance is an io.realm.Realm on the one in-memory store
 * (io.realm.internal.ObjectStore). a()/beginTransaction() begin a write, g()/commitTransaction()
 * commit it, a(object) stores an unmanaged object, b(Class) starts a query.
 */
package app.db;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.internal.ObjectStore;

public abstract class m_2 {
    private boolean inTransaction;

    public static m_2 u() {
        return Realm.getDefaultInstance();
    }

    public void a() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void g() {
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction");
        }
        inTransaction = false;
    }

    public void beginTransaction() {
        a();
    }

    public void commitTransaction() {
        g();
    }

    public <E> E a(E object) {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction");
        }
        ObjectStore.add(object);
        return object;
    }

    public <E> RealmQuery<E> b(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }
}
