/*
 * Wires the account-management screen's views to a FragmentManageAccount. The constructor looks up
 * each required view in the supplied root view, stores seven of them in the fragment's fields, and
 * attaches click listeners that forward to the fragment's handler methods. The view fields here
 * keep every view that got a listener so unbind can remove it later. Unbind may be called once;
 * afterwards the fragment's bound fields are null and none of the seven views call back into it.
 */
package com.belmetor.hook.ui.manageAccount;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.shamanland.fonticon.FontIconView;

public class FragmentManageAccount_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private FragmentManageAccount target;

  /**
   * Each of these seven fields keeps one view that has a click listener, so unbind can clear the
   * listener without looking the view up again.
   */
  private View view2131296419;

  private View view2131296915;

  private View view2131296422;

  private View view2131296484;

  private View view2131296451;

  private View view2131296653;

  private View view2131296629;

  public FragmentManageAccount_ViewBinding(final FragmentManageAccount target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent from the
    // source view or the view has another type, so a layout change fails here rather than as a
    // later null.
    target.fbFontIcon = Utils.findRequiredViewAsType(source, R.id.connect_fb_icon, "field 'fbFontIcon'", FontIconView.class);
    target.instaFontIcon = Utils.findRequiredViewAsType(source, R.id.connect_insta_icon, "field 'instaFontIcon'", FontIconView.class);
    target.gmailIcon = Utils.findRequiredViewAsType(source, R.id.connect_google_icon, "field 'gmailIcon'", FontIconView.class);
    target.fbTextView = Utils.findRequiredViewAsType(source, R.id.connect_fb_text_view, "field 'fbTextView'", TextView.class);
    target.instaTextView = Utils.findRequiredViewAsType(source, R.id.connect_insta_text_view, "field 'instaTextView'", TextView.class);
    target.connectGoogleTextView = Utils.findRequiredViewAsType(source, R.id.connect_google_text_view, "field 'connectGoogleTextView'", TextView.class);
    // This view is both stored in a field and given a click handler, so it is looked up once as a
    // plain View and then cast, and the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.connect_google_card_view, "field 'connectGoogleCardView' and method 'onConnectGmailClicked'");
    target.connectGoogleCardView = Utils.castView(view, R.id.connect_google_card_view, "field 'connectGoogleCardView'", RelativeLayout.class);
    view2131296419 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished with the
    // current one, so a quick double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectGmailClicked();
      }
    });
    // The remaining six views are only click targets: they get no fragment field, just a saved
    // reference and a listener.
    view = Utils.findRequiredView(source, R.id.social_text_card_view, "method 'onConnectFbClick'");
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectFbClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_insta_card_view, "method 'onConnectInstaClick'");
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectInstaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_profile_card_view, "method 'onEditProfileClick'");
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_card_view, "method 'onDeleteAccClick'");
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAccClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_preferences_card_view, "method 'onManagePreferencesClick'");
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManagePreferencesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_card_view, "method 'Logout'");
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Logout();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the field be nulled before cleanup, so a second unbind call
    // throws instead of working on a released fragment.
    FragmentManageAccount target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be collected even if the fragment object
    // outlives its view.
    target.fbFontIcon = null;
    target.instaFontIcon = null;
    target.gmailIcon = null;
    target.fbTextView = null;
    target.instaTextView = null;
    target.connectGoogleTextView = null;
    target.connectGoogleCardView = null;

    // Removing each listener drops the anonymous class's reference to target, so a later click on
    // a retained view does nothing.
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
  }
}
