/*
 * Binds the six view fields of FragmentLikes from its inflated layout by resource id, and clears
 * them again on unbind. The constructor must run with the layout's root view before the fragment
 * uses those fields. Unbind may be called only once, and afterwards the fields are null.
 */
package com.belmetor.hook.ui.profile;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;

public class FragmentLikes_ViewBinding implements Unbinder {
  private FragmentLikes target;

  public FragmentLikes_ViewBinding(FragmentLikes target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type, so a layout without any one of these ids cannot be bound.
    target.mContainerErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mContainerErrorView'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'progressBar'", ProgressBar.class);
    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.emptyStateView, "field 'emptyStateView'", AppCompatImageView.class);
    target.emptyStateTitle = Utils.findRequiredViewAsType(source, R.id.emptyStateTitle, "field 'emptyStateTitle'", CustomTextView.class);
    target.emptyStateDescription = Utils.findRequiredViewAsType(source, R.id.emptyStateDescription, "field 'emptyStateDescription'", CustomTextView.class);
    target.noLikedItemLayout = Utils.findRequiredViewAsType(source, R.id.noLikeItemLayout, "field 'noLikedItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentLikes target = this.target;
    // The target field doubles as the bound or unbound state: a second unbind finds it null and
    // throws instead of clearing the fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerErrorView = null;
    target.progressBar = null;
    target.emptyStateView = null;
    target.emptyStateTitle = null;
    target.emptyStateDescription = null;
    target.noLikedItemLayout = null;
  }
}
