/*
 * Connects FragmentVerifyToken's layout to its fields and click handlers, and undoes that in
 * unbind. The constructor fills the five view fields and puts debouncing click listeners on the
 * submit and back views, keeping both views so unbind can remove the listeners.
 */
package com.belmetor.hook.ui.loginRegister.forgotPassword.verifyToken;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class FragmentVerifyToken_ViewBinding implements Unbinder {
  private FragmentVerifyToken target;

  /**
   * Back view, held only so unbind can clear its click listener.
   */
  private View view2131296318;

  /**
   * Submit view, held for the same reason.
   */
  private View view2131296940;

  public FragmentVerifyToken_ViewBinding(final FragmentVerifyToken target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.mSkipButton = Utils.findRequiredViewAsType(source, R.id.skip_text_view, "field 'mSkipButton'", TextView.class);
    target.mTokenInputLayout = Utils.findRequiredViewAsType(source, R.id.tokenInputLyt, "field 'mTokenInputLayout'", TextInputLayout.class);
    target.mTokenEditText = Utils.findRequiredViewAsType(source, R.id.tokenEditText, "field 'mTokenEditText'", EditText.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.mRelativeLayoutProgress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'mRelativeLayoutProgress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_token_button, "method 'onSubmitTokenBtnClicked'");
    view2131296940 = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap does not call
    // onSubmitTokenBtnClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitTokenBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_text_view, "method 'onBackClick'");
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentVerifyToken target = this.target;
    // Clearing target first marks the binding as used, so a second unbind throws instead of
    // touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSkipButton = null;
    target.mTokenInputLayout = null;
    target.mTokenEditText = null;
    target.coordinatorLayout = null;
    target.mRelativeLayoutProgress = null;

    view2131296940.setOnClickListener(null);
    view2131296940 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
