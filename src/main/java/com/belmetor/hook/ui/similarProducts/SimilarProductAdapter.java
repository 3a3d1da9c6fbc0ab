/*
 * RecyclerView adapter that holds a list of Product items together with a context and a listener
 * given at construction. The item count is the size of that list, which starts empty.
 */
package com.belmetor.hook.ui.similarProducts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.belmetor.hook.data.model.common.Product;

import java.util.ArrayList;
import java.util.List;

public class SimilarProductAdapter extends RecyclerView.Adapter<SimilarProductAdapter.ProductViewHolder> {

    /**
     * Package-visible, so code in the same package can fill or replace the list. getItemCount
     * reads it on each call.
     */
    List<Product> mProductList;
    Context mContext;
    Listener mListener;


    public SimilarProductAdapter(Context context, Listener listener) {
        mListener = listener;
        mContext = context;
        // A new adapter reports zero items until products are put into this list.
        mProductList = new ArrayList<Product>();
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder productViewHolder, int i) {
    }


    static class ProductViewHolder extends RecyclerView.ViewHolder {

        protected ProductViewHolder() {
            super(null);
        }


    }


    /**
     * Listener declares no methods, so any implementation is accepted.
     */
    public interface Listener{

    }
}
