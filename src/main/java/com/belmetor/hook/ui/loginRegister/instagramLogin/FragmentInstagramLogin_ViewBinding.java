/*
 * Connects FragmentInstagramLogin to its layout: the constructor looks up four required views into
 * the fragment's fields and attaches click listeners that call onSignInBtnClicked and onBackClick.
 * unbind reverses this, nulling the fields and removing both listeners, and may be called only
 * once.
 */
package com.belmetor.hook.ui.loginRegister.instagramLogin;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class FragmentInstagramLogin_ViewBinding implements Unbinder {
  private FragmentInstagramLogin target;

  /**
   * The clicked views are kept so unbind can remove their listeners; this one holds the sign-in
   * button, the next one the back control.
   */
  private View view2131296877;

  private View view2131296318;

  public FragmentInstagramLogin_ViewBinding(final FragmentInstagramLogin target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field when the view is missing or of
    // the wrong type, so a layout lacking any of these ids fails at bind time.
    target.mSkipButton = Utils.findRequiredViewAsType(source, R.id.skip_text_view, "field 'mSkipButton'", TextView.class);
    target.mEmailInputLayout = Utils.findRequiredViewAsType(source, R.id.emailInputLyt, "field 'mEmailInputLayout'", TextInputLayout.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'mEmailEditText'", EditText.class);
    target.mRelativeLayoutProgress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'mRelativeLayoutProgress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.signin_btn, "method 'onSignInBtnClicked'");
    view2131296877 = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // click, so a quick double tap starts only one sign-in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInBtnClicked();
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
    FragmentInstagramLogin target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSkipButton = null;
    target.mEmailInputLayout = null;
    target.mEmailEditText = null;
    target.mRelativeLayoutProgress = null;

    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
