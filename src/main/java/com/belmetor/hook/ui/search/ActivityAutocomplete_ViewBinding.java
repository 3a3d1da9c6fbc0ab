/*
 * Connects ActivityAutocomplete's fields and click handlers to its views. The constructor fills
 * the toolbar, search field and cross icon fields, then attaches debouncing click listeners so the
 * cross icon calls onCancelSearchSelected and the back view calls backPressed. unbind nulls those
 * fields, removes both listeners and drops its references; calling it twice throws an
 * IllegalStateException.
 */
package com.belmetor.hook.ui.search;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class ActivityAutocomplete_ViewBinding implements Unbinder {
  private ActivityAutocomplete target;

  private View view2131296438;

  private View view2131296319;

  public ActivityAutocomplete_ViewBinding(ActivityAutocomplete target) {
    // Uses the decor view as the root, so the activity's layout must already be in place before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityAutocomplete_ViewBinding(final ActivityAutocomplete target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'searchEditText'", EditText.class);
    // The cross icon is both a field and a click target, so it is looked up once and then cast,
    // instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.cross_icon, "field 'mCrossIcon' and method 'onCancelSearchSelected'");
    target.mCrossIcon = Utils.castView(view, R.id.cross_icon, "field 'mCrossIcon'", ImageView.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelSearchSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_view, "method 'backPressed'");
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityAutocomplete target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above instead of running
    // twice.
    this.target = null;

    target.mToolbar = null;
    target.searchEditText = null;
    target.mCrossIcon = null;

    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
  }
}
