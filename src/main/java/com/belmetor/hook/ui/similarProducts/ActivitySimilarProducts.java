/*
 * Shows the products similar to one product passed in the intent, lets the user narrow or reorder
 * them, and like them or add them to a wishlist. The presenter fetches the list by mongo id, and
 * the result comes back as an EventSimilarProduct on the EventBus. That result is stored twice:
 * tempProductdata keeps every product received, and tempData is the working list that the refine
 * and sort handlers cut down or reorder before handing it to the adapter. Likes flip the grid item
 * at once and are flipped back when the like or unlike event reports an error. Wishlist actions
 * run through a bottom sheet whose views are looked up in openBottomSheet, so the wishlist event
 * handlers rely on it having run first.
 */
package com.belmetor.hook.ui.similarProducts;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.common.WishlistItem;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.similarProducts.Result;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.data.model.wishList.CreateAndAddToWishListOutputModel;
import com.belmetor.hook.events.EventAddToWishList;
import com.belmetor.hook.events.EventLikeSuccess;
import com.belmetor.hook.events.EventSimilarProduct;
import com.belmetor.hook.events.EventSnapSearchResponse;
import com.belmetor.hook.events.EventUnlikeSuccess;
import com.belmetor.hook.events.EventUpdateLikeProduct;
import com.belmetor.hook.events.EventWishlistModel;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.editWishList.EditWishlistActivity;
import com.belmetor.hook.ui.landingscreen.list.ListAdapter;
import com.belmetor.hook.ui.landingscreen.list.SpacesItemDecoration;
import com.belmetor.hook.ui.landingscreen.list.WishlistAdapter;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;
import com.belmetor.hook.ui.sortRefine.LocalFragmentSearchRefine;
import com.belmetor.hook.ui.sortRefine.LocalFragmentSortSearch;
import com.belmetor.hook.utils.Constants;
import com.belmetor.hook.utils.ImageLoaderHelper;
import com.belmetor.hook.views.CustomTextView;
import com.shamanland.fonticon.FontIconView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import unnamed.SimilarProductView;

/**
 * Acts as the grid adapter's listener for likes and "more", the wishlist adapter's listener, the
 * receiver of the refine and sort fragments' apply buttons, and the view the presenter calls back
 * through SimilarProductView.
 */
public class ActivitySimilarProducts extends BaseActivity implements ListAdapter.MoreProductListener, WishlistAdapter.WishlistListener, LocalFragmentSearchRefine.OnRefineApplyListener,
        LocalFragmentSortSearch.OnSortApplyListener, SimilarProductView {
    /**
     * Request code for the login screen; a RESULT_OK reply to it reopens the wishlist bottom
     * sheet.
     */
    public static final int MID_LOGIN_CALL = 10001;
    /**
     * Request code for the wishlist editor. onActivityResult also compares the result code against
     * this value, so a result code of 1 counts as a created wishlist.
     */
    private final int CREATE_WISHLIST_REQUESTCODE = 1;
    @BindView(R.id.image_view)
    ImageView mImageView;
    @BindView(R.id.product_name)
    TextView mTextViewProductName;
    @BindView(R.id.product_company)
    TextView mTextViewProductCompany;
    @BindView(R.id.total_item)
    TextView mTextViewTotalItem;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.errorview)
    RelativeLayout mContainerErrorView;
    @BindView(R.id.my_frame_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.refineText)
    CustomTextView refineText;
    @BindView(R.id.refineHighlighter)
    View refineHighlighter;
    @BindView(R.id.sortText)
    CustomTextView sortText;
    @BindView(R.id.sortHighlighter)
    View sortHighlighter;
    @Inject
    SimilarProductPresenter mSimilarProductPresenter;
    /**
     * The product whose matches are shown. It falls back to an empty Product when the intent has
     * no "_parce_product" extra.
     */
    Product mProduct;
    Context mContext;
    private ImageLoaderHelper imageLoaderHelper;
    Fragment mFragmentRefine;
    Fragment mFragmentSort;
    RelativeLayout mWishListErrorView;
    TextView mWishListHeader;
    WishlistAdapter mAdapterWishlist;
    RecyclerView wishListRecyclerView;
    private List<WishlistItem> mWishList = new ArrayList<>();
    /**
     * Direction of the pending like request, set in onLikeIconClick and read by callLikeApi: true
     * means like, false means unlike.
     */
    private Boolean mLike;
    /**
     * One-element list holding the mongo id of the product being liked. It is sent as the request
     * body, and its first entry is rebroadcast by the like and unlike success handlers.
     */
    private List<String> mongo;
    /**
     * Adapter position of the product being liked. Every like, unlike and revert step updates the
     * item at this index.
     */
    private int mLikePosition;
    private String mongoId;
    /**
     * Mongo id of the product chosen through "more", which onAddToWishList sends to the chosen
     * wishlist.
     */
    private String mCurrentMongoId = "";
    private MaterialDialog.Builder dialogBuilder;
    MaterialDialog mDialog;
    /**
     * The open wishlist sheet, or null once it has been dismissed, because its dismiss listener
     * clears the field.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private static int mOpenBottomSheet;
    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;
    private ListAdapter mSimilarProductAdapter;
    private RelativeLayout progressDialog;
    /**
     * Every product received from the similar-products event, in arrival order. It is appended to
     * and never cleared here, and it is the source used to rebuild tempData.
     */
    private List<Product> tempProductdata = new ArrayList<>();
    /**
     * Working list shown in the grid. Refine filters and the "sale" sort shrink it in place, the
     * price sorts reorder it, and a rebuild from tempProductdata restores it.
     */
    private List<Product> tempData = new ArrayList<>();
    private List<String> mBrand = new ArrayList<>();
    private List<String> mWebsite = new ArrayList<>();
    private List<String> mGender = new ArrayList<>();
    /**
     * Result of the last successful load, passed to the refine fragment. It is null until the
     * first load succeeds.
     */
    private Result localProductdata;
    private SharedPreferences prefs = null;
    /**
     * Set by the first refine apply and not cleared anywhere in this class. After that, the "asc",
     * "desc" and "none" sorts work on the refined list instead of restoring the full one.
     */
    private boolean isRefinedApplied = false;

    /**
     * Fills the header with the product's image, brand and name. Each field is read from mProduct,
     * so mProduct must be set first.
     */
    private void bindUi() {

        // With a null or empty URL the image view keeps whatever it already shows.
        if (mProduct.getProductImgUrl() != null && !mProduct.getProductImgUrl().isEmpty()) {
            imageLoaderHelper.loadImage(mProduct.getProductImgUrl(), mImageView);
        }

        // A brand needs at least two characters to be shown. The first letter is upper-cased and
        // the rest kept, so "nike" becomes "Nike" inside the R.string.by format, while a
        // one-letter or missing brand hides the line.
        if (mProduct.getBrandName() != null && mProduct.getBrandName().length() > 1) {
            String brandName = mProduct.getBrandName();
            String boldText = brandName.substring(0, 1).toUpperCase() + brandName.substring(1);
            mTextViewProductCompany.setText(getString(R.string.by, boldText));
        } else {
            mTextViewProductCompany.setVisibility(View.GONE);
        }

        mTextViewProductName.setText(mProduct.getProductName());
    }

    /**
     * Orders products by discount price after converting each to an int. For example, 120 against
     * 80 gives 40, so the 80 product sorts first; wrapping the comparator in
     * Collections.reverseOrder puts the 120 product first instead.
     */
    private static Comparator<Product> byPrice() {
        return new Comparator<Product>() {
            public int comparePrice(Product p1, Product p2) {
                return p1.getDiscountPrice()
                        .intValue() - p2.getDiscountPrice()
                        .intValue();
            }

            @Override
            public int compare(final Product object1, final Product object2) {
                return comparePrice(object1, object2);
            }
        };
    }

    /**
     * Hides, rather than removes, a sort or refine overlay with a fade, so showing it again keeps
     * its selections.
     */
    private void hideFragment(Fragment mFragment) {
        android.app.FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
        ft.hide(mFragment);
        ft.commit();
    }

    /**
     * Creates the image loader and gets the sort and refine fragments. An existing fragment is
     * reused when the manager already holds one under the looked-up tag; otherwise a new instance
     * is made.
     */
    private void initialise() {
        imageLoaderHelper = new ImageLoaderHelper(this);
        android.app.FragmentManager fm = getFragmentManager();

        mFragmentSort = fm.findFragmentByTag(LocalFragmentSortSearch.TAG);
        if (mFragmentSort == null) {
            // instantiate
            mFragmentSort = LocalFragmentSortSearch.newInstance();
        }

        // Looked up under a literal tag, whereas displayRefineFragment adds the fragment under
        // LocalFragmentSearchRefine.TAG.
        mFragmentRefine = fm.findFragmentByTag("LocalFragmentSearchRefi");
        if (mFragmentRefine == null) {
            // instantiate
            mFragmentRefine = LocalFragmentSearchRefine.newInstance();
        }
    }

    /**
     * Appends the products to tempData without clearing it, so callers that want a rebuild clear
     * tempData first.
     */
    private void setData(List<Product> data) {
        tempData.addAll(data);
    }

    /*
     * show error view
     * */
    private void showErrorView(String message) {
        // Inflated and added to mContainerErrorView without removing earlier children, so each
        // call adds another copy of the layout.
        View view = getLayoutInflater().inflate(R.layout.error_no_product_found, null, false);

        FontIconView errorImage = (FontIconView) view.findViewById(R.id.error_image);
        Button btn_action = (Button) view.findViewById(R.id.btn_action);
        TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
        errorImage.setText(getResources().getString(R.string.error_icon));
        tv_text.setText(message);
        btn_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the error only when the grid has items, so with an empty result the
                // message stays.
                if (mSimilarProductAdapter.getItemCount() != 0) {
                    mContainerErrorView.removeAllViews();
                    mContainerErrorView.setVisibility(View.GONE);
                }
            }
        });

        btn_action.setVisibility(View.GONE);

        mContainerErrorView.addView(view);
        mContainerErrorView.setVisibility(View.VISIBLE);
    }

    /*
     * show errorview for wishlist layout
     * */
    private void showWishListError(ErrorModel error) {
        // Needs openBottomSheet to have run, since mWishListErrorView and mWishListHeader are only
        // looked up there.
        View view = getLayoutInflater().inflate(R.layout.error_layout, null, false);
        ImageView iv_error_image = (ImageView) view.findViewById(R.id.iv_error_image);
        Button btn_action = (Button) view.findViewById(R.id.btn_action);
        TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
        iv_error_image.setImageResource(error.getResourceId());
        tv_text.setText(error.getMessage());

        btn_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry clears the error and asks the presenter again, and the reply comes
                // back through the EventWishlistModel handler.
                mWishListErrorView.removeAllViews();
                mWishListErrorView.setVisibility(View.GONE);
                mSimilarProductPresenter.getWishList();
            }
        });

        mWishListErrorView.addView(view);
        mWishListErrorView.setVisibility(View.VISIBLE);
        mWishListHeader.setVisibility(View.GONE);
    }

    @Subscribe
    public void OnEvent(EventAddToWishList mEventAddToWishList) {
        // Closes the sheet only on a successful add that has a result and while the sheet is still
        // open. On failure the sheet stays up so another wishlist can be picked.
        if (!mEventAddToWishList.isError && mEventAddToWishList.mResponse.getResult() != null && mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
    }

    @Subscribe
    public void OnEvent(EventLikeSuccess mEventLikeSuccess) {

        // The grid was already set to liked in callLikeApi, so an error puts the item back to not
        // liked.
        if (mEventLikeSuccess.isError) {
            mSimilarProductAdapter.getItem(mLikePosition)
                    .setIsLike(false);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
        } else {
            // Announces the new state with the liked product's id so that other EventBus
            // subscribers can update their copies.
            if (mEventLikeSuccess.response != null && mEventLikeSuccess.response.getResult() != null) {
                EventBus.getDefault()
                        .post(new EventUpdateLikeProduct(mongo.get(0), true));
            }

        }
    }

    @Subscribe
    public void OnEvent(EventUnlikeSuccess mEventUnlikeSuccess) {
        // Mirror of the like handler: a failed unlike puts the item back to liked.
        if (mEventUnlikeSuccess.isError) {
            mSimilarProductAdapter.getItem(mLikePosition)
                    .setIsLike(true);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
        } else {
            if (mEventUnlikeSuccess.response != null && mEventUnlikeSuccess.response.getResult() != null) {
                EventBus.getDefault()
                        .post(new EventUpdateLikeProduct(mongo.get(0), false));
            }

        }
    }

    @Subscribe
    public void OnEvent(EventWishlistModel mEventWishlistModel) {

        // Errors go to the sheet's own error view. Like the success branch, this needs the sheet
        // views from openBottomSheet.
        if (mEventWishlistModel.isError) {
            showWishListError(mEventWishlistModel.mError);
        } else {

            // An empty or null result leaves the progress view showing and the header as it was.
            if (mEventWishlistModel.mResponse.getResult() != null && mEventWishlistModel.mResponse.getResult()
                    .size() > 0) {

                mWishListHeader.setVisibility(View.VISIBLE);
                progressDialog.setVisibility(View.GONE);

                // Replaces any earlier list, so repeated replies do not pile up duplicates.
                mWishList.clear();
                for (int i = 0; i < mEventWishlistModel.mResponse.getResult()
                        .size(); i++) {
                    WishlistItem wl = new WishlistItem();

                    wl.setName(mEventWishlistModel.mResponse.getResult()
                            .get(i)
                            .getName());
                    wl.setDescription(mEventWishlistModel.mResponse.getResult()
                            .get(i)
                            .getDescription());

                    // A null id is skipped rather than converted, so that wishlist item keeps no
                    // id.
                    if (mEventWishlistModel.mResponse.getResult()
                            .get(i)
                            .getId() != null) {
                        wl.setId(mEventWishlistModel.mResponse.getResult()
                                .get(i)
                                .getId()
                                .toString());
                    }

                    wl.setImages(mEventWishlistModel.mResponse.getResult()
                            .get(i)
                            .getImages());

                    mWishList.add(wl);
                }

                mAdapterWishlist.setItems(mWishList);
                // Attaches the adapter again on each reply, because a sheet created by
                // openBottomSheet starts with no adapter on its list.
                wishListRecyclerView.setAdapter(mAdapterWishlist);
            }
        }
    }

    @Override
    public void callLikeApi() {
        // The request goes out and the grid item changes at once, without waiting. The like and
        // unlike event handlers undo the change if the server reports an error.
        if (mLike) {
            mSimilarProductPresenter.likeApiCall(new LikeInputModel(mongo));
            mSimilarProductAdapter.getItem(mLikePosition)
                    .setIsLike(true);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
        } else {
            mSimilarProductPresenter.unLikeApiCall(new LikeInputModel(mongo));
            mSimilarProductAdapter.getItem(mLikePosition)
                    .setIsLike(false);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
        }
    }

    @Override
    public void changeLikeIcon(Product product) {
        if (!mSimilarProductAdapter.getItem(mLikePosition)
                .getIsLike()) {
            mSimilarProductAdapter.getItem(mLikePosition)
                    .setIsLike(true);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
        } else {
            mSimilarProductAdapter.getItem(mLikePosition)
                    .setIsLike(false);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
        }
    }

    /**
     * Shows the refine overlay in my_frame_layout, hiding the sort overlay if it is attached, and
     * hands it the latest load result. All changes go through one transaction and take effect on
     * commit.
     */
    protected void displayRefineFragment() {
        FragmentTransaction ft = this.getFragmentManager()
                .beginTransaction();
        ft.setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
        if (mFragmentSort.isAdded()) { // if the fragment is already in container
            ft.hide(mFragmentSort);
        }

        // Add the fragment to 'my_frame_layout'
        if (mFragmentRefine.isAdded())
        // if the fragment is already added
        {
            ft.show(mFragmentRefine);

        } else {
            ft.add(R.id.my_frame_layout, mFragmentRefine, LocalFragmentSearchRefine.TAG);
        }

        Bundle b = new Bundle();
        b.putParcelable("localproductdata", localProductdata);

        // A fragment's arguments cannot be replaced with setArguments once it is attached, so an
        // existing bundle is updated in place instead.
        if (mFragmentRefine.getArguments() == null) {
            mFragmentRefine.setArguments(b);
        } else {
            mFragmentRefine.getArguments()
                    .putAll(b);
        }

        ft.commit();

    }

    /**
     * Same as displayRefineFragment with the roles swapped, except that the sort overlay is given
     * no arguments.
     */
    protected void displaySortFragment() {
        FragmentTransaction ft = this.getFragmentManager()
                .beginTransaction();
        ft.setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
        if (mFragmentRefine.isAdded()) { // if the fragment is already in container
            ft.hide(mFragmentRefine);
        }

        // Add the fragment to 'my_frame_layout'
        if (mFragmentSort.isAdded())
        // if the fragment is already added
        {
            ft.show(mFragmentSort);

        } else {
            ft.add(R.id.my_frame_layout, mFragmentSort, LocalFragmentSortSearch.TAG);
        }

        ft.commit();

    }

    /**
     * Sets up a vertical two-column staggered grid with 25 spacing and the product adapter. It
     * casts mContext, so onCreate assigns mContext before calling this.
     */
    public void initRecyclerViewLayout() {
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(25));
        mRecyclerView.setLayoutManager(mStaggeredGridLayoutManager);
        mSimilarProductAdapter = new ListAdapter((Activity) mContext, this);
        mRecyclerView.setAdapter(mSimilarProductAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A successful login started from the login popup brings the user back to the wishlist
        // sheet.
        if (requestCode == MID_LOGIN_CALL && resultCode == Activity.RESULT_OK) {
            openBottomSheet();
        }
        if (requestCode == CREATE_WISHLIST_REQUESTCODE) {
            // Logged for every reply from the wishlist editor, whatever the result code.
            FlurryAgent.logEvent("Event_Wishlist_Created");
            // Success is signalled by a result code of 1, which equals
            // CREATE_WISHLIST_REQUESTCODE.
            if (resultCode == CREATE_WISHLIST_REQUESTCODE) {
                Toast.makeText(this, "WishList created successfully", Toast.LENGTH_LONG)
                        .show();
                if (null != data && null != data.getExtras()) {
                    WishlistItem wishlist = new WishlistItem();
                    List<String> imageList = new ArrayList<String>();
                    // Reads the created wishlist from the "Create_WishList_Model" extra and copies
                    // its name, image URLs and id into a WishlistItem.
                    CreateAndAddToWishListOutputModel output = data.getExtras()
                            .getParcelable("Create_WishList_Model");
                    for (int j = 0; j < output.getResult()
                            .getImages()
                            .size(); j++) {
                        imageList.add(output.getResult()
                                .getImages()
                                .get(j));
                    }

                    wishlist.setName(output.getResult()
                            .getName());
                    wishlist.setImages(imageList);
                    wishlist.setId(output.getResult()
                            .getId()
                            .toString());

                    // Inserts the new wishlist at index 1 of the sheet's list, only if a sheet
                    // adapter exists.
                    if (mAdapterWishlist != null)
                        mAdapterWishlist.addItemsAtPosition(wishlist, 1);
                }
                // The sheet's dismiss listener clears the field once it is closed.
                if (mBottomSheetDialog != null)
                    mBottomSheetDialog.dismiss();
            }
        }
        // Passed on so that BaseActivity and any fragments still see the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAddToWishList(String id) {
        // Builds a request that adds the product stored by onClickMoreProduct to the wishlist with
        // the given id.
        AddItemToWishListInputModel mInputModel = new AddItemToWishListInputModel();
        List<String> list = new ArrayList<>();
        list.add(mCurrentMongoId);
        mInputModel.setWishlistId(id);
        mInputModel.setMongoId(list);
        mSimilarProductPresenter.addToWishList(mInputModel);

    }

    @Override
    protected void onBackClick() {
        // Stops receiving events before the screen closes.
        EventBus.getDefault()
                .unregister(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first closes a visible refine or sort overlay; only when neither is visible does it
        // unregister from the bus and leave the screen.
        if (mFragmentRefine.isVisible()) {
            hideFragment(mFragmentRefine);
        } else if (mFragmentSort.isVisible()) {
            hideFragment(mFragmentSort);
        } else {
            EventBus.getDefault()
                    .unregister(this);
            super.onBackPressed();
        }
    }

    @Override
    public void onClickMoreProduct(String id) {
        // Stores the product for a later onAddToWishList, then lets the presenter choose between
        // its wishlist and login-popup callbacks.
        mCurrentMongoId = id;
        mSimilarProductPresenter.openWishList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, which uses the injected presenter.
        getActivityComponent().inject(this);
        init();

        // The layout goes into BaseActivity's frameLayout container before ButterKnife binds,
        // because the bound views only exist after inflation.
        LayoutInflater.from(this)
                .inflate(R.layout.activity_similar_products, frameLayout);

        ButterKnife.bind(this);

        mSimilarProductPresenter.attachView(this);

        initialise();

        showToolbar(true);
        showBack(true);
        showSearchSkip(false, false);
        // Registers before the load request so the EventSimilarProduct reply can be delivered
        // here.
        if (!EventBus.getDefault()
                .isRegistered(this)) {
            EventBus.getDefault()
                    .register(this);
        }

        Intent intent = getIntent();
        if (intent.hasExtra("_parce_product")) {
            mProduct = getIntent().getExtras()
                    .getParcelable("_parce_product");
        } else {
            mProduct = new Product();
        }

        // mongoId stays null when the extra is missing, and it is passed to the presenter as it
        // is.
        if (intent.hasExtra("mongo_id")) {
            mongoId = intent.getExtras()
                    .getString("mongo_id");
        }

        setToolbarText(getString(R.string.similar_matches).toUpperCase());
        mSimilarProductPresenter.getSimilarProducts(mongoId);
        // Assigned before initRecyclerViewLayout, which casts it to Activity for the adapter.
        mContext = this;
        initRecyclerViewLayout();
        bindUi();
    }

    @Override
    public void onCreateClick(String id) {
        // Opens the wishlist editor for this product with request code 1, whose reply
        // onActivityResult handles under CREATE_WISHLIST_REQUESTCODE.
        Intent intent = new Intent(this, EditWishlistActivity.class);
        intent.putExtra("Mongo_Id", id);
        intent.putExtra("delValue", 0);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
    }

    @Subscribe
    public void onEvent(EventSimilarProduct mEventLocalProductList) {

        // A failed load only shows the error message; the lists and the grid stay as they were.
        if (mEventLocalProductList.isError) {
            Toast.makeText(this, mEventLocalProductList.mError.getMessage(), Toast.LENGTH_LONG)
                    .show();
        } else {
            // Passes the reply to the presenter, then records it. Each product is appended to both
            // the full list and the working list; for a first reply of 12 products, both lists
            // hold 12.
            mSimilarProductPresenter.populateAdapter(mEventLocalProductList);
            localProductdata = mEventLocalProductList.mResponse.getResult();
            for (int i = 0; i < localProductdata.getProducts()
                    .size(); i++) {

                tempProductdata.add(localProductdata.getProducts()
                        .get(i));
            }
            setData(localProductdata.getProducts());

        }

    }

    @Override
    public void onLikeIconClick(Product mProduct, boolean mLike, int mLikePosition) {
        // Records the product id, the requested direction and the position for the later
        // callLikeApi or changeLikeIcon callbacks and the like/unlike event handlers, then lets
        // the presenter decide what happens next.
        mongo = new ArrayList<>();
        mongo.add(mProduct.getMongoId());
        this.mLike = mLike; //For like operation
        mOpenBottomSheet = 1;
        this.mLikePosition = mLikePosition;

        mSimilarProductPresenter.callLikeProductApi(mProduct, mLike);
    }

    public void onOpenWishlist(int position) {
        // Shows a fixed toast and nothing else.
        Toast.makeText(this, "Callback added", Toast.LENGTH_LONG)
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Events stop while paused; onResume registers again.
        EventBus.getDefault()
                .unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers again only if needed, since onCreate or openBottomSheet may already have
        // registered.
        if (!EventBus.getDefault()
                .isRegistered(this)) {
            EventBus.getDefault()
                    .register(this);
        }
    }

    @Override
    public void onRefineApplyBtnClick(List<String> mBrandList, List<String> mCategoryList,
                                      final List<String> mWebsiteList, List<String> mGenderList, List<String> mSizeList,
                                      List<String> mColorList, String maxDiscountnum, String minDiscountnum, List<String> mTagsList) {
        // Only the website, brand and gender lists narrow the products here; the other selections
        // are not read in this method.
        Log.e("clicked:", "-websitesize-" + mWebsiteList.size() + ": brandsize" + mBrandList.size() + "gender" + mGenderList.size());
        isRefinedApplied = true;
        Log.e("TEMP SIZE", ":" + tempProductdata.size() + " tempdatasize:" + tempData.size());
        // When an earlier filter or a "sale" sort has shrunk the working list, it is rebuilt from
        // the full list so each refine starts from every product.
        if (tempProductdata.size() > tempData.size()) {
            tempData.clear();
            setData(tempProductdata);
        }
        mBrand.clear();
        mWebsite.clear();
        mGender.clear();
        mBrand.addAll(mBrandList);
        mWebsite.addAll(mWebsiteList);
        mGender.addAll(mGenderList);
        // Websites are matched ignoring case. A product matching any selected site is kept, and
        // the set keeps it only once, in the order it was added.
        if (mWebsite.size() > 0) {
            Set<Product> sortedList = new LinkedHashSet<>();
            for (int j = 0; j < mWebsite.size(); j++) {
                Log.e("selected host:", mWebsite.get(j) + "**" + tempData.size());
                for (int i = 0; i < tempData.size(); i++) {
                    if (tempData.get(i)
                            .getHostName()
                            .equalsIgnoreCase(mWebsite.get(j))) {
                        sortedList.add(tempData.get(i));
                    }
                }
            }
            Log.e("HOSTS SIZE", ":" + sortedList.size());
            tempData.clear();
            if (sortedList.size() > 0) {
                tempData.addAll(sortedList);
            }
        }
        // The brand filter runs on what the website filter left. For example, 10 products, 4 of
        // them from the chosen sites and 2 of those from a chosen brand, leave 2; brands are
        // matched ignoring case.
        if (mBrand.size() > 0) {
            Set<Product> sortedList = new LinkedHashSet<>();
            for (int j = 0; j < mBrand.size(); j++) {
                for (int i = 0; i < tempData.size(); i++) {
                    if (tempData.get(i)
                            .getBrandName()
                            .equalsIgnoreCase(mBrand.get(j))) {
                        sortedList.add(tempData.get(i));
                    }
                }
            }
            // With no match the working list stays empty, and the later filters then find nothing.
            tempData.clear();
            Log.e("BRAND SIZE", ":" + sortedList.size());
            if (sortedList.size() > 0) {
                tempData.addAll(sortedList);
            }
        }
        // Only the first selected gender is used, and it must match exactly, including case.
        if (mGender.size() > 0) {
            Set<Product> sortedList = new LinkedHashSet<>();
            for (int i = 0; i < tempData.size(); i++) {
                if (tempData.get(i)
                        .getGender()
                        .equals(mGender.get(0))) {
                    Log.e("productgender", tempData.get(i)
                            .getGender() + mGender.get(0));
                    sortedList.add(tempData.get(i));
                }
            }
            tempData.clear();
            Log.e("GENDER SIZE", ":" + sortedList.size());
            if (sortedList.size() > 0) {
                tempData.addAll(sortedList);
            } else {
                //add code to display noproductavailble
                tempData.clear();
            }
        }

        mSimilarProductAdapter.setItems(tempData);
        mTextViewTotalItem.setVisibility(View.VISIBLE);
        // Shows the working-list size in bold followed by "similar matches", for example "2
        // similar matches".
        mTextViewTotalItem.setText(Html.fromHtml("<font color='#000000'>" + "<b>" + tempData.size() + " </b></font>" + "similar matches"));
    }

    @OnClick(R.id.refine_filter)
    void onRefineSelected() {
        displayRefineFragment();
        refineText.setTextColor(getResources().getColor(R.color.black));
        sortText.setTextColor(getResources().getColor(R.color.defaultcolor));
        refineHighlighter.setVisibility(View.VISIBLE);
        sortHighlighter.setVisibility(View.GONE);

    }

    @Override
    public void onSortApplyBtnClick(String priceparam) {
        Log.e("sortparam", ":" + priceparam);
        switch (priceparam) {
            case "desc":
                // Rebuilds the full list only when no refine has been applied and the list has
                // been shrunk, so a refined selection keeps its filters when sorted.
                if (!isRefinedApplied && tempProductdata.size() > tempData.size()) {
                    tempData.clear();
                    setData(tempProductdata);
                }
                // Collections.sort is stable, so products with equal integer prices keep their
                // current relative order. For prices 50, 120 and 80, "desc" gives 120, 80, 50.
                Collections.sort(tempData, Collections.reverseOrder(byPrice()));
                mSimilarProductAdapter.setItems(tempData);
                break;
            case "asc":
                if (!isRefinedApplied && tempProductdata.size() > tempData.size()) {
                    tempData.clear();
                    setData(tempProductdata);
                }
                // Same rebuild rule as "desc"; for prices 50, 120 and 80 the result is 50, 80,
                // 120.
                Collections.sort(tempData, byPrice());
                mSimilarProductAdapter.setItems(tempData);
                break;
            // Keeps only products with a discount above zero, taken from the current working list
            // and not the full one, in their order.
            case "sale": {
                Set<Product> sortedList = new LinkedHashSet<>();
                for (int i = 0; i < tempData.size(); i++) {
                    if (tempData.get(i)
                            .getDiscount()
                            .intValue() > 0) {
                        sortedList.add(tempData.get(i));
                    }
                }
                tempData.clear();
                if (sortedList.size() > 0) {
                    tempData.addAll(sortedList);
                } else {
                    //add code to show sale products not available
                    tempData.clear();
                }
                mSimilarProductAdapter.setItems(tempData);
                break;
            }
            // Puts back the full list in arrival order, unless a refine was applied, in which case
            // the current list is shown as it stands.
            case "none":
                if (!isRefinedApplied) {
                    tempData.clear();
                    setData(tempProductdata);
                }
                mSimilarProductAdapter.setItems(tempData);
                break;
            // An unrecognised value leaves the list alone, but the count below is still refreshed.
            default:
                break;
        }
        mTextViewTotalItem.setVisibility(View.VISIBLE);
        mTextViewTotalItem.setText(Html.fromHtml("<font color='#000000'>" + "<b>" + tempData.size() + " </b></font>" + "similar matches"));

    }

    @OnClick(R.id.sort_filter)
    void onSortSelected() {
        displaySortFragment();

        sortText.setTextColor(getResources().getColor(R.color.black));
        refineText.setTextColor(getResources().getColor(R.color.defaultcolor));
        sortHighlighter.setVisibility(View.VISIBLE);
        refineHighlighter.setVisibility(View.GONE);

    }

    /**
     * Builds a new bottom sheet every time and keeps references to its error view, header, list
     * and progress view, which the wishlist handlers then use.
     */
    public void openBottomSheet() {
        mBottomSheetDialog = new BottomSheetDialog(this);

        View sheetView = getLayoutInflater().inflate(R.layout.dialog_botton_sheet, null);

        mWishListErrorView = (RelativeLayout) sheetView.findViewById(R.id.wishList_errorview);
        mWishListHeader = (TextView) sheetView.findViewById(R.id.wishList_header);
        wishListRecyclerView = (RecyclerView) sheetView.findViewById(R.id.bottom_sheet_recycler_view);
        progressDialog = (RelativeLayout) sheetView.findViewById(R.id.progress);

        wishListRecyclerView.setHasFixedSize(true);
        wishListRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mAdapterWishlist = new WishlistAdapter(this, this);
        // This can run from onActivityResult, which Android calls before onResume while the bus is
        // still unregistered from onPause. Registering here lets the wishlist reply be delivered.
        if (!EventBus.getDefault()
                .isRegistered(this)) {
            EventBus.getDefault()
                    .register(this);
        }
        // Its reply arrives as an EventWishlistModel, which fills the sheet's list.
        mSimilarProductPresenter.getWishList();

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();

        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the field lets the add-to-wishlist handler and onActivityResult see
                // that no sheet is open.
                mBottomSheetDialog = null;
            }
        });
    }

    @Override
    public void openLoginPop(final boolean isLocalLike) {
        dialogBuilder = new MaterialDialog.Builder(this);
        final View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_loginpopup, null);

        Button mFacebook_btn = (Button) view.findViewById(R.id.facebookBtn);
        mFacebook_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivitySimilarProducts.this, ActivityLoginRegister.class);
                i.putExtra("facebook", true);
                i.putExtra("isLocalLike", isLocalLike);
                i.putExtra("mid_login", true);
                mDialog.dismiss();
                startActivityForResult(i, MID_LOGIN_CALL);
            }
        });

        Button mInstagram_btn = (Button) view.findViewById(R.id.instagramBtn);
        mInstagram_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivitySimilarProducts.this, ActivityLoginRegister.class);
                i.putExtra("instagram", true);
                i.putExtra("isLocalLike", isLocalLike);
                i.putExtra("mid_login", true);
                mDialog.dismiss();
                startActivityForResult(i, MID_LOGIN_CALL);
            }
        });

        Button mGmail_btn = (Button) view.findViewById(R.id.gmailBtn);
        mGmail_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivitySimilarProducts.this, ActivityLoginRegister.class);
                i.putExtra(Constants.FRAG_GMAIL, true);
                i.putExtra("isLocalLike", isLocalLike);
                i.putExtra("mid_login", true);
                mDialog.dismiss();
                startActivityForResult(i, MID_LOGIN_CALL);
            }
        });

        Button mEmail_btn = (Button) view.findViewById(R.id.emailsignupBtn);
        mEmail_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivitySimilarProducts.this, ActivityLoginRegister.class);
                i.putExtra("isLocalLike", isLocalLike);
                i.putExtra("mid_login", true);
                i.putExtra(Constants.isFromSignUp, true);
                mDialog.dismiss();
                startActivityForResult(i, MID_LOGIN_CALL);
            }
        });

        TextView signIn = (TextView) view.findViewById(R.id.signin);
        signIn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivitySimilarProducts.this, ActivityLoginRegister.class);
                i.putExtra("isLocalLike", isLocalLike);
                i.putExtra("mid_login", true);
                i.putExtra(Constants.isFromSignIn, true);
                mDialog.dismiss();
                startActivityForResult(i, MID_LOGIN_CALL);
            }
        });

        TextView forgotPassword = (TextView) view.findViewById(R.id.forgotPassword);
        forgotPassword.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends the same extras as the sign-in link.
                Intent i = new Intent(ActivitySimilarProducts.this, ActivityLoginRegister.class);
                i.putExtra("isLocalLike", isLocalLike);
                i.putExtra("mid_login", true);
                i.putExtra(Constants.isFromSignIn, true);
                mDialog.dismiss();
                startActivityForResult(i, MID_LOGIN_CALL);
            }
        });

        ImageView close = (ImageView) view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });

        // mDialog is assigned here, before any button can be tapped, so the listeners above always
        // find it set.
        dialogBuilder.customView(view, false);
        mDialog = dialogBuilder.build();
        mDialog.show();
    }

    @Override
    public void openWishList() {
        openBottomSheet();
    }

    @Override
    public void populateAdapter(EventSimilarProduct event) {

        if (event.mResponse.getResult()
                .getProducts()
                .size() > 0) {
            mSimilarProductAdapter.setItems(event.mResponse.getResult()
                    .getProducts());
            mTextViewTotalItem.setVisibility(View.VISIBLE);
            mTextViewTotalItem.setText(Html.fromHtml("<font color='#000000'>" + "<b>" + event.mResponse.getResult()
                    .getProducts()
                    .size() + " </b></font>" + "similar matches"));
        } else {
            mTextViewTotalItem.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            showErrorView(getString(R.string.sorry_we_got_nothing));
        }
    }

    @Override
    public void populateSnapAdapter(EventSnapSearchResponse event) {

    }


}
