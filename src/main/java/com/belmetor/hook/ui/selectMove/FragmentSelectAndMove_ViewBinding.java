/*
 * Binds FragmentSelectAndMove's views from a root view supplied by the caller. The bound fields
 * cover the error view, the description container and texts, the recycler view, the move and
 * delete bar, the progress view and the parent layout, and debouncing click listeners route the
 * move, delete and cancel buttons to the fragment's handlers. unbind clears those fields and
 * listeners and can succeed only once per binding.
 */
package com.belmetor.hook.ui.selectMove;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;

public class FragmentSelectAndMove_ViewBinding implements Unbinder {
  private FragmentSelectAndMove target;

  private View view2131296673;

  private View view2131296450;

  private View view2131296364;

  /**
   * This has no window-based constructor; source must be the fragment's inflated root, because
   * every id is searched below it.
   */
  public FragmentSelectAndMove_ViewBinding(final FragmentSelectAndMove target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is absent from source, so the fragment layout must contain
    // every bound id and all three buttons.
    target.mContainerErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mContainerErrorView'", RelativeLayout.class);
    target.wishlistDesContainer = Utils.findRequiredViewAsType(source, R.id.wishlist_description_container, "field 'wishlistDesContainer'", LinearLayout.class);
    target.desTV = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'desTV'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_and_move_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.moveDeleteLinearLayout = Utils.findRequiredViewAsType(source, R.id.move_delete_container, "field 'moveDeleteLinearLayout'", LinearLayout.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", CustomTextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'progress'", RelativeLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.move_button, "method 'onMoveButtonClick'");
    // The three button views are kept in fields so that unbind can detach their listeners.
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoveButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_button, "method 'onDeleteButtonClick'");
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteButtonClick();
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
  }

  @Override
  public void unbind() {
    FragmentSelectAndMove target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment must not use the bound views until it binds again.
    target.mContainerErrorView = null;
    target.wishlistDesContainer = null;
    target.desTV = null;
    target.mRecyclerView = null;
    target.moveDeleteLinearLayout = null;
    target.description = null;
    target.progress = null;
    target.parentLayout = null;

    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
  }
}
