/*
 * Wires ActivityAboutHook's version text field and its eight card click handlers to views, and
 * reverses this on unbind. The one-argument constructor searches the activity's decor view, while
 * the two-argument one accepts any root. Each card is looked up as required and kept in its own
 * field so unbind can detach it. Each card gets a debouncing click listener that forwards to the
 * matching handler method.
 */
package com.belmetor.hook.ui.aboutHook;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class ActivityAboutHook_ViewBinding implements Unbinder {
  private ActivityAboutHook target;

  /**
   * Each of these view fields keeps one card so unbind can remove its listener and drop the
   * reference.
   */
  private View view2131296264;

  private View view2131296742;

  private View view2131296959;

  private View view2131296510;

  private View view2131296311;

  private View view2131296941;

  private View view2131296425;

  private View view2131296953;

  public ActivityAboutHook_ViewBinding(ActivityAboutHook target) {
    // Uses the window's decor view as the root, so the layout must already be inflated;
    // ActivityAboutHook inflates it before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityAboutHook_ViewBinding(final ActivityAboutHook target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, and the quoted text names the field in
    // the error.
    target.versionText = Utils.findRequiredViewAsType(source, R.id.version_text_view, "field 'versionText'", TextView.class);
    // findRequiredView throws if the card is missing; the quoted text names the handler in the
    // error.
    view = Utils.findRequiredView(source, R.id.about_us_card_view, "method 'onAboutUsSelected'");
    view2131296264 = view;
    // The debouncing listener ignores a click that comes right after an earlier one, so a double
    // tap logs and opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutUsSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_card_view, "method 'onPrivacyPolicySelected'");
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicySelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_and_condition_card_view, "method 'onTermsAndConditionSelected'");
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsAndConditionSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.faq_card_view, "method 'onFaqSelected'");
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.attribution_card_view, "method 'onAttributionSelected'");
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttributionSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.support_card_view, "method 'onSupportCardSelected'");
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportCardSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_card_view, "method 'onContactUsSelected'");
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactUsSelected();
      }
    });
    // The tour card is bound like the others, even though its handler starts an activity instead
    // of a web page.
    view = Utils.findRequiredView(source, R.id.take_a_tour_card_view, "method 'onTakeATourClick'");
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeATourClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityAboutHook target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionText = null;

    // Each listener is removed before its reference is dropped, so the card views no longer keep
    // the activity reachable through the anonymous classes.
    view2131296264.setOnClickListener(null);
    view2131296264 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
  }
}
