package com.belmetor.hook.utils;

/**
 * Keys and fixed values shared across the app: intent extras, preference keys and a few numbers.
 */
public class Constants {
    /** Intent extras that tell ActivityLoginRegister which screen to open first. */
    public static final String isFromSignIn = "isFromSignIn";
    public static final String isFromSignUp = "isFromSignUp";
    public static final String FRAG_GMAIL = "FRAG_GMAIL";

    /** Extra that carries the page address for ActivityTermsAndCondition. */
    public static final String ABOUT_US_WEB_URL = "ABOUT_US_WEB_URL";
    /** Terms of use page shown from the sign-in screens. */
    public static final String TERMS_OF_USE_URL = "http://www.company.example/terms-of-use";

    /** Preference keys. */
    public static final String GMAIL_ACCESS_TOKEN = "gmail_access_token";
    public static final String GMAIL_CONNECT_NAME = "gmail user name";
    public static final String CONNECT_GMAIL_FLAG = "connect_gmail_flag";
    public static final String RECENT_SEARCH = "recent_search";

    /** Provider name sent with a Google social sign-up. */
    public static final String GMAIL = "Gmail";

    /** Value PreferencesHelper returns for a missing key. */
    public static final String EMPTY_TEXT = "";

    /** Rows left before the end of a list at which the next page is loaded. */
    public static final int ThresholdValue = 5;
}
