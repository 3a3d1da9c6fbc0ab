/*
 * Wraps one primitive isProfileUpdated flag set at construction; being primitive, it is never
 * null.
 */
package com.belmetor.hook.events;

public class EventRefreshProfileData {
    public boolean isProfileUpdated;

    public EventRefreshProfileData(boolean isProfileUpdated) {
        this.isProfileUpdated = isProfileUpdated;
    }
}
