/*
 * Wraps one boxed Boolean error flag which, unlike a primitive, may be null.
 */
package com.belmetor.hook.events;

public class EventRefreshWishList {

    public EventRefreshWishList(Boolean isError) {
        this.isError = isError;
    }

    public Boolean isError;
}
