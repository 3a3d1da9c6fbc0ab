package com.belmetor.hook.data.model.wishList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of deleteWishList: the ids of the wishlists to delete.
 */
public class DeleteWishListInputModel {

    @SerializedName("id")
    @Expose
    private List<String> id;

    public void setId(List<String> id) {
        this.id = id;
    }
}
