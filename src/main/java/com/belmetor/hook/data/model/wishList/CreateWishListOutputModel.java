/*
 * Gson reads the create-wishlist reply as three nested levels: the envelope with error and
 * message, a Result, and the AddedWishList inside it. Each level is Parcelable and writes its
 * child with writeParcelable, which readParcelable later rebuilds through that child's CREATOR.
 * Every constructor must read fields in the same order its writeToParcel writes them, because a
 * Parcel is a plain sequence with no names.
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
public class CreateWishListOutputModel implements Parcelable {

    public static final Creator<CreateWishListOutputModel> CREATOR = new Creator<CreateWishListOutputModel>() {
        @Override
        public CreateWishListOutputModel createFromParcel(Parcel in) {
            return new CreateWishListOutputModel(in);
        }

        @Override
        public CreateWishListOutputModel[] newArray(int size) {
            return new CreateWishListOutputModel[size];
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

    protected CreateWishListOutputModel(Parcel in) {
        error = (Integer) in.readValue(Integer.class.getClassLoader());
        message = in.readString();
        // Passing Result's class loader lets readParcelable resolve the nested class named in the
        // Parcel. A null result reads back as null.
        result = in.readParcelable(Result.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue tags the type, so a null error survives the round trip instead of being
        // forced to zero.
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

        /**
         * The new wishlist is nested under added_wish_list, and getAddedWishList is null when that
         * key is absent.
         */
        @SerializedName("added_wish_list")
        @Expose
        private AddedWishList addedWishList;

        protected Result(Parcel in) {
            // Reads back exactly what writeToParcel below writes: one Parcelable, possibly null.
            addedWishList = in.readParcelable(AddedWishList.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeParcelable(addedWishList, flags);
        }

        public AddedWishList getAddedWishList() {
            return addedWishList;
        }
    }

    public static class AddedWishList implements Parcelable {

        public static final Creator<AddedWishList> CREATOR = new Creator<AddedWishList>() {
            @Override
            public AddedWishList createFromParcel(Parcel in) {
                return new AddedWishList(in);
            }

            @Override
            public AddedWishList[] newArray(int size) {
                return new AddedWishList[size];
            }
        };

        /**
         * Unlike the Integer id in the create-and-add reply, this id is a String, so it is written
         * with writeString rather than writeValue.
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("images")
        @Expose
        private List<String> images;

        protected AddedWishList(Parcel in) {
            id = in.readString();
            name = in.readString();
            description = in.readString();
            // Null when a null list was written, otherwise a new ArrayList of the image strings.
            images = in.createStringArrayList();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The order id, name, description, images must match the AddedWishList constructor
            // above.
            parcel.writeString(id);
            parcel.writeString(name);
            parcel.writeString(description);
            parcel.writeStringList(images);
        }

        public String getId() {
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
