/*
 * One color option in a preferences response, shaped like Brand except that its value is a list of
 * strings rather than one string.
 */
package com.belmetor.hook.data.model.preferences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Color {

    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("is_prefered")
    @Expose
    private Boolean isPrefered;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Starts as an empty list on new Color(), so getValue() is not null unless setValue passes
     * null. The getter hands out this same list, so changes made by callers show up here.
     */
    @SerializedName("value")
    @Expose
    private List<String> value = new ArrayList<String>();

    public Integer getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsPrefered() {
        return isPrefered;
    }

    public String getName() {
        return name;
    }

    public List<String> getValue() {
        return value;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPrefered(Boolean isPrefered) {
        this.isPrefered = isPrefered;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }
}
