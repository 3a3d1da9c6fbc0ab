// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy: the interface of generated managed proxies.
// This in-memory store keeps the model objects themselves, so no class implements it here.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
