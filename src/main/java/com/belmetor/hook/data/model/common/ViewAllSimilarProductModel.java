package com.belmetor.hook.data.model.common;

import java.util.List;

/**
 * Holds the similar products of the product page in memory for the "view all" screen, which is
 * opened without them in the Intent.
 */
public class ViewAllSimilarProductModel {

    private static ViewAllSimilarProductModel instance;
    private List<Product> viewAllSimilarProducts;

    public static ViewAllSimilarProductModel getInstance() {
        if (instance == null) {
            instance = new ViewAllSimilarProductModel();
        }
        return instance;
    }

    public List<Product> getViewAllSimilarProducts() {
        return viewAllSimilarProducts;
    }

    public void setViewAllSimilarProducts(List<Product> viewAllSimilarProducts) {
        this.viewAllSimilarProducts = viewAllSimilarProducts;
    }
}
