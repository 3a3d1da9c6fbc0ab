/*
 * Gson reads the reply for one wishlist: an envelope with error and message, and a Result that
 * pairs the Wishlist details with its list of common Product models. Any key absent from the JSON
 * leaves its field null, so an absent products key gives a null list, not an empty one.
 */
package com.belmetor.hook.data.model.wishList;

import com.belmetor.hook.data.model.common.Product;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One wishlist with its products, as wishListByID returns it (the body is a one-element list).
 */
public class GetWishListByIdOutputModel {

    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private Result result;

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("wishlist")
        @Expose
        private Wishlist wishlist;
        @SerializedName("products")
        @Expose
        private List<Product> products;

        public Wishlist getWishlist() {
            return wishlist;
        }

        public List<Product> getProducts() {
            return products;
        }
    }

    /**
     * A separate class from the Wishlist in EditWishListInputModel. This one is read-only and adds
     * the default flag.
     */
    public static class Wishlist {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("default")
        @Expose
        private Boolean _default;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public Boolean get_default() {
            return _default;
        }
    }
}
