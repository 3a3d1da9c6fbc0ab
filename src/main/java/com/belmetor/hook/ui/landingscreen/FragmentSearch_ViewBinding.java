/*
 * Looks up FragmentSearch's views in an inflated layout, stores them in the fragment's fields, and
 * connects four click targets to fragment methods through debouncing listeners. The constructor
 * must run on the fragment's root view before the fragment touches those fields. unbind later
 * reverses this: it clears every field and detaches the listeners from the four views it kept. The
 * four view fields exist only so that unbind can reach the clicked views, including one the
 * fragment holds no field for.
 */
package com.belmetor.hook.ui.landingscreen;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.shamanland.fonticon.FontIconView;

public class FragmentSearch_ViewBinding implements Unbinder {
  private FragmentSearch target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same holds for the three
   * fields below.
   */
  private View view2131296912;

  private View view2131296319;

  private View view2131296834;

  private View view2131296652;

  public FragmentSearch_ViewBinding(final FragmentSearch target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change without matching ids fails here at bind time instead of
    // later with a null field.
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.headerimage, "field 'headerImage'", ImageView.class);
    // A view that is both a field and a click target is looked up once and then cast, kept and
    // given a listener, so one lookup serves all three uses.
    view = Utils.findRequiredView(source, R.id.snapsearchicon, "field 'snapSearchIcon' and method 'snapSearch'");
    target.snapSearchIcon = Utils.castView(view, R.id.snapsearchicon, "field 'snapSearchIcon'", FontIconView.class);
    view2131296912 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap normally
    // reaches snapSearch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.snapSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_view, "field 'back_view' and method 'goback'");
    target.back_view = Utils.castView(view, R.id.back_view, "field 'back_view'", TextView.class);
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goback();
      }
    });
    target.mToolbarTransition = Utils.findRequiredViewAsType(source, R.id.search_toolbar_layout, "field 'mToolbarTransition'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.search_edittext, "field 'mSearchEditText' and method 'searchClick'");
    target.mSearchEditText = Utils.castView(view, R.id.search_edittext, "field 'mSearchEditText'", EditText.class);
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    target.mContainerErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mContainerErrorView'", RelativeLayout.class);
    target.imageAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'imageAppBar'", AppBarLayout.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", RelativeLayout.class);
    target.tabAndSearchLayout = Utils.findRequiredViewAsType(source, R.id.stickyLayout, "field 'tabAndSearchLayout'", RelativeLayout.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'errorText'", TextView.class);
    target.retryBtn = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'retryBtn'", TextView.class);
    // This view gets only a click handler and no fragment field, so view2131296652 is the sole
    // reference to it that unbind can use.
    view = Utils.findRequiredView(source, R.id.mainsearchedittext, "method 'openSearch'");
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSearch();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentSearch target = this.target;
    // target is nulled just below, so a second unbind throws here; callers must unbind exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImage = null;
    target.snapSearchIcon = null;
    target.back_view = null;
    target.mToolbarTransition = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mSearchEditText = null;
    target.mContainerErrorView = null;
    target.imageAppBar = null;
    target.progressBarLayout = null;
    target.tabAndSearchLayout = null;
    target.errorText = null;
    target.retryBtn = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, which capture
    // the fragment.
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
  }
}
