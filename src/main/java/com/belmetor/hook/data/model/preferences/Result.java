/*
 * Groups the preference filters of one response: a Price and a Visibility object, plus lists of
 * Website, Identity, Color, Brand, Size, Status and Category entries. Each list element is a
 * separate model; for example, getColors() yields Color objects whose value is itself a list. The
 * class only stores and returns what it is given.
 */
package com.belmetor.hook.data.model.preferences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Result {

    /**
     * Price and visibility are single objects with no initializer, so they stay null until the
     * JSON or a setter provides them.
     */
    @SerializedName("price")
    @Expose
    private Price price;
    @SerializedName("visibility")
    @Expose
    private Visibility visibility;
    /**
     * Every list field starts as an empty ArrayList, so on normal construction the getters return
     * empty lists rather than null. Each getter returns the stored list itself, not a copy.
     */
    @SerializedName("websites")
    @Expose
    private List<Website> websites = new ArrayList<Website>();
    @SerializedName("identities")
    @Expose
    private List<Identity> identities = new ArrayList<Identity>();
    @SerializedName("colors")
    @Expose
    private List<Color> colors = new ArrayList<Color>();
    /**
     * The key "brand" is singular while the other list keys are plural, so the JSON must use
     * exactly this spelling for brands to load.
     */
    @SerializedName("brand")
    @Expose
    private List<Brand> brand = new ArrayList<Brand>();
    @SerializedName("sizes")
    @Expose
    private List<Size> sizes = new ArrayList<Size>();
    @SerializedName("statuses")
    @Expose
    private List<Status> statuses = new ArrayList<Status>();
    @SerializedName("categories")
    @Expose
    private List<Category> categories = new ArrayList<Category>();

    public List<Brand> getBrand() {
        return brand;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<Color> getColors() {
        return colors;
    }

    public List<Identity> getIdentities() {
        return identities;
    }

    public Price getPrice() {
        return price;
    }

    public List<Size> getSizes() {
        return sizes;
    }

    public List<Status> getStatuses() {
        return statuses;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public List<Website> getWebsites() {
        return websites;
    }

    public void setBrand(List<Brand> brand) {
        this.brand = brand;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setColors(List<Color> colors) {
        this.colors = colors;
    }

    public void setIdentities(List<Identity> identities) {
        this.identities = identities;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public void setSizes(List<Size> sizes) {
        this.sizes = sizes;
    }

    public void setStatuses(List<Status> statuses) {
        this.statuses = statuses;
    }

    public void setVisibility(Visibility visibility) {
        this.visibility = visibility;
    }

    public void setWebsites(List<Website> websites) {
        this.websites = websites;
    }
}
