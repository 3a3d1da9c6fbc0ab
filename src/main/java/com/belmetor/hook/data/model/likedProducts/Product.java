/*
 * Gson-mapped group of liked products under one date string, with each item typed as the common
 * package's Product.
 */
package com.belmetor.hook.data.model.likedProducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Product {

    @SerializedName("date")
    @Expose
    private String date;

    /**
     * Fully qualified, because this class is itself named Product and importing the common Product
     * would clash with it. The constructor overwrites the empty default, so a null argument leaves
     * the list null.
     */
    @SerializedName("liked_products")
    @Expose
    private List<com.belmetor.hook.data.model.common.Product> likedProducts = new ArrayList<>();

    public Product(String date, List<com.belmetor.hook.data.model.common.Product> likedProducts) {
        this.date = date;
        this.likedProducts = likedProducts;
    }

    public String getDate() {
        return date;
    }

    public List<com.belmetor.hook.data.model.common.Product> getLikedProducts() {
        return likedProducts;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLikedProducts(List<com.belmetor.hook.data.model.common.Product> likedProducts) {
        this.likedProducts = likedProducts;
    }

}
