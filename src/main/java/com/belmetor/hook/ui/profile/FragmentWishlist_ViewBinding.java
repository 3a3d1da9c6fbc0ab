/*
 * Connects FragmentWishlist's progress bar, grid and error container to views in the given root,
 * and nulls them again on unbind. findRequiredViewAsType throws if an id is missing or the view
 * has another type.
 */
package com.belmetor.hook.ui.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class FragmentWishlist_ViewBinding implements Unbinder {
  private FragmentWishlist target;

  public FragmentWishlist_ViewBinding(FragmentWishlist target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.trending_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mContainerErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mContainerErrorView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentWishlist target = this.target;
    // unbind works only once: target is nulled so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recyclerView = null;
    target.mContainerErrorView = null;
  }
}
