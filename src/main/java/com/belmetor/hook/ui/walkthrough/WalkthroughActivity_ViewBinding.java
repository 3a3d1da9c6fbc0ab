/*
 * Connects WalkthroughActivity's bound fields and its skip click handler to views in its window,
 * and reverses this in unbind. The constructor fills seven fields with required lookups, each of
 * which throws with the quoted description if the view is absent or of another type.
 * skip_text_view supplies both mSkipText and onSkipClicked. unbind may run only once: it nulls
 * target first, then the fields, then detaches the skip listener.
 */
package com.belmetor.hook.ui.walkthrough;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class WalkthroughActivity_ViewBinding implements Unbinder {
  private WalkthroughActivity target;

  /**
   * Holds the skip view so unbind can take its listener off.
   */
  private View view2131296896;

  /**
   * Looks views up from the activity's decor view, so setContentView must already have run.
   */
  public WalkthroughActivity_ViewBinding(WalkthroughActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalkthroughActivity_ViewBinding(final WalkthroughActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mImageSwitcher = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'mImageSwitcher'", ImageSwitcher.class);
    target.mTextSwitcherMain = Utils.findRequiredViewAsType(source, R.id.main_desc, "field 'mTextSwitcherMain'", TextSwitcher.class);
    target.mTextSwitcherSecondary = Utils.findRequiredViewAsType(source, R.id.sec_desc, "field 'mTextSwitcherSecondary'", TextSwitcher.class);
    target.mFrameLayoutTouchInterseptor = Utils.findRequiredViewAsType(source, R.id.fl_touch_interceptor, "field 'mFrameLayoutTouchInterseptor'", FrameLayout.class);
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.back_text_view, "field 'mBackButton'", TextView.class);
    // Looked up once and then cast, because the same view supplies both a field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.skip_text_view, "field 'mSkipText' and method 'onSkipClicked'");
    target.mSkipText = Utils.castView(view, R.id.skip_text_view, "field 'mSkipText'", TextView.class);
    view2131296896 = view;
    // Debounced: repeat clicks that arrive before the main thread re-arms the listener are
    // dropped, so a double tap starts the login screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  /**
   * Afterwards the activity's view fields are null, and the skip view no longer refers to the
   * activity through its listener.
   */
  @Override
  public void unbind() {
    WalkthroughActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mImageSwitcher = null;
    target.mTextSwitcherMain = null;
    target.mTextSwitcherSecondary = null;
    target.mFrameLayoutTouchInterseptor = null;
    target.mBackButton = null;
    target.mSkipText = null;

    view2131296896.setOnClickListener(null);
    view2131296896 = null;
  }
}
