/*
 * Scroll listener for a staggered grid that calls onLoadMore once the list nears its end. It skips
 * upward scrolls, and scrolls made while the DataLoadingChecker reports a load in progress.
 */
package com.belmetor.hook.ui.landingscreen.list;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import unnamed.DataLoadingChecker;
import unnamed.AppLogger;

public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {
  private final DataLoadingChecker dataLoading;
  private static final int VISIBLE_THRESHOLD = 3;
  private final StaggeredGridLayoutManager layoutManager;
  /**
   * Never assigned, so null is passed, and the layout manager allocates a new array on each call.
   */
  private int[] firstVisibleItemArr;
  public InfiniteScrollListener(StaggeredGridLayoutManager staggeredGridLayoutManager,
      DataLoadingChecker checker) {
    layoutManager =  staggeredGridLayoutManager;
    dataLoading =  checker;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (dy < 0 || dataLoading.isDataLoading()) {
      return; // Scrolling up or already loading
    }
    int visibleItemCount = recyclerView.getChildCount();
    int totalItemCount = layoutManager.getItemCount();
    // Index 0 is the first visible position in the first span.
    int firstVisibleItem = layoutManager.findFirstVisibleItemPositions(firstVisibleItemArr)[0];
    // -1 means no item is visible, as with an empty list.
    if(firstVisibleItem == -1) return;
    AppLogger.log("TAG", "VisibleItem count===" + visibleItemCount + "\ntotalItemCount===" + totalItemCount + "\nfirstVisibleItem===" + firstVisibleItem + "\n");
    // With 20 items, 6 on screen and the first visible at 11, 20 - 6 = 14 and 11 + 3 = 14, so
    // loading starts; with the first visible at 10 it waits. This fires on every qualifying scroll
    // event until the checker reports loading.
    if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + VISIBLE_THRESHOLD)) {
      onLoadMore();
    }
  }

  public abstract void onLoadMore();

}
