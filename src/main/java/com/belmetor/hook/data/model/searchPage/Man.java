/*
 * Carries one search-page category entry (name, image, type, id), filled from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * use the same string order: catName, image, id, type. That order differs from both the field
 * order and the public constructor's order.
 */
package com.belmetor.hook.data.model.searchPage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Man implements Parcelable {
    /**
     * Android rebuilds Man objects from a Parcel through this; newArray returns an array of the
     * given size filled with nulls.
     */
    public static final Creator<Man> CREATOR = new Creator<Man>() {
        @Override
        public Man createFromParcel(Parcel in) {
            return new Man(in);
        }

        @Override
        public Man[] newArray(int size) {
            return new Man[size];
        }
    };
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * The JSON key is "name" even though the field is catName. Renaming the field is harmless, but
     * changing the annotation value stops it being filled.
     */
    @Expose
    @SerializedName("name")
    private String catName;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Leaves all four fields null; Gson can create instances through it.
     */
    public Man(){}

    public Man(String catName, String image, String type, String id) {
        this.catName = catName;
        this.image = image;
        this.type = type;
        this.id = id;
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping two reads would silently put, for
     * example, the id into type.
     */
    protected Man(Parcel in) {
        catName = in.readString();
        image = in.readString();
        id = in.readString();
        type = in.readString();
    }

    public static Creator<Man> getCREATOR() {
        return CREATOR;
    }

    public String getCatName() {
        return catName;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(catName);
        parcel.writeString(image);
        parcel.writeString(id);
        parcel.writeString(type);
    }
}
