/*
 * Shows a paged two-column grid of trending products for the interest passed to newInstance, a
 * bottom sheet for adding a product to a wishlist, and a three-step coach-mark sequence. The
 * fragment asks ListPresenter for data and receives results as EventBus events handled by the
 * @Subscribe methods, while the presenter also calls back through the ProductListView and adapter
 * listener methods. loadingHelper.pageCount drives paging: page 1 replaces the grid, later pages
 * append, and only populateAdapter advances the count. Like taps change the grid item at once and
 * are reverted when the server reports an error. When login is needed, onActivityResult replays
 * the pending like or bottom-sheet action.
 */
package com.belmetor.hook.ui.landingscreen.list;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.belmetor.hook.R;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.common.WishlistItem;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.likeUnlike.LikeStatusModel;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.data.model.wishList.CreateAndAddToWishListOutputModel;
import com.belmetor.hook.events.EventAddToWishList;
import com.belmetor.hook.events.EventLikeSuccess;
import com.belmetor.hook.events.EventSearchPost;
import com.belmetor.hook.events.EventTrendingProduct;
import com.belmetor.hook.events.EventUnlikeSuccess;
import com.belmetor.hook.events.EventUpdateLikeProduct;
import com.belmetor.hook.events.EventUpdateLikeStatus;
import com.belmetor.hook.events.EventWishlistModel;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.ui.editWishList.EditWishlistActivity;
import com.belmetor.hook.utils.Utilities;
import com.shamanland.fonticon.FontIconView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppLogger;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ProductListView;

/**
 * A simple {@link Fragment} subclass. Use the {@link FragmentList#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentList extends BaseFragment implements ListAdapter.MoreProductListener,
        WishlistAdapter.WishlistListener, ProductListView {

    public static final String TAG = FragmentList.class.getSimpleName();
    @BindView(R.id.trending_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    ListPresenter mListPresenter;
    @BindView(R.id.errorview)
    RelativeLayout mContainerErrorView;
    @BindView(R.id.gif_progress)
    RelativeLayout mRelativeLayoutProgress;
    @BindView(R.id.root_layout)
    CoordinatorLayout mRootLayout;
    private LoadingHelper loadingHelper;
    private ListAdapter mSimilarProductAdapter;
    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;
    /**
     * Direction of the pending like request set by onLikeIconClick: true likes and false unlikes,
     * read by callLikeApi and the login-result replay.
     */
    private Boolean mLike;
    private Context mContext;
    /**
     * Single-element list holding the mongo id of the product last tapped for like or unlike, sent
     * inside LikeInputModel.
     */
    private List<String> mongo;
    /**
     * Grid position of the product whose like state is pending; static, so it is shared by every
     * FragmentList instance, as are the three static fields below.
     */
    private static int mLikePosition;
    /**
     * Set when EventUpdateLikeStatus arrives so that onResume reapplies mNewLikeStatusList to the
     * grid.
     */
    private static Boolean mUpdateLikeStatus = false;
    private static List<LikeStatusModel> mNewLikeStatusList = new ArrayList<>();
    private OnLoginClickListener mListener;
    @BindView(R.id.Horizontal_progress)
    ProgressBar pb;
    Snackbar snackbar;
    /**
     * Request code for EditWishlistActivity; onActivityResult matches on it to add the created
     * wishlist to the bottom sheet.
     */
    private final int CREATE_ADD_WISHLIST_REQUESTCODE = 1;
    /*Bottom sheet*/
    private BottomSheetDialog mBottomSheetDialog;
    WishlistAdapter mAdapterWishlist;
    /**
     * Which action a successful login should resume: 0 (set by onClickMoreProduct) opens the
     * wishlist bottom sheet, and any other value (1 from onLikeIconClick) replays the like or
     * unlike.
     */
    private static int mOpenBottomSheet;
    private RecyclerView mWishListRecyclerView;
    TextView mWishListHeader;
    RelativeLayout mWishListErrorView;
    @BindView(R.id.container)
    RelativeLayout backgroundContainer;
    /**
     * Page requested by a pull-to-refresh or by the first-page error retry; this class only ever
     * assigns it 1.
     */
    public int LAST_RESULT_INDEX = 1;

    @BindView(R.id.hearticon)
    FontIconView hearticon;
    @BindView(R.id.wishicon)
    FontIconView wishicon;
    @BindView(R.id.similaricon)
    FontIconView similaricon;
    @BindView(R.id.manageicon)
    FontIconView manageicon;
    @BindView(R.id.loveitlayout)
    LinearLayout loveitlayout;
    @BindView(R.id.favoritelayout)
    LinearLayout favoritelayout;
    @BindView(R.id.similarlayout)
    LinearLayout similarlayout;
    @BindView(R.id.layoutmanagecontainer)
    RelativeLayout layoutmanagecontainer;
    @BindView(R.id.layoutcontainerwishlist)
    RelativeLayout layoutcontainerwishlist;
    @BindView(R.id.layoutcontainer)
    RelativeLayout layoutcontainer;
    boolean isLoadedFirstTime = false;
    @BindView(R.id.layoutsimilarcontainer)
    RelativeLayout layoutsimilarcontainer;
    @BindView(R.id.coachmarkcontainer)
    RelativeLayout coachmarkcontainer;
    PreferencesHelper preferencesHelper;
    /*string interest for getting trending products for a particular interest*/
    private String mInterest = "";
    private RelativeLayout progressDialog;
    /**
     * Wishlist rows rebuilt from each successful EventWishlistModel and handed to
     * mAdapterWishlist.
     */
    private List<WishlistItem> mWishList = new ArrayList<>();
    /**
     * Mongo id of the product whose wishlist sheet is open; onAddToWishList and onCreateClick send
     * it to the server or to the editor.
     */
    private String mCurrentMongoId = "";
    private View mRootView;

    public FragmentList() {
        // Required empty public constructor
    }

    /**
     * Shows the first coach-mark step not yet seen: heart, then wishlist, then similar. Each flag
     * is stored by its click handler below. The outer coachmarkcontainer is only changed once both
     * the heart and wishlist steps are done; before that it keeps its layout visibility. For
     * example, heart=true, wish=false shows only the wishlist step.
     */
    private void initialiseCoachMarkView() {
        boolean HeartIconCoachMark = preferencesHelper.getBoolean("heartIconCoachMark", false);
        boolean WishListIconCoachMark = preferencesHelper.getBoolean("wishListIconCoachMark", false);
        boolean SimilarIconCoachMark = preferencesHelper.getBoolean("similarIconCoachMark", false);

        if (HeartIconCoachMark) {
            layoutcontainer.setVisibility(View.GONE);
            if (WishListIconCoachMark) {
                layoutcontainerwishlist.setVisibility(View.GONE);
                if (SimilarIconCoachMark) {
                    layoutsimilarcontainer.setVisibility(View.GONE);
                    coachmarkcontainer.setVisibility(View.GONE);
                } else {
                    layoutsimilarcontainer.setVisibility(View.VISIBLE);
                    coachmarkcontainer.setVisibility(View.VISIBLE);
                }

            } else {
                layoutcontainerwishlist.setVisibility(View.VISIBLE);
            }
        } else {
            layoutcontainer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param the interest list.
     * @return A new instance of fragment FragmentList.
     */
    public static Fragment newInstance(String param) {
        // The interest string is stored under "Interest List" and read back in onCreate into
        // mInterest, which every product request then passes to the presenter.
        FragmentList fragment = new FragmentList();
        Bundle args = new Bundle();
        args.putString("Interest List", param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refresh empties the adapter before the request. Where the response goes is decided in
     * populateAdapter by loadingHelper.pageCount, which this listener resets to the first page.
     */
    private void refreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both counters go back to 1 so that populateAdapter replaces the items rather
                // than appending them. The adapter is also cleared here so the grid is empty while
                // the request runs.
                LAST_RESULT_INDEX = 1;
                loadingHelper.pageCount = 1;
                mSimilarProductAdapter.getItems().clear();
                mSimilarProductAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(true);
                mListPresenter.getTrendingProducts(LAST_RESULT_INDEX, mInterest);
            }
        });

        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    /**
     * Inflates a fresh error layout into mContainerErrorView, using the image and message from the
     * ErrorModel. onEvent calls it only when the first page fails.
     */
    private void showErrorView(ErrorModel errorModel) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.error_layout, null, false);
        ImageView image = (ImageView) view.findViewById(R.id.iv_error_image);
        Button button = (Button) view.findViewById(R.id.btn_action);
        TextView textView = (TextView) view.findViewById(R.id.tv_text);
        image.setImageResource(errorModel.getResourceId());
        textView.setText(errorModel.getMessage());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry removes the inflated view so that a later error does not stack a second
                // copy, shows the full-screen progress, and asks again for page LAST_RESULT_INDEX.
                mContainerErrorView.removeAllViews();
                mRelativeLayoutProgress.setVisibility(View.VISIBLE);
                mContainerErrorView.setVisibility(View.GONE);
                mListPresenter.getTrendingProducts(LAST_RESULT_INDEX, mInterest);
            }
        });

        mContainerErrorView.addView(view);
        mContainerErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * Same error layout, placed inside the bottom sheet. It relies on openBottomSheet having
     * already set mWishListErrorView and mWishListHeader.
     */
    private void showWishListError(ErrorModel errorModel) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.error_layout, null, false);
        ImageView image = (ImageView) view.findViewById(R.id.iv_error_image);
        Button button = (Button) view.findViewById(R.id.btn_action);
        TextView textView = (TextView) view.findViewById(R.id.tv_text);
        image.setImageResource(errorModel.getResourceId());
        textView.setText(errorModel.getMessage());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWishListErrorView.removeAllViews();
                mWishListErrorView.setVisibility(View.GONE);
                mListPresenter.getWishList(0);
            }
        });
        // The server's "No wishlists found." message, compared ignoring case, gets no retry button
        // because retrying would return the same empty answer. Any other error keeps the button.
        if (errorModel.getMessage().equalsIgnoreCase("No wishlists found.")) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
        }
        mWishListErrorView.addView(view);
        mWishListErrorView.setVisibility(View.VISIBLE);
        mWishListHeader.setVisibility(View.GONE);

    }

    /**
     * Reply to addToWishList: an error shows the error text; a success with a result shows the
     * server message and closes the sheet. When the sheet is already gone, its dismiss listener
     * has nulled the field, so the null check skips the dismissal.
     */
    @Subscribe
    public void OnEvent(EventAddToWishList event) {
        if (event.isError) {
            Toast.makeText(getActivity(), event.getmError().getMessage(), Toast.LENGTH_SHORT).show();
        } else if (event.mResponse.getResult() != null) {
            Toast.makeText(getActivity(), event.getmResponse().getMessage(), Toast.LENGTH_LONG).show();
            if (mBottomSheetDialog != null) {
                mBottomSheetDialog.dismiss();
            }

        }
    }

    @Subscribe
    public void OnEvent(EventLikeSuccess likeSuccess) {
        if (likeSuccess.isError) {
            mSimilarProductAdapter.getItem(mLikePosition).setIsLike(false);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);

        } else if (likeSuccess.response != null) {
            if (likeSuccess.response.getResult() != null) {
                snackbar.setText(likeSuccess.response.getMessage());
            }
        }
    }

    @Subscribe
    public void OnEvent(EventUnlikeSuccess unlikeSuccess) {

        // Mirror of the like handler: the optimistic unlike is undone by setting the item back to
        // liked.
        if (unlikeSuccess.isError) {
            mSimilarProductAdapter.getItem(mLikePosition).setIsLike(true);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);

        } else if (unlikeSuccess.response != null) {
            if (unlikeSuccess.response.getResult() != null) {
                snackbar.setText(unlikeSuccess.response.getMessage());
            }
        }
    }

    /**
     * Applies a like change made elsewhere. It stops at the first product whose mongo id matches
     * ignoring case, so when an id appears twice only its first copy is updated.
     */
    @Subscribe
    public void OnEvent(EventUpdateLikeProduct likeProduct) {
        List<Product> list = mSimilarProductAdapter.getItems();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getMongoId().equalsIgnoreCase(likeProduct.getmMongoId())) {
                mSimilarProductAdapter.getItem(i).setIsLike(likeProduct.getmStatus());
                mSimilarProductAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Only stores the list; the grid is updated in onResume. clear() empties the previously held
     * list object before the field is pointed at the event's list.
     */
    @Subscribe
    public void OnEvent(EventUpdateLikeStatus likeStatus) {
        mUpdateLikeStatus = true;
        mNewLikeStatusList.clear();
        mNewLikeStatusList = likeStatus.getList();
    }

    /**
     * Needs openBottomSheet to have created progressDialog, mAdapterWishlist and
     * mWishListRecyclerView first. A null or empty result takes neither branch, so the sheet keeps
     * showing its progress view.
     */
    @Subscribe
    public void OnEvent(EventWishlistModel wishlistModel) {
        if (wishlistModel.isError) {
            showWishListError(wishlistModel.mError);
        } else if (wishlistModel.mResponse.getResult() != null && wishlistModel.mResponse.getResult().size() > 0) {
            if (mWishListHeader != null) {
                mWishListHeader.setVisibility(View.VISIBLE);
            }
            progressDialog.setVisibility(View.GONE);
            mWishList.clear();
            for (int i = 0; i < wishlistModel.mResponse.getResult().size(); i++) {
                WishlistItem wishlistItem = new WishlistItem();
                wishlistItem.setName(wishlistModel.mResponse.getResult().get(i).getName());
                wishlistItem.setDescription(wishlistModel.mResponse.getResult().get(i).getDescription());
                // The id is converted to a string only when present; otherwise the WishlistItem
                // keeps whatever id it defaults to.
                if (wishlistModel.mResponse.getResult().get(i).getId() != null)
                    wishlistItem.setId(wishlistModel.mResponse.getResult().get(i).getId().toString());
                wishlistItem.setImages(wishlistModel.mResponse.getResult().get(i).getImages());
                mWishList.add(wishlistItem);
            }
            mAdapterWishlist.setItems(mWishList);
            // The adapter is attached only here, after its items are set, so the sheet's list
            // stays empty until the first wishlist response.
            mWishListRecyclerView.setAdapter(mAdapterWishlist);
        }

    }

    /**
     * Sends the request for the direction chosen in onLikeIconClick and updates the grid before
     * the reply arrives. The like and unlike event handlers revert this change on error.
     */
    @Override
    public void callLikeApi() {

        if (mLike) {
            mListPresenter.likeApiCall(new LikeInputModel(mongo));
            mSimilarProductAdapter.getItem(mLikePosition).setIsLike(true);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
        } else {
            mListPresenter.unLikeApiCall(new LikeInputModel(mongo));
            mSimilarProductAdapter.getItem(mLikePosition).setIsLike(false);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
        }
    }

    /**
     * Flips the like state of the item at mLikePosition, whatever it currently is.
     */
    @Override
    public void changeLikeIcon(Product product) {
        if (!mSimilarProductAdapter.getItem(mLikePosition).getIsLike()) {
            mSimilarProductAdapter.getItem(mLikePosition).setIsLike(true);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
        } else {
            mSimilarProductAdapter.getItem(mLikePosition).setIsLike(false);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
        }
    }

    /**
     * The isDataLoading check stops a second page request while one is in flight; onEvent calls
     * loadFinished when the reply arrives. pageCount is not advanced here, so a failed page is
     * requested again on the next scroll.
     */
    public void getMoreProduct() {
        if (!loadingHelper.isDataLoading()) {
            loadingHelper.loadStarted();
            pb.setVisibility(View.VISIBLE);
            Log.e(TAG, "Calling Load more Product From recyclerview scroll listnr");
            Log.e("onscroll pagecount", String.valueOf(loadingHelper.pageCount));
            mListPresenter.getTrendingProducts(loadingHelper.pageCount, mInterest);
        }
    }

    private boolean loading;

    /**
     * The coach-mark handlers each hide their own step, reveal the next one and store its flag.
     * initialiseCoachMarkView then starts from the right step on the next launch.
     */
    @OnClick({R.id.hearticon})
    public void hearticon() {
        Log.e("clicked", "******");
        layoutcontainer.setVisibility(View.GONE);
        layoutcontainerwishlist.setVisibility(View.VISIBLE);
        preferencesHelper.putBoolean("heartIconCoachMark", true);
    }


    @OnClick({R.id.wishicon})
    public void wishiconClicked() {
        layoutcontainerwishlist.setVisibility(View.GONE);
        layoutsimilarcontainer.setVisibility(View.VISIBLE);
        preferencesHelper.putBoolean("wishListIconCoachMark", true);

    }

    @OnClick({R.id.similaricon})
    public void similariconClicked() {
        layoutsimilarcontainer.setVisibility(View.GONE);
        coachmarkcontainer.setVisibility(View.GONE);
        preferencesHelper.putBoolean("similarIconCoachMark", true);
    }


    /**
     * Must run after mContext and loadingHelper are set, because it casts mContext to Activity and
     * gives loadingHelper to the scroll listener. Items are spaced by SpacesItemDecoration(25).
     */
    public void initRecyclerViewLayout() {
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(25));
        mRecyclerView.setLayoutManager(mStaggeredGridLayoutManager);
        mSimilarProductAdapter = new ListAdapter((Activity) mContext, this);
        mRecyclerView.setAdapter(mSimilarProductAdapter);

        // When the list nears its end, the listener calls onLoadMore, which goes through
        // getMoreProduct and its loading guard.
        mRecyclerView.addOnScrollListener(new InfiniteScrollListener(mStaggeredGridLayoutManager, loadingHelper) {
            @Override
            public void onLoadMore() {
                AppLogger.log(TAG, "Calling Load more Product From recyclerview scroll listnr");
                getMoreProduct();
            }
        });
    }


    public boolean isLoading() {
        return loading;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 10001: result of the login pop-up
        if (requestCode == 10001) {
            // After a successful login, mOpenBottomSheet decides which action to resume. The like
            // branch repeats callLikeApi's steps: request plus optimistic grid update.
            if (resultCode == Activity.RESULT_OK) {
                if (mOpenBottomSheet == 0) {
                    openBottomSheet();
                } else {
                    if (mLike) {
                        mListPresenter.likeApiCall(new LikeInputModel(mongo));
                        mSimilarProductAdapter.getItem(mLikePosition).setIsLike(true);
                        mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
                    } else {
                        mListPresenter.unLikeApiCall(new LikeInputModel(mongo));
                        mSimilarProductAdapter.getItem(mLikePosition).setIsLike(false);
                        mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
                    }
                }
            }
        }
        // The analytics events are logged for every return from the editor, whatever its result
        // code.
        if (requestCode == CREATE_ADD_WISHLIST_REQUESTCODE) {
            FlurryAgent.logEvent("Event_Wishlist_Created");
            myApplication.getInstance().trackEvent("Event_Wishlist_Created", "Event_Wishlist_Created", "Track Event_Wishlist_Created");
            // The editor reports success with result code 1, which equals
            // Activity.RESULT_FIRST_USER; RESULT_OK is -1 and does not enter this branch.
            if (resultCode == 1) {
                Toast.makeText(getActivity(), "WishList created successfully", Toast.LENGTH_LONG).show();
                if (data != null && data.getExtras() != null) {
                    WishlistItem item = new WishlistItem();
                    List<String> listImages = new ArrayList<String>();
                    // The created wishlist comes back as the parcelable
                    // "Create_Add_WishList_Model". Its name, images and id become a new row
                    // appended after the existing rows when the sheet's adapter exists.
                    CreateAndAddToWishListOutputModel outputModel = data.getExtras().getParcelable("Create_Add_WishList_Model");
                    for (int m = 0; m < outputModel.getResult().getImages().size(); m++) {
                        listImages.add(outputModel.getResult().getImages().get(m));
                    }
                    item.setName(outputModel.getResult().getName());
                    item.setImages(listImages);
                    item.setId(outputModel.getResult().getId().toString());
                    if (mAdapterWishlist != null)
                        mAdapterWishlist.addItemsAtPosition(item, mAdapterWishlist.getWishList().size());

                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called when a wishlist is picked in the sheet. It sends a list containing only the product
     * recorded by onClickMoreProduct.
     */
    @Override
    public void onAddToWishList(String mWishlistID) {
        AddItemToWishListInputModel addItemToWishListInputModel = new AddItemToWishListInputModel();
        List<String> listMongoId = new ArrayList<>();
        listMongoId.add(mCurrentMongoId);
        addItemToWishListInputModel.setWishlistId(mWishlistID);
        addItemToWishListInputModel.setMongoId(listMongoId);
        mListPresenter.addToWishList(addItemToWishListInputModel);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On API 23 and above the framework calls onAttach(Context), and its super implementation
        // calls this method too. The version check keeps onAttachToContext from running twice
        // there, while older versions call only this variant.
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(activity);
        }
    }

    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    /**
     * Called when the Fragment is attached to its parent Activity.
     *
     * @param context to resolve the attached Context
     */
    protected void onAttachToContext(Context context) {
        // The host activity must implement OnLoginClickListener; openLoginPop forwards login
        // requests to it. A host that does not implement it fails here with a ClassCastException.
        Activity activity = (Activity) context;
        try {
            mListener = (OnLoginClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }

    }

    @Override
    public void onClickMoreProduct(String mongoId) {
        this.mCurrentMongoId = mongoId;
        mOpenBottomSheet = 0;
        mListPresenter.openWishList();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView because it is what sets mListPresenter.
        // mInterest stays "" when no arguments were given.
        getmFragmentComponent().inject(this);
        mListPresenter.attachView(this);
        if (getArguments() != null) {
            mInterest = getArguments().getString("Interest List");
        }
    }

    @Override
    public void onCreateClick(String text) {
        // Opens the wishlist editor for the current product; the created wishlist comes back
        // through onActivityResult under CREATE_ADD_WISHLIST_REQUESTCODE.
        Intent intent = new Intent(getActivity(), EditWishlistActivity.class);
        intent.putExtra("Mongo_Id", mCurrentMongoId);
        intent.putExtra("delValue", 0);
        intent.putExtra("Create_Api", false);
        startActivityForResult(intent, CREATE_ADD_WISHLIST_REQUESTCODE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_trending, container, false);
        // The isRegistered check avoids registering twice when the view is recreated while the
        // retained instance stays registered. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        setRetainInstance(true);
        ButterKnife.bind(this, mRootView);
        mContext = getActivity();
        // Order matters here: the preferences are needed by the coach marks, and loadingHelper
        // must exist before initRecyclerViewLayout and the first request, which reads pageCount
        // (starting value assumed 1). refreshLayout uses the adapter, so it must come after
        // initRecyclerViewLayout.
        preferencesHelper = new PreferencesHelper(getActivity());
        initialiseCoachMarkView();
        snackbar = Snackbar.make(mRootLayout, "Connection Problem...", Snackbar.LENGTH_INDEFINITE);
        loadingHelper = new LoadingHelper();
        initRecyclerViewLayout();
        mListPresenter.getTrendingProducts(loadingHelper.pageCount, mInterest);
        // Halves the height of the horizontal load-more progress bar.
        pb.setScaleY(0.5f);
        refreshLayout();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events reaching a destroyed fragment; detachView releases the
        // presenter's reference to it.
        EventBus.getDefault().unregister(this);
        mListPresenter.detachView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Every reply ends the loading state, so the scroll listener can request again. A failure on
     * page 1 replaces the grid with the full error view; a later-page failure only shows a snack,
     * keeping the items already loaded.
     */
    @Subscribe
    public void onEvent(EventTrendingProduct trendingProduct) {
        pb.setVisibility(View.GONE);
        mRelativeLayoutProgress.setVisibility(View.GONE);
        loadingHelper.loadFinished();
        mSwipeRefreshLayout.setRefreshing(false);
        if (trendingProduct.isError) {
            if (loadingHelper.pageCount == 1) {
                showErrorView(trendingProduct.mError);
            } else {
                if (!snackbar.isShownOrQueued()) {
                    showNetworkSnack("Cannot load more results.");
                }
            }
        } else {
            // The snackbar field is the "Connection Problem..." one created in onCreateView. It is
            // separate from the local instance that showNetworkSnack creates.
            if (snackbar.isShownOrQueued()) {
                snackbar.dismiss();
            }
            mListPresenter.populateAdapter(trendingProduct);
        }
    }

    /**
     * Stores everything needed to send or replay the request: a one-element id list, the
     * direction, the position and pending action 1. The presenter then decides whether to call
     * callLikeApi or openLoginPop.
     */
    @Override
    public void onLikeIconClick(Product product, boolean isLike, int position) {
        mongo = new ArrayList<>();
        mongo.add(product.getMongoId());
        mLike = isLike;
        mOpenBottomSheet = 1;
        mLikePosition = position;
        mListPresenter.callLikeProductApi(product, isLike);
    }

    public void onOpenWishlist(int position) {

        Toast.makeText(getActivity(), "Callback added", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies stored like states. For each status, the scan stops at the first grid item
        // whose id matches ignoring case, so the cost is statuses times items.
        if (mUpdateLikeStatus) {
            List<Product> list = mSimilarProductAdapter.getItems();
            for (int i = 0; i < mNewLikeStatusList.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getMongoId().equalsIgnoreCase(mNewLikeStatusList.get(i).getmMongoid())) {
                        mSimilarProductAdapter.getItem(j).setIsLike(mNewLikeStatusList.get(i).getmStatus());
                        mSimilarProductAdapter.notifyItemChanged(j);
                        break;
                    }
                }
            }
        }
    }

    public void openBottomSheet() {
        // Each call builds a new dialog and binds the sheet's views into fields that the wishlist
        // event handlers use. The adapter is created here but attached only when
        // EventWishlistModel brings data.
        mBottomSheetDialog = new BottomSheetDialog(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_botton_sheet, null);
        // bottom sheet header views
        mWishListErrorView = (RelativeLayout) view.findViewById(R.id.wishList_errorview);
        mWishListHeader = (TextView) view.findViewById(R.id.wishList_header);
        mWishListRecyclerView = (RecyclerView) view.findViewById(R.id.bottom_sheet_recycler_view);
        progressDialog = (RelativeLayout) view.findViewById(R.id.progress);
        mWishListRecyclerView.setHasFixedSize(true);
        mWishListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mAdapterWishlist = new WishlistAdapter(getActivity(), this);
        mListPresenter.getWishList(0);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
        // The dismiss listener clears the field, so the add-to-wishlist handler only dismisses a
        // sheet that is still open.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });

    }

    @Override
    public void openLoginPop(Boolean login) {
        // The "List_Fragment" tag identifies this screen to the activity's login handler.
        mListener.onLoginClick("List_Fragment", login);
    }

    @Override
    public void openWishList() {
        openBottomSheet();
    }

    /**
     * Expects the response result to hold at least one entry. Non-empty products replace the grid
     * on page 1 and are appended otherwise. pageCount advances even when the page was empty.
     */
    @Override
    public void populateAdapter(EventTrendingProduct trendingProduct) {

        if (trendingProduct.mResponse.getResult().get(0).getProducts().size() > 0) {
            if (loadingHelper.pageCount == 1) {
                Log.e("populateproductsetItems", ":" + trendingProduct.mResponse.getResult().get(0).getProducts().size());
                mSimilarProductAdapter.setItems(trendingProduct.mResponse.getResult().get(0).getProducts());
            } else {
                Log.e("populateproductaddItems", ":" + trendingProduct.mResponse.getResult().get(0).getProducts().size());
                mSimilarProductAdapter.addItems(trendingProduct.mResponse.getResult().get(0).getProducts());

            }
            if (trendingProduct.mResponse.getResult().get(0).getTotalResultFound() != null) {
                Log.e("TotalResultFound", ":" + trendingProduct.mResponse.getResult().get(0).getTotalResultFound());
                int TotalResultCount = trendingProduct.mResponse.getResult().get(0).getTotalResultFound();
                // Divides the total by 20 and rounds up: a total of 45 gives 45/20 = 2 with
                // remainder 5, so 3; a total of 40 gives exactly 2.
                if ((TotalResultCount % 20) == 0) {
                    RECORDS_REMAINING = TotalResultCount / 20;
                } else {
                    RECORDS_REMAINING = (TotalResultCount / 20) + 1;
                }
            }
        }
        loadingHelper.pageCount = loadingHelper.pageCount + 1;
    }

    @Override
    public void populateSearchAdapter(EventSearchPost searchCall) {

    }

    private int RECORDS_REMAINING;

    public void showNetworkSnack(String message) {
        // This is a new local Snackbar, red and pinned to the top of the CoordinatorLayout. It is
        // not the snackbar field that onEvent checks with isShownOrQueued.
        final Snackbar snackbar = Snackbar.make(mRootLayout, message, Snackbar.LENGTH_INDEFINITE);
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(Utilities.getColor(getActivity(), R.color.red));
        TextView textView = (TextView) snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Utilities.getColor(getActivity(), R.color.white));
        // Set new position
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackBarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackBarView.setLayoutParams(params);

        snackbar.show();
    }

    /**
     * Must be implemented by the host activity, as checked in onAttachToContext; it receives the
     * screen tag and the presenter's login flag.
     */
    public interface OnLoginClickListener {
        void onLoginClick(String screen, Boolean message);
    }


}
