/*
 * Binds ActivitySelectAndMove's views and click handlers. The constructor looks up the two icon
 * containers and the toolbar text into the activity's fields, then attaches debouncing listeners
 * that call backClick, editIconClick and selectIconClick. unbind undoes every step. The
 * view2131296317, view2131296481 and view2131296852 fields hold the clicked views so their
 * listeners can be removed at that point.
 */
package com.belmetor.hook.ui.selectMove;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class ActivitySelectAndMove_ViewBinding implements Unbinder {
  private ActivitySelectAndMove target;

  private View view2131296317;

  private View view2131296481;

  private View view2131296852;

  public ActivitySelectAndMove_ViewBinding(ActivitySelectAndMove target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySelectAndMove_ViewBinding(final ActivitySelectAndMove target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.editIconRelativeLayout = Utils.findRequiredViewAsType(source, R.id.edit_icon_container, "field 'editIconRelativeLayout'", RelativeLayout.class);
    target.selectIconRelativeLayout = Utils.findRequiredViewAsType(source, R.id.select_icon_container, "field 'selectIconRelativeLayout'", RelativeLayout.class);
    target.mToolbarText = Utils.findRequiredViewAsType(source, R.id.tootbar_center_text, "field 'mToolbarText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'backClick'");
    view2131296317 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before handing a click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.editIcon, "method 'editIconClick'");
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.selectIcon, "method 'selectIconClick'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectIconClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySelectAndMove target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editIconRelativeLayout = null;
    target.selectIconRelativeLayout = null;
    target.mToolbarText = null;

    view2131296317.setOnClickListener(null);
    view2131296317 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
  }
}
