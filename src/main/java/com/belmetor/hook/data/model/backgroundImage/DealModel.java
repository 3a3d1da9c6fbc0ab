/*
 * Gson model holding only a "deals" array, with no error or message fields; each Deal carries id,
 * name, title, description, link and a cover image url.
 */
package com.belmetor.hook.data.model.backgroundImage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Deals offered in a pop-up on the search screen.
 */
public class DealModel {

    @SerializedName("deals")
    @Expose
    private List<Deal> deals;

    public List<Deal> getDeals() {
        return deals;
    }

    /**
     * Static nested class so Gson can create each Deal without an enclosing DealModel.
     */
    public static class Deal {

        /**
         * Integer here, read from a JSON number; null when absent.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;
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
         * "rectangle_cover_image" fills rectangleCoverImage; a missing key leaves it null.
         */
        @SerializedName("rectangle_cover_image")
        @Expose
        private String rectangleCoverImage;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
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

        public String getRectangleCoverImage() {
            return rectangleCoverImage;
        }
    }
}
