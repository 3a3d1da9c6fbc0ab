/*
 * ButterKnife binding for HolderSimilarProduct. The constructor finds each required view by id in
 * the row view and casts it into the holder's public fields, and unbind nulls those fields again.
 */
package com.belmetor.hook.ui.description;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class HolderSimilarProduct_ViewBinding implements Unbinder {
  private HolderSimilarProduct target;

  public HolderSimilarProduct_ViewBinding(HolderSimilarProduct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'mImageIcon'", ImageView.class);
    target.mHeadTextView = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mHeadTextView'", TextView.class);
    target.mHeadSubTextView = Utils.findRequiredViewAsType(source, R.id.product_desc, "field 'mHeadSubTextView'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'mPrice'", TextView.class);
    target.rLay = Utils.findRequiredViewAsType(source, R.id.rlay, "field 'rLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HolderSimilarProduct target = this.target;
    // unbind works once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIcon = null;
    target.mHeadTextView = null;
    target.mHeadSubTextView = null;
    target.mPrice = null;
    target.rLay = null;
  }
}
