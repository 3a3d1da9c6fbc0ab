package com.belmetor.hook.events;

import android.content.Intent;

/**
 * Hands a create-wishlist activity result from the host activity to the wishlist screen.
 */
public class EventCreateWishListActivityCalled {
    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    public EventCreateWishListActivityCalled(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
