/*
 * Binds FragmentNotification's seven view fields, including the notification RecyclerView, from
 * the inflated fragment_notification root by resource id, and releases them on unbind.
 * FragmentNotification's onCreateView creates this binding through ButterKnife.bind before it
 * configures the RecyclerView. Every field here is therefore set by the time the adapter and
 * scroll listener are attached.
 */
package com.belmetor.hook.ui.profile;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;

public class FragmentNotification_ViewBinding implements Unbinder {
  private FragmentNotification target;

  public FragmentNotification_ViewBinding(FragmentNotification target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, so binding either
    // sets every field or stops at the first failure.
    target.progress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'progress'", ProgressBar.class);
    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.emptyStateView, "field 'emptyStateView'", AppCompatImageView.class);
    target.emptyStateTitle = Utils.findRequiredViewAsType(source, R.id.emptyStateTitle, "field 'emptyStateTitle'", CustomTextView.class);
    target.emptyStateDescription = Utils.findRequiredViewAsType(source, R.id.emptyStateDescription, "field 'emptyStateDescription'", CustomTextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'errorView'", RelativeLayout.class);
    target.noNotificationItemLayout = Utils.findRequiredViewAsType(source, R.id.noNotificationItemLayout, "field 'noNotificationItemLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.trending_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field nulled first, so a repeated unbind throws
    // instead of clearing an already released fragment.
    FragmentNotification target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.emptyStateView = null;
    target.emptyStateTitle = null;
    target.emptyStateDescription = null;
    target.errorView = null;
    target.noNotificationItemLayout = null;
    target.recyclerView = null;
  }
}
