/*
 * Gson model for a section-template response: the top level carries error, message and result,
 * result carries the header fields plus a list of sections, and each section (ProductParent) holds
 * its own title, description, image and list of Product. Data goes one way, from JSON into these
 * private fields through their @SerializedName keys and out through getters; there are no setters
 * or constructors, so instances are filled only by deserialization.
 */
package com.belmetor.hook.data.model.DiscoverTemplateModel;

import com.belmetor.hook.data.model.common.Product;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Collection shown by the section template: a header and titled product sections.
 */
public class SectionTemplateModel {

    /**
     * Boxed Integer, so it is null when the key is missing; unboxing it without a check throws
     * NullPointerException.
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

    public static class Result {

        @SerializedName("heading")
        @Expose
        private String heading;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("url")
        @Expose
        private String url;
        /**
         * Snake-case JSON keys map to camelCase fields, for example "header_image" fills
         * headerImage.
         */
        @SerializedName("header_image")
        @Expose
        private String headerImage;
        /**
         * Boolean rather than boolean, so an absent key means null, not false.
         */
        @SerializedName("is_copyright_text")
        @Expose
        private Boolean isCopyrightText;
        @SerializedName("copyright_text")
        @Expose
        private String copyrightText;
        /**
         * Each element is a titled group whose products sit under its own key, e.g.
         * {"title":"...","data":[{...}]}.
         */
        @SerializedName("products")
        @Expose
        private List<ProductParent> products;

        public String getHeading() {
            return heading;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public String getHeaderImage() {
            return headerImage;
        }

        public Boolean getIsCopyrightText() {
            return isCopyrightText;
        }

        public String getCopyrightText() {
            return copyrightText;
        }

        public List<ProductParent> getProducts() {
            return products;
        }

        public static class ProductParent {

            @SerializedName("title")
            @Expose
            private String title;
            @SerializedName("description")
            @Expose
            private String description;
            @SerializedName("product_img_url")
            @Expose
            private String productImgUrl;
            /**
             * The JSON key here is "data", not "products" as one level above.
             */
            @SerializedName("data")
            @Expose
            private List<Product> data;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getProductImgUrl() {
                return productImgUrl;
            }

            public List<Product> getData() {
                return data;
            }
        }
    }
}
