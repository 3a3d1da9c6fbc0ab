/*
 * Links a ProductHolder to the nine views of its row. The constructor finds each view by id in
 * source, checks its type and writes it into the matching holder field. unbind clears those fields
 * and drops the target, so the holder no longer references the views. Every id here must exist in
 * the row layout, and unbind may run only once per binding.
 */
package com.belmetor.hook.ui.landingscreen.list.trending.holder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;
import com.shamanland.fonticon.FontIconView;

public class ProductHolder_ViewBinding implements Unbinder {
  private ProductHolder target;

  public ProductHolder_ViewBinding(ProductHolder target, View source) {
    this.target = target;

    // The quoted field name goes into the error thrown when the id is missing or the view has the
    // wrong type.
    target.productPhoto = Utils.findRequiredViewAsType(source, R.id.product_photo, "field 'productPhoto'", ImageView.class);
    target.saleLabel = Utils.findRequiredViewAsType(source, R.id.sale_label, "field 'saleLabel'", ImageButton.class);
    target.likeDefaultIcon = Utils.findRequiredViewAsType(source, R.id.like_default_icon, "field 'likeDefaultIcon'", FontIconView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", CustomTextView.class);
    target.productCompany = Utils.findRequiredViewAsType(source, R.id.product_company, "field 'productCompany'", CustomTextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", CustomTextView.class);
    target.similarProduct = Utils.findRequiredViewAsType(source, R.id.similar_product, "field 'similarProduct'", ImageButton.class);
    target.moreProduct = Utils.findRequiredViewAsType(source, R.id.more_product, "field 'moreProduct'", ImageButton.class);
    target.trendingCardView = Utils.findRequiredViewAsType(source, R.id.trending_card_view, "field 'trendingCardView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the method can still clear
    // the views while the binding already counts as cleared.
    ProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productPhoto = null;
    target.saleLabel = null;
    target.likeDefaultIcon = null;
    target.productName = null;
    target.productCompany = null;
    target.productPrice = null;
    target.similarProduct = null;
    target.moreProduct = null;
    target.trendingCardView = null;
  }
}
