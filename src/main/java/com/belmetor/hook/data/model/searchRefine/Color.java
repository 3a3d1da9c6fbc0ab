/*
 * Holds one color option in the search refine facets, listed under the colors key of this
 * package's Result. It carries a name, a preferred flag, a count, an id and a list of value
 * strings.
 */
package com.belmetor.hook.data.model.searchRefine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Color {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Boxed, so absent keys leave these null rather than false or 0.
     */
    @SerializedName("is_prefered")
    @Expose
    private Boolean isPrefered;
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Unlike Brand, Identity, Size and Website, value here is a list, so Gson expects the JSON
     * "value" to be an array. An absent key leaves the empty list from the initializer.
     */
    @SerializedName("value")
    @Expose
    private List<String> value = new ArrayList<>();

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
