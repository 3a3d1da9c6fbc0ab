package com.belmetor.hook.data.manager;

import android.content.Context;

/**
 * Stands in for Google sign-in, an outside service that cannot be reached here. Nothing is ever
 * signed in through it and it sends nothing; logoutGoogle only records that a sign-out was asked
 * for.
 */
public class GoogleSignInManager {

    private static GoogleSignInManager instance;
    private int logoutCount;

    private GoogleSignInManager() {
    }

    public static synchronized GoogleSignInManager getGoogleSignInInstance(Context context) {
        if (instance == null) {
            instance = new GoogleSignInManager();
        }
        return instance;
    }

    public void logoutGoogle() {
        logoutCount++;
    }
}
