/*
 * Fills a horizontal list of similar products from a list that the adapter keeps by reference, so
 * later changes to that list appear on the next bind. onCreateViewHolder inflates each row and, on
 * its first call only, saves a copy of the row's inflated layout params. onBindViewHolder fills
 * the holder's text and image views, then sets the row's layout params. Position 0 gets a copy of
 * the saved params, and every other row gets wrap-content size with a small left margin. Binding
 * therefore depends on onCreateViewHolder having run at least once, which RecyclerView does before
 * any bind.
 */
package com.belmetor.hook.ui.description;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.dummy.SimilarProductModel;
import com.belmetor.hook.utils.Utilities;

import java.util.List;

/**
 * Binds similar-product rows; each text or image field is filled from its model value when
 * present and cleared otherwise.
 */
public class SimilarProductAdapter extends RecyclerView.Adapter<HolderSimilarProduct> {
    private List<SimilarProductModel> mList;
    private Context mContext;
    /**
     * Layout params of the first row ever inflated; later rows and recycled holders copy from this
     * when they land at position 0.
     */
    private RecyclerView.LayoutParams mFirstRowParams;

    public SimilarProductAdapter(List<SimilarProductModel> dataSimilar, Context context) {
        this.mList = dataSimilar;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(final HolderSimilarProduct holder, final int position) {
        if (mList.get(position).getmProductName() != null) {
            holder.mHeadTextView.setText(Utilities.toCamelCase(mList.get(position).getmProductName()));
        } else {
            holder.mHeadTextView.setText("");
        }
        // The empty-string check matters because substring(0, 1) would throw on an empty brand;
        // for example "acme" becomes "by Acme".
        if (mList.get(position).getmProductBrand() != null && !mList.get(position).getmProductBrand().equalsIgnoreCase("")) {
            String str = mList.get(position).getmProductBrand();
            String firstLetter = str.substring(0, 1);
            str = str.substring(1);
            str = firstLetter.toUpperCase() + str;
            holder.mHeadSubTextView.setText("by " + str);
        } else {
            holder.mHeadSubTextView.setText("");
        }
        if (mList.get(position).getmPrice() != null) {
            // The currency symbol comes from a string resource and is separated from the raw price
            // by a space, so a price of 12.5 shows as the symbol, a space and 12.5.
            holder.mPrice.setText(mContext.getString(R.string.dollar) + " " + mList.get(position).getmPrice());
        } else {
            holder.mPrice.setText("");
        }
        if (mList.get(position).getmProductImage() != null && !mList.get(position).getmProductImage().isEmpty()) {
                Glide.with(mContext).load(mList.get(position).getmProductImage()).placeholder(R.drawable.discover_place_holder).into(holder.mImageIcon);

        } else {
            // Loading a null model replaces any image left on a recycled view with the
            // placeholder.
            Glide.with(mContext).load((String) null).placeholder(R.drawable.discover_place_holder).into(holder.mImageIcon);
        }
        // Every row after the first is spaced from its left neighbour by the _3sdp dimension.
        if (position != 0) {
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen._3sdp), 0, 0, 0);
            holder.rLay.setLayoutParams(layoutParams);
        } else {
            // A new copy is made on each bind so rows never share one params object.
            holder.rLay.setLayoutParams(new RecyclerView.LayoutParams(mFirstRowParams));
        }
    }

    @Override
    public HolderSimilarProduct onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.similar_product_adaptor_layout, parent, false);
        // Only the first inflated row is captured, so the saved params always come from the
        // unmodified layout.
        if (mFirstRowParams == null) {
            mFirstRowParams = new RecyclerView.LayoutParams((RecyclerView.LayoutParams) itemView.getLayoutParams());
        }
        return new HolderSimilarProduct(itemView);
    }
}
