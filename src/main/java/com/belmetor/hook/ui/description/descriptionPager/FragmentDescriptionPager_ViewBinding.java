/*
 * Connects the fragment's product image view and its click handler. The constructor looks up the
 * view, assigns it to the fragment field and routes taps to pagerClicked. unbind clears these
 * references, and calling unbind a second time throws.
 */
package com.belmetor.hook.ui.description.descriptionPager;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class FragmentDescriptionPager_ViewBinding implements Unbinder {
    private FragmentDescriptionPager target;

    private View mProductImageView;

    public FragmentDescriptionPager_ViewBinding(final FragmentDescriptionPager target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the layout lacks product_image; the message names both the
        // field and the method that need it.
        view = Utils.findRequiredView(source, R.id.product_image, "field 'mProductImage' and method 'pagerClicked'");
        target.mProductImage = Utils.castView(view, R.id.product_image, "field 'mProductImage'", ImageView.class);
        mProductImageView = view;
        // The debouncing listener drops repeat taps that arrive in quick succession, which keeps
        // the gallery from opening twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.pagerClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentDescriptionPager target = this.target;
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;
        target.mProductImage = null;
        // Removing the listener drops the anonymous class's hold on the fragment.
        mProductImageView.setOnClickListener(null);
        mProductImageView = null;
    }
}
