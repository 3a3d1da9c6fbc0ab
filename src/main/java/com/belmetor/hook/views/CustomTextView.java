/*
 * Once inflated from XML, the view takes Futura-Medium.otf when the typeface from its attributes
 * is bold and Futura-Boo.otf otherwise, loading it through FontCache.
 */
package com.belmetor.hook.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView in the app's Futura font: Futura-Medium for bold text, Futura-Boo otherwise.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    private void applyFont(Context context) {
        // Read after super so the style from the XML attributes is already applied; a null
        // typeface counts as not bold.
        boolean bold = getTypeface() != null && getTypeface().isBold();
        Typeface typeface = FontCache.getTypeface(context, bold ? "Futura-Medium.otf" : "Futura-Boo.otf");
        if (typeface != null) setTypeface(typeface);
    }
}
