/*
 * Gson-mapped wrapper for a list of id strings under the JSON key mongo_ids.
 */
package com.belmetor.hook.data.model.likeUnlike;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LikeInputModel {

    /**
     * The constructor always overwrites this empty default with its argument, so a null argument
     * leaves the field null.
     */
    @SerializedName("mongo_ids")
    @Expose
    private List<String> mongoId = new ArrayList<>();

    public LikeInputModel(List<String> mongoId) {
        this.mongoId = mongoId;
    }

    public List<String> getMongoId() {
        return mongoId;
    }

    public void setMongoId(List<String> mongoId) {
        this.mongoId = mongoId;
    }
}
