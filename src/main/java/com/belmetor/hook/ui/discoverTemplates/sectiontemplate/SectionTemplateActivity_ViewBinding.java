/*
 * Binds the views of a SectionTemplateActivity's layout to its fields and attaches three debounced
 * click listeners, then detaches everything in unbind. The constructor finds each required view by
 * id, casts it to the field's type and assigns it to the target. It keeps the three clickable
 * views so that unbind can remove their listeners. unbind clears the target reference first, so
 * only one call succeeds and a second call throws.
 */
package com.belmetor.hook.ui.discoverTemplates.sectiontemplate;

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

public class SectionTemplateActivity_ViewBinding implements Unbinder {
  private SectionTemplateActivity target;

  /**
   * Kept only so unbind can remove the listener from this view after the target's fields are
   * cleared.
   */
  private View editIconView;

  private View selectIconView;

  private View backButtonView;

  public SectionTemplateActivity_ViewBinding(SectionTemplateActivity target) {
    // Searches from the window's decor view, so the whole activity window is searched; the
    // activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SectionTemplateActivity_ViewBinding(final SectionTemplateActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarText = Utils.findRequiredViewAsType(source, R.id.tootbar_center_text, "field 'mToolbarText'", TextView.class);
    // The quoted description appears only in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.editIcon, "field 'mEditIcon' and method 'onWishListClick'");
    target.mEditIcon = Utils.castView(view, R.id.editIcon, "field 'mEditIcon'", ImageView.class);
    editIconView = view;
    // The debouncing listener ignores rapid repeat taps; tapping the edit icon calls
    // onWishListClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWishListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.selectIcon, "field 'mSelectIcon' and method 'onSearchClick'");
    target.mSelectIcon = Utils.castView(view, R.id.selectIcon, "field 'mSelectIcon'", ImageView.class);
    selectIconView = view;
    // Tapping the select icon calls onSearchClick.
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
    target.horizontalProgress = Utils.findRequiredViewAsType(source, R.id.Horizontal_progress, "field 'pb'", ProgressBar.class);
    // The back button gets a click handler only and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackButtonClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SectionTemplateActivity target = this.target;
    // target is null only after a previous unbind, so a second call fails here instead of touching
    // stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that the repeat-call check above works even if a later
    // step throws.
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
    target.horizontalProgress = null;

    // Removing the listeners stops these views from keeping the activity alive through the
    // anonymous classes that capture target.
    editIconView.setOnClickListener(null);
    editIconView = null;
    selectIconView.setOnClickListener(null);
    selectIconView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
