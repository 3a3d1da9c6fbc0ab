/*
 * Finds the row's category image and name views by id, requiring each to exist with the expected
 * type, and assigns them to the holder. unbind clears both fields and throws if the binding was
 * already cleared.
 */
package com.belmetor.hook.ui.search.Pager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class HolderSearchPage_ViewBinding implements Unbinder {
  private HolderSearchPage target;

  public HolderSearchPage_ViewBinding(HolderSearchPage target, View source) {
    this.target = target;

    target.mCategoryImage = Utils.findRequiredViewAsType(source, R.id.category_image, "field 'mCategoryImage'", ImageView.class);
    target.mCategoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'mCategoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    HolderSearchPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryImage = null;
    target.mCategoryName = null;
  }
}
