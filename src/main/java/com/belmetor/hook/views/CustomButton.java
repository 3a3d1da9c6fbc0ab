/*
 * Once built from XML, the button's typeface is set to Futura-Medium.otf from the assets through
 * FontCache; when the font can't be loaded, the default typeface stays.
 */
package com.belmetor.hook.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button in the app's Futura-Medium font.
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    private void applyFont(Context context) {
        Typeface typeface = FontCache.getTypeface(context, "Futura-Medium.otf");
        if (typeface != null) setTypeface(typeface);
    }
}
