/*
 * Binds the brand activity's recycler view and banner image to its fields, either from the
 * activity's window or from a given root view. unbind clears both fields and can run only once.
 */
package com.belmetor.hook.ui.landingscreen.collections.brand;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class ActivityCollectionsBrand_ViewBinding implements Unbinder {
    private ActivityCollectionsBrand target;

    public ActivityCollectionsBrand_ViewBinding(ActivityCollectionsBrand target) {
        // The activity form searches the whole window decor view, so it needs the content layout
        // inflated first.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityCollectionsBrand_ViewBinding(ActivityCollectionsBrand target, View source) {
        this.target = target;

        // Both lookups are required, so a missing id or wrong view type throws at bind time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ActivityCollectionsBrand target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mImageView = null;
    }
}
