/*
 * Wires the activity's views by id. The constructor finds the image pager and the cross icon under
 * a root view, stores them in the activity's fields and attaches a click listener to the cross
 * icon that calls onCrossIconClick. unbind undoes this once; a second call throws.
 */
package com.belmetor.hook.ui.landingscreen.collections.brand;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class ActivityCollectionsProduct_ViewBinding implements Unbinder {
  private ActivityCollectionsProduct target;

  /**
   * The cross icon view is kept here so unbind can remove the listener from that same view.
   */
  private View view2131296438;

  public ActivityCollectionsProduct_ViewBinding(ActivityCollectionsProduct target) {
    // With no root given, the lookups start at the window's decor view, so the layout must already
    // be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityCollectionsProduct_ViewBinding(final ActivityCollectionsProduct target,
      View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.images_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.cross_icon, "field 'mCrossIcon' and method 'onCrossIconClick'");
    target.mCrossIcon = Utils.castView(view, R.id.cross_icon, "field 'mCrossIcon'", ImageView.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCrossIconClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityCollectionsProduct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mCrossIcon = null;

    view2131296438.setOnClickListener(null);
    view2131296438 = null;
  }
}
