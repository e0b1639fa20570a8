/*
 * Stand-in (in-memory Realm): marker of Realm's generated proxies; realm$injectObjectContext()
 * injects the object context.
 * The in-memory store keeps plain model objects, so nothing implements it here.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
