/*
 * Binds an ActivityFirstTemplate to its layout. Each required view is looked up by resource id in
 * a source view and stored in a field on the target. Some views also get debounced click listeners
 * that forward to methods on the target. The views that carry listeners are kept in fields so that
 * unbind can detach them. unbind nulls every field it set and may run only once.
 */
package com.belmetor.hook.ui.discoverTemplates.firstTemplate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class ActivityFirstTemplate_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value here means the bindings are already
   * cleared.
   */
  private ActivityFirstTemplate target;

  /**
   * Holds the edit icon view, kept only so unbind can remove its listener.
   */
  private View view2131296481;

  private View view2131296852;

  private View view2131296317;

  public ActivityFirstTemplate_ViewBinding(ActivityFirstTemplate target) {
    // Uses the window's decor view as the source, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityFirstTemplate_ViewBinding(
      final ActivityFirstTemplate target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has another type. A layout that
    // drops one of these ids therefore fails here, at bind time, not later.
    target.mToolbarText = Utils.findRequiredViewAsType(source, R.id.tootbar_center_text, "field 'mToolbarText'", TextView.class);
    // The same view is cast into mEditIcon, kept for unbind and given a listener. Its debounced
    // clicks go to onWishListClick.
    view = Utils.findRequiredView(source, R.id.editIcon, "field 'mEditIcon' and method 'onWishListClick'");
    target.mEditIcon = Utils.castView(view, R.id.editIcon, "field 'mEditIcon'", ImageView.class);
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWishListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.selectIcon, "field 'mSelectIcon' and method 'onSearchClick'");
    target.mSelectIcon = Utils.castView(view, R.id.selectIcon, "field 'mSelectIcon'", ImageView.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.mHeaderImageView = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mHeaderImageView'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.templat1RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeaderTextView = Utils.findRequiredViewAsType(source, R.id.template1_header, "field 'mHeaderTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.template1_description, "field 'mDescriptionTextView'", TextView.class);
    target.mContainerErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mContainerErrorView'", RelativeLayout.class);
    target.mRelativeLayoutProgress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'mRelativeLayoutProgress'", RelativeLayout.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.Horizontal_progress, "field 'pb'", ProgressBar.class);
    // The back button gets only a click listener and has no field on the target.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackButtonClick'");
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityFirstTemplate target = this.target;
    // A second call throws instead of doing nothing. The null check relies on target being cleared
    // on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarText = null;
    target.mEditIcon = null;
    target.mSelectIcon = null;
    target.mHeaderImageView = null;
    target.mRecyclerView = null;
    target.mHeaderTextView = null;
    target.mDescriptionTextView = null;
    target.mContainerErrorView = null;
    target.mRelativeLayoutProgress = null;
    target.pb = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
  }
}
