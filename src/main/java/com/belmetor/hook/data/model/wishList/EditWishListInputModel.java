/*
 * Gson serializes this body with id, name and description nested under a wishlist key. Both
 * classes are set only through their constructors.
 */
package com.belmetor.hook.data.model.wishList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of editWishlist.
 */
public class EditWishListInputModel {

    @SerializedName("wishlist")
    @Expose
    private Wishlist wishlist;

    public EditWishListInputModel(Wishlist wishlist) {
        this.wishlist = wishlist;
    }

    public static class Wishlist {

        /**
         * A boxed Integer, so a null id is left out of the JSON by Gson's default null skipping
         * instead of being sent as zero.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("description")
        @Expose
        private String description;

        public Wishlist(Integer id, String name, String description) {
            this.id = id;
            this.name = name;
            this.description = description;
        }
    }
}
