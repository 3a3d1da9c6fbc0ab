/*
 * Connects the search screen's layout to an ActivityNewSearchTemplate instance: the constructor
 * looks up each required view by id, stores it in a field of the activity, and wires click
 * listeners to the activity's handler methods. Views that have a click handler are also kept in
 * this object's own fields, so that unbind can later detach their listeners. The constructor must
 * run once after the layout exists, and unbind must be called at most once afterwards. Between
 * those two calls the activity's fields hold live views, and clicks on the wired views reach the
 * activity through debounced listeners.
 */
package com.belmetor.hook.ui.search;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.ui.customviews.EqualWidthHeightTextView;
import com.shamanland.fonticon.FontIconView;

/**
 * Holds the bound activity plus one reference per clickable view. These references are needed
 * because some clickable views, such as back_view and cross_icon, are not stored anywhere on the
 * activity.
 */
public class ActivityNewSearchTemplate_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that value to detect
   * a second call.
   */
  private ActivityNewSearchTemplate target;

  /**
   * Each view field below holds a view that received a click listener in the constructor, and
   * unbind clears each one. There are sixteen of them, matching the sixteen listeners set.
   */
  private View view2131296834;

  private View view2131296951;

  private View view2131296950;

  private View view2131296948;

  private View view2131296372;

  private View view2131296471;

  private View view2131296652;

  private View view2131296390;

  private View view2131296791;

  private View view2131296795;

  private View view2131296793;

  private View view2131296789;

  private View view2131296844;

  private View view2131297005;

  private View view2131296319;

  private View view2131296438;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window. The activity's content view must already be set, or the required lookups fail.
   */
  public ActivityNewSearchTemplate_ViewBinding(ActivityNewSearchTemplate target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root whose subtree is searched for every id. target is final because each
   * anonymous click listener captures it.
   */
  public ActivityNewSearchTemplate_ViewBinding(final ActivityNewSearchTemplate target,
      View source) {
    // Stored before any lookup so that unbind can reach the same activity later.
    this.target = target;

    // Scratch reference reused for every view that needs both a field assignment and a click
    // listener.
    View view;
    // findRequiredViewAsType finds the view by id and casts it to the given class, throwing if it
    // is missing or of the wrong type. The quoted text only names the field in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.headerimage = Utils.findRequiredViewAsType(source, R.id.headerimage, "field 'headerimage'", ImageView.class);
    target.mToolbarTransition = Utils.findRequiredViewAsType(source, R.id.search_toolbar_layout, "field 'mToolbarTransition'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    // Two-step pattern: findRequiredView first, then castView. The same view both fills a field
    // and gets a listener, so the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.search_edittext, "field 'mSearchEditText' and method 'searchClick'");
    target.mSearchEditText = Utils.castView(view, R.id.search_edittext, "field 'mSearchEditText'", EditText.class);
    // Kept here before the listener is attached, so unbind can later clear this exact view's
    // listener.
    view2131296834 = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous click is still
    // pending, then forwards the next one to doClick. A fast double tap therefore calls
    // searchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured activity directly. The view that was clicked is ignored.
        target.searchClick();
      }
    });
    target.mContainerErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mContainerErrorView'", RelativeLayout.class);
    target.mRelativeLayoutProgress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'mRelativeLayoutProgress'", RelativeLayout.class);
    // The three tab containers each get their own field and handler, following the same find,
    // cast, store and listen order.
    view = Utils.findRequiredView(source, R.id.tabsnapandsearch, "field 'snapTab' and method 'snaptabClick'");
    target.snapTab = Utils.castView(view, R.id.tabsnapandsearch, "field 'snapTab'", LinearLayout.class);
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.snaptabClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tabsimilar, "field 'similarTab' and method 'smilartabClick'");
    target.similarTab = Utils.castView(view, R.id.tabsimilar, "field 'similarTab'", LinearLayout.class);
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.smilartabClick();
      }
    });
    // Its handler is searchFromtext. A similarly named handler, opensearchFromText, is wired to
    // mainsearchedittext further down.
    view = Utils.findRequiredView(source, R.id.tabsearchfromtext, "field 'tabsearchfromtext' and method 'searchFromtext'");
    target.tabsearchfromtext = Utils.castView(view, R.id.tabsearchfromtext, "field 'tabsearchfromtext'", LinearLayout.class);
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchFromtext();
      }
    });
    // Plain layout containers with no handlers are only looked up and assigned. They need no entry
    // in this object.
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.middle, "field 'categoryView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.categorytitle, "field 'titleCategory' and method 'animateView'");
    target.categoryTitle = Utils.castView(view, R.id.categorytitle, "field 'titleCategory'", LinearLayout.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.animateView();
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.centrelayout = Utils.findRequiredViewAsType(source, R.id.centerlayout, "field 'centrelayout'", RelativeLayout.class);
    target.searchedittext = Utils.findRequiredViewAsType(source, R.id.searchedittext, "field 'searchedittext'", RelativeLayout.class);
    target.bottomlayout = Utils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'bottomlayout'", RelativeLayout.class);
    target.animate = Utils.findRequiredViewAsType(source, R.id.animateview, "field 'animate'", RelativeLayout.class);
    // A TextView used as a clickable control. Its clicks go to disableAnimation on the activity.
    view = Utils.findRequiredView(source, R.id.disableanimation, "field 'disableanimation' and method 'disableAnimation'");
    target.disableanimation = Utils.castView(view, R.id.disableanimation, "field 'disableanimation'", TextView.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.disableAnimation();
      }
    });
    target.searchrellayout = Utils.findRequiredViewAsType(source, R.id.searchrelativelayout, "field 'searchrellayout'", RelativeLayout.class);
    // findRequiredView without a type suits fields declared as plain View, so no cast is needed.
    target.tabsepratorLine = Utils.findRequiredView(source, R.id.tabsepratorLine, "field 'tabsepratorLine'");
    // A click on this EditText runs opensearchFromText. Typing into it is not wired here.
    view = Utils.findRequiredView(source, R.id.mainsearchedittext, "field 'mainsearchedittext' and method 'opensearchFromText'");
    target.mainsearchedittext = Utils.castView(view, R.id.mainsearchedittext, "field 'mainsearchedittext'", EditText.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.opensearchFromText();
      }
    });
    target.mSearchIconabout = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'mSearchIconabout'", ImageButton.class);
    // Trending, discover and profile each consist of a container, an icon and a title, looked up
    // without listeners. Their clickable wrappers are bound separately below.
    target.mTrendingView = Utils.findRequiredView(source, R.id.trending_view, "field 'mTrendingView'");
    target.mTrendingIcon = Utils.findRequiredViewAsType(source, R.id.trending_bb_bottom_bar_icon, "field 'mTrendingIcon'", FontIconView.class);
    target.mTrendingText = Utils.findRequiredViewAsType(source, R.id.trending_bb_bottom_bar_title, "field 'mTrendingText'", TextView.class);
    target.mDiscoverView = Utils.findRequiredView(source, R.id.discover_view, "field 'mDiscoverView'");
    target.mDiscoverIcon = Utils.findRequiredViewAsType(source, R.id.discover_bb_bottom_bar_icon, "field 'mDiscoverIcon'", FontIconView.class);
    target.mDiscoverText = Utils.findRequiredViewAsType(source, R.id.discover_bb_bottom_bar_title, "field 'mDiscoverText'", TextView.class);
    // The close icon clears text through clearText. The separate cross_icon further down calls
    // closeSearch.
    view = Utils.findRequiredView(source, R.id.closeicon, "field 'closeicon' and method 'clearText'");
    target.closeicon = Utils.castView(view, R.id.closeicon, "field 'closeicon'", FontIconView.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearText();
      }
    });
    target.mProfileView = Utils.findRequiredView(source, R.id.profile_view, "field 'mProfileView'");
    target.mProfileIcon = Utils.findRequiredViewAsType(source, R.id.profile_bb_bottom_bar_icon, "field 'mProfileIcon'", FontIconView.class);
    target.mProfileText = Utils.findRequiredViewAsType(source, R.id.profile_bb_bottom_bar_title, "field 'mProfileText'", TextView.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", RelativeLayout.class);
    // The four bottom-bar containers rl_one to rl_four map to OneClicked, TwoClicked, ThreeClicked
    // and FourClicked in that order. Each has its own listener and stored reference.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'mTrendingRL' and method 'OneClicked'");
    target.mTrendingRL = Utils.castView(view, R.id.rl_one, "field 'mTrendingRL'", RelativeLayout.class);
    view2131296791 = view;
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
    // Icon and label pairs for the three search modes. They are only looked up, and nothing here
    // reacts to clicks on them.
    target.typeandsearch = Utils.findRequiredViewAsType(source, R.id.typeandsearch_bb_bottom_bar_icon, "field 'typeandsearch'", FontIconView.class);
    target.txtSelected01 = Utils.findRequiredViewAsType(source, R.id.txtSelected01, "field 'txtSelected01'", TextView.class);
    target.snapandsearch = Utils.findRequiredViewAsType(source, R.id.snap_bb_bottom_bar_icon, "field 'snapandsearch'", FontIconView.class);
    target.txtSelected02 = Utils.findRequiredViewAsType(source, R.id.txtSelected02, "field 'txtSelected02'", TextView.class);
    target.similarandsearch = Utils.findRequiredViewAsType(source, R.id.similar_bb_bottom_bar_icon, "field 'similarandsearch'", FontIconView.class);
    target.txtSelected03 = Utils.findRequiredViewAsType(source, R.id.txtSelected03, "field 'txtSelected03'", TextView.class);
    // Another EditText used as a button: a click calls OpensearchFromTextActivity.
    view = Utils.findRequiredView(source, R.id.searchtext, "field 'searchtext' and method 'OpensearchFromTextActivity'");
    target.searchtext = Utils.castView(view, R.id.searchtext, "field 'searchtext'", EditText.class);
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OpensearchFromTextActivity();
      }
    });
    target.bottomshadow = Utils.findRequiredViewAsType(source, R.id.bottomshadow, "field 'bottomshadow'", RelativeLayout.class);
    target.tabindicator = Utils.findRequiredViewAsType(source, R.id.tabindicator, "field 'tabindicator'", RelativeLayout.class);
    target.sepratorLine = Utils.findRequiredView(source, R.id.sepratorLine, "field 'sepratorLine'");
    target.spanabletextview = Utils.findRequiredViewAsType(source, R.id.spanabletextview, "field 'spanabletextview'", TextView.class);
    // Clicking the tooltip container calls tooltipClicked. The spanabletextview inside the tooltip
    // area has no listener of its own.
    view = Utils.findRequiredView(source, R.id.tooltipcontainer, "field 'tooltipcontainer' and method 'tooltipClicked'");
    target.tooltipcontainer = Utils.castView(view, R.id.tooltipcontainer, "field 'tooltipcontainer'", LinearLayout.class);
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tooltipClicked();
      }
    });
    // Uses a custom TextView subclass, so the type check in findRequiredViewAsType rejects a plain
    // TextView under this id.
    target.total_bade_count = Utils.findRequiredViewAsType(source, R.id.total_bade_count, "field 'total_bade_count'", EqualWidthHeightTextView.class);
    // Handler-only binding: the activity gets no field for this view. The reference kept here is
    // the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'backPressed'");
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    // Same handler-only pattern as back_view, with clicks going to closeSearch.
    view = Utils.findRequiredView(source, R.id.cross_icon, "method 'closeSearch'");
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSearch();
      }
    });
  }

  /**
   * Tears the binding down in three steps: guard against a repeat call, clear the activity's view
   * fields, then detach every listener this object attached.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be cleared immediately while the fields on the activity
    // are still reachable.
    ActivityNewSearchTemplate target = this.target;
    // A second unbind finds target already null and fails fast instead of dereferencing the
    // cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, even if a later step throws.
    this.target = null;

    // Every field the constructor assigned on the activity is reset. The activity then holds no
    // view references after unbind.
    target.mToolbar = null;
    target.headerimage = null;
    target.mToolbarTransition = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mSearchEditText = null;
    target.mContainerErrorView = null;
    target.mRelativeLayoutProgress = null;
    target.snapTab = null;
    target.similarTab = null;
    target.tabsearchfromtext = null;
    target.categoryView = null;
    target.categoryTitle = null;
    target.header = null;
    target.centrelayout = null;
    target.searchedittext = null;
    target.bottomlayout = null;
    target.animate = null;
    target.disableanimation = null;
    target.searchrellayout = null;
    target.tabsepratorLine = null;
    target.mainsearchedittext = null;
    target.mSearchIconabout = null;
    target.mTrendingView = null;
    target.mTrendingIcon = null;
    target.mTrendingText = null;
    target.mDiscoverView = null;
    target.mDiscoverIcon = null;
    target.mDiscoverText = null;
    target.closeicon = null;
    target.mProfileView = null;
    target.mProfileIcon = null;
    target.mProfileText = null;
    target.bottomBar = null;
    target.mTrendingRL = null;
    target.mDiscoverRL = null;
    target.mSnapAndSearch = null;
    target.mProfileRL = null;
    target.typeandsearch = null;
    target.txtSelected01 = null;
    target.snapandsearch = null;
    target.txtSelected02 = null;
    target.similarandsearch = null;
    target.txtSelected03 = null;
    target.searchtext = null;
    target.bottomshadow = null;
    target.tabindicator = null;
    target.sepratorLine = null;
    target.spanabletextview = null;
    target.tooltipcontainer = null;
    target.total_bade_count = null;

    // Each stored view gets a null listener before its reference is dropped. Every anonymous
    // listener captured target, so this removes the path from view to activity, and later clicks
    // call nothing.
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
    // cross_icon is the last of the sixteen. After this line, nothing in the object refers to any
    // view or to the activity.
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
  }
}
