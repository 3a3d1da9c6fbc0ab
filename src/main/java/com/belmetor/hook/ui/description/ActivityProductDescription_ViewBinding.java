/*
 * ButterKnife binding for ActivityProductDescription. The constructor looks up each required view
 * in a source view, stores it in the activity's fields and attaches debounced click listeners that
 * call the activity's handler methods. Each view that gets a listener is also kept in one of the
 * view fields below, so unbind can detach it. unbind clears every assigned activity field and
 * listener, and it can run only once.
 */
package com.belmetor.hook.ui.description;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.shamanland.fonticon.FontIconView;

public class ActivityProductDescription_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ActivityProductDescription target;

  /**
   * Each of these six fields holds a view that got a click listener in the constructor, kept only
   * so unbind can remove that listener.
   */
  private View view2131296481;

  private View view2131296852;

  private View view2131296757;

  private View view2131296607;

  private View view2131296357;

  private View view2131296317;

  /**
   * Binds against the window's decor view, so the activity's content must already be in the
   * window, or the required lookups fail.
   */
  public ActivityProductDescription_ViewBinding(ActivityProductDescription target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Utils.findRequiredView throws IllegalStateException,
   * naming the field or method from its description string, when an id is missing, so one absent
   * view aborts binding partway.
   */
  public ActivityProductDescription_ViewBinding(final ActivityProductDescription target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is looked up once, cast with
    // castView for the field, then kept in its own view field.
    View view;
    target.mToolbarText = Utils.findRequiredViewAsType(source, R.id.tootbar_center_text, "field 'mToolbarText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editIcon, "field 'mEditIcon' and method 'onWishListClick'");
    target.mEditIcon = Utils.castView(view, R.id.editIcon, "field 'mEditIcon'", ImageView.class);
    view2131296481 = view;
    // DebouncingOnClickListener drops a click that comes while an earlier debounced click is still
    // being handled, so a rapid double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter, not this.target, so it does not depend on
        // the field that unbind clears.
        target.onWishListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.selectIcon, "field 'mSelectIcon' and method 'onSearchIconSelected'");
    target.mSelectIcon = Utils.castView(view, R.id.selectIcon, "field 'mSelectIcon'", ImageView.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchIconSelected();
      }
    });
    // Fields typed as plain View need no cast, so findRequiredView is used without a type.
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.similarProductHeader = Utils.findRequiredViewAsType(source, R.id.similar_product_head, "field 'similarProductHeader'", TextView.class);
    target.descriptionHeader = Utils.findRequiredViewAsType(source, R.id.descrption_head, "field 'descriptionHeader'", TextView.class);
    target.sizeHead = Utils.findRequiredViewAsType(source, R.id.size_head, "field 'sizeHead'", TextView.class);
    target.colorHead = Utils.findRequiredViewAsType(source, R.id.color_head, "field 'colorHead'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.images_pager, "field 'mViewPager'", ViewPager.class);
    target.mSizeLayout = Utils.findRequiredViewAsType(source, R.id.size_layout, "field 'mSizeLayout'", LinearLayout.class);
    target.mColorLayout = Utils.findRequiredViewAsType(source, R.id.color_layout, "field 'mColorLayout'", LinearLayout.class);
    target.mSimilarRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mSimilarRecyclerView'", RecyclerView.class);
    target.mContainerErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mContainerErrorView'", RelativeLayout.class);
    target.mContainerSizeErrorView = Utils.findRequiredViewAsType(source, R.id.sizeerrorview, "field 'mContainerSizeErrorView'", RelativeLayout.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mProductName'", TextView.class);
    target.mSellerName = Utils.findRequiredViewAsType(source, R.id.seller_name, "field 'mSellerName'", TextView.class);
    target.mProductDesc = Utils.findRequiredViewAsType(source, R.id.description, "field 'mProductDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_price_button, "field 'mProductPriceButton' and method 'onProductDescClick'");
    target.mProductPriceButton = Utils.castView(view, R.id.product_price_button, "field 'mProductPriceButton'", Button.class);
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductDescClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.like_icon, "field 'mLikeIcon' and method 'likeClick'");
    target.mLikeIcon = Utils.castView(view, R.id.like_icon, "field 'mLikeIcon'", FontIconView.class);
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeClick();
      }
    });
    target.mRelativeLayoutProgress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'mRelativeLayoutProgress'", RelativeLayout.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.Horizontal_progress, "field 'pb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.buy_button, "field 'buy_button' and method 'OpenProductPage'");
    target.buy_button = Utils.castView(view, R.id.buy_button, "field 'buy_button'", Button.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OpenProductPage();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_matching, "field 'mRecyclerView'", RecyclerView.class);
    target.similarproductsubtitle = Utils.findRequiredViewAsType(source, R.id.similar_product_head_subtitle, "field 'similarproductsubtitle'", TextView.class);
    target.similarproductsubtitlee = Utils.findRequiredViewAsType(source, R.id.similar_product_head_subtitlee, "field 'similarproductsubtitlee'", TextView.class);
    target.bottomview = Utils.findRequiredView(source, R.id.bottomview, "field 'bottomview'");
    target.productprice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productprice'", TextView.class);
    target.producthost = Utils.findRequiredViewAsType(source, R.id.product_host, "field 'producthost'", TextView.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discountPrice, "field 'discountPrice'", TextView.class);
    target.saleLabel = Utils.findRequiredViewAsType(source, R.id.sale_label, "field 'saleLabel'", ImageButton.class);
    // The back button is bound only to a method, so no activity field is set; the view is still
    // kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackButtonClick'");
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so a second unbind throws instead
    // of touching the activity again.
    ActivityProductDescription target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to the views.
    target.mToolbarText = null;
    target.mEditIcon = null;
    target.mSelectIcon = null;
    target.view4 = null;
    target.view2 = null;
    target.view3 = null;
    target.similarProductHeader = null;
    target.descriptionHeader = null;
    target.sizeHead = null;
    target.colorHead = null;
    target.mViewPager = null;
    target.mSizeLayout = null;
    target.mColorLayout = null;
    target.mSimilarRecyclerView = null;
    target.mContainerErrorView = null;
    target.mContainerSizeErrorView = null;
    target.mProductName = null;
    target.mSellerName = null;
    target.mProductDesc = null;
    target.mProductPriceButton = null;
    target.mLikeIcon = null;
    target.mRelativeLayoutProgress = null;
    target.pb = null;
    target.buy_button = null;
    target.mRecyclerView = null;
    target.similarproductsubtitle = null;
    target.similarproductsubtitlee = null;
    target.bottomview = null;
    target.productprice = null;
    target.producthost = null;
    target.discountPrice = null;
    target.saleLabel = null;

    // The listeners are removed before the kept references are dropped. The constructor set each
    // of these views, so none is null here.
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
  }
}
