/*
 * Feeds a RecyclerView from one mixed list, showing CoachMarkModel entries as coach-mark cards and
 * every other entry as a product row. The view type is chosen per position from the entry's class.
 * onCreateViewHolder inflates the matching layout and builds the holder with the listener stored
 * at that moment. onBindViewHolder casts the holder and the entry back and hands the data over.
 * Listeners must be set before holders are created, because each holder keeps the reference it
 * received at creation.
 */
package com.belmetor.hook.ui.landingscreen.list.trending.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.ui.landingscreen.list.trending.holder.CoachMarkHolder;
import com.belmetor.hook.ui.landingscreen.list.trending.holder.ProductHolder;
import com.belmetor.hook.ui.landingscreen.list.trending.model.CoachMarkModel;

import java.util.List;

import unnamed.CoachMarkInterActionListener;
import unnamed.ProductItemInterActionListener;

public class TrendingProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int PRODUCT_VIEW = 1;
    public static final int COACH_MARK_VIEW = 2;
    /**
     * The list is held by reference, so the caller's later changes show up in getItemCount and
     * binding once the adapter is notified.
     */
    private List<Object> dataList;
    private ProductItemInterActionListener productItemInterActionListener;
    private CoachMarkInterActionListener coachMarkInterActionListener;

    public TrendingProductAdapter(List<Object> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a CoachMarkModel counts as a product. For example, [Product,
        // CoachMarkModel, Product] gives types 1, 2, 1, and an entry of some other class would
        // fail the Product cast in onBindViewHolder.
        return dataList.get(position) instanceof CoachMarkModel ? COACH_MARK_VIEW : PRODUCT_VIEW;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case PRODUCT_VIEW:
                ProductHolder productHolder = (ProductHolder) holder;
                productHolder.setData((Product) dataList.get(position));
                break;
            case COACH_MARK_VIEW:
                CoachMarkHolder coachMarkHolder = (CoachMarkHolder) holder;
                coachMarkHolder.setData((CoachMarkModel) dataList.get(position), position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case PRODUCT_VIEW:
                View holderView = inflater.inflate(R.layout.row_items_trending_product, parent, false);
                viewHolder = new ProductHolder(holderView, productItemInterActionListener);
                break;
            case COACH_MARK_VIEW:
                View emptyView = inflater.inflate(R.layout.trending_coach_mark_view, parent, false);
                viewHolder = new CoachMarkHolder(emptyView, coachMarkInterActionListener);
                break;
        }
        return viewHolder;
    }

    public void setCoachMarkInterActionListener(CoachMarkInterActionListener CoachMarkInterActionListener) {
        this.coachMarkInterActionListener = CoachMarkInterActionListener;
    }

    public void setProductListener(ProductItemInterActionListener productItemInterActionListener) {
        this.productItemInterActionListener = productItemInterActionListener;
    }
}
