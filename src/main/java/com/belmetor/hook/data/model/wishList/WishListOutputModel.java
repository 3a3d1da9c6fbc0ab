/*
 * Gson reads the wishlists reply into an error code, a message and a result array, with one Result
 * for each wishlist holding its id, name, description and image strings.
 */
package com.belmetor.hook.data.model.wishList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * All wishlists of the user.
 */
public class WishListOutputModel {

    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This is an array here, unlike the single result object in the other wishlist replies. An
     * empty JSON array gives an empty list, and a missing key gives null.
     */
    @SerializedName("result")
    @Expose
    private List<Result> result;

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<Result> getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Image strings, or null when the key is absent.
         */
        @SerializedName("images")
        @Expose
        private List<String> images;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
