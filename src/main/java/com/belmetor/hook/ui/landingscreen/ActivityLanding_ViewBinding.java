/*
 * Binds ActivityLanding's bottom bar, its tab views, icons and labels, the badge count and the
 * tooltip to fields, and forwards clicks from the four tab containers and the tooltip to the
 * activity's handlers. The constructor looks up each view under the root, checks its type and
 * stores every clickable one for later cleanup. unbind nulls each bound field, removes the five
 * click listeners and refuses to run a second time.
 */
package com.belmetor.hook.ui.landingscreen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.ui.customviews.EqualWidthHeightTextView;
import com.shamanland.fonticon.FontIconView;

public class ActivityLanding_ViewBinding implements Unbinder {
  private ActivityLanding target;

  /**
   * One field for each clickable view, so unbind can remove exactly the listeners that the
   * constructor installed.
   */
  private View view2131296791;
  private View view2131296795;
  private View view2131296793;
  private View view2131296789;
  private View view2131297005;

  /**
   * Uses the window's decor view as the root, so all ids are searched across the whole activity
   * layout.
   */
  public ActivityLanding_ViewBinding(ActivityLanding target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityLanding_ViewBinding(final ActivityLanding target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an ImageButton, so a
    // layout change surfaces at bind time rather than on first use.
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'mSearchIcon'", ImageButton.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", LinearLayout.class);
    // The rl_one container is both stored as mTrendingRL and routed to OneClicked; the next three
    // blocks follow the same pattern for rl_two, rl_three and rl_four.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'mTrendingRL' and method 'OneClicked'");
    target.mTrendingRL = Utils.castView(view, R.id.rl_one, "field 'mTrendingRL'", RelativeLayout.class);
    view2131296791 = view;
    // Debouncing drops extra taps that arrive before the current click has been dispatched, so a
    // fast double tap calls OneClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'mDiscoverRL' and method 'TwoClicked'");
    target.mDiscoverRL = Utils.castView(view, R.id.rl_two, "field 'mDiscoverRL'", RelativeLayout.class);
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TwoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_three, "field 'mSnapAndSearch' and method 'ThreeClicked'");
    target.mSnapAndSearch = Utils.castView(view, R.id.rl_three, "field 'mSnapAndSearch'", RelativeLayout.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ThreeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_four, "field 'mProfileRL' and method 'FourClicked'");
    target.mProfileRL = Utils.castView(view, R.id.rl_four, "field 'mProfileRL'", RelativeLayout.class);
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FourClicked();
      }
    });
    // From here each tab gets three bound views: an indicator view, a FontIconView icon and a
    // TextView title, all without click handlers.
    target.mBackgroundContainer = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mBackgroundContainer'", FrameLayout.class);
    // Indicator views are plain Views, bound without a cast check.
    target.mTrendingView = Utils.findRequiredView(source, R.id.trending_view, "field 'mTrendingView'");
    target.mTrendingIcon = Utils.findRequiredViewAsType(source, R.id.trending_bb_bottom_bar_icon, "field 'mTrendingIcon'", FontIconView.class);
    target.mTrendingText = Utils.findRequiredViewAsType(source, R.id.trending_bb_bottom_bar_title, "field 'mTrendingText'", TextView.class);
    target.mDiscoverView = Utils.findRequiredView(source, R.id.discover_view, "field 'mDiscoverView'");
    target.mDiscoverIcon = Utils.findRequiredViewAsType(source, R.id.discover_bb_bottom_bar_icon, "field 'mDiscoverIcon'", FontIconView.class);
    target.mDiscoverText = Utils.findRequiredViewAsType(source, R.id.discover_bb_bottom_bar_title, "field 'mDiscoverText'", TextView.class);
    target.mfragSearchView = Utils.findRequiredView(source, R.id.snap_view, "field 'mfragSearchView'");
    target.mfragSearchIcon = Utils.findRequiredViewAsType(source, R.id.snap_bb_bottom_bar_icon, "field 'mfragSearchIcon'", FontIconView.class);
    target.mfragSearchText = Utils.findRequiredViewAsType(source, R.id.snap_bb_bottom_bar_title, "field 'mfragSearchText'", TextView.class);
    target.mProfileView = Utils.findRequiredView(source, R.id.profile_view, "field 'mProfileView'");
    target.mProfileIcon = Utils.findRequiredViewAsType(source, R.id.profile_bb_bottom_bar_icon, "field 'mProfileIcon'", FontIconView.class);
    target.mProfileText = Utils.findRequiredViewAsType(source, R.id.profile_bb_bottom_bar_title, "field 'mProfileText'", TextView.class);
    // Must be an EqualWidthHeightTextView in the layout, or binding fails with an exception that
    // names this field.
    target.total_bade_count = Utils.findRequiredViewAsType(source, R.id.total_bade_count, "field 'total_bade_count'", EqualWidthHeightTextView.class);
    // The tooltip container is the fifth clickable view and calls tooltipClicked.
    view = Utils.findRequiredView(source, R.id.tooltipcontainer, "field 'tooltipcontainer' and method 'tooltipClicked'");
    target.tooltipcontainer = Utils.castView(view, R.id.tooltipcontainer, "field 'tooltipcontainer'", LinearLayout.class);
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tooltipClicked();
      }
    });
    // Last bound field; it has no click handler.
    target.spanabletextview = Utils.findRequiredViewAsType(source, R.id.spanabletextview, "field 'spanabletextview'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityLanding target = this.target;
    // Clearing target first makes any later unbind call fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, clickable or not.
    target.mSearchIcon = null;
    target.bottomBar = null;
    target.mTrendingRL = null;
    target.mDiscoverRL = null;
    target.mSnapAndSearch = null;
    target.mProfileRL = null;
    target.mBackgroundContainer = null;
    target.mTrendingView = null;
    target.mTrendingIcon = null;
    target.mTrendingText = null;
    target.mDiscoverView = null;
    target.mDiscoverIcon = null;
    target.mDiscoverText = null;
    target.mfragSearchView = null;
    target.mfragSearchIcon = null;
    target.mfragSearchText = null;
    target.mProfileView = null;
    target.mProfileIcon = null;
    target.mProfileText = null;
    target.total_bade_count = null;
    target.tooltipcontainer = null;
    target.spanabletextview = null;

    // Removing each listener drops its captured reference to the activity before the stored view
    // is released.
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
  }
}
