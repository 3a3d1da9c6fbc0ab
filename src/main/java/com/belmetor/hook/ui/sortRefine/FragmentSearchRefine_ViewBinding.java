/*
 * Finds the views of a FragmentSearchRefine layout inside a given root and assigns them to the
 * fragment's fields. It also attaches debounced click listeners for the three gender icons and the
 * apply and cancel buttons. Every lookup is required, so a missing id or wrong view type fails
 * during construction. unbind clears the fields and detaches the listeners, and throws if called
 * twice.
 */
package com.belmetor.hook.ui.sortRefine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;
import com.belmetor.hook.views.RangeSeekBar;
import com.shamanland.fonticon.FontIconView;

public class FragmentSearchRefine_ViewBinding implements Unbinder {
  private FragmentSearchRefine target;

  /**
   * These fields keep each clickable view so unbind can remove its listener.
   */
  private View view2131296308;

  private View view2131296300;

  private View view2131296364;

  private View view2131296661;

  private View view2131297095;

  /**
   * source is the root view searched for every id below.
   */
  public FragmentSearchRefine_ViewBinding(final FragmentSearchRefine target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up the view and checks that it has the given class.
    target.mRelativeLayoutProgress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'mRelativeLayoutProgress'", RelativeLayout.class);
    target.mColorLayout = Utils.findRequiredViewAsType(source, R.id.color_layout, "field 'mColorLayout'", LinearLayout.class);
    target.prizeSlider = Utils.findRequiredViewAsType(source, R.id.prize_slider, "field 'prizeSlider'", RangeSeekBar.class);
    target.minPrize = Utils.findRequiredViewAsType(source, R.id.min_prize, "field 'minPrize'", CustomTextView.class);
    target.maxPrize = Utils.findRequiredViewAsType(source, R.id.max_prize, "field 'maxPrize'", CustomTextView.class);
    target.refineContainer = Utils.findRequiredViewAsType(source, R.id.refineContainer, "field 'refineContainer'", RelativeLayout.class);
    // Views needing both a field and a click handler are looked up once and cast, so the stored
    // field and the listener share one View.
    view = Utils.findRequiredView(source, R.id.men_icon, "field 'maleIcon' and method 'onmaleSelected'");
    target.maleIcon = Utils.castView(view, R.id.men_icon, "field 'maleIcon'", FontIconView.class);
    view2131296661 = view;
    // The debounced listener suppresses repeat clicks in quick succession before calling the
    // fragment.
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
    view = Utils.findRequiredView(source, R.id.all_icon, "field 'allIcon' and method 'onallSelected'");
    target.allIcon = Utils.castView(view, R.id.all_icon, "field 'allIcon'", ImageView.class);
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onallSelected();
      }
    });
    // These views are only assigned to fields and get no listener.
    target.gender_container = Utils.findRequiredViewAsType(source, R.id.gender_container, "field 'gender_container'", LinearLayout.class);
    target.femaleText = Utils.findRequiredViewAsType(source, R.id.women_text, "field 'femaleText'", CustomTextView.class);
    target.maleText = Utils.findRequiredViewAsType(source, R.id.men_text, "field 'maleText'", CustomTextView.class);
    target.allText = Utils.findRequiredViewAsType(source, R.id.all_text, "field 'allText'", CustomTextView.class);
    target.genderText = Utils.findRequiredViewAsType(source, R.id.gender_text, "field 'genderText'", CustomTextView.class);
    target.cancelAndApplyLayout = Utils.findRequiredViewAsType(source, R.id.cancelAndApplyLayout, "field 'cancelAndApplyLayout'", RelativeLayout.class);
    // Apply and cancel are bound to methods only, with no fragment field.
    view = Utils.findRequiredView(source, R.id.apply_button, "method 'onApplyButtonClick'");
    view2131296308 = view;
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
    // Copied to a local so the fragment's fields can still be cleared after this.target is nulled.
    FragmentSearchRefine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references.
    target.mRelativeLayoutProgress = null;
    target.mColorLayout = null;
    target.prizeSlider = null;
    target.minPrize = null;
    target.maxPrize = null;
    target.refineContainer = null;
    target.maleIcon = null;
    target.femaleIcon = null;
    target.allIcon = null;
    target.gender_container = null;
    target.femaleText = null;
    target.maleText = null;
    target.allText = null;
    target.genderText = null;
    target.cancelAndApplyLayout = null;

    // The anonymous listeners capture target, so detaching them keeps the views from holding the
    // fragment.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
  }
}
