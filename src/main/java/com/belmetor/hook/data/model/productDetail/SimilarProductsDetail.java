/*
 * Flat record for one related product as sent in JSON: brand, product name, page and image URLs,
 * host name, colors, a price, a discount percentage, a match label and an id under "mongo_id".
 * Gson uses the implicit no-argument constructor, so colors starts as an empty list and stays
 * empty when its key is absent, while the other fields stay null. No constructor takes values, so
 * instances are built by Gson or filled through the setters.
 */
package com.belmetor.hook.data.model.productDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SimilarProductsDetail {

    @SerializedName("brand_name")
    @Expose
    private String brandName;
    @SerializedName("colors")
    @Expose
    private List<String> colors = new ArrayList<>();
    @SerializedName("mongo_id")
    @Expose
    private String mongoId;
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
     * actual_price is a whole-number Integer, while discount_percentage is a Double. A fractional
     * price in the JSON fails to parse, but a fractional percentage such as 12.5 is kept.
     */
    @SerializedName("actual_price")
    @Expose
    private Integer actualPrice;
    @SerializedName("discount_percentage")
    @Expose
    private Double discountPercentage;
    @SerializedName("host_name")
    @Expose
    private String hostName;
    /**
     * Kept as raw text; nothing here interprets or restricts its value.
     */
    @SerializedName("match")
    @Expose
    private String match;

    public Integer getActualPrice() {
        return actualPrice;
    }

    public String getBrandName() {
        return brandName;
    }

    public List<String> getColors() {
        return colors;
    }

    public Double getDiscountPercentage() {
        return discountPercentage;
    }

    public String getHostName() {
        return hostName;
    }

    public String getMatch() {
        return match;
    }

    public String getMongoId() {
        return mongoId;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setActualPrice(Integer actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setColors(List<String> colors) {
        this.colors = colors;
    }

    public void setDiscountPercentage(Double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public void setMongoId(String mongoId) {
        this.mongoId = mongoId;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }
}
