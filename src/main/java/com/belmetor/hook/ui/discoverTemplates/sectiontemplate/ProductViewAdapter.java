/*
 * Binds a list of products into card views for one section and routes each tap to the right screen
 * or callback. The two-argument-less bind fills name, brand, price, sale label, like state and
 * image, then attaches click handlers for similar products, the more-products button, a long-press
 * preview, the card and the like icon. The similar, more-products and like handlers first check a
 * SharedPreferences flag per action; while it is true, showImage shows a full-screen coach-mark
 * dialog and clears the flag. The payload bind refreshes only the like state when the first
 * payload is an Integer, and otherwise falls back to the full bind.
 */
package com.belmetor.hook.ui.discoverTemplates.sectiontemplate;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.app.ActivityOptionsCompat;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.flurry.android.FlurryAgent;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.ui.base.BaseAdapter;
import com.belmetor.hook.ui.customviews.ProductItemView;
import com.belmetor.hook.ui.description.ActivityProductDescription;
import com.belmetor.hook.ui.discoverTemplates.firstTemplate.ProductListAdapter;
import com.belmetor.hook.ui.forceTouch.ActivityForceTouch;
import com.belmetor.hook.ui.landingscreen.list.ListAdapter;
import com.belmetor.hook.ui.similarProducts.ActivitySimilarProducts;
import com.belmetor.hook.utils.ImageLoaderHelper;
import com.belmetor.hook.utils.Utilities;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppLogger;

/**
 * Each bound item reports likes and more-product taps to the listener given at construction,
 * together with the section index and the item index.
 */
public class ProductViewAdapter extends BaseAdapter<Product, ProductItemView> {
    private static final boolean DEFAULT_ANIMATION_ENABLED = false;
    List<Product> mList;
    Activity host;
    /**
     * Receives the more-products and like callbacks from every bound item and from the coach-mark
     * dialog.
     */
    ProductListAdapter.OnProductActionListener mMoreProduct;
    /**
     * The section's own position, passed unchanged as the first index of each like callback so the
     * listener can tell which section the item belongs to.
     */
    int parentPosition;
    int selectedPosition;
    ImageLoaderHelper imageLoaderHelper;
    private String TAG = ListAdapter.class.getSimpleName();
    private boolean animationEnabled = DEFAULT_ANIMATION_ENABLED;
    private List<String> imgList;
    /**
     * Holds one boolean per coach mark; a missing key reads as true, which means the coach mark is
     * still to be shown.
     */
    private SharedPreferences prefs = null;

    /**
     * Only this constructor sets host, the listener, prefs and the image loader, all of which bind
     * and showImage use, so items can only be bound safely when the adapter was built this way.
     */
    public ProductViewAdapter(Activity context, ProductListAdapter.OnProductActionListener moreProduct, int adapterPosition, int position) {
        super(context);
        this.host = context;
        this.parentPosition = adapterPosition;
        this.selectedPosition = position;
        this.mMoreProduct = moreProduct;
        // The private preferences file is shared by every instance, so a coach mark cleared in one
        // section stays cleared in all others.
        prefs = context.getSharedPreferences(
                "com.belmetor.hook", Context.MODE_PRIVATE);
        imageLoaderHelper = new ImageLoaderHelper(context);


    }
    public ProductViewAdapter(Context context) {
        super(context);
    }

    /**
     * Appends each new product to the list from getItems and notifies one insertion per item at
     * its new last index. For example, with 3 items present and 2 added, insertions at 3 and then
     * 4 are reported; an empty list notifies nothing.
     */
    public void addItems(List<Product> list) {
       mList= getItems();
        for (int i = 0; i < list.size(); i++) {
            mList.add(list.get(i));
            notifyItemInserted(mList.size() - 1);
        }
    }

    @Override
    protected void bind(final Product product, final ProductItemView holder, ViewHolder<ProductItemView> holderV, final int i) {
        if (product != null) {
            if (product.getProductName() != null && !product.getProductName().equalsIgnoreCase("")) {
                String name = Utilities.toCamelCase(product.getProductName());
                holder.setName(name);
            } else {
                holder.setName("");
            }
            if (product.getBrandName() != null && !product.getBrandName().equalsIgnoreCase("")) {
                holder.setBrand("by " + product.getBrandName());
            } else {
                holder.setBrand("");
            }
            // The price line needs both a discount price and a non-empty host name. intValue drops
            // the fraction, so a discount price of 19.99 on host X reads as "$ 19 on X".
            if (product.getDiscountPrice() != null && product.getHostName() != null && !product.getHostName().equalsIgnoreCase("")) {
                holder.setPrice("$ " + (product.getDiscountPrice().intValue()) + " on " + product.getHostName());
            } else {
                holder.setPrice("");
            }
            // A null discount or a discount of exactly 0.0 hides the sale label.
            if (product.getDiscount() != null) {
                if (product.getDiscount() > 0.0) {
                    holder.showSaleLabel(true);
                } else {
                    holder.showSaleLabel(false);
                }
            } else {
                holder.showSaleLabel(false);
            }
            // The like flag is set from the product first, and the button color is then read back
            // from that flag, so the two cannot disagree.
            if (product.getIsLike()) {
                holder.setLikeFlag(true);
            } else {
                holder.setLikeFlag(false);
            }
            holder.changeLikeButtonColor(holder.getLikeFlag());
            // A null or empty URL shows the placeholder.
            if (product.getProductImgUrl() != null) {
                if (!product.getProductImgUrl().isEmpty()) {
                    imageLoaderHelper.loadImageCategory(product.getProductImgUrl(), holder.getImageView());
                } else {
                    holder.getImageView().setImageResource(R.drawable.discover_place_holder);
                }

            } else {
                holder.getImageView().setImageResource(R.drawable.discover_place_holder);
            }
            // Only items bound after enableAnimation restart their animation; items already on
            // screen are left as they are.
            if (animationEnabled) holder.restartAnimation();
            holder.getmImageButtonSimilarProduct().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While the flag is still true, the tap only shows the coach mark, and the
                    // similar-products screen opens when the coach-mark image is tapped; otherwise
                    // the event is logged and the screen opens at once.
                    if (prefs.getBoolean("similar coach marks", true)) {
                        showImage(R.drawable.view_similer_coach_mark, "similar coach marks", product, holder);
                    }
                    else {
                        Map<String, String> eventData = new HashMap<String, String>();
                        eventData.put("mongoID", product.getMongoId());
                        eventData.put("ProductTitle", product.getProductName());
                        eventData.put("BrandName", product.getBrandName());
                        eventData.put("ProductURL", product.getProductImgUrl());
                        FlurryAgent.logEvent("Event_Similar_Search", eventData, true);
                        myApplication.getInstance().trackEvent("Event_Similar_Search", "Event_Similar_Search Screen", "Track Similar_Search Activity");
                        /*on click of similar product*/
                        Intent intentSimilarProduct = new Intent(host, ActivitySimilarProducts.class);
                        intentSimilarProduct.putExtra("shared_element_url", product.getProductImgUrl());
                        intentSimilarProduct.putExtra("_parce_product", product);
                        intentSimilarProduct.putExtra("mongo_id", product.getMongoId());
                        intentSimilarProduct.putExtra("product_name", product.getProductName());
                        intentSimilarProduct.putExtra("Like_Icon_Key", product.getIsLike());
                        // From Lollipop on, the product image is paired with the shared transition
                        // name, so the target screen can animate the same image into place; older
                        // versions start the screen plainly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // Apply activity transition
                            // shared element to transition: the product image
                            Pair<View, String> pair1 = new Pair<>((View) holder.getImageView(), host.getString(R.string.product_transition_name));
                            // Setup the transition to start activity
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(host, pair1);
                            host.startActivity(intentSimilarProduct, options.toBundle());
                        } else {
                            // Start the activity without the fancy shared element image transition
                            host.startActivity(intentSimilarProduct);
                        }
                    }

                }
            });
            holder.getmImageButtonMoreProduct().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The more-products action is deferred the same way: during the first tap the
                    // coach mark is shown, and the listener is called only when the coach-mark
                    // image is tapped.
                    if (prefs.getBoolean("wishlit icon coach marks", true)) {
                        showImage(R.drawable.add_to_wishlist_coach_mark, "wishlit icon coach marks", product, holder);
                    } else {
                        mMoreProduct.onClickMoreProduct(product.getMongoId());
                    }
                }
            });
            holder.getCardView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Long press opens the preview screen with the whole product, using the
                    // pressed card as the shared element under the name "profile".
                    Intent in=new Intent(host, ActivityForceTouch.class);
                    in.putExtra("product_images__url",product);
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            host, view, "profile");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        host.startActivity(in, options.toBundle());
                    } else {
                        host.startActivity(in);
                    }
                    // Returning true consumes the long press, so no click follows when the finger
                    // is lifted after the preview opens.
                    return true;
                }
            });
            holder.getCardView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The card tap starts the description screen with the product and its id,
                    // name, image URL and like state, and uses no shared-element transition.
                    Intent intent = new Intent(host, ActivityProductDescription.class);
                    intent.putExtra("_parce_product", product);
                    intent.putExtra("Mongo_Id", product.getMongoId());
                    intent.putExtra("product_name", product.getProductName());
                    intent.putExtra("shared_element_url", product.getProductImgUrl());
                    intent.putExtra("Like_Icon_Key", product.getIsLike());
                    host.startActivity(intent);
                }
            });
            holder.getLikeImageView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FlurryAgent.logEvent("Event_Product_Liked");
                    myApplication.getInstance().trackEvent("Event_Product_Liked","Event_Product_Liked","Track Event_Product_Liked");
                    // Unlike similar and more-products, the like action does not wait for the
                    // coach mark: the dialog is shown and the callback still fires on the same
                    // tap.
                    if (prefs.getBoolean("like coach marks", true)) {
                        showImage(R.drawable.likes_coach_mark, "like coach marks", product, holder);
                    }
                    // The callback receives the opposite of the current like state, so a liked
                    // product is sent with false to unlike it; the listener is expected to update
                    // the product and notify a payload refresh.
                    if (product.getIsLike()) {
                        mMoreProduct.onLikeIconForSectionProduct(product, false, parentPosition, i);
                    } else {
                        mMoreProduct.onLikeIconForSectionProduct(product, true, parentPosition, i);
                    }
                }
            });

        }
    }

    @Override
    protected void bind(final Product product, final ProductItemView holder, ViewHolder<ProductItemView> holderV, final int i, List<Object> payloads) {
        if (payloads != null && !payloads.isEmpty() && payloads.get(0) instanceof Integer) {
            AppLogger.log("PayLoad", payloads.toString());
            if (product.getIsLike()) {
                holder.setLikeFlag(true);
            } else {
                holder.setLikeFlag(false);
            }
            holder.changeLikeButtonColor(holder.getLikeFlag());

            // The like listener is attached again so that it captures the product and index from
            // this bind.
            holder.getLikeImageView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FlurryAgent.logEvent("Event_Product_Liked");
                    if (prefs.getBoolean("like coach marks", true)) {
                        showImage(R.drawable.likes_coach_mark, "like coach marks", product, holder);
                    }
                    if (product.getIsLike()) {
                        mMoreProduct.onLikeIconForSectionProduct(product, false, parentPosition, i);
                    } else {
                        mMoreProduct.onLikeIconForSectionProduct(product, true, parentPosition, i);
                    }
                }
            });
        } else {
            bind(product, holder, holderV, i);
        }
    }

    @Override
    protected ProductItemView createView(Context context, ViewGroup parent, int viewType) {
        // The item_product layout must have ProductItemView as its root, or this cast fails; false
        // leaves attaching the view to the list.
        return (ProductItemView) LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
    }

    public void disableAnimation() {
        animationEnabled = false;
    }

    public void enableAnimation() {
        animationEnabled = true;
    }

    /**
     * The key both selects the preference flag and decides, on tap, which deferred action runs.
     * The bind methods pass "wishlit icon coach marks", "similar coach marks" and "like coach
     * marks"; only the first two run an action after dismissal, and the like key only dismisses.
     */
    public void showImage(int icon, String key, final Product restaurant, final ProductItemView holder) {
        final String tabtype = key;
        // The flag is checked again here so that a second call for the same key, once it has been
        // cleared, shows nothing.
        if (prefs.getBoolean(tabtype, true)) {
            final Dialog dialog = new Dialog(host);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The transparent background and the absent title let the coach-mark image cover the
            // window with nothing around it.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });

            ImageView imgCoachMarks = new ImageView(host);

            imgCoachMarks.setImageResource(icon);
            // Only tapping the image dismisses the dialog and then runs the deferred action for
            // the wishlist or similar key; other ways of closing it do not run the action.
            imgCoachMarks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (tabtype.equalsIgnoreCase("wishlit icon coach marks")) {
                        mMoreProduct.onClickMoreProduct(restaurant.getMongoId());
                    }
                    if (tabtype.equalsIgnoreCase("similar coach marks")) {
                        Map<String, String> eventData = new HashMap<String, String>();
                        eventData.put("mongoID", restaurant.getMongoId());
                        eventData.put("ProductTitle", restaurant.getProductName());
                        eventData.put("BrandName", restaurant.getBrandName());
                        eventData.put("ProductURL", restaurant.getProductImgUrl());
                        FlurryAgent.logEvent("Event_Similar_Search", eventData, true);
                        /*on click of similar Product icon */
                        Intent intentSimilarProduct = new Intent(host, ActivitySimilarProducts.class);
                        intentSimilarProduct.putExtra("shared_element_url", restaurant.getProductImgUrl());
                        intentSimilarProduct.putExtra("_parce_product", restaurant);
                        intentSimilarProduct.putExtra("mongo_id", restaurant.getMongoId());
                        intentSimilarProduct.putExtra("product_name", restaurant.getProductName());
                        intentSimilarProduct.putExtra("Like_Icon_Key", restaurant.getIsLike());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // Apply activity transition
                            // shared element to transition: the product image
                            Pair<View, String> pair1 = new Pair<>((View) holder.getImageView(), host.getString(R.string.product_transition_name));
                            // Setup the transition to start activity
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(host, pair1);
                            host.startActivity(intentSimilarProduct, options.toBundle());
                        } else {
                            // Start the activity without the fancy shared element image transition
                            host.startActivity(intentSimilarProduct);
                        }
                    }
                }
            });
            // FIT_XY stretches the image to the full match-parent size of the dialog content,
            // ignoring its aspect ratio.
            imgCoachMarks.setScaleType(ImageView.ScaleType.FIT_XY);

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            dialog.addContentView(imgCoachMarks, lp);
            dialog.show();
            // The flag is written as false as soon as the dialog shows, so each coach mark appears
            // once per preferences file; commit writes it synchronously, so the next tap already
            // reads the new value.
            prefs.edit().putBoolean(tabtype, false).commit();
        }
    }

}
