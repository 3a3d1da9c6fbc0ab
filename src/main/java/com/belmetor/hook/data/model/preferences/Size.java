/*
 * One size option in a preferences response, with the same five fields as Brand and Website:
 * count, id, is_prefered flag, name and a single String value.
 */
package com.belmetor.hook.data.model.preferences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Size {

    /**
     * Boxed Integer, so count may be null, and unboxing that null into an int throws
     * NullPointerException.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Boxed Boolean, so an absent key leaves null rather than false.
     */
    @SerializedName("is_prefered")
    @Expose
    private Boolean isPrefered;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private String value;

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

    public String getValue() {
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

    public void setValue(String value) {
        this.value = value;
    }
}
