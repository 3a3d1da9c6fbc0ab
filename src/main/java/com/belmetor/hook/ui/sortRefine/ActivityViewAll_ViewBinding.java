/*
 * Connects ActivityViewAll's apply and reset buttons to onApplySelected and onResetSelected
 * through debounced click listeners, and removes them again in unbind.
 */
package com.belmetor.hook.ui.sortRefine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class ActivityViewAll_ViewBinding implements Unbinder {
  private ActivityViewAll target;

  private View view2131296308;

  private View view2131296785;

  public ActivityViewAll_ViewBinding(ActivityViewAll target) {
    // Uses the window's decor view as the root to search for the buttons.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityViewAll_ViewBinding(final ActivityViewAll target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is absent, naming the method in its message.
    view = Utils.findRequiredView(source, R.id.apply_button, "method 'onApplySelected'");
    view2131296308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplySelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_button, "method 'onResetSelected'");
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetSelected();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296308.setOnClickListener(null);
    view2131296308 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
  }
}
