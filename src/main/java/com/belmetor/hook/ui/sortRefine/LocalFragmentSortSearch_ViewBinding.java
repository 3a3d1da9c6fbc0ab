/*
 * Wires a LocalFragmentSortSearch to an inflated layout and takes that wiring apart again. The
 * constructor looks up each required view by id, assigns the six image and text fields, and
 * attaches click listeners that forward to the fragment's annotated handlers. It keeps the five
 * clickable views in fields so unbind can detach their listeners. unbind nulls every field it set
 * and may run only once per binding.
 */
package com.belmetor.hook.ui.sortRefine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;

public class LocalFragmentSortSearch_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private LocalFragmentSortSearch target;

  /**
   * These five fields hold the clickable views so unbind can remove their listeners without
   * looking them up again.
   */
  private View view2131296308;

  private View view2131296364;

  private View view2131296634;

  private View view2131296556;

  private View view2131296921;

  /**
   * Throws if a required id is missing from source or has the wrong type, so the layout must
   * contain every bound id.
   */
  public LocalFragmentSortSearch_ViewBinding(final LocalFragmentSortSearch target, View source) {
    this.target = target;

    // Reused for each clickable view before its reference is copied into the matching field.
    View view;
    target.lowHigh = Utils.findRequiredViewAsType(source, R.id.low_high, "field 'lowHigh'", ImageView.class);
    target.highLow = Utils.findRequiredViewAsType(source, R.id.high_low, "field 'highLow'", ImageView.class);
    target.saleProduct = Utils.findRequiredViewAsType(source, R.id.sale_product, "field 'saleProduct'", ImageView.class);
    target.lowHighText = Utils.findRequiredViewAsType(source, R.id.low_high_text, "field 'lowHighText'", CustomTextView.class);
    target.highLowText = Utils.findRequiredViewAsType(source, R.id.high_low_text, "field 'highLowText'", CustomTextView.class);
    target.saleProductText = Utils.findRequiredViewAsType(source, R.id.sale_product_text, "field 'saleProductText'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.apply_button, "method 'onApplyButtonClick'");
    view2131296308 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the previous one
    // has been handled, so a quick double tap does not apply or cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelButtonClick'");
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.low_high_container, "method 'onLowToHighSelected'");
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLowToHighSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.high_low_container, "method 'onHighToLowSelected'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHighToLowSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_bottom, "method 'onSaleProductSelected'");
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaleProductSelected();
      }
    });
  }

  @Override
  public void unbind() {
    LocalFragmentSortSearch target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so they no longer point into the discarded layout.
    target.lowHigh = null;
    target.highLow = null;
    target.saleProduct = null;
    target.lowHighText = null;
    target.highLowText = null;
    target.saleProductText = null;

    // Removing each listener breaks the link from the views back to the fragment before the
    // references are dropped.
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
  }
}
