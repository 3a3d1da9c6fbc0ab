/*
 * Parcelable pair of an id string and a nullable Boolean status, so Android can pass it between
 * components in a Bundle or Intent. writeToParcel writes the string and then one byte, and the
 * Parcel constructor reads them back in that order. CREATOR is what the framework calls to rebuild
 * instances and arrays.
 */
package com.belmetor.hook.data.model.likeUnlike;

import android.os.Parcel;
import android.os.Parcelable;

public class LikeStatusModel implements Parcelable {

    private String mMongoid;

    private Boolean mStatus;

    public LikeStatusModel(String mMongoid, Boolean mStatus) {
        this.mMongoid = mMongoid;
        this.mStatus = mStatus;
    }

    protected LikeStatusModel(Parcel in) {
        mMongoid = in.readString();
        // 2 marks a null status, otherwise 1 is true and 0 is false
        byte tmpMStatus = in.readByte();
        mStatus = tmpMStatus == 2 ? null : tmpMStatus != 0;
    }

    /**
     * Must stay public, static and named CREATOR, because that is how the Parcelable framework
     * finds it.
     */
    public static final Creator<LikeStatusModel> CREATOR = new Creator<LikeStatusModel>() {
        @Override
        public LikeStatusModel createFromParcel(Parcel parcel) {
            return new LikeStatusModel(parcel);
        }

        @Override
        public LikeStatusModel[] newArray(int arraySize) {
            return new LikeStatusModel[arraySize];
        }
    };

    public String getmMongoid() {
        return mMongoid;
    }

    public Boolean getmStatus() {
        return mStatus;
    }

    public void setmMongoid(String mMongoid) {
        this.mMongoid = mMongoid;
    }

    public void setmStatus(Boolean mStatus) {
        this.mStatus = mStatus;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mMongoid);
        // Must mirror the read order in the Parcel constructor; a new field has to be added at the
        // same position in both. For example, false is written as 0 and reads back as false.
        if (mStatus == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (mStatus ? 1 : 0));
        }
    }
}
