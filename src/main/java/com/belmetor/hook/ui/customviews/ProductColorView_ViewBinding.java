/*
 * Generated ButterKnife binding for ProductColorView. The constructor looks up the two swatch
 * views and the item layout by id and assigns them to the target's package-private fields,
 * throwing an exception that names the field if an id is missing or has the wrong type. unbind
 * nulls the three fields and throws if called a second time.
 */
package com.belmetor.hook.ui.customviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class ProductColorView_ViewBinding implements Unbinder {
    private ProductColorView target;

    public ProductColorView_ViewBinding(ProductColorView target) {
        // The target also serves as the tree searched for the ids.
        this(target, target);
    }

    public ProductColorView_ViewBinding(ProductColorView target, View source) {
        this.target = target;
        target.mColorView1 = Utils.findRequiredViewAsType(source, R.id.color1_view, "field 'mColorView1'", ImageView.class);
        target.mColorView2 = Utils.findRequiredViewAsType(source, R.id.color2_view, "field 'mColorView2'", ImageView.class);
        target.mItemColorLayout = Utils.findRequiredViewAsType(source, R.id.item_color_layout, "field 'mItemColorLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProductColorView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mColorView1 = null;
        target.mColorView2 = null;
        target.mItemColorLayout = null;
    }
}
