/*
 * Binds the views of ActivityThirdTemplate's layout to its fields and wires two click handlers,
 * then undoes all of it in unbind. The one-argument constructor searches the window's decor view,
 * while the two-argument one searches any given root. Each lookup goes through ButterKnife's Utils
 * and fails if the id is missing or the view has the wrong type. The two clickable views are kept
 * in fields so unbind can detach their listeners, and unbind may run once only.
 */
package com.belmetor.hook.ui.discoverTemplates.thirdTemplate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class ActivityThirdTemplate_ViewBinding implements Unbinder {
  private ActivityThirdTemplate target;

  /**
   * Keeps the selectIcon view so unbind can remove its click listener.
   */
  private View view2131296852;

  /**
   * Keeps the back_button view, which has no target field, so unbind can remove its listener.
   */
  private View view2131296317;

  public ActivityThirdTemplate_ViewBinding(ActivityThirdTemplate target) {
    // The decor view is searched, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityThirdTemplate_ViewBinding(final ActivityThirdTemplate target, View source) {
    this.target = target;

    View view;
    target.mHeaderImageView = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mHeaderImageView'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.templat1RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeaderTextView = Utils.findRequiredViewAsType(source, R.id.template1_header, "field 'mHeaderTextView'", TextView.class);
    target.mDesTextView = Utils.findRequiredViewAsType(source, R.id.template1_description, "field 'mDesTextView'", TextView.class);
    target.mContainerErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mContainerErrorView'", RelativeLayout.class);
    target.mRelativeLayoutProgress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'mRelativeLayoutProgress'", RelativeLayout.class);
    target.mToolbarText = Utils.findRequiredViewAsType(source, R.id.tootbar_center_text, "field 'mToolbarText'", TextView.class);
    target.mEditIcon = Utils.findRequiredViewAsType(source, R.id.edit_icon_container, "field 'mEditIcon'", RelativeLayout.class);
    // Looked up as a plain View and then cast, because the same view both fills mSelectIcon and
    // receives the click listener; the description string names both for error messages.
    view = Utils.findRequiredView(source, R.id.selectIcon, "field 'mSelectIcon' and method 'onShareIconClick'");
    target.mSelectIcon = Utils.castView(view, R.id.selectIcon, "field 'mSelectIcon'", ImageView.class);
    view2131296852 = view;
    // ButterKnife's debouncing listener ignores repeat clicks in quick succession, so a rapid
    // double tap calls onShareIconClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareIconClick();
      }
    });
    // Only a listener is bound here, so just the view reference is stored.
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
    ActivityThirdTemplate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind call fail the null check above.
    this.target = null;

    target.mHeaderImageView = null;
    target.mRecyclerView = null;
    target.mHeaderTextView = null;
    target.mDesTextView = null;
    target.mContainerErrorView = null;
    target.mRelativeLayoutProgress = null;
    target.mToolbarText = null;
    target.mEditIcon = null;
    target.mSelectIcon = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
  }
}
