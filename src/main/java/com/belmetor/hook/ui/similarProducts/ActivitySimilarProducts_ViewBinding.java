/*
 * Binds the views of ActivitySimilarProducts. It finds each required view by id, casts it into the
 * activity's fields, and wires the sort and refine controls to the activity's handlers. Only the
 * two clickable views are kept privately, so that unbind can remove their listeners. unbind nulls
 * every bound field and detaches those listeners, and it may run once per binding.
 */
package com.belmetor.hook.ui.similarProducts;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;

public class ActivitySimilarProducts_ViewBinding implements Unbinder {
  private ActivitySimilarProducts target;

  private View sortView;
  private View refineView;

  /**
   * Searches the whole window through its decor view, so the activity's content must already be
   * set before this constructor runs.
   */
  public ActivitySimilarProducts_ViewBinding(ActivitySimilarProducts target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySimilarProducts_ViewBinding(final ActivitySimilarProducts target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mTextViewProductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mTextViewProductName'", TextView.class);
    target.mTextViewTotalItem = Utils.findRequiredViewAsType(source, R.id.total_item, "field 'mTextViewTotalItem'", TextView.class);
    target.mTextViewProductCompany = Utils.findRequiredViewAsType(source, R.id.product_company, "field 'mTextViewProductCompany'", TextView.class);
    target.mContainerErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mContainerErrorView'", RelativeLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.my_frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    // The highlighters are bound as plain View, so any view type in the layout fits these ids.
    target.sortHighlighter = Utils.findRequiredView(source, R.id.sortHighlighter, "field 'sortHighlighter'");
    target.refineHighlighter = Utils.findRequiredView(source, R.id.refineHighlighter, "field 'refineHighlighter'");
    // sortText and refineText must be CustomTextView instances in the layout, or the cast inside
    // findRequiredViewAsType fails.
    target.sortText = Utils.findRequiredViewAsType(source, R.id.sortText, "field 'sortText'", CustomTextView.class);
    target.refineText = Utils.findRequiredViewAsType(source, R.id.refineText, "field 'refineText'", CustomTextView.class);
    // The sort control is needed only for its click handler. It is not stored in a field of the
    // activity.
    view = Utils.findRequiredView(source, R.id.sort, "method 'onSortSelected'");
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.refine, "method 'onRefineSelected'");
    refineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefineSelected();
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySimilarProducts target = this.target;
    // A cleared binding has a null target, so a repeated unbind throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mImageView = null;
    target.mTextViewProductName = null;
    target.mTextViewTotalItem = null;
    target.mTextViewProductCompany = null;
    target.mContainerErrorView = null;
    target.mFrameLayout = null;
    target.sortHighlighter = null;
    target.refineHighlighter = null;
    target.sortText = null;
    target.refineText = null;

    // Both listeners are removed before the references are dropped, so the views stop calling into
    // the activity.
    sortView.setOnClickListener(null);
    sortView = null;
    refineView.setOnClickListener(null);
    refineView = null;
  }
}
