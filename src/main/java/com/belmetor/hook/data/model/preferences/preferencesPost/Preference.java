/*
 * Holds preference selections as string lists plus a price range, bound to snake_case JSON keys
 * with Gson's @SerializedName so the object can be serialized as a request body. Three
 * constructors fill different subsets of fields. A list that a constructor does not assign keeps
 * its empty ArrayList and serializes as []. An unassigned price or prefferedPrice stays null, and
 * Gson leaves it out by default. Some accessor names differ from their keys: getWebsite and
 * setWebsite work on the list sent as "host".
 */
package com.belmetor.hook.data.model.preferences.preferencesPost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Preference {
    @SerializedName("identities")
    @Expose
    private List<String> identities = new ArrayList<>();
    @SerializedName("categories")
    @Expose
    private List<String> categories = new ArrayList<>();
    @SerializedName("size")
    @Expose
    private List<String> size = new ArrayList<>();
    @SerializedName("brand")
    @Expose
    private List<String> brand = new ArrayList<>();
    @SerializedName("colors")
    @Expose
    private List<String> colors = new ArrayList<>();
    @SerializedName("host")
    @Expose
    private List<String> host = new ArrayList<>();
    @SerializedName("prefered_price")
    @Expose
    private Integer prefferedPrice;
    @SerializedName("price")
    @Expose
    private Prize price;

    /**
     * Sets only host, identities and prefferedPrice; the other lists stay empty and price stays
     * null, so the JSON carries no "price" object.
     */
    public Preference(List<String> host, List<String> identities, Integer prefferedPrice){
        this.host = host;
        this.identities = identities;
        this.prefferedPrice = prefferedPrice;
    }

    /**
     * Assigns the arguments directly, so a null list replaces the empty default and is dropped
     * from the JSON rather than sent as [].
     */
    public Preference(List<String> identities, List<String> categories, List<String> size, List<String> brand, List<String> host, List<String> colors, Prize price) {
        this.identities = identities;
        this.categories = categories;
        this.size = size;
        this.brand = brand;
        this.host = host;
        this.colors = colors;
        this.price = price;
    }

    /**
     * The website argument is stored in host, so it goes out under the "host" key.
     */
    public Preference(List<String> identities, List<String> categories, List<String> website, List<String> size, List<String> brand, List<String> preffPrice, List<String> colors, Prize price) {
        this.identities = identities;
        this.categories = categories;
        this.size = size;
        this.brand = brand;
        this.host = website;
        this.colors = colors;
        this.price = price;
    }

    public List<String> getBrand() {
        return brand;
    }

    public List<String> getCategories() {
        return categories;
    }

    public List<String> getColors() {
        return colors;
    }

    public List<String> getIdentities() {
        return identities;
    }

    public Prize getPrice() {
        return price;
    }

    /**
     * Returns the same field as getPrice; setPrize likewise matches setPrice.
     */
    public Prize getPrize() {
        return price;
    }

    public List<String> getSize() {
        return size;
    }

    public List<String> getWebsite() {
        return host;
    }

    public void setBrand(List<String> brand) {
        this.brand = brand;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setColors(List<String> colors) {
        this.colors = colors;
    }

    public void setIdentities(List<String> identities) {
        this.identities = identities;
    }

    public void setPrice(Prize price) {
        this.price = price;
    }

    public void setPrize(Prize price) {
        this.price = price;
    }

    public void setSize(List<String> size) {
        this.size = size;
    }

    public void setWebsite(List<String> host) {
        this.host = host;
    }

    @Override
    public String toString() {
        return "Preference{" +
                "identities=" + identities +
                ", categories=" + categories +
                ", size=" + size +
                ", brand=" + brand +
                ", colors=" + colors +
                ", price=" + price +
                ", host=" + host +
                '}';
    }
}
