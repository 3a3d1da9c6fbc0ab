/*
 * Wraps a single String in a Realm object; RealmUser uses it as the element type of its interest
 * list. Access goes through realmGet$/realmSet$ so a Realm proxy can override it.
 */
package com.belmetor.hook.data.model.realm.user;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import unnamed.RealmStringObjectInterface;

public class RealmStringObject extends RealmObject implements RealmStringObjectInterface {
    /**
     * No primary key, so equal strings are stored as separate rows.
     */
    private String string;

    public RealmStringObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getString() {
        return realmGet$string();
    }

    @Override
    public String realmGet$string() {
        return this.string;
    }

    @Override
    public void realmSet$string(String str) {
        this.string = str;
    }

    public void setString(String str) {
        realmSet$string(str);
    }
}
