/*
 * Shows a brand's products in a two-column staggered grid under a brand banner, and lets the user
 * add a product to a wishlist from a bottom sheet. onCreate injects and attaches the presenter,
 * registers with EventBus and requests the collection for the BRAND_ID extra. Results arrive as
 * EventBus events handled by the onEvent/OnEvent methods. Tapping a product's more action stores
 * its mongo id and asks the presenter to open the wishlist, which calls back openWishList or
 * openLoginPop. After a successful login, onActivityResult opens the sheet; creating a new list
 * goes through EditWishlistActivity and is handled in onActivityResult.
 */
package com.belmetor.hook.ui.landingscreen.collections.brand;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.common.WishlistItem;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.data.model.wishList.CreateAndAddToWishListOutputModel;
import com.belmetor.hook.events.EventAddToWishList;
import com.belmetor.hook.events.EventBrandCollection;
import com.belmetor.hook.events.EventWishlistModel;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.editWishList.EditWishlistActivity;
import com.belmetor.hook.ui.landingscreen.list.ListAdapter;
import com.belmetor.hook.ui.landingscreen.list.SpacesItemDecoration;
import com.belmetor.hook.ui.landingscreen.list.WishlistAdapter;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;
import com.belmetor.hook.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import unnamed.BrandCollectionsView;

public class ActivityCollectionsBrand extends BaseActivity implements
        ListAdapter.MoreProductListener,
        WishlistAdapter.WishlistListener,
        BrandCollectionsView {

    /**
     * Request code for EditWishlistActivity; onActivityResult also requires the result code to
     * equal this same value of 1.
     */
    private final int CREATE_WISHLIST_REQUESTCODE = 1;
    @Inject
    BrandCollectionsPresenter mBrandCollectionsPresenter;
    @BindView(R.id.image_view)
    ImageView mImageView;
    RelativeLayout progressDialog;
    MaterialDialog mDialog;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    String brandID;
    Product mProduct;
    Context mContext;
    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;
    private ListAdapter mSimilarProductAdapter;
    private List<WishlistItem> mWishList = new ArrayList<>();
    private BottomSheetDialog mBottomSheetDialog;
    private String mongoId;

    /**
     * Request code for the login screen; a RESULT_OK answer reopens the wishlist sheet.
     */
    public static final int MID_LOGIN_CALL = 10001;
    private MaterialDialog.Builder dialogBuilder;
    /**
     * The wishlist adapter, error container, header and progressDialog are assigned only in
     * openBottomSheet, so the wishlist handlers depend on the sheet having been opened.
     */
    WishlistAdapter mAdapterWishlist;
    RelativeLayout mWishListErrorView;
    TextView mWishListHeader;
    /**
     * Starts empty; onClickMoreProduct sets it and onAddToWishList sends it, so adding before any
     * product tap sends "".
     */
    private String mCurrentMongoId = "";


    /**
     * Sets the toolbar title and loads the banner resized to 480x400, with the original download
     * cached on disk and the request given top priority.
     */
    private void showBrand(String imageURL, String brandName) {
        setToolbarText(brandName);
        Glide.with(this)
                .load(imageURL)
                .placeholder(R.drawable.discover_place_holder)
                .override(480, 400)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .priority(Priority.IMMEDIATE)
                .into(mImageView);
    }

    /**
     * Adds an error view to the sheet's error container and hides the header. Retry clears the
     * container, hides it and requests the wishlist again, so errors do not pile up across
     * retries.
     */
    private void showWishListError(ErrorModel errorModel) {
        View view = getLayoutInflater().inflate(R.layout.error_layout, null, false);
        ImageView imageViewError = (ImageView) view.findViewById(R.id.iv_error_image);
        Button btnError = (Button) view.findViewById(R.id.btn_action);
        TextView tvErrorText = (TextView) view.findViewById(R.id.tv_text);
        imageViewError.setImageResource(errorModel.getResourceId());
        tvErrorText.setText(errorModel.getMessage());
        btnError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWishListErrorView.removeAllViews();
                mWishListErrorView.setVisibility(View.GONE);
                mBrandCollectionsPresenter.getWishList();
            }
        });
        mWishListErrorView.addView(view);
        mWishListErrorView.setVisibility(View.VISIBLE);
        mWishListHeader.setVisibility(View.GONE);
    }

    /**
     * Closes the sheet only after a successful add with a non-null result; on error the sheet
     * stays open.
     */
    @Subscribe
    public void OnEvent(EventAddToWishList eventAddToWishList) {
        if (mBottomSheetDialog != null && !eventAddToWishList.isError && eventAddToWishList.mResponse.getResult() != null) {
            mBottomSheetDialog.dismiss();
        }

    }

    @Subscribe
    public void OnEvent(EventWishlistModel eventWishListModel) {
        // On error the error view is shown. With a non-empty result the header appears, progress
        // hides and the list is rebuilt. A null or empty result changes nothing, so the progress
        // view stays visible.
        if (eventWishListModel.isError) {
            showWishListError(eventWishListModel.mError);
        } else if (eventWishListModel.mResponse.getResult() != null && eventWishListModel.mResponse.getResult().size() > 0) {
            mWishListHeader.setVisibility(View.VISIBLE);
            progressDialog.setVisibility(View.GONE);
            // Clearing first keeps a repeated fetch from duplicating entries.
            mWishList.clear();
            for (int i = 0; i < eventWishListModel.mResponse.getResult().size(); i++) {
                WishlistItem item = new WishlistItem();
                item.setName(eventWishListModel.mResponse.getResult().get(i).getName());
                item.setDescription(eventWishListModel.mResponse.getResult().get(i).getDescription());
                // The id is converted to a string only when present; otherwise the item's id is
                // left unset.
                if (eventWishListModel.mResponse.getResult().get(i).getId() != null)
                    item.setId(eventWishListModel.mResponse.getResult().get(i).getId().toString());
                item.setImages(eventWishListModel.mResponse.getResult().get(i).getImages());
                mWishList.add(item);
            }
            // The same list instance is passed on every refresh.
            mAdapterWishlist.setItems(mWishList);
        }
    }


    /**
     * Sets up a vertical staggered grid with two columns, a spacing decoration of 30 and the
     * product adapter; mContext must already be assigned, since it is cast to Activity.
     */
    public void initRecyclerViewLayout() {
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(30));
        mRecyclerView.setLayoutManager(mStaggeredGridLayoutManager);
        mSimilarProductAdapter = new ListAdapter((Activity) mContext, this);
        mRecyclerView.setAdapter(mSimilarProductAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == MID_LOGIN_CALL && resultCode == RESULT_OK) {
            openBottomSheet();
        }

        // Both the request code and the result code must be 1 before the new list is shown.
        if (requestCode == CREATE_WISHLIST_REQUESTCODE && resultCode == CREATE_WISHLIST_REQUESTCODE) {
            Toast.makeText(this, "WishList created successfully", Toast.LENGTH_LONG).show();
            if (data != null && data.getExtras() != null) {
                WishlistItem wishlistItem = new WishlistItem();
                List<String> images = new ArrayList<>();
                // The created list comes back as a parcelable; its images are copied one by one
                // into a new list.
                CreateAndAddToWishListOutputModel model = data.getExtras().getParcelable("Create_WishList_Model");
                for (int i = 0; i < model.getResult().getImages().size(); i++) {
                    images.add(model.getResult().getImages().get(i));
                }
                wishlistItem.setName(model.getResult().getName());
                wishlistItem.setImages(images);
                wishlistItem.setId(model.getResult().getId().toString());
                if (mAdapterWishlist != null)
                    mAdapterWishlist.addItemsAtPosition(wishlistItem, 1);
            }
            // The sheet is closed whether or not the result carried extras.
            if (mBottomSheetDialog != null)
                mBottomSheetDialog.dismiss();

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAddToWishList(String listId) {
        AddItemToWishListInputModel addItemToWishListInputModel = new AddItemToWishListInputModel();
        List<String> mongoIds = new ArrayList<>();
        mongoIds.add(mCurrentMongoId);
        addItemToWishListInputModel.setWishlistId(listId);
        addItemToWishListInputModel.setMongoId(mongoIds);
        mBrandCollectionsPresenter.addToWishList(addItemToWishListInputModel);
    }

    @Override
    protected void onBackClick() {
        finish();
    }

    @Override
    public void onClickMoreProduct(String mongoId) {
        // The id is stored before the presenter starts the wishlist flow, so the later
        // onAddToWishList sends the right product.
        mCurrentMongoId = mongoId;
        mBrandCollectionsPresenter.openWishList();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any use of mBrandCollectionsPresenter.
        getActivityComponent().inject(this);
        init();
        // The layout goes into the base activity's frameLayout; ButterKnife.bind must follow, or
        // the image and recycler views would not be found.
        LayoutInflater.from(this).inflate(R.layout.activity_collections_brand, frameLayout);
        ButterKnife.bind(this);
        mBrandCollectionsPresenter.attachView(this);
        showToolbar(true);
        showBack(true);
        showSearchSkip(false, false);
        // The guard prevents EventBus from throwing on a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        Intent intent = getIntent();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, brandID stays null and is still passed to the presenter.
            brandID = bundle.getString("BRAND_ID");
        }
        mBrandCollectionsPresenter.getBrandCollections(brandID);
        // Assigned before initRecyclerViewLayout, which casts it to Activity.
        mContext = this;
        initRecyclerViewLayout();
    }

    @Override
    public void onCreateClick(String mongoId) {
        Intent createList = new Intent(this, EditWishlistActivity.class);
        createList.putExtra("Mongo_Id", mongoId);
        createList.putExtra("delValue", 0);
        startActivityForResult(createList, CREATE_WISHLIST_REQUESTCODE);
    }

    @Override
    public void onDestroy() {
        // Unregistering and detaching here stop events and presenter callbacks from reaching a
        // destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mBrandCollectionsPresenter.detachView();

    }

    @Subscribe
    public void onEvent(EventBrandCollection eventBrandCollection) {
        // An error shows its message as a toast. A non-empty product list fills the grid and sets
        // the banner; an empty list leaves both unchanged.
        if (eventBrandCollection.isError) {
            Toast.makeText(this, eventBrandCollection.mError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            if (eventBrandCollection.mResponse.getResult().getProducts().size() > 0) {
                mSimilarProductAdapter.setItems(eventBrandCollection.mResponse.getResult()
                        .getProducts());
                showBrand(eventBrandCollection.mResponse.getResult().getImageUrl(),
                        eventBrandCollection.mResponse.getResult().getName());
            }

        }
    }

    @Override
    public void onLikeIconClick(Product mProdctData, boolean isLiked, int position) {

    }

    /**
     * Builds the login prompt. Sign-up and sign-in both start login with request code
     * MID_LOGIN_CALL, so onActivityResult can open the wishlist sheet on success. The other buttons
     * only close the dialog.
     */
    public void onLoginClick() {
        dialogBuilder = new MaterialDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_loginpopup, null);
        ((Button) view.findViewById(R.id.facebookBtn)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        ((Button) view.findViewById(R.id.instagramBtn)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        ((Button) view.findViewById(R.id.emailsignupBtn)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent mLoginRegister = new Intent(ActivityCollectionsBrand.this, ActivityLoginRegister.class);
                mLoginRegister.putExtra("mid_login", true);
                mLoginRegister.putExtra(Constants.isFromSignUp, true);
                mDialog.dismiss();
                startActivityForResult(mLoginRegister, MID_LOGIN_CALL);
            }
        });
        ((TextView) view.findViewById(R.id.signin)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent mLoginRegister = new Intent(ActivityCollectionsBrand.this, ActivityLoginRegister.class);
                mLoginRegister.putExtra("mid_login", true);
                mLoginRegister.putExtra(Constants.isFromSignIn, true);
                mDialog.dismiss();
                startActivityForResult(mLoginRegister, MID_LOGIN_CALL);
            }
        });
        ((ImageView) view.findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        // The custom view is shown without an enclosing scroll view.
        dialogBuilder.customView(view, false);
        mDialog = dialogBuilder.build();
        mDialog.show();
    }

    /**
     * Only shows a toast; it does not open or change any list.
     */
    public void onOpenWishlist(int listId) {
        Toast.makeText(this, "Callback added", Toast.LENGTH_LONG).show();
    }

    /**
     * Builds a new sheet on every call, binds its views and adapter, then requests the wishlist;
     * the items arrive later through the EventWishlistModel handler.
     */
    public void openBottomSheet() {
        mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_botton_sheet, null);
        mWishListErrorView = (RelativeLayout) sheetView.findViewById(R.id.wishList_errorview);
        mWishListHeader = (TextView) sheetView.findViewById(R.id.wishList_header);
        progressDialog = (RelativeLayout) sheetView.findViewById(R.id.progress);
        RecyclerView bottomSheet = (RecyclerView) sheetView.findViewById(R.id.bottom_sheet_recycler_view);
        bottomSheet.setHasFixedSize(true);
        bottomSheet.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        // A fresh adapter per sheet means items from an earlier sheet are not carried over.
        mAdapterWishlist = new WishlistAdapter(this, this);
        bottomSheet.setAdapter(mAdapterWishlist);
        mBrandCollectionsPresenter.getWishList();
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        // Nulling the field on dismiss makes the add-event handler and onActivityResult skip a
        // sheet that is already closed.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });
    }

    @Override
    public void openLoginPop() {
        onLoginClick();
    }

    @Override
    public void openWishList() {
        openBottomSheet();
    }

}
