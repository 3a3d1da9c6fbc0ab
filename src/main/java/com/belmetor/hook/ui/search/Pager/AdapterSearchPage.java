/*
 * Shows a list of Man entries in a RecyclerView, inflating each row from the search page item
 * layout and holding it in a HolderSearchPage. Binding writes the category name into the row's
 * text view, blanking it when the name is "sale" in any letter case. It then loads the image URL
 * with Glide into the row's image view, with a progress placeholder shown while it loads.
 */
package com.belmetor.hook.ui.search.Pager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.searchPage.Man;

import java.util.List;

public class AdapterSearchPage extends RecyclerView.Adapter<HolderSearchPage> {
    private List<Man> mList;
    private Context mContext;

    public AdapterSearchPage(Context context, List<Man> list) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public HolderSearchPage onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout
                .search_page_adapter_layout, viewGroup, false);
        HolderSearchPage viewHolder = new HolderSearchPage(viewItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HolderSearchPage holder, int position) {
        // The comparison ignores case, so "SALE" and "Sale" also give empty text.
        if (mList.get(position).getCatName().equalsIgnoreCase("sale")) {
            holder.mCategoryName.setText("");
        } else {
            holder.mCategoryName.setText(mList.get(position).getCatName());
        }
        if (mList.get(position).getImage() != null && !mList.get(position).getImage().isEmpty()) {
            Glide.with(mContext).load(mList.get(position).getImage()).placeholder(R.drawable.progress_animation).into(holder.mCategoryImage);
        } else {
            Glide.clear(holder.mCategoryImage);
            holder.mCategoryImage.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
