/*
 * Binds ActivityTermsAndCondition's button row field and its Disagree and Accept buttons. It
 * installs debouncing click listeners that call onDisagreeButtonClicked and onAcceptSelected.
 * unbind clears the field and both listeners once, and a second call throws IllegalStateException.
 */
package com.belmetor.hook.ui.loginRegister.register;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class ActivityTermsAndCondition_ViewBinding implements Unbinder {
  private ActivityTermsAndCondition target;

  private View view2131296473;

  private View view2131296267;

  public ActivityTermsAndCondition_ViewBinding(ActivityTermsAndCondition target) {
    // Searches from the window's decor view, so any view in the activity's content, including the
    // base frame, can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityTermsAndCondition_ViewBinding(final ActivityTermsAndCondition target, View source) {
    this.target = target;

    View view;
    target.mDisagreeAcceptlay = Utils.findRequiredViewAsType(source, R.id.disagreeAcceptlay, "field 'mDisagreeAcceptlay'", LinearLayout.class);
    // The lookup fails with this message if the layout lacks the view, so a renamed button
    // surfaces when binding runs.
    view = Utils.findRequiredView(source, R.id.disagree_button, "method 'onDisagreeButtonClicked'");
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisagreeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.accept_button, "method 'onAcceptSelected'");
    view2131296267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptSelected();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityTermsAndCondition target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDisagreeAcceptlay = null;

    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296267.setOnClickListener(null);
    view2131296267 = null;
  }
}
