/*
 * Lists the thirteen stored product fields as realmGet$/realmSet$ pairs that Realm's generated
 * proxy implements.
 */
package unnamed;

/**
 * Accessors of RealmProduct that a Realm proxy overrides; every getter and setter of the model goes through them.
 */
public interface RealmProductInterface {
    /**
     * The prices and the discount percentage are boxed Double, so they can hold null.
     */
    Double realmGet$actualPrice();
    String realmGet$brandName();
    Double realmGet$discountPercentage();
    Double realmGet$discountPrice();
    String realmGet$gender();
    String realmGet$hostName();
    /**
     * isLike is a primitive boolean and cannot be null, while isWishlist is held as a String.
     */
    boolean realmGet$isLike();
    String realmGet$isWishlist();
    String realmGet$mongoId();
    String realmGet$productImgUrl();
    String realmGet$productName();
    String realmGet$productUrl();
    String realmGet$stockStatus();
    void realmSet$actualPrice(Double d);
    void realmSet$brandName(String str);
    void realmSet$discountPercentage(Double d);
    void realmSet$discountPrice(Double d);
    void realmSet$gender(String str);
    void realmSet$hostName(String str);
    void realmSet$isLike(boolean z);
    void realmSet$isWishlist(String str);
    void realmSet$mongoId(String str);
    void realmSet$productImgUrl(String str);
    void realmSet$productName(String str);
    void realmSet$productUrl(String str);
    void realmSet$stockStatus(String str);
}
