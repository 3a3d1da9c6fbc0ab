package com.belmetor.hook.views;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Typefaces from the app's assets, each loaded once and shared after that.
 */
public class FontCache {
    private static final HashMap<String, Typeface> fontCache = new HashMap<>();

    /** The typeface of the asset file fontName, or null when it can't be loaded. */
    public static Typeface getTypeface(Context context, String fontName) {
        synchronized (fontCache) {
            Typeface typeface = fontCache.get(fontName);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), fontName);
                } catch (Exception e) {
                    return null;
                }
                fontCache.put(fontName, typeface);
            }
            return typeface;
        }
    }
}
