/*
 * Holds the refine options returned for a search: facet lists of brands, colors, sizes,
 * identities, websites, statuses and categories, plus a price range and visibility. Price here is
 * this package's type, not the nested SearchPostInputModel.Price. The class has only the implicit
 * no-argument constructor, which Gson uses, so a facet key missing from the JSON leaves its list
 * empty rather than null. Each setter replaces a whole list by reference.
 */
package com.belmetor.hook.data.model.searchRefine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Result {

    @SerializedName("price")
    @Expose
    private Price price;
    @SerializedName("visibility")
    @Expose
    private Visibility visibility;
    /**
     * Websites that can be chosen as filters; an entry's value is a single string.
     */
    @SerializedName("websites")
    @Expose
    private List<Website> websites = new ArrayList<>();
    @SerializedName("identities")
    @Expose
    private List<Identity> identities = new ArrayList<>();
    /**
     * Unlike the other facets, each Color entry carries a list of values rather than one string.
     */
    @SerializedName("colors")
    @Expose
    private List<Color> colors = new ArrayList<>();
    /**
     * The key is singular "brand" while the other facet keys are plural, and the getter and setter
     * follow the singular name.
     */
    @SerializedName("brand")
    @Expose
    private List<Brand> brand = new ArrayList<>();
    @SerializedName("sizes")
    @Expose
    private List<Size> sizes = new ArrayList<>();
    @SerializedName("statuses")
    @Expose
    private List<Status> statuses = new ArrayList<>();
    /**
     * Categories that can be chosen as filters, starting as an empty list.
     */
    @SerializedName("categories")
    @Expose
    private List<Category> categories = new ArrayList<>();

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
