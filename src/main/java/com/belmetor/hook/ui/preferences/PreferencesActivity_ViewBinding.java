/*
 * Binds the preferences screen's views to fields on PreferencesActivity and sends clicks on four
 * of them to the activity's handlers. The constructor looks up every view in the source tree and
 * fails on any required id that is missing or of the wrong type. unbind clears each field and
 * listener, and it may be called only once. The four View fields hold the clickable views so that
 * unbind can remove their listeners.
 */
package com.belmetor.hook.ui.preferences;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomButton;
import com.belmetor.hook.views.CustomTextView;
import com.belmetor.hook.views.RangeSeekBar;
import com.shamanland.fonticon.FontIconView;

public class PreferencesActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it, so null means the bindings were already
   * released.
   */
  private PreferencesActivity target;

  /**
   * The male icon, kept only so that unbind can detach its click listener. The next three fields
   * do the same for the female icon, the all icon and the save button.
   */
  private View view2131296661;

  private View view2131297095;

  private View view2131296300;

  private View view2131296806;

  public PreferencesActivity_ViewBinding(PreferencesActivity target) {
    // With only the activity given, views are searched from its window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PreferencesActivity_ViewBinding(final PreferencesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'progressBar'", ProgressBar.class);
    // A clickable view is found once and cast for its field. It is also kept as a plain View so
    // that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.men_icon, "field 'maleIcon' and method 'onmaleSelected'");
    target.maleIcon = Utils.castView(view, R.id.men_icon, "field 'maleIcon'", FontIconView.class);
    view2131296661 = view;
    // The debouncing listener ignores further clicks until a posted reset runs on the main thread,
    // so a rapid double tap calls onmaleSelected once.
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
    target.mContainerErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mContainerErrorView'", RelativeLayout.class);
    target.preferenceContent = Utils.findRequiredViewAsType(source, R.id.preferenceContent, "field 'preferenceContent'", RelativeLayout.class);
    target.femaleText = Utils.findRequiredViewAsType(source, R.id.women_text, "field 'femaleText'", CustomTextView.class);
    target.maleText = Utils.findRequiredViewAsType(source, R.id.men_text, "field 'maleText'", CustomTextView.class);
    target.allText = Utils.findRequiredViewAsType(source, R.id.all_text, "field 'allText'", CustomTextView.class);
    target.mColorLayout = Utils.findRequiredViewAsType(source, R.id.color_layout, "field 'mColorLayout'", LinearLayout.class);
    target.prizeSlider = Utils.findRequiredViewAsType(source, R.id.prize_slider, "field 'prizeSlider'", RangeSeekBar.class);
    target.minPrize = Utils.findRequiredViewAsType(source, R.id.min_prize, "field 'minPrize'", CustomTextView.class);
    target.maxPrize = Utils.findRequiredViewAsType(source, R.id.max_prize, "field 'maxPrize'", CustomTextView.class);
    target.cleartext = Utils.findRequiredViewAsType(source, R.id.skip_text_view, "field 'cleartext'", CustomTextView.class);
    target.gender_container = Utils.findRequiredViewAsType(source, R.id.gender_container, "field 'gender_container'", LinearLayout.class);
    // The save button is bound the same way as the icons: its field is cast to CustomButton and
    // its clicks go to onSavePreferencesSelected.
    view = Utils.findRequiredView(source, R.id.savePreferences, "field 'savePreferenceBtn' and method 'onSavePreferencesSelected'");
    target.savePreferenceBtn = Utils.castView(view, R.id.savePreferences, "field 'savePreferenceBtn'", CustomButton.class);
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavePreferencesSelected();
      }
    });
  }

  @Override
  public void unbind() {
    PreferencesActivity target = this.target;
    // A second unbind fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.maleIcon = null;
    target.femaleIcon = null;
    target.allIcon = null;
    target.mContainerErrorView = null;
    target.preferenceContent = null;
    target.femaleText = null;
    target.maleText = null;
    target.allText = null;
    target.mColorLayout = null;
    target.prizeSlider = null;
    target.minPrize = null;
    target.maxPrize = null;
    target.cleartext = null;
    target.gender_container = null;
    target.savePreferenceBtn = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
  }
}
