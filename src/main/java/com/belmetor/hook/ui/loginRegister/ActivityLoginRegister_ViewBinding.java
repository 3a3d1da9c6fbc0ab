/*
 * Binds ActivityLoginRegister's coordinatorLayout field to the view with the coordinatorLayout id.
 * The lookup starts from the window's decor view unless a source view is passed in, and unbind
 * clears the field again.
 */
package com.belmetor.hook.ui.loginRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class ActivityLoginRegister_ViewBinding implements Unbinder {
  private ActivityLoginRegister target;

  @UiThread
  public ActivityLoginRegister_ViewBinding(ActivityLoginRegister target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLoginRegister_ViewBinding(ActivityLoginRegister target, View source) {
    this.target = target;

    // Throws if the id is not found under source or the view found is not a CoordinatorLayout, so
    // the activity's layout must contain it.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityLoginRegister target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
  }
}
