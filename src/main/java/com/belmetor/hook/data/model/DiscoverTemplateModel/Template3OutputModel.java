/*
 * Gson model for the third template's response, shaped like the second template's except that each
 * image is an object. The result holds heading, title, description, header image and a list of
 * Image, and each Image carries one url string under the "image" key.
 */
package com.belmetor.hook.data.model.DiscoverTemplateModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Collection shown by the third template: a header and images.
 */
public class Template3OutputModel {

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
        @SerializedName("header_image")
        @Expose
        private String headerImage;
        /**
         * Here the array holds objects, e.g. [{"image":"a.jpg"}], so each entry's string is read
         * through Image.getImage().
         */
        @SerializedName("images")
        @Expose
        private List<Image> images;

        public String getHeading() {
            return heading;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getHeaderImage() {
            return headerImage;
        }

        public List<Image> getImages() {
            return images;
        }
    }

    /**
     * Declared at the top level of the model, not inside Result, so it is referred to as
     * Template3OutputModel.Image.
     */
    public static class Image {

        @SerializedName("image")
        @Expose
        private String image;

        public String getImage() {
            return image;
        }
    }
}
