/*
 * Shows products in a RecyclerView list by filling each ProductItemView from a Product and wiring
 * its buttons. Tapping the card opens the description screen, a long press opens a preview screen,
 * and the similar button opens similar products. The more and like buttons report to an
 * OnProductActionListener supplied by the host. The first use of each of three actions shows a
 * full-screen coach-mark image and stores a SharedPreferences flag so that image is not shown
 * again. Rebinds whose first payload is an Integer refresh only the like state, and addItems
 * appends to the list held by BaseAdapter.
 */
package com.belmetor.hook.ui.discoverTemplates.firstTemplate;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import com.belmetor.hook.ui.forceTouch.ActivityForceTouch;
import com.belmetor.hook.ui.landingscreen.list.ListAdapter;
import com.belmetor.hook.ui.similarProducts.ActivitySimilarProducts;
import com.belmetor.hook.utils.ImageLoaderHelper;
import com.belmetor.hook.utils.Utilities;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppLogger;

public class ProductListAdapter extends BaseAdapter<Product, ProductItemView> {
    private static final boolean DEFAULT_ANIMATION_ENABLED = false;
    /**
     * Set only by the Activity constructor; bind uses it to load product images.
     */
    ImageLoaderHelper imageLoaderHelper;
    Activity host;
    /**
     * Set to whatever getItems returns each time addItems runs.
     */
    List<Product> mList;
    /**
     * Receives more-product and like events from the rows. It is null when the adapter is built
     * with the Context-only constructor.
     */
    OnProductActionListener mMoreProduct;
    private String TAG = ListAdapter.class.getSimpleName();
    /**
     * Starts false and changes only through enableAnimation and disableAnimation. While it is
     * true, each full bind restarts the row's animation.
     */
    private boolean animationEnabled = false;
    /**
     * Holds the one-time coach-mark flags. Each key defaults to true, meaning not yet shown, and
     * showImage writes false.
     */
    private SharedPreferences prefs = null;
    private List<String> imgList;

    /**
     * Only this constructor sets host, the listener, prefs and the image loader, and bind and
     * every click handler use them. Rows therefore need an adapter built this way.
     */
    public ProductListAdapter(Activity host, OnProductActionListener mMoreProduct) {
        super(host);
        this.host = host;
        this.mMoreProduct = mMoreProduct;
        prefs = host.getSharedPreferences("com.belmetor.hook",
                Context.MODE_PRIVATE);
        imageLoaderHelper = new ImageLoaderHelper(host);
    }

    /**
     * Leaves host, mMoreProduct, prefs and imageLoaderHelper null.
     */
    public ProductListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ProductItemView createView(Context context, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself. parent is still
        // passed so the layout params from item_product are applied.
        return (ProductItemView) LayoutInflater.from(context)
                .inflate(R.layout.item_product, parent, false);
    }

    /**
     * Appends items one by one and notifies each insertion at the new last index. For example,
     * adding 2 products to a list of 3 notifies position 3 and then position 4. A null productList
     * throws before anything is added.
     */
    public void addItems(List<Product> productList) {
        mList = getItems();
        for (int i = 0; i < productList.size(); i++) {
            mList.add(productList.get(i));
            notifyItemInserted(mList.size() - 1);
        }


    }


    @Override
    protected void bind(final Product product, final ProductItemView view, ViewHolder<ProductItemView> holder, final int position) {
        // A null product leaves the view as it was last bound. Fields below are cleared when data
        // is missing, so a recycled view does not keep the previous row's value.
        if (product != null) {

            // A non-empty name is shown after Utilities.toCamelCase.
            if (product.getProductName() != null && !product.getProductName().equalsIgnoreCase(""))
                view.setName(Utilities.toCamelCase(product.getProductName()));
            else
                view.setName("");

            if (product.getBrandName() != null && !product.getBrandName().equalsIgnoreCase(""))
                view.setBrand("by " + product.getBrandName());
            else
                view.setBrand("");

            // The price line needs both a discount price and a non-empty host name, and is blank
            // otherwise. intValue drops the fraction, so 19.99 on host X reads "$ 19 on X".
            if (product.getDiscountPrice() != null && product.getHostName() != null && !product.getHostName().equalsIgnoreCase(""))
                view.setPrice("$ " + product.getDiscountPrice().intValue() + " on " + product.getHostName());
            else
                view.setPrice("");

            // With a null discount, the sale label is hidden.
            if (product.getDiscount() != null
                    ) {

                // Only a discount above zero shows the label; zero or a negative value hides it.
                if (product.getDiscount() > 0) {
                    view.showSaleLabel(true);
                } else {
                    view.showSaleLabel(false);
                }

            } else
                view.showSaleLabel(false);

            if (product.getIsLike()) {

                view.setLikeFlag(true);
            } else {

                view.setLikeFlag(false);
            }
            // The color is read back from the flag just stored, so the button color always matches
            // the flag.
            view.changeLikeButtonColor(view.getLikeFlag());
            // A null or empty URL shows the placeholder.
            if (product.getProductImgUrl() != null) {
                if (!product.getProductImgUrl().isEmpty()) {

                    // A non-empty URL is loaded by ImageLoaderHelper into the row's image view.
                    imageLoaderHelper.loadImageCategory(product.getProductImgUrl(), view.getImageView());

                } else
                    view.getImageView().setImageResource(R.drawable.discover_place_holder);
            } else
                view.getImageView().setImageResource(R.drawable.discover_place_holder);


            // Only full binds restart the animation; payload rebinds leave it as it is.
            if (animationEnabled) {
                view.restartAnimation();
            }

            // Listeners are replaced on every full bind, so a recycled view acts on the product
            // and position of the row it now shows.
            view.getmImageButtonSimilarProduct().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View clickedView) {
                    // On the first tap the coach mark is shown instead. Tapping the mark then
                    // opens similar products from showImage, and later taps open the screen
                    // directly.
                    if (

                            prefs.getBoolean("similar coach marks", true)) {
                        showImage(R.drawable.view_similer_coach_mark, "similar coach marks", product, view);

                    } else {

                        Map<String, String> eventParamsSimilarSearch = new HashMap<String, String>();
                        eventParamsSimilarSearch.put("mongoID", product.getMongoId());
                        eventParamsSimilarSearch.put("ProductTitle", product.getProductName());
                        eventParamsSimilarSearch.put("BrandName", product.getBrandName());
                        eventParamsSimilarSearch.put("ProductURL", product.getProductImgUrl());
                        // The third argument makes this a timed Flurry event. The same action is
                        // also tracked through the application's trackEvent.
                        FlurryAgent.logEvent("Event_Similar_Search", eventParamsSimilarSearch, true);
                        myApplication.getInstance().trackEvent("Event_Similar_Search", "Event_Similar_Search Screen", "Track Similar_Search Activity");
                        // The extras carry the whole product and, under their own keys, its id,
                        // name, image URL and like state, which the target screen reads by these
                        // names.
                        Intent intentSimilarProduct = new Intent(host, ActivitySimilarProducts.class);
                        intentSimilarProduct.putExtra("shared_element_url", product.getProductImgUrl());
                        intentSimilarProduct.putExtra("_parce_product", product);
                        intentSimilarProduct.putExtra("mongo_id", product.getMongoId());
                        intentSimilarProduct.putExtra("product_name", product.getProductName());
                        intentSimilarProduct.putExtra("Like_Icon_Key", product.getIsLike());

                        // Scene transitions need Lollipop or later. The row image is shared under
                        // product_transition_name, and older versions start the screen without it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Pair<View, String> p1 = Pair.create((View)
                                    view.getImageView(), host.getString(R.string.product_transition_name));

                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(host, p1);
                            host.startActivity(intentSimilarProduct, options.toBundle());


                        } else {
                            host.startActivity(intentSimilarProduct);
                        }

                    }


                }

            });

            view.getmImageButtonMoreProduct().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view2) {
                    // This key string must match the one showImage compares against exactly, or
                    // tapping the coach mark would not forward the action.
                    if (prefs.getBoolean("wishlit icon coach marks", true)) {
                        showImage(R.drawable.add_to_wishlist_coach_mark, "wishlit icon coach marks", product, view);
                    } else {

                        // After the coach mark has been seen, taps go straight to the listener
                        // with the product's id.
                        mMoreProduct.onClickMoreProduct(product.getMongoId());
                    }
                }
            });
            view.getCardView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    Intent intentForceTouch = new Intent(host, ActivityForceTouch.class);

                    intentForceTouch.putExtra("product_images__url", product);
                    // The card view itself is the shared element, under the name "profile".
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(host, view, "profile");

                    // startActivity with an options Bundle exists from Jelly Bean on, so older
                    // versions start without the transition.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        host.startActivity(intentForceTouch, options.toBundle());
                    } else {

                        host.startActivity(intentForceTouch);
                    }


                    // Returning true consumes the long press, so releasing the finger does not
                    // also fire the card's click listener below.
                    return true;
                }
            });

            view.getCardView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(host, ActivityProductDescription.class);
                    intent.putExtra("_parce_product", product);
                    // This intent uses "Mongo_Id", while the similar-products intent uses
                    // "mongo_id". Each key must match what its target screen reads.
                    intent.putExtra("Mongo_Id", product.getMongoId());
                    intent.putExtra("product_name", product.getProductName());

                    intent.putExtra("shared_element_url", product.getProductImgUrl());

                    intent.putExtra("Like_Icon_Key", product.getIsLike());

                    host.startActivity(intent);
                }

            });
            view.getLikeImageView().setOnClickListener(new View.OnClickListener()

            {
                @Override
                public void onClick(View clickedView) {
                    FlurryAgent.logEvent("Event_Product_Liked");
                    myApplication.getInstance().trackEvent("Event_Product_Liked", "Event_Product_Liked", "Track Event_Product_Liked");

                    // Unlike the more and similar buttons, the like coach mark does not replace
                    // the action. The mark is shown and the like toggle below still runs at once.
                    if (prefs.getBoolean("like coach marks", true)) {

                        showImage(R.drawable.likes_coach_mark, "like coach marks", product, view);
                    }
                    // The listener gets the requested new state, the opposite of the current one:
                    // a liked product reports false and an unliked one true. It also gets the
                    // position captured when the row was bound.
                    if (product.getIsLike()) {
                        mMoreProduct.onLikeIconClick(product, false, position);
                    } else {
                        mMoreProduct.onLikeIconClick(product, true, position);
                    }
                }

            });


        }

    }

    /**
     * Handles partial rebinds. A null or empty payload list, or a first element that is not an
     * Integer, falls through to a full bind. Otherwise only the like flag, the color and the like
     * listener are refreshed, and text and image keep their earlier values.
     */
    @Override
    protected void bind(final Product item, final ProductItemView view, ViewHolder<ProductItemView> holder, final int position, List<Object> payloads) {
        // An Integer payload means only the like state changed
        if (payloads != null && !payloads.isEmpty() && payloads.get(0) instanceof Integer) {
            AppLogger.log("PayLoad", payloads.toString());

            if (item.getIsLike()) {

                view.setLikeFlag(true);
            } else {

                view.setLikeFlag(false);
            }
            view.changeLikeButtonColor(view.getLikeFlag());

            // The like listener is replaced here too so it uses this item and position. This
            // version logs only to Flurry, without trackEvent.
            view.getLikeImageView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    FlurryAgent.logEvent("Event_Product_Liked");

                    if (prefs.getBoolean("like coach marks", true)) {
                        showImage(R.drawable.likes_coach_mark, "like coach marks", item, view);
                    }

                    if (item.getIsLike()) {
                        mMoreProduct.onLikeIconClick(item, false, position);
                    } else {
                        mMoreProduct.onLikeIconClick(item, true, position);
                    }

                }

            });
        } else {
            bind(item, view, holder, position);
        }
    }

    /**
     * Affects only rows bound after the call; rows already on screen are not rebound.
     */
    public void disableAnimation() {
        animationEnabled = false;
    }

    public void enableAnimation() {
        animationEnabled = true;
    }

    /**
     * Shows the image resource full screen in a title-less dialog with a transparent background,
     * but only while the key is still true. Callers check the same flag first.
     */
    public void showImage(int id, final String key, final Product item, final ProductItemView view) {
        if (prefs.getBoolean(key, true)) {
            final Dialog dialog = new Dialog(host);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });

            ImageView imageview = new ImageView(host);
            imageview.setImageResource(id);
            // Tapping the image closes the dialog and then performs the action the mark replaced,
            // chosen by key. The wishlist key calls onClickMoreProduct and the similar key opens
            // similar products. The like key needs nothing more because the like was already sent.
            imageview.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    dialog.dismiss();
                    if (key.equalsIgnoreCase("wishlit icon coach marks")) {

                        mMoreProduct.onClickMoreProduct(item.getMongoId());
                    }
                    if (key.equalsIgnoreCase("similar coach marks")) {
                        Map<String, String> eventParamsSimilarSearch = new HashMap<String, String>();
                        eventParamsSimilarSearch.put("mongoID", item.getMongoId());
                        eventParamsSimilarSearch.put("ProductTitle", item.getProductName());
                        eventParamsSimilarSearch.put("BrandName", item.getBrandName());
                        eventParamsSimilarSearch.put("ProductURL", item.getProductImgUrl());
                        FlurryAgent.logEvent("Event_Similar_Search", eventParamsSimilarSearch, true);
                        Intent intentSimilarProduct = new Intent(host, ActivitySimilarProducts.class);
                        intentSimilarProduct.putExtra("shared_element_url", item.getProductImgUrl());
                        intentSimilarProduct.putExtra("_parce_product", item);
                        intentSimilarProduct.putExtra("mongo_id", item.getMongoId());
                        intentSimilarProduct.putExtra("product_name", item.getProductName());
                        intentSimilarProduct.putExtra("Like_Icon_Key", item.getIsLike());


                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Pair<View, String> p1 = Pair.create((View)
                                    view.getImageView(), host.getString(R.string.product_transition_name));

                            ActivityOptions options = ActivityOptions
                                    .makeSceneTransitionAnimation(host, p1);
                            host.startActivity(intentSimilarProduct, options.toBundle());


                        } else {
                            host.startActivity(intentSimilarProduct);
                        }


                    }
                }
            });
            imageview.setScaleType(ImageView.ScaleType.FIT_XY);

            dialog.addContentView(imageview, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.show();
            // The flag is cleared as soon as the mark is shown, so closing the dialog without
            // tapping the image still stops it from appearing again. In that case the interrupted
            // action is not performed.
            prefs.edit().putBoolean(key, false).commit();
        }

    }

    /**
     * Implemented by the host. onLikeIconClick receives the requested like state and the row
     * position.
     */
    public interface OnProductActionListener {
        public void onClickMoreProduct(String item);

        public void onLikeIconClick(Product product, boolean isLiked, int position);

        public void onLikeIconForSectionProduct(Product product, boolean isLiked, int rowPosition, int ColumnPosition);
    }

}
