package com.belmetor.hook.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The progress dialog shown while a social sign-in is being completed.
 */
public class ProgressDialogUtils {
    private static ProgressDialog mProgressDialog;

    public static void showProgressDialog(Activity activity, String message) {
        cancelProgressDialog();
        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setMessage(message);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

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
}
