/*
 * Setters fill the target wishlist id and the product ids, which Gson sends as wishlist_id and
 * mongo_ids. Either one is omitted if left unset, since Gson skips nulls by default.
 */
package com.belmetor.hook.data.model.wishList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of deleteItemFromWishList.
 */
public class DeleteItemWishListInputModel {

    @SerializedName("wishlist_id")
    @Expose
    private String wishlistId;
    @SerializedName("mongo_ids")
    @Expose
    private List<String> mongoIds;

    public void setWishlistId(String wishlistId) {
        this.wishlistId = wishlistId;
    }

    public void setMongoIds(List<String> mongoIds) {
        this.mongoIds = mongoIds;
    }
}
