/*
 * Links a CoachMarkHolder to the six views of its row layout. The constructor finds each view by
 * id in source, checks its type and stores it in the holder field. unbind nulls those fields and
 * the target, and a second unbind throws.
 */
package com.belmetor.hook.ui.landingscreen.list.trending.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;
import com.shamanland.fonticon.FontIconView;

public class CoachMarkHolder_ViewBinding implements Unbinder {
  private CoachMarkHolder target;

  public CoachMarkHolder_ViewBinding(CoachMarkHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, so the row layout must
    // contain every id listed here.
    target.headerText = Utils.findRequiredViewAsType(source, R.id.headerText, "field 'headerText'", CustomTextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.descriptionText, "field 'descriptionText'", CustomTextView.class);
    target.textOnButton = Utils.findRequiredViewAsType(source, R.id.buttonText, "field 'textOnButton'", CustomTextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", FontIconView.class);
    target.loveitlayout = Utils.findRequiredViewAsType(source, R.id.loveitlayout, "field 'loveitlayout'", LinearLayout.class);
    target.layoutcontainer = Utils.findRequiredViewAsType(source, R.id.layoutcontainer, "field 'layoutcontainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CoachMarkHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerText = null;
    target.descriptionText = null;
    target.textOnButton = null;
    target.icon = null;
    target.loveitlayout = null;
    target.layoutcontainer = null;
  }
}
