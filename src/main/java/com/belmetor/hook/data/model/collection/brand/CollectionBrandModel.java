/*
 * Gson model for a brand collection: error, message and a result with the brand name, its image
 * url and a flat list of common Product objects.
 */
package com.belmetor.hook.data.model.collection.brand;

import com.belmetor.hook.data.model.common.Product;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A brand collection: the brand and its products.
 */
public class CollectionBrandModel {

    /**
     * Boxed, so null when the key is absent.
     */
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
     * Static nested class so Gson can build it without an enclosing instance.
     */
    public static class Result {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("image_url")
        @Expose
        private String imageUrl;
        /**
         * Flat array, like the first template's products, with no titled grouping.
         */
        @SerializedName("products")
        @Expose
        private List<Product> products;

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public List<Product> getProducts() {
            return products;
        }
    }
}
