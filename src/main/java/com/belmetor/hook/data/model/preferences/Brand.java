/*
 * One brand option in a preferences response: display name, id, a single string value, an item
 * count and whether the user prefers it. Size and Website share this five-field shape, while Color
 * holds a list of values instead of one string.
 */
package com.belmetor.hook.data.model.preferences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Brand {

    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Boxed Boolean, so it is null when the key is missing, and unboxing that null in a condition
     * throws NullPointerException.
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

    /**
     * Prints name first although it is declared fourth. String values are quoted, while count and
     * isPrefered are not.
     */
    @Override
    public String toString() {
        return "Brand{" +
                "name='" + name + '\'' +
                ", count=" + count +
                ", id='" + id + '\'' +
                ", value='" + value + '\'' +
                ", isPrefered=" + isPrefered +
                '}';
    }
}
