/*
 * Maps a wishlist's id, name, description and image list from JSON. It also has one extra count
 * field that the app sets itself.
 */
package com.belmetor.hook.data.model.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One wishlist as the wishlist pickers show it: id, name, description and cover images.
 */
public class WishlistItem {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * This list is null when the JSON has no "images" key. setImages stores the reference it is
     * given.
     */
    @SerializedName("images")
    @Expose
    private List<String> images;
    /**
     * Unlike the other fields, this one has no Gson annotations. It is written through
     * setTotalItems.
     */
    private int totalItems;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }
}
