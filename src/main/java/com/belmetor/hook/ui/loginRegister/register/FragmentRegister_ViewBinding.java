/*
 * Binds FragmentRegister's fields to views in the inflated layout and sends their touch and click
 * events to the fragment's handler methods, as ButterKnife.bind asks. The constructor looks up
 * each required view, failing if one is missing or of the wrong type. It keeps the views that got
 * listeners so unbind can remove them. unbind sets every bound field to null and detaches the
 * listeners, and it may run only once.
 */
package com.belmetor.hook.ui.loginRegister.register;

import android.annotation.SuppressLint;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;
import com.shamanland.fonticon.FontIconView;

public class FragmentRegister_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings were already cleared.
   */
  private FragmentRegister target;

  /**
   * Gender field, kept so unbind can remove its touch listener.
   */
  private View view2131296530;

  /**
   * Password icon, kept so unbind can remove its click listener.
   */
  private View view2131296868;

  /**
   * Terms text, kept so unbind can remove its click listener.
   */
  private View view2131296994;

  /**
   * Sign-up button, kept so unbind can remove its click listener.
   */
  private View view2131296874;

  /**
   * Back view, kept so unbind can remove its click listener.
   */
  private View view2131296318;

  /**
   * The lint suppression covers the touch listener on the gender field, which does not call
   * performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public FragmentRegister_ViewBinding(final FragmentRegister target, View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.mNameInputLayout = Utils.findRequiredViewAsType(source, R.id.nameInputLyt, "field 'mNameInputLayout'", TextInputLayout.class);
    target.mGenderInputLayout = Utils.findRequiredViewAsType(source, R.id.genderInputLyt, "field 'mGenderInputLayout'", TextInputLayout.class);
    target.mEmailInputLayout = Utils.findRequiredViewAsType(source, R.id.emailInputLyt, "field 'mEmailInputLayout'", TextInputLayout.class);
    target.mPasswordInputLayout = Utils.findRequiredViewAsType(source, R.id.newPasswordInputLyt, "field 'mPasswordInputLayout'", TextInputLayout.class);
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'mNameEditText'", EditText.class);
    // Looked up as a plain View and then cast, because it is needed both as a field and as the
    // holder of the touch listener.
    view = Utils.findRequiredView(source, R.id.genderEditText, "field 'mGenderEditText' and method 'onGenderEditTextClicked'");
    target.mGenderEditText = Utils.castView(view, R.id.genderEditText, "field 'mGenderEditText'", EditText.class);
    view2131296530 = view;
    // Passes the handler's return value through, so onGenderEditTextClicked returning false leaves
    // the touch to the EditText.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onGenderEditTextClicked(p1);
      }
    });
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'mEmailEditText'", EditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.newPasswordEditText, "field 'mPasswordEditText'", EditText.class);
    target.mSkipButton = Utils.findRequiredViewAsType(source, R.id.skip_text_view, "field 'mSkipButton'", TextView.class);
    target.mUserTerms = Utils.findRequiredViewAsType(source, R.id.checkboxTnC, "field 'mUserTerms'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.showPasswordIcon, "field 'mShowPasswordIcon' and method 'showPasswordClick'");
    target.mShowPasswordIcon = Utils.castView(view, R.id.showPasswordIcon, "field 'mShowPasswordIcon'", FontIconView.class);
    view2131296868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPasswordClick();
      }
    });
    target.mRelativeLayoutProgress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'mRelativeLayoutProgress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tnc1, "field 'mTnc' and method 'onTermsAndConditionSelected'");
    target.mTnc = Utils.castView(view, R.id.tnc1, "field 'mTnc'", CustomTextView.class);
    view2131296994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsAndConditionSelected();
      }
    });
    // The sign-up and back views have no field and are looked up only to attach a click handler.
    view = Utils.findRequiredView(source, R.id.sign_up, "method 'onSignUpButtonClick'");
    view2131296874 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onSignUpButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpButtonClick();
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
    FragmentRegister target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.mNameInputLayout = null;
    target.mGenderInputLayout = null;
    target.mEmailInputLayout = null;
    target.mPasswordInputLayout = null;
    target.mNameEditText = null;
    target.mGenderEditText = null;
    target.mEmailEditText = null;
    target.mPasswordEditText = null;
    target.mSkipButton = null;
    target.mUserTerms = null;
    target.mShowPasswordIcon = null;
    target.mRelativeLayoutProgress = null;
    target.mTnc = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // handlers.
    view2131296530.setOnTouchListener(null);
    view2131296530 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131296994.setOnClickListener(null);
    view2131296994 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
