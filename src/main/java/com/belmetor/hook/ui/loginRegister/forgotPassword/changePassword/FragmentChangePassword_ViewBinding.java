/*
 * ButterKnife binding for FragmentChangePassword. The constructor looks up each required view in
 * the inflated layout, stores it in the fragment's fields, and attaches debounced click listeners
 * that call the fragment's show-password, submit and back handlers. The three view fields keep the
 * clicked views so unbind() can remove their listeners. unbind() also nulls the fragment's view
 * fields and can succeed only once.
 */
package com.belmetor.hook.ui.loginRegister.forgotPassword.changePassword;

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

public class FragmentChangePassword_ViewBinding implements Unbinder {
  private FragmentChangePassword target;

  private View view2131296869;

  private View view2131296377;

  private View view2131296318;

  public FragmentChangePassword_ViewBinding(final FragmentChangePassword target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, naming the field
    // in the message.
    target.mSkipButton = Utils.findRequiredViewAsType(source, R.id.skip_text_view, "field 'mSkipButton'", TextView.class);
    target.mNewPasswordInputLayout = Utils.findRequiredViewAsType(source, R.id.newPasswordInputLyt, "field 'mNewPasswordInputLayout'", TextInputLayout.class);
    target.mNewPasswordEditText = Utils.findRequiredViewAsType(source, R.id.newPasswordEditText, "field 'mNewPasswordEditText'", EditText.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // This view is both a field and a click target, so it is found once and then cast separately.
    view = Utils.findRequiredView(source, R.id.showPswdIcon, "field 'mShowPswdIcon' and method 'onClickShowNewPassword'");
    target.mShowPswdIcon = Utils.castView(view, R.id.showPswdIcon, "field 'mShowPswdIcon'", FontIconView.class);
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowNewPassword();
      }
    });
    target.mRelativeLayoutProgress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'mRelativeLayoutProgress'", RelativeLayout.class);
    // The submit and back views are only click targets, so they are found but not stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.change_password_button, "method 'onSubmitBtnClicked'");
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitBtnClicked();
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
    FragmentChangePassword target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSkipButton = null;
    target.mNewPasswordInputLayout = null;
    target.mNewPasswordEditText = null;
    target.coordinatorLayout = null;
    target.mShowPswdIcon = null;
    target.mRelativeLayoutProgress = null;

    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
