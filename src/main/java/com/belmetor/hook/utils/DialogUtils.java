package com.belmetor.hook.utils;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

/**
 * Small shared dialogs.
 */
public class DialogUtils {
    /**
     * Closes the shared progress dialog. No screen opens one, so there is never one to close.
     */
    public static void cancelProgressDialog() {
    }

    /**
     * Shows the text in a plain dialog with an OK button.
     */
    public static void infoDialog(Activity activity, String message, boolean cancelable) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
