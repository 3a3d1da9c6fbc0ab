/*
 * Performs Butter Knife view binding for the activity: the constructor looks up each required view
 * in source, casts it into the activity's fields and installs debounced click listeners that call
 * onDeleteWishListClick and saveWishList. The delete and save views are kept in two fields so that
 * unbind can detach their listeners. unbind clears every bound reference and can run only once.
 */
package com.belmetor.hook.ui.editWishList;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomButton;
import com.belmetor.hook.views.CustomTextView;

public class EditWishlistActivity_ViewBinding implements Unbinder {
  private EditWishlistActivity target;

  private View view2131296447;

  private View view2131296805;

  public EditWishlistActivity_ViewBinding(EditWishlistActivity target) {
    // With no view given, lookups run against the window's decor view, so setContentView has to be
    // called before binding.
    this(target, target.getWindow().getDecorView());
  }

  public EditWishlistActivity_ViewBinding(final EditWishlistActivity target, View source) {
    this.target = target;

    View view;
    target.mRelativeLayoutProgress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'mRelativeLayoutProgress'", RelativeLayout.class);
    target.mWishlistNameInputLyt = Utils.findRequiredViewAsType(source, R.id.wishlistNameInputLyt, "field 'mWishlistNameInputLyt'", TextInputEditText.class);
    target.wishlistLimit = Utils.findRequiredViewAsType(source, R.id.wishlist_name_limit, "field 'wishlistLimit'", CustomTextView.class);
    // Delete is both a field and a click target, so it is found once, cast for the field and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onDeleteWishListClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", CustomButton.class);
    view2131296447 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteWishListClick();
      }
    });
    target.deleteText = Utils.findRequiredViewAsType(source, R.id.delete_text, "field 'deleteText'", CustomTextView.class);
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.wishListDescEditText, "field 'mDescriptionText'", EditText.class);
    target.asteriskText = Utils.findRequiredViewAsType(source, R.id.asteriskText, "field 'asteriskText'", CustomTextView.class);
    // Save is bound only for its click, so no field of the activity receives this view.
    view = Utils.findRequiredView(source, R.id.save, "method 'saveWishList'");
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveWishList();
      }
    });
  }

  @Override
  public void unbind() {
    EditWishlistActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayoutProgress = null;
    target.mWishlistNameInputLyt = null;
    target.wishlistLimit = null;
    target.delete = null;
    target.deleteText = null;
    target.mDescriptionText = null;
    target.asteriskText = null;

    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
  }
}
