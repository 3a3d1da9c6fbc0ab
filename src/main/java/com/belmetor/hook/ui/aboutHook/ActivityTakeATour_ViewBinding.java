/*
 * Binds ActivityTakeATour's video, back, skip and container fields to views, and routes back
 * clicks to onBackClicked. unbind clears all four fields and detaches the listener.
 */
package com.belmetor.hook.ui.aboutHook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class ActivityTakeATour_ViewBinding implements Unbinder {
  private ActivityTakeATour target;

  private View view2131296318;

  public ActivityTakeATour_ViewBinding(ActivityTakeATour target) {
    // Takes the decor view as the root, so binding must follow setContentView, which is the order
    // onCreate uses.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityTakeATour_ViewBinding(final ActivityTakeATour target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    // The back view is both a field and a click target, so it is looked up once and reused for
    // both.
    view = Utils.findRequiredView(source, R.id.back_text_view, "field 'mBackButton' and method 'onBackClicked'");
    // castView throws if the found view is not a TextView; the message names the field.
    target.mBackButton = Utils.castView(view, R.id.back_text_view, "field 'mBackButton'", TextView.class);
    view2131296318 = view;
    // The debouncing listener makes a quick double tap call finish() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.mSkipButton = Utils.findRequiredViewAsType(source, R.id.skip_text_view, "field 'mSkipButton'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.skip_container, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivityTakeATour target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mBackButton = null;
    target.mSkipButton = null;
    target.linearLayout = null;

    // Detaching the listener releases the view's hold on the activity through the anonymous class.
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
