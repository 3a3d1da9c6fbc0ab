/*
 * Shows a list of strings in a RecyclerView where a tap toggles each row on or off. Selection
 * state lives in a parallel list of integers indexed like the items, with 1 meaning selected and
 * any other value meaning not. The adapter changes that list in place and shows or hides a tick
 * icon to match. Each toggle is reported to the Context, which must implement
 * OnItemSelectedListener, and getSelectedItemList returns the same shared list.
 */
package com.belmetor.hook.ui.sortRefine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;
import com.shamanland.fonticon.FontIconView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;

public class ViewAllRecyclerAdapter extends RecyclerView.Adapter<ViewAllRecyclerAdapter.ViewAllViewHolder> {

    private static final String TAG = "ViewAllRecyclerAdapter";
    private Context mContext;
    /**
     * Must hold at least as many entries as mItems, or binding a row throws; the adapter keeps the
     * caller's list by reference, so the caller sees every toggle.
     */
    private ArrayList<Integer> mSelectedItemsPostion;
    private List<String> mItems;


    public ViewAllRecyclerAdapter(Context context, List<String> items, ArrayList<Integer> selectedItemsPostion) {
        mContext = context;
        mItems = items;
        mSelectedItemsPostion = selectedItemsPostion;

    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }


    public String getItemID(int pos) {
        return mItems.get(pos);
    }

    public ArrayList<Integer> getSelectedItemList() {
        return mSelectedItemsPostion;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final ViewAllViewHolder holder, final int position) {
        holder.mItems.setText(mItems.get(position));
        // The tick is set on every bind because a recycled holder keeps the icon visibility of the
        // row it showed before.
        holder.changeBackground(mSelectedItemsPostion.get(position) == 1);
        holder.mItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppLogger.log(TAG, "Item clicked at position " + position);
                // position is captured at bind time. A tap flips that index: 1 becomes 0 and hides
                // the tick, and any other value, such as 0, becomes 1.
                if (mSelectedItemsPostion.get(position) == 1) {
                    mSelectedItemsPostion.set(position, 0);
                } else {
                    mSelectedItemsPostion.set(position, 1);
                }


                holder.changeBackground(mSelectedItemsPostion.get(position) == 1);
                // The listener gets the state after the flip, so a first tap on an unselected row
                // reports true.
                holder.mListener.itemSelected(position, mSelectedItemsPostion.get(position) == 1);
            }

        });
    }


    @Override
    public ViewAllViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_all_items, parent, false);
        ViewAllViewHolder vh = new ViewAllViewHolder(view, mContext);
        return vh;
    }


    public class ViewAllViewHolder extends RecyclerView.ViewHolder {
        OnItemSelectedListener mListener;
        CustomTextView mItems;
        LinearLayout mItemContainer;
        FontIconView mIcon;

        public ViewAllViewHolder(View itemView, Context context) {
            super(itemView);
            // The cast throws ClassCastException when the holder is created if the context given
            // to the adapter does not implement OnItemSelectedListener.
            mListener = (OnItemSelectedListener) context;
            mItems = (CustomTextView) itemView.findViewById(R.id.textView);
            mIcon = (FontIconView) itemView.findViewById(R.id.tickMark);
            mItemContainer = (LinearLayout) itemView.findViewById(R.id.viewLayout);


        }

        /**
         * Only the tick icon's visibility changes; GONE also removes the icon's space from the row
         * layout.
         */
        public void changeBackground(boolean selected) {
            if (selected) {
                mIcon.setVisibility(View.VISIBLE);
            } else {
                mIcon.setVisibility(View.GONE);
            }
        }

    }

    public interface OnItemSelectedListener {
        void itemSelected(int position, boolean isSelected);
    }


}
