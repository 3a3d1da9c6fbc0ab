/*
 * Holds unread-notification counts read from JSON: a total plus separate counts for collections
 * and items. Nothing here ties the total to the other two or checks that it equals their sum.
 */
package com.belmetor.hook.data.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationBadgeModel {

    /**
     * Boxed Integer, so an absent key leaves null, and unboxing that null into an int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("total_unread_count")
    private Integer totalUnreadCount;
    @Expose
    @SerializedName("unread_collection_count")
    private Integer unreadCollectionCount;
    @Expose
    @SerializedName("unread_item_count")
    private Integer unreadItemCount;

    public Integer getTotalUnreadCount() {
        return totalUnreadCount;
    }

    public Integer getUnreadCollectionCount() {
        return unreadCollectionCount;
    }

    public Integer getUnreadItemCount() {
        return unreadItemCount;
    }

    public void setTotalUnreadCount(Integer totalUnreadCount) {
        this.totalUnreadCount = totalUnreadCount;
    }

    public void setUnreadCollectionCount(Integer unreadCollectionCount) {
        this.unreadCollectionCount = unreadCollectionCount;
    }

    public void setUnreadItemCount(Integer unreadItemCount) {
        this.unreadItemCount = unreadItemCount;
    }
}
