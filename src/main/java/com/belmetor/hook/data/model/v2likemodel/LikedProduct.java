/*
 * Gson reads the liked-products reply into an error code, a message and a Result that wraps the
 * product list. The list keeps the order of the JSON array.
 */
package com.belmetor.hook.data.model.v2likemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of liked products, newest first.
 */
public class LikedProduct {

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

    /**
     * Product here resolves to the class in this package, not the common one, so each entry
     * carries its like date and image URL.
     */
    public static class Result {

        @SerializedName("products")
        @Expose
        private List<Product> products;

        public List<Product> getProducts() {
            return products;
        }
    }
}
