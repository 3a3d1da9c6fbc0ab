/*
 * Models a notification-list response: an error code, a message and a result object whose list
 * holds Notification entries. Each entry is a flat set of optional strings plus a read flag. Gson
 * fills the classes by matching each @SerializedName key to its field, and they hold no logic
 * beyond getters, setters and constructors. Callers reach the entries through
 * getResult().getNotifications(). The four Notification constructors that take arguments each fill
 * a different subset of fields, leaving the rest null and read false.
 */
package com.belmetor.hook.data.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NotificationOutputModel {

    /**
     * Boxed, so a missing "error" key shows up as null; nothing in this class interprets the
     * code's value.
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

    public void setError(Integer error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Only result is printed, while error and message are left out. Because Result does not
     * override toString, the output shows Object's default form, the class name followed by @ and
     * a hex hash code.
     */
    @Override
    public String toString() {
        return "NotificationOutputModel{" +
                "result=" + result +
                '}';
    }

    /**
     * A non-static inner class, so in Java each instance belongs to an enclosing
     * NotificationOutputModel and cannot be made with a plain new Result() from outside it.
     */
    public class Result {
        /**
         * Initialized to an empty list on normal construction, and setNotifications can replace it
         * with any list, including null. The getter returns this same list object, so callers that
         * modify it change this model.
         */
        @SerializedName("notifications")
        @Expose
        private List<Notification> notifications = new ArrayList<>();

        public List<Notification> getNotifications() {
            return notifications;
        }

        public void setNotifications(List<Notification> notifications) {
            this.notifications = notifications;
        }
    }

    /**
     * Static nested, so it can be created on its own through any of its five constructors. Every
     * field is optional: one that no constructor argument or JSON key sets stays null, or false
     * for read.
     */
    public static class Notification {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * The JSON key "mongo_id" maps to the field mongoid and to getMongoid and setMongoid.
         */
        @SerializedName("mongo_id")
        @Expose
        private String mongoid;
        @SerializedName("cover_image_url")
        @Expose
        private String coverImageUrl;
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("query_hash")
        @Expose
        private String queryHash;
        @SerializedName("is_whislist")
        @Expose
        private String isWhislist;
        /**
         * Held as a String like isWhislist, not as a boolean, so callers compare text values
         * themselves.
         */
        @SerializedName("is_like")
        @Expose
        private String isLike;
        @SerializedName("image_url")
        @Expose
        private String imageUrl;
        @SerializedName("template_id")
        @Expose
        private String templateId;
        @SerializedName("template_type")
        @Expose
        private String templateType;
        @SerializedName("wishlist_id")
        @Expose
        private String wishlistId;
        @SerializedName("icon_url")
        @Expose
        private String iconUrl;
        /**
         * Kept as the raw string from the JSON; no date parsing or format check happens here.
         */
        @SerializedName("notification_date")
        @Expose
        private String notificationDate;
        @SerializedName("product_image_url")
        @Expose
        private String productImageUrl;
        /**
         * Prices, discount and percentage are Strings, not numbers, so any arithmetic needs
         * parsing first, and a null or non-numeric value fails at that point.
         */
        @SerializedName("actual_price")
        @Expose
        private String actualPrice;
        @SerializedName("discounted_price")
        @Expose
        private String discountedPrice;
        @SerializedName("discount")
        @Expose
        private String discount;
        @SerializedName("discount_percentage")
        @Expose
        private String discountPercentage;
        /**
         * Primitive boolean, unlike the boxed fields elsewhere, so a missing "read" key leaves
         * false and the value is never null; its getter is getRead().
         */
        @SerializedName("read")
        @Expose
        private boolean read;

        /**
         * The field keeps its underscore form, so its accessors are getProduct_name and
         * setProduct_name; only the 22-argument constructor sets it.
         */
        @SerializedName("product_name")
        @Expose
        private String product_name;


        /**
         * Leaves every String null and read false; it also gives Gson a constructor to instantiate
         * the class through.
         */
        public Notification() {
        }

        /**
         * Sets four fields. For example, new Notification("Sale", "50% off", "m1", "c.png") fills
         * title, description, mongoid and coverImageUrl, and every other field stays null.
         */
        public Notification(String title, String description, String mongoid, String coverImageUrl) {
            this.title = title;
            this.description = description;
            this.mongoid = mongoid;
            this.coverImageUrl = coverImageUrl;
        }

        /**
         * Sets id, title, type, queryHash, isWhislist, isLike and imageUrl. Description, the price
         * fields, the template fields and read keep their defaults.
         */
        public Notification(String id, String title, String type, String queryHash, String isWhislist, String isLike, String imageUrl) {
            this.id = id;
            this.title = title;
            this.type = type;
            this.queryHash = queryHash;
            this.isWhislist = isWhislist;
            this.isLike = isLike;
            this.imageUrl = imageUrl;
        }

        /**
         * Sixteen String parameters in an order that differs from the other constructors:
         * coverImageUrl comes eighth here but first in the 22-argument form. With every argument a
         * String, a positional mix-up still compiles. Leaves type, queryHash, isWhislist, isLike,
         * product_name and read unset.
         */
        public Notification(String title, String description, String mongoid, String templateId, String templateType, String wishlistId,
                            String iconUrl, String coverImageUrl, String notificationDate,String productImageUrl, String actualPrice, String discountedPrice, String discount,
                            String discountPercentage, String imageUrl, String id) {
            this.title = title;
            this.description = description;
            this.mongoid = mongoid;
            this.templateId = templateId;
            this.templateType = templateType;
            this.wishlistId = wishlistId;
            this.iconUrl = iconUrl;
            this.coverImageUrl = coverImageUrl;
            this.notificationDate = notificationDate;
            this.productImageUrl = productImageUrl;
            this.actualPrice = actualPrice;
            this.discountedPrice = discountedPrice;
            this.discount = discount;
            this.discountPercentage = discountPercentage;
            this.imageUrl=imageUrl;
            this.id = id;
        }

        /**
         * The only constructor that sets all 22 fields, including read and product_name. Since 21
         * of the parameters are Strings, swapping two of them still compiles, so the argument
         * order must be matched carefully.
         */
        public Notification(String coverImageUrl, String id, String title, String type, String queryHash, String isWhislist, String isLike,
                            String imageUrl, String description, String mongoid, String templateId, String templateType, String wishlistId, String iconUrl,
                            String notificationDate,String productImageUrl, String actualPrice, String discountedPrice, String discount, String discountPercentage,
                            boolean read, String product_name) {
            this.coverImageUrl = coverImageUrl;
            this.id = id;
            this.title = title;
            this.type = type;
            this.queryHash = queryHash;
            this.isWhislist = isWhislist;
            this.isLike = isLike;
            this.imageUrl = imageUrl;
            this.description = description;
            this.mongoid = mongoid;
            this.templateId = templateId;
            this.templateType = templateType;
            this.wishlistId = wishlistId;
            this.iconUrl = iconUrl;
            this.notificationDate = notificationDate;
            this.productImageUrl = productImageUrl;
            this.actualPrice = actualPrice;
            this.discountedPrice = discountedPrice;
            this.discount = discount;
            this.discountPercentage = discountPercentage;
            this.read = read;
            this.product_name = product_name;
        }

        public String getActualPrice() {
            return actualPrice;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getDescription() {
            return description;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDiscountPercentage() {
            return discountPercentage;
        }

        public String getDiscountedPrice() {
            return discountedPrice;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getIsLike() {
            return isLike;
        }

        public String getIsWhislist() {
            return isWhislist;
        }

        public String getMongoid() {
            return mongoid;
        }

        public String getNotificationDate() {
            return notificationDate;
        }

        public String getProductImageUrl() {
            return productImageUrl;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getQueryHash() {
            return queryHash;
        }

        public boolean getRead() {
            return read;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getTemplateType() {
            return templateType;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getWishlistId() {
            return wishlistId;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDiscountPercentage(String discountPercentage) {
            this.discountPercentage = discountPercentage;
        }

        public void setDiscountedPrice(String discountedPrice) {
            this.discountedPrice = discountedPrice;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setIsWhislist(String isWhislist) {
            this.isWhislist = isWhislist;
        }

        public void setMongoid(String mongoid) {
            this.mongoid = mongoid;
        }

        public void setNotificationDate(String notificationDate) {
            this.notificationDate = notificationDate;
        }

        public void setProductImageUrl(String productImageUrl) {
            this.productImageUrl = productImageUrl;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setQueryHash(String queryHash) {
            this.queryHash = queryHash;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public void setTemplateType(String templateType) {
            this.templateType = templateType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWishlistId(String wishlistId) {
            this.wishlistId = wishlistId;
        }
    }
}
