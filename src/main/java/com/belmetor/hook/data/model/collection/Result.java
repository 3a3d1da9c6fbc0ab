package com.belmetor.hook.data.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The collections; the first carouselItems of them go to the top carousel.
 */
public class Result {

    @SerializedName("carousel_items")
    @Expose
    private Integer carouselItems;
    @SerializedName("collections_set")
    @Expose
    private List<CollectionsSet> collectionsSet;

    public Integer getCarouselItems() {
        return carouselItems;
    }

    public List<CollectionsSet> getCollectionsSet() {
        return collectionsSet;
    }
}
