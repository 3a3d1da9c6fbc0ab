/*
 * ButterKnife binding for FragmentProfile: the constructor finds each required view in the source
 * view by id and assigns it to the fragment's field. It fails if a view is missing or of the wrong
 * type. The account button also gets a click listener that calls manageAccountButtonClick, and
 * unbind later clears the fields and that listener.
 */
package com.belmetor.hook.ui.landingscreen.account;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class FragmentProfile_ViewBinding implements Unbinder {
  private FragmentProfile target;

  /**
   * Keeps the account button so unbind can remove its click listener.
   */
  private View view2131296268;

  public FragmentProfile_ViewBinding(final FragmentProfile target, View source) {
    this.target = target;

    View view;
    target.mTextViewNotLoggedIn = Utils.findRequiredViewAsType(source, R.id.loginText, "field 'mTextViewNotLoggedIn'", TextView.class);
    target.profilePicImgView = Utils.findRequiredViewAsType(source, R.id.profilePic, "field 'profilePicImgView'", ImageView.class);
    target.mLinearlayoutLoggedIn = Utils.findRequiredViewAsType(source, R.id.logged_in, "field 'mLinearlayoutLoggedIn'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.accountBtn, "field 'manageAccountButton' and method 'manageAccountButtonClick'");
    target.manageAccountButton = Utils.castView(view, R.id.accountBtn, "field 'manageAccountButton'", Button.class);
    view2131296268 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manageAccountButtonClick();
      }
    });
    target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTextViewName'", TextView.class);
    target.mTextViewEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mTextViewEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentProfile target = this.target;
    // Clearing target makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewNotLoggedIn = null;
    target.profilePicImgView = null;
    target.mLinearlayoutLoggedIn = null;
    target.tabLayout = null;
    target.manageAccountButton = null;
    target.mTextViewName = null;
    target.mTextViewEmail = null;

    view2131296268.setOnClickListener(null);
    view2131296268 = null;
  }
}
