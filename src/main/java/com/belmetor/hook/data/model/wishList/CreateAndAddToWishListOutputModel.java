/*
 * Gson fills the reply to creating a wishlist with items, and Parcelable lets the object travel in
 * an Intent or Bundle. Writing and reading follow the same order: error, message, then the nested
 * Result, which itself writes id, name, description and images. The two orders must stay in step,
 * because a Parcel stores no field names and a mismatch shifts every later value.
 */
package com.belmetor.hook.data.model.wishList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Passed back from the wishlist editor in a Bundle, so it is Parcelable.
 */
public class CreateAndAddToWishListOutputModel implements Parcelable {

    /**
     * Android rebuilds the object through this field, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<CreateAndAddToWishListOutputModel> CREATOR = new Creator<CreateAndAddToWishListOutputModel>() {
        @Override
        public CreateAndAddToWishListOutputModel createFromParcel(Parcel in) {
            return new CreateAndAddToWishListOutputModel(in);
        }

        @Override
        public CreateAndAddToWishListOutputModel[] newArray(int size) {
            return new CreateAndAddToWishListOutputModel[size];
        }
    };

    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private Result result;

    protected CreateAndAddToWishListOutputModel(Parcel in) {
        // readValue with Integer's class loader restores a boxed value, including null, matching
        // writeValue in writeToParcel.
        error = (Integer) in.readValue(Integer.class.getClassLoader());
        message = in.readString();
        // readParcelable reads the class name that writeParcelable stored and calls that class's
        // CREATOR, so a null result reads back as null.
        result = in.readParcelable(Result.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(error);
        parcel.writeString(message);
        parcel.writeParcelable(result, flags);
    }

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public static class Result implements Parcelable {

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

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("images")
        @Expose
        private List<String> images;

        protected Result(Parcel in) {
            id = (Integer) in.readValue(Integer.class.getClassLoader());
            name = in.readString();
            description = in.readString();
            // Returns null when writeStringList wrote a null list, and a new ArrayList of the
            // strings otherwise.
            images = in.createStringArrayList();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeValue(id);
            parcel.writeString(name);
            parcel.writeString(description);
            parcel.writeStringList(images);
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
