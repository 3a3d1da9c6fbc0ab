package com.belmetor.hook.data.manager;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stands in for Google sign-in, an outside service that cannot be reached here. It sends nothing:
 * signing in is choosing one of the device's Google accounts.
 */
public class GoogleSignInManager {

    private static GoogleSignInManager instance;

    private GoogleSignInManager() {
    }

    public static synchronized GoogleSignInManager getGoogleSignInInstance(Context context) {
        if (instance == null) {
            instance = new GoogleSignInManager();
        }
        return instance;
    }

    /** Opens the account choice; the result comes back to the activity's onActivityResult. */
    public void signIn(Activity activity, int requestCode) {
        activity.startActivityForResult(AccountManager.newChooseAccountIntent(null, null,
                new String[]{"com.google"}, null, null, null, null), requestCode);
    }

    /** The email of the account chosen in the sign-in result; null if none was chosen. */
    public String onSignInResult(Intent data) {
        return data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
    }

    public void logoutGoogle() {
    }
}
