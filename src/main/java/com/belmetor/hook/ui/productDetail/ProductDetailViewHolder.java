/*
 * Holds the views of one product row in the similar-products list. Its fields are filled by
 * ButterKnife when the holder is built and are read by ProductDetailsAdapter while it binds a
 * Product.
 */
package com.belmetor.hook.ui.productDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomButton;

public class ProductDetailViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_product)
    ImageView productImage;

    @BindView(R.id.tv_offer)
    TextView discountPercent;

    @BindView(R.id.iv_host)
    TextView hostCompanyImage;

    @BindView(R.id.tv_product_name)
    TextView productName;

    @BindView(R.id.tv_old_price)
    TextView oldPrice;

    @BindView(R.id.tv_current_price)
    TextView currentPrice;

    @BindView(R.id.btn_view)
    CustomButton mViewButton;

    @BindView(R.id.productDescriptioncontainer)
    LinearLayout productDescriptioncontainer;

    public ProductDetailViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds ProductDetailViewHolder_ViewBinding and fills every @BindView
        // field here, so the fields can be used as soon as the constructor returns.
        ButterKnife.bind(this, itemView);
    }
}
