/*
 * Connects AboutHookDialogFragment's title and skip fields, and its back click, to views under a
 * given root, then undoes this on unbind. The constructor looks up each view as required and
 * routes back clicks to onBackClicked. unbind clears the same fields and detaches the listener.
 */
package com.belmetor.hook.ui.aboutHook;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;

public class AboutHookDialogFragment_ViewBinding implements Unbinder {
  private AboutHookDialogFragment target;

  private View view2131296318;

  public AboutHookDialogFragment_ViewBinding(final AboutHookDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomTextView.class);
    target.skipTextView = Utils.findRequiredViewAsType(source, R.id.skip_text_view, "field 'skipTextView'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.back_text_view, "method 'onBackClicked'");
    view2131296318 = view;
    // The debouncing listener ignores a click that arrives right after an earlier one, so a double
    // tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AboutHookDialogFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.skipTextView = null;

    // Removing the listener drops the anonymous class, and with it the view's hold on the
    // fragment.
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
