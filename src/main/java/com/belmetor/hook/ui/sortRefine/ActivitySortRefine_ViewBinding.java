/*
 * Binds the sort-and-refine screen's views to the fields of ActivitySortRefine. Four views get
 * debouncing click listeners: the cross icon calls onCancelSearchSelected, and the sort, refine
 * and back views call onSortSelected, onRefineSelected and onBackBtnClick. unbind nulls all
 * thirteen bound fields, removes the four listeners and refuses a second call.
 */
package com.belmetor.hook.ui.sortRefine;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;

public class ActivitySortRefine_ViewBinding implements Unbinder {
  private ActivitySortRefine target;

  private View crossIconClickTarget;

  private View sortClickTarget;

  private View refineClickTarget;

  private View backViewClickTarget;

  public ActivitySortRefine_ViewBinding(ActivitySortRefine target) {
    // Binding against the decor view only works once the content view is set, since every id here
    // is required and a missing one throws.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySortRefine_ViewBinding(final ActivitySortRefine target, View source) {
    this.target = target;

    View view;
    target.mRelativeLayoutProgress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'mRelativeLayoutProgress'", RelativeLayout.class);
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'mSearchEditText'", EditText.class);
    target.mToolbarTransition = Utils.findRequiredViewAsType(source, R.id.transition_toolbar, "field 'mToolbarTransition'", Toolbar.class);
    target.mContainerErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mContainerErrorView'", RelativeLayout.class);
    // The list is bound from trending_recycler_view rather than recycler_view, so the layout for
    // this screen must carry that id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.trending_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.sortText = Utils.findRequiredViewAsType(source, R.id.sortText, "field 'sortText'", CustomTextView.class);
    target.refineText = Utils.findRequiredViewAsType(source, R.id.refineText, "field 'refineText'", CustomTextView.class);
    target.sortHighlighter = Utils.findRequiredView(source, R.id.sortHighlighter, "field 'sortHighlighter'");
    target.refineHighlighter = Utils.findRequiredView(source, R.id.refineHighlighter, "field 'refineHighlighter'");
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.my_frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    // The cross icon is both the mCrossicon field and the cancel-search trigger. One lookup serves
    // both, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.cross_icon, "field 'mCrossicon' and method 'onCancelSearchSelected'");
    target.mCrossicon = Utils.castView(view, R.id.cross_icon, "field 'mCrossicon'", ImageView.class);
    crossIconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelSearchSelected();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // This ProgressBar is bound separately from the gif_progress RelativeLayout, so the activity
    // holds both views.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.Horizontal_progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.sort, "method 'onSortSelected'");
    sortClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSortSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.refine, "method 'onRefineSelected'");
    refineClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRefineSelected();
      }
    });
    // The back view is found only to attach its listener. It has no field on the activity and is
    // held only in backViewClickTarget.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onBackBtnClick'");
    backViewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySortRefine target = this.target;
    // A null target marks the binding as cleared, so a second call throws rather than touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayoutProgress = null;
    target.mSearchEditText = null;
    target.mToolbarTransition = null;
    target.mContainerErrorView = null;
    target.mRecyclerView = null;
    target.sortText = null;
    target.refineText = null;
    target.sortHighlighter = null;
    target.refineHighlighter = null;
    target.mFrameLayout = null;
    target.mCrossicon = null;
    target.mTitle = null;
    target.progressBar = null;

    // Each saved click view drops its listener so that the anonymous listener no longer holds a
    // reference to the activity.
    crossIconClickTarget.setOnClickListener(null);
    crossIconClickTarget = null;
    sortClickTarget.setOnClickListener(null);
    sortClickTarget = null;
    refineClickTarget.setOnClickListener(null);
    refineClickTarget = null;
    backViewClickTarget.setOnClickListener(null);
    backViewClickTarget = null;
  }
}
