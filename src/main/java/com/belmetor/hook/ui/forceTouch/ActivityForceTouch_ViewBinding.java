/*
 * Wires an ActivityForceTouch to its layout. The constructor looks up six views by id and stores
 * them in the activity's fields. It also attaches debounced click listeners to three of them,
 * which call the activity's like, similar and wish-list handlers. unbind must run once afterwards:
 * it nulls those fields and detaches the listeners through the three views kept here.
 */
package com.belmetor.hook.ui.forceTouch;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.shamanland.fonticon.FontIconView;

public class ActivityForceTouch_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ActivityForceTouch target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the activity's
   * fields have been cleared.
   */
  private View view2131296610;

  private View view2131296879;

  private View view2131296672;

  public ActivityForceTouch_ViewBinding(ActivityForceTouch target) {
    // When only an activity is given, the window's decor view is the root that every id is
    // searched under.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityForceTouch_ViewBinding(final ActivityForceTouch target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or if the view has another
    // type, so a layout change shows up here at bind time.
    target.mProductImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'mProductImage'", ImageView.class);
    target.mForceTouchRL = Utils.findRequiredViewAsType(source, R.id.activity_force_touch, "field 'mForceTouchRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.like_product, "field 'mLikeIcon' and method 'onLikeIconClick'");
    target.mLikeIcon = Utils.castView(view, R.id.like_product, "field 'mLikeIcon'", FontIconView.class);
    view2131296610 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run onLikeIconClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.similar_product, "field 'mSimilarIcon' and method 'onSimilarIconClick'");
    target.mSimilarIcon = Utils.castView(view, R.id.similar_product, "field 'mSimilarIcon'", ImageButton.class);
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSimilarIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_product, "field 'mWishListIcon' and method 'onWishListClick'");
    target.mWishListIcon = Utils.castView(view, R.id.more_product, "field 'mWishListIcon'", ImageButton.class);
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWishListClick();
      }
    });
    target.mContainerErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mContainerErrorView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActivityForceTouch target = this.target;
    // A second call fails fast instead of clearing an already released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductImage = null;
    target.mForceTouchRL = null;
    target.mLikeIcon = null;
    target.mSimilarIcon = null;
    target.mWishListIcon = null;
    target.mContainerErrorView = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // activity.
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
  }
}
