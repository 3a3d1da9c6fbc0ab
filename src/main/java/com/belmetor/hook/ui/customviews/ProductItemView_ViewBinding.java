/*
 * Generated ButterKnife binding for ProductItemView. The constructor finds each of the nine
 * annotated children by id in the source view and stores it in the target's package-private field;
 * unbind nulls those fields and drops its target. findRequiredViewAsType throws an exception
 * naming the field when an id is absent or holds another view type. The one-argument constructor
 * searches the target itself.
 */
package com.belmetor.hook.ui.customviews;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.shamanland.fonticon.FontIconView;

public class ProductItemView_ViewBinding implements Unbinder {
    private ProductItemView target;

    public ProductItemView_ViewBinding(ProductItemView target) {
        this(target, target);
    }

    /**
     * Every lookup fails fast, so a layout that lacks any of these nine ids fails as soon as the
     * view is built.
     */
    public ProductItemView_ViewBinding(ProductItemView target, View source) {
        this.target = target;
        target.mSaleLabel = Utils.findRequiredViewAsType(source, R.id.sale_label, "field 'mSaleLabel'", ImageButton.class);
        target.mLikeImage = Utils.findRequiredViewAsType(source, R.id.like_default_icon, "field 'mLikeImage'", FontIconView.class);
        target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mTextViewName'", TextView.class);
        target.mTextViewBrand = Utils.findRequiredViewAsType(source, R.id.product_company, "field 'mTextViewBrand'", TextView.class);
        target.mImageViewImage = Utils.findRequiredViewAsType(source, R.id.product_photo, "field 'mImageViewImage'", ImageView.class);
        target.mTextViewPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'mTextViewPrice'", TextView.class);
        target.mCardView = Utils.findRequiredViewAsType(source, R.id.trending_card_view, "field 'mCardView'", LinearLayout.class);
        target.mImageButtonSimilarProduct = Utils.findRequiredViewAsType(source, R.id.similar_product, "field 'mImageButtonSimilarProduct'", ImageButton.class);
        target.mImageButtonMoreProduct = Utils.findRequiredViewAsType(source, R.id.more_product, "field 'mImageButtonMoreProduct'", ImageButton.class);
    }

    @Override
    public void unbind() {
        ProductItemView target = this.target;
        // The first call clears target, so calling unbind again throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all nine fields so the view no longer points at its former children.
        target.mSaleLabel = null;
        target.mLikeImage = null;
        target.mTextViewName = null;
        target.mTextViewBrand = null;
        target.mImageViewImage = null;
        target.mTextViewPrice = null;
        target.mCardView = null;
        target.mImageButtonSimilarProduct = null;
        target.mImageButtonMoreProduct = null;
    }
}
