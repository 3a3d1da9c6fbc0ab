/*
 * Shows a two-column grid of products found by free-text search or by a category query, with sort
 * and refine panels, like toggles and a wishlist bottom sheet. onCreate reads intent extras and
 * preferences, registers for EventBus events and sends the first page request through
 * ListPresenter. Each EventSearchPost result fills the grid and advances loadingHelper.pageCount,
 * and the grid's scroll listener asks for the next page. Sort and refine choices are kept in
 * fields, reused by every later request, and trigger a page-1 request whose result replaces the
 * grid. Like and wishlist actions store the chosen product's position and id until the matching
 * event arrives.
 */
package com.belmetor.hook.ui.sortRefine;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belmetor.hook.R;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.common.WishlistItem;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.searchPost.SearchPostInputModel;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.data.model.wishList.CreateAndAddToWishListOutputModel;
import com.belmetor.hook.events.EventAddToWishList;
import com.belmetor.hook.events.EventLikeSuccess;
import com.belmetor.hook.events.EventRefreshLikes;
import com.belmetor.hook.events.EventSearchPost;
import com.belmetor.hook.events.EventTrendingProduct;
import com.belmetor.hook.events.EventUnlikeSuccess;
import com.belmetor.hook.events.EventUpdateLikeProduct;
import com.belmetor.hook.events.EventWishlistModel;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.editWishList.EditWishlistActivity;
import com.belmetor.hook.ui.landingscreen.list.InfiniteScrollListener;
import com.belmetor.hook.ui.landingscreen.list.ListAdapter;
import com.belmetor.hook.ui.landingscreen.list.ListPresenter;
import com.belmetor.hook.ui.landingscreen.list.LoadingHelper;
import com.belmetor.hook.ui.landingscreen.list.SpacesItemDecoration;
import com.belmetor.hook.ui.landingscreen.list.WishlistAdapter;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;
import com.belmetor.hook.utils.Constants;
import com.belmetor.hook.utils.Utilities;
import com.belmetor.hook.views.CustomTextView;
import com.shamanland.fonticon.FontIconView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ProductListView;

/**
 * Implements the adapter, wishlist, refine, sort and presenter-view callbacks itself, so each of
 * those components calls straight back into this activity and reads or writes its fields.
 */
public class ActivitySortRefine extends BaseActivity implements ListAdapter.MoreProductListener, ListAdapter.SelectedProductListener,
        WishlistAdapter.WishlistListener, FragmentSearchRefine.RefineListener, FragmentSortSearch.OnSortApplyListener, ProductListView {

    public static final String TAG = ActivitySortRefine.class.getSimpleName();
    /**
     * Request code shared by all six login choices in openLoginPop, so onActivityResult handles
     * every one of them the same way.
     */
    public static final int MID_LOGIN_CALL = 10003;
    /**
     * Injected in onCreate through getActivityComponent().inject(this) and attached to this view
     * there; every search, like and wishlist request goes through it.
     */
    @Inject
    ListPresenter mListPresenter;
    @BindView(R.id.my_frame_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.transition_toolbar)
    Toolbar mToolbarTransition;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.cross_icon)
    ImageView mCrossicon;
    @BindView(R.id.search_edittext)
    EditText mSearchEditText;
    @BindView(R.id.refineText)
    CustomTextView refineText;
    @BindView(R.id.sortText)
    CustomTextView sortText;
    @BindView(R.id.refineHighlighter)
    View refineHighlighter;
    @BindView(R.id.sortHighlighter)
    View sortHighlighter;
    @BindView(R.id.trending_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.errorview)
    RelativeLayout mContainerErrorView;
    @BindView(R.id.gif_progress)
    RelativeLayout mRelativeLayoutProgress;
    @BindView(R.id.Horizontal_progress)
    ProgressBar progressBar;
    /**
     * Used both as the request code for EditWishlistActivity and as the result code
     * onActivityResult expects back from it.
     */
    final private int CREATE_WISHLIST_REQUESTCODE = 1;
    /**
     * Sheet views, reassigned by each openBottomSheet call and read by the wishlist event handler
     * and showWishListError.
     */
    WishlistAdapter mAdapterWishlist;
    RecyclerView wishListRecyclerView;
    RelativeLayout mWishListErrorView;
    TextView mWishListHeader;
    /**
     * Taken from the intent's "is from category page" extra; it picks the category request forms
     * over the free-text ones and swaps the search toolbar for the base toolbar.
     */
    private boolean isFromCategory;
    private boolean loading;
    /**
     * Holds pageCount, the page to request next, and the in-flight flag; created in onCreate
     * before the first request reads its page and before initRecyclerViewLayout hands it to the
     * scroll listener.
     */
    private LoadingHelper loadingHelper;
    private ListAdapter mSimilarProductAdapter;
    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;
    public int LAST_RESULT_INDEX = 1;
    /**
     * Total product count reported by the last successful page; getMoreProduct stops requesting
     * once the adapter holds this many items.
     */
    int totalRecords;
    private Context mContext;
    private String mFragmentName;
    private RelativeLayout progressDialog;
    private int RECORDS_REMAINING;
    /**
     * Names sent with category requests; holds the intent's query_id when one is given.
     */
    List<String> nameList = new ArrayList<>();
    MaterialDialog.Builder dialogBuilder;
    MaterialDialog mDialog;
    /**
     * Rebuilt from scratch on each successful wishlist result before being handed to the sheet's
     * adapter.
     */
    private List<WishlistItem> mWishList = new ArrayList<>();
    private Boolean mLike;
    /**
     * One-element list with the mongo id of the product last tapped for like; the like and unlike
     * events read element 0 of it.
     */
    private List<String> mongo;
    Product currentSelectedProduct;
    /**
     * Adapter position of the product whose like state is changing; every like handler reads this
     * item and redraws this position.
     */
    private int mLikePosition;
    private static int mOpenBottomSheet;
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * Non-null only while the wishlist sheet is open, because its dismiss listener clears it;
     * handlers check it before dismissing.
     */
    private BottomSheetDialog mBottomSheetDialog;
    Fragment mFragmentSort, mFragmentRefine;
    /**
     * Sort value last applied; empty until onSortApplyBtnClick runs, then resent with every later
     * page and retry.
     */
    private String mSortParam = "";
    /**
     * Mongo id of the product whose wishlist action opened the sheet; onAddToWishList and
     * onCreateClick send it.
     */
    private String mCurrentMongoId = "";
    /**
     * Filled from the intent in onCreate: query_type, product_name and query_id in that order of
     * fields.
     */
    private String mCurrentQueryType, mSearchQuery = "", mCurrentQueryID;
    private String mInterest = "";
    /**
     * Interest filter sent with every request; onCreate fills it from the intent and the stored
     * preference.
     */
    private ArrayList<String> mInterestList = new ArrayList<>();
    private int productSize;
    /**
     * Refine selections: onRefineApplyBtnClick clears and refills them, and every later page, sort
     * and retry request reuses them.
     */
    private List<String> mBrand = new ArrayList<>();
    private List<String> mBrandIds = new ArrayList<>();
    private List<String> mColor = new ArrayList<>();
    private List<String> mCategory = new ArrayList<>();
    private List<String> mCategoryIds = new ArrayList<>();
    private List<String> mgender = new ArrayList<>();
    private List<String> mWebsite = new ArrayList<>();
    private List<String> mWebsiteIds = new ArrayList<>();
    private List<String> mSize = new ArrayList<>();
    private List<String> mSizeTag = new ArrayList<>();
    /**
     * mFreeSearchQuery comes from the free_text_query extra and is replaced whenever the user
     * submits the search box.
     */
    private String mMinPrice, mMaxPrice, mFreeSearchQuery;
    private SharedPreferences prefs = null;
    private PreferencesHelper preferencesHelper = null;
    /**
     * Set by a sort or refine apply and cleared by populateSearchAdapter after it empties the
     * grid, so only the first non-empty result after an apply starts the list over.
     */
    private boolean onSortOrApplyApplied = false;
    /**
     * True once the exact "No products found." message is shown; the panels then hide the error
     * view, and fragmentRemoved and onBackPressed show it again.
     */
    private boolean isNoProductFoundEnabled = false;

    /**
     * Sends a process-local broadcast with action CALL_WISHLIST_API and extra
     * isWishListApiEnabled=true; LocalBroadcastManager delivers it only to receivers registered
     * inside this app process. Called after an item is added to a wishlist or a new wishlist is
     * created.
     */
    private void broadCastMakeWishListApiCall(){
        Intent wishlistIntent = new Intent();
        wishlistIntent.putExtra("isWishListApiEnabled",true);
        wishlistIntent.setAction("CALL_WISHLIST_API");
        LocalBroadcastManager.getInstance(this).sendBroadcast(wishlistIntent);
    }

    /**
     * Both showErrorView versions add a layout without removing earlier ones, so removing all
     * child views here is what keeps error layouts from piling up.
     */
    private void hideErrorView() {
        mContainerErrorView.removeAllViews();
        mContainerErrorView.setVisibility(View.GONE);
    }

    /**
     * Reuses sort and refine fragments the fragment manager already holds under their tags, as
     * after the activity is recreated, and creates them otherwise. Must run after the intent is
     * read, because a new refine fragment gets isFromCategory and the interest string as its
     * gender argument.
     */
    private void initialise() {
        mFragmentSort = getFragmentManager().findFragmentByTag("FragmentSortSearch");
        if (mFragmentSort == null) {
            mFragmentSort = FragmentSortSearch.newInstance();
        }
        mFragmentRefine = getFragmentManager().findFragmentByTag(FragmentSearchRefine.TAG);
        if (mFragmentRefine == null) {
            mFragmentRefine = FragmentSearchRefine.newInstance();
            Bundle mArgs = new Bundle();
            mArgs.putBoolean("isFromCategory", isFromCategory);
            mArgs.putString("gender", mInterest);
            mFragmentRefine.setArguments(mArgs);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Wires the search box: a hardware Enter key or an IME Done or Next action hides the keyboard,
     * resets the page to 1 and searches. Returning false leaves the action unconsumed, so the
     * editor's default handling still runs.
     */
    private void onSearchEditTextDoneClicked() {
        mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event is null when the action comes from the soft keyboard's action button,
                // hence the null check before reading its key code and the actionId branch for
                // that case.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    Utilities.hideKeyboard(ActivitySortRefine.this);
                    // Page 1 makes populateSearchAdapter replace the grid instead of appending to
                    // it.
                    loadingHelper.pageCount = 1;
                    searchQueryCall();
                } else {
                    if ((actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT)) {
                        Utilities.hideKeyboard(ActivitySortRefine.this);
                        loadingHelper.pageCount = 1;
                        searchQueryCall();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Does nothing when the box is empty. The request carries the interests, the typed text and
     * the current page, but no sort or refine values.
     */
    private void searchQueryCall() {
        if (mSearchEditText.getText() != null && !mSearchEditText.getText().toString().equalsIgnoreCase("")) {
            // The error area is cleared only while the full-screen progress view is hidden.
            if (mRelativeLayoutProgress.getVisibility() == View.GONE) {
                hideErrorView();
            }
            progressBar.setVisibility(View.VISIBLE);
            // Stored so later pages, sort, refine and retries reuse the same text.
            mFreeSearchQuery = mSearchEditText.getText().toString();
            mListPresenter.searchPostApiCall(new SearchPostInputModel(mInterestList,
                    mFreeSearchQuery,
                    loadingHelper.pageCount,""));
        }
    }

    /**
     * Error view with a retry button for ErrorModel failures. Retry repeats the full request with
     * the stored sort, refine and price values, taking the first branch when free text is set and
     * the second when only a query type is set; with neither, the view just closes.
     */
    private void showErrorView(ErrorModel error) {
        View errorLayout = getLayoutInflater().inflate(R.layout.error_layout, null, false);
        ImageView errorIcon = (ImageView) errorLayout.findViewById(R.id.iv_error_image);
        Button btnAction = (Button) errorLayout.findViewById(R.id.btn_action);
        TextView errorText = (TextView) errorLayout.findViewById(R.id.tv_text);
        errorIcon.setImageResource(error.getResourceId());
        errorText.setText(error.getMessage());
        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContainerErrorView.removeAllViews();
                mContainerErrorView.setVisibility(View.GONE);
                if (mFreeSearchQuery != null && !mFreeSearchQuery.equalsIgnoreCase("")) {
                    if (mRelativeLayoutProgress.getVisibility() == View.GONE) {
                        hideErrorView();
                    }
                    mListPresenter.searchPostApiCall(new SearchPostInputModel(mInterestList,
                            mSearchQuery,
                            new SearchPostInputModel.SortParam(mSortParam),
                            mCurrentQueryType,
                            mFreeSearchQuery,
                            nameList,
                            new SearchPostInputModel.Refine(mgender,
                                    mBrand,
                                    mCategory,
                                    mWebsite,
                                    mColor,
                                    mSize,
                                    new SearchPostInputModel.Price(mMinPrice, mMaxPrice)),""));
                } else if (mCurrentQueryType != null && !mCurrentQueryType.equalsIgnoreCase("")) {
                    if (mRelativeLayoutProgress.getVisibility() == View.GONE) {
                        hideErrorView();
                    }
                    mListPresenter.searchPostApiCall(new SearchPostInputModel(mInterestList,
                            mSearchQuery,
                            new SearchPostInputModel.SortParam(mSortParam),
                            mCurrentQueryType,
                            mFreeSearchQuery,
                            nameList,
                            new SearchPostInputModel.Refine(mgender,
                                    mBrand,
                                    mCategory,
                                    mWebsite,
                                    mColor,
                                    mSize,
                                    new SearchPostInputModel.Price(mMinPrice, mMaxPrice)),""));
                }
            }
        });
        mContainerErrorView.addView(errorLayout);
        mContainerErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * Error view for message failures; its button shows only when isRetry is true, and a tap
     * clears the view only if the grid already holds products.
     */
    private void showErrorView(String s, boolean isRetry) {
        View errorLayout = getLayoutInflater().inflate(R.layout.error_no_product_found, null, false);
        FontIconView errorIcon = (FontIconView) errorLayout.findViewById(R.id.error_image);
        Button btnAction = (Button) errorLayout.findViewById(R.id.btn_action);
        TextView errorText = (TextView) errorLayout.findViewById(R.id.tv_text);
        if (!isRetry) {
            btnAction.setVisibility(View.GONE);
        }
        errorIcon.setText(getResources().getString(R.string.error_icon));
        errorText.setText(s);
        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSimilarProductAdapter.getItemCount() != 0) {
                    mContainerErrorView.removeAllViews();
                    mContainerErrorView.setVisibility(View.GONE);
                }
            }
        });
        mContainerErrorView.addView(errorLayout);
        mContainerErrorView.setVisibility(View.VISIBLE);
        // Only this exact message, compared without case, marks the empty-result state; other
        // messages, such as the one populateSearchAdapter shows for an empty page, leave the flag
        // unchanged.
        if (s.equalsIgnoreCase("No products found.")) {
            isNoProductFoundEnabled = true;
        }
    }

    /**
     * Shows an ErrorModel inside the wishlist sheet and hides its header; retry clears the view
     * and asks the presenter for the wishlists again with argument 0. Needs openBottomSheet to
     * have set mWishListErrorView and mWishListHeader first.
     */
    private void showWishListError(ErrorModel error) {
        View errorLayout = getLayoutInflater().inflate(R.layout.error_layout, null, false);
        ImageView errorIcon = (ImageView) errorLayout.findViewById(R.id.iv_error_image);
        Button btnAction = (Button) errorLayout.findViewById(R.id.btn_action);
        TextView errorText = (TextView) errorLayout.findViewById(R.id.tv_text);
        errorIcon.setImageResource(error.getResourceId());
        errorText.setText(error.getMessage());
        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWishListErrorView.removeAllViews();
                mWishListErrorView.setVisibility(View.GONE);
                mListPresenter.getWishList(0);
            }
        });
        mWishListErrorView.addView(errorLayout);
        mWishListErrorView.setVisibility(View.VISIBLE);
        mWishListHeader.setVisibility(View.GONE);
    }

    /**
     * Hides both panels, in two separate transactions, when either fragment is added or visible.
     */
    private void uninitialise() {
        if (mFragmentRefine.isAdded() || mFragmentRefine.isVisible()
                || mFragmentSort.isAdded() || mFragmentSort.isVisible()) {
            getFragmentManager().beginTransaction().hide(mFragmentRefine).commit();
            getFragmentManager().beginTransaction().hide(mFragmentSort).commit();
        }
    }

    /**
     * Result of adding a product to a wishlist: a toast with the error or success message, a
     * wishlist refresh broadcast on success with a result, and the sheet closed in every case if
     * it is still open.
     */
    @Subscribe
    public void OnEvent(EventAddToWishList event) {
        if (event.isError) {
            Toast.makeText(mContext, event.getmError().getMessage(), Toast.LENGTH_LONG).show();
        } else {
            if (event.mResponse.getResult() != null) {
                Toast.makeText(mContext, event.getmResponse().getMessage(), Toast.LENGTH_LONG).show();
                broadCastMakeWishListApiCall();
            }
        }
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
    }

    /**
     * The like was already drawn by callLikeApi; an error turns it back off at mLikePosition, and
     * success announces the change for element 0 of mongo through EventUpdateLikeProduct.
     */
    @Subscribe
    public void OnEvent(EventLikeSuccess event) {
        if (event.isError) {
            mSimilarProductAdapter.getItem(mLikePosition).setIsLike(false);
            // The position is passed as payload so the adapter can rebind only part of the item.
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, Integer.valueOf(mLikePosition));
        } else {
            if (event.response != null && event.response.getResult() != null) {
                EventBus.getDefault().post(new EventUpdateLikeProduct(mongo.get(0), true));
            }
        }
    }

    /**
     * Mirror of the like handler: an error turns the like back on, and success posts
     * EventUpdateLikeProduct with false.
     */
    @Subscribe
    public void OnEvent(EventUnlikeSuccess event) {
        if (event.isError) {
            mSimilarProductAdapter.getItem(mLikePosition).setIsLike(true);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, Integer.valueOf(mLikePosition));
        } else {
            if (event.response != null && event.response.getResult() != null) {
                EventBus.getDefault().post(new EventUpdateLikeProduct(mongo.get(0), false));
            }
        }
    }

    /**
     * Fills the wishlist sheet using the views openBottomSheet last inflated, so this event must
     * follow that call. An error shows a toast and the sheet's error view; a non-empty result
     * rebuilds mWishList from each entry's name, description, id and images; a null or empty
     * result changes nothing, leaving the progress view showing.
     */
    @Subscribe
    public void OnEvent(EventWishlistModel event) {
        if (event.isError) {
            Toast.makeText(this, event.getmError().getMessage(), Toast.LENGTH_SHORT).show();
            progressDialog.setVisibility(View.GONE);
            showWishListError(event.getmError());
        } else if (event.mResponse.getResult() != null && event.mResponse.getResult().size() > 0) {
            mWishListHeader.setVisibility(View.VISIBLE);
            progressDialog.setVisibility(View.GONE);
            wishListRecyclerView.setVisibility(View.VISIBLE);
            mWishList.clear();
            for (int i = 0; i < event.mResponse.getResult().size(); i++) {
                final WishlistItem mItem = new WishlistItem();
                mItem.setName(event.mResponse.getResult().get(i).getName());
                mItem.setDescription(event.mResponse.getResult().get(i).getDescription());
                // Entries without an id get no setId call.
                if (event.mResponse.getResult().get(i).getId() != null)
                    mItem.setId(event.mResponse.getResult().get(i).getId().toString());
                mItem.setImages(event.mResponse.getResult().get(i).getImages());
                mWishList.add(mItem);
            }
            mAdapterWishlist.setItems(mWishList);
            wishListRecyclerView.setAdapter(mAdapterWishlist);
        }
    }

    /**
     * Presenter callback after onLikeIconClick: sends like or unlike for the ids in mongo
     * according to mLike and draws the new state at once, before any answer; the like and unlike
     * events undo it on error.
     */
    @Override
    public void callLikeApi() {
        if (mLike) {
            mListPresenter.likeApiCall(new LikeInputModel(mongo));
            mSimilarProductAdapter.getItem(mLikePosition).setIsLike(true);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, Integer.valueOf(mLikePosition));
        } else {
            mListPresenter.unLikeApiCall(new LikeInputModel(mongo));
            mSimilarProductAdapter.getItem(mLikePosition).setIsLike(false);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, Integer.valueOf(mLikePosition));
        }
    }

    /**
     * Flips the like flag of the item at mLikePosition, so currentSelectedProduct or
     * onLikeIconClick must have set that position first.
     */
    @Override
    public void changeLikeIcon(Product model) {
        if (!mSimilarProductAdapter.getItem(mLikePosition).getIsLike()) {
            mSimilarProductAdapter.getItem(mLikePosition).setIsLike(true);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, Integer.valueOf(mLikePosition));
        } else {
            mSimilarProductAdapter.getItem(mLikePosition).setIsLike(false);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, Integer.valueOf(mLikePosition));
        }
    }

    /**
     * Stores the tapped product and its position, which the like handlers and EventRefreshLikes
     * later use.
     */
    @Override
    public void currentSelectedProduct(Product product, int position) {
        this.currentSelectedProduct = product;
        this.mLikePosition = position;
    }

    /**
     * Shows the refine panel, hiding the sort panel in the same fade transaction. In the
     * empty-result state the error view and grid are hidden first. The first time the fragment is
     * added, the progress bar shows and the toolbar's bottom view hides; hideProgressBar is what
     * turns them back.
     */
    protected void displayRefineFragment() {
        showImage(R.drawable.refine_coach_mark,"refine coach mark");
        if (isNoProductFoundEnabled) {
            mContainerErrorView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
        if (mFragmentSort.isAdded()) {
            fragmentTransaction.hide(mFragmentSort);
        }
        if (mFragmentRefine.isAdded()) {
            fragmentTransaction.show(mFragmentRefine);
        } else {
            hideToolbarBottomView(true);
            progressBar.setVisibility(View.VISIBLE);
            fragmentTransaction.add(R.id.my_frame_layout, mFragmentRefine, FragmentSearchRefine.TAG);
        }
        fragmentTransaction.commit();
    }

    /**
     * Same as displayRefineFragment with the two panels swapped, except that adding the sort
     * fragment the first time shows no progress bar.
     */
    protected void displaySortFragment() {
        showImage(R.drawable.sort_coach_mark,"sort coach mark");
        if (isNoProductFoundEnabled) {
            mContainerErrorView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
        if (mFragmentRefine.isAdded()) {
            fragmentTransaction.hide(mFragmentRefine);
        }
        if (mFragmentSort.isAdded()) {
            fragmentTransaction.show(mFragmentSort);
        } else {
            fragmentTransaction.add(R.id.my_frame_layout, mFragmentSort, FragmentSortSearch.TAG);
        }
        fragmentTransaction.commit();
    }

    /**
     * Callback when a panel goes away: in the empty-result state it brings back the error message
     * and keeps the grid hidden.
     */
    @Override
    public void fragmentRemoved() {
        if (isNoProductFoundEnabled) {
            mContainerErrorView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the next page while the adapter's item count differs from totalRecords: with 45 total
     * and 20 shown it requests page loadingHelper.pageCount, and at 45 shown it stops. The loading
     * flag keeps a second scroll from sending another request until onEvent calls loadFinished.
     * Search mode sends the box's text; category mode sends nameList, the query type and
     * mSearchQuery; both carry the stored sort and refine values.
     */
    public void getMoreProduct() {
        if (totalRecords != mSimilarProductAdapter.getItemCount()) {
            if (progressBar.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
            }
            hideToolbarBottomView(true);
            if (!loadingHelper.isDataLoading()) {
                loadingHelper.loadStarted();
                if (!isFromCategory) {
                    mListPresenter.searchPostApiCall(new SearchPostInputModel(mInterestList,
                            mSearchEditText.getText().toString(),
                            new SearchPostInputModel.SortParam(mSortParam),
                            new SearchPostInputModel.Refine(mgender,
                                    mBrand,
                                    mCategory,
                                    mWebsite,
                                    mColor,
                                    mSize,
                                    new SearchPostInputModel.Price(mMinPrice, mMaxPrice)),
                            loadingHelper.pageCount,mFreeSearchQuery));
                } else {
                    mListPresenter.searchPostApiCall(new SearchPostInputModel(mInterestList,
                            nameList,
                            mCurrentQueryType, mSearchQuery,
                            false,
                            new SearchPostInputModel.SortParam(mSortParam),
                            new SearchPostInputModel.Refine(mgender,
                                    mBrand,
                                    mCategory,
                                    mWebsite,
                                    mColor,
                                    mSize,
                                    new SearchPostInputModel.Price(mMinPrice, mMaxPrice)),
                            loadingHelper.pageCount, mFreeSearchQuery));
                }
            }
        }
    }

    /**
     * Presenter callback ending a load: hides the progress bar and shows the toolbar's bottom view
     * again.
     */
    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        hideToolbarBottomView(false);
    }

    /**
     * Two-column vertical staggered grid whose scroll listener calls getMoreProduct to page in
     * more products. Needs mContext and loadingHelper already set, which onCreate does before
     * calling it.
     */
    public void initRecyclerViewLayout() {
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(25));
        mRecyclerView.setLayoutManager(mStaggeredGridLayoutManager);
        // mContext holds this activity, so the cast holds.
        mSimilarProductAdapter = new ListAdapter((Activity) mContext, this);
        mSimilarProductAdapter.setSelectedProductListener(this);
        mRecyclerView.setAdapter(mSimilarProductAdapter);
        mRecyclerView.addOnScrollListener(new InfiniteScrollListener(mStaggeredGridLayoutManager, loadingHelper) {
            @Override
            public void onLoadMore() {
                getMoreProduct();
            }
        });
    }

    /**
     * Also handles a wishlist created in EditWishlistActivity: a matching result code shows a
     * toast, copies the returned model's name, images and id into a new item at position 1 of the
     * sheet's adapter, sends the wishlist refresh broadcast and closes the sheet if open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result from request MID_LOGIN_CALL with RESULT_OK reopens the wishlist sheet.
        if (requestCode == MID_LOGIN_CALL && resultCode == RESULT_OK) {
            openBottomSheet();
        }
        if (requestCode == CREATE_WISHLIST_REQUESTCODE && resultCode == CREATE_WISHLIST_REQUESTCODE) {
            Toast.makeText(mContext, "WishList created successfully", Toast.LENGTH_LONG).show();
            if (data != null && data.getExtras() != null) {
                final WishlistItem mItem = new WishlistItem();
                List mImages = new ArrayList<>();
                CreateAndAddToWishListOutputModel mModel = data.getExtras().getParcelable("Create_Add_WishList_Model");
                if (mModel != null) {
                    for (int i = 0; i < mModel.getResult().getImages().size(); i++) {
                        mImages.add(mModel.getResult().getImages().get(i));
                    }
                    mItem.setName(mModel.getResult().getName());
                    mItem.setImages(mImages);
                    mItem.setId(mModel.getResult().getId().toString());
                    if (mAdapterWishlist != null)
                        mAdapterWishlist.addItemsAtPosition(mItem, 1);
                    broadCastMakeWishListApiCall();
                }
            }
            if (mBottomSheetDialog != null)
                mBottomSheetDialog.dismiss();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Adds the product stored by onClickMoreProduct to the wishlist whose id is s; the request
     * sends a one-element mongo id list and the answer arrives as EventAddToWishList.
     */
    @Override
    public void onAddToWishList(String s) {
        AddItemToWishListInputModel mAddItemModel = new AddItemToWishListInputModel();
        List<String> mongoIds = new ArrayList<>();
        mongoIds.add(mCurrentMongoId);
        mAddItemModel.setWishlistId(s);
        mAddItemModel.setMongoId(mongoIds);
        mListPresenter.addToWishList(mAddItemModel);
    }

    @OnClick(R.id.backBtn)
    void onBackBtnClick() {
        onBackPressed();
    }

    /**
     * Toolbar back from the base activity: runs the base handling first, then the same
     * panel-closing logic as the device back key.
     */
    @Override
    protected void onBackClick() {
        super.onBackClick();
        onBackPressed();
    }

    /**
     * Closes any visible panel and resets the page to 1, so the next result replaces the grid.
     */
    @Override
    public void onBackPressed() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
        loadingHelper.pageCount = 1;
        if (mFragmentSort.isVisible()) {
            fragmentTransaction.hide(mFragmentSort);
        }
        if (mFragmentRefine.isVisible()) {
            fragmentTransaction.hide(mFragmentRefine);
        }
        fragmentTransaction.commit();
        if (isNoProductFoundEnabled) {
            mContainerErrorView.setVisibility(View.VISIBLE);
        }
        // commit() is scheduled rather than run at once, so isVisible here still reports the state
        // before this hide: a back press with a panel open only closes it, and one with no panel
        // open unregisters from EventBus and finishes.
        if (!mFragmentSort.isVisible() && !mFragmentRefine.isVisible()) {
            EventBus.getDefault().unregister(this);
            finish();
        }
    }

    /**
     * Clears the search box and hides the keyboard without sending a request; the grid keeps its
     * current products.
     */
    @OnClick(R.id.cancel_icon)
    void onCancelSearchSelected() {
        mSearchEditText.setText("");
        Utilities.hideKeyboard(ActivitySortRefine.this);
        mSearchEditText.clearFocus();
    }

    /**
     * A product's wishlist action: remembers its mongo id, then asks the presenter to open the
     * wishlist; openWishList here opens the sheet.
     */
    @Override
    public void onClickMoreProduct(String mMongoId) {
        mCurrentMongoId = mMongoId;
        mListPresenter.openWishList();
    }

    /**
     * Setup order matters: the layout is inflated into the base activity's frameLayout before
     * ButterKnife binds views, mContext is set before initRecyclerViewLayout casts it,
     * loadingHelper exists before the first request reads its page, and initialise runs after the
     * intent extras it passes to the refine fragment are read.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        LayoutInflater.from(this).inflate(R.layout.activity_sort_refine, frameLayout);
        init();
        mListPresenter.attachView(this);
        ButterKnife.bind(this);
        mContext = this;
        preferencesHelper = new PreferencesHelper(this);

        // Halves the horizontal progress bar's drawn height.
        progressBar.setScaleY(0.5f);

        // Private preference file named after the package; showImage keeps its shown-once flags
        // here.
        prefs = ActivitySortRefine.this.getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);

        Intent mGetIntent = getIntent();
        if (mGetIntent.hasExtra("is from category page")) {
            isFromCategory = mGetIntent.getBooleanExtra("is from category page", false);
        }
        if (mGetIntent.hasExtra("product_name")) {
            mSearchQuery = mGetIntent.getStringExtra("product_name");
        }
        // An interest from the intent is added to the list and stored under the key "interest".
        if (mGetIntent.hasExtra("Interest List")) {
            mInterest = mGetIntent.getStringExtra("Interest List");
            mInterestList.add(mInterest);
            preferencesHelper.putString("interest", mInterest);
        }
        // When the preferences hold an "Interest List" entry, the list is rebuilt with one value,
        // replacing anything the intent added: that entry in category mode, or "all" in search
        // mode.
        if (preferencesHelper.contains("Interest List")) {
            mInterest = preferencesHelper.getString("Interest List", "");
            mInterestList.clear();
            if (isFromCategory) {
                mInterestList.add(mInterest);
            } else {
                mInterestList.add("all");
            }
        }
        // The query id becomes an entry of nameList for category requests and is also stored under
        // "category id".
        if (mGetIntent.hasExtra("query_id")) {
            mCurrentQueryID = mGetIntent.getStringExtra("query_id");
            preferencesHelper.putString("category id", mCurrentQueryID);
            nameList.add(mCurrentQueryID);
        }
        if (mGetIntent.hasExtra("query_type")) {
            mCurrentQueryType = mGetIntent.getStringExtra("query_type");
        }
        if (mGetIntent.hasExtra("free_text_query")) {
            mFreeSearchQuery = mGetIntent.getStringExtra("free_text_query");
        }
        // Category mode uses the base toolbar titled with the product name and hides the search
        // toolbar; search mode prefills the search box with the free text and puts the cursor at
        // its end.
        if (isFromCategory) {
            mToolbarTransition.setVisibility(View.GONE);
            showToolbar(true);
            hideToolbarBottomView(true);
            showBack(true);
            showSearchSkip(false, false);
            setToolbarText(mSearchQuery);
        } else {
            showToolbar(false);
            mSearchEditText.setText(mFreeSearchQuery);
            mSearchEditText.setSelection(mSearchEditText.getText().length());
            mSearchEditText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            mSearchEditText.clearFocus();
            mCrossicon.setVisibility(View.VISIBLE);
        }


        // greenrobot EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadingHelper = new LoadingHelper();
        // First page: search mode always sends the interests and free text; category mode sends
        // only when a query type is set, so without one the grid stays empty.
        if (!isFromCategory) {
            if (mRelativeLayoutProgress.getVisibility() == View.GONE) {
                hideErrorView();
            }
            mListPresenter.searchPostApiCall(new SearchPostInputModel(mInterestList,
                    mFreeSearchQuery,
                    loadingHelper.pageCount,""));
        } else {
            if (mCurrentQueryType != null && !mCurrentQueryType.equalsIgnoreCase("")) {
                if (mRelativeLayoutProgress.getVisibility() == View.GONE) {
                    hideErrorView();
                }
                if (mCurrentQueryID != null && !mCurrentMongoId.equalsIgnoreCase("")) {
                    mListPresenter.searchPostApiCall(new SearchPostInputModel(mInterestList,
                            nameList,
                            "",
                            "",
                            false,
                            loadingHelper.pageCount,""));
                } else {
                    mListPresenter.searchPostApiCall(new SearchPostInputModel(mInterestList,
                            nameList,
                            mCurrentQueryType, mSearchQuery,
                            false,
                            loadingHelper.pageCount,""));
                }
            }
        }
        initialise();
        onSearchEditTextDoneClicked();
        initRecyclerViewLayout();
    }

    /**
     * Opens EditWishlistActivity to create a new wishlist holding the stored product; its answer
     * is handled in onActivityResult under CREATE_WISHLIST_REQUESTCODE.
     */
    @Override
    public void onCreateClick(String s) {
        Intent mEditWishintent = new Intent(mContext, EditWishlistActivity.class);
        mEditWishintent.putExtra("Mongo_Id", mCurrentMongoId);
        mEditWishintent.putExtra("delValue", 0);
        startActivityForResult(mEditWishintent, CREATE_WISHLIST_REQUESTCODE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onBackPressed may already have unregistered before calling finish.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets the stored product's like flag, off on success and back on after an error, then redraws
     * its position. Does nothing if no product was selected.
     */
    @Subscribe
    public void onEvent(EventRefreshLikes event) {
        if (currentSelectedProduct != null) {
            if (event.isError) {
                currentSelectedProduct.setIsLike(true);
                mSimilarProductAdapter.notifyItemChanged(mLikePosition);
            } else {
                currentSelectedProduct.setIsLike(false);
                mSimilarProductAdapter.notifyItemChanged(mLikePosition);
            }
        }

    }

    /**
     * Answer to any search request. Loading state is cleared first so paging can resume even after
     * an error; a success is passed to the presenter's populateSearchAdapter, and an error shows
     * its message without retry.
     */
    @Subscribe
    public void onEvent(EventSearchPost event) {
        progressBar.setVisibility(View.GONE);
        hideToolbarBottomView(false);
        loadingHelper.loadFinished();
        if (mRelativeLayoutProgress.getVisibility() == View.VISIBLE) {
            mRelativeLayoutProgress.setVisibility(View.GONE);
        }
        if (event.isError) {
            // An empty result on a later page only means the list has ended
            if (event.getError().getMessage().equalsIgnoreCase("No products found.") && loadingHelper.pageCount > 1) {
                return;
            } else {
                showErrorView(event.getError().getMessage(), false);
            }
        } else {
            // Kept as the size of the last successful page.
            productSize = event.response.getResult().getProducts().size();
            mListPresenter.populateSearchAdapter(event);
        }
    }

    /**
     * Records which product and position the like tap refers to and the wanted state before
     * handing off to the presenter; callLikeApi, changeLikeIcon and the like events read these
     * fields.
     */
    @Override
    public void onLikeIconClick(Product product, boolean isLiked, int mCurrentPosition) {
        mongo = new ArrayList<>();
        mongo.add(product.getMongoId());
        mLike = isLiked;
        mOpenBottomSheet = 1;
        mLikePosition = mCurrentPosition;
        this.currentSelectedProduct = product;
        mListPresenter.callLikeProductApi(product,isLiked);
    }

    public void onOpenWishlist(int position) {
        Toast.makeText(mContext, "Callback added", Toast.LENGTH_LONG).show();
    }

    /**
     * Applies refine choices: every filter field is cleared and refilled, so the fields hold
     * exactly the last applied selections. The page-1 request uses the "search_filter" form when
     * free text is non-null, or else the category form when a query type is set; with neither, no
     * request goes out. onBackPressed then closes the panel and resets the page to 1.
     */
    @Override
    public void onRefineApplyBtnClick(List<String> mSelectedBrand,
                                      List<String> mSelectedCategory,
                                      List<String> mSelectedWebsite,
                                      List<String> mSelectedColor,
                                      List<String> mSelectedSize,
                                      String minPrice,
                                      String maxPrice,
                                      List<String> mSelectedSizeTags,
                                      List<String> mSeletedGender) {
        onSortOrApplyApplied = true;
        mBrand.clear();
        mColor.clear();
        mSize.clear();
        mCategory.clear();
        mCategoryIds.clear();
        mBrandIds.clear();
        mSizeTag.clear();
        mMinPrice = "";
        mMaxPrice = "";
        mWebsite.clear();
        mWebsiteIds.clear();
        mgender.clear();

        mBrand.addAll(mSelectedBrand);
        mColor.addAll(mSelectedColor);
        mWebsite.addAll(mSelectedWebsite);
        mCategory.addAll(mSelectedCategory);
        mSize.addAll(mSelectedSize);
        mSizeTag.addAll(mSelectedSizeTags);
        mgender.addAll(mSeletedGender);
        mMinPrice = minPrice;
        mMaxPrice = maxPrice;

        hideErrorView();
        progressBar.setVisibility(View.VISIBLE);
        hideToolbarBottomView(true);
        // Only null is checked, so an empty free-text string still takes this branch.
        if (mFreeSearchQuery != null) {
            mListPresenter.searchPostApiCall(new SearchPostInputModel(mFreeSearchQuery,
                            mSelectedCategory,
                            mInterestList,
                            new SearchPostInputModel.SortParam(mSortParam),
                            new SearchPostInputModel.Refine(mSeletedGender,
                                    mSelectedBrand,
                                    mSelectedCategory,
                                    mSelectedWebsite,
                                    mSelectedColor,
                                    mSelectedSize,
                                    new SearchPostInputModel.Price(mMinPrice, mMaxPrice)),
                            1,"search_filter"));
        } else if (mCurrentQueryType != null && !mCurrentQueryType.equalsIgnoreCase("")) {
            mListPresenter.searchPostApiCall(new SearchPostInputModel(mCurrentQueryType,
                            nameList,
                            mInterestList,
                            "",
                            new SearchPostInputModel.SortParam(mSortParam),
                            new SearchPostInputModel.Refine(mSeletedGender,
                                    mSelectedBrand,
                                    mSelectedCategory,
                                    mSelectedWebsite,
                                    mSelectedColor,
                                    mSelectedSize,
                                    new SearchPostInputModel.Price(mMinPrice, mMaxPrice)),
                            1, mFreeSearchQuery));

        }
        onBackPressed();
    }

    /**
     * Opens the refine panel and marks its tab active with black text and the underline, dimming
     * the sort tab.
     */
    @OnClick(R.id.refineLayout)
    void onRefineSelected() {
        displayRefineFragment();
        refineText.setTextColor(getResources().getColor(R.color.black));
        sortText.setTextColor(getResources().getColor(R.color.defaultcolor));
        refineHighlighter.setVisibility(View.VISIBLE);
        sortHighlighter.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Applies a sort: stores it for later pages, then requests page 1 with the stored refine
     * values, in the search form or in the category form with the "category" string, and closes
     * the panel.
     */
    @Override
    public void onSortApplyBtnClick(String mSelectedSort) {
        onSortOrApplyApplied = true;
        mSortParam = mSelectedSort;
        hideErrorView();
        progressBar.setVisibility(View.VISIBLE);
        hideToolbarBottomView(true);
        if (!isFromCategory) {
            mListPresenter.searchPostApiCall(new SearchPostInputModel(mFreeSearchQuery,
                    mCategory,
                    mInterestList,
                    new SearchPostInputModel.SortParam(mSelectedSort),
                    new SearchPostInputModel.Refine(mgender,
                            mBrand,
                            mCategory,
                            mWebsite,
                            mColor,
                            mSize,
                            new SearchPostInputModel.Price(mMinPrice, mMaxPrice)),
                    1, mFreeSearchQuery));
        } else {
            mListPresenter.searchPostApiCall(new SearchPostInputModel(mInterestList,
                    nameList,
                    "",
                    new SearchPostInputModel.SortParam(mSelectedSort),
                    new SearchPostInputModel.Refine(mgender,
                            mBrand,
                            mCategory,
                            mWebsite,
                            mColor,
                            mSize,
                            new SearchPostInputModel.Price(mMinPrice, mMaxPrice)),
                    1, "category", mFreeSearchQuery));
        }
        onBackPressed();
    }

    /**
     * Opens the sort panel and marks its tab active, dimming the refine tab.
     */
    @OnClick(R.id.sortLayout)
    void onSortSelected() {
        displaySortFragment();
        sortText.setTextColor(getResources().getColor(R.color.black));
        refineText.setTextColor(getResources().getColor(R.color.defaultcolor));
        sortHighlighter.setVisibility(View.VISIBLE);
        refineHighlighter.setVisibility(View.GONE);
    }

    /**
     * Builds a fresh wishlist sheet on every call, with new dialog, views and adapter, then asks
     * the presenter for the wishlists with argument 0; EventWishlistModel fills these views.
     * Dismissing the sheet clears mBottomSheetDialog.
     */
    public void openBottomSheet() {
        android.view.View sheetView;
        mBottomSheetDialog = new BottomSheetDialog(mContext);
        sheetView = getLayoutInflater().inflate(R.layout.dialog_botton_sheet, null);
        mWishListErrorView = (RelativeLayout) sheetView.findViewById(R.id.wishList_errorview);
        mWishListHeader = (TextView) sheetView.findViewById(R.id.wishList_header);
        wishListRecyclerView = (RecyclerView) sheetView.findViewById(R.id.bottom_sheet_recycler_view);
        progressDialog = (RelativeLayout) sheetView.findViewById(R.id.progress);
        wishListRecyclerView.setHasFixedSize(true);
        wishListRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAdapterWishlist = new WishlistAdapter(mContext, this);

        mListPresenter.getWishList(0);

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });
    }

    /**
     * Login pop-up: each of six choices opens ActivityLoginRegister with a flag for that choice
     * plus isLocalLike and mid_login, closes the dialog and waits for MID_LOGIN_CALL; the close
     * icon only dismisses. The click handlers use mDialog, which is assigned at the end of this
     * method before show, so it is set by the time any of them runs.
     */
    @Override
    public void openLoginPop(final Boolean isFromLocalLike) {
        dialogBuilder = new MaterialDialog.Builder(this);
        View mView = null;
        LayoutInflater inflater = LayoutInflater.from(ActivitySortRefine.this);
        mView = inflater.inflate(R.layout.dialog_loginpopup, null);
        Button btnFacebook = (Button) mView.findViewById(R.id.facebookBtn);
        btnFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivitySortRefine.this, ActivityLoginRegister.class);
                intent.putExtra("facebook", true);
                intent.putExtra("isLocalLike", isFromLocalLike);
                intent.putExtra("mid_login", true);
                mDialog.dismiss();
                startActivityForResult(intent, MID_LOGIN_CALL);
            }
        });

        Button btnInsta = (Button) mView.findViewById(R.id.instagramBtn);
        btnInsta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivitySortRefine.this, ActivityLoginRegister.class);
                intent.putExtra("instagram", true);
                intent.putExtra("isLocalLike", isFromLocalLike);
                intent.putExtra("mid_login", true);
                mDialog.dismiss();
                startActivityForResult(intent, MID_LOGIN_CALL);
            }
        });

        Button btnGmail = (Button) mView.findViewById(R.id.gmailBtn);
        btnGmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivitySortRefine.this, ActivityLoginRegister.class);
                intent.putExtra(Constants.FRAG_GMAIL, true);
                intent.putExtra("isLocalLike", isFromLocalLike);
                intent.putExtra("mid_login", true);
                mDialog.dismiss();
                startActivityForResult(intent, MID_LOGIN_CALL);
            }
        });

        Button buttonemail = (Button) mView.findViewById(R.id.emailsignupBtn);
        buttonemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivitySortRefine.this, ActivityLoginRegister.class);
                intent.putExtra("isLocalLike", isFromLocalLike);
                intent.putExtra("mid_login", true);
                intent.putExtra(Constants.isFromSignUp,true);
                mDialog.dismiss();
                startActivityForResult(intent, MID_LOGIN_CALL);
            }
        });


        TextView tvSignIn = (TextView) mView.findViewById(R.id.signin);
        tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivitySortRefine.this, ActivityLoginRegister.class);
                intent.putExtra("isLocalLike", isFromLocalLike);
                intent.putExtra("mid_login", true);
                intent.putExtra(Constants.isFromSignIn,true);
                mDialog.dismiss();
                startActivityForResult(intent, MID_LOGIN_CALL);
            }
        });

        TextView tvForgot = (TextView) mView.findViewById(R.id.forgotPassword);
        tvForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivitySortRefine.this, ActivityLoginRegister.class);
                intent.putExtra("forgot_password", true);
                intent.putExtra("isLocalLike", isFromLocalLike);
                intent.putExtra("mid_login", true);
                mDialog.dismiss();
                startActivityForResult(intent, MID_LOGIN_CALL);
            }
        });

        ImageView mCloseImageView = (ImageView) mView.findViewById(R.id.close);
        mCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        dialogBuilder.customView(mView, false);
        mDialog = dialogBuilder.build();
        mDialog.show();
    }

    /**
     * Presenter callback; opens the wishlist sheet.
     */
    @Override
    public void openWishList() {
        openBottomSheet();
    }

    /**
     * Trending results are ignored on this screen.
     */
    @Override
    public void populateAdapter(EventTrendingProduct event) {
    }

    /**
     * Fills the grid from a search result. A non-empty page clears the empty-result state, empties
     * the grid once after a sort or refine apply, replaces items on page 1 or appends them later,
     * stores the total and advances pageCount. Example: page 1 with 20 of 45 products sets 20
     * items, totalRecords 45 and pageCount 2; page 2 then appends. An empty page shows a message
     * without retry.
     */
    @Override
    public void populateSearchAdapter(EventSearchPost event) {
        progressBar.setVisibility(View.GONE);
        if (mRelativeLayoutProgress.getVisibility() == View.VISIBLE) {
            mRelativeLayoutProgress.setVisibility(View.GONE);
        }
        if (event.isError) {
            showErrorView(event.getError().getMessage(), false);
        } else {
            if (event.response.getResult().getProducts().size() > 0) {
                if (isNoProductFoundEnabled) {
                    isNoProductFoundEnabled = false;
                    hideErrorView();
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
                if (onSortOrApplyApplied) {
                    // Scrolling to the top before clearing makes the replaced list start at its
                    // first item.
                    mRecyclerView.getLayoutManager().scrollToPosition(0);
                    mSimilarProductAdapter.clearItems();
                    onSortOrApplyApplied = false;
                }
                if (loadingHelper.pageCount == 1) {
                    mSimilarProductAdapter.setItems(event.response.getResult().getProducts());
                } else {
                    mSimilarProductAdapter.addItems(event.response.getResult().getProducts());
                }
                if (event.response.getResult() != null) {
                    totalRecords = event.response.getResult().getTotalCount();
                }
                // Advances only on a non-empty page, so an empty answer leaves the next request on
                // the same page.
                loadingHelper.pageCount += 1;
            } else {
                showErrorView("Sorry, we got nothing. Come back later?", false);
            }
        }
    }

    // Shows a full-screen coach mark image once per key
    public void showImage(int image, final String key) {

        // A key never written reads as true, so each coach mark shows the first time its panel
        // opens.
        if (prefs.getBoolean(key, true)) {

            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });

            ImageView imageView = new ImageView(this);
            imageView.setImageResource(image);
            // Tapping anywhere on the image closes the coach mark.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // FIT_XY stretches the image to fill the MATCH_PARENT content area whatever its aspect
            // ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            dialog.addContentView(imageView,
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT));
            dialog.show();

            // commit() writes synchronously, and the flag is saved as soon as the image shows, so
            // the mark stays off even if the app closes before the dialog is dismissed.
            prefs.edit().putBoolean(key, false).commit();
        }
    }
}
