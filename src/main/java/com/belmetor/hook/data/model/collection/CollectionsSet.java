/*
 * Gson model for one collection entry that, unlike the response models, has a setter for each
 * JSON-mapped field, so code can rewrite an entry after parsing. Besides its eight JSON-mapped
 * fields it holds rectFlag, which carries no JSON annotations and is written only through its
 * setter.
 */
package com.belmetor.hook.data.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One collection (story) and the template that shows it.
 */
public class CollectionsSet {

    /**
     * Integer here, while NotificationData keeps its id as a String.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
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
     * Boxed Integer, so a missing "template_type" gives null; unboxing it, for example in a
     * switch, throws NullPointerException.
     */
    @SerializedName("template_type")
    @Expose
    private Integer templateType;
    @SerializedName("cover_image_url")
    @Expose
    private String coverImageUrl;
    @SerializedName("mini_cover_image_url")
    @Expose
    private String miniCoverImageUrl;
    /**
     * Uses the same "rectangle_cover_image" key as DealModel.Deal.
     */
    @SerializedName("rectangle_cover_image")
    @Expose
    private String rectangleCoverImage;
    private boolean rectFlag;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getTemplateType() {
        return templateType;
    }

    public void setTemplateType(Integer templateType) {
        this.templateType = templateType;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getMiniCoverImageUrl() {
        return miniCoverImageUrl;
    }

    public void setMiniCoverImageUrl(String miniCoverImageUrl) {
        this.miniCoverImageUrl = miniCoverImageUrl;
    }

    public String getRectangleCoverImage() {
        return rectangleCoverImage;
    }

    public void setRectangleCoverImage(String rectangleCoverImage) {
        this.rectangleCoverImage = rectangleCoverImage;
    }

    public void setRectFlag(boolean rectFlag) {
        this.rectFlag = rectFlag;
    }
}
