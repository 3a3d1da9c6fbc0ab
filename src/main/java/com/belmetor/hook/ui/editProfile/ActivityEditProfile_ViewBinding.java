/*
 * Connects an ActivityEditProfile's widget fields to views found under a root view, and wires six
 * of those views so that a click calls a matching method on the activity. The constructor does
 * every lookup in one pass and stops with an exception at the first id that is missing or has the
 * wrong class. It keeps each clickable view in a private field of its own. unbind() reverses this:
 * it nulls every bound field on the activity, then detaches the six listeners, and it may succeed
 * only once per binding.
 */
package com.belmetor.hook.ui.editProfile;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.shamanland.fonticon.FontIconEditText;
import com.shamanland.fonticon.FontIconView;

public class ActivityEditProfile_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets it to null, and that null is what marks the
   * bindings as already cleared.
   */
  private ActivityEditProfile target;

  /**
   * This field and the five below keep each view that received a click listener, so unbind() can
   * remove exactly those listeners without looking the views up again.
   */
  private View editProfileContainerView;

  private View changePasswordButtonView;

  private View saveChangesButtonView;

  private View genderEditTextView;

  private View oldPasswordIconView;

  private View newPasswordIconView;

  public ActivityEditProfile_ViewBinding(ActivityEditProfile target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityEditProfile_ViewBinding(final ActivityEditProfile target, View source) {
    this.target = target;

    // Temporary holder, reused for each view that needs both a field assignment and a click
    // listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted description is the text used in that error.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // Looked up and cast in two steps because the same View object is needed both for the typed
    // field and for the listener below.
    view = Utils.findRequiredView(source, R.id.edit_profile_icon, "field 'mEditProfileContainer' and method 'editProfileImageClick'");
    target.mEditProfileContainer = Utils.castView(view, R.id.edit_profile_icon, "field 'mEditProfileContainer'", RelativeLayout.class);
    editProfileContainerView = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap does not start the
    // image action twice; the anonymous class captures the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editProfileImageClick();
      }
    });
    target.mImageViewProfile = Utils.findRequiredViewAsType(source, R.id.profile_icon, "field 'mImageViewProfile'", ImageView.class);
    target.mNameInputLyt = Utils.findRequiredViewAsType(source, R.id.nameInputLyt, "field 'mNameInputLyt'", TextInputLayout.class);
    target.mOldPasswordInputLyt = Utils.findRequiredViewAsType(source, R.id.oldPasswordInputLyt, "field 'mOldPasswordInputLyt'", TextInputLayout.class);
    target.mNewPasswordInputLyt = Utils.findRequiredViewAsType(source, R.id.newPasswordInputLyt, "field 'mNewPasswordInputLyt'", TextInputLayout.class);
    target.mGenderInputLyt = Utils.findRequiredViewAsType(source, R.id.genderInputLyt, "field 'mGenderInputLyt'", TextInputLayout.class);
    target.mEmailInputLyt = Utils.findRequiredViewAsType(source, R.id.emailInputLyt, "field 'mEmailInputLyt'", TextInputLayout.class);
    // Same find, cast, store and listen pattern as the profile icon, forwarding to
    // onChangePasswordSelected.
    view = Utils.findRequiredView(source, R.id.change_password_button, "field 'mChangePasswordButton' and method 'onChangePasswordSelected'");
    target.mChangePasswordButton = Utils.castView(view, R.id.change_password_button, "field 'mChangePasswordButton'", RelativeLayout.class);
    changePasswordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordSelected();
      }
    });
    target.passwordContainer = Utils.findRequiredViewAsType(source, R.id.password_container, "field 'passwordContainer'", RelativeLayout.class);
    target.oldPasswordEditText = Utils.findRequiredViewAsType(source, R.id.oldPasswordEditText, "field 'oldPasswordEditText'", FontIconEditText.class);
    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.newPasswordEditText, "field 'newPasswordEditText'", FontIconEditText.class);
    // A debounced save button keeps a quick double tap from calling onSaveChangesBtnClick twice.
    view = Utils.findRequiredView(source, R.id.save_changes_button, "field 'mSaveChangesButton' and method 'onSaveChangesBtnClick'");
    target.mSaveChangesButton = Utils.castView(view, R.id.save_changes_button, "field 'mSaveChangesButton'", Button.class);
    saveChangesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveChangesBtnClick();
      }
    });
    // The gender field is bound as an edit text but also gets a click handler, so taps go to
    // onGenderEditTextClicked.
    view = Utils.findRequiredView(source, R.id.genderEditText, "field 'mGenderEditText' and method 'onGenderEditTextClicked'");
    target.mGenderEditText = Utils.castView(view, R.id.genderEditText, "field 'mGenderEditText'", AppCompatEditText.class);
    genderEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderEditTextClicked();
      }
    });
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'mEmailEditText'", FontIconEditText.class);
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'mNameEditText'", FontIconEditText.class);
    // The showPasswordIcon id fills mOldPasswordIcon, and its clicks go to onClickShowPassword.
    view = Utils.findRequiredView(source, R.id.showPasswordIcon, "field 'mOldPasswordIcon' and method 'onClickShowPassword'");
    target.mOldPasswordIcon = Utils.castView(view, R.id.showPasswordIcon, "field 'mOldPasswordIcon'", FontIconView.class);
    oldPasswordIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowPassword();
      }
    });
    // The showNewPasswordIcon id fills mNewPasswordIcon, and its clicks go to
    // onClickShowNewPassword.
    view = Utils.findRequiredView(source, R.id.showNewPasswordIcon, "field 'mNewPasswordIcon' and method 'onClickShowNewPassword'");
    target.mNewPasswordIcon = Utils.castView(view, R.id.showNewPasswordIcon, "field 'mNewPasswordIcon'", FontIconView.class);
    newPasswordIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowNewPassword();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityEditProfile target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding no longer refers to the activity once
    // unbinding starts.
    this.target = null;

    // Nulling the activity's view fields stops it from using views of a layout that is being torn
    // down.
    target.coordinatorLayout = null;
    target.mEditProfileContainer = null;
    target.mImageViewProfile = null;
    target.mNameInputLyt = null;
    target.mOldPasswordInputLyt = null;
    target.mNewPasswordInputLyt = null;
    target.mGenderInputLyt = null;
    target.mEmailInputLyt = null;
    target.mChangePasswordButton = null;
    target.passwordContainer = null;
    target.oldPasswordEditText = null;
    target.newPasswordEditText = null;
    target.mSaveChangesButton = null;
    target.mGenderEditText = null;
    target.mEmailEditText = null;
    target.mNameEditText = null;
    target.mOldPasswordIcon = null;
    target.mNewPasswordIcon = null;

    // Each listener captured target, so removing the listeners lets the views stop holding the
    // activity.
    editProfileContainerView.setOnClickListener(null);
    editProfileContainerView = null;
    changePasswordButtonView.setOnClickListener(null);
    changePasswordButtonView = null;
    saveChangesButtonView.setOnClickListener(null);
    saveChangesButtonView = null;
    genderEditTextView.setOnClickListener(null);
    genderEditTextView = null;
    oldPasswordIconView.setOnClickListener(null);
    oldPasswordIconView = null;
    newPasswordIconView.setOnClickListener(null);
    newPasswordIconView = null;
  }
}
