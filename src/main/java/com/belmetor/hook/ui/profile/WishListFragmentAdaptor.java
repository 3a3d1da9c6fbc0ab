/*
 * Shows a profile's wishlists in a RecyclerView with two fixed rows ahead of them. Position 0 is a
 * total-count row, position 1 is a create row, and each position from 2 on shows list element
 * position minus 2. getItemCount, getItemViewType, onBindViewHolder and addItemsAtPosition all
 * rely on that offset of 2. Taps on a wishlist and on the create row go to the WishListCallback
 * given to the constructor. A create tap is passed on only when NetworkUtils reports a network.
 */
package com.belmetor.hook.ui.profile;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.WishlistItem;
import com.belmetor.hook.ui.customviews.WishlistView;

import java.util.List;

import unnamed.NetworkUtils;

public class WishListFragmentAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list passed to the constructor, not a copy. With 3 wishlists the adapter has 5 rows, and
     * rows 2 to 4 show elements 0 to 2.
     */
    List<WishlistItem> list;
    /**
     * TYPE_HEADER marks the create row at position 1, and TYPE_TOTAL marks the count row at
     * position 0.
     */
    public static final int TYPE_HEADER = 0;

    private Context mContext;
    private WishListCallback mCreateInterface;

    public static final int TYPE_ITEM = 1;

    public static final int TYPE_TOTAL = 2;


    /**
     * Constructor of the class
     *
     * @param mContext         its our activity context
     * @param createInterface  receives the wishlist clicks
     * @param wishListItems    wishlists to show
     */
    public WishListFragmentAdaptor(Context mContext, WishListCallback createInterface, List<WishlistItem> wishListItems) {
        this.mContext = mContext;
        this.mCreateInterface = createInterface;
        this.list = wishListItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == TYPE_TOTAL) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.header_total_items, parent, false);
            vh = new SectionViewHolder(v);
        } else if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_wishlist_profile, parent, false);
            vh = new VHItem(v);
        } else if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.add_more_layout_profile, parent, false);
            vh = new VHHeader(v);
        } else {
            throw new RuntimeException("there is no type that matches the type "
                    + viewType + " + make sure your using types correctly");
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // A wishlist row shows the images and name of element position minus 2 through its
        // WishlistView.
        if (holder instanceof VHItem) {
            ((VHItem) holder).mWishListView.setLayout(list.get(position-2).getImages());
            ((VHItem) holder).mWishListView.setmTextViewName(list.get(position-2).getName());
            ((VHItem) holder).mFrameLayoutClickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The last argument is the list index, read from the holder's current adapter
                    // position.
                    int adapterPosition = holder.getAdapterPosition();
                    // NO_POSITION means the holder is no longer tied to a row, as during a
                    // removal, so the tap is ignored.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Row 4 maps to index 2, the same offset used when binding.
                    int index = adapterPosition - 2;
                    mCreateInterface.onAddToWishList(list.get(index).getId(), list.get(index).getName(), list.get(index).getDescription(), index);
                }
            });
        } else if (holder instanceof VHHeader) {
            ((VHHeader) holder).mCreateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a network, a toast is shown instead of opening the create screen.
                    if (NetworkUtils.isNetworkAvailable(mContext)) {
                        mCreateInterface.onCreateClick(null); // the create screen needs no id
                    } else {
                        Toast.makeText(mContext, R.string.no_internet, Toast.LENGTH_SHORT).show();
                    }

                }
            });
        } else if (holder instanceof SectionViewHolder) {
            ((SectionViewHolder) holder).hideSectionDayText();
            ((SectionViewHolder) holder).setTotalCountTV(String.valueOf(getItemCount()-2));
        }
    }

    @Override
    public int getItemCount() {
        // Two more rows than there are wishlists, for the count row and the create row; the count
        // row shows getItemCount minus 2, which equals list.size().
        return list.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position past 1 is a wishlist row.
        int viewtype = TYPE_ITEM;
        if (position == 0)
            viewtype = TYPE_TOTAL;
        else if (position == 1) {
            viewtype = TYPE_HEADER;
        }
        return viewtype;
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

    public void addItemsAtPosition(WishlistItem wishListItems, int position) {
        // The list is the one passed to the constructor, so the caller's list changes too. The
        // total row at position 0 is redrawn with the new count.
        list.add(position, wishListItems);
        // List index position sits at row position plus 2.
        notifyItemInserted(position + 2);
        notifyItemChanged(0);
    }

    public void setItems(List<WishlistItem> wishListItems, int position) {
        // Redraws every row from the current contents of the shared list.
        notifyDataSetChanged();
    }

    /**
     * The count row. It uses the same header_total_items layout as the notification header but
     * sets no click listener.
     */
    public class SectionViewHolder extends RecyclerView.ViewHolder {
        private TextView sectionDayTV;
        private TextView totalCountTV;
        private TextView totalTV;

        public SectionViewHolder(View view) {
            super(view);
            sectionDayTV = (TextView) view.findViewById(R.id.section_day_text);
            totalCountTV = (TextView) view.findViewById(R.id.total_count_tv);
            totalTV = (TextView) view.findViewById(R.id.total_text);
        }

        public void hideSectionDayText() {
            sectionDayTV.setVisibility(View.GONE);
        }

        public void setTotalCountTV(String count) {
            totalCountTV.setText(count);
        }
    }

    public interface WishListCallback {

        /**
         * Called when a wishlist is clicked
         */
        void onAddToWishList(String wishListId, String wishListName, String wishListDescription, int position);

        /**
         * when the create more is pressed
         */
        void onCreateClick(String wishListId);
    }


}
