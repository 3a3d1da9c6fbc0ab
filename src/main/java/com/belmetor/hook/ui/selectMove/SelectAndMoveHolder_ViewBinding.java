/*
 * Binds the views of one product card to a SelectAndMoveHolder. The constructor finds each
 * required view by id inside source, casts it into the holder's fields, and attaches click
 * handlers that forward to the holder's methods. The four views that carry listeners are also kept
 * in private fields so that unbind can detach those listeners later. unbind clears the holder's
 * view fields and the listeners, and it can run only once per binding.
 */
package com.belmetor.hook.ui.selectMove;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.shamanland.fonticon.FontIconView;

/**
 * Keeps the target until unbind runs, and uses a null target to mark a binding that has already
 * been cleared.
 */
public class SelectAndMoveHolder_ViewBinding implements Unbinder {
  private SelectAndMoveHolder target;

  /**
   * These four references are kept only so unbind can remove their listeners. The other bound
   * views get no listener, so nothing about them is stored here.
   */
  private View trendingCardView;
  private View likeImageView;
  private View wishlistButtonView;
  private View similarProductButtonView;

  public SelectAndMoveHolder_ViewBinding(final SelectAndMoveHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The description string
    // names the field and both methods, so the failure message points at what needed the view.
    view = Utils.findRequiredView(source, R.id.trending_card_view, "field 'borderRelativeLayout', method 'onProductCardClick', and method 'onProductCardLongClick'");
    target.borderRelativeLayout = Utils.castView(view, R.id.trending_card_view, "field 'borderRelativeLayout'", LinearLayout.class);
    trendingCardView = view;
    // The debounced listener drops a tap that arrives while an earlier one is still pending, so a
    // quick double tap triggers onProductCardClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductCardClick();
      }
    });
    // The holder's boolean is returned as is. Returning true consumes the long press, so no
    // ordinary click follows it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onProductCardLongClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.like_image, "field 'likeImageIcon' and method 'onLikeButtonClicked'");
    target.likeImageIcon = Utils.castView(view, R.id.like_image, "field 'likeImageIcon'", FontIconView.class);
    likeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeButtonClicked();
      }
    });
    // circleImageIcon is only looked up and cast. It has no click handler, so unbind only nulls
    // the field.
    target.circleImageIcon = Utils.findRequiredViewAsType(source, R.id.circle_image, "field 'circleImageIcon'", FontIconView.class);
    view = Utils.findRequiredView(source, R.id.wishlist_button, "field 'wishListIcon' and method 'onWishListButtonClicked'");
    target.wishListIcon = Utils.castView(view, R.id.wishlist_button, "field 'wishListIcon'", ImageButton.class);
    wishlistButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWishListButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.similar_product_button, "field 'similarProductIcon' and method 'onSimilarProductButtonClicked'");
    target.similarProductIcon = Utils.castView(view, R.id.similar_product_button, "field 'similarProductIcon'", ImageButton.class);
    similarProductButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSimilarProductButtonClicked();
      }
    });
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_photo, "field 'productImage'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productCompany = Utils.findRequiredViewAsType(source, R.id.product_company, "field 'productCompany'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.saleLabel = Utils.findRequiredViewAsType(source, R.id.sale_label, "field 'saleLabel'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SelectAndMoveHolder target = this.target;
    // A second call throws because this.target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.borderRelativeLayout = null;
    target.likeImageIcon = null;
    target.circleImageIcon = null;
    target.wishListIcon = null;
    target.similarProductIcon = null;
    target.productImage = null;
    target.productName = null;
    target.productCompany = null;
    target.productPrice = null;
    target.saleLabel = null;

    // Listeners are detached so the views no longer hold the handlers, which in turn reference the
    // holder. The long-click listener must be cleared as well as the click listener.
    trendingCardView.setOnClickListener(null);
    trendingCardView.setOnLongClickListener(null);
    trendingCardView = null;
    likeImageView.setOnClickListener(null);
    likeImageView = null;
    wishlistButtonView.setOnClickListener(null);
    wishlistButtonView = null;
    similarProductButtonView.setOnClickListener(null);
    similarProductButtonView = null;
  }
}
