/*
 * Shows liked products grouped into sections in a RecyclerView. Each list element is a group that
 * holds its liked products and a date, and each row hosts an ExpandableHeightGridView whose
 * LikesAdapter draws that group's products. onBindViewHolder fills in a row's count and date texts
 * when the group has products and hides them when it is empty. A tap on a grid cell opens
 * ActivityProductDescription: the row's adapter position picks the group and the cell position
 * picks the product inside it.
 */
package com.belmetor.hook.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.likedProducts.Product;
import com.belmetor.hook.ui.description.ActivityProductDescription;
import com.belmetor.hook.utils.Utilities;
import com.belmetor.hook.views.ExpandableHeightGridView;

import java.util.List;

public class LikesRecyclerAdapter extends RecyclerView.Adapter<LikesRecyclerAdapter.LikesViewHolder> {

    /**
     * Groups shown, one per row; the field keeps the caller's list reference, so changes the
     * caller makes appear after a notify call.
     */
    private List<Product> mLikedItems;
    private Context mContext;


    public LikesRecyclerAdapter(List<Product> mLikedItems, Context context) {
        this.mLikedItems = mLikedItems;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mLikedItems.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(LikesViewHolder holder, final int position) {
        // An empty group hides the count text, the date text and the divider view, and turns off
        // the grid's view-all control.
        if (mLikedItems.get(position).getLikedProducts().size() > 0) {
            holder.totalLikedItem.setVisibility(View.VISIBLE);
            holder.mSectionDay.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.VISIBLE);
            holder.likeGridView.
                    setAdapter(new LikesAdapter(mLikedItems.get(position), mContext));
            holder.likeGridView.setViewAllVisibility(true);
            // The count and a plural suffix fill the you_liked string, which is parsed as HTML.
            // For 1 item the suffix is empty; for 3 items the text is built from 3 and suffix_s.
            holder.totalLikedItem.setText(Html.fromHtml(mContext.getString(R.string.you_liked, mLikedItems.get(position).getLikedProducts().size(), "" + ((mLikedItems.get(position).getLikedProducts().size() == 1) ? "" : mContext.getString(R.string.suffix_s)))));
            // The group's date goes through Utilities.differenceBetweenDate, and the result is
            // placed into hypen_liked_date.
            holder.mSectionDay.setText(mContext.getString(R.string.hypen_liked_date, Utilities.differenceBetweenDate(mLikedItems.get(position).getDate())));
        } else {
            holder.likeGridView.setViewAllVisibility(false);
            holder.totalLikedItem.setVisibility(View.GONE);
            holder.mSectionDay.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
        }
    }

    @Override
    public LikesViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.liked_products, parent, false);
        return new LikesViewHolder(view);
    }

    /**
     * Listens for taps on the row's grid, so the holder, not the grid's adapter, decides what a
     * tap opens.
     */
    public class LikesViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemClickListener {
        ExpandableHeightGridView likeGridView;
        TextView totalLikedItem;
        TextView mSectionDay;
        View view;

        public LikesViewHolder(View itemView) {
            super(itemView);
            likeGridView = (ExpandableHeightGridView) itemView.findViewById(R.id.like_items);
            totalLikedItem = (TextView) itemView.findViewById(R.id.total_count_tv);
            mSectionDay = (TextView) itemView.findViewById(R.id.section_day_text);
            view = itemView.findViewById(R.id.view);
            likeGridView.setOnItemClickListener(this);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // getAdapterPosition gives the row's current group and the grid position gives the
            // product within it; for row 2 and cell 0, the first product of group 2 is sent.
            Product p = mLikedItems.get(getAdapterPosition());
            Intent detailIntent = new Intent(mContext, ActivityProductDescription.class);
            // The product goes in whole, and its id, name, image URL and like flag also go in
            // under separate keys, so the detail screen can read those without unpacking the
            // product.
            detailIntent.putExtra("_parce_product", p.getLikedProducts().get(position));
            detailIntent.putExtra("Mongo_Id", p.getLikedProducts().get(position).getMongoId());
            detailIntent.putExtra("product_name", p.getLikedProducts().get(position).getProductName());
            detailIntent.putExtra("shared_element_url", p.getLikedProducts().get(position).getProductImgUrl());
            detailIntent.putExtra("Like_Icon_Key", p.getLikedProducts().get(position).getIsLike());
            mContext.startActivity(detailIntent);
        }
    }
}
