/*
 * Gson-mapped record of one liked product: name and URLs, prices, stock status, host, brand and
 * two flag strings. With no constructor declared, Gson fills the fields by their SerializedName
 * keys, and any key missing from the JSON leaves its field null.
 */
package com.belmetor.hook.data.model.likedProducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikedProduct {

    @SerializedName("product_name")
    @Expose
    private String productName;

    @SerializedName("product_url")
    @Expose
    private String productUrl;

    @SerializedName("product_img_url")
    @Expose
    private String productImgUrl;

    /**
     * Both prices are whole Integers, so Gson fails on a JSON value with a fractional part such as
     * 12.5.
     */
    @SerializedName("discount_price")
    @Expose
    private Integer discountPrice;

    @SerializedName("actual_price")
    @Expose
    private Integer actualPrice;

    /**
     * Unlike the two prices, the percentage is a Double, so it can hold fractions such as 12.5.
     */
    @SerializedName("discount_percentage")
    @Expose
    private Double discountPercentage;

    /**
     * Free text; this class checks no set of allowed values.
     */
    @SerializedName("stock_status")
    @Expose
    private String stockStatus;

    /**
     * Kept as a plain string, like the ids carried by LikeInputModel and LikeStatusModel.
     */
    @SerializedName("mongo_id")
    @Expose
    private String mongoId;

    @SerializedName("host_name")
    @Expose
    private String hostName;

    @SerializedName("brand_name")
    @Expose
    private String brandName;

    /**
     * The wishlist and like flags are strings, not booleans, so callers compare text rather than
     * test a Boolean.
     */
    @SerializedName("is_wishlist")
    @Expose
    private String isWishlist;

    @SerializedName("is_like")
    @Expose
    private String isLike;

    public String getProductName() {
        return productName;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    /**
     * Returns the boxed value, so unboxing it to int when the key was missing throws a
     * NullPointerException.
     */
    public Integer getDiscountPrice() {
        return discountPrice;
    }

    public Integer getActualPrice() {
        return actualPrice;
    }

    /**
     * Also boxed, so it is null when the JSON lacks discount_percentage.
     */
    public Double getDiscountPercentage() {
        return discountPercentage;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    public String getMongoId() {
        return mongoId;
    }

    public String getHostName() {
        return hostName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getIsWishlist() {
        return isWishlist;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public void setDiscountPrice(Integer discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setActualPrice(Integer actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setDiscountPercentage(Double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    public void setMongoId(String mongoId) {
        this.mongoId = mongoId;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setIsWishlist(String isWishlist) {
        this.isWishlist = isWishlist;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }
}
