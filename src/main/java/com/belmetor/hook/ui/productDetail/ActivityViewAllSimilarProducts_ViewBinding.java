/*
 * Connects the activity's view fields and click handlers to a layout for ButterKnife. The
 * constructor finds each required id in the source view and assigns it, or in the window's decor
 * view when only the activity is given. A missing id or a view of the wrong type makes the lookup
 * fail. The sort and refine ids are wired to onSortSelected and onRefineSelected through
 * debouncing listeners. unbind reverses this, and a second call throws IllegalStateException.
 */
package com.belmetor.hook.ui.productDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;

public class ActivityViewAllSimilarProducts_ViewBinding implements Unbinder {
  private ActivityViewAllSimilarProducts target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131296917;

  private View view2131296779;

  public ActivityViewAllSimilarProducts_ViewBinding(ActivityViewAllSimilarProducts target) {
    // Binds against the whole window, so every id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityViewAllSimilarProducts_ViewBinding(final ActivityViewAllSimilarProducts target,
      View source) {
    this.target = target;

    View view;
    target.mContainerErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mContainerErrorView'", RelativeLayout.class);
    target.totalSellerTv = Utils.findRequiredViewAsType(source, R.id.tv_availability, "field 'totalSellerTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_matching, "field 'mRecyclerView'", RecyclerView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.Horizontal_progress, "field 'pb'", ProgressBar.class);
    target.cleartext = Utils.findRequiredViewAsType(source, R.id.skip_text_view, "field 'cleartext'", CustomTextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.my_frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    target.sortHighlighter = Utils.findRequiredView(source, R.id.sortHighlighter, "field 'sortHighlighter'");
    target.refineHighlighter = Utils.findRequiredView(source, R.id.refineHighlighter, "field 'refineHighlighter'");
    target.sortText = Utils.findRequiredViewAsType(source, R.id.sortText, "field 'sortText'", CustomTextView.class);
    target.refineText = Utils.findRequiredViewAsType(source, R.id.refineText, "field 'refineText'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.sort, "method 'onSortSelected'");
    view2131296917 = view;
    // A debouncing listener ignores repeat taps that come before the previous one has been
    // handled, so one tap opens the panel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.refine, "method 'onRefineSelected'");
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefineSelected();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityViewAllSimilarProducts target = this.target;
    // Clearing target first marks the binding as spent, so any later call fails here instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerErrorView = null;
    target.totalSellerTv = null;
    target.mRecyclerView = null;
    target.pb = null;
    target.cleartext = null;
    target.mFrameLayout = null;
    target.sortHighlighter = null;
    target.refineHighlighter = null;
    target.sortText = null;
    target.refineText = null;

    view2131296917.setOnClickListener(null);
    view2131296917 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
  }
}
