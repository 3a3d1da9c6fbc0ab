/*
 * Maps one product object from the backend's JSON through Gson's snake_case keys, and makes it
 * Parcelable so Android can pass it between components. The Parcel constructor and writeToParcel
 * must read and write the same fields in the same order, since a Parcel carries no field names.
 * Prices are boxed Doubles written with writeValue, so a missing price stays null after
 * parcelling. The three value constructors each fill a different subset of fields, and whatever
 * they skip stays null, or false for isLike.
 */
package com.belmetor.hook.data.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product row as the backend sends it in lists, trends, templates and wishlists.
 */
public class Product implements Parcelable {

    /**
     * Android calls this to rebuild a Product from a Parcel, or to size an array of them. Both
     * paths go through the protected Parcel constructor.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    @SerializedName("mongo_id")
    @Expose
    private String mongoId;
    @SerializedName("product_url")
    @Expose
    private String productUrl;
    @SerializedName("product_img_url")
    @Expose
    private String productImgUrl;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("brand_name")
    @Expose
    private String brandName;
    @SerializedName("host_name")
    @Expose
    private String hostName;
    /**
     * Prices are boxed rather than primitive so that a key absent from the JSON stays null instead
     * of becoming 0.0. Callers must check for null before unboxing.
     */
    @SerializedName("discount_price")
    @Expose
    private Double discountPrice;
    @SerializedName("discount_percentage")
    @Expose
    private Double discountPercentage;
    @SerializedName("actual_price")
    @Expose
    private Double actualPrice;
    /**
     * None of the value constructors set this field. Only Gson or the Parcel constructor fill it.
     */
    @SerializedName("discount")
    @Expose
    private Double discount;
    @SerializedName("stock_status")
    @Expose
    private String stockStatus;
    /**
     * This flag is kept as the backend's String, not a boolean, so its exact text passes through
     * unchanged.
     */
    @SerializedName("is_wishlist")
    @Expose
    private String isWishlist;
    /**
     * This field is public and primitive. A missing JSON key leaves it false, and code can change
     * it directly as well as through setIsLike.
     */
    @SerializedName("is_like")
    @Expose
    public boolean isLike;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("deeplink_url")
    @Expose
    private String deeplinkUrl;

    /**
     * This returns the same field as getIsLike().
     */
    public boolean isLike() {
        return isLike;
    }
    
    /**
     * Leaves every reference field null and isLike false. Gson then fills whatever keys the JSON
     * carries.
     */
    public Product() {
    }

    /**
     * Fills thirteen fields. discount and deeplinkUrl stay null.
     */
    public Product(String mongoId, String productUrl, String productImgUrl, String productName, String brandName, String hostName, Double discountPrice, Double discountPercentage, Double actualPrice, String stockStatus, String isWishlist, boolean isLike, String gender) {
        this.mongoId = mongoId;
        this.productUrl = productUrl;
        this.productImgUrl = productImgUrl;
        this.productName = productName;
        this.brandName = brandName;
        this.hostName = hostName;
        this.discountPrice = discountPrice;
        this.discountPercentage = discountPercentage;
        this.actualPrice = actualPrice;
        this.stockStatus = stockStatus;
        this.isWishlist = isWishlist;
        this.isLike = isLike;
        this.gender = gender;
    }

    /**
     * Takes only eight fields, in an order unlike the other constructors. brandName, stockStatus,
     * isWishlist, gender, discount and deeplinkUrl stay null, and isLike stays false. Several
     * neighbouring parameters share the type String or Double, so passing two of them in the wrong
     * order still compiles.
     */
    public Product(Double discountPercentage, String productName, Double actualPrice, Double discountPrice, String productImgUrl, String hostName, String productUrl, String mongoId) {
        this.discountPercentage = discountPercentage;
        this.productName = productName;
        this.actualPrice = actualPrice;
        this.discountPrice = discountPrice;
        this.productImgUrl = productImgUrl;
        this.hostName = hostName;
        this.productUrl = productUrl;
        this.mongoId = mongoId;
    }

    /**
     * Fills twelve fields. discountPercentage, discount and stockStatus stay null.
     */
    public Product(String productName, String hostName, Double actualPrice, String productImgUrl, String mongoId, Double discountPrice, boolean isLike, String brandName, String productUrl, String deeplinkUrl, String isWishlist, String gender) {
        this.productName = productName;
        this.hostName = hostName;
        this.actualPrice = actualPrice;
        this.productImgUrl = productImgUrl;
        this.mongoId = mongoId;
        this.discountPrice = discountPrice;
        this.isLike = isLike;
        this.brandName = brandName;
        this.productUrl = productUrl;
        this.deeplinkUrl = deeplinkUrl;
        this.isWishlist = isWishlist;
        this.gender = gender;
    }

    /**
     * Reads six Strings, four Doubles, two Strings, one byte and two Strings, matching
     * writeToParcel exactly. Changing either order without the other shifts every later field.
     */
    protected Product(Parcel in) {
        mongoId = in.readString();
        productUrl = in.readString();
        productImgUrl = in.readString();
        productName = in.readString();
        brandName = in.readString();
        hostName = in.readString();
        // readValue returns null when writeValue was given null, so null prices survive the round
        // trip.
        discountPrice = (Double) in.readValue(Double.class.getClassLoader());
        discountPercentage = (Double) in.readValue(Double.class.getClassLoader());
        actualPrice = (Double) in.readValue(Double.class.getClassLoader());
        discount = (Double) in.readValue(Double.class.getClassLoader());
        stockStatus = in.readString();
        isWishlist = in.readString();
        // Any non-zero byte reads as true. writeToParcel only ever writes 1 or 0.
        isLike = in.readByte() != 0;
        gender = in.readString();
        deeplinkUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mongoId);
        parcel.writeString(productUrl);
        parcel.writeString(productImgUrl);
        parcel.writeString(productName);
        parcel.writeString(brandName);
        parcel.writeString(hostName);
        // writeValue is used instead of writeDouble because writeDouble cannot carry a null.
        parcel.writeValue(discountPrice);
        parcel.writeValue(discountPercentage);
        parcel.writeValue(actualPrice);
        parcel.writeValue(discount);
        parcel.writeString(stockStatus);
        parcel.writeString(isWishlist);
        parcel.writeByte((byte) (isLike ? 1 : 0));
        parcel.writeString(gender);
        parcel.writeString(deeplinkUrl);
    }

    public String getMongoId() {
        return mongoId;
    }

    public void setMongoId(String mongoId) {
        this.mongoId = mongoId;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getHostName() {
        return hostName;
    }

    public Double getDiscountPrice() {
        return discountPrice;
    }

    public Double getDiscountPercentage() {
        return discountPercentage;
    }

    public Double getActualPrice() {
        return actualPrice;
    }

    public Double getDiscount() {
        return discount;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    public String getIsWishlist() {
        return isWishlist;
    }

    public boolean getIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public String getGender() {
        return gender;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }
}
