/*
 * Finds FragmentList's views by id under a root view and stores them in the fragment's fields. It
 * then attaches click listeners to three layouts: the love-it layout calls hearticon(), the
 * favourite layout calls wishiconClicked() and the similar layout calls similariconClicked(). The
 * three clickable views are also kept in fields of this class. unbind clears every fragment field
 * it set and then detaches those listeners. It works once: target becomes null, and a second call
 * throws.
 */
package com.belmetor.hook.ui.landingscreen.list;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.shamanland.fonticon.FontIconView;

public class FragmentList_ViewBinding implements Unbinder {
  /**
   * Each required lookup throws if source lacks the id or the view has another type, so the layout
   * must hold all nineteen views. The manage container and the manage icon are bound but get no
   * listener.
   */
  public FragmentList_ViewBinding(final FragmentList target, View source) {
    this.target = target;

    View view;
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", CoordinatorLayout.class);
    target.mContainerErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mContainerErrorView'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.trending_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.backgroundContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'backgroundContainer'", RelativeLayout.class);
    target.mRelativeLayoutProgress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'mRelativeLayoutProgress'", RelativeLayout.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.Horizontal_progress, "field 'pb'", ProgressBar.class);
    target.coachmarkcontainer = Utils.findRequiredViewAsType(source, R.id.coachmarkcontainer, "field 'coachmarkcontainer'", RelativeLayout.class);
    target.layoutcontainer = Utils.findRequiredViewAsType(source, R.id.layoutcontainer, "field 'layoutcontainer'", RelativeLayout.class);
    target.layoutcontainerwishlist = Utils.findRequiredViewAsType(source, R.id.layoutcontainerwishlist, "field 'layoutcontainerwishlist'", RelativeLayout.class);
    target.layoutsimilarcontainer = Utils.findRequiredViewAsType(source, R.id.layoutsimilarcontainer, "field 'layoutsimilarcontainer'", RelativeLayout.class);
    target.layoutmanagecontainer = Utils.findRequiredViewAsType(source, R.id.layoutmanagecontainer, "field 'layoutmanagecontainer'", RelativeLayout.class);
    target.hearticon = Utils.findRequiredViewAsType(source, R.id.hearticon, "field 'hearticon'", FontIconView.class);
    target.wishicon = Utils.findRequiredViewAsType(source, R.id.wishicon, "field 'wishicon'", FontIconView.class);
    target.similaricon = Utils.findRequiredViewAsType(source, R.id.similaricon, "field 'similaricon'", FontIconView.class);
    target.manageicon = Utils.findRequiredViewAsType(source, R.id.manageicon, "field 'manageicon'", FontIconView.class);
    // The field hearticon holds the heart icon view, while a click on this layout goes to the
    // fragment method of the same name.
    view = Utils.findRequiredView(source, R.id.loveitlayout, "field 'loveitlayout' and method 'hearticon'");
    target.loveitlayout = Utils.castView(view, R.id.loveitlayout, "field 'loveitlayout'", LinearLayout.class);
    view2131296632 = view;
    // The debouncing listener ignores further clicks that arrive before it re-enables itself, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hearticon();
      }
    });
    view = Utils.findRequiredView(source, R.id.favoritelayout, "field 'favoritelayout' and method 'wishiconClicked'");
    target.favoritelayout = Utils.castView(view, R.id.favoritelayout, "field 'favoritelayout'", LinearLayout.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wishiconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.similarlayout, "field 'similarlayout' and method 'similariconClicked'");
    target.similarlayout = Utils.castView(view, R.id.similarlayout, "field 'similarlayout'", LinearLayout.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.similariconClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentList target = this.target;
    // Guards against a second unbind, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mContainerErrorView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.backgroundContainer = null;
    target.mRelativeLayoutProgress = null;
    target.pb = null;
    target.coachmarkcontainer = null;
    target.layoutcontainer = null;
    target.layoutcontainerwishlist = null;
    target.layoutsimilarcontainer = null;
    target.layoutmanagecontainer = null;
    target.hearticon = null;
    target.wishicon = null;
    target.similaricon = null;
    target.manageicon = null;
    target.loveitlayout = null;
    target.favoritelayout = null;
    target.similarlayout = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
  }

  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private FragmentList target;

  /**
   * Love-it layout, kept so its click listener can be removed.
   */
  private View view2131296632;

  /**
   * Favourite layout, kept so its click listener can be removed.
   */
  private View view2131296513;

  /**
   * Similar layout, kept so its click listener can be removed.
   */
  private View view2131296886;
}
