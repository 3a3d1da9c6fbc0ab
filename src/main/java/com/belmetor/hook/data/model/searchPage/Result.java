/*
 * Holds a search-page response split into all, men and women lists, each made of Man entries, as
 * parsed by Gson.
 */
package com.belmetor.hook.data.model.searchPage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Result {
    /**
     * The lists start empty, so a response that lacks one of these keys leaves an empty list. An
     * explicit JSON null, or a setter given null, still stores null.
     */
    @Expose
    @SerializedName("all")
    private List<Man> all = new ArrayList<>();
    @Expose
    @SerializedName("men")
    private List<Man> men = new ArrayList<>();
    @Expose
    @SerializedName("women")
    private List<Man> women = new ArrayList<>();

    public List<Man> getAll() {
        return all;
    }

    public List<Man> getMen() {
        return men;
    }

    public List<Man> getWomen() {
        return women;
    }

    public void setAll(List<Man> all) {
        this.all = all;
    }

    public void setMen(List<Man> men) {
        this.men = men;
    }

    public void setWomen(List<Man> women) {
        this.women = women;
    }
}
