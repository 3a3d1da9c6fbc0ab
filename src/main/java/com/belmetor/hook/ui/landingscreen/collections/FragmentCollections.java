/*
 * Shows the collections screen: a carousel pager of the first few items above a two-column
 * staggered grid of the rest, loaded ten at a time. onCreateView binds views, injects the
 * presenter, registers on the EventBus, requests the current page and installs the scroll
 * listener. Results come back in onEvent. Page 1 builds both pager and grid through setLayoutData,
 * and later pages are appended through setPaginatedLayoutData. LoadingHelper's loading flag and
 * pageCount are shared by onEvent, getMoreProduct and the error retry. Together they keep requests
 * from overlapping and advance the page only after a success.
 */
package com.belmetor.hook.ui.landingscreen.collections;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.collection.CollectionsSet;
import com.belmetor.hook.data.model.collection.Result;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.events.EventCollection;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.ui.customviews.InkPageIndicator;
import com.belmetor.hook.ui.landingscreen.list.LoadingHelper;
import com.belmetor.hook.ui.landingscreen.list.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import com.belmetor.hook.ui.landingscreen.collections.CollectionView;

public class FragmentCollections extends BaseFragment implements CollectionView {

    public static final String TAG = FragmentCollections.class.getSimpleName();
    /**
     * Null until onCreateView runs the component injection. Nothing may call the presenter before
     * then.
     */
    @Inject
    CollectionPresenter mCollectionPresenter;
    CollectionsSet collection;
    private OnFragmentInteractionListener mListener;
    private View mRootView;
    /**
     * Created by setLayoutData on the first page. setPaginatedLayoutData appends to it, so a later
     * page can only be handled after page 1 has succeeded.
     */
    private List<CollectionsSet> collectionList;
    private Context mContext;
    private RecyclerView recyclerView;
    private CollectionAdaptor mCollectionListAdaptor;
    private Result mResult = new Result();
    private int RECORDS_REMAINING;
    /**
     * Set to true once a page comes back empty. From then on getMoreProduct stops asking for more.
     */
    private boolean endOfResult = false;
    private LoadingHelper loadingHelper;
    private String url, title;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollViewlayout;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;

    @BindView(R.id.collection_pager)
    ViewPager mViewPager;

    @BindView(R.id.errorview)
    RelativeLayout mContainerErrorView;

    public FragmentCollections() {
    }


    private void getMoreProduct() {
        // Skips the request while a load is still running or after the last page. Scroll events
        // fire many times near the bottom, and this check stops them from sending duplicate
        // requests.
        if (endOfResult == false && loadingHelper.isDataLoading() == false) {
            progressBar.setVisibility(View.VISIBLE);
            loadingHelper.loadStarted();
            Log.e(TAG, "Calling Load more Product From recyclerview scroll listnr");
            // pageCount is not advanced here. onEvent does that only after a successful response.
            mCollectionPresenter.getPaginatedCollectionData(loadingHelper.pageCount, 10);
        }
    }

    public static Fragment newInstance() {
        FragmentCollections fragmentCollections = new FragmentCollections();
        return fragmentCollections;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On API 23 and later the platform calls onAttach(Context), which itself calls this
        // overload. The version check keeps onAttachToContext from running twice.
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

    protected void onAttachToContext(Context context) {
        // If the host activity does not implement OnFragmentInteractionListener, attaching fails
        // with a ClassCastException that names the activity.
        Activity activity = (Activity) context;
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_collections, container, false);
        ButterKnife.bind(this, mRootView);
        mContext = getActivity();
        // Injection has to come before attachView and the first request below, because
        // mCollectionPresenter is null until this line runs.
        getmFragmentComponent().inject(this);
        // The check avoids registering twice when the view is recreated. Unregistering happens
        // only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mCollectionPresenter.attachView(this);
        // A fresh helper is made on each view creation. loadStarted is called before the first
        // request so the scroll listener cannot send a second one while it is pending.
        loadingHelper = new LoadingHelper();
        loadingHelper.loadStarted();
        // Requests the page held in loadingHelper.pageCount. onEvent treats page 1 as the first
        // layout.
        mCollectionPresenter.getPaginatedCollectionData(loadingHelper.pageCount,10);
        setScroll();
        return mRootView;
    }

    /**
     * Splits one response into carousel items and grid items. It then creates the pager adapter,
     * the indicator and the grid from scratch.
     */
    private void setLayoutData(Result result) {
        mResult = result;
        // the first carousel items go to the pager, the rest to the grid
        List<CollectionsSet> topItems = new ArrayList<>();
        // The first getCarouselItems entries go to the pager. For example, with 3 carousel items
        // and 10 entries, indices 0 to 2 fill the pager and 3 to 9 fill the grid. The loop assumes
        // the carousel count is not larger than the list.
        for (int i = 0; i < result.getCarouselItems(); i++) {
            CollectionsSet collectionsSet = new CollectionsSet();
            collectionsSet.setCoverImageUrl(result.getCollectionsSet().get(i).getCoverImageUrl());
            collectionsSet.setId(result.getCollectionsSet().get(i).getId());
            collectionsSet.setTemplateType(result.getCollectionsSet().get(i).getTemplateType());
            // A null url is not copied, so the new item keeps its default value.
            if (result.getCollectionsSet().get(i).getUrl() != null) {
                collectionsSet.setUrl(result.getCollectionsSet().get(i).getUrl());
            }
            collectionsSet.setDescription(result.getCollectionsSet().get(i).getDescription());
            collectionsSet.setTitle(result.getCollectionsSet().get(i).getTitle());
            topItems.add(collectionsSet);
        }
        collectionList = new ArrayList<>();
        for (int i = result.getCarouselItems(); i < result.getCollectionsSet().size(); i++) {
            collection = new CollectionsSet();
            collection.setCoverImageUrl(result.getCollectionsSet().get(i).getCoverImageUrl());
            collection.setTemplateType(result.getCollectionsSet().get(i).getTemplateType());
            collection.setId(result.getCollectionsSet().get(i).getId());
            collection.setTitle(result.getCollectionsSet().get(i).getTitle());
            if (result.getCollectionsSet().get(i).getUrl() != null) {
                collection.setUrl(result.getCollectionsSet().get(i).getUrl());
            }
            if (result.getCollectionsSet().get(i).getMiniCoverImageUrl() != null) {
                collection.setMiniCoverImageUrl(result.getCollectionsSet().get(i).getMiniCoverImageUrl());
            }
            if (result.getCollectionsSet().get(i).getRectangleCoverImage() != null) {
                collection.setRectangleCoverImage(result.getCollectionsSet().get(i).getRectangleCoverImage());
            }
            // Counts from the first grid item. With 3 carousel items, i = 5 gives 5 - 3 + 1 = 3,
            // so the flag is true. This marks grid positions 2, 5, 8 and so on, the same cells the
            // adaptor makes full-width.
            if ((i - result.getCarouselItems() + 1) % 3 == 0) {
                collection.setRectFlag(true);
            } else
                collection.setRectFlag(false);
            collectionList.add(collection);

        }
        Log.e("beforeaddItems", ":" + collectionList.size());
        // Uses the child fragment manager because the pager's fragments live inside this fragment.
        CollectionPagerAdapter adapter = new CollectionPagerAdapter(getChildFragmentManager(), topItems);
        if (mViewPager != null) {
            mViewPager.setAdapter(adapter);

        }

        // The indicator must be given the pager after the adapter is set, so it can read the page
        // count.
        InkPageIndicator mIndicator = (InkPageIndicator) mRootView.findViewById(R.id.indicator);
        mIndicator.setViewPager(mViewPager);
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.collections_recycler_view);
        mCollectionListAdaptor = new CollectionAdaptor(collectionList, getActivity());
        SpacesItemDecoration decoration = new SpacesItemDecoration(25);
        recyclerView.addItemDecoration(decoration);
        // Two vertical columns. CollectionAdaptor's casts to
        // StaggeredGridLayoutManager.LayoutParams depend on this manager.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(mCollectionListAdaptor);

    }

    /**
     * Appends a later page to the existing grid list. The pager is left as it is, and the items'
     * rect flag is not set.
     */
    private void setPaginatedLayoutData(Result result) {

        for (int i = 0; i < result.getCollectionsSet().size(); i++) {
            collection = new CollectionsSet();
            collection.setCoverImageUrl(result.getCollectionsSet().get(i).getCoverImageUrl());
            collection.setTemplateType(result.getCollectionsSet().get(i).getTemplateType());
            collection.setId(result.getCollectionsSet().get(i).getId());
            collection.setTitle(result.getCollectionsSet().get(i).getTitle());
            if (result.getCollectionsSet().get(i).getUrl() != null) {
                collection.setUrl(result.getCollectionsSet().get(i).getUrl());
            }
            if (result.getCollectionsSet().get(i).getMiniCoverImageUrl() != null) {
                collection.setMiniCoverImageUrl(result.getCollectionsSet().get(i).getMiniCoverImageUrl());
            }
            if (result.getCollectionsSet().get(i).getRectangleCoverImage() != null) {
                collection.setRectangleCoverImage(result.getCollectionsSet().get(i).getRectangleCoverImage());
            }
            collectionList.add(collection);

        }
        // A new adapter over the same, now longer list replaces the old one, so the whole grid
        // rebinds rather than only the new rows.
        mCollectionListAdaptor = new CollectionAdaptor(collectionList, getActivity());
        recyclerView.setAdapter(mCollectionListAdaptor);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        // Detaches the presenter and unregisters from the bus only here, matching the guarded
        // register in onCreateView.
        super.onDestroy();
        mCollectionPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventCollection response) {
        // Clears the loading flag before branching, so success, empty page and error all allow the
        // next request.
        loadingHelper.loadFinished();
        progressBar.setVisibility(View.GONE);

        if (!response.isError) {
            // pageCount is still 1 on the first response, because it is advanced at the end of
            // this branch. Only that response builds the pager and grid.
            if (loadingHelper.pageCount == 1) {
                setLayoutData(response.mResponse.getResult());
            } else {
                setPaginatedLayoutData(response.mResponse.getResult());
            }
            // A null or empty item list marks the end, so scrolling stops asking for more pages.
            if (response.mResponse.getResult().getCollectionsSet() != null && response.mResponse.getResult().getCollectionsSet().size() > 0) {
                RECORDS_REMAINING = response.mResponse.getResult().getCollectionsSet().size();
                RECORDS_REMAINING = 10;
            } else {
                endOfResult = true;
            }
            // Advanced only on success. After an error the retry button asks for the same page
            // again.
            loadingHelper.pageCount++;
        } else {
            showErrorView(response.mError);
        }

    }

    private void showErrorView(ErrorModel errorModel) {
        // Inflates the error layout, fills its image and message from the ErrorModel, and wires
        // the button to retry.
        View vg = getActivity().getLayoutInflater().inflate(R.layout.error_layout, null, false);
        ImageView ivErrorImage = (ImageView) vg.findViewById(R.id.iv_error_image);
        Button btnAction = (Button) vg.findViewById(R.id.btn_action);
        TextView tvMessage = (TextView) vg.findViewById(R.id.tv_text);

        ivErrorImage.setImageResource(errorModel.getResourceId());
        tvMessage.setText(errorModel.getMessage());
        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry removes the error view, shows progress, and marks loading before asking
                // for the same page again.
                mContainerErrorView.removeAllViews();
                mContainerErrorView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                loadingHelper.loadStarted();
                mCollectionPresenter.getPaginatedCollectionData(loadingHelper.pageCount, 10);
            }
        });
        mContainerErrorView.addView(vg);
        mContainerErrorView.setVisibility(View.VISIBLE);
    }

    public interface OnFragmentInteractionListener {

    }

    /**
     * Pages are loaded on scroll because the grid sits inside a NestedScrollView, so the whole
     * content scrolls as one.
     */
    public void setScroll() {

        nestedScrollViewlayout
                .setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX,
                                               int scrollY, int oldScrollX, int oldScrollY) {
                        // load the next page when scrolling down reaches the bottom
                        if (v.getChildAt(v.getChildCount() - 1) != null) {
                            // Fires when the scroll offset reaches the last child's height minus
                            // the viewport height, and only while scrolling down. For example,
                            // with content 3000 pixels tall and a 1200-pixel viewport, it fires
                            // from scrollY 1800 onward.
                            if (scrollY >= (v.getChildAt(v.getChildCount() - 1)
                                    .getMeasuredHeight() - v.getMeasuredHeight())
                                    && scrollY > oldScrollY) {
                                Log.e("scrolledd", "+++++++++");
                                // Reaching the bottom can fire repeatedly, and getMoreProduct's
                                // checks drop the extra calls.
                                getMoreProduct();
                            }
                        }
                    }

                });
    }
}
