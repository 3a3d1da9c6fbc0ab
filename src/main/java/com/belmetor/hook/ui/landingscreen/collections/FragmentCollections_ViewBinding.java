/*
 * Looks up four views in the fragment's layout and assigns them to its fields; unbind nulls them
 * again. Three of the views are required and one is optional, so a missing required id fails at
 * bind time with a message naming the field.
 */
package com.belmetor.hook.ui.landingscreen.collections;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class FragmentCollections_ViewBinding implements Unbinder {
    private FragmentCollections target;

    public FragmentCollections_ViewBinding(FragmentCollections target, View source) {
        this.target = target;

        // Optional lookup: mViewPager is left null if the layout has no collection_pager, so code
        // using it must check for null.
        target.mViewPager = Utils.findOptionalViewAsType(source, R.id.collection_pager, "field 'mViewPager'", ViewPager.class);
        // Required lookups throw if the id is absent or the view has a different type.
        target.mContainerErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mContainerErrorView'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.nestedScrollViewlayout = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollViewlayout'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        FragmentCollections target = this.target;
        // Unbinding works only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mContainerErrorView = null;
        target.progressBar = null;
        target.nestedScrollViewlayout = null;
    }
}
