/*
 * Binds and clears HolderSecondTemplate's image view. The constructor finds imgView under the item
 * view and fails if it is missing or is not an ImageView. unbind nulls the field and may be called
 * only once.
 */
package com.belmetor.hook.ui.discoverTemplates.secondTemplate;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class HolderSecondTemplate_ViewBinding implements Unbinder {
  private HolderSecondTemplate target;

  public HolderSecondTemplate_ViewBinding(HolderSecondTemplate target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    HolderSecondTemplate target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
