/*
 * Scroll listener that asks for more items when the user nears the end of a staggered grid. On
 * each scroll it reads the item count and the last visible position. It calls getMoreProduct()
 * only when the host is a FragmentList that is not already loading.
 */
package com.belmetor.hook.listener;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.belmetor.hook.ui.landingscreen.list.FragmentList;
import com.belmetor.hook.utils.Constants;

public class RecyclerSearchOnScrollListener<T> extends RecyclerView.OnScrollListener {
    private int visibleThreshold = Constants.ThresholdValue;
    private int totalItemCount;
    private StaggeredGridLayoutManager mLayoutManager;
    private T mFragmnet;
    private int[] lastVisibleItem;

    public RecyclerSearchOnScrollListener(T fragmnet, StaggeredGridLayoutManager layoutManager) {
        mFragmnet = fragmnet;
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        totalItemCount = mLayoutManager.getItemCount();
        // Passing the previous array lets the layout manager reuse it. Index 0 is the last visible
        // position in the first span.
        lastVisibleItem = mLayoutManager.findLastVisibleItemPositions(lastVisibleItem);
        if((mFragmnet instanceof FragmentList))
        {
            // For example, with 40 items, a last visible position of 36 and a threshold of 5, the
            // gap 40 - 36 = 4 is at most 5, so more products are requested. The isLoading() check
            // stops repeated calls while a load is already running.
            if (!((FragmentList) mFragmnet).isLoading() && (totalItemCount - lastVisibleItem[0] <= visibleThreshold)) {
                ((FragmentList) mFragmnet).getMoreProduct();
            }
        }
    }
}
