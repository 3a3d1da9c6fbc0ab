/*
 * Wires the search activity's views and click handlers onto the activity, and later releases them.
 * The constructor looks up each required view in the source view, casts it to the field's type and
 * assigns it on the activity. It also attaches debounced click listeners that forward to the
 * activity's searchClick, backPressed and closeSearch methods. The three clicked views are kept in
 * fields so that unbind can strip their listeners; unbind may be called only once, and afterwards
 * the activity's bound fields are null.
 */
package com.belmetor.hook.ui.search;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class ActivitySearch_ViewBinding implements Unbinder {
  private ActivitySearch target;

  private View searchEditTextView;

  private View backView;

  private View crossIconView;

  /**
   * Uses the window's decor view as the source, so lookups search the whole activity layout; the
   * content view must already be set or the required lookups fail.
   */
  public ActivitySearch_ViewBinding(ActivitySearch target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySearch_ViewBinding(final ActivitySearch target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTransition = Utils.findRequiredViewAsType(source, R.id.search_toolbar_layout, "field 'mToolbarTransition'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    // The edit text is both a bound field and a click target, so it is found once as a plain View,
    // then cast, and the same reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.search_edittext, "field 'mSearchEditText' and method 'searchClick'");
    target.mSearchEditText = Utils.castView(view, R.id.search_edittext, "field 'mSearchEditText'", EditText.class);
    searchEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.searchClick();
      }
    });
    target.mContainerErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mContainerErrorView'", RelativeLayout.class);
    target.mRelativeLayoutProgress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'mRelativeLayoutProgress'", RelativeLayout.class);
    // This view and the cross icon are not stored on the activity; only their listeners are bound,
    // so the view is kept here solely to clear that listener later.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'backPressed'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.cross_icon, "method 'closeSearch'");
    crossIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeSearch();
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySearch target = this.target;
    // Nulling target on the first call makes any second call throw here, before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTransition = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mSearchEditText = null;
    target.mContainerErrorView = null;
    target.mRelativeLayoutProgress = null;

    searchEditTextView.setOnClickListener(null);
    searchEditTextView = null;
    backView.setOnClickListener(null);
    backView = null;
    crossIconView.setOnClickListener(null);
    crossIconView = null;
  }
}
