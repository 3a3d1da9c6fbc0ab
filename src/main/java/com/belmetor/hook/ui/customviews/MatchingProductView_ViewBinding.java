/*
 * Generated ButterKnife binding for MatchingProductView. The constructor finds each annotated
 * child by id in the source view and stores it in the target's matching field, and unbind sets
 * those fields back to null. findRequiredViewAsType throws an exception naming the field when the
 * id is absent or holds a different view type. The one-argument constructor searches the target
 * itself.
 */
package com.belmetor.hook.ui.customviews;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class MatchingProductView_ViewBinding implements Unbinder {
    private MatchingProductView target;

    public MatchingProductView_ViewBinding(MatchingProductView target) {
        this(target, target);
    }

    /**
     * source is the tree searched; MatchingProductView binds with the view it inflated into, which
     * is itself.
     */
    public MatchingProductView_ViewBinding(MatchingProductView target, View source) {
        this.target = target;
        target.mImageViewProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'mImageViewProduct'", ImageView.class);
        target.mImageViewHost = Utils.findRequiredViewAsType(source, R.id.iv_host, "field 'mImageViewHost'", ImageView.class);
        target.mTextViewOffer = Utils.findRequiredViewAsType(source, R.id.tv_offer, "field 'mTextViewOffer'", TextView.class);
        target.mTextViewProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTextViewProductName'", TextView.class);
        target.mTextViewOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'mTextViewOldPrice'", TextView.class);
        target.mTextViewCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'mTextViewCurrentPrice'", TextView.class);
        target.mButtonView = Utils.findRequiredViewAsType(source, R.id.btn_view, "field 'mButtonView'", Button.class);
    }

    @Override
    public void unbind() {
        MatchingProductView target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the view.
        this.target = null;

        target.mImageViewProduct = null;
        target.mImageViewHost = null;
        target.mTextViewOffer = null;
        target.mTextViewProductName = null;
        target.mTextViewOldPrice = null;
        target.mTextViewCurrentPrice = null;
        target.mButtonView = null;
    }
}
