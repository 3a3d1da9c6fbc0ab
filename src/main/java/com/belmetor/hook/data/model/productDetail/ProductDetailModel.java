/*
 * Gson target for the product-detail answer: an error code, a message, and a result that wraps the
 * item details.
 */
package com.belmetor.hook.data.model.productDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of fetchProduct.
 */
public class ProductDetailModel {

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
     * The details sit at result.item_details, so getResult() must be non-null before
     * getItemDetails() is called.
     */
    public static class Result {

        @SerializedName("item_details")
        @Expose
        private ItemDetails itemDetails;

        public ItemDetails getItemDetails() {
            return itemDetails;
        }
    }
}
