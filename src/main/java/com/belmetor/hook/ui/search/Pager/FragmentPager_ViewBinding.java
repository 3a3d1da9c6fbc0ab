/*
 * Finds the fragment's recycler view in the inflated layout and stores it on the fragment; unbind
 * nulls that field again and throws if called a second time.
 */
package com.belmetor.hook.ui.search.Pager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class FragmentPager_ViewBinding implements Unbinder {
  private FragmentPager target;

  public FragmentPager_ViewBinding(FragmentPager target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_category_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentPager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
