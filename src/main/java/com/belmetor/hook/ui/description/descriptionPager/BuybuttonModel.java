package com.belmetor.hook.ui.description.descriptionPager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of buyProduct: the product the user went to buy.
 */
public class BuybuttonModel {

    @SerializedName("mongo_id")
    @Expose
    private String mongoId;

    public void setMongoId(String mongoId) {
        this.mongoId = mongoId;
    }
}
