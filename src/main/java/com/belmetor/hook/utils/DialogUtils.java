package com.belmetor.hook.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v7.app.AlertDialog;

/**
 * Small shared dialogs.
 */
public class DialogUtils {
    /** The shared blocking progress dialog, if any. */
    private static ProgressDialog mProgressDialog;

    /**
     * Closes the shared progress dialog if one is showing; safe to call at any time.
     */
    public static void cancelProgressDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                try {
                    mProgressDialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // the window was already gone with its activity
                }
            }
            mProgressDialog = null;
        }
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
