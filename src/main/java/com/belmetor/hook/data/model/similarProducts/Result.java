/*
 * Carries a list of Products that Gson reads from the "products" key. It is Parcelable, so the
 * whole list can travel in a Bundle. writeToParcel writes the list as a typed list, and the Parcel
 * constructor rebuilds it element by element with Product.CREATOR.
 */
package com.belmetor.hook.data.model.similarProducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.belmetor.hook.data.model.common.Product;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Similar products; handed to the refine screen in a Bundle, so it is Parcelable.
 */
public class Result implements Parcelable {

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    @SerializedName("products")
    @Expose
    private List<Product> products;

    /**
     * createTypedArrayList reads back what writeTypedList wrote. A null list written out returns
     * as null rather than as an empty list.
     */
    protected Result(Parcel in) {
        products = in.createTypedArrayList(Product.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each Product writes its own fields through its writeToParcel, so this depends on Product's
     * field order staying in step.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(products);
    }

    public List<Product> getProducts() {
        return products;
    }
}
