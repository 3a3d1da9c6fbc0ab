/*
 * Gson maps the trending reply's result object onto this holder, a total count and a list of
 * common Product models. Each field stays null when its JSON key is absent.
 */
package com.belmetor.hook.data.model.trending;

import com.belmetor.hook.data.model.common.Product;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of trending products and the total number found.
 */
public class Result {

    @SerializedName("total_result_found")
    @Expose
    private Integer totalResultFound;
    @SerializedName("products")
    @Expose
    private List<Product> products;

    public Integer getTotalResultFound() {
        return totalResultFound;
    }

    public List<Product> getProducts() {
        return products;
    }
}
