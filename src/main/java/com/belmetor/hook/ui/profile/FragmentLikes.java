/*
 * Shows the user's liked products. On view creation it gets its presenter injected, registers for
 * EventBus events, sends any locally stored likes to the server and asks for the likes list.
 * Results come back as events. A grouped response fills LikesRecyclerAdapter in a single-column
 * grid. A flat, dated response becomes date headers and items in a five-column grid through
 * DateAndLikeAdapter. Empty results show the empty-state layout, and errors show the error layout
 * inside errorview. When a like sync reports success, the local likes are removed; when it fails,
 * the sync is retried.
 */
package com.belmetor.hook.ui.profile;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.v2likemodel.LikedProduct;
import com.belmetor.hook.events.EventLikeHistory;
import com.belmetor.hook.events.EventLikeProduct;
import com.belmetor.hook.events.EventLikeSuccess;
import com.belmetor.hook.events.EventLikedProductVersionTwo;
import com.belmetor.hook.events.EventRefreshLikes;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.ui.profile.paginatedlike.DateAndLikeAdapter;
import com.belmetor.hook.views.CustomTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import unnamed.LikesView;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AppLogger;

public class FragmentLikes extends BaseFragment implements LikesView {

    public static final String TAG = "FragmentLikes";


    private OnFragmentInteractionListener mListener;
    private View mRootView;

    @BindView(R.id.emptyStateTitle)
    CustomTextView emptyStateTitle;
    @BindView(R.id.emptyStateDescription)
    CustomTextView emptyStateDescription;
    @BindView(R.id.emptyStateView)
    AppCompatImageView emptyStateView;
    @BindView(R.id.noLikeItemLayout)
    LinearLayout noLikedItemLayout;
    @BindView(R.id.errorview)
    RelativeLayout mContainerErrorView;
    @BindView(R.id.gif_progress)
    ProgressBar progressBar;

    private LikesRecyclerAdapter mLikesListAdaptor;
    private GridLayoutManager manager;
    /**
     * Cleared by each list or error event, so it is false once a response has been handled.
     */
    private boolean isLoadingMoreItems = false;
    private int pageId = 1;
    // Set once the local likes have been sent again after a failure, so a second failure does not
    // send them again.
    private boolean isLocalLikeResent = false;

    @Inject
    LikesPresenter mListPresenter;
    private Context mContext;

    public FragmentLikes() {
    }

    public static Fragment newInstance() {
        FragmentLikes fragment = new FragmentLikes();



        return fragment;
    }


    /**
     * The caller empties mContainerErrorView first, so only one error layout is shown at a time.
     * The action button is hidden, so this screen offers no retry from the error view.
     */
    private void showErrorView(ErrorModel error) {

        View view = getActivity().getLayoutInflater().inflate(R.layout.error_layout, null, false);
        ImageView errorImage = (ImageView) view.findViewById(R.id.iv_error_image);
        Button actionButton = (Button) view.findViewById(R.id.btn_action);
        TextView textMessage = (TextView) view.findViewById(R.id.tv_text);

        errorImage.setImageResource(error.getResourceId());
        textMessage.setText(error.getMessage());
        actionButton.setVisibility(View.GONE);

        mContainerErrorView.addView(view);
        mContainerErrorView.setVisibility(View.VISIBLE);
    }


    public void apiCallForLocalLike() {
        // The likes sent here are the mongo ids of the locally stored likes, all in one
        // LikeInputModel. The like call is skipped when nothing is stored.
        if (mListPresenter.getLocalLikesList().size() > 0) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < mListPresenter.getLocalLikesList().size(); i++) {
                list.add(mListPresenter.getLocalLikesList().get(i).getMongoId());
            }
            mListPresenter.likeApiCall(new LikeInputModel(list));
        }
        // The likes list is requested whether or not local likes were sent, and it is requested
        // again on each retry.
        mListPresenter.getLikes();
    }

    public void initRecyclerViewLayout(List<com.belmetor.hook.data.model.likedProducts.Product> list) {

        RecyclerView mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.likes_recycler_view);

        // A new adapter and layout manager replace the old ones on each call, so the grid shows
        // only this list.
        mLikesListAdaptor = new LikesRecyclerAdapter(list,
                getActivity());
        manager = new GridLayoutManager(getActivity(), 1);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mLikesListAdaptor);

    }

    /**
     * dataList and lastStoredDate are fields, so a later call to init continues the same list and
     * date run instead of starting over.
     */
    List<Object> dataList = new ArrayList<>();
    String lastStoredDate = "cvv";
    private void init(LikedProduct likedProductList) {

        RecyclerView mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.likes_recycler_view);
        List<com.belmetor.hook.data.model.v2likemodel.Product> responseModelList = likedProductList.getResult().getProducts();
        for (int i = 0; i < responseModelList.size(); i++) {
            // A date header goes in only when the date differs from the last one seen, ignoring
            // case. For dates A, A, B the list becomes [A, p1, p2, B, p3].
            if(!lastStoredDate.equalsIgnoreCase(responseModelList.get(i).getDate())){
                lastStoredDate = responseModelList.get(i).getDate();
                dataList.add(responseModelList.get(i).getDate());
                dataList.add(responseModelList.get(i));
            }else{
                dataList.add(responseModelList.get(i));
            }
        }


        final DateAndLikeAdapter adapter = new DateAndLikeAdapter(dataList);
        // Five columns per row, with headers spanning all five. For example, a header over seven
        // items gives a header row, a row of five and a row of two.
        manager = new GridLayoutManager(getActivity(), 5);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Date headers take the whole row, liked items one cell each
                switch(adapter.getItemViewType(position)){
                    case 1:
                        return 5;
                    default:
                        return 1;

                }
            }
        });

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On API 23 and above the framework also calls onAttach(Context), so this check makes
        // onAttachToContext run only once.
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
        // The cast to Activity and then to OnFragmentInteractionListener throws ClassCastException
        // when the host does not implement the interface. The second exception names the host in
        // its message.
        Activity activity = (Activity) context;
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_likes, container, false);
        // Injection must come before attachView, because mListPresenter stays null until it is
        // injected.
        getmFragmentComponent().inject(this);
        mListPresenter.attachView(this);
        ButterKnife.bind(this, mRootView);
        mContext = getActivity();
        // onCreateView can run again for the same fragment, but unregister happens only in
        // onDestroy. The check stops EventBus from throwing on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // This runs after registering and after ButterKnife.bind, so the response events find a
        // subscriber and bound views.
        apiCallForLocalLike();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter is detached on detach, while the EventBus subscription stays until
        // onDestroy.
        mListPresenter.detachView();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
    }

    @Subscribe
    public void onEvent(EventLikeProduct event) {
        // Clearing first stops error layouts from stacking when several responses arrive.
        mContainerErrorView.removeAllViews();
        progressBar.setVisibility(View.GONE);
        isLoadingMoreItems = false;
        if (event.isError) {
            showErrorView(event.mError);
        } else {
            if (event.mResponse.getResult().getProducts().size() > 0) {
                noLikedItemLayout.setVisibility(View.GONE);
                List<com.belmetor.hook.data.model.likedProducts.Product> list = new ArrayList<>();
                List<com.belmetor.hook.data.model.likedProducts.Product> listFinal = event.mResponse.getResult().getProducts();
                for (int i = 0; i < listFinal.size(); i++) {
                    // Groups with a null or empty liked-products list are dropped. If all of them
                    // drop out, the adapter gets an empty list, and the empty-state layout is not
                    // shown.
                    if (listFinal.get(i).getLikedProducts() != null && listFinal.get(i).getLikedProducts().size() > 0) {
                        list.add(listFinal.get(i));
                    }
                }
                initRecyclerViewLayout(list);
            } else {
                noLikedItemLayout.setVisibility(View.VISIBLE);
                emptyStateView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_empty_like_icon));
                emptyStateTitle.setText(getString(R.string.empty_like_title));
                emptyStateDescription.setText(getString(R.string.empty_like_description));
            }
        }
    }

    @Subscribe
    public void onEvent(EventLikeSuccess event) {
        // On success the local likes are deleted. On the first failure they are sent again and the
        // list is reloaded; after that they stay stored.
        if (!event.isError) {
            mListPresenter.removeLocalLikes();
        } else if (!isLocalLikeResent) {
            isLocalLikeResent = true;
            apiCallForLocalLike();
        }
    }


    @Subscribe
    public void onEvent(EventRefreshLikes event) {
        if(!event.isError){
            // A refresh event reloads the likes only when it carries no error.
            mListPresenter.getLikes();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        AppLogger.log("Resume", "Like Resume Called");
    }


    @Subscribe
    public void onEvent(EventLikeHistory event) {
        List<com.belmetor.hook.data.model.likedProducts.Product> list = new ArrayList<>();
        if (event.mResponse != null && event.mResponse.size() > 0) {
                progressBar.setVisibility(View.GONE);
                noLikedItemLayout.setVisibility(View.GONE);
                // All returned items are placed in one group dated today, formatted as
                // day-month-year such as 05-03-2024.
                list.add(new com.belmetor.hook.data.model.likedProducts.Product(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), event.mResponse));
                initRecyclerViewLayout(list);
        } else {
            progressBar.setVisibility(View.GONE);
            noLikedItemLayout.setVisibility(View.VISIBLE);
            emptyStateView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_empty_like_icon));
            emptyStateTitle.setText(getString(R.string.empty_like_title));
            emptyStateDescription.setText(getString(R.string.empty_like_description));
        }
    }

    @Subscribe
    public void onEvent(EventLikedProductVersionTwo event) {
        mContainerErrorView.removeAllViews();
        progressBar.setVisibility(View.GONE);
        isLoadingMoreItems = false;
        if (event.isError) {
            showErrorView(event.error);
        } else {
            // A non-empty response goes to init, which adds date headers and fills the five-column
            // grid.
            if (event.response.getResult().getProducts().size() > 0) {
                noLikedItemLayout.setVisibility(View.GONE);
                init(event.response);

            } else {
                noLikedItemLayout.setVisibility(View.VISIBLE);
                emptyStateView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_empty_like_icon));
                emptyStateTitle.setText(getString(R.string.empty_like_title));
                emptyStateDescription.setText(getString(R.string.empty_like_description));
            }
        }
    }
}
