// Stand-in for CleverTap's com.clevertap.android.sdk.exceptions.CleverTapMetaDataNotFoundException,
// declared by CleverTapAPI.getInstance.
package com.clevertap.android.sdk.exceptions;

public class CleverTapMetaDataNotFoundException extends Exception {
    public CleverTapMetaDataNotFoundException(String message) {
        super(message);
    }
}
