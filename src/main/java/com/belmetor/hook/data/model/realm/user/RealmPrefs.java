/*
 * Holds one text value in a Realm object whose getter and setter go through realmGet$/realmSet$ so
 * that a Realm proxy can override them.
 */
package com.belmetor.hook.data.model.realm.user;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import unnamed.RealmPrefsInterface;

public class RealmPrefs extends RealmObject implements RealmPrefsInterface {

    /**
     * No primary key is declared, so Realm allows any number of these rows and cannot update one
     * by key.
     */
    String test;

    public RealmPrefs() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

     public String getTest() {
        return this.realmGet$test();
    }

     @Override
     public String realmGet$test() {
        return this.test;
    }

     @Override
     public void realmSet$test(String str) {
        this.test = str;
    }

     public void setTest(String str) {
        this.realmSet$test(str);
    }
}
