/*
 * One suggestion with name, id and count; Gson fills it through the no-argument constructor, and
 * the three-argument one builds it in code.
 */
package com.belmetor.hook.data.model.autoComplete;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One search suggestion; count is how often it was searched.
 */
public class Query {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Boxed Integer, so an absent count is null, not zero.
     */
    @SerializedName("count")
    @Expose
    private Integer count;

    public Query() {
    }

    public Query(String name, String id, Integer count) {
        this.name = name;
        this.id = id;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public Integer getCount() {
        return count;
    }
}
