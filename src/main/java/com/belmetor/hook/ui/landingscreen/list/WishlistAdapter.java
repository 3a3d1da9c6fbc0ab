/*
 * Shows wishlist entries in a RecyclerView behind a fixed header at position 0. Adapter position p
 * therefore maps to list index p - 1, and the item count is one more than the list size. Tapping
 * the header reports the first wishlist's id through onCreateClick, and tapping an item reports
 * that item's id through onAddToWishList. setItems, updateItem and addItemsAtPosition take list
 * indices and notify at the shifted adapter position.
 */
package com.belmetor.hook.ui.landingscreen.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.WishlistItem;
import com.belmetor.hook.ui.customviews.WishlistView;

import java.util.ArrayList;
import java.util.List;

public class WishlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by reference in setItems, so the adapter reads the caller's list from then on, and
     * getWishList returns that same list.
     */
    private List<WishlistItem> list = new ArrayList<>();
    private WishlistListener mCreateInterface;

    public interface WishlistListener {
        void onCreateClick(String wishlistId);
        void onAddToWishList(String wishlistId);
        void onOpenWishlist(int position);
    }

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_HEADER = 0;
    private Context mContext;

    public WishlistAdapter(Context context, WishlistListener listener){
        mContext = context;
        mCreateInterface = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        // View types come from getItemViewType; any other value throws.
        if (viewType == TYPE_ITEM) {
            View layoutView = LayoutInflater.from(mContext).inflate(R.layout.item_wishlist, parent, false);
            viewHolder = new VHItem(layoutView);
        } else if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.add_more_layout, parent, false);
            viewHolder = new VHHeader(v);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return viewHolder;
    }

    /**
     * Listeners are re-attached on every bind, so a recycled holder never keeps another row's
     * handler.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof VHItem) {
            // For example, with three wishlists, adapter position 1 shows index 0 and position 3
            // shows index 2.
            final WishlistItem currentItem = list.get(position - 1);
            ((VHItem) holder).mWishListView.setLayout(currentItem.getImages());
            ((VHItem) holder).mWishListView.setmTextViewName(currentItem.getName());

            ((VHItem) holder).mFrameLayoutClickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list is read at click time using the holder's current adapter position.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mCreateInterface.onAddToWishList(list.get(adapterPosition - 1).getId());
                }
            });

        } else if (holder instanceof VHHeader) {
            ((VHHeader) holder).mCreateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The header is at position 0, so this passes the id of list element 0, or
                    // null when the list is empty.
                    mCreateInterface.onCreateClick(list.isEmpty() ? null : list.get(0).getId());
                }
            });
        }


    }

    public void setItems(List<WishlistItem> items) {
        list = items;
        notifyDataSetChanged();
    }

    /**
     * position is a list index, so index 0 notifies adapter position 1; an index outside the list
     * throws from List.set.
     */
    public void updateItem(WishlistItem item, int position) {
        list.set(position, item);
        notifyItemChanged(position + 1, item);
    }

    /**
     * Inserting at list index 2 notifies adapter position 3. Any index from 0 to size() is
     * accepted by List.add.
     */
    public void addItemsAtPosition(WishlistItem item, int position) {
        list.add(position, item);
        notifyItemInserted(position + 1);
    }

    public List<WishlistItem> getWishList() {
        return list;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is an item, which keeps the p - 1
        // mapping valid.
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        //one extra item for the header at the first position
        return list.size() + 1;
    }

    public static class VHHeader extends RecyclerView.ViewHolder {

        private RelativeLayout mCreateLayout;

        public VHHeader(View itemView) {
            super(itemView);
            mCreateLayout = (RelativeLayout) itemView.findViewById(R.id.create_layout);
        }
    }

    public static class VHItem extends RecyclerView.ViewHolder {
        private WishlistView mWishListView;
        FrameLayout mFrameLayoutClickable;

        public VHItem(View itemView) {
            super(itemView);
            mWishListView = (WishlistView) itemView.findViewById(R.id.wishlist_view);
            mFrameLayoutClickable = (FrameLayout) itemView.findViewById(R.id.click);
        }
    }
}
