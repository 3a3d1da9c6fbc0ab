/*
 * Models the response for a product's buy details: an envelope of error code, message and a
 * Result, which wraps one ItemDetails record. That record holds the name, brand, Host,
 * PriceDetails, image URLs, attribute groups and two lists of related Product entries. Gson fills
 * the tree by matching the @SerializedName keys, descending from result to item_details to host
 * and price_details. Result, ItemDetails, Host and PriceDetails are inner rather than static
 * classes, so creating one from Java code needs an enclosing instance, as in outer.new Host(name,
 * url). These types share names with classes in the productDetail package but differ in shape, so
 * the imports decide which one is meant.
 */
package com.belmetor.hook.data.model.productBuyDeatils;

import android.os.Parcel;
import android.os.Parcelable;

import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.productDetail.ItemAttributeDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductBuyDetailsResponseModel {
    /**
     * Boxed Integer, so it is null when the key is absent, and unboxing it to int then throws
     * NullPointerException.
     */
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The product is reached through getResult().getItemDetails(), and either step may be null if
     * the server omits the key.
     */
    @SerializedName("result")
    @Expose
    private Result result;

    /**
     * Gson never calls this constructor; it writes the fields reflectively, so checks added here
     * would not apply to parsed responses.
     */
    public ProductBuyDetailsResponseModel(Integer error, String message, Result result) {
        this.error = error;
        this.message = message;
        this.result = result;
    }

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public class Result implements Parcelable {

        @SerializedName("item_details")
        @Expose
        private ItemDetails itemDetails;

        public Result(ItemDetails itemDetails) {
            this.itemDetails = itemDetails;
        }

        /**
         * Returning 0 declares that the parcel holds no special objects such as file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {

        }

        public ItemDetails getItemDetails() {
            return itemDetails;
        }

        public void setItemDetails(ItemDetails itemDetails) {
            this.itemDetails = itemDetails;
        }

    }

    /**
     * Reference and boxed fields stay null for any key missing from the JSON. This class has no
     * no-argument constructor, so Gson creates instances without running field initializers. As a
     * result, the list fields can also be null when their keys are absent, despite the new
     * ArrayList<>() defaults.
     */
    public class ItemDetails {

        @SerializedName("item_name")
        @Expose
        private String itemName;
        @SerializedName("brand_name")
        @Expose
        private String brandName;
        @SerializedName("host")
        @Expose
        private Host host;
        @SerializedName("item_breadcrumb")
        @Expose
        private String itemBreadcrumb;
        @SerializedName("item_url")
        @Expose
        private String itemUrl;
        /**
         * A JSON array of strings; an empty array gives an empty list, while an absent key gives
         * null as described for the class.
         */
        @SerializedName("item_image_url")
        @Expose
        private List<String> itemImageUrl = new ArrayList<>();
        @SerializedName("product_description")
        @Expose
        private String productDescription;
        @SerializedName("price_details")
        @Expose
        private PriceDetails priceDetails;
        @SerializedName("stock_status")
        @Expose
        private String stockStatus;
        /**
         * is_wishlist and is_like arrive as Strings here, whereas the productDetail ItemDetails
         * reads is_like as a boolean.
         */
        @SerializedName("is_wishlist")
        @Expose
        private String isWishlist;
        @SerializedName("is_like")
        @Expose
        private String isLike;
        /**
         * Each entry names an attribute group and lists its AttributeValue entries, giving two
         * levels of name-to-values nesting.
         */
        @SerializedName("item_attribute_details")
        @Expose
        private List<ItemAttributeDetail> itemAttributeDetails = new ArrayList<>();
        /**
         * Both related-product lists use the shared Product model from the common package.
         */
        @SerializedName("similar_products_details")
        @Expose
        private List<Product> similarProductsDetails = new ArrayList<>();
        @SerializedName("exact_products_details")
        @Expose
        private List<Product> exactProductsDetails = new ArrayList<>();

        /**
         * Assigns every argument directly; a null list argument replaces the empty default.
         */
        public ItemDetails(String itemName, String brandName, Host host, String itemBreadcrumb, String itemUrl, List<String> itemImageUrl, String productDescription, PriceDetails priceDetails, String stockStatus, String isWishlist, String isLike, List<ItemAttributeDetail> itemAttributeDetails, List<Product> similarProductsDetails, List<Product> exactProductsDetails) {
            this.itemName = itemName;
            this.brandName = brandName;
            this.host = host;
            this.itemBreadcrumb = itemBreadcrumb;
            this.itemUrl = itemUrl;
            this.itemImageUrl = itemImageUrl;
            this.productDescription = productDescription;
            this.priceDetails = priceDetails;
            this.stockStatus = stockStatus;
            this.isWishlist = isWishlist;
            this.isLike = isLike;
            this.itemAttributeDetails = itemAttributeDetails;
            this.similarProductsDetails = similarProductsDetails;
            this.exactProductsDetails = exactProductsDetails;
        }

        public String getBrandName() {
            return brandName;
        }

        public List<Product> getExactProductsDetails() {
            return exactProductsDetails;
        }

        public Host getHost() {
            return host;
        }

        public String getIsLike() {
            return isLike;
        }

        public String getIsWishlist() {
            return isWishlist;
        }

        public List<ItemAttributeDetail> getItemAttributeDetails() {
            return itemAttributeDetails;
        }

        public String getItemBreadcrumb() {
            return itemBreadcrumb;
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

        public String getStockStatus() {
            return stockStatus;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setExactProductsDetails(List<Product> exactProductsDetails) {
            this.exactProductsDetails = exactProductsDetails;
        }

        public void setHost(Host host) {
            this.host = host;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setIsWishlist(String isWishlist) {
            this.isWishlist = isWishlist;
        }

        public void setItemAttributeDetails(List<ItemAttributeDetail> itemAttributeDetails) {
            this.itemAttributeDetails = itemAttributeDetails;
        }

        public void setItemBreadcrumb(String itemBreadcrumb) {
            this.itemBreadcrumb = itemBreadcrumb;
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

        public void setSimilarProductsDetails(List<Product> similarProductsDetails) {
            this.similarProductsDetails = similarProductsDetails;
        }

        public void setStockStatus(String stockStatus) {
            this.stockStatus = stockStatus;
        }

    }

    /**
     * Pairs the host_name and host_url keys of the nested host object.
     */
    public class Host {

        @SerializedName("host_name")
        @Expose
        private String hostName;
        @SerializedName("host_url")
        @Expose
        private String hostUrl;

        public Host(String hostName, String hostUrl) {
            this.hostName = hostName;
            this.hostUrl = hostUrl;
        }

        public String getHostName() {
            return hostName;
        }

        public String getHostUrl() {
            return hostUrl;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public void setHostUrl(String hostUrl) {
            this.hostUrl = hostUrl;
        }

    }

    /**
     * All four prices are nullable Integers; a fractional JSON value such as 19.5 makes Gson fail
     * with a parse error instead of rounding.
     */
    public class PriceDetails {

        @SerializedName("current_price")
        @Expose
        private Integer currentPrice;
        @SerializedName("price_discount")
        @Expose
        private Integer priceDiscount;
        @SerializedName("min_price")
        @Expose
        private Integer minPrice;
        @SerializedName("max_price")
        @Expose
        private Integer maxPrice;

        /**
         * Stores the values as given; nothing ties currentPrice to minPrice or maxPrice, or
         * derives priceDiscount from them.
         */
        public PriceDetails(Integer currentPrice, Integer priceDiscount, Integer minPrice, Integer maxPrice) {
            this.currentPrice = currentPrice;
            this.priceDiscount = priceDiscount;
            this.minPrice = minPrice;
            this.maxPrice = maxPrice;
        }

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

}
