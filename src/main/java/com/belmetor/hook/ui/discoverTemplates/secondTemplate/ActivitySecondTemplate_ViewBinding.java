/*
 * Binds ActivitySecondTemplate's view fields and click handlers to views found by id under a root
 * view. The one-argument constructor uses the window's decor view as that root. Each lookup fails
 * when the view is missing or is not of the stated type, so the layout must contain every id used
 * here. unbind reverses the binding: it nulls every bound field and removes both click listeners,
 * and it may be called only once.
 */
package com.belmetor.hook.ui.discoverTemplates.secondTemplate;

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

public class ActivitySecondTemplate_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value here marks the binding as already released.
   */
  private ActivitySecondTemplate target;

  /**
   * Holds the share icon view so that unbind can remove its click listener.
   */
  private View view2131296852;

  /**
   * Holds the back button view so that unbind can remove its click listener.
   */
  private View view2131296317;

  public ActivitySecondTemplate_ViewBinding(ActivitySecondTemplate target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySecondTemplate_ViewBinding(final ActivitySecondTemplate target, View source) {
    this.target = target;

    View view;
    target.mToolbarText = Utils.findRequiredViewAsType(source, R.id.tootbar_center_text, "field 'mToolbarText'", TextView.class);
    target.mEditIcon = Utils.findRequiredViewAsType(source, R.id.editIcon, "field 'mEditIcon'", ImageView.class);
    // The share icon is both a field and a click target, so it is found once as a View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.selectIcon, "field 'mSelectIcon' and method 'onShareIconClick'");
    target.mSelectIcon = Utils.castView(view, R.id.selectIcon, "field 'mSelectIcon'", ImageView.class);
    view2131296852 = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so the share action
    // runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareIconClick();
      }
    });
    target.mHeaderImageView = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mHeaderImageView'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.templat1RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeaderTextView = Utils.findRequiredViewAsType(source, R.id.template1_header, "field 'mHeaderTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.template1_description, "field 'mDescriptionTextView'", TextView.class);
    target.mContainerErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mContainerErrorView'", RelativeLayout.class);
    target.mRelativeLayoutProgress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'mRelativeLayoutProgress'", RelativeLayout.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.Horizontal_progress, "field 'pb'", ProgressBar.class);
    // The back button is not stored in a field on the activity; only its click handler is wired.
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
    ActivitySecondTemplate target = this.target;
    // A second unbind throws here instead of clearing fields again.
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

    // Removing the listeners drops their references to the activity held by the views.
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
  }
}
