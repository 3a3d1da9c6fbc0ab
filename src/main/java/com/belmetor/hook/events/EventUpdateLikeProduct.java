/*
 * Pairs the string mMongoId with a Boolean mStatus. Both are private fields reachable only through
 * getters and setters, and the boxed status may be null.
 */
package com.belmetor.hook.events;

public class EventUpdateLikeProduct {
    private String mMongoId;
    private Boolean mStatus;

    public EventUpdateLikeProduct(String mMongoId, Boolean mStatus) {
        this.mMongoId = mMongoId;
        this.mStatus = mStatus;
    }

    public String getmMongoId() {
        return mMongoId;
    }

    public Boolean getmStatus() {
        return mStatus;
    }

    public void setmMongoId(String mMongoId) {
        this.mMongoId = mMongoId;
    }

    public void setmStatus(Boolean mStatus) {
        this.mStatus = mStatus;
    }
}
