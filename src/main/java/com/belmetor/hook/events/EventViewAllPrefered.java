/*
 * Holds a title together with lists of Brand and Category models, set at construction and
 * replaceable through setters.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.preferences.Brand;
import com.belmetor.hook.data.model.preferences.Category;

import java.util.List;

public class EventViewAllPrefered {
     /**
      * These fields have package access, so classes in this package can read or change them
      * without the accessors.
      */
     String title;
     List<Brand> brand;
     List<Category> category;

    /**
     * Neither list is checked or copied; the references are stored as given.
     */
    public EventViewAllPrefered(String title, List<Brand> brand, List<Category> category) {
        this.title = title;
        this.brand = brand;
        this.category = category;
    }

    public List<Brand> getBrand() {
        return brand;
    }

    public List<Category> getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public void setBrand(List<Brand> brand) {
        this.brand = brand;
    }

    public void setCategory(List<Category> category) {
        this.category = category;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
