package com.belmetor.hook.data.model.wishList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of addItemsToWishlist: the target wishlist and the products to put in it.
 */
public class AddItemToWishListInputModel {

    @SerializedName("wishlist_id")
    @Expose
    private String wishlistId;
    @SerializedName("mongo_ids")
    @Expose
    private List<String> mongoId;

    public void setWishlistId(String wishlistId) {
        this.wishlistId = wishlistId;
    }

    public void setMongoId(List<String> mongoId) {
        this.mongoId = mongoId;
    }
}
