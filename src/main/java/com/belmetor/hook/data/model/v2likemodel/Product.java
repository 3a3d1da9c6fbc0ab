/*
 * Gson maps each liked entry into four strings, and each stays null when its key is absent.
 */
package com.belmetor.hook.data.model.v2likemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A liked product with the date it was liked.
 */
public class Product {

    /**
     * Kept as the raw JSON string with no parsing, so code that sorts or formats by date must
     * parse it first.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("mongo_id")
    @Expose
    private String mongoId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("product_img_url")
    @Expose
    private String productImgUrl;

    public String getDate() {
        return date;
    }

    public String getMongoId() {
        return mongoId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }
}
