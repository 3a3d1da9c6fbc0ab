/*
 * Carries a single success flag in a package-private field with no accessor.
 */
package com.belmetor.hook.events;

public class EventAccept {
    Boolean isSuccess;

    public EventAccept(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
