/*
 * Models the item_details object of a product detail response: name, brand, Host, item URL,
 * description, PriceDetails, image URLs, attribute groups and similar Product entries, all bound
 * to JSON keys through @SerializedName. Because a public no-argument constructor exists, Gson
 * calls it. The three list fields therefore start as empty lists and stay empty when their keys
 * are absent, while the String and object fields stay null.
 */
package com.belmetor.hook.data.model.productDetail;

import com.belmetor.hook.data.model.common.Product;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ItemDetails {

    /**
     * Primitive boolean mapped from "is_like", false when the key is absent; it is read through
     * isProductLiked and written through setProductLiked. The buy-details ItemDetails reads the
     * same key as a String.
     */
    @SerializedName("is_like")
    @Expose
    private boolean isProductLiked;
    @SerializedName("item_image_url")
    @Expose
    private List<String> itemImageUrl = new ArrayList<>();
    /**
     * Each ItemAttributeDetail holds a named group of AttributeValue entries.
     */
    @SerializedName("item_attribute_details")
    @Expose
    private List<ItemAttributeDetail> itemAttributeDetails = new ArrayList<>();
    /**
     * Holds entries of the shared common Product model.
     */
    @SerializedName("similar_products_details")
    @Expose
    private List<Product> similarProductsDetails = new ArrayList<>();
    @SerializedName("item_name")
    @Expose
    private String itemName;
    @SerializedName("brand_name")
    @Expose
    private String brandName;
    @SerializedName("host")
    @Expose
    private Host host;
    @SerializedName("item_url")
    @Expose
    private String itemUrl;
    @SerializedName("product_description")
    @Expose
    private String productDescription;
    @SerializedName("price_details")
    @Expose
    private PriceDetails priceDetails;

    /**
     * Gson instantiates through this constructor, which is why the list initializers take effect.
     */
    public ItemDetails() {
    }

    public String getBrandName() {
        return brandName;
    }

    public Host getHost() {
        return host;
    }

    public List<ItemAttributeDetail> getItemAttributeDetails() {
        return itemAttributeDetails;
    }

    public List<String> getItemImageUrl() {
        return itemImageUrl;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public PriceDetails getPriceDetails() {
        return priceDetails;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public List<Product> getSimilarProductsDetails() {
        return similarProductsDetails;
    }

    public boolean isProductLiked() {
        return isProductLiked;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setHost(Host host) {
        this.host = host;
    }

    public void setItemAttributeDetails(List<ItemAttributeDetail> itemAttributeDetails) {
        this.itemAttributeDetails = itemAttributeDetails;
    }

    public void setItemImageUrl(List<String> itemImageUrl) {
        this.itemImageUrl = itemImageUrl;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public void setPriceDetails(PriceDetails priceDetails) {
        this.priceDetails = priceDetails;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductLiked(boolean productLiked) {
        isProductLiked = productLiked;
    }

    public void setSimilarProductsDetails(List<Product> similarProductsDetails) {
        this.similarProductsDetails = similarProductsDetails;
    }
}
