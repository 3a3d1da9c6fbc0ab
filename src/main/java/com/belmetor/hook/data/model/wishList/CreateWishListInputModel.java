/*
 * Setters fill name and description, and Gson serializes the body. A field left unset is omitted
 * because Gson skips nulls by default.
 */
package com.belmetor.hook.data.model.wishList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of createWishList: an empty wishlist.
 */
public class CreateWishListInputModel {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
