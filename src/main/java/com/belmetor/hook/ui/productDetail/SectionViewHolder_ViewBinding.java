/*
 * Fills and clears the one text field of a SectionViewHolder. The lookup throws if section_text is
 * missing or is not a TextView.
 */
package com.belmetor.hook.ui.productDetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class SectionViewHolder_ViewBinding implements Unbinder {
  private SectionViewHolder target;

  public SectionViewHolder_ViewBinding(SectionViewHolder target, View view) {
    this.target = target;

    target.sectionTextView = Utils.findRequiredViewAsType(view, R.id.section_text, "field 'sectionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionViewHolder target = this.target;
    // Setting target to null makes a second unbind throw instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTextView = null;
  }
}
