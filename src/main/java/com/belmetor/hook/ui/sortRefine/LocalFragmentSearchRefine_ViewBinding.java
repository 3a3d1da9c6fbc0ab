/*
 * Connects LocalFragmentSearchRefine to its inflated layout. It binds the RangeSeekBar, text
 * fields, gender icons, gender text and container to the fragment's fields. Four views get click
 * listeners, forwarding to the fragment's gender, apply and cancel handlers. Those views are kept
 * here so unbind can remove their listeners, and unbind also nulls every bound field.
 */
package com.belmetor.hook.ui.sortRefine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;
import com.belmetor.hook.views.RangeSeekBar;
import com.shamanland.fonticon.FontIconView;

public class LocalFragmentSearchRefine_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and then marks the bindings as cleared.
   */
  private LocalFragmentSearchRefine target;

  /**
   * Clickable views kept only so unbind can detach their listeners.
   */
  private View view2131296661;

  private View view2131297095;

  private View view2131296308;

  private View view2131296364;

  public LocalFragmentSearchRefine_ViewBinding(final LocalFragmentSearchRefine target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type.
    target.prizeSlider = Utils.findRequiredViewAsType(source, R.id.prize_slider, "field 'prizeSlider'", RangeSeekBar.class);
    target.minPrize = Utils.findRequiredViewAsType(source, R.id.min_prize, "field 'minPrize'", CustomTextView.class);
    target.maxPrize = Utils.findRequiredViewAsType(source, R.id.max_prize, "field 'maxPrize'", CustomTextView.class);
    target.femaleText = Utils.findRequiredViewAsType(source, R.id.women_text, "field 'femaleText'", CustomTextView.class);
    target.maleText = Utils.findRequiredViewAsType(source, R.id.men_text, "field 'maleText'", CustomTextView.class);
    // One lookup serves both maleIcon and the click listener; castView then checks that the view
    // is a FontIconView.
    view = Utils.findRequiredView(source, R.id.men_icon, "field 'maleIcon' and method 'onmaleSelected'");
    target.maleIcon = Utils.castView(view, R.id.men_icon, "field 'maleIcon'", FontIconView.class);
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onmaleSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.women_icon, "field 'femaleIcon' and method 'onfemaleSelected'");
    target.femaleIcon = Utils.castView(view, R.id.women_icon, "field 'femaleIcon'", FontIconView.class);
    view2131297095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onfemaleSelected();
      }
    });
    // These views only need a typed field and no click handling.
    target.genderText = Utils.findRequiredViewAsType(source, R.id.gender_text, "field 'genderText'", TextView.class);
    target.genderContainer = Utils.findRequiredViewAsType(source, R.id.gender_container, "field 'genderContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.apply_button, "method 'onApplyButtonClick'");
    view2131296308 = view;
    // Debounced, so a quick double tap calls onApplyButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelButtonClick'");
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    LocalFragmentSearchRefine target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prizeSlider = null;
    target.minPrize = null;
    target.maxPrize = null;
    target.femaleText = null;
    target.maleText = null;
    target.maleIcon = null;
    target.femaleIcon = null;
    target.genderText = null;
    target.genderContainer = null;

    // Removing the listeners stops clicks from reaching the fragment once bindings are cleared.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
  }
}
