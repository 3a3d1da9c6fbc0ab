// Stand-in for CleverTap's com.clevertap.android.sdk.exceptions.CleverTapPermissionsNotSatisfied,
// declared by CleverTapAPI.getInstance.
package com.clevertap.android.sdk.exceptions;

public class CleverTapPermissionsNotSatisfied extends Exception {
    public CleverTapPermissionsNotSatisfied(String message) {
        super(message);
    }
}
