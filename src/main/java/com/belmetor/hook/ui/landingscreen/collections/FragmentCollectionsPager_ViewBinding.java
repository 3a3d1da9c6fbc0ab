/*
 * Connects the pager fragment to its banner view. The constructor finds the required banner image,
 * stores it in the fragment's field and sends its clicks through a debouncing listener to click().
 * unbind reverses both steps.
 */
package com.belmetor.hook.ui.landingscreen.collections;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class FragmentCollectionsPager_ViewBinding implements Unbinder {
    private FragmentCollectionsPager target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View view2131296394;

    public FragmentCollectionsPager_ViewBinding(final FragmentCollectionsPager target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.collection_banner_image, "field 'bannerImage' and method 'click'");
        target.bannerImage = Utils.castView(view, R.id.collection_banner_image, "field 'bannerImage'", ImageView.class);
        view2131296394 = view;
        // The debouncing listener filters rapid repeat taps, so one burst of taps starts one
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentCollectionsPager target = this.target;
        // Unbinding works only once; a second call throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerImage = null;

        view2131296394.setOnClickListener(null);
        view2131296394 = null;
    }
}
