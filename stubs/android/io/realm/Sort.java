// Stand-in for Realm Java's io.realm.Sort: sort order for RealmQuery.findAllSorted.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
