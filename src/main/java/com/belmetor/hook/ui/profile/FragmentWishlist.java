/*
 * Shows the user's wishlists in a two-column grid. Pages are requested from WishListPresenter, and
 * each page arrives as an EventBus event that is appended to mWishList. onCreateView binds the
 * views, registers the fragment for events, asks for page 1, and adds a scroll listener that asks
 * for the next page when the end of the grid is reached. Two local broadcast receivers note that a
 * wishlist was edited or deleted while another screen was on top. onResume then patches the row at
 * selectedRowItemPosition or reloads from page 1. pageId, isLoadingMoreOrNoItem and mWishList are
 * shared by the scroll listener, the event handlers and the reload paths.
 */
package com.belmetor.hook.ui.profile;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.common.WishlistItem;
import com.belmetor.hook.data.model.wishList.CreateWishListOutputModel;
import com.belmetor.hook.events.EventCreateWishListActivityCalled;
import com.belmetor.hook.events.EventRefreshWishList;
import com.belmetor.hook.events.EventWishlistFragment;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.ui.editWishList.EditWishlistActivity;
import com.belmetor.hook.ui.landingscreen.list.SpacesItemDecoration;
import com.belmetor.hook.ui.selectMove.ActivitySelectAndMove;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import unnamed.WishListView;

public class FragmentWishlist extends BaseFragment implements WishListFragmentAdaptor.WishListCallback, WishListView{

    public static final String TAG = "FragmentWishlist";

    /**
     * Request code for the create-wishlist screen. onActivityResult and the
     * EventCreateWishListActivityCalled handler only act when this code comes back with result
     * code 1.
     */
    private final int CREATE_WISHLIST_REQUESTCODE = 999;
    /**
     * Index of the row last opened through onAddToWishList. setRefreshItems and
     * setDeletedItemsList replace or remove the item at this index, so it must still point at the
     * same row of mWishList when onResume runs.
     */
    int selectedRowItemPosition;
    private View mRootView;
    Context mContext;

    @BindView(R.id.gif_progress)
    ProgressBar progressBar;

    @BindView(R.id.errorview)
    RelativeLayout mContainerErrorView;


    /**
     * Snapshot of an edited wishlist taken from a PRODUCT_REMOVED broadcast, written here by the
     * receiver and applied to the row in onResume.
     */
    List<String> refreshedimageList = new ArrayList<>();
    private List<WishlistItem> mWishList = new ArrayList<>();
    private String refreshedDescription;
    private String refreshedName;
    private Integer count;
    private String refreshedId;
    /**
     * Set by the receivers while another screen is showing. onResume reads them and then clears
     * them, so each change is applied once.
     */
    private boolean isRefreshBroadCastEnabled=false;
    private boolean isDeleteBroadCastEnabled=false;
    private WishListDeletedBroadCast wishListDeletedBroadCast;
    private ProductRemovedBroadCast productRemovedBroadCast;
    /**
     * True when the last PRODUCT_REMOVED broadcast asked for a full reload. It is only cleared
     * when a non-empty page arrives, so every onResume until then reloads from page 1.
     */
    private boolean makeApiCallBroadCastEnabled = false;
    /**
     * Blocks the scroll listener from sending another request. It is set when a page is requested,
     * and again when a later page fails (taken as the end of the list). It is reset only when a
     * non-empty page arrives.
     */
    private boolean isLoadingMoreOrNoItem=false;
    /**
     * 1-based number of the last requested page. Value 1 makes setAdapterForWishList build a fresh
     * adapter instead of appending.
     */
    private int  pageId=1;

    public static Fragment newInstance() {
        FragmentWishlist fragment = new FragmentWishlist();
        return fragment;
    }

    @Inject
    WishListPresenter mWishListPresenter;

    @BindView(R.id.trending_recycler_view)
    RecyclerView recyclerView;
    WishListFragmentAdaptor mAdapterWishlist;
    GridLayoutManager mGridLayoutManager;

    /**
     * Two columns; setSpanLookupForGrid later lets some view types span both. Must run before
     * setSpanLookupForGrid, which reads mGridLayoutManager.
     */
    private void initRecyclerViewLayout() {
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SpacesItemDecoration(15));
    }

    @Override
    public void onCreateClick(String name) {

        // Opens the editor in create mode with an empty id. The result returns through
        // onActivityResult, or as an EventCreateWishListActivityCalled event, under
        // CREATE_WISHLIST_REQUESTCODE.
        Intent intent = new Intent(getActivity(), EditWishlistActivity.class);
        intent.putExtra("Mongo_Id", "");
        intent.putExtra("delValue", 0);
        intent.putExtra("Create_Api",true);
        startActivityForResult(intent, CREATE_WISHLIST_REQUESTCODE);

    }

    @Override
    public void onAddToWishList(String wishListId, String name, String desc, int selectedRowItemPosition) {

        // Stored before leaving because the target screen is started without a result. Any change
        // comes back only through the broadcasts, and is applied to this row in onResume.
        this.selectedRowItemPosition = selectedRowItemPosition;

        Intent intent = new Intent(getActivity(), ActivitySelectAndMove.class);
        intent.putExtra("Wish_List_Id", wishListId);
        intent.putExtra("Wish_List_Name", name);
        intent.putExtra("WishListDesc", desc);
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter field is filled by injection, so attachView can only run after inject.
        getmFragmentComponent().inject(this);
        mWishListPresenter.attachView(this);
    }

    private void initializeLocalBroadCastManager() {

        // On a repeated onCreateView the old receivers are still registered. Unregistering both
        // first keeps only one receiver of each kind listening.
        if (productRemovedBroadCast != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(productRemovedBroadCast);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(wishListDeletedBroadCast);
        }

        productRemovedBroadCast = new ProductRemovedBroadCast(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PRODUCT_REMOVED");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(productRemovedBroadCast, intentFilter);

        wishListDeletedBroadCast = new WishListDeletedBroadCast(this);
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("PRODUCT_DELETED");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(wishListDeletedBroadCast, intentFilter1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_wishlist, container, false);
        getmFragmentComponent().inject(this);
        ButterKnife.bind(this, mRootView);
        mContext = getActivity();
        // The view can be recreated while the fragment stays registered, and registering twice is
        // avoided by this check. Unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mWishListPresenter.getPaginatedWishList(pageId);
        initRecyclerViewLayout();

        initializeLocalBroadCastManager();


        setSpanLookupForGrid();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstCompleteVisibleItemPosition = mGridLayoutManager.findFirstCompletelyVisibleItemPosition();
                int totalItemCount = mGridLayoutManager.getItemCount();
                int childCount = mGridLayoutManager.getChildCount();


                // Example: 10 items, first fully visible item at 6, 4 children laid out gives 6 +
                // 4 >= 10, so page 2 is requested. The > 0 test skips lists that fit on screen
                // (first fully visible is 0) and the -1 returned when no item is fully visible.
                if (!isLoadingMoreOrNoItem && ( childCount+firstCompleteVisibleItemPosition) >= totalItemCount&& firstCompleteVisibleItemPosition > 0  )
                {
                    // Set before the request so further scroll callbacks do not ask for the same
                    // page again.
                    isLoadingMoreOrNoItem = true;
                    pageId = pageId + 1;
                    mWishListPresenter.getPaginatedWishList(pageId);
                }



            }
        });
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        // Pairs with the registration in initializeLocalBroadCastManager, so no broadcast reaches
        // a detached fragment.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(productRemovedBroadCast);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(wishListDeletedBroadCast);
        super.onDetach();
    }



    public void onOpenWishlist(int position) {


    }



    /**
     * On page 1 a new adapter wraps mWishList, which also drops rows left from an earlier load. On
     * later pages the whole list and the adapter's current count go to setItems, and the adapter
     * decides how the new tail is shown.
     */
    private void setAdapterForWishList() {

        if(pageId == 1) {
            mAdapterWishlist = new WishListFragmentAdaptor(getActivity(), this, mWishList);
            recyclerView.setAdapter(mAdapterWishlist);
        }
        else{
            mAdapterWishlist.setItems(mWishList,mAdapterWishlist.getItemCount());
        }
    }


    /**
     * Clears the flag first, then removes the opened row. List.remove throws if
     * selectedRowItemPosition is outside the current list.
     */
    private void setDeletedItemsList() {
        isDeleteBroadCastEnabled = false;
        mWishList.remove(selectedRowItemPosition);
        mAdapterWishlist.notifyDataSetChanged();
    }


    /**
     * Rebuilds the opened row from the broadcast snapshot and replaces it whole. Fields not set
     * here, such as totalItems when count is 3 or less, keep WishlistItem's defaults.
     */
    private void setRefreshItems(List<String> imageList, int count, String name, String desc, String wishListId) {
        isRefreshBroadCastEnabled= false;
        WishlistItem wishlistItem = new WishlistItem();
        if (count > 3) {
            // Example: count 7 stores 4.
            wishlistItem.setTotalItems(count - 3);
        }

        wishlistItem.setName(name);
        wishlistItem.setId(wishListId);
        wishlistItem.setImages(imageList);
        wishlistItem.setDescription(desc);

        mWishList.set(selectedRowItemPosition, wishlistItem);
        mAdapterWishlist.notifyDataSetChanged();
    }

    private void setSpanLookupForGrid() {
        // The view type is read from mAdapterWishlist at layout time, so the lookup follows
        // adapters swapped in by setAdapterForWishList.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 2 takes the whole row
                switch (mAdapterWishlist.getItemViewType(position)) {
                    case 2:
                        return 2;
                    default:
                        return 1;
                }
            }
        });
    }


    @Subscribe
    public void onEvent(EventRefreshWishList event) {
        if(!event.isError) {
            mWishList = new ArrayList<>();
            pageId=1;
            mWishListPresenter.getPaginatedWishList(pageId);
        }
    }


    /**
     * Inflates the error layout into mContainerErrorView with the model's image and message.
     */
    private void showErrorView(ErrorModel errorModel) {

        LayoutInflater inflater = (LayoutInflater) getActivity().getLayoutInflater();
        final View errorview = inflater.inflate(R.layout.error_layout, null, false);
        ImageView imageView = (ImageView) errorview.findViewById(R.id.iv_error_image);
        Button btnAction = (Button) errorview.findViewById(R.id.btn_action);
        TextView textView = (TextView) errorview.findViewById(R.id.tv_text);

        imageView.setImageResource(errorModel.getResourceId());
        textView.setText(errorModel.getMessage());
        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContainerErrorView.removeAllViews();
                progressBar.setVisibility(View.VISIBLE);
                mContainerErrorView.setVisibility(View.GONE);
                mWishListPresenter.getPaginatedWishList(pageId);

            }
        });
        // The comparison ignores case; for this message no retry button is shown.
        if (errorModel.getMessage().equalsIgnoreCase("No wishlists found.")) {
            btnAction.setVisibility(View.GONE);
        } else
            btnAction.setVisibility(View.VISIBLE);
        mContainerErrorView.addView(errorview);
        mContainerErrorView.setVisibility(View.VISIBLE);
    }




    @Subscribe
    public void OnEvent(EventWishlistFragment wishlistFragment) {

        progressBar.setVisibility(View.GONE);
        if (wishlistFragment.isError) {
            if(pageId > 1) {
            isLoadingMoreOrNoItem = true;
                Toast.makeText(mContext,"No More WishList Items",Toast.LENGTH_SHORT).show();
            }
            else {
                showErrorView(wishlistFragment.mError);
            }
        } else {
            if (wishlistFragment.mResponse.getResult() != null && wishlistFragment.mResponse.getResult().size() > 0) {

                isLoadingMoreOrNoItem = false;
                makeApiCallBroadCastEnabled= false;
                for (int i = 0; i < wishlistFragment.mResponse.getResult().size(); i++) {

                    WishlistItem wishlistItem = new WishlistItem();

                    wishlistItem.setName(wishlistFragment.mResponse.getResult().get(i).getName());
                    wishlistItem.setDescription(wishlistFragment.mResponse.getResult().get(i).getDescription());

                    // The id is left unset when the response has none; otherwise toString turns it
                    // into the String the item stores.
                    if (wishlistFragment.mResponse.getResult().get(i).getId() != null)
                        wishlistItem.setId(wishlistFragment.mResponse.getResult().get(i).getId().toString());

                    wishlistItem.setImages(wishlistFragment.mResponse.getResult().get(i).getImages());

                    wishlistItem.setTotalItems(wishlistFragment.mResponse.getResult().size());

                    mWishList.add(wishlistItem);
                }
                setAdapterForWishList();
            }
        }
    }

    /**
     * The receivers check this so that broadcasts arriving while the activity is gone or finishing
     * are ignored.
     */
    public boolean isAlive() {
        return getActivity() != null && (!getActivity().isFinishing());
    }

    @Subscribe
    public void OnEvent(EventCreateWishListActivityCalled eventCreateWishListActivityCalled) {

        if (eventCreateWishListActivityCalled.getRequestCode() == CREATE_WISHLIST_REQUESTCODE && eventCreateWishListActivityCalled.getResultCode() == 1) {

            Toast.makeText(getActivity(), "WishList created successfully", Toast.LENGTH_LONG).show();
            if (eventCreateWishListActivityCalled.getData() != null && eventCreateWishListActivityCalled.getData().getExtras() != null) {

                WishlistItem wishlistItem = new WishlistItem();
                List<String> imageList = new ArrayList<>();

                CreateWishListOutputModel mOutputModel = (CreateWishListOutputModel) eventCreateWishListActivityCalled.getData().getExtras().getParcelable("Create_WishList_Model");

                // Images are copied one by one into a new list owned by the new item.
                for (int i = 0; i < mOutputModel.getResult().getAddedWishList().getImages().size(); i++) {
                    imageList.add(mOutputModel.getResult().getAddedWishList().getImages().get(i));
                }

                wishlistItem.setName(mOutputModel.getResult().getAddedWishList().getName());
                wishlistItem.setImages(imageList);
                wishlistItem.setId(mOutputModel.getResult().getAddedWishList().getId());

                mAdapterWishlist.addItemsAtPosition(wishlistItem, 1);

            }


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!makeApiCallBroadCastEnabled){

                if(isRefreshBroadCastEnabled && isDeleteBroadCastEnabled){
                    isRefreshBroadCastEnabled = false;
                    setDeletedItemsList();
                }
                else if(isRefreshBroadCastEnabled){
                    setRefreshItems(refreshedimageList, count, refreshedName, refreshedDescription,refreshedId);
                }
                else if(isDeleteBroadCastEnabled) {
                    setDeletedItemsList();
                }
                //No action with broadcast is performed so no need to refresh the data
        }
        else {
            // clear() empties the same list instance the adapter already holds, unlike the refresh
            // event, which swaps in a new list.
            mWishList.clear();
            pageId=1;
            mWishListPresenter.getPaginatedWishList(pageId);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful create reloads every wishlist from page 1 rather than inserting a single
        // row.
        if (requestCode == CREATE_WISHLIST_REQUESTCODE && resultCode == 1) {
            mWishList.clear();
            pageId=1;
            mWishListPresenter.getPaginatedWishList(pageId);
        }
    }

    /**
     * Handles PRODUCT_REMOVED. It records whether a full reload is wanted; if not, it stores the
     * updated name, description, images, item count and id for onResume. The weak reference and
     * isAlive check skip broadcasts when the fragment or its activity is gone.
     */
    class ProductRemovedBroadCast extends BroadcastReceiver {
        private WeakReference<FragmentWishlist> fragmentWishlist;

        public ProductRemovedBroadCast(FragmentWishlist wishlistFragment) {
            this.fragmentWishlist = new WeakReference<>(wishlistFragment);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            FragmentWishlist wishlist = fragmentWishlist.get();
            if (wishlist != null && wishlist.isAlive() && intent!=null && intent.getExtras()!=null) {

                // getBoolean yields false when the extra is absent, which selects the patch path.
                makeApiCallBroadCastEnabled = intent.getExtras().getBoolean("makeApiCall");
                if(!makeApiCallBroadCastEnabled) {

                    isRefreshBroadCastEnabled = true;
                    count = (Integer) intent.getExtras().get("count");
                    refreshedDescription = intent.getExtras().getString("desc");
                    refreshedName = intent.getExtras().getString("name");
                    refreshedimageList = intent.getStringArrayListExtra("images");
                    refreshedId = intent.getExtras().getString("wishListId");
                }

            }
        }
    }

    /**
     * Handles PRODUCT_DELETED by copying the isWishListDeleted extra into the delete flag. A
     * missing extra gives false. onResume acts on the flag.
     */
    class WishListDeletedBroadCast extends BroadcastReceiver {

        private WeakReference<FragmentWishlist> fragmentWishlist;

        public WishListDeletedBroadCast(FragmentWishlist wishlistFragment) {
            this.fragmentWishlist = new WeakReference<>(wishlistFragment);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            FragmentWishlist wishlist = fragmentWishlist.get();
            if (wishlist != null && wishlist.isAlive() && intent!=null && intent.getExtras()!=null) {

                isDeleteBroadCastEnabled  = intent.getExtras().getBoolean("isWishListDeleted");
            }
        }
    }
}
