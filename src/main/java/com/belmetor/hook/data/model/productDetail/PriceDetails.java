/*
 * Reads the price_details object of a product detail response into four nullable Integers. With
 * only the implicit no-argument constructor, Gson creates the object empty and sets whichever keys
 * are present.
 */
package com.belmetor.hook.data.model.productDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDetails {

    /**
     * A missing key leaves null, so unboxing, as in int p = getCurrentPrice(), throws
     * NullPointerException; check for null first.
     */
    @SerializedName("current_price")
    @Expose
    private Integer currentPrice;
    @SerializedName("max_price")
    @Expose
    private Integer maxPrice;
    @SerializedName("min_price")
    @Expose
    private Integer minPrice;
    @SerializedName("price_discount")
    @Expose
    private Integer priceDiscount;

    public Integer getCurrentPrice() {
        return currentPrice;
    }

    public Integer getMaxPrice() {
        return maxPrice;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    public Integer getPriceDiscount() {
        return priceDiscount;
    }

    public void setCurrentPrice(Integer currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public void setPriceDiscount(Integer priceDiscount) {
        this.priceDiscount = priceDiscount;
    }

}
