/*
 * Connects ActivityCollections to its views: the constructor finds each required view by id, casts
 * it, stores it in the activity's fields, and wires the edit, share and back-button views to the
 * matching click methods. unbind reverses this, clearing the fields and click listeners, and may
 * be called only once. Clicks go through DebouncingOnClickListener, which ignores repeated taps
 * arriving in quick succession.
 */
package com.belmetor.hook.ui.landingscreen.collections;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class ActivityCollections_ViewBinding implements Unbinder {
  private ActivityCollections target;

  /**
   * Holds the edit-icon view so unbind can remove its click listener; the next two fields do the
   * same for the share and back-button views.
   */
  private View view2131296481;

  private View view2131296852;

  private View view2131296317;

  public ActivityCollections_ViewBinding(ActivityCollections target) {
    // The one-argument form searches the activity's whole decor view, so it must run after the
    // content layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityCollections_ViewBinding(final ActivityCollections target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, naming the field or method in
    // the message.
    target.mToolbarText = Utils.findRequiredViewAsType(source, R.id.tootbar_center_text, "field 'mToolbarText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editIcon, "field 'mEditIcon' and method 'onCopyRightIconClick'");
    target.mEditIcon = Utils.castView(view, R.id.editIcon, "field 'mEditIcon'", ImageView.class);
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyRightIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.selectIcon, "field 'mSelectIcon' and method 'onShareIconClick'");
    target.mSelectIcon = Utils.castView(view, R.id.selectIcon, "field 'mSelectIcon'", ImageView.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareIconClick();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.webviewprogressBar, "field 'loadingBar'", ProgressBar.class);
    target.mContainerErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mContainerErrorView'", RelativeLayout.class);
    target.gifProgress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'gifProgress'", RelativeLayout.class);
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
    ActivityCollections target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarText = null;
    target.mEditIcon = null;
    target.mSelectIcon = null;
    target.webView = null;
    target.loadingBar = null;
    target.mContainerErrorView = null;
    target.gifProgress = null;

    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
  }
}
