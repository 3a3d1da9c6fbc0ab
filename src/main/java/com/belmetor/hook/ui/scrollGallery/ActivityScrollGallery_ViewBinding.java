/*
 * Connects ActivityScrollGallery's close icon to its onCrossClick method and later disconnects it.
 * The constructor finds the icon under the given root and attaches a debouncing click listener.
 * unbind removes that listener, drops both references, and throws if it is called a second time.
 */
package com.belmetor.hook.ui.scrollGallery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class ActivityScrollGallery_ViewBinding implements Unbinder {
  private ActivityScrollGallery target;

  private View view2131296438;

  public ActivityScrollGallery_ViewBinding(ActivityScrollGallery target) {
    // Uses the activity window's decor view as the root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityScrollGallery_ViewBinding(final ActivityScrollGallery target, View source) {
    this.target = target;

    View view;
    // Throws when no view with this id exists; the text names the bound method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.cross_icon, "method 'onCrossClick'");
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCrossClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityScrollGallery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296438.setOnClickListener(null);
    view2131296438 = null;
  }
}
