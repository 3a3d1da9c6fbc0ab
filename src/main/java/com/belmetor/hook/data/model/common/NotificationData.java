/*
 * One notification row with title, cover image url, id and description, built either by Gson or
 * through the four-argument constructor; there are no setters, so values are fixed once set.
 */
package com.belmetor.hook.data.model.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A row of the notification list.
 */
public class NotificationData {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("cover_image_url")
    @Expose
    private String coverImageUrl;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * All four parameters are Strings, so keep the order title, cover image url, id, description.
     */
    public NotificationData(String title, String coverImageUrl, String id, String description) {
        this.title = title;
        this.coverImageUrl = coverImageUrl;
        this.id = id;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
