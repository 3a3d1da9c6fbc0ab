/*
 * Binds ActivityInterest to its layout. Three icon views are assigned to the activity's fields.
 * Debounced click listeners on the men, women and all containers call onItemClick with the clicked
 * view, or onAllItemClick. unbind may run once: it nulls the icon fields and removes the three
 * listeners through the container views kept here.
 */
package com.belmetor.hook.ui.interest;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class ActivityInterest_ViewBinding implements Unbinder {
  private ActivityInterest target;

  private View view2131297094;

  private View view2131296299;

  private View view2131296660;

  public ActivityInterest_ViewBinding(ActivityInterest target) {
    // The decor view is the search root when no other source is given.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityInterest_ViewBinding(final ActivityInterest target, View source) {
    this.target = target;

    View view;
    target.womenIcon = Utils.findRequiredViewAsType(source, R.id.womenicon, "field 'womenIcon'", AppCompatImageView.class);
    target.menIcon = Utils.findRequiredViewAsType(source, R.id.menicon, "field 'menIcon'", AppCompatImageView.class);
    target.allIcon = Utils.findRequiredViewAsType(source, R.id.allicon, "field 'allIcon'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.men_container, "method 'onItemClick'");
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onItemClick can tell men from women by its id.
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.women_container, "method 'onItemClick'");
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_container, "method 'onAllItemClick'");
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityInterest target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.womenIcon = null;
    target.menIcon = null;
    target.allIcon = null;

    // Removing the listeners drops the references they hold to the activity.
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
  }
}
