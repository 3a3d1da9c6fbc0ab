/*
 * Shows trending products for one interest in a two-column grid, mixes dismissible coach-mark
 * cards in among them, and handles the like, wishlist, similar-products and detail actions. The
 * presenter fetches pages, and each result comes back as an EventBus event: the first page goes
 * through manipulateDataWithCoachMark, which rebuilds dataList and sets a new adapter, and each
 * later page is appended to it. productList holds only the products, while dataList is the
 * adapter's row list, which also holds the coach-mark cards. Liking a product or opening the
 * wishlist can require sign-in, so mOpenBottomSheet, likeFlag and mongoList record the pending
 * action and onActivityResult replays it. onCreate injects and attaches the presenter before
 * onCreateView starts the first fetch. EventBus is registered in onCreateView and unregistered in
 * onDestroyView.
 */
package com.belmetor.hook.ui.landingscreen.list.trending;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.Snackbar;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.flurry.android.FlurryAgent;
import com.belmetor.hook.CleverTapAnalytics;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.common.WishlistItem;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.data.model.wishList.CreateAndAddToWishListOutputModel;
import com.belmetor.hook.events.EventAddToWishList;
import com.belmetor.hook.events.EventLikeSuccess;
import com.belmetor.hook.events.EventRefreshLikes;
import com.belmetor.hook.events.EventSearchPost;
import com.belmetor.hook.events.EventTrendingProduct;
import com.belmetor.hook.events.EventUnlikeSuccess;
import com.belmetor.hook.events.EventWishlistModel;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.ui.description.ActivityProductDescription;
import com.belmetor.hook.ui.editWishList.EditWishlistActivity;
import com.belmetor.hook.ui.landingscreen.list.ListAdapter;
import com.belmetor.hook.ui.landingscreen.list.ListPresenter;
import com.belmetor.hook.ui.landingscreen.list.WishlistAdapter;
import com.belmetor.hook.ui.landingscreen.list.trending.adapter.TrendingProductAdapter;
import com.belmetor.hook.ui.landingscreen.list.trending.model.CoachMarkModel;
import com.belmetor.hook.ui.similarProducts.ActivitySimilarProducts;
import com.belmetor.hook.views.CustomButton;
import com.belmetor.hook.views.CustomTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import unnamed.CoachMarkInterActionListener;
import unnamed.ProductItemInterActionListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ProductListView;

/**
 * Acts as the listener for both the product grid adapter and the wishlist bottom-sheet adapter,
 * and as the presenter's view, so the callbacks from all three arrive on this one instance.
 */
public class TrendingListFragment extends BaseFragment implements ListAdapter.MoreProductListener, WishlistAdapter.WishlistListener, CoachMarkInterActionListener, ProductItemInterActionListener, ProductListView {

    public static final String TAG = "TrendingListFragment";

    /**
     * Injected in onCreate, which has to happen before attachView and before any fetch from
     * onCreateView.
     */
    @Inject
    ListPresenter listPresenter;

    @BindView(R.id.trendingCollection)
    RecyclerView trendingCollection;

    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefreshLayout;

    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;
    @BindView(R.id.iv_error_image)
    ImageView errorImage;
    @BindView(R.id.tv_text)
    CustomTextView errorText;
    @BindView(R.id.btn_action)
    CustomButton errorButton;
    /**
     * Request code for the create-wishlist screen, kept apart from the 10001 sign-in code that
     * onActivityResult also checks.
     */
    private final int CREATE_ADD_WISHLIST_REQUEST_CODE = 1;

    /**
     * True means the pending action is a like and false means an unlike. It is set in
     * onProductLiked and read by callLikeApi and the sign-in branch of onActivityResult. Because
     * it is a boxed Boolean, those readers must run only after onProductLiked has set it, since
     * unboxing null throws.
     */
    private Boolean likeFlag;
    private CleverTapAnalytics cleverTapAnalytics;

    TrendingProductAdapter adapter;
    /**
     * Products only, in arrival order. Pull-to-refresh reshuffles and rebuilds from this list, so
     * it must stay free of coach-mark rows.
     */
    List<Product> productList = new ArrayList<>();
    /**
     * The same list instance backs every adapter built in setData, so code mutates this list and
     * then calls the adapter's notify methods.
     */
    List<Object> dataList = new ArrayList<>();

    Product currentSelectedProduct;
    /**
     * Page requested from the presenter. It starts at 1 and goes up once per scroll-triggered
     * load, and the error retry requests the current value again.
     */
    int pageId = 1;
    /**
     * Adapter position of the product whose like or unlike is in flight, so the success handlers
     * redraw only that row.
     */
    int likeItemPosition;
    String interest;
    Snackbar snackbar;
    GridLayoutManager manager;
    /**
     * Stops a second page request while one is pending. onEvent also reads it to choose between
     * appending a page and rebuilding the list.
     */
    boolean isLoadingMoreItems = false;
    boolean isFirstTimeLoad = false;

    SharedPreferences preference;

    /**
     * Sends the one product id collected in mongoList by onProductLiked to the like or unlike
     * endpoint, chosen by likeFlag.
     */
    @Override
    public void callLikeApi() {
        if (likeFlag) {
            listPresenter.likeApiCall(new LikeInputModel(mongoList));

        } else {
            listPresenter.unLikeApiCall(new LikeInputModel(mongoList));
        }
    }

    /**
     * The host activity must implement this. onAttachToContext casts to it, and openLoginPop
     * forwards through it with the source tag "trendingFragment".
     */
    public interface LoginClickListener {
        void onLoginClick(String s, Boolean b);
    }

    /**
     * 0 means a wishlist sheet is pending and 1 means a like or unlike is pending. The sign-in
     * result reads it to resume the right action. It is static, so every instance of this fragment
     * shares one value.
     */
    private static int mOpenBottomSheet;

    private BottomSheetDialog mBottomSheetDialog;
    WishlistAdapter mAdapterWishlist;
    private List<WishlistItem> mWishList = new ArrayList<>();
    /**
     * Id of the product being added to a wishlist. onProductWishListed sets it, and
     * onAddToWishList and onCreateClick send it.
     */
    private String mCurrentMongoId = "";

    private LoginClickListener mListener;
    /**
     * A one-element list holding the id of the product being liked, rebuilt on each like tap.
     */
    private List<String> mongoList;

    private RecyclerView mWishListRecyclerView;
    TextView mWishListHeader;
    RelativeLayout mWishListErrorView;
    private RelativeLayout progressDialog;
    View view;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    /**
     * Flips the product's like flag in place and redraws every row, since no position is passed
     * in.
     */
    @Override
    public void changeLikeIcon(Product product) {
        if (product.isLike())
            product.isLike = false;
        else
            product.isLike = true;
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the interest under the "Interest List" key, which onCreate reads back and the fetches
     * send with each page request.
     */
    public static Fragment newInstance(String s) {
        Fragment fragment = new TrendingListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Interest List", s);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void openWishList() {
        openBottomSheet();
    }


    /**
     * Items of view type 2 take both columns, so they span the full width. Every other type takes
     * one of the two columns. The lookup reads the adapter field when it lays out rows, so it
     * always sees the adapter that setData assigned last.
     */
    private void initializeRecyclerView() {
        manager = new GridLayoutManager(getActivity(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                switch (adapter.getItemViewType(position)) {
                    case 2:
                        return 2;
                    default:
                        return 1;
                }
            }
        });
        trendingCollection.setLayoutManager(manager);
    }

    /**
     * A refresh makes no network call. It clears the rows, shuffles the products already loaded,
     * rebuilds with swipeRefresh true so they are not appended a second time, and stops the
     * spinner at once.
     */
    private void initializePullToRefreshLayout() {
        pullToRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                dataList.clear();
                Collections.shuffle(productList);
                manipulateDataWithCoachMark(productList, true);
                pullToRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Builds a fresh adapter over the shared dataList and sets it on the grid, replacing whatever
     * adapter was there.
     */
    private void setData() {
        adapter = new TrendingProductAdapter(dataList);
        adapter.setCoachMarkInterActionListener(this);
        adapter.setProductListener(this);
        trendingCollection.setAdapter(adapter);
    }


    @Override
    public void openLoginPop(Boolean loginRequired) {
        mListener.onLoginClick("trendingFragment", loginRequired);
    }

    /**
     * Left empty. Trending results reach the grid through onEvent(EventTrendingProduct).
     */
    @Override
    public void populateAdapter(EventTrendingProduct eventTrendingProduct) {

    }

    @Override
    public void populateSearchAdapter(EventSearchPost eventSearchPost) {

    }

    /**
     * Below API 23 the platform calls only this overload. From 23 on it calls both, so the SDK
     * check keeps onAttachToContext from running twice.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
     * Fails the attach at once with a ClassCastException if the host activity does not implement
     * LoginClickListener.
     */
    protected void onAttachToContext(Context context) {
        Activity activity = (Activity) context;
        try {
            mListener = (LoginClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Injection must come first, because attachView uses the injected presenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getmFragmentComponent().inject(this);
        listPresenter.attachView(this);
        if (getArguments() != null) {
            interest = getArguments().getString("Interest List");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_trending_new_version, container, false);
        // Binding has to precede initializeRecyclerView, which uses trendingCollection. The
        // isRegistered check matters because EventBus throws on a second registration of the same
        // subscriber when the view is created again.
        ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        initializeRecyclerView();
        // Private preferences file named after the package. The coach-mark logic reads it, so it
        // is set before the first fetch can deliver a result.
        preference = getActivity().getSharedPreferences(getActivity().getPackageName(), 0);
        cleverTapAnalytics = CleverTapAnalytics.getInstance(getActivity());
        // Requests page 1. The result comes back as EventTrendingProduct.
        listPresenter.getTrendingProducts(pageId, interest);

        trendingCollection.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int childCount = manager.getChildCount();
                int totalCount = manager.getItemCount();
                int firstChild = manager.findFirstVisibleItemPosition();

                // Loads the next page once the last row is on screen. For example, with 23 rows,
                // first visible index 17 and 6 visible, 17 + 6 = 23 >= 23 triggers page 2. The
                // firstChild >= 0 check skips the case of an empty grid, where the first visible
                // index is -1.
                if (!isLoadingMoreItems && (childCount + firstChild >= totalCount) && firstChild >= 0) {
                    progressBar.setVisibility(View.VISIBLE);
                    isLoadingMoreItems = true;
                    pageId++;
                    listPresenter.getTrendingProducts(pageId, interest);
                }
            }
        });

        initializePullToRefreshLayout();
        return view;
    }

    /**
     * When swipeRefresh is false, the incoming page is first appended to productList. When it is
     * true, the argument is productList itself and is reused as it stands. A coach-mark card goes
     * in before each slice unless its preference flag is set. dataList is not cleared here, so
     * callers clear it when they need a clean rebuild. The method ends with setData, which sets a
     * new adapter.
     */
    private void manipulateDataWithCoachMark(List<Product> productList, boolean swipeRefresh) {
        if (!swipeRefresh)
            this.productList.addAll(productList);
        // These flags are written true in onCoachMarkSelected, so a dismissed card stays out of
        // every later rebuild.
        if (!preference.getBoolean("heartIconCoachMark", false)) {
            CoachMarkModel model = new CoachMarkModel("Love it ?", "Tap on the heart. Anything you love will be \n saved for when it's finally payday.", "Got it !", "likeIcon");
            dataList.add(model);
        }

        // Each range is bounded by the list's size, so a shorter first page shows the products it
        // has. With 20 products and no coach mark
        // dismissed, dataList becomes mark, 4 products, mark, 4 products, mark, 12 products, which
        // is 23 rows.
        ArrayList<Product> subList = new ArrayList(this.productList.subList(0, Math.min(4, this.productList.size())));
        dataList.addAll(subList);

        if (!preference.getBoolean("wishListIconCoachMark", false)) {
            CoachMarkModel model2 = new CoachMarkModel("Save your favorites for later.", "Get price alerts, know when it's back in stock, \n or simply save it for later.", "Got it !", "wishListIcon");
            dataList.add(model2);
        }

        // With 6 products this is subList(4, 6), which gives two products. With 3 products it is
        // subList(3, 3), which is empty, yet the coach-mark cards are still added.
        ArrayList<Product> subList2 = new ArrayList(this.productList.subList(Math.min(4, this.productList.size()), Math.min(8, this.productList.size())));
        dataList.addAll(subList2);

        if (!preference.getBoolean("similarIconCoachMark", false)) {
            CoachMarkModel model3 = new CoachMarkModel("No such things as too\nmany options.", "Find similar styles for any product till you find 'the one'.", "Got it !", "similarIcon");
            dataList.add(model3);
        }

        // Everything from index 8 onward, which is empty when there are 8 or fewer products.
        dataList.addAll(this.productList.subList(Math.min(8, this.productList.size()), this.productList.size()));
        setData();
    }

    /**
     * Appends rows and redraws everything. The caller has already appended the same products to
     * productList.
     */
    private void addProductListToMainList(List<Product> productList) {
        dataList.addAll(productList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Mirrors the registration in onCreateView, so no event touches views after they are
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Drops the presenter's view and the host listener, which onAttachToContext set.
        super.onDetach();
        listPresenter.detachView();
        mListener = null;
    }

    /**
     * Hides the footer spinner on every result. Only the first result's product list is read, so
     * the response must carry at least one result. An empty product list changes nothing.
     */
    @Subscribe
    public void onEvent(EventTrendingProduct event) {
        progressBar.setVisibility(View.GONE);
        if (event.isError) {
            showError(event.mError);
            return;
        }

        if(event.mResponse.getResult().get(0).getProducts().size()>0) {

            // Rebuilds when not loading more, which covers the first page and an error retry.
            // Otherwise it appends the page and clears the loading guard.
            if (!isLoadingMoreItems)
                manipulateDataWithCoachMark(event.mResponse.getResult().get(0).getProducts(), false);
            else {
                isLoadingMoreItems = false;
                productList.addAll(event.mResponse.getResult().get(0).getProducts());
                addProductListToMainList(event.mResponse.getResult().get(0).getProducts());
            }
        }
    }

    /**
     * The retry button hides the panel and requests the same pageId that failed.
     */
    private void showError(ErrorModel error) {
        errorLayout.setVisibility(View.VISIBLE);
        errorImage.setImageResource(error.getResourceId());
        errorText.setText(error.getMessage());

        errorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setVisibility(View.GONE);
                listPresenter.getTrendingProducts(pageId, interest);

            }
        });

    }

    /**
     * Removes the card, notifies the removal, and then notifies a range change from that position
     * so later rows rebind with their shifted positions. For example, removing row 0 moves the
     * first product to row 0. The preference flag keeps the card out of later rebuilds and out of
     * new instances.
     */
    @Override
    public void onCoachMarkSelected(String tag, int position) {
        switch (tag) {
            case "likeIcon":
                dataList.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, adapter.getItemCount());
                preference.edit().putBoolean("heartIconCoachMark", true).apply();
                break;

            case "wishListIcon":
                dataList.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, adapter.getItemCount());
                preference.edit().putBoolean("wishListIconCoachMark", true).apply();
                break;

            case "similarIcon":
                dataList.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, adapter.getItemCount());
                preference.edit().putBoolean("similarIconCoachMark", true).apply();
                break;
        }
    }

    /**
     * Records the product and sets mOpenBottomSheet to 0, so a sign-in result reopens the sheet.
     * The sheet itself opens through openWishList, which calls openBottomSheet.
     */
    @Override
    public void onProductWishListed(Product product) {
        mCurrentMongoId = product.getMongoId();
        mOpenBottomSheet = 0;
        listPresenter.openWishList();
        cleverTapAnalytics.fireEvent("Event_Added_To_Wishlist","","");
    }

    /**
     * The product's current state decides the call: a liked product is unliked and otherwise it is
     * liked. Product, position and id are stored for the success handlers and for a replay after
     * sign-in, which mOpenBottomSheet = 1 selects.
     */
    @Override
    public void onProductLiked(Product product, int position) {
        mOpenBottomSheet = 1;
        currentSelectedProduct = product;
        likeItemPosition = position;
        mongoList = new ArrayList<>();
        mongoList.add(product.getMongoId());
        if (product.isLike()) {
            likeFlag = false;
            listPresenter.callLikeProductApi(product, likeFlag);
            cleverTapAnalytics.fireEvent("Event_Product_UnLiked","","");
        }
        else{
            likeFlag = true;
            listPresenter.callLikeProductApi(product, likeFlag);
            cleverTapAnalytics.fireEvent("Event_Product_Liked","","");
        }

    }

    @Override
    public void onLikeIconClick(Product product, boolean resultFlag, int itemPosition) {

    }

    /**
     * Logs the search to three analytics sinks and then opens the similar-products screen with the
     * product, its id, its name, its image url and its like state.
     */
    @Override
    public void onSimilarProductRequested(Product product) {
        Map<String, String> articleParams = new HashMap<>();
        articleParams.put("mongoID", product.getMongoId());
        articleParams.put("ProductTitle", product.getProductName());
        articleParams.put("BrandName", product.getProductName());
        articleParams.put("ProductURL", product.getProductImgUrl());

        FlurryAgent.logEvent("Event_Similar_Search", articleParams, true);
        myApplication.getInstance().trackEvent("Event_Similar_Search", "Event_Similar_Search Screen", "Track Similar_Search Activity");
        cleverTapAnalytics.fireEvent("Event_Similar_Search","","");

        Intent intent = new Intent(getActivity(), ActivitySimilarProducts.class);
        intent.putExtra("shared_element_url", product.getProductImgUrl());
        intent.putExtra("_parce_product", product);
        intent.putExtra("mongo_id", product.getMongoId());
        intent.putExtra("product_name", product.getProductName());
        intent.putExtra("Like_Icon_Key", product.getIsLike());
        getActivity().startActivity(intent);
    }

    /**
     * The selected product is kept so that EventRefreshLikes from the detail page can update its
     * like state when the user returns.
     */
    @Override
    public void onProductClicked(Product product) {
        currentSelectedProduct =  product;

        cleverTapAnalytics.fireEvent("Event_Trending_Detail_View", currentSelectedProduct.getProductName(),
                currentSelectedProduct.getHostName());

        Intent intent = new Intent(getActivity(), ActivityProductDescription.class);
        intent.putExtra("_parce_product", product);
        intent.putExtra("Mongo_Id",product.getMongoId());
        intent.putExtra("product_name", product.getProductName());
        intent.putExtra("shared_element_url", product.getProductImgUrl());
        intent.putExtra("Like_Icon_Key", product.getIsLike());
        getActivity().startActivity(intent);
    }

    @Override
    public void onClickMoreProduct(String url) {

    }

    /**
     * Rebuilds mWishList from the response, copying name, description, images and the id as a
     * string when one is present. It uses views created in openBottomSheet, so the sheet must have
     * been opened first. An empty or null result changes nothing, and the progress view stays
     * visible.
     */
    @Subscribe
    public void OnEvent(EventWishlistModel eventListModel) {
        if (eventListModel.isError) {
            showWishListError(eventListModel.mError);
        } else {
            if (eventListModel.mResponse.getResult() != null && eventListModel.mResponse.getResult().size() > 0) {
                if (mWishListHeader != null)
                    mWishListHeader.setVisibility(View.VISIBLE);
                progressDialog.setVisibility(View.GONE);
                mWishList.clear();
                for (int i = 0; i < eventListModel.mResponse.getResult().size(); i++) {
                    WishlistItem wishList = new WishlistItem();
                    wishList.setName(eventListModel.mResponse.getResult().get(i).getName());
                    wishList.setDescription(eventListModel.mResponse.getResult().get(i).getDescription());
                    if (eventListModel.mResponse.getResult().get(i).getId() != null)
                        wishList.setId(eventListModel.mResponse.getResult().get(i).getId().toString());
                    wishList.setImages(eventListModel.mResponse.getResult().get(i).getImages());
                    mWishList.add(wishList);
                }
                mAdapterWishlist.setItems(mWishList);
                mWishListRecyclerView.setAdapter(mAdapterWishlist);
            }
        }
    }

    /**
     * itemId is the chosen wishlist's id, and the product added is the one recorded in
     * mCurrentMongoId.
     */
    @Override
    public void onAddToWishList(String itemId) {
        AddItemToWishListInputModel inputModel = new AddItemToWishListInputModel();
        List<String> mongoId = new ArrayList<>();
        mongoId.add(mCurrentMongoId);
        inputModel.setWishlistId(itemId);
        inputModel.setMongoId(mongoId);
        listPresenter.addToWishList(inputModel);
    }

    public void onOpenWishlist(int currentPosition) {
    }

    /**
     * Opens the wishlist editor for the current product. Its result comes back to onActivityResult
     * under CREATE_ADD_WISHLIST_REQUEST_CODE.
     */
    @Override
    public void onCreateClick(String listName) {
        Intent intent = new Intent(getActivity(), EditWishlistActivity.class);
        intent.putExtra("Mongo_Id", mCurrentMongoId);
        intent.putExtra("delValue", 0);
        intent.putExtra("Create_Api", false);
        startActivityForResult(intent, CREATE_ADD_WISHLIST_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // sign-in request
        if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK) {
                // Resumes the action that asked for sign-in: the wishlist sheet when
                // mOpenBottomSheet is 0, otherwise the stored like or unlike.
                if (mOpenBottomSheet == 0) {
                    openBottomSheet();
                } else {
                    if (likeFlag)
                        listPresenter.likeApiCall(new LikeInputModel(mongoList));
                    else
                        listPresenter.unLikeApiCall(new LikeInputModel(mongoList));
                }
            }
        }
        // The analytics events fire for every result code. Only resultCode 1, which differs from
        // RESULT_OK (-1), counts as created.
        if (requestCode == CREATE_ADD_WISHLIST_REQUEST_CODE) {
            FlurryAgent.logEvent("Event_Wishlist_Created");
            myApplication.getInstance().trackEvent("Event_Wishlist_Created", "Event_Wishlist_Created", "Track Event_Wishlist_Created");

            if (resultCode == 1) {
                Toast.makeText(getActivity(), "WishList created successfully", Toast.LENGTH_LONG).show();
                if (data != null && data.getExtras() != null) {
                    WishlistItem wishListModel = new WishlistItem();
                    List<String> list = new ArrayList<>();
                    CreateAndAddToWishListOutputModel mCreateAndAddToWishListOutputModel =
                            data.getExtras().getParcelable("Create_Add_WishList_Model");
                    if (mCreateAndAddToWishListOutputModel != null) {
                        // Appends the new wishlist at the end of the sheet's adapter and
                        // broadcasts so other listeners reload their wishlists.
                        list.addAll(mCreateAndAddToWishListOutputModel.getResult().getImages());
                        wishListModel.setName(mCreateAndAddToWishListOutputModel.getResult().getName());
                        wishListModel.setImages(list);
                        wishListModel.setId(mCreateAndAddToWishListOutputModel.getResult().getId().toString());
                        if (mAdapterWishlist != null)
                            mAdapterWishlist.addItemsAtPosition(wishListModel, mAdapterWishlist.getWishList().size());
                        broadCastMakeWishListApiCall();
                    }
                }
                // Closes the sheet if it is still open.
                if (mBottomSheetDialog != null)
                    mBottomSheetDialog.dismiss();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a new dialog on each call and wires the fields that the wishlist event handlers use.
     * It then requests wishlist page 0, whose answer arrives in OnEvent(EventWishlistModel) or in
     * showWishListError.
     */
    private void openBottomSheet() {

        mBottomSheetDialog = new BottomSheetDialog(getActivity());
        View sheetView = getActivity().getLayoutInflater().inflate(R.layout.dialog_botton_sheet, null);

        mWishListErrorView = (RelativeLayout) sheetView.findViewById(R.id.wishList_errorview);
        mWishListHeader = (TextView) sheetView.findViewById(R.id.wishList_header);
        mWishListRecyclerView = (RecyclerView) sheetView.findViewById(R.id.bottom_sheet_recycler_view);
        progressDialog = (RelativeLayout) sheetView.findViewById(R.id.progress);
        mWishListRecyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mWishListRecyclerView.setLayoutManager(manager);
        mAdapterWishlist = new WishlistAdapter(getActivity(), this);
        listPresenter.getWishList(0);

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        // Clearing the field on dismiss lets the add-to-wishlist and create handlers skip
        // dismissing a sheet that is already closed.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });
    }

    /**
     * On success it marks the stored product liked and redraws only its row. On error a snackbar
     * shows the server message, but only when the response and its result are present.
     */
    @Subscribe
    public void OnEvent(EventLikeSuccess event) {
        if (!event.isError) {
            currentSelectedProduct.setIsLike(true);
            adapter.notifyItemChanged(likeItemPosition);
        } else {
            if (event.response != null && event.response.getResult() != null) {
                Snackbar.make(view, event.response.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The mirror of the like handler: success clears the stored product's like flag.
     */
    @Subscribe
    public void OnEvent(EventUnlikeSuccess event) {
        if (!event.isError) {
            currentSelectedProduct.setIsLike(false);
            adapter.notifyItemChanged(likeItemPosition);
        } else {
            if (event.response != null && event.response.getResult() != null) {
                Snackbar.make(view, event.response.getMessage(), Snackbar.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * On success it shows the server message, broadcasts a wishlist reload and closes the sheet if
     * it is open. On error it shows a toast with the error message.
     */
    @Subscribe
    public void OnEvent(EventAddToWishList event) {
        if (event.isError) {
            Toast.makeText(getActivity(), event.getmError().getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            if (event.mResponse.getResult() != null) {
                Toast.makeText(getActivity(), event.getmResponse().getMessage(), Toast.LENGTH_LONG).show();
                broadCastMakeWishListApiCall();
                if (mBottomSheetDialog != null)
                    mBottomSheetDialog.dismiss();
            }
        }
    }

    @Subscribe
    public void onEvent(EventRefreshLikes event) {
        // Acts only on events from the detail page, and only after a product has been selected
        // here. An error leaves the product marked liked, and success marks it unliked.
        if (currentSelectedProduct != null && event.fromPdpPage) {

            if (event.isError) {
                currentSelectedProduct.setIsLike(true);
                adapter.notifyDataSetChanged();
            } else {
                currentSelectedProduct.setIsLike(false);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Fills the sheet's error container, so openBottomSheet must have run. Retry clears the
     * container, hides it and requests page 0 again.
     */
    private void showWishListError(ErrorModel eventListModel) {
        View errorView = getActivity().getLayoutInflater().inflate(R.layout.error_layout, null, false);

        ImageView errorImage = (ImageView) errorView.findViewById(R.id.iv_error_image);
        Button errorButton = (Button) errorView.findViewById(R.id.btn_action);
        TextView errortext = (TextView) errorView.findViewById(R.id.tv_text);
        errorImage.setImageResource(eventListModel.getResourceId());
        errortext.setText(eventListModel.getMessage());

        errorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWishListErrorView.removeAllViews();
                mWishListErrorView.setVisibility(View.GONE);
                listPresenter.getWishList(0);
            }
        });

        // The message "No wishlists found." (compared ignoring case) hides the retry button. Every
        // other message shows it.
        if (eventListModel.getMessage().equalsIgnoreCase("No wishlists found.")) {
            errorButton.setVisibility(View.GONE);
        } else
            errorButton.setVisibility(View.VISIBLE);

        mWishListErrorView.addView(errorView);
        mWishListErrorView.setVisibility(View.VISIBLE);
        mWishListHeader.setVisibility(View.GONE);
    }

    /**
     * Sends a local broadcast with action CALL_WISHLIST_API and the flag isWishListApiEnabled set
     * to true. It reaches only receivers registered with LocalBroadcastManager in this app.
     */
    private void broadCastMakeWishListApiCall() {
        Intent broadcastIntent = new Intent();
        broadcastIntent.putExtra("isWishListApiEnabled", true);
        broadcastIntent.setAction("CALL_WISHLIST_API");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(broadcastIntent);
    }
}
