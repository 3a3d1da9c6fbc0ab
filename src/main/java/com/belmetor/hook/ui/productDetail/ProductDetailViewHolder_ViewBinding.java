/*
 * Fills the view fields of a ProductDetailViewHolder from its row view and clears them again. The
 * constructor looks up each id and checks its type. unbind() nulls the same fields and can run
 * only once for each binding.
 */
package com.belmetor.hook.ui.productDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomButton;

public class ProductDetailViewHolder_ViewBinding implements Unbinder {
  private ProductDetailViewHolder target;

  public ProductDetailViewHolder_ViewBinding(ProductDetailViewHolder target, View view) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the given class. The quoted field name only appears in that error message.
    target.productImage = Utils.findRequiredViewAsType(view, R.id.iv_product, "field 'productImage'", ImageView.class);
    target.discountPercent = Utils.findRequiredViewAsType(view, R.id.tv_offer, "field 'discountPercent'", TextView.class);
    target.hostCompanyImage = Utils.findRequiredViewAsType(view, R.id.iv_host, "field 'hostCompanyImage'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(view, R.id.tv_product_name, "field 'productName'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(view, R.id.tv_old_price, "field 'oldPrice'", TextView.class);
    target.currentPrice = Utils.findRequiredViewAsType(view, R.id.tv_current_price, "field 'currentPrice'", TextView.class);
    target.mViewButton = Utils.findRequiredViewAsType(view, R.id.btn_view, "field 'mViewButton'", CustomButton.class);
    target.productDescriptioncontainer = Utils.findRequiredViewAsType(view, R.id.productDescriptioncontainer, "field 'productDescriptioncontainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductDetailViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call finds it null and throws. The
    // holder's fields are then cleared from the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
    target.discountPercent = null;
    target.hostCompanyImage = null;
    target.productName = null;
    target.oldPrice = null;
    target.currentPrice = null;
    target.mViewButton = null;
    target.productDescriptioncontainer = null;
  }
}
