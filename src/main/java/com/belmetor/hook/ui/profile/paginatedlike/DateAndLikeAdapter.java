/*
 * Backs a RecyclerView with one mixed list in which each Product entry becomes a liked-product row
 * and every other entry is shown as a date header. getItemViewType picks the row type with an
 * instanceof test. onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder applies the same test again to cast both the holder and the entry. The
 * constructor keeps the caller's list itself, so the count and rows follow that list's current
 * contents.
 */
package com.belmetor.hook.ui.profile.paginatedlike;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.v2likemodel.Product;

import java.util.List;

public class DateAndLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int DATE_VIEW = 1;
    public static final int LIKED_ITEM = 2;
    List<Object> dataList;

    public DateAndLikeAdapter(List<Object> data) {
        dataList = data;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a Product counts as a date, so entries must be Product or String;
        // anything else fails the String cast when bound.
        return (dataList.get(position) instanceof Product) ? LIKED_ITEM : DATE_VIEW;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {

            case DATE_VIEW:
                DateHolder dateHolder = (DateHolder) holder;
                dateHolder.setDate((String) dataList.get(position));
                break;
            case LIKED_ITEM:
                LikeProductHolder likeProductHolder = (LikeProductHolder) holder;
                likeProductHolder.setData((Product) dataList.get(position), dataList.size());

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null only for a view type other than the two constants, which getItemViewType
        // never returns.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        switch (viewType) {
            case DATE_VIEW:
                // attachToRoot is false because the RecyclerView attaches the row itself; the
                // parent is passed only so the layout params apply.
                v = inflater.inflate(R.layout.row_item_liked_date, parent, false);
                holder = new DateHolder(v);
                break;
            case LIKED_ITEM:
                v = inflater.inflate(R.layout.row_item_liked_product, parent, false);
                holder = new LikeProductHolder(v);
                break;
        }
        return holder;
    }
}
