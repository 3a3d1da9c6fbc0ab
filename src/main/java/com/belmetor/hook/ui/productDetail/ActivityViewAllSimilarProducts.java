/*
 * Shows the similar products for one product and lets the user narrow the list by host and brand,
 * or reorder it by discount price. On creation a background task reads the product from the
 * launching intent and a list from a shared singleton. If that list exists it is bound at once.
 * Otherwise the presenter requests buy details, and the reply arrives as an EventBus event handled
 * in onEvent. Both paths fill tempProductdata with the full set and tempData with a working set
 * that refine and sort change in place, while mProductItemList keeps the unfiltered rows that
 * Reset shows again. The sort and refine panels are fragments swapped in one frame, and each apply
 * callback rebuilds the adapter from tempData.
 */
package com.belmetor.hook.ui.productDetail;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.common.ViewAllSimilarProductModel;
import com.belmetor.hook.data.model.productBuyDeatils.ProductBuyDetailsResponseModel;
import com.belmetor.hook.events.EventProductBuyDetails;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.sortRefine.LocalFragmentSearchRefine;
import com.belmetor.hook.ui.sortRefine.LocalFragmentSortSearch;
import com.belmetor.hook.views.CustomTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import unnamed.MvpView;

/**
 * Receives apply callbacks from the refine and sort panels, and acts as the MvpView that the
 * presenter attaches to.
 */
public class ActivityViewAllSimilarProducts extends BaseActivity implements LocalFragmentSearchRefine.OnRefineApplyListener, LocalFragmentSortSearch.OnSortApplyListener, MvpView {

    @BindView(R.id.rv_matching)
    RecyclerView mRecyclerView;
    @BindView(R.id.errorview)
    RelativeLayout mContainerErrorView;
    @BindView(R.id.tv_availability)
    TextView totalSellerTv;
    @Inject
    ProductDetailPresenter mProductDetailPresenter;
    /**
     * Filled by getData from the shared singleton; while it stays null, populateAdapter takes the
     * network path instead.
     */
    List<Product> productFromDescriptionPage;
    @BindView(R.id.my_frame_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.Horizontal_progress)
    ProgressBar pb;
    @BindView(R.id.skip_text_view)
    CustomTextView cleartext;
    /**
     * Kept across show and hide so each panel keeps its state; initialise looks them up in the
     * fragment manager before creating new ones.
     */
    Fragment mFragmentRefine;
    Fragment mFragmentSort;
    @BindView(R.id.sortHighlighter)
    View sortHighlighter;
    @BindView(R.id.refineHighlighter)
    View refineHighlighter;
    @BindView(R.id.sortText)
    CustomTextView sortText;
    @BindView(R.id.refineText)
    CustomTextView refineText;
    /**
     * Only the latest transaction is kept, because each display call begins and commits a fresh
     * one.
     */
    FragmentTransaction refineFragmentTransaction;
    FragmentTransaction sortFragmentTransaction;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Rows given to the adapter by bind and setAdaptorData; onSkipClick shows this list again to
     * undo refine and sort.
     */
    private List<Object> mProductItemList = new ArrayList<>();
    /**
     * Adapter rows built by initRecyclerViewLayout from the filtered or sorted working list.
     */
    private List<Object> mTempProductItemList = new ArrayList<>();
    private ProductDetailsAdapter mProductDetailsAdapter;
    private List<Product> mSimilarProductsList = new ArrayList<>();
    private List<Product> mExactProductsList = new ArrayList<>();
    /**
     * Baseline of every similar product received; whenever the working list has shrunk, it is
     * refilled from here.
     */
    private List<Product> tempProductdata = new ArrayList<>();
    /**
     * Working list that refine filters and sort reorders or filters in place, so one operation's
     * result is the next one's input.
     */
    private List<Product> tempData = new ArrayList<>();
    /**
     * Latest refine selections, replaced in full on each apply.
     */
    private List<String> mBrand = new ArrayList<>();
    private List<String> mWebsite = new ArrayList<>();
    private List<String> mGender = new ArrayList<>();
    private Product mProduct;
    /**
     * Most recent network result, handed to the refine panel as a parcelable argument.
     */
    private ProductBuyDetailsResponseModel.Result localProductdata;

    /**
     * Binds a list handed over from the detail page without any network call. It hides the
     * progress bar and writes a count header, then copies the products into the similar list, the
     * baseline, the working list and the adapter rows, so refine and sort have data. For example,
     * 7 products give a bold "7 similar matches" after a grey "Showing all".
     */
    private void bind(List<Product> similarProducts) {
        pb.setVisibility(View.GONE);
        // Grey prefix and bold count, turned into styled text by Html.fromHtml; the same markup is
        // rebuilt wherever the count changes.
        String viewAllMatches = "<font color='#808080'>" + "Showing all" + " " + "</font>"
                + "<b>" + similarProducts.size() + " " + "similar matches " + " " + "</b>"
                + " " + "<font color='#808080'>" + "" + "</font>";
        totalSellerTv.setText(Html.fromHtml(viewAllMatches));
        setSimilarProductList(similarProducts);
        tempProductdata.addAll(similarProducts);
        setData(tempProductdata);
        mProductItemList.addAll(similarProducts);
        initRecyclerView(mProductItemList);
    }

    /**
     * Orders products by discount price, lowest first, using Double.compare. For example, 499.0
     * against 1299.0 gives a negative result, so 499.0 comes first. Descending sort wraps this
     * comparator in Collections.reverseOrder.
     */
    private static Comparator<Product> byPrice() {
        return new Comparator<Product>() {
            @Override
            public int compare(Product p1, Product p2) {
                return compareByDiscountPrice(p1, p2);
            }

            public int compareByDiscountPrice(Product p1, Product p2) {
                return Double.compare(p1.getDiscountPrice(), p2.getDiscountPrice());
            }
        };
    }

    /**
     * Each call creates a new layout manager and a new adapter over the given list, so a rebuild
     * replaces the adapter instead of notifying changes.
     */
    private void initRecyclerView(List<Object> data) {
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mProductDetailsAdapter = new ProductDetailsAdapter(this, data);
        mRecyclerView.setAdapter(mProductDetailsAdapter);
    }

    /**
     * Turns the filtered products into adapter rows by building a new Product from eight of each
     * item's values. The else branch runs only when the row list is already empty, so both
     * branches end with exactly one row per input item. Empty input clears the rows, so the list
     * shows nothing.
     */
    private void initRecyclerViewLayout(List<Product> Data) {
        if (Data.size() > 0) {
            Log.e("Data.size()", "+++++" + Data.size() + "mTempProductItemList.size()" + mTempProductItemList.size());
            if (mTempProductItemList.size() > 0) {
                Log.e("insideif", "-----");
                mTempProductItemList.clear();
                for (int x = 0; x < Data.size(); x++) {
                    mTempProductItemList.add(new Product(Data.get(x).getDiscountPercentage(), Data.get(x).getProductName(), Data.get(x).getActualPrice(), Data.get(x).getDiscountPrice(), Data.get(x).getProductImgUrl(), Data.get(x).getHostName(), Data.get(x).getProductUrl(), Data.get(x).getMongoId()));
                }
            } else {
                Log.e("insideelse", "-----");
                for (int x = 0; x < Data.size(); x++) {
                    mTempProductItemList.add(new Product(Data.get(x).getDiscountPercentage(), Data.get(x).getProductName(), Data.get(x).getActualPrice(), Data.get(x).getDiscountPrice(), Data.get(x).getProductImgUrl(), Data.get(x).getHostName(), Data.get(x).getProductUrl(), Data.get(x).getMongoId()));
                }
            }
        } else {
            mTempProductItemList.clear();
        }
        initRecyclerView(mTempProductItemList);
    }

    // initialise fragments
    private void initialise() {
        // Reuses a sort panel still held by the fragment manager before creating a new one.
        mFragmentSort = getFragmentManager().findFragmentByTag(LocalFragmentSortSearch.TAG);
        if (mFragmentSort == null) {
            mFragmentSort = LocalFragmentSortSearch.newInstance();
        }
        mFragmentRefine = getFragmentManager().findFragmentByTag("LocalFragmentSearchRefi");
        if (mFragmentRefine == null) {
            mFragmentRefine = LocalFragmentSearchRefine.newInstance();
        }
    }

    /**
     * Picks the data source. A handed-over list is bound directly. Otherwise an API call keyed by
     * the product's mongo id is made, and its result returns through onEvent. When neither the
     * product nor its id is present, nothing is requested.
     */
    private void populateAdapter() {
        if (productFromDescriptionPage == null) {
            if (mProduct != null && mProduct.getMongoId() != null) {
                mProductDetailPresenter.productBuyingApiCall(mProduct.getMongoId());
            }
        } else {
            bind(productFromDescriptionPage);
        }
    }

    /**
     * Rebuilds the adapter rows as copies of the accumulated similar products after a network
     * reply. When there are none, the header is replaced with a not-found message and an empty
     * adapter is set.
     */
    private void setAdaptorData() {
        mProductItemList = new ArrayList<>();
        if (mSimilarProductsList.size() != 0) {
            for (int x = 0; x < mSimilarProductsList.size(); x++) {
                mProductItemList.add(new Product(mSimilarProductsList.get(x).getDiscountPercentage(), mSimilarProductsList.get(x).getProductName(), mSimilarProductsList.get(x).getActualPrice(), mSimilarProductsList.get(x).getDiscountPrice(), mSimilarProductsList.get(x).getProductImgUrl(), mSimilarProductsList.get(x).getHostName(), mSimilarProductsList.get(x).getProductUrl(), mSimilarProductsList.get(x).getMongoId()));
            }
        }
        if (mProductItemList.size() == 0) {
            totalSellerTv.setText("Similar product not found !!");
            mProductItemList.clear();
        }
        initRecyclerView(mProductItemList);
    }

    /**
     * Appends rather than replaces, so callers clear tempData first when they want it to match the
     * baseline.
     */
    private void setData(List<Product> tempdata) {
        tempData.addAll(tempdata);
    }

    /**
     * Appends a non-empty list; null or empty input leaves the exact list unchanged.
     */
    private void setExactProductList(List<Product> exactProducts) {
        if (exactProducts != null && exactProducts.size() > 0) {
            for (int x = 0; x < exactProducts.size(); x++) {
                mExactProductsList.add(exactProducts.get(x));
            }
        }
    }

    /**
     * Appends a non-empty list; null or empty input leaves the similar list unchanged.
     */
    private void setSimilarProductList(List<Product> similarProducts) {
        if (similarProducts != null && similarProducts.size() > 0) {
            for (int x = 0; x < similarProducts.size(); x++) {
                mSimilarProductsList.add(similarProducts.get(x));
            }
        }
    }

    /**
     * Inflates a fresh error layout with the error's image and message into the container. Retry
     * empties and hides the container, then repeats the buy-details call for the same product,
     * whose reply again reaches onEvent.
     */
    private void showErrorView(ErrorModel error) {
        View mContainerError = getLayoutInflater().inflate(R.layout.error_layout, null, false);
        ImageView errorImage = (ImageView) mContainerError.findViewById(R.id.iv_error_image);
        Button retryButton = (Button) mContainerError.findViewById(R.id.btn_action);
        TextView errorMessage = (TextView) mContainerError.findViewById(R.id.tv_text);
        errorImage.setImageResource(error.getResourceId());
        errorMessage.setText(error.getMessage());
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContainerErrorView.removeAllViews();
                mContainerErrorView.setVisibility(View.GONE);
                mProductDetailPresenter.productBuyingApiCall(mProduct.getMongoId());
            }
        });
        mContainerErrorView.addView(mContainerError);
        mContainerErrorView.setVisibility(View.VISIBLE);
    }

    //show refineFragment
    protected void displayRefineFragment() {
        // Hides the sort panel if present, then shows the refine panel or adds it to the frame,
        // all with a fade.
        refineFragmentTransaction = getFragmentManager().beginTransaction().setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
        if (mFragmentSort.isAdded()) {
            refineFragmentTransaction.hide(mFragmentSort);
        }
        if (mFragmentRefine.isAdded()) {
            refineFragmentTransaction.show(mFragmentRefine);
        } else {
            refineFragmentTransaction.add(R.id.my_frame_layout, mFragmentRefine);
        }
        // The refine panel is told it runs on this page and is given the last network result.
        Bundle prefBundle = new Bundle();
        prefBundle.putBoolean("view_all_similar_page", true);
        prefBundle.putParcelable("localproductdata", localProductdata);
        // An existing argument bundle is updated in place rather than replaced.
        if (mFragmentRefine.getArguments() == null) {
            mFragmentRefine.setArguments(prefBundle);
        } else {
            mFragmentRefine.getArguments().putAll(prefBundle);
        }
        // commit
        refineFragmentTransaction.commit();
    }

    //show sortfragment
    protected void displaySortFragment() {
        // Mirror of displayRefineFragment: it hides refine and shows or adds sort.
        sortFragmentTransaction = getFragmentManager().beginTransaction().setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
        if (mFragmentRefine.isAdded()) {
            sortFragmentTransaction.hide(mFragmentRefine);
        }
        if (mFragmentSort.isAdded()) {
            sortFragmentTransaction.show(mFragmentSort);
        } else {
            sortFragmentTransaction.add(R.id.my_frame_layout, mFragmentSort);
        }
        // commit
        sortFragmentTransaction.commit();

    }

    /**
     * Runs in GetContentData.doInBackground. Fields are set only when their source exists, so a
     * missing singleton list leaves productFromDescriptionPage null and selects the network path.
     */
    public void getData() {
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            mProduct = intent.getParcelableExtra("_parce_product");
        }
        ViewAllSimilarProductModel model = ViewAllSimilarProductModel.getInstance();
        if (model.getViewAllSimilarProducts() != null) {
            productFromDescriptionPage = model.getViewAllSimilarProducts();
        }
    }

    @Override
    protected void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // No transaction in this class calls addToBackStack, so back pops only entries added
        // elsewhere and otherwise finishes the activity.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        LayoutInflater.from(this).inflate(R.layout.activity_view_all_similar_product, frameLayout);
        ButterKnife.bind(this);
        mProductDetailPresenter.attachView(this);
        // Halves the bar's height on screen by scaling it vertically.
        pb.setScaleY(0.5f);
        cleartext.setText("Reset");
        initialise();
        showToolbar(true);
        showSearchSkip(false, true);
        setToolbarText(getString(R.string.similar_matches).toUpperCase());
        showBack(true);
        // The check avoids registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        new GetContentData().execute(false);
    }

    @Override
    public void onDestroy() {
        // Unregisters so that replies arriving after destruction no longer reach this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Handles the buy-details reply. The header is chosen from similar plus exact counts: zero
     * uses a string resource, one shows "available with 1 seller", and more shows "Showing all N".
     * For example, 3 similar and 2 exact give 5. Exact products only add to the count and are
     * stored; the rows come from similar products alone.
     */
    @Subscribe
    public void onEvent(EventProductBuyDetails eventObj) {
        if (eventObj.isError) {
            showErrorView(eventObj.error);
        } else {
            pb.setVisibility(View.GONE);
            int similarProductSize = eventObj.getResponse().getResult().getItemDetails().getSimilarProductsDetails().size();
            int exactProductSize = eventObj.getResponse().getResult().getItemDetails().getExactProductsDetails().size();
            int totalCount = similarProductSize + exactProductSize;

            if (totalCount == 0) {
                totalSellerTv.setText(getString(R.string.one_match_found));
            } else if (totalCount == 1) {
                String oneProduct = "<font color='#808080'>" + "This Product is Available with " + "</font>" + "<b>" + totalCount + "</b>" + "<font color='#808080'>" + " seller" + "</font>";
                totalSellerTv.setText(Html.fromHtml(oneProduct));
            } else {
                String viewAllMatches = "<font color='#808080'>" + "Showing all" + " " + "</font>"
                        + "<b>" + totalCount + " " + "similar matches " + " " + "</b>"
                        + " " + "<font color='#808080'>" + "" + "</font>";
                totalSellerTv.setText(Html.fromHtml(viewAllMatches));
            }

            if (eventObj.getResponse().getResult().getItemDetails().getSimilarProductsDetails() != null) {
                setSimilarProductList(eventObj.getResponse().getResult().getItemDetails().getSimilarProductsDetails());
                // Kept so the refine panel can be given the full result later.
                localProductdata = eventObj.getResponse().getResult();
                // Adds each similar product to the baseline, then copies the baseline into the
                // working list.
                for (int j = 0; j < localProductdata.getItemDetails().getSimilarProductsDetails().size(); j++) {
                    tempProductdata.add(localProductdata.getItemDetails().getSimilarProductsDetails().get(j));
                }
                setData(tempProductdata);
            }

            if (eventObj.getResponse().getResult().getItemDetails().getExactProductsDetails() != null) {
                setExactProductList(eventObj.getResponse().getResult().getItemDetails().getExactProductsDetails());

            }
            // Builds the adapter rows from the similar products gathered so far.
            setAdaptorData();
        }
    }

    //implements callbck
    @Override
    public void onRefineApplyBtnClick(List<String> brandsName, List<String> brandsSelected, List<String> websitesSelected, List<String> genderSelected, List<String> categorySelected, List<String> categoryName, String minPrice, String maxPrice, List<String> sizeSelected) {
        Log.e("Productdetailclicked:", "-websitesize-" + websitesSelected.size() + ": brandsize" + brandsName.size() + "minPrice" + minPrice + " maxPrice" + maxPrice);
        // Refilling happens only when the working list is smaller, so a list that was sorted but
        // not shortened keeps its order.
        if (tempProductdata.size() > tempData.size()) {
            tempData.clear();
            setData(tempProductdata);
        }
        mBrand.clear();
        mWebsite.clear();
        mGender.clear();
        mBrand.addAll(brandsName);
        mWebsite.addAll(websitesSelected);
        mGender.addAll(genderSelected);
        // An empty selection skips this stage and leaves the list as it is.
        if (mWebsite.size() > 0) {
            // LinkedHashSet keeps the first order in which products are found and drops a product
            // that matches twice. Results are grouped by selected host, so choosing hosts B then A
            // lists all B products first.
            Set<Product> tempHostData = new LinkedHashSet<>();
            for (int i = 0; i < mWebsite.size(); i++) {
                Log.e("selected host:", mWebsite.get(i) + "**" + tempData.size());
                for (int j = 0; j < tempData.size(); j++) {
                    if (tempData.get(j).getHostName().equalsIgnoreCase(mWebsite.get(i))) {
                        tempHostData.add(tempData.get(j));
                    }
                }
            }
            Log.e("HOSTS SIZE", ":" + tempHostData.size());
            tempData.clear();
            if (tempHostData.size() > 0) {
                tempData.addAll(tempHostData);
            }
        }
        // Brand filtering runs on whatever the host stage left, or on the full working list when
        // no host was chosen.
        if (mBrand.size() > 0) {
            Set<Product> tempBrandData = new LinkedHashSet<>();
            for (int i = 0; i < mBrand.size(); i++) {
                for (int j = 0; j < tempData.size(); j++) {
                    if (tempData.get(j).getBrandName().equalsIgnoreCase(mBrand.get(i))) {
                        tempBrandData.add(tempData.get(j));
                    }
                }
            }
            tempData.clear();
            Log.e("BRAND SIZE", ":" + tempBrandData.size());
            if (tempBrandData.size() > 0) {
                tempData.addAll(tempBrandData);
            }
        }
        String viewAllMatches = "<font color='#808080'>" + "Showing all" + " " + "</font>"
                + "<b>" + tempData.size() + " " + "similar matches " + " " + "</b>"
                + " " + "<font color='#808080'>" + "" + "</font>";
        totalSellerTv.setText(Html.fromHtml(viewAllMatches));
        // Rebuilds the rows from the filtered list.
        initRecyclerViewLayout(tempData);
    }

    @OnClick(R.id.refine)
    void onRefineSelected() {
        displayRefineFragment();
        refineText.setTextColor(getResources().getColor(R.color.black));
        sortText.setTextColor(getResources().getColor(R.color.defaultcolor));
        refineHighlighter.setVisibility(View.VISIBLE);
        sortHighlighter.setVisibility(View.GONE);
    }

    //when reset is clicked
    @Override
    protected void onSkipClick() {
        String viewAllMatches = "<font color='#808080'>" + "Showing all" + " " + "</font>"
                + "<b>" + mProductItemList.size() + " " + "similar matches " + " " + "</b>"
                + " " + "<font color='#808080'>" + "" + "</font>";
        totalSellerTv.setText(Html.fromHtml(viewAllMatches));
        initRecyclerView(mProductItemList);
        if (mFragmentSort.isAdded()) {
            getFragmentManager().beginTransaction().remove(mFragmentSort).commit();
        }
        if (mFragmentRefine.isAdded()) {
            getFragmentManager().beginTransaction().remove(mFragmentRefine).commit();
        }
        initialise();
        if (tempProductdata.size() > tempData.size()) {
            tempData.clear();
            setData(tempProductdata);
        }
    }

    @Override
    public void onSortApplyBtnClick(String sortType) {
        Log.e("SortApply", "Clicked");
        if (sortType.equals("asc")) {
            Collections.sort(tempData, byPrice());
            initRecyclerViewLayout(tempData);
        } else if (sortType.equals("desc")) {
            // Collections.sort is stable, so products with equal prices keep their current
            // relative order in both directions.
            Collections.sort(tempData, Collections.reverseOrder(byPrice()));
            initRecyclerViewLayout(tempData);
        } else if (sortType.equals("sale")) {
            // A LinkedHashSet keeps list order while collecting the discounted products.
            Set<Product> tempSalesData = new LinkedHashSet<>();
            for (int i = 0; i < tempData.size(); i++)
                if (tempData.get(i).getDiscount() > 0) {
                    tempSalesData.add(tempData.get(i));
                }
            tempData.clear();
            if (tempSalesData.size() > 0) {
                tempData.addAll(tempSalesData);
            }

            String viewAllMatches = "<font color='#808080'>" + "Showing all" + " " + "</font>"
                    + "<b>" + tempData.size() + " " + "similar matches " + " " + "</b>"
                    + " " + "<font color='#808080'>" + "" + "</font>";
            totalSellerTv.setText(Html.fromHtml(viewAllMatches));
            initRecyclerViewLayout(tempData);
        }
    }

    @OnClick(R.id.sort)
    void onSortSelected() {
        displaySortFragment();
        sortText.setTextColor(getResources().getColor(R.color.black));
        refineText.setTextColor(getResources().getColor(R.color.defaultcolor));
        sortHighlighter.setVisibility(View.VISIBLE);
        refineHighlighter.setVisibility(View.GONE);
    }

    /**
     * Runs getData off the main thread, then populateAdapter in onPostExecute on the main thread.
     * The Boolean argument and result are not used.
     */
    class GetContentData extends AsyncTask<Boolean, Void, Boolean> {

        private GetContentData() {
        }

        @Override
        protected Boolean doInBackground(Boolean... voids) {
            getData();
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            populateAdapter();
        }
    }

}
