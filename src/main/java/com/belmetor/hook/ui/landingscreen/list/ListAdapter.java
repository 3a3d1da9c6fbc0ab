/*
 * Binds Product rows into ProductItemView cards and connects each card's buttons to navigation and
 * callbacks. bind fills in the name, brand, price, sale label, like state and image. It then
 * attaches click listeners that either open another activity with the product in the intent, or
 * report to the MoreProductListener given to the constructor. The first tap on the similar,
 * wishlist and like buttons goes through showImage, which shows a one-time full-screen hint and
 * records it in SharedPreferences so that later taps act directly. A bind whose first payload is
 * an Integer refreshes only the like state, so a like can be toggled without redrawing the whole
 * row.
 */
package com.belmetor.hook.ui.landingscreen.list;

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
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.ui.base.BaseAdapter;
import com.belmetor.hook.ui.customviews.ProductItemView;
import com.belmetor.hook.ui.description.ActivityProductDescription;
import com.belmetor.hook.ui.forceTouch.ActivityForceTouch;
import com.belmetor.hook.ui.similarProducts.ActivitySimilarProducts;
import com.belmetor.hook.utils.ImageLoaderHelper;
import com.belmetor.hook.utils.Utilities;

import java.util.List;

/**
 * This is the adapter for the list view
 * This class encapsulates all the operations performed to various views in the itemView
 */
public class ListAdapter extends BaseAdapter<Product, ProductItemView> {

    private static final boolean DEFAULT_ANIMATION_ENABLED = false;
    /**
     * Read on each full bind; when true, bind restarts the view's animation. Only enableAnimation
     * and disableAnimation change it.
     */
    private boolean animationEnabled = false;
    /**
     * Preferences file named after the package, opened in the constructor. It holds one boolean
     * per hint key; a missing key reads as true, meaning that hint has not been shown yet.
     */
    private SharedPreferences prefs = null;
    /**
     * Optional: the card click checks it for null before calling it, so leaving it unset is
     * allowed.
     */
    SelectedProductListener selectedProduct;
    Activity host;
    /**
     * Must be non-null, because the like and wishlist handlers call it without a null check.
     */
    MoreProductListener mMoreProduct;
    List<Product> mList;
    ImageLoaderHelper imageLoaderHelper;

    /***
     * To detect more product click
     */
    public interface MoreProductListener {
        /**
         * Receives the product's mongo id when the wishlist button is tapped, or when its hint
         * image is tapped.
         */
        public void onClickMoreProduct(String mongoId);
        /**
         * likeFlag is the requested new state (true to like, false to unlike), and position is the
         * position captured when the row was bound.
         */
        public void onLikeIconClick(Product mProduct, boolean likeFlag, int position);

    }

    /***
     * To detect Selected Product.
     */
    public interface SelectedProductListener {
        /**
         * Called on a card tap, before the description screen is opened.
         */
        public void currentSelectedProduct(Product product, int position);

    }


    /**
     * host is the context for preferences and image loading, launches every activity and owns the
     * hint dialogs, so it must be the Activity showing the list.
     */
    public ListAdapter(Activity host, MoreProductListener mMoreProduct) {
        super(host);

        this.host = host;
        this.mMoreProduct = mMoreProduct;
        prefs = host.getSharedPreferences(host.getPackageName(),
                Context.MODE_PRIVATE);
        imageLoaderHelper = new ImageLoaderHelper(host);
    }

    /**
     * Keep on adding items to the list
     * @param products
     */
    public void addItems(List<Product> products){
        // Appends the products one at a time to the list that getItems() returns and calls
        // notifyDataSetChanged after each append; a null products list throws on size().
        mList = getItems();
        for (int i = 0; i < products.size(); i++){
            mList.add(products.get(i));
            notifyDataSetChanged();
        }
    }

    /**
     * Full bind. Text, price, sale label and image are cleared when their data is missing, so a
     * recycled row does not keep the previous row's value. Click listeners are re-attached on
     * every bind so they capture this row's product and position.
     */
    @Override
    protected void bind(final Product product, final ProductItemView view, final ViewHolder<ProductItemView> holder, final int position) {

        // A null product leaves the row untouched, including any listeners from its previous bind.
        if (product != null) {

            // The equalsIgnoreCase("") check is only an emptiness test; a non-empty name is
            // re-cased by Utilities.toCamelCase before display.
            if (product.getProductName()!= null && !product.getProductName().equalsIgnoreCase("")) {
                view.setName(Utilities.toCamelCase(product.getProductName()));
            } else {
                view.setName("");
            }

            if (product.getBrandName()!= null && !product.getBrandName().equalsIgnoreCase("")) {
                view.setBrand("by " + product.getBrandName());
            } else {
                view.setBrand("");
            }

            // The price needs both a discount price and a non-empty host name. intValue drops any
            // fraction, so a price of 49.99 on host Shop displays as "$ 49 on Shop".
            if (product.getDiscountPrice()!= null && product.getHostName() != null && !product.getHostName().equalsIgnoreCase("")) {
                view.setPrice("$ " + product.getDiscountPrice().intValue() + " on " + product.getHostName());
            } else {
                view.setPrice("");
            }


            // Only a discount above zero shows the sale label; a null one hides it.
            if (product.getDiscount() != null) {

                if (product.getDiscount() > 0.0) {
                    view.showSaleLabel(true);
                } else {
                    view.showSaleLabel(false);
                }
            } else {
                view.showSaleLabel(false);
            }

            if(product.getIsLike()){
                view.setLikeFlag(true);
            }
            else {
                view.setLikeFlag(false);
            }

            // The flag is stored on the view first and then read back for the button colour, so
            // the colour and the flag cannot disagree.
            view.changeLikeButtonColor(view.getLikeFlag());

            // A null or empty URL shows the placeholder.
            if (product.getProductImgUrl() != null) {

                if (!product.getProductImgUrl().isEmpty()) {

                    // The placeholder branches below replace whatever image a recycled row was
                    // showing when this product has no URL.
                    imageLoaderHelper.loadImageCategory(product.getProductImgUrl(), view.getImageView());
                } else {
                    view.getImageView().setImageResource(R.drawable.discover_place_holder);
                }
            } else {
                view.getImageView().setImageResource(R.drawable.discover_place_holder);
            }

            if (animationEnabled) {
                view.restartAnimation();
            }


            // Similar products: the first tap shows the hint, and tapping the hint opens the
            // screen; later taps open it at once with the same extras.
            view.getmImageButtonSimilarProduct().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(prefs.getBoolean("similar coach marks", true))
                    {
                        showImage(R.drawable.view_similer_coach_mark, "similar coach marks",product, view);
                    }
                    else {
                        Intent myIntent = new Intent(host, ActivitySimilarProducts.class);
                        myIntent.putExtra("shared_element_url", product.getProductImgUrl());
                        myIntent.putExtra("_parce_product", product);
                        myIntent.putExtra("mongo_id", product.getMongoId());
                        myIntent.putExtra("product_name", product.getProductName());
                        myIntent.putExtra("Like_Icon_Key", product.getIsLike());
                        // On Lollipop and later, the product image is shared into the new screen
                        // under the product_transition_name string; older versions start it
                        // without a transition.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Pair<View, String> p1 = Pair.create((View) view.getImageView(),
                                    host.getString(R.string.product_transition_name));
                            android.app.ActivityOptions options = android.app.ActivityOptions.
                                    makeSceneTransitionAnimation((android.app.Activity) host, p1);
                            host.startActivity(myIntent, options.toBundle());
                        } else {
                            host.startActivity(myIntent);
                        }
                    }

                }
            });

            // Wishlist button: on the first tap the listener is called only after the hint is
            // tapped; on later taps onClickMoreProduct runs directly.
            view.getmImageButtonMoreProduct().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(prefs.getBoolean("wishlit icon coach marks", true))
                    {
                        showImage(R.drawable.add_to_wishlist_coach_mark, "wishlit icon coach marks", product, view);
                    }
                    else {
                        mMoreProduct.onClickMoreProduct(product.getMongoId());
                    }
                }
            });
            view.getCardView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press opens the force-touch screen with the card as the shared
                    // element named "profile". Returning true reports the long click as
                    // consumed.
                    Intent myIntent = new Intent(host, ActivityForceTouch.class);
                    myIntent.putExtra("product_images__url", product);
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(host,
                                    v,   // Starting view
                                    "profile"    // The String
                            );

                    //Start the Intent
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        host.startActivity(myIntent, options.toBundle());
                    } else {
                        host.startActivity(myIntent);
                    }
                    return true;
                }

            });
            // Notifies the selection listener, logs an analytics event, then opens the description
            // screen. The product and its id, name, image URL and like state go in as extras, with
            // the id under the key Mongo_Id rather than the mongo_id used for the similar screen.
            view.getCardView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(selectedProduct!=null) {
                        selectedProduct.currentSelectedProduct(product, position);
                    }
                    myApplication.getInstance().trackEvent("Event_Trending_Detail_View","Trending_Detail Screen","Track Trending_Detail Activity");
                    Intent iProductDescriptionScreen = new Intent(host,ActivityProductDescription.class);
                    iProductDescriptionScreen.putExtra("_parce_product", product);
                    iProductDescriptionScreen.putExtra("Mongo_Id",product.getMongoId());
                    iProductDescriptionScreen.putExtra("product_name", product.getProductName());
                    iProductDescriptionScreen.putExtra("shared_element_url", product.getProductImgUrl());
                    iProductDescriptionScreen.putExtra("Like_Icon_Key",product.getIsLike());
                    host.startActivity(iProductDescriptionScreen);
                    // Must follow startActivity so that this launch uses the two slide animations
                    // in place of the default transition.
                    host.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                }
            });

            // The like hint does not block: on the first tap the hint is shown and the toggle is
            // still sent in the same click. The listener gets the opposite of the current state,
            // so a liked product sends false.
            view.getLikeImageView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(prefs.getBoolean("like coach marks", true))
                    {
                        showImage(R.drawable.likes_coach_mark, "like coach marks",product, view);
                    }

                    if(product.getIsLike()){
                        mMoreProduct.onLikeIconClick(product,false, position);
                    }
                    else {
                        mMoreProduct.onLikeIconClick(product, true, position);
                    }
                }
            });
        }
    }

    /**
     * Partial bind. If the first payload is an Integer, only the like flag, the button colour and
     * the like listener are refreshed, and the rest of the row is kept. A null or empty payload
     * list, or any other first payload, falls back to the full bind.
     */
    @Override
    protected void bind(final Product product, final ProductItemView view, final ViewHolder<ProductItemView> holder, final int position,List<Object> payloads) {
        if (payloads == null || payloads.isEmpty() || !(payloads.get(0) instanceof Integer))
            bind(product, view, holder, position);
       else
        {
            Log.e("PayLoad", payloads.toString());
            if(product.getIsLike()){
                view.setLikeFlag(true);
            }
            else {
                view.setLikeFlag(false);
            }

            view.changeLikeButtonColor(view.getLikeFlag());
            // Re-attached so that the listener captures this call's product and position.
            view.getLikeImageView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(prefs.getBoolean("like coach marks", true))
                    {
                        showImage(R.drawable.likes_coach_mark, "like coach marks",product, view);
                    }

                    if(product.getIsLike()){
                        mMoreProduct.onLikeIconClick(product,false, position);
                    }
                    else {
                        mMoreProduct.onLikeIconClick(product, true, position);
                    }
                }
            });
        }
    }

    @Override
    protected ProductItemView createView(Context context, ViewGroup parent, int viewType) {
        // The root of item_product must be a ProductItemView or the cast throws; passing false
        // leaves attaching the view to parent to the caller.
        return (ProductItemView) LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
    }


    /**
     * Helper method to disable animations
     */
    public void disableAnimation() {
        animationEnabled = false;
    }

    /**
     * Helper method to enable animations
     */
    public void enableAnimation() {
        animationEnabled = true;
    }

    public void setSelectedProductListener(SelectedProductListener selctedProduct){
        this.selectedProduct = selctedProduct;
    }



     /**
      * Shows res as a full-screen, untitled dialog on a transparent background, at most once per
      * key: tabtype is the preference key, and nothing happens if it is already false. Tapping the
      * image dismisses the dialog and then continues the action the key names. The wishlist key
      * calls onClickMoreProduct, the similar key opens the similar screen, and the like key only
      * dismisses.
      */
     public void
     showImage(int res, String tabtype, final Product product, final ProductItemView view) {
         if(prefs.getBoolean(tabtype, true)) {
             final Dialog builder = new Dialog(host);
             builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
             builder.getWindow().setBackgroundDrawable(
                     new ColorDrawable(android.graphics.Color.TRANSPARENT));
             builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

                 @Override
                 public void onDismiss(DialogInterface dialogInterface) {
                 }
             });

             ImageView imageView = new ImageView(host);
             imageView.setImageResource(res);
             imageView.setOnClickListener(new View.OnClickListener() {

                 @Override
                 public void onClick(View v) {
                     builder.dismiss();
                     // Keys are matched ignoring case, so they must be the same strings bind
                     // passes in.
                     if (tabtype.equalsIgnoreCase("wishlit icon coach marks")) {
                         mMoreProduct.onClickMoreProduct(product.getMongoId());
                     }
                     if(tabtype.equalsIgnoreCase("similar coach marks")){
                         Intent myIntent = new Intent(host, ActivitySimilarProducts.class);
                         myIntent.putExtra("shared_element_url", product.getProductImgUrl());
                         myIntent.putExtra("_parce_product", product);
                         myIntent.putExtra("mongo_id", product.getMongoId());
                         myIntent.putExtra("product_name", product.getProductName());
                         myIntent.putExtra("Like_Icon_Key", product.getIsLike());
                         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                             Pair<View, String> p1 = Pair.create((View) view.getImageView(),
                                     host.getString(R.string.product_transition_name));
                             android.app.ActivityOptions options = android.app.ActivityOptions.
                                     makeSceneTransitionAnimation((android.app.Activity) host, p1);
                             host.startActivity(myIntent, options.toBundle());
                         } else {
                             host.startActivity(myIntent);
                         }
                     }
                 }
             });

             // FIT_XY stretches the hint to fill the dialog without keeping its aspect ratio.
             imageView.setScaleType(ImageView.ScaleType.FIT_XY);

             builder.addContentView(imageView, new RelativeLayout.LayoutParams(
                     ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

             builder.show();
             // Stored right after show, so the hint counts as seen even if the dialog is closed
             // without tapping the image; commit writes synchronously on the calling thread.
             prefs.edit().putBoolean(tabtype,false).commit(); //do not show again
         }
     }

}
