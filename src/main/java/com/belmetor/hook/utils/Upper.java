/*
 * CoordinatorLayout behavior that moves a LinearLayout in step with an AppBarLayout, scaling the
 * shift by the app bar's y position divided by the theme's action bar height. Being attached
 * through the (Context, AttributeSet) constructor, it resolves that height once when the behavior
 * is created.
 */
package com.belmetor.hook.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.belmetor.hook.R;

public class Upper extends CoordinatorLayout.Behavior<LinearLayout> {
    private int toolbarHeight;
    public Upper(Context context, AttributeSet attrs) {
        super(context, attrs);
        toolbarHeight = getToolbarHeight(context);
    }
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, LinearLayout child, View dependency) {
        return dependency instanceof AppBarLayout;
    }
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, LinearLayout child, View dependency) {
        if (dependency instanceof AppBarLayout) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            // Example: toolbarHeight 168 and y 84 give fraction 0.5, so a child 100 high with top
            // margin 20 shifts by -60.
            float fraction = dependency.getY() / toolbarHeight;
            // The sign follows the app bar's y: positive y moves the child up, negative y moves it
            // down, and at y equal to toolbarHeight the shift is the child's full height plus its
            // top margin.
            float trans = -(child.getHeight() + lp.topMargin) * fraction;
            child.setTranslationY(trans);
        }
        // Returning true tells CoordinatorLayout the child's position changed.
        return true;
    }
    /**
     * Resolves the theme's actionBarSize into pixels; returns 0 if the theme does not define it,
     * which makes the fraction above infinite or NaN.
     */
    public static int getToolbarHeight(Context context) {
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                new int[] { R.attr.actionBarSize });
        int toolbarHeight = (int) styledAttributes.getDimension(0, 0);
        // The TypedArray must be recycled after use so it returns to the framework's pool.
        styledAttributes.recycle();
        return toolbarHeight;
    }
}
