/*
 * Wires FragmentOptionChooser's views to its fields and click methods. The constructor looks up
 * each view in the given root, assigns the four view fields and installs one debouncing click
 * listener per button, each calling the matching fragment method. Each clickable view is also kept
 * in its own field so that unbind can remove its listener later. unbind reverses all of this once,
 * clearing the fragment's fields and this object's view references.
 */
package com.belmetor.hook.ui.loginRegister.option;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;

public class FragmentOptionChooser_ViewBinding implements Unbinder {
  private FragmentOptionChooser target;

  private View view2131296993;

  private View view2131296509;

  private View view2131296579;

  private View view2131296495;

  private View view2131296876;

  private View view2131296522;

  private View view2131296543;

  /**
   * Each lookup fails if the view is missing from source, and the quoted text names the field or
   * method that needed it.
   */
  public FragmentOptionChooser_ViewBinding(final FragmentOptionChooser target, View source) {
    this.target = target;

    View view;
    target.hooklogo = Utils.findRequiredViewAsType(source, R.id.hooklogo, "field 'hooklogo'", ImageView.class);
    target.mainphrase_loginoption = Utils.findRequiredViewAsType(source, R.id.mainphrase_loginoption, "field 'mainphrase_loginoption'", CustomTextView.class);
    // The tnc view is both the mTnc field and a click target, so it is looked up once, then cast
    // to CustomTextView and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tnc, "field 'mTnc' and method 'onTermsAndConditionSelected'");
    target.mTnc = Utils.castView(view, R.id.tnc, "field 'mTnc'", CustomTextView.class);
    view2131296993 = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted on the main
    // thread, so a quick double tap on any bound button calls its method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsAndConditionSelected();
      }
    });
    // A field-only binding with no listener, so no view reference is kept here for unbind.
    target.mainlogincontainer = Utils.findRequiredViewAsType(source, R.id.mainlogincontainer, "field 'mainlogincontainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.facebookBtn, "method 'onFacebookClick'");
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.instagramBtn, "method 'onInstagramBtnClick'");
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstagramBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailsignupBtn, "method 'onEmailSignUpClick'");
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailSignUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.signin, "method 'onSignInClick'");
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotPassword, "method 'onForgotPasswordClick'");
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gmailBtn, "method 'onGoogleLoginClick'");
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentOptionChooser target = this.target;
    // The target is copied to a local and the field is nulled first, so a second call fails with
    // this exception instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hooklogo = null;
    target.mainphrase_loginoption = null;
    target.mTnc = null;
    target.mainlogincontainer = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
  }
}
