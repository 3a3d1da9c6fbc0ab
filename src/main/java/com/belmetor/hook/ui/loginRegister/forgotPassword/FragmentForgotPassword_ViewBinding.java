/*
 * Binds FragmentForgotPassword's five view fields and two click handlers to views found inside the
 * given source view, and undoes both in unbind. The send and back views get
 * DebouncingOnClickListener wrappers that call onSendVerificationCodeBtnClicked and onBackClick.
 * Those views are kept in view2131296857 and view2131296318 so that unbind can remove the
 * listeners.
 */
package com.belmetor.hook.ui.loginRegister.forgotPassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class FragmentForgotPassword_ViewBinding implements Unbinder {
  private FragmentForgotPassword target;

  private View view2131296857;

  private View view2131296318;

  @UiThread
  public FragmentForgotPassword_ViewBinding(final FragmentForgotPassword target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has a different type, so
    // the fragment's layout must contain every one of these ids.
    target.mRelativeLayoutProgress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'mRelativeLayoutProgress'", RelativeLayout.class);
    target.mSkipButton = Utils.findRequiredViewAsType(source, R.id.skip_text_view, "field 'mSkipButton'", TextView.class);
    target.mEmailInputLayout = Utils.findRequiredViewAsType(source, R.id.emailInputLyt, "field 'mEmailInputLayout'", TextInputLayout.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'mEmailEditText'", EditText.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.send_verification_code_button, "method 'onSendVerificationCodeBtnClicked'");
    view2131296857 = view;
    // The debouncing wrapper ignores a click that arrives right after another before the listener
    // is re-enabled, which keeps a quick double tap from sending two reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendVerificationCodeBtnClicked();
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
  @CallSuper
  public void unbind() {
    FragmentForgotPassword target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayoutProgress = null;
    target.mSkipButton = null;
    target.mEmailInputLayout = null;
    target.mEmailEditText = null;
    target.coordinatorLayout = null;

    // The click listeners are removed from the stored views so they no longer point at the
    // fragment once unbinding is done.
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
