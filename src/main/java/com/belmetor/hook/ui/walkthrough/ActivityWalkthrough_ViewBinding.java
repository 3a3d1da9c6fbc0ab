/*
 * Wires ActivityWalkthrough's annotated fields and click handlers to views in its layout, and
 * undoes that on request. The constructor fills each field from a required lookup and attaches
 * debounced listeners for back and skip. unbind nulls those fields and detaches the listeners, and
 * it can run only once.
 */
package com.belmetor.hook.ui.walkthrough;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class ActivityWalkthrough_ViewBinding implements Unbinder {
  private ActivityWalkthrough target;

  /**
   * Kept so unbind can remove the back view's click listener; view2131296896 does the same for
   * skip.
   */
  private View view2131296318;

  private View view2131296896;

  /**
   * Uses the activity's decor view, so the whole window is searched.
   */
  public ActivityWalkthrough_ViewBinding(ActivityWalkthrough target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityWalkthrough_ViewBinding(final ActivityWalkthrough target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    // One lookup serves both the field and the back click handler; the quoted description goes
    // into the exception message if the view is absent.
    view = Utils.findRequiredView(source, R.id.back_text_view, "field 'mBackButton' and method 'onBackClicked'");
    target.mBackButton = Utils.castView(view, R.id.back_text_view, "field 'mBackButton'", TextView.class);
    view2131296318 = view;
    // The debouncing listener drops further clicks until the main thread re-arms it, so a quick
    // double tap calls onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.skip_container, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.skip_text_view, "method 'onSkipClicked'");
    view2131296896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  /**
   * Clears target first, so a second call throws instead of touching fields it has already nulled.
   */
  @Override
  public void unbind() {
    ActivityWalkthrough target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mBackButton = null;
    target.linearLayout = null;

    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296896.setOnClickListener(null);
    view2131296896 = null;
  }
}
