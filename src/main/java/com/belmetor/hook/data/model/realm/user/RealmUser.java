/*
 * Stores a user in Realm, keyed by userId, with profile text, a token and an interest list of
 * RealmStringObject rows. As in the other Realm models here, public accessors delegate to
 * realmGet$/realmSet$ methods so a proxy subclass can override them. The constructor injects the
 * proxy's context before it touches any field.
 */
package com.belmetor.hook.data.model.realm.user;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import unnamed.RealmUserInterface;

public class RealmUser extends RealmObject implements RealmUserInterface {
    private String avatarUrl;
    private String email;
    private String gender;
    /**
     * The realmGet$/realmSet$ pair for this field uses the raw RealmList type. The typed
     * getInterest and setInterest keep the elements as RealmStringObject.
     */
    private RealmList<RealmStringObject> interest;
    private String name;
    private String token;
    /**
     * Primary key: only one stored row per userId.
     */
    @PrimaryKey
    private String userId;

    public RealmUser() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Gives an unmanaged user an empty list rather than null, so getInterest().add(...) works
        // right after construction; setInterest(null) would undo this.
        realmSet$interest(new RealmList<>());
    }

    public String getAvatarUrl() {
        return realmGet$avatarUrl();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getGender() {
        return realmGet$gender();
    }

    /**
     * Returns the held list itself rather than a copy, so adding to it changes this user's
     * interests.
     */
    public RealmList<RealmStringObject> getInterest() {
        return realmGet$interest();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getToken() {
        return realmGet$token();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    @Override
    public String realmGet$avatarUrl() {
        return this.avatarUrl;
    }

    @Override
    public String realmGet$email() {
        return this.email;
    }

    @Override
    public String realmGet$gender() {
        return this.gender;
    }

    @Override
    public RealmList realmGet$interest() {
        return this.interest;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$token() {
        return this.token;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$avatarUrl(String str) {
        this.avatarUrl = str;
    }

    @Override
    public void realmSet$email(String str) {
        this.email = str;
    }

    @Override
    public void realmSet$gender(String str) {
        this.gender = str;
    }

    @Override
    public void realmSet$interest(RealmList realmList) {
        this.interest = realmList;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    @Override
    public void realmSet$token(String str) {
        this.token = str;
    }

    @Override
    public void realmSet$userId(String str) {
        this.userId = str;
    }

    public void setAvatarUrl(String str) {
        realmSet$avatarUrl(str);
    }

    public void setEmail(String str) {
        realmSet$email(str);
    }

    public void setGender(String str) {
        realmSet$gender(str);
    }

    public void setInterest(RealmList<RealmStringObject> realmList) {
        realmSet$interest(realmList);
    }

    public void setName(String str) {
        realmSet$name(str);
    }

    public void setToken(String str) {
        realmSet$token(str);
    }

    /**
     * Realm rejects changing the primary key of a user it already manages, so set the id before
     * storing.
     */
    public void setUserId(String str) {
        realmSet$userId(str);
    }

}
