/*
 * Persists one product in a Realm database, keyed by mongoId, with its links, names, prices, stock
 * text and like and wishlist flags. Each public getter and setter delegates to a
 * realmGet$/realmSet$ accessor instead of touching a field, and the full constructor sets values
 * the same way. On a plain instance those accessors read and write the fields, while a Realm proxy
 * subclass can override them to reach the stored row. Both constructors inject the object context
 * only when the instance is such a proxy.
 */
package com.belmetor.hook.data.model.realm.Likes;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import unnamed.RealmProductInterface;

public class RealmProduct extends RealmObject implements RealmProductInterface {
    /**
     * Kept as text while isLike is a primitive boolean, so the two flags are read and compared
     * differently; this one can come back null.
     */
    private String isWishlist;
    private String productImgUrl;

    private String brandName;

    private String gender;
    /**
     * Realm's primary key: two stored products cannot share a mongoId, so saving a second one with
     * that key fails unless an update-style insert is used.
     */
    @PrimaryKey
    private String mongoId;
    private String hostName;
    private String stockStatus;
    private String productName;

    private String productUrl;

    /**
     * Primitive, so it defaults to false and can never be null, unlike every other field here.
     */
    private boolean isLike;

    /**
     * Boxed Double, so the price columns may hold null; unboxing a getter's result into a double
     * throws NullPointerException when the price is unset.
     */
    private Double discountPrice;
    private Double discountPercentage;
    private Double actualPrice;

    /**
     * Leaves strings and prices null and isLike false; only a proxy instance gets its context
     * injected.
     */
    public RealmProduct() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Arguments are positional: nine are Strings and three are Doubles, so swapping, for example,
     * productName and brandName or discountPrice and actualPrice compiles silently. Their order
     * also differs from the field declarations.
     */
    public RealmProduct(String mongoId, String productUrl, String productImgUrl,
                        String productName, String brandName, String hostName,
                        Double discountPrice, Double discountPercentage, Double actualPrice,
                        String stockStatus, String isWishlist, boolean isLike, String gender) {
        // Injection must come before the realmSet$ calls below so that a proxy's overridden
        // setters already have their context when they run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Sets values through the accessors rather than assigning fields, so a proxy's overrides
        // see each value; the primary key is set first.
        realmSet$mongoId(mongoId);
        realmSet$productUrl(productUrl);
        realmSet$productImgUrl(productImgUrl);
        realmSet$productName(productName);
        realmSet$brandName(brandName);
        realmSet$hostName(hostName);
        realmSet$discountPrice(discountPrice);
        realmSet$discountPercentage(discountPercentage);
        realmSet$actualPrice(actualPrice);
        realmSet$stockStatus(stockStatus);
        realmSet$isWishlist(isWishlist);
        realmSet$isLike(isLike);
        realmSet$gender(gender);
    }

    public Double getActualPrice() {
        return realmGet$actualPrice();
    }

    public String getBrandName() {
        return realmGet$brandName();
    }

    public Double getDiscountPercentage() {
        return realmGet$discountPercentage();
    }

    public Double getDiscountPrice() {
        return realmGet$discountPrice();
    }

    public String getGender() {
        return realmGet$gender();
    }

    public String getHostName() {
        return realmGet$hostName();
    }

    public boolean getIsLike() {
        return realmGet$isLike();
    }

    public String getIsWishlist() {
        return realmGet$isWishlist();
    }

    public String getMongoId() {
        return realmGet$mongoId();
    }

    public String getProductImgUrl() {
        return realmGet$productImgUrl();
    }

    public String getProductName() {
        return realmGet$productName();
    }

    public String getProductUrl() {
        return realmGet$productUrl();
    }

    public String getStockStatus() {
        return realmGet$stockStatus();
    }

    /**
     * On an unmanaged instance these plain field reads are the storage itself; a proxy subclass
     * overrides them.
     */
    @Override
    public Double realmGet$actualPrice() {
        return actualPrice;
    }

    @Override
    public String realmGet$brandName() {
        return brandName;
    }

    @Override
    public Double realmGet$discountPercentage() {
        return discountPercentage;
    }

    @Override
    public Double realmGet$discountPrice() {
        return discountPrice;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$hostName() {
        return hostName;
    }

    @Override
    public boolean realmGet$isLike() {
        return isLike;
    }

    @Override
    public String realmGet$isWishlist() {
        return isWishlist;
    }

    @Override
    public String realmGet$mongoId() {
        return mongoId;
    }

    @Override
    public String realmGet$productImgUrl() {
        return productImgUrl;
    }

    @Override
    public String realmGet$productName() {
        return productName;
    }

    @Override
    public String realmGet$productUrl() {
        return productUrl;
    }

    @Override
    public String realmGet$stockStatus() {
        return stockStatus;
    }

    /**
     * Stores the reference as given, with no null or range check; a discountPercentage of 150, for
     * instance, is accepted.
     */
    @Override
    public void realmSet$actualPrice(Double d) {
        actualPrice = d;
    }

    @Override
    public void realmSet$brandName(String str) {
        brandName = str;
    }

    @Override
    public void realmSet$discountPercentage(Double d) {
        discountPercentage = d;
    }

    @Override
    public void realmSet$discountPrice(Double d) {
        discountPrice = d;
    }

    @Override
    public void realmSet$gender(String str) {
        gender = str;
    }

    @Override
    public void realmSet$hostName(String str) {
        hostName = str;
    }

    @Override
    public void realmSet$isLike(boolean z) {
        isLike = z;
    }

    @Override
    public void realmSet$isWishlist(String str) {
        isWishlist = str;
    }

    @Override
    public void realmSet$mongoId(String str) {
        mongoId = str;
    }

    @Override
    public void realmSet$productImgUrl(String str) {
        productImgUrl = str;
    }

    @Override
    public void realmSet$productName(String str) {
        productName = str;
    }

    @Override
    public void realmSet$productUrl(String str) {
        productUrl = str;
    }

    @Override
    public void realmSet$stockStatus(String str) {
        stockStatus = str;
    }

    /**
     * Goes through realmSet$ so a proxy's override is reached; assigning the field directly would
     * bypass it on a managed object.
     */
    public void setActualPrice(Double d) {
        realmSet$actualPrice(d);
    }

    public void setBrandName(String str) {
        realmSet$brandName(str);
    }

    public void setDiscountPercentage(Double d) {
        realmSet$discountPercentage(d);
    }

    public void setDiscountPrice(Double d) {
        realmSet$discountPrice(d);
    }

    public void setGender(String str) {
        realmSet$gender(str);
    }

    public void setHostName(String str) {
        realmSet$hostName(str);
    }

    public void setIsLike(boolean z) {
        realmSet$isLike(z);
    }

    public void setIsWishlist(String str) {
        realmSet$isWishlist(str);
    }

    /**
     * Realm rejects changing the primary key of an object it already manages, so set it before the
     * product is stored.
     */
    public void setMongoId(String str) {
        realmSet$mongoId(str);
    }

    public void setProductImgUrl(String str) {
        realmSet$productImgUrl(str);
    }

    public void setProductName(String str) {
        realmSet$productName(str);
    }

    public void setProductUrl(String str) {
        realmSet$productUrl(str);
    }

    public void setStockStatus(String str) {
        realmSet$stockStatus(str);
    }

}
