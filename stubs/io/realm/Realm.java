/*
 * Stand-in (in-memory Realm): the Realm class. Every instance works on the one in-memory store
 * (io.realm.internal.ObjectStore). init starts the process's store empty (records live in memory
 * only). beginTransaction() begins a write, commitTransaction() commits it, copyToRealm(object)
 * stores an unmanaged object, where(Class) starts a query.
 */
package io.realm;

import android.content.Context;

import io.realm.internal.ObjectStore;

public class Realm {
    private static RealmConfiguration defaultConfig;

    private boolean inTransaction;

    public static void init(Context context) {
        // Empties the store, unlike Realm, whose init keeps stored data.
        ObjectStore.clear();
    }

    public static void setDefaultConfiguration(RealmConfiguration config) {
        defaultConfig = config;
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction");
        }
        inTransaction = false;
    }

    public <E> E copyToRealm(E object) {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction");
        }
        ObjectStore.add(object);
        // Returns the object itself, while Realm returns a managed copy.
        return object;
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }
}
