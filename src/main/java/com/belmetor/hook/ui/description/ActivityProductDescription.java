/*
 * Shows the detail screen for one product. onCreate reads the product, its id, name, image URL and
 * liked flag from the launching intent, then asks the injected presenter for the description. The
 * presenter's results come back as EventBus events handled by the @Subscribe methods. A successful
 * detail event fills the images, text, prices, sizes and colours, and also requests similar
 * products, whose own event fills a list capped at ten entries and a "view all" button. Likes,
 * wishlist adds and login prompts also go through the presenter and these callbacks. The static
 * mOpenBottomSheet flag decides what onActivityResult resumes after a login launched from this
 * screen returns.
 */
package com.belmetor.hook.ui.description;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ShareCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.belmetor.hook.CleverTapAnalytics;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.common.ViewAllSimilarProductModel;
import com.belmetor.hook.data.model.common.WishlistItem;
import com.belmetor.hook.data.model.dummy.DummyColorModel;
import com.belmetor.hook.data.model.dummy.SimilarProductModel;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.likeUnlike.LikeStatusModel;
import com.belmetor.hook.data.model.productDetail.ItemAttributeDetail;
import com.belmetor.hook.data.model.similarProducts.Result;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.data.model.wishList.CreateAndAddToWishListOutputModel;
import com.belmetor.hook.events.EventAddToWishList;
import com.belmetor.hook.events.EventDeactivateAct;
import com.belmetor.hook.events.EventProdDesLikeSuccess;
import com.belmetor.hook.events.EventProdDesUnlikeSuccess;
import com.belmetor.hook.events.EventProductDetail;
import com.belmetor.hook.events.EventRefreshLikes;
import com.belmetor.hook.events.EventSimilarProduct;
import com.belmetor.hook.events.EventUpdateLikeStatus;
import com.belmetor.hook.events.EventWishlistModel;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.recycleritemclicklistener.RecyclerItemClickListener;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.customviews.ProductColorView;
import com.belmetor.hook.ui.description.descriptionPager.AdapterDescriptionPager;
import com.belmetor.hook.ui.editWishList.EditWishlistActivity;
import com.belmetor.hook.ui.landingscreen.collections.ActivityCollections;
import com.belmetor.hook.ui.landingscreen.list.WishlistAdapter;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;
import com.belmetor.hook.ui.productDetail.ActivityViewAllSimilarProducts;
import com.belmetor.hook.ui.productDetail.ProductDetailsAdapter;
import com.belmetor.hook.utils.Constants;
import com.belmetor.hook.utils.Utilities;
import com.shamanland.fonticon.FontIconView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import unnamed.ProductLikeCallback;

/**
 * Implements the wishlist sheet callbacks (create, add, open) and the like callbacks (callLikeApi,
 * changeLikeIcon, openLoginPop, openWishList). It registers with the default EventBus in onCreate
 * and onResume, and unregisters in onPause and onDestroy.
 */
public class ActivityProductDescription extends BaseActivity implements WishlistAdapter.WishlistListener, ProductLikeCallback {

    /**
     * Request code used when starting EditWishlistActivity. onActivityResult also requires the
     * result code to equal this same value, 1, before it treats the result as a created wishlist.
     */
    private final int CREATE_ADD_WISHLIST_REQUESTCODE = 1;
    /**
     * Request code for every login or sign-up screen started from the login popup.
     * onActivityResult acts on it only together with RESULT_OK.
     */
    public static final int MID_LOGIN_CALL = 10002;
    /**
     * Pending action to resume after a successful login: 0 means open the wishlist sheet (set in
     * onWishListClick), 1 means toggle the like (set in likeClick). Because the field is static, a
     * value set on one instance of this activity is seen by every other instance.
     */
    private static int mOpenBottomSheet;
    @BindView(R.id.sale_label)
    ImageButton saleLabel;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.similar_product_head_subtitle)
    TextView similarproductsubtitle;
    @BindView(R.id.similar_product_head_subtitlee)
    TextView similarproductsubtitlee;
    @BindView(R.id.rv_matching)
    RecyclerView mRecyclerView;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.bottomview)
    View bottomview;
    @BindView(R.id.descrption_head)
    TextView descriptionHeader;
    @BindView(R.id.color_head)
    TextView colorHead;
    @BindView(R.id.Horizontal_progress)
    ProgressBar pb;
    @BindView(R.id.color_layout)
    LinearLayout mColorLayout;
    @BindView(R.id.size_layout)
    LinearLayout mSizeLayout;
    @BindView(R.id.tootbar_center_text)
    TextView mToolbarText;
    /**
     * Injected in onCreate by getActivityComponent().inject, which must run before attachView and
     * before any call on the presenter. Every request for detail, similar products, likes and
     * wishlists goes through it.
     */
    @Inject
    ProductDescriptionPresenter mProductDescriptionPresenter;
    @BindView(R.id.product_name)
    TextView mProductName;
    @BindView(R.id.seller_name)
    TextView mSellerName;
    @BindView(R.id.description)
    TextView mProductDesc;
    @BindView(R.id.product_price_button)
    Button mProductPriceButton;
    @BindView(R.id.recycler_view)
    RecyclerView mSimilarRecyclerView;
    @BindView(R.id.product_price)
    TextView productprice;
    @BindView(R.id.discountPrice)
    TextView discountPrice;
    @BindView(R.id.product_host)
    TextView producthost;
    @BindView(R.id.gif_progress)
    RelativeLayout mRelativeLayoutProgress;
    @BindView(R.id.like_icon)
    FontIconView mLikeIcon;

    @BindView(R.id.buy_button)
    Button buy_button;

    @BindView(R.id.images_pager)
    ViewPager mViewPager;
    @BindView(R.id.selectIcon)
    ImageView mSelectIcon;
    @BindView(R.id.editIcon)
    ImageView mEditIcon;
    //CleverTap
    CleverTapAnalytics cleverTapAnalytics;
    /**
     * Adapter for the wishlist bottom sheet. openBottomSheet creates a new one each time it runs,
     * so the field is null until the first sheet opens; onActivityResult checks for that.
     */
    WishlistAdapter mAdapterWishlist;
    /**
     * Builder and dialog for the login popup. Each button listener in openLoginPop reads mDialog
     * to dismiss the popup before it starts the login screen.
     */
    MaterialDialog.Builder dialogBuilder;
    MaterialDialog mDialog;
    /**
     * Set to true after any successful like or unlike response. When the activity finishes,
     * onBackPressed uses it to decide whether to post EventRefreshLikes.
     */
    boolean needToRefreshLike = false;
    @BindView(R.id.size_head)
    TextView sizeHead;
    @BindView(R.id.similar_product_head)
    TextView similarProductHeader;
    /**
     * Holds the retry view that showErrorView inflates when the detail request fails. The retry
     * button empties and hides it again.
     */
    @BindView(R.id.errorview)
    RelativeLayout mContainerErrorView;
    /**
     * Holds the message that showSizeErrorView inflates when a size attribute yields no sizes.
     */
    @BindView(R.id.sizeerrorview)
    RelativeLayout mContainerSizeErrorView;
    /**
     * Assigned in onCreate. The toasts and the item-touch listener of the similar list use it.
     */
    private Context mContext;
    /**
     * Set only by openBottomSheet and cleared by the sheet's dismiss listener. Code that dismisses
     * the sheet therefore checks it for null first.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private int similarProductsize;
    /**
     * Colour entries with duplicates removed, built by setColorList. The detail handler builds
     * colour views only while this list is empty, and onBackPressed clears it.
     */
    private List<DummyColorModel> mColorList = new ArrayList<>();
    /**
     * Row models for the horizontal similar-products list. setSimilarProductAdapter appends to
     * this list and never clears it.
     */
    private List<SimilarProductModel> mSimilarProductList = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Product id taken from the "Mongo_Id" extra. It keys the detail, similar-products, like and
     * wishlist requests. onBackPressed resets it to "".
     */
    private String mCurrentMongoId = "";
    private String mCurrentProductName = "";
    private String mProductImgUrl = "";
    /**
     * Like state. It starts from the "Like_Icon_Key" extra, is forced to true when the detail
     * response reports the product as liked, and then flips with each like or unlike.
     */
    private Boolean mIsLiked = false;
    private String mFragmentName;
    /**
     * Items shown in mRecyclerView. setAdaptorData replaces the list with a new one each time it
     * runs, holding at most ten Product copies.
     */
    private List<Object> mProductItemList = new ArrayList<>();
    /**
     * Parcelable from the "_parce_product" extra. It stays null when the extra is absent. The
     * share action and the view-all action read it.
     */
    private Product mProduct;
    /**
     * Recycler inside the wishlist sheet, bound in openBottomSheet. The wishlist event handler
     * sets its adapter.
     */
    private RecyclerView mWishListRecyclerView;
    /**
     * Reused across wishlist events: each successful response clears it and refills it before
     * handing it to the sheet adapter.
     */
    private List<WishlistItem> mWishList = new ArrayList<>();
    /**
     * Item URL from the detail response. The buy action and the share text use it.
     */
    private String mProductBuyUrl;
    /**
     * Collects every similar product delivered by similar-products events. setAdaptorData shows
     * only the first ten, and the view-all action passes the whole list through the
     * ViewAllSimilarProductModel singleton.
     */
    private List<Product> mSimilarProductsList = new ArrayList<>();
    /**
     * Single-id list built by likeClick. onActivityResult reuses it to send the like or unlike
     * once a login succeeds.
     */
    private List<String> mongo;
    private ProductDetailsAdapter mProductDetailsAdapter;
    private SimilarProductAdapter mSimilarProductAdapter;
    /**
     * These sheet views are assigned only in openBottomSheet. The wishlist event and error
     * handlers write to them, so they rely on a sheet having been built first.
     */
    RelativeLayout progressDialog;
    TextView mWishListHeader;
    RelativeLayout mWishListErrorView;
    /**
     * Last similar-products result received. onEvent(EventSimilarProduct) copies its products into
     * mSimilarProductsList.
     */
    private Result localProductdata;

    /**
     * Sends the in-process broadcast action "CALL_WISHLIST_API" with isWishListApiEnabled set to
     * true. LocalBroadcastManager delivers it only to receivers registered in this app. It is sent
     * after a successful add to a wishlist and after a new wishlist comes back from
     * EditWishlistActivity.
     */
    private void broadCastMakeWishListApiCall() {
        Intent intent = new Intent();
        intent.putExtra("isWishListApiEnabled", true);
        intent.setAction("CALL_WISHLIST_API");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Gives mSimilarRecyclerView a horizontal LinearLayoutManager. That list receives its adapter
     * in setSimilarProductAdapter.
     */
    private void initRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSimilarRecyclerView.setLayoutManager(mLinearLayoutManager);
    }

    /**
     * Creates a new LinearLayoutManager, vertical by default, and a new ProductDetailsAdapter over
     * the current mProductItemList. Because setAdaptorData replaces that list before calling this
     * method, the recycler is rebound from scratch after every similar-products event. It also
     * overwrites the mLinearLayoutManager field that initRecyclerView sets.
     */
    private void initiateRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mProductDetailsAdapter = new ProductDetailsAdapter(ActivityProductDescription.this, mProductItemList);
        mRecyclerView.setAdapter(mProductDetailsAdapter);
    }

    /**
     * Copies at most ten similar products into mProductItemList. For example, with 25 products the
     * first ten are copied and the subtitle set by the event handler ("Showing 10 of 25") stays.
     * With 4 products the subtitle becomes "showing 4 of 4", the second subtitle, the view-all
     * button and the bottom view are hidden, and all 4 are copied. With none, the recycler is
     * bound to an empty list.
     */
    private void setAdaptorData() {
        // A new list instance rather than a cleared one, so the old adapter keeps its old items
        // until initiateRecyclerView installs a new adapter.
        mProductItemList = new ArrayList<>();
        if (mSimilarProductsList.size() != 0) {
            if (mSimilarProductsList.size() > 10) {
                for (int i = 0; i < 10; i++) {
                    // Builds a new Product from eight values of the source product instead of
                    // adding the original object.
                    mProductItemList.add(new Product(mSimilarProductsList.get(i).getDiscountPercentage(), mSimilarProductsList.get(i).getProductName(), mSimilarProductsList.get(i).getActualPrice(),
                            mSimilarProductsList.get(i).getDiscountPrice(), mSimilarProductsList.get(i).getProductImgUrl(),
                            mSimilarProductsList.get(i).getHostName(), mSimilarProductsList.get(i).getProductUrl(), mSimilarProductsList.get(i).getMongoId()));
                }
            } else {
                // Shown only when the whole list fits, so both numbers are the list size.
                similarproductsubtitle.setText(Html.fromHtml("showing <font color='#000000'><b>" + mSimilarProductsList.size() +
                        " of " + mSimilarProductsList.size() + "</b></font>"));
                similarproductsubtitlee.setVisibility(View.GONE);
                mProductPriceButton.setVisibility(View.GONE);
                bottomview.setVisibility(View.GONE);
                for (int i = 0; i < mSimilarProductsList.size(); i++) {
                    mProductItemList.add(new Product(mSimilarProductsList.get(i).getDiscountPercentage(), mSimilarProductsList.get(i).getProductName(), mSimilarProductsList.get(i).getActualPrice(),
                            mSimilarProductsList.get(i).getDiscountPrice(), mSimilarProductsList.get(i).getProductImgUrl(),
                            mSimilarProductsList.get(i).getHostName(), mSimilarProductsList.get(i).getProductUrl(), mSimilarProductsList.get(i).getMongoId()));
                }
            }
        }


        if (mProductItemList.size() == 0) {
            mProductItemList.clear();
        }
        initiateRecyclerView();
    }

    /**
     * For each colour entry, copies its inner string list into rgbList, wraps it in a
     * DummyColorModel and adds it only if the list does not already contain an equal model.
     * Whether duplicates are caught therefore depends on DummyColorModel's equals. It then adds
     * one ProductColorView per colour to mColorLayout, tagged with its index in mColorList.
     */
    private void setColorList(ItemAttributeDetail mColorData) {
        List<String> rgbList;
        // A null or empty attribute list leaves both mColorList and the colour layout unchanged.
        if (mColorData.getAttributeValue() != null && mColorData.getAttributeValue().size() != 0) {
            mColorList = new ArrayList<>();
            for (int i = 0; i < mColorData.getAttributeValue().size(); i++) {
                rgbList = new ArrayList<>();
                for (int j = 0; j < mColorData.getAttributeValue().get(i).getAttributeValue().size(); j++) {
                    rgbList.add(mColorData.getAttributeValue().get(i).getAttributeValue().get(j));
                }
                if (!mColorList.contains(new DummyColorModel(rgbList))) {
                    mColorList.add(new DummyColorModel(rgbList));
                }
            }

            // A single 36sdp-square LayoutParams object is shared by every colour view. The loop
            // sets the same 7sdp left, top and right margins on it each time.
            LinearLayout.LayoutParams itemColorParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._36sdp), (int) getResources().getDimension(R.dimen._36sdp));
            for (int i = 0; i < mColorList.size(); i++) {
                itemColorParams.setMargins((int) getResources().getDimension(R.dimen._7sdp), (int) getResources().getDimension(R.dimen._7sdp), (int) getResources().getDimension(R.dimen._7sdp), 0);
                ProductColorView productColorView = new ProductColorView(this);
                productColorView.setLayout(mColorList.get(i).getmColorCodeList());
                productColorView.getmItemColorLayout().setTag(i);
                productColorView.setLayoutParams(itemColorParams);
                mColorLayout.addView(productColorView);
            }
        }
    }

    /**
     * Builds mImageList from the image URLs and binds the pager and its dot indicator. A URL
     * containing "%20" has every "%20" removed and is trimmed, so "a%20b.jpg" becomes "ab.jpg". A
     * URL that also contains the host string checked below is kept unchanged.
     */
    private void setImagePager(List<String> screenShotList) {
        TabLayout tabLayout = findViewById(R.id.desc_indicator);
        // Clearing first keeps a repeated detail event from appending the same URLs twice.
        mImageList.clear();
        for (int i = 0; i < screenShotList.size(); i++) {
            if (screenShotList.get(i).indexOf("%20") == -1 || screenShotList.get(i).contains("lp.hm.com")) {
                mImageList.add(screenShotList.get(i));
            } else {
                String localImgUrl = screenShotList.get(i).replace("%20", "").trim();
                mImageList.add(localImgUrl);
            }
        }
        // The pager adapter receives both the image count and the list. It uses the fragment
        // manager returned by getFragmentManager().
        AdapterDescriptionPager mAdapterDescriptionPager = new AdapterDescriptionPager(getFragmentManager(), this, mImageList.size(), mImageList);
        mViewPager.setAdapter(mAdapterDescriptionPager);
        // The true argument lets the TabLayout rebuild its tabs when the pager adapter's data
        // changes.
        tabLayout.setupWithViewPager(mViewPager, true);
    }

    /**
     * Maps each product to a SimilarProductModel with name, brand, price and image. The price is
     * the intValue of getActualPrice, so a fractional price such as 19.99 is shown as "19". The
     * models are appended to mSimilarProductList, an adapter is set, and a touch listener is added
     * that opens a tapped item. An empty list changes nothing.
     */
    private void setSimilarProductAdapter(final List<Product> similarProductsDetails) {
        if (similarProductsDetails.size() != 0) {
            for (int i = 0; i < similarProductsDetails.size(); i++) {
                SimilarProductModel similarProductModel = new SimilarProductModel();
                similarProductModel.setmProductName(similarProductsDetails.get(i).getProductName());
                similarProductModel.setmProductBrand(similarProductsDetails.get(i).getBrandName());
                similarProductModel.setmPrice(String.valueOf(similarProductsDetails.get(i).getActualPrice().intValue()));
                similarProductModel.setmProductImage(similarProductsDetails.get(i).getProductImgUrl());

                mSimilarProductList.add(similarProductModel);

            }

            mSimilarProductAdapter = new SimilarProductAdapter(mSimilarProductList, this);
            mSimilarRecyclerView.setAdapter(mSimilarProductAdapter);
            mSimilarRecyclerView.addOnItemTouchListener(
                    new RecyclerItemClickListener(mContext, mSimilarRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Opens another instance of this same activity for the tapped product.
                            // It passes the five extras that onCreate reads, taken from the
                            // captured list at the tapped position.
                            final Intent intent = new Intent(ActivityProductDescription.this, ActivityProductDescription.class);
                            intent.putExtra("_parce_product", similarProductsDetails.get(position));
                            intent.putExtra("Mongo_Id", similarProductsDetails.get(position).getMongoId());
                            intent.putExtra("product_name", similarProductsDetails.get(position).getProductName());
                            intent.putExtra("shared_element_url", similarProductsDetails.get(position).getProductImgUrl());
                            intent.putExtra("Like_Icon_Key", similarProductsDetails.get(position).getIsLike());
                            startActivity(intent);
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    })
            );

        }
    }

    /**
     * Appends every product of a non-null, non-empty list to mSimilarProductsList. Null or empty
     * input is ignored.
     */
    private void setSimilarProductList(List<Product> similarProductLists) {
        if (similarProductLists != null && similarProductLists.size() > 0) {
            for (int i = 0; i < similarProductLists.size(); i++) {
                mSimilarProductsList.add(similarProductLists.get(i));
            }
        }
    }

    /**
     * Reads only the first entry of the attribute values and keeps its size strings in first-seen
     * order, with duplicates removed. It then inflates one styled text view per size into
     * mSizeLayout. The error message appears only when that first inner list is empty.
     */
    private void setSizeList(ItemAttributeDetail mSizeData) {
        if (mSizeData.getAttributeValue() != null && mSizeData.getAttributeValue().size() != 0) {
            mSizeList = new ArrayList<>();
            for (int i = 0; i < mSizeData.getAttributeValue().get(0).getAttributeValue().size(); i++) {
                if (!mSizeList.contains(mSizeData.getAttributeValue().get(0).getAttributeValue().get(i))) {
                    mSizeList.add(mSizeData.getAttributeValue().get(0).getAttributeValue().get(i));
                }
            }

            // One LayoutParams object is shared by every size view and receives a 7sdp top margin
            // and a 15sdp right margin on each pass.
            LinearLayout.LayoutParams itemSizeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (mSizeList.size() == 0){
                showSizeErrorView("Size not available, check later may be?");
            }else {
                for (int i = 0; i < mSizeList.size(); i++) {
                    itemSizeParams.setMargins(0, (int) getResources().getDimension(R.dimen._7sdp), (int) getResources().getDimension(R.dimen._15sdp), 0);
                    LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflated with attachToRoot false, so the view is not added automatically;
                    // addView below attaches the text view explicitly.
                    View view = inflator.inflate(R.layout.size_layout_container, mSizeLayout, false);
                    TextView pr = view.findViewById(R.id.size_layout_text_view);
                    // The typeface is created from the bundled font asset once per size entry.
                    pr.setTypeface(Typeface.createFromAsset(getAssets(),
                            "Futura-Boo.otf"));
                    pr.setTag(i);
                    pr.setText(mSizeList.get(i));
                    pr.setLayoutParams(itemSizeParams);
                    // The tag set above is the size's index in mSizeList.
                    mSizeLayout.addView(pr);
                }
            }
        }
    }

    /**
     * Inflates the generic error layout with the image and message from the ErrorModel. Retry
     * removes the view, shows the progress overlay and requests the description again for
     * mCurrentMongoId; the outcome arrives through onEvent(EventProductDetail) as before.
     */
    private void showErrorView(final ErrorModel model) {
        View view = getLayoutInflater().inflate(R.layout.error_layout, null, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_error_image);
        Button button = (Button) view.findViewById(R.id.btn_action);
        TextView textView = (TextView) view.findViewById(R.id.tv_text);

        imageView.setImageResource(model.getResourceId());
        textView.setText(model.getMessage());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContainerErrorView.removeAllViews();
                mContainerErrorView.setVisibility(View.GONE);
                mRelativeLayoutProgress.setVisibility(View.VISIBLE);
                mProductDescriptionPresenter.getProductDescription(mCurrentMongoId);
            }
        });
        mContainerErrorView.addView(view);
        mContainerErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * Inflates the no-product layout with the error icon glyph and the given message. Its button
     * hides the container only when the similar-products adapter has items. With zero items the
     * tap does nothing.
     */
    private void showSizeErrorView(String errorMessage) {
        View view = getLayoutInflater().inflate(R.layout.error_no_product_found, null, false);
        FontIconView imageView = (FontIconView) view.findViewById(R.id.error_image);
        Button button = (Button) view.findViewById(R.id.btn_action);
        TextView textView = (TextView) view.findViewById(R.id.tv_text);

        imageView.setText(getResources().getString(R.string.error_icon));
        textView.setText(errorMessage);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSimilarProductAdapter.getItemCount() == 0) {

                } else {
                    mContainerSizeErrorView.removeAllViews();
                    mContainerSizeErrorView.setVisibility(View.GONE);
                }
            }
        });
        mContainerSizeErrorView.addView(view);
        mContainerSizeErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * The same error layout as showErrorView, but placed inside the wishlist sheet. Retry requests
     * the wishlists again with argument 0, the same call openBottomSheet makes.
     */
    private void showWishListError(final ErrorModel model) {
        View view = getLayoutInflater().inflate(R.layout.error_layout, null, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_error_image);
        Button button = (Button) view.findViewById(R.id.btn_action);
        TextView textView = (TextView) view.findViewById(R.id.tv_text);

        imageView.setImageResource(model.getResourceId());
        textView.setText(model.getMessage());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWishListErrorView.removeAllViews();
                mWishListErrorView.setVisibility(View.GONE);
                mProductDescriptionPresenter.getWishList(0);
            }
        });

        // A message equal to "No wishlists found.", ignoring case, hides the retry button, because
        // retrying would return the same empty answer.
        if (model.getMessage().equalsIgnoreCase("No wishlists found.")) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
        }

        mWishListErrorView.addView(view);
        mWishListErrorView.setVisibility(View.VISIBLE);
        // The header is hidden alongside the error, and onEvent(EventWishlistModel) shows it again
        // on a non-empty result.
        mWishListHeader.setVisibility(View.GONE);
    }

    /**
     * The sheet, if still open, is dismissed on both error and success; its dismiss listener sets
     * mBottomSheetDialog to null.
     */
    @Subscribe
    public void OnEvent(EventAddToWishList event) {
        // An error shows its message in a short toast. A success whose result is non-null shows
        // the response message in a long toast and broadcasts so other screens refetch their
        // wishlists.
        if (event.isError) {
            Toast.makeText(mContext, event.getmError().getMessage(), Toast.LENGTH_SHORT).show();

        } else {
            // A success with a null result shows no toast and sends no broadcast.
            if (event.mResponse.getResult() != null) {
                Toast.makeText(mContext, event.getmResponse().getMessage(), Toast.LENGTH_LONG).show();
                broadCastMakeWishListApiCall();
            }
        }
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
    }


    @Subscribe
    public void OnEvent(EventProdDesLikeSuccess eventProdDesSuccess) {
        // An error reverts the heart and flag to "not liked", undoing the immediate flip that
        // changeLikeIcon or onActivityResult made. A success with a non-null result confirms the
        // filled heart, marks likes as needing a refresh, and posts the new status through
        // updateMongoList.
        if (eventProdDesSuccess.isError) {
            mLikeIcon.setText(R.string.icon_heart_empty);
            mIsLiked = false;
        } else {
            if (eventProdDesSuccess.response != null) {
                if (eventProdDesSuccess.response.getResult() != null) {
                    mLikeIcon.setText(R.string.icon_heart_filled);
                    mLikeIcon.setTextColor(getResources().getColor(R.color.heart_color));
                    needToRefreshLike = true;
                    updateMongoList(true);
                }
            }
        }
    }

    @Subscribe
    public void OnEvent(EventProdDesUnlikeSuccess eventProdDesUnSuccess) {
        // Mirror of the like handler. An error restores the filled heart and sets the flag to
        // true. A success posts a "not liked" status for mCurrentMongoId, which is what
        // updateMongoList(false) would post.
        if (eventProdDesUnSuccess.isError) {
            mLikeIcon.setText(R.string.icon_heart_filled);
            mLikeIcon.setTextColor(getResources().getColor(R.color.heart_color));
            mIsLiked = true;
        } else {
            if (eventProdDesUnSuccess.response != null) {
                if (eventProdDesUnSuccess.response.getResult() != null) {
                    mLikeIcon.setText(R.string.icon_heart_empty);
                    mLikeIcon.setTextColor(Utilities.getColor(this,R.color.black));
                    needToRefreshLike = true;
                    List<LikeStatusModel> likeStatusModels = new ArrayList<>();
                    likeStatusModels.add(new LikeStatusModel(mCurrentMongoId, false));
                    EventBus.getDefault().post(new EventUpdateLikeStatus(likeStatusModels));
                }
            }
        }
    }

    @Subscribe
    public void OnEvent(EventWishlistModel eventWishListModel) {
        // An error shows the sheet's error view. A non-empty result shows the header, hides the
        // sheet's progress view, rebuilds mWishList and sets the adapter on the sheet recycler. A
        // null or empty result changes nothing.
        if (eventWishListModel.isError) {
            showWishListError(eventWishListModel.mError);
        } else {
            if (eventWishListModel.mResponse.getResult() != null) {
                if (eventWishListModel.mResponse.getResult().size() > 0) {
                    mWishListHeader.setVisibility(View.VISIBLE);
                    progressDialog.setVisibility(View.GONE);
                    mWishList.clear();
                    for (int i = 0; i < eventWishListModel.mResponse.getResult().size(); i++) {
                        WishlistItem wishlistItem = new WishlistItem();
                        wishlistItem.setName(eventWishListModel.mResponse.getResult().get(i).getName());
                        wishlistItem.setDescription(eventWishListModel.mResponse.getResult().get(i).getDescription());
                        // The id is converted to a string only when present, so an entry without
                        // an id keeps WishlistItem's default.
                        if (eventWishListModel.mResponse.getResult().get(i).getId() != null) {
                            wishlistItem.setId(eventWishListModel.mResponse.getResult().get(i).getId().toString());
                        }
                        wishlistItem.setImages(eventWishListModel.mResponse.getResult().get(i).getImages());
                        mWishList.add(wishlistItem);
                    }
                    mAdapterWishlist.setItems(mWishList);
                    mWishListRecyclerView.setAdapter(mAdapterWishlist);
                }

            }
        }
    }

    /**
     * Reports the buy tap to the presenter and the analytics tracker, then opens
     * ActivityCollections with the item URL in the "buyurl" extra.
     */
    @OnClick(R.id.buy_button)
    void OpenProductPage() {
        mProductDescriptionPresenter.BuyClicked(mCurrentMongoId);
        cleverTapAnalytics.fireEvent("Event_Buy_Product_Clicked", "", "");

        Intent buyIntent = new Intent(getApplicationContext(), ActivityCollections.class);
        // Uri.parse followed by toString passes the URL string through unchanged.
        buyIntent.putExtra("buyurl", Uri.parse(mProductBuyUrl).toString());
        startActivity(buyIntent);
    }

    @Override
    public void callLikeApi(Product mProduct, Boolean mIsLiked) {
        List<String> likeList = new ArrayList<>();
        if (mProduct!=null){
            likeList.add(mProduct.getMongoId());
        }else {
            likeList.add(mCurrentMongoId);
        }
        this.mIsLiked = mIsLiked;
        if (mIsLiked) {
            mProductDescriptionPresenter.likeApiCall(new LikeInputModel(likeList));
        } else {
            mProductDescriptionPresenter.unLikeApiCall(new LikeInputModel(likeList));
        }
    }

    @Override
    public void changeLikeIcon(Product mProduct) {
        if (mIsLiked) {
            mIsLiked = false;
            mLikeIcon.setText(R.string.icon_heart_empty);
            mLikeIcon.setTextColor(Utilities.getColor(this,R.color.black));
        } else {
            mIsLiked = true;
            mLikeIcon.setText(R.string.icon_heart_filled);
            mLikeIcon.setTextColor(getResources().getColor(R.color.heart_color));
        }
        updateMongoList(mIsLiked);
    }

    @OnClick(R.id.like_icon)
    public void likeClick() {
        mOpenBottomSheet = 1;
        mongo = new ArrayList<>();
        mongo.add(mCurrentMongoId);
        mProductDescriptionPresenter.likeProductApiCall(mProduct,!mIsLiked);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == MID_LOGIN_CALL && resultCode == RESULT_OK) {
            if (mOpenBottomSheet == 0) {
                openBottomSheet();
            } else {
                if (!mIsLiked) {
                    mProductDescriptionPresenter.likeApiCall(new LikeInputModel(mongo));
                    mIsLiked = true;
                    mLikeIcon.setText(R.string.icon_heart_filled);
                    mLikeIcon.setTextColor(getResources().getColor(R.color.heart_color));
                } else {
                    mProductDescriptionPresenter.unLikeApiCall(new LikeInputModel(mongo));
                    mIsLiked = false;
                    mLikeIcon.setText(R.string.icon_heart_empty);
                    mLikeIcon.setTextColor(Utilities.getColor(this,R.color.black));
                }
            }
        }

        // The new wishlist is appended at the end of the sheet's adapter, if the sheet still
        // exists.
        if (requestCode == CREATE_ADD_WISHLIST_REQUESTCODE && resultCode == CREATE_ADD_WISHLIST_REQUESTCODE) {
            // The toast appears whenever the codes match, even if no extras came back.
            Toast.makeText(this, "WishList created successfully", Toast.LENGTH_LONG).show();
            if (data != null && data.getExtras() != null) {
                // The created wishlist's images are copied into a new list, and its id is
                // converted to a string, before the item is added to the sheet.
                CreateAndAddToWishListOutputModel createAndAddToWishListOutputModel = data.getExtras().getParcelable("Create_Add_WishList_Model");
                WishlistItem wishlistItem = new WishlistItem();
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < createAndAddToWishListOutputModel.getResult().getImages().size(); i++) {
                    stringList.add(createAndAddToWishListOutputModel.getResult().getImages().get(i));
                }
                wishlistItem.setName(createAndAddToWishListOutputModel.getResult().getName());
                wishlistItem.setImages(stringList);
                wishlistItem.setId(createAndAddToWishListOutputModel.getResult().getId().toString());
                // Null when no sheet has been opened in this instance, in which case only the
                // broadcast informs other screens.
                if (mAdapterWishlist != null)
                    mAdapterWishlist.addItemsAtPosition(wishlistItem, mAdapterWishlist.getWishList().size());
                broadCastMakeWishListApiCall();
            }
            if (mBottomSheetDialog != null)
                mBottomSheetDialog.dismiss();
        }
        // The base class sees every result after this method has handled its own cases.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAddToWishList(String id) {
        AddItemToWishListInputModel addItemToWishListInputModel = new AddItemToWishListInputModel();
        List<String> stringList = new ArrayList<>();
        stringList.add(mCurrentMongoId);
        addItemToWishListInputModel.setWishlistId(id);
        addItemToWishListInputModel.setMongoId(stringList);
        mProductDescriptionPresenter.addToWishList(addItemToWishListInputModel);

    }

    @OnClick(R.id.iv_back)
    void onBackButtonClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (mSizeList != null)
            mSizeList.clear();
        if (mColorList != null)
            mColorList.clear();
        // The extras can set the id to null, so the check guards that case before the reset.
        if (mCurrentMongoId != null)
            mCurrentMongoId = "";

        if ((getFragmentManager().getBackStackEntryCount() > 1)) {
            getFragmentManager().popBackStack();
        } else {
            if (needToRefreshLike)
                EventBus.getDefault().post(new EventRefreshLikes(mIsLiked, true));
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        LayoutInflater.from(this).inflate(R.layout.activity_description, frameLayout);
        ButterKnife.bind(this);
        init();
        mProductDescriptionPresenter.attachView(this);
        cleverTapAnalytics = CleverTapAnalytics.getInstance(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("_parce_product")) {
                // Each extra is read only when present. Otherwise the field keeps its initializer
                // value: null, "" or false.
                mProduct = (Product) getIntent().getParcelableExtra("_parce_product");
            }
            if (getIntent().getExtras().containsKey("Mongo_Id")) {
                mCurrentMongoId = getIntent().getExtras().getString("Mongo_Id");
            }
            if (getIntent().getExtras().containsKey("product_name")) {
                mCurrentProductName = getIntent().getExtras().getString("product_name");
            }
            if (getIntent().getExtras().containsKey("shared_element_url")) {
                mProductImgUrl = getIntent().getExtras().getString("shared_element_url");
            }
            if (getIntent().getExtras().containsKey("Like_Icon_Key")) {
                mIsLiked = getIntent().getExtras().getBoolean("Like_Icon_Key", false);
            }
        }
        showToolbar(false);
        mToolbarText.setVisibility(View.GONE);
        mSelectIcon.setImageResource(R.drawable.share_android);
        mEditIcon.setImageResource(R.drawable.add_to_wishlist);
        mContext = this;

        mProductPriceButton.setVisibility(View.GONE);

        // The "not liked" branch sets only the glyph and leaves the layout's text colour.
        if (mIsLiked) {
            mLikeIcon.setText(R.string.icon_heart_filled);
            mLikeIcon.setTextColor(getResources().getColor(R.color.heart_color));
        } else
            mLikeIcon.setText(R.string.icon_heart_empty);


        // Shows the horizontal progress bar at half height. A successful detail event hides it.
        pb.setVisibility(View.VISIBLE);
        pb.setScaleY(0.5f);
        mProductDescriptionPresenter.getProductDescription(mCurrentMongoId);
    }

    @Override
    public void onCreateClick(String s) {
        Intent createWishListIntent = new Intent(ActivityProductDescription.this, EditWishlistActivity.class);
        createWishListIntent.putExtra("Mongo_Id", mCurrentMongoId);
        createWishListIntent.putExtra("delValue", 0);
        createWishListIntent.putExtra("Create_Api", false);
        startActivityForResult(createWishListIntent, CREATE_ADD_WISHLIST_REQUESTCODE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters once the activity is destroyed; onPause has normally unregistered already.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventDeactivateAct act) {
        if (act.isError) {
            Log.e("BUY ERROR", ":" + act.isError);
        } else {
            if (act.getmResponse() != null) {
                if (act.getmResponse().getResult() != null) {
                    Log.e("BUY SUCC", ":" + act.getmResponse().getResult());
                }
            }
        }
    }

    @Subscribe
    public void onEvent(EventProductDetail productDetail) {
        mRelativeLayoutProgress.setVisibility(View.GONE);
        if (productDetail.isError) {
            showErrorView(productDetail.mError);
        } else {
            mProductDescriptionPresenter.getSimilarProducts(mCurrentMongoId);
            pb.setVisibility(View.GONE);
            mProductBuyUrl = productDetail.getmResponse().getResult().getItemDetails().getItemUrl();


            if (mProductBuyUrl != null) {
                buy_button.setVisibility(View.VISIBLE);
            }

            if (productDetail.getmResponse().getResult().getItemDetails() != null) {
                if (productDetail.getmResponse().getResult().getItemDetails().getItemImageUrl() != null) {
                    setImagePager(productDetail.getmResponse().getResult().getItemDetails().getItemImageUrl());
                }
            }
            if (productDetail.getmResponse().getResult().getItemDetails().getItemName() != null) {
                String tempProductName = productDetail.getmResponse().getResult().getItemDetails().getItemName();
                // Uppercases only the first character, so "red shirt" becomes "Red shirt".
                tempProductName = tempProductName.substring(0, 1).toUpperCase() + tempProductName.substring(1);
                mProductName.setText(tempProductName);
            }
            if (productDetail.getmResponse().getResult().getItemDetails().getBrandName() != null) {
                if (!productDetail.getmResponse().getResult().getItemDetails().getBrandName().equalsIgnoreCase("")) {
                    String tempProductName = productDetail.getmResponse().getResult().getItemDetails().getBrandName();
                    tempProductName = tempProductName.substring(0, 1).toUpperCase() + tempProductName.substring(1);
                    // The brand is capitalised the same way and formatted into the R.string.by
                    // text; an empty brand leaves the seller label unchanged.
                    mSellerName.setText(getString(R.string.by, tempProductName));
                }
            }

            if (productDetail.getmResponse().getResult().getItemDetails().getPriceDetails().getCurrentPrice() != null) {
                if (productDetail.getmResponse().getResult().getItemDetails().getPriceDetails().getCurrentPrice() > 0) {
                    // Only a positive current price is written into the R.string.price format.
                    productprice.setText(getString(R.string.price, productDetail.getmResponse().getResult().getItemDetails().getPriceDetails().getCurrentPrice()));
                }
            }


            if (productDetail.getmResponse().getResult().getItemDetails().getPriceDetails().getPriceDiscount() != null
                    && productDetail.getmResponse().getResult().getItemDetails().getPriceDetails().getPriceDiscount() > 0) {
                saleLabel.setVisibility(View.VISIBLE);
                // The crossed-out original price is rebuilt as current price plus discount. For
                // example, a current price of 40 with a discount of 10 shows 50 struck through,
                // with the sale label visible. A missing or zero discount hides the label, empties
                // the struck text and sets the current price to black.
                int disc = productDetail.getmResponse().getResult().getItemDetails().getPriceDetails().getPriceDiscount() + productDetail.getmResponse().getResult().getItemDetails().getPriceDetails().getCurrentPrice();
                discountPrice.setText(getString(R.string.price, disc));
                discountPrice.setPaintFlags(discountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            } else {
                saleLabel.setVisibility(View.GONE);
                discountPrice.setText("");
                productprice.setTextColor(Color.BLACK);
            }
            if (productDetail.getmResponse().getResult().getItemDetails().getHost() != null) {
                if (!productDetail.getmResponse().getResult().getItemDetails().getHost().equals("")) {
                    String tempName = productDetail.getmResponse().getResult().getItemDetails().getHost().getHostName();
                    producthost.setText(tempName);
                }
            }
            if (productDetail.getmResponse().getResult().getItemDetails().getProductDescription() != null) {
                if (!productDetail.getmResponse().getResult().getItemDetails().getProductDescription().trim().equalsIgnoreCase("")) {
                    // Each occurrence of the marker string becomes a newline, and then every run
                    // of newlines is removed. The net effect is that markers and line breaks are
                    // deleted and the surrounding text is joined: "a\n\nb" becomes "ab".
                    String desc = productDetail.getmResponse().getResult().getItemDetails().getProductDescription().replaceAll("HOOK007", "\n");
                    desc = desc.replaceAll("\n+", "");
                    mProductDesc.setText(desc);
                } else {
                    // A blank description hides the text, its header and the divider view4.
                    mProductDesc.setVisibility(View.GONE);
                    descriptionHeader.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                }
            }
            if (productDetail.getmResponse().getResult().getItemDetails().getPriceDetails()!= null){
                if (productDetail.getmResponse().getResult().getItemDetails().getPriceDetails().getMinPrice()!= null){
                    if (productDetail.getmResponse().getResult().getItemDetails().getHost().getHostName() != null){

                    }
                }
            }

            if (productDetail.getmResponse().getResult().getItemDetails().getItemAttributeDetails() != null) {
                // Attribute detail 1 is treated as sizes and detail 0 as colours. An empty first
                // value list hides that section's heading and divider. Otherwise views are built
                // only while the matching list is still empty, so a repeated detail event (for
                // example after a retry) does not add the views a second time.
                if (productDetail.getmResponse().getResult().getItemDetails().getItemAttributeDetails().get(1) != null) {
                    if (productDetail.getmResponse().getResult().getItemDetails().getItemAttributeDetails().get(1).getAttributeValue().get(0).getAttributeValue().size() == 0) {
                        sizeHead.setVisibility(View.GONE);
                        view2.setVisibility(View.GONE);
                    } else {
                        if (mSizeList.size() < 1)
                            setSizeList(productDetail.getmResponse().getResult().getItemDetails().getItemAttributeDetails().get(1));
                    }
                }
            }

            if (productDetail.getmResponse().getResult().getItemDetails().getItemAttributeDetails() != null) {
                if (productDetail.getmResponse().getResult().getItemDetails().getItemAttributeDetails().get(0) != null) {
                    if (productDetail.getmResponse().getResult().getItemDetails().getItemAttributeDetails().get(0).getAttributeValue().get(0).getAttributeValue().size() == 0) {
                        mColorLayout.setVisibility(View.GONE);
                        colorHead.setVisibility(View.GONE);
                        view3.setVisibility(View.GONE);
                    } else {
                        if (mColorList.size() < 1)
                            setColorList(productDetail.getmResponse().getResult().getItemDetails().getItemAttributeDetails().get(0));
                    }
                }
            }

            // The server's liked flag can only turn the heart on; false leaves the state that came
            // from the intent.
            if (productDetail.getmResponse().getResult().getItemDetails().isProductLiked()) {
                mIsLiked = true;
                mLikeIcon.setText(R.string.icon_heart_filled);
                mLikeIcon.setTextColor(getResources().getColor(R.color.heart_color));
            }
        }
    }

    @Subscribe
    public void onEvent(EventSimilarProduct event){
        // An error shows a toast. A success with no products hides the similar header, the divider
        // view3, the view-all button and the first subtitle, and shows the "no similar matches"
        // text. Otherwise every product is appended, the button is shown, and both subtitles read
        // "Showing 10 of N". setAdaptorData then rewrites the subtitle when N is 10 or fewer: 7
        // products first read "Showing 10 of 7" and then "showing 7 of 7".
        if (event.isError) {
            Toast.makeText(this, event.mError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            localProductdata = event.mResponse.getResult();
            if (event.mResponse.getResult().getProducts().size() == 0) {
                similarProductHeader.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                mProductPriceButton.setVisibility(View.GONE);
                similarproductsubtitle.setVisibility(View.GONE);
                similarproductsubtitlee.setText(R.string.no_similar_matches);
            } else {

                for (int i = 0; i < localProductdata.getProducts().size(); i++) {
                    mSimilarProductsList.add(localProductdata.getProducts().get(i));
                }

                mProductPriceButton.setVisibility(View.VISIBLE);
                mProductPriceButton.setText(getString(R.string.view_all_similar_matches));
                similarproductsubtitle.setText(Html.fromHtml("Showing <font color='#000000'><b>10 of " + mSimilarProductsList.size() + "</b></font>"));
                similarproductsubtitlee.setText(Html.fromHtml("Showing <font color='#000000'><b>10 of " + mSimilarProductsList.size() + "</b></font>"));

            }
            setAdaptorData();

        }
    }


    @Override
    public void onOpenWishlist(int position) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.product_price_button)
    void onProductDescClick() {

        FlurryAgent.logEvent("Event_StartingFrom_Clicked");
        myApplication.getInstance().trackEvent("Event_StartingFrom_Clicked", "StartingFrom Screen", "Track StartingFrom event");

        ViewAllSimilarProductModel.getInstance().setViewAllSimilarProducts(mSimilarProductsList);

        if (mProduct != null) {
            Intent viewAllSimilarProductsIntent = new Intent(this, ActivityViewAllSimilarProducts.class);
            viewAllSimilarProductsIntent.putExtra("_parce_product", mProduct);
            viewAllSimilarProductsIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(viewAllSimilarProductsIntent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
        } else {
            Toast.makeText(this, "Please try again later", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRelativeLayoutProgress.setVisibility(View.GONE);
    }

    @OnClick(R.id.selectIcon)
    void onSearchIconSelected() {
        myApplication.getInstance().trackEvent("Event_Product_Share", "Event_Product_Share Screen", "Track Event_Product_Share");
        cleverTapAnalytics.fireEvent("Event_Trending_Product_Share", mProduct.getProductName(), mProduct.getHostName());

        Intent intent = ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setText("Check out " + mProduct.getProductName() + " on " + mProduct.getHostName() + "\n" + mProductBuyUrl)
                .getIntent();
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @OnClick(R.id.editIcon)
    void onWishListClick() {
        mOpenBottomSheet = 0;
        mProductDescriptionPresenter.openWishList();
    }

    public void openBottomSheet() {
        // Builds a new sheet on every call. It binds the sheet views into the shared fields,
        // creates a new adapter and requests wishlists with argument 0. EventWishlistModel then
        // fills the sheet, or showWishListError reports a failure.
        mBottomSheetDialog = new BottomSheetDialog(ActivityProductDescription.this);
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_botton_sheet, null);

        mWishListErrorView = (RelativeLayout) sheetView.findViewById(R.id.wishList_errorview);
        mWishListHeader = (TextView) sheetView.findViewById(R.id.wishList_header);
        mWishListRecyclerView = (RecyclerView) sheetView.findViewById(R.id.bottom_sheet_recycler_view);
        progressDialog = (RelativeLayout) sheetView.findViewById(R.id.progress);
        mWishListRecyclerView.setHasFixedSize(true);
        mWishListRecyclerView.setLayoutManager(new LinearLayoutManager(ActivityProductDescription.this, LinearLayoutManager.HORIZONTAL, false));
        mAdapterWishlist = new WishlistAdapter(ActivityProductDescription.this, ActivityProductDescription.this);
        // The request is sent after the fields are assigned and before the sheet is shown, so a
        // response can safely land at any time.
        mProductDescriptionPresenter.getWishList(0);

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();

        // Clearing the field on dismiss lets onActivityResult and the add-to-wishlist handler know
        // there is no sheet to dismiss.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });
    }

    @Override
    public void openLoginPop(final Product mProduct, final Boolean isLocalLike) {

        dialogBuilder = new MaterialDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        final View view = inflater.inflate(R.layout.dialog_loginpopup, null);

        Button mFacebookLoginButton = view.findViewById(R.id.facebookBtn);
        mFacebookLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(ActivityProductDescription.this, ActivityLoginRegister.class);
                intent.putExtra("facebook", true);
                intent.putExtra("isLocalLike", isLocalLike);
                intent.putExtra("mid_login", true);
                // mDialog is already built and shown before any button can be tapped, so it is set
                // when these listeners run.
                mDialog.dismiss();
                startActivityForResult(intent, MID_LOGIN_CALL);
            }
        });




        Button mInstagramLoginButton = view.findViewById(R.id.instagramBtn);
        mInstagramLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(ActivityProductDescription.this, ActivityLoginRegister.class);
                intent.putExtra("instagram", true);
                intent.putExtra("isLocalLike", isLocalLike);
                intent.putExtra("mid_login", true);
                mDialog.dismiss();
                startActivityForResult(intent, MID_LOGIN_CALL);
            }
        });


        Button gmailLogin = view.findViewById(R.id.gmailBtn);
        gmailLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(ActivityProductDescription.this, ActivityLoginRegister.class);
                intent.putExtra(Constants.FRAG_GMAIL, true);
                intent.putExtra("isLocalLike", isLocalLike);
                intent.putExtra("mid_login", true);
                mDialog.dismiss();
                startActivityForResult(intent, MID_LOGIN_CALL);
            }
        });





        Button mSignupEmail = view.findViewById(R.id.emailsignupBtn);
        mSignupEmail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(ActivityProductDescription.this, ActivityLoginRegister.class);
                intent.putExtra("isLocalLike", isLocalLike);
                intent.putExtra("mid_login", true);
                intent.putExtra(Constants.isFromSignUp, true);
                mDialog.dismiss();
                startActivityForResult(intent, MID_LOGIN_CALL);
            }
        });

        TextView mSignInEmail = view.findViewById(R.id.signin);
        mSignInEmail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(ActivityProductDescription.this, ActivityLoginRegister.class);
                intent.putExtra("isLocalLike", isLocalLike);
                intent.putExtra("mid_login", true);
                intent.putExtra(Constants.isFromSignIn, true);
                mDialog.dismiss();
                startActivityForResult(intent, MID_LOGIN_CALL);
            }
        });

        TextView mForgotPassword = view.findViewById(R.id.forgotPassword);
        mForgotPassword.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(ActivityProductDescription.this, ActivityLoginRegister.class);
                intent.putExtra("forgot_password", true);
                intent.putExtra("isLocalLike", isLocalLike);
                intent.putExtra("mid_login", true);
                mDialog.dismiss();
                startActivityForResult(intent, MID_LOGIN_CALL);
            }
        });

        ImageView iv_close = view.findViewById(R.id.close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });


        // The false argument means the custom view is not wrapped in a scroll view.
        dialogBuilder.customView(view, false);
        mDialog = dialogBuilder.build();
        mDialog.show();
    }

    @Override
    public void openWishList() {
        openBottomSheet();
    }


    /**
     * Cleared and refilled by setImagePager and handed to the pager adapter.
     */
    private List<String> mImageList = new ArrayList<>();
    /**
     * Size strings with duplicates removed, replaced by setSizeList. The detail handler builds
     * size views only while this list is empty, and onBackPressed clears it.
     */
    private List<String> mSizeList = new ArrayList<>();

    /**
     * Posts one LikeStatusModel for mCurrentMongoId, with the given state, to every subscriber of
     * EventUpdateLikeStatus.
     */
    public void updateMongoList(Boolean isProductLiked) {
        List<LikeStatusModel> likeStatusModels = new ArrayList<>();
        likeStatusModels.add(new LikeStatusModel(mCurrentMongoId, isProductLiked));
        EventBus.getDefault().post(new EventUpdateLikeStatus(likeStatusModels));

    }

}
