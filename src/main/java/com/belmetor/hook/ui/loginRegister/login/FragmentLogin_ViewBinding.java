/*
 * Connects FragmentLogin's view fields and click handlers to the inflated layout and removes those
 * links again in unbind. The constructor looks up each view by id, casts it to the field's type
 * and stores it on the fragment. Views with handlers also get a click listener that calls the
 * matching fragment method, and they are kept here so unbind can remove those listeners. Once
 * unbind has run, a second call fails instead of clearing again.
 */
package com.belmetor.hook.ui.loginRegister.login;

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
import com.shamanland.fonticon.FontIconView;

public class FragmentLogin_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private FragmentLogin target;

  private View showPasswordIconView;
  private View backTextView;
  private View signUpBtnView;
  private View signInView;
  private View forgotPasswordView;

  public FragmentLogin_ViewBinding(final FragmentLogin target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout or the view has the wrong
    // type, and its message names the field or method.
    target.gifProgressBar = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'gifProgressBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.showPasswordIcon, "field 'mShowPasswordIcon' and method 'showPasswordClick'");
    target.mShowPasswordIcon = Utils.castView(view, R.id.showPasswordIcon, "field 'mShowPasswordIcon'", FontIconView.class);
    showPasswordIconView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPasswordClick();
      }
    });
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.mSkipButton = Utils.findRequiredViewAsType(source, R.id.skip_text_view, "field 'mSkipButton'", TextView.class);
    target.mEmailInputLayout = Utils.findRequiredViewAsType(source, R.id.emailInputLyt, "field 'mEmailInputLayout'", TextInputLayout.class);
    target.mPasswordInputLayout = Utils.findRequiredViewAsType(source, R.id.newPasswordInputLyt, "field 'mPasswordInputLayout'", TextInputLayout.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'mEmailEditText'", EditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.newPasswordEditText, "field 'mPasswordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_text_view, "method 'onBackClick'");
    backTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_btn, "method 'onSignUpClick'");
    signUpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.signin, "method 'onSignInClick'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'onForgotPasswordClick'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind throw instead of
    // running twice.
    FragmentLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifProgressBar = null;
    target.mShowPasswordIcon = null;
    target.coordinatorLayout = null;
    target.mSkipButton = null;
    target.mEmailInputLayout = null;
    target.mPasswordInputLayout = null;
    target.mEmailEditText = null;
    target.mPasswordEditText = null;

    // Removing the listeners stops clicks from reaching the fragment once its views are released.
    showPasswordIconView.setOnClickListener(null);
    showPasswordIconView = null;
    backTextView.setOnClickListener(null);
    backTextView = null;
    signUpBtnView.setOnClickListener(null);
    signUpBtnView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
