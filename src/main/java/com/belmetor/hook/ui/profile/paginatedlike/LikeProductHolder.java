/*
 * Row holder for one liked product: it looks up the expandable grid once, and each bind gives that
 * grid a one-image LikeItemAdapter for the product and turns on its view-all control.
 */
package com.belmetor.hook.ui.profile.paginatedlike;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.v2likemodel.Product;
import com.belmetor.hook.views.ExpandableHeightGridView;

class LikeProductHolder extends RecyclerView.ViewHolder {

    ExpandableHeightGridView likeGridView;

    public LikeProductHolder(View itemView) {
        super(itemView);
        likeGridView = (ExpandableHeightGridView) itemView.findViewById(R.id.like_items);
    }

    public void setData(Product products, int listSize) {
        // A fresh adapter is made on every bind, so a recycled holder shows the newly bound
        // product instead of the one it showed before.
        LikeItemAdapter likeItemAdapter = new LikeItemAdapter(products, likeGridView.getContext());
        likeGridView.setAdapter(likeItemAdapter);

        likeGridView.setViewAllVisibility(true);
    }


}
