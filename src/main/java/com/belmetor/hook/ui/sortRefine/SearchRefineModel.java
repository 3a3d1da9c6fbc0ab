/*
 * Holds the refine-filter choices for a search: a list of brands, a colour, a size, a minimum and
 * maximum bound and a separate prize string. Each value is set and read through plain accessors,
 * with no validation and no check that the minimum is below the maximum.
 */
package com.belmetor.hook.ui.sortRefine;

import java.util.List;

public class SearchRefineModel {

    private List<String> brand;
    private String color;
    /**
     * Boxed Integer lets an unset bound stay null, so callers unboxing getMaxPrize or getMinPrize
     * into an int get a NullPointerException on an unset model.
     */
    private Integer maxPrize;
    private Integer minPrize;
    private String prize;
    private String size;

    public List<String> getBrand() {
        return brand;
    }

    public void setBrand(List<String> brand) {
        this.brand = brand;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getMaxPrize() {
        return maxPrize;
    }

    public void setMaxPrize(Integer maxPrize) {
        this.maxPrize = maxPrize;
    }

    public Integer getMinPrize() {
        return minPrize;
    }

    public void setMinPrize(Integer minPrize) {
        this.minPrize = minPrize;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

}
