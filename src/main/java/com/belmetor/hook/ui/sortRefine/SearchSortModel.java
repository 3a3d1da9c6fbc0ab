/*
 * Holds five sort options as strings, one per ordering or filter named by its field, and has no
 * logic beyond getters and setters. Nothing here stops several options from being set at once.
 */
package com.belmetor.hook.ui.sortRefine;

public class SearchSortModel {

    private String highToLow;
    private String lowToHigh;
    private String newToOld;
    /**
     * The spelling oldToNEw is part of the accessor names getOldToNEw and setOldToNEw, so renaming
     * the field changes the method names that callers rely on.
     */
    private String oldToNEw;
    private String saleProduct;

    public String getHighToLow() {
        return highToLow;
    }

    public void setHighToLow(String highToLow) {
        this.highToLow = highToLow;
    }

    public String getLowToHigh() {
        return lowToHigh;
    }

    public void setLowToHigh(String lowToHigh) {
        this.lowToHigh = lowToHigh;
    }

    public String getNewToOld() {
        return newToOld;
    }

    public void setNewToOld(String newToOld) {
        this.newToOld = newToOld;
    }

    public String getOldToNEw() {
        return oldToNEw;
    }

    public void setOldToNEw(String oldToNEw) {
        this.oldToNEw = oldToNEw;
    }

    public String getSaleProduct() {
        return saleProduct;
    }

    public void setSaleProduct(String saleProduct) {
        this.saleProduct = saleProduct;
    }

}
