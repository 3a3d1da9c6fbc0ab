package com.belmetor.hook.data.manager;

import android.content.Context;

/**
 * Stands in for Google sign-in, an outside service that cannot be reached here. It keeps the
 * signed-in Google account in memory and sends nothing: no account is signed in unless a test sets
 * one, and logoutGoogle forgets it.
 */
public class GoogleSignInManager {

    private static GoogleSignInManager instance;
    private String signedInEmail;

    private GoogleSignInManager() {
    }

    public static synchronized GoogleSignInManager getGoogleSignInInstance(Context context) {
        if (instance == null) {
            instance = new GoogleSignInManager();
        }
        return instance;
    }

    /** For tests: the account that counts as signed in, or null for none. */
    public void setSignedInEmail(String email) {
        signedInEmail = email;
    }

    public String getSignedInEmail() {
        return signedInEmail;
    }

    public void logoutGoogle() {
        signedInEmail = null;
    }
}
