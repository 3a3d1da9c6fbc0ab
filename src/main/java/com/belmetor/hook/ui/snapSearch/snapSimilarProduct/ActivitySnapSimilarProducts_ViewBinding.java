/*
 * Binds the snap similar-products views to the fields of ActivitySnapSimilarProducts. Three views
 * get debouncing click listeners: the image view calls Crop, and the sort and refine containers
 * call onSortSelected and onRefineSelected. The binding holds those three click views so that
 * unbind can remove their listeners once it has nulled the activity's fields. unbind throws if it
 * is called a second time.
 */
package com.belmetor.hook.ui.snapSearch.snapSimilarProduct;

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

public class ActivitySnapSimilarProducts_ViewBinding implements Unbinder {
  private ActivitySnapSimilarProducts target;

  private View imageViewClickTarget;

  private View sortClickTarget;

  private View refineClickTarget;

  public ActivitySnapSimilarProducts_ViewBinding(ActivitySnapSimilarProducts target) {
    // Every lookup is required and searches beneath the window's decor view. This constructor must
    // therefore run after the activity's content view is set, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySnapSimilarProducts_ViewBinding(final ActivitySnapSimilarProducts target,
      View source) {
    this.target = target;

    View view;
    target.mRelativeLayoutProgress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'mRelativeLayoutProgress'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // mImageView is both a bound field and the Crop trigger. The view is found once, cast for the
    // field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.image_view, "field 'mImageView' and method 'Crop'");
    target.mImageView = Utils.castView(view, R.id.image_view, "field 'mImageView'", ImageView.class);
    imageViewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Crop takes no argument, so the clicked view is not passed on.
        target.Crop();
      }
    });
    target.mTextViewTotalItem = Utils.findRequiredViewAsType(source, R.id.total_item, "field 'mTextViewTotalItem'", TextView.class);
    target.mContainerErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mContainerErrorView'", RelativeLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.my_frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    // The highlighters are bound as plain View with no type check, so any widget type may use
    // these ids.
    target.sortHighlighter = Utils.findRequiredView(source, R.id.sortHighlighter, "field 'sortHighlighter'");
    target.refineHighlighter = Utils.findRequiredView(source, R.id.refineHighlighter, "field 'refineHighlighter'");
    target.sortText = Utils.findRequiredViewAsType(source, R.id.sortText, "field 'sortText'", CustomTextView.class);
    target.refineText = Utils.findRequiredViewAsType(source, R.id.refineText, "field 'refineText'", CustomTextView.class);
    // The sort and refine containers have no fields on the activity. They are looked up only to
    // attach listeners, and only sortClickTarget and refineClickTarget refer to them.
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
  }

  @Override
  public void unbind() {
    ActivitySnapSimilarProducts target = this.target;
    // The target field doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayoutProgress = null;
    target.mRecyclerView = null;
    target.mImageView = null;
    target.mTextViewTotalItem = null;
    target.mContainerErrorView = null;
    target.mFrameLayout = null;
    target.sortHighlighter = null;
    target.refineHighlighter = null;
    target.sortText = null;
    target.refineText = null;

    // Listeners are removed through the saved views, because the activity never held the sort and
    // refine views and its other fields were nulled just above.
    imageViewClickTarget.setOnClickListener(null);
    imageViewClickTarget = null;
    sortClickTarget.setOnClickListener(null);
    sortClickTarget = null;
    refineClickTarget.setOnClickListener(null);
    refineClickTarget = null;
  }
}
