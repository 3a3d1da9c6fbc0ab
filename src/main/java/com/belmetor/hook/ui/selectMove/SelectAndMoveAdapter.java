/*
 * Feeds a list of products to a RecyclerView, creating a SelectAndMoveHolder for each row from
 * trending_page_item and binding each product into it. The owning fragment is handed to every
 * holder and also read through SelectFlagSource, so each bind switches the row between normal and
 * selection interaction. removeItem deletes a product from the shared list and notifies the view
 * of the removed position.
 */
package com.belmetor.hook.ui.selectMove;

import android.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.Product;

import java.util.Iterator;
import java.util.List;

public class SelectAndMoveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Product> itemList;
    private Fragment fragment;
    private SelectAndMoveAdapter.SelectFlagSource mListener;

    public SelectAndMoveAdapter(Fragment fragment, List<Product> itemList) {
        this.itemList = itemList;
        this.fragment = fragment;
        // The fragment must implement SelectFlagSource, or this cast throws ClassCastException.
        // The list is kept by reference, so changes the caller makes to it affect getItemCount.
        this.mListener = (SelectAndMoveAdapter.SelectFlagSource) fragment;
    }

    /**
     * Returns the same list the adapter displays, so edits made through it need a matching notify
     * call.
     */
    public List<Product> getAdapterList() {
        return itemList;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectAndMoveHolder cardHolder = (SelectAndMoveHolder) holder;

        // The mode is read again on every bind, so notifying a data change after the flag flips
        // switches all visible rows.
        if (mListener.getSelectFlag()) {
            cardHolder.disableInteraction();
        } else {
            cardHolder.enableInteraction();
        }

        if (itemList.get(position) != null) {
            cardHolder.setRowItem(itemList.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.trending_page_item, parent, false);

        // The holder also receives the fragment, which it casts to its own ItemListener.
        SelectAndMoveHolder cardHolder = new SelectAndMoveHolder(layoutView, fragment);
        return cardHolder;
    }

    public void removeItem(Product itemDto) {
        // index follows the list position of the current element so the exact row can be reported.
        // For [A, B, C], removing B stops at index 1 and notifies position 1. Only the first
        // element matching by equals is removed, and a product not in the list changes nothing.
        int index = 0;

        for (Iterator<Product> i = itemList.iterator(); i.hasNext(); ) {
            Product productDto = i.next();
            if (productDto.equals(itemDto)) {
                i.remove();
                notifyItemRemoved(index);
                break;
            }
            index++;
        }
    }

    public interface SelectFlagSource {
        boolean getSelectFlag();
    }
}
