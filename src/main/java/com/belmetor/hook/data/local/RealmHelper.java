/*
 * Stores the user profile, liked products, search-query counts and prefs in a Realm file named
 * "hookAndroid.realm". It converts between the app's plain models (User, Product, Query) and their
 * Realm counterparts. The constructor opens one Realm instance and every method reuses it. Realm
 * instances are bound to the thread that opened them, so calls must come from the thread that
 * built this object. Each write runs inside a transaction, and copyToRealmOrUpdate replaces a
 * stored object that has the same primary key.
 */
package com.belmetor.hook.data.local;

import android.content.Context;

import com.belmetor.hook.data.model.autoComplete.Query;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.common.User;
import com.belmetor.hook.data.model.realm.Likes.RealmProduct;
import com.belmetor.hook.data.model.realm.query.RealmQuery;
import com.belmetor.hook.data.model.realm.user.RealmPrefs;
import com.belmetor.hook.data.model.realm.user.RealmStringObject;
import com.belmetor.hook.data.model.realm.user.RealmUser;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.realm.RealmResults;

@Singleton
public class RealmHelper {
    private Realm mRealm;

    @Inject
    public RealmHelper(Context context) {
        // Realm.init must run before any configuration is built or any instance is opened.
        Realm.init(context);
        RealmConfiguration config = new RealmConfiguration.Builder().name("hookAndroid.realm").build();
        mRealm = Realm.getInstance(config);
    }

    /**
     * Users, liked products and prefs are deleted in one transaction, but stored search queries
     * (RealmQuery) are kept.
     */
    public void clearAll() {
        mRealm.beginTransaction();
        mRealm.delete(RealmUser.class);
        mRealm.delete(RealmProduct.class);
        mRealm.delete(RealmPrefs.class);
        mRealm.commitTransaction();
    }

    public List<Product> getLikes() {
        List<Product> list = new ArrayList<>();
        // Each live Realm record is copied field by field into a new Product, so the returned list
        // holds plain objects.
        RealmResults<RealmProduct> likes = mRealm.where(RealmProduct.class).findAll();
        for (int i = 0; i < likes.size(); i++) {
            RealmProduct realmProduct = likes.get(i);
            Product product = new Product(realmProduct.getMongoId(), realmProduct.getProductUrl(), realmProduct.getProductImgUrl(), realmProduct.getProductName(),
                    realmProduct.getBrandName(), realmProduct.getHostName(), realmProduct.getDiscountPrice(), realmProduct.getDiscountPercentage(),
                    realmProduct.getActualPrice(), realmProduct.getStockStatus(), realmProduct.getIsWishlist(), realmProduct.getIsLike(), realmProduct.getGender());
            list.add(product);
        }
        return list;
    }

    /**
     * Runs the same query as getLikes but keeps only each mongoId, the value that removeLike
     * matches on.
     */
    public List<String> getLikesId() {
        List<String> list = new ArrayList<>();
        RealmResults<RealmProduct> likes = mRealm.where(RealmProduct.class).findAll();
        for (int i = 0; i < likes.size(); i++) {
            RealmProduct realmProduct = likes.get(i);
            list.add(realmProduct.getMongoId());
        }
        return list;
    }

    public List<Query> getQuery() {
        List<Query> queryList = new ArrayList<>();
        // Results are sorted by count, highest first, so the loop can stop at the first count
        // below 5. Example: counts 9, 6, 4, 7 are visited as 9, 7, 6, 4, and only the first three
        // are returned.
        RealmResults<RealmQuery> likes = mRealm.where(RealmQuery.class).findAllSorted("count", Sort.DESCENDING);
        for (int i = 0; i < likes.size(); i++) {
            if (likes.get(i).getCount() < 5) {
                break;
            }
            // The stored name fills both the first and second Query arguments; the stored id is
            // not read here.
            queryList.add(new Query(likes.get(i).getName(), likes.get(i).getName(), likes.get(i).getCount()));
        }
        return queryList;
    }

    /**
     * Returns an empty User, not null, when nothing is stored; if several users are stored, only
     * the first result is read.
     */
    public User getUser() {
        User userModel = new User();
        RealmResults<RealmUser> realmUsers = mRealm.where(RealmUser.class).findAll();
        if (realmUsers.size() > 0) {
            RealmUser realmUser = realmUsers.get(0);
            userModel.setUserId(realmUser.getUserId());
            userModel.setName(realmUser.getName());
            userModel.setAvatarUrl(realmUser.getAvatarUrl());
            userModel.setEmail(realmUser.getEmail());
            userModel.setGender(realmUser.getGender());
            List<String> realmStringObjects = new ArrayList<>();
            // setUser always stores a list, which is empty when the user had no interests, so this
            // loop has a list to read.
            for (RealmStringObject realmStringObject : realmUser.getInterest()) {
                realmStringObjects.add(realmStringObject.getString());
            }
            userModel.setInterest(realmStringObjects);
            userModel.setToken(realmUser.getToken());
        }

        return userModel;
    }

    public void removeLike(String dbId) {
        // The query runs before the transaction opens. Inside it, deleteAllFromRealm removes every
        // product whose mongoId equals dbId, and does nothing when none match.
        final RealmResults<RealmProduct> result = mRealm.where(RealmProduct.class).equalTo("mongoId", dbId).findAll();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                result.deleteAllFromRealm();
            }
        });

    }

    /**
     * Deletes every liked product in one transaction and leaves users, prefs and queries in place.
     */
    public void removeLikeList() {
        final RealmResults<RealmProduct> result = mRealm.where(RealmProduct.class).findAll();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                result.deleteAllFromRealm();
            }
        });

    }

    public void saveLike(Product product) {

        mRealm.beginTransaction();
        // The like flag is forced to true whatever the Product holds, so products saved here read
        // back through getLikes as liked.
        RealmProduct realmProduct = new RealmProduct(product.getMongoId(), product.getProductUrl(), product.getProductImgUrl(), product.getProductName(),
                product.getBrandName(), product.getHostName(), product.getDiscountPrice(), product.getDiscountPercentage(), product.getActualPrice(),
                product.getStockStatus(), product.getIsWishlist(), true, product.getGender());
        mRealm.copyToRealmOrUpdate(realmProduct);
        mRealm.commitTransaction();
    }

    public void setQuery(Query query) {
        int queryCount;
        // The lookup by id runs before the transaction opens; the replacement object keeps the
        // same id, so copyToRealmOrUpdate overwrites the old record.
        RealmResults<RealmQuery> realmQuery = mRealm.where(RealmQuery.class).equalTo("id", query.getId()).findAll();
        RealmQuery realmQuerys;
        mRealm.beginTransaction();
        if (realmQuery.size() > 0) {
            // Example: a stored count of 4 becomes 5, the first count that getQuery lists; a query
            // never seen before is stored with a count of 1.
            queryCount = realmQuery.get(0).getCount();

            realmQuerys = new RealmQuery(query.getName(), query.getId(), queryCount + 1);
        } else {
            realmQuerys = new RealmQuery(query.getName(), query.getId(), 1);
        }
        mRealm.copyToRealmOrUpdate(realmQuerys);
        mRealm.commitTransaction();

    }

    public void setUser(User user) {

        // Interest strings are wrapped in RealmStringObject before the transaction starts, and a
        // null interest list becomes an empty one.
        RealmList<RealmStringObject> listInter = new RealmList<>();
        if (user.getInterest() != null) {
            for (String str : user.getInterest()) {
                RealmStringObject realmStringObject = new RealmStringObject();
                realmStringObject.setString(str);
                listInter.add(realmStringObject);
            }
        }
        mRealm.beginTransaction();
        RealmUser realmUserModel = new RealmUser();
        realmUserModel.setUserId(user.getUserId());
        realmUserModel.setName(user.getName());
        realmUserModel.setAvatarUrl(user.getAvatarUrl());
        realmUserModel.setEmail(user.getEmail());
        realmUserModel.setGender(user.getGender());
        realmUserModel.setInterest(listInter);
        realmUserModel.setToken(user.getToken());
        // getUser reads back only the first stored user, whatever this call adds or updates.
        mRealm.copyToRealmOrUpdate(realmUserModel);

        mRealm.commitTransaction();
    }
}
