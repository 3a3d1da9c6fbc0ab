/*
 * Links a TrendingListFragment to the views of its layout. The constructor finds each required
 * view by id in the source hierarchy, checks its type and writes it into the matching fragment
 * field. unbind later clears all of those fields, so the fragment no longer holds the views. One
 * binding serves one target, and unbind may run only once.
 */
package com.belmetor.hook.ui.landingscreen.list.trending;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomButton;
import com.belmetor.hook.views.CustomTextView;

public class TrendingListFragment_ViewBinding implements Unbinder {
  private TrendingListFragment target;

  public TrendingListFragment_ViewBinding(TrendingListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type; the quoted
    // text names the field in that error.
    target.trendingCollection = Utils.findRequiredViewAsType(source, R.id.trendingCollection, "field 'trendingCollection'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.errorImage = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'errorImage'", ImageView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'errorText'", CustomTextView.class);
    target.errorButton = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'errorButton'", CustomButton.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TrendingListFragment target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trendingCollection = null;
    target.progressBar = null;
    target.errorImage = null;
    target.errorText = null;
    target.errorButton = null;
    target.errorLayout = null;
    target.pullToRefreshLayout = null;
  }
}
