package com.belmetor.hook.utils;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

/**
 * Small shared dialogs.
 */
public class DialogUtils {
    /**
     * Closes the progress dialog that ProgressDialogUtils shows, if one is up.
     */
    public static void cancelProgressDialog() {
        ProgressDialogUtils.cancelProgressDialog();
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
