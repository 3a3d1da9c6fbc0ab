/*
 * RecyclerView view holder for one similar-product row that exposes its image, name, description,
 * price and container views as public fields.
 */
package com.belmetor.hook.ui.description;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belmetor.hook.R;

public class HolderSimilarProduct extends RecyclerView.ViewHolder {


    @BindView(R.id.product_image)
    public ImageView mImageIcon;

    @BindView(R.id.product_name)
    public TextView mHeadTextView;

    @BindView(R.id.product_desc)
    public TextView mHeadSubTextView;

    @BindView(R.id.product_price)
    public TextView mPrice;

    @BindView(R.id.rlay)
    public RelativeLayout rLay;

    /**
     * Constructor for view holder
     */
    public HolderSimilarProduct(View view) {
        super(view);
        // ButterKnife fills the @BindView fields from the row view here, and a missing id throws
        // during construction.
        ButterKnife.bind(this, view);
    }


}
