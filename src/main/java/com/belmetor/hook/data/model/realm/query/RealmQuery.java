/*
 * Stores a named entry with an integer counter in Realm, keyed by id. Getters and setters pass
 * through realmGet$/realmSet$ accessors so a Realm proxy subclass can override them. Each
 * constructor injects the object context first when the instance is such a proxy.
 */
package com.belmetor.hook.data.model.realm.query;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import unnamed.RealmQueryInterface;

/**
 * Shares its simple name with io.realm.RealmQuery, so a file that uses both must fully qualify one
 * of them.
 */
public class RealmQuery extends RealmObject implements RealmQueryInterface{
    String name;
    /**
     * Primary key: two stored entries cannot share an id.
     */
    @PrimaryKey
    String id;
    /**
     * Primitive int, so it starts at 0 and is never null; the two-argument constructor leaves it
     * at 0.
     */
    int count;

    public RealmQuery() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmQuery(String name, String id) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name(name);
        realmSet$id(id);
    }

    public RealmQuery(String name, String id, int count) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name(name);
        realmSet$id(id);
        // Set after name and id, through the accessor, so a proxy's override receives it.
        realmSet$count(count);
    }

    public int getCount() {
        return realmGet$count();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    @Override
    public int realmGet$count() {
        return this.count;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$count(int i) {
        this.count = i;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    public void setCount(int i) {
        realmSet$count(i);
    }

    public void setId(String str) {
        realmSet$id(str);
    }

    public void setName(String str) {
        realmSet$name(str);
    }
}
