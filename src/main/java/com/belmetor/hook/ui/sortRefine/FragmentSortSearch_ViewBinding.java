/*
 * Connects FragmentSortSearch to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and sets click listeners on seven views that forward
 * to the fragment's handler methods. Each clickable view is also kept in its own field so unbind
 * can detach its listener. unbind clears the fragment's fields and these listeners and may run
 * only once.
 */
package com.belmetor.hook.ui.sortRefine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;

public class FragmentSortSearch_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and then marks the bindings as cleared.
   */
  private FragmentSortSearch target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View view2131296308;

  private View view2131296364;

  private View view2131296634;

  private View view2131296556;

  private View view2131296696;

  private View view2131296720;

  private View view2131296921;

  public FragmentSortSearch_ViewBinding(final FragmentSortSearch target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.oldNew = Utils.findRequiredViewAsType(source, R.id.old_new, "field 'oldNew'", ImageView.class);
    target.newOld = Utils.findRequiredViewAsType(source, R.id.new_old, "field 'newOld'", ImageView.class);
    target.lowHigh = Utils.findRequiredViewAsType(source, R.id.low_high, "field 'lowHigh'", ImageView.class);
    target.highLow = Utils.findRequiredViewAsType(source, R.id.high_low, "field 'highLow'", ImageView.class);
    target.saleProduct = Utils.findRequiredViewAsType(source, R.id.sale_product, "field 'saleProduct'", ImageView.class);
    target.oldNewText = Utils.findRequiredViewAsType(source, R.id.old_new_text, "field 'oldNewText'", CustomTextView.class);
    target.newOldText = Utils.findRequiredViewAsType(source, R.id.new_old_text, "field 'newOldText'", CustomTextView.class);
    target.lowHighText = Utils.findRequiredViewAsType(source, R.id.low_high_text, "field 'lowHighText'", CustomTextView.class);
    target.highLowText = Utils.findRequiredViewAsType(source, R.id.high_low_text, "field 'highLowText'", CustomTextView.class);
    target.saleProductText = Utils.findRequiredViewAsType(source, R.id.sale_product_text, "field 'saleProductText'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.apply_button, "method 'onApplyButtonClick'");
    view2131296308 = view;
    // A debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap triggers apply once.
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
    // The option rows are bound through their containers, so tapping anywhere in a row toggles
    // that option.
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
    view = Utils.findRequiredView(source, R.id.old_new_container, "method 'onOldToNewSelected'");
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOldToNewSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_old_container, "method 'onNewToOldSelected'");
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewToOldSelected();
      }
    });
    // The sale handler is tied to sort_bottom, matching the fragment's annotation.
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
    FragmentSortSearch target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases its references to the views.
    target.oldNew = null;
    target.newOld = null;
    target.lowHigh = null;
    target.highLow = null;
    target.saleProduct = null;
    target.oldNewText = null;
    target.newOldText = null;
    target.lowHighText = null;
    target.highLowText = null;
    target.saleProductText = null;

    // Each listener captures the fragment, so removing it stops the view from reaching the
    // fragment after unbind.
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
  }
}
