/*
 * Callers fill this request body through setters, and Gson serializes it to the name, description
 * and mongo_ids keys. Any field left unset is omitted because Gson skips nulls by default.
 */
package com.belmetor.hook.data.model.wishList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of createAndAddWishList: a new wishlist and the products to put in it.
 */
public class CreateAndAddToWishListInputModel {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("mongo_ids")
    @Expose
    private List<String> mongoIds;

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMongoIds(List<String> mongoIds) {
        this.mongoIds = mongoIds;
    }
}
