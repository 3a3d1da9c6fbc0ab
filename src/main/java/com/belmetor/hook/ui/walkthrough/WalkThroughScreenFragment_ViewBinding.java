/*
 * Binds WalkThroughScreenFragment's image field to a view inside the fragment's inflated layout,
 * and clears it once on unbind.
 */
package com.belmetor.hook.ui.walkthrough;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class WalkThroughScreenFragment_ViewBinding implements Unbinder {
  private WalkThroughScreenFragment target;

  /**
   * The source is the fragment's root view; a missing or wrongly typed walkthrough_image throws.
   */
  public WalkThroughScreenFragment_ViewBinding(WalkThroughScreenFragment target, View source) {
    this.target = target;

    target.walkthroughImageView = Utils.findRequiredViewAsType(source, R.id.walkthrough_image, "field 'walkthroughImageView'", ImageView.class);
  }

  /**
   * A second call throws because target has already been nulled.
   */
  @Override
  public void unbind() {
    WalkThroughScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walkthroughImageView = null;
  }
}
