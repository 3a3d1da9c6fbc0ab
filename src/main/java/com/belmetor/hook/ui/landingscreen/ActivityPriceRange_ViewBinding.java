/*
 * Connects an ActivityPriceRange to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields and wires three click handlers to the activity's savePreference,
 * gotoGender and skip methods, and unbind undoes all of this. Only the three clickable views are
 * kept in fields here, because unbind needs them to remove their listeners.
 */
package com.belmetor.hook.ui.landingscreen;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;
import com.shamanland.fonticon.FontIconView;

public class ActivityPriceRange_ViewBinding implements Unbinder {
  private ActivityPriceRange target;

  private View view2131296811;

  private View view2131296320;

  private View view2131296897;

  public ActivityPriceRange_ViewBinding(ActivityPriceRange target) {
    // With only the activity given, the view search starts at the window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityPriceRange_ViewBinding(final ActivityPriceRange target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the stated class, and
    // the quoted text names the field in that error.
    target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'seekBar1'", SeekBar.class);
    target.selectedPriceText = Utils.findRequiredViewAsType(source, R.id.itemsselected, "field 'selectedPriceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.savepref, "field 'saveButton' and method 'savePreference'");
    target.saveButton = Utils.castView(view, R.id.savepref, "field 'saveButton'", Button.class);
    view2131296811 = view;
    // A debouncing listener ignores further clicks until the main thread runs the reset it posts,
    // so a fast double tap calls savePreference once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savePreference();
      }
    });
    view = Utils.findRequiredView(source, R.id.backgender, "field 'back' and method 'gotoGender'");
    target.back = Utils.castView(view, R.id.backgender, "field 'back'", LinearLayout.class);
    view2131296320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.skiptext, "field 'skip' and method 'skip'");
    target.skip = Utils.castView(view, R.id.skiptext, "field 'skip'", TextView.class);
    view2131296897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.searchtoolbartext, "field 'toolbarText'", CustomTextView.class);
    target.searchBrand = Utils.findRequiredViewAsType(source, R.id.searchBrand, "field 'searchBrand'", FontIconView.class);
    target.gifProgress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'gifProgress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActivityPriceRange target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar1 = null;
    target.selectedPriceText = null;
    target.saveButton = null;
    target.back = null;
    target.skip = null;
    target.toolbarText = null;
    target.searchBrand = null;
    target.gifProgress = null;

    // Removing the listeners drops their references to the activity, so these views stop holding
    // it.
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
  }
}
