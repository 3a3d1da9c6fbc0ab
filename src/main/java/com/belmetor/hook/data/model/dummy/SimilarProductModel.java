/*
 * Mutable holder for four display strings of a product (image, brand, name and price), each read
 * and written through plain accessors.
 */
package com.belmetor.hook.data.model.dummy;

public class SimilarProductModel {

    /**
     * There is no constructor, so a new instance starts with all four fields null until the
     * setters run.
     */
    private String mProductImage;

    private String mProductBrand;

    private String mProductName;

    /**
     * The price is kept as a string, so no number parsing or formatting happens in this class.
     */
    private String mPrice;

    public String getmPrice() {
        return mPrice;
    }

    public String getmProductBrand() {
        return mProductBrand;
    }

    public String getmProductImage() {
        return mProductImage;
    }

    public String getmProductName() {
        return mProductName;
    }

    public void setmPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public void setmProductBrand(String mProductBrand) {
        this.mProductBrand = mProductBrand;
    }

    public void setmProductImage(String mProductImage) {
        this.mProductImage = mProductImage;
    }

    public void setmProductName(String mProductName) {
        this.mProductName = mProductName;
    }

}
