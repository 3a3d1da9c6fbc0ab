/*
 * Shows a product template screen. onCreate reads an optional temp_id extra, sets up a two-column
 * staggered product grid and asks the injected presenter for that template. The reply comes back
 * as an EventBus EventTemplate1, which fills the heading, description, header image and products.
 * Like and wishlist taps store their target (position, ids, like state, mode flags) in fields
 * before calling the presenter, and the view-interface callbacks and onActivityResult later read
 * those fields. Wishlist lists and add-to-wishlist results also arrive as EventBus events, so
 * registration in onCreate must stay paired with unregistering in onDestroy.
 */
package com.belmetor.hook.ui.discoverTemplates.firstTemplate;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.ShareCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.belmetor.hook.CleverTapAnalytics;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.common.WishlistItem;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.data.model.wishList.CreateAndAddToWishListOutputModel;
import com.belmetor.hook.events.EventAddToWishList;
import com.belmetor.hook.events.EventTemplate1;
import com.belmetor.hook.events.EventWishlistModel;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.editWishList.EditWishlistActivity;
import com.belmetor.hook.ui.landingscreen.list.SpacesItemDecoration;
import com.belmetor.hook.ui.landingscreen.list.WishlistAdapter;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;
import com.belmetor.hook.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import unnamed.FirstTemplateView;

public class ActivityFirstTemplate extends BaseActivity implements ProductListAdapter.OnProductActionListener, WishlistAdapter.WishlistListener, FirstTemplateView {

    @Inject
    FirstTemplatePresenter mFirstTemplatePresenter;
    /**
     * Request code for every login screen started from the login popup; onActivityResult matches
     * it to resume the action that needed a login.
     */
    public static final int MID_LOGIN_CALL = 10003;
    /**
     * Like state wanted for the last tapped product, stored by onLikeIconClick and read by
     * callLikeApi and the post-login replay.
     */
    private Boolean mLike;
    /**
     * Adapter position of that product, used to update and redraw only its row.
     */
    private int mLikePosition;
    /**
     * One-element list holding the tapped product's mongo id, wrapped into LikeInputModel for the
     * like and unlike calls.
     */
    private List<String> mongo;
    MaterialDialog.Builder dialogBuilder;
    MaterialDialog mDialog;
    /**
     * Static mode marker set just before a flow that may need login: 0 from the toolbar wishlist
     * button, 1 from a like tap; onActivityResult reopens the sheet for 0 and replays the like
     * otherwise.
     */
    private static int mOpenBottomSheet;
    private Context mContext;
    @BindView(R.id.gif_progress)
    RelativeLayout mRelativeLayoutProgress;
    @BindView(R.id.templat1RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tootbar_center_text)
    TextView mToolbarText;
    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;
    private ProductListAdapter mProductAdapter;
    @BindView(R.id.template1_header)
    TextView mHeaderTextView;
    @BindView(R.id.template1_description)
    TextView mDescriptionTextView;
    @BindView(R.id.iv_header)
    ImageView mHeaderImageView;
    private GridLayoutManager mGridLayoutManager;
    @BindView(R.id.errorview)
    RelativeLayout mContainerErrorView;
    @BindView(R.id.selectIcon)
    ImageView mSelectIcon;
    @BindView(R.id.editIcon)
    ImageView mEditIcon;
    @BindView(R.id.Horizontal_progress)
    ProgressBar pb;
    public int LAST_RESULT_INDEX = 1;
    private BottomSheetBehavior mBottomSheetBehavior;
    private BottomSheetDialog mBottomSheetDialog;
    WishlistAdapter mAdapterWishlist;
    private RecyclerView mWishListRecyclerView;
    RelativeLayout progressDialog;
    private String mFragmentName;
    private RelativeLayout mWishListErrorView;
    TextView mWishListHeader;
    /**
     * Mongo ids of shown products, handed to EditWishlistActivity when the sheet was opened from
     * the toolbar.
     */
    ArrayList<String> mongoIdList = new ArrayList<>();
    /**
     * True while the wishlist sheet serves the toolbar button, so add and create act on all
     * products rather than one; cleared on dismiss and after an add.
     */
    boolean isToolbarWishListClicked = false;
    private String mTempID = "";
    private String mDesc = "";
    /**
     * Id of the single product whose wishlist action is pending; set by onClickMoreProduct and set
     * to null when the sheet is dismissed.
     */
    private String mCurrentMongoId = "";
    private List<WishlistItem> mWishList = new ArrayList<>();
    private String mTitle = "";
    /**
     * Request code for EditWishlistActivity; onActivityResult treats result code 1 as a newly
     * created wishlist.
     */
    private int CREATE_ADD_WISHLIST_REQUESTCODE = 5;
    private String mUrl = "";
    private String mCopyRightText = "";
    private List<Product> tmpproduct;
    /**
     * Every non-empty product list received is appended here; tmpproduct ends up as the last list,
     * the one just added.
     */
    private List<List<Product>> templist = new ArrayList<>();
    /**
     * Ids of all products received, accumulated across responses and sent when the toolbar flow
     * adds everything to a wishlist.
     */
    private List<String> overAllProductMongoIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run first so mFirstTemplatePresenter exists before attachView and the
        // data request below.
        getActivityComponent().inject(this);
        // The layout is inflated into the base activity's frame before ButterKnife.bind, so the
        // @BindView fields can find their views.
        LayoutInflater.from(this).inflate(R.layout.activity_activity_first_template, frameLayout);
        ButterKnife.bind(this);
        mContext = this;
        pb.setVisibility(View.VISIBLE);
        // Halves the horizontal progress bar's height; it stays visible until the template event
        // arrives.
        pb.setScaleY(0.5f);
        init();
        showToolbar(false);
        showToolbar(false);
        mSelectIcon.setImageResource(R.drawable.share_android);
        mEditIcon.setImageResource(R.drawable.add_to_wishlist);
        mFirstTemplatePresenter.attachView(this);
        // Registering before the request below lets this subscriber receive the EventTemplate1
        // reply; EventBus delivers ordinary posts only to registered subscribers.
        EventBus.getDefault().register(this);
        if (getIntent().hasExtra("temp_id")) {
            // Without the extra, mTempID keeps its empty-string default and is still passed to the
            // presenter.
            mTempID = getIntent().getExtras().getString("temp_id");
        }
        // Two vertical columns whose items may differ in height; SpacesItemDecoration(25) adds the
        // gaps between them.
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(25));
        mRecyclerView.setLayoutManager(mStaggeredGridLayoutManager);
        mProductAdapter = new ProductListAdapter((Activity) mContext, this);
        mRecyclerView.setAdapter(mProductAdapter);
        mFirstTemplatePresenter.getFirstTemplateData(mTempID);
    }
    @OnClick(R.id.imv_back)
    void onBackButtonClick()
    {
        onBackPressed();
    }
    @Override
    protected void onBackClick() {
        super.onBackClick();
        onBackPressed();
    }

    @OnClick(R.id.shop_list)
    @Override
    public void onSearchClick() {
        // Shares rather than searches: a plain-text message built from mTitle, mDesc and mUrl,
        // which stay empty strings until OnEvent fills them.
        Intent shareIntent = ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setText("Check out " + mTitle + "\n"
                        + mDesc + "\n"
                        + mUrl)
                .getIntent();
        // Starts the chooser only when some app can take the intent, since startActivity with no
        // handler would throw ActivityNotFoundException.
        if (shareIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(shareIntent);
        }
        // Both analytics events fire whether or not a share app was found.
        CleverTapAnalytics.getInstance(this).fireEvent("Event_Discover_Story_Share", mTitle, "");
        myApplication.getInstance().trackEvent("Event_Discover_Story_Share", "Event_Discover_Story_Share", "Track Discover_Story_Share Activity");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe
    public void OnEvent(EventTemplate1 mEvent) {
        // Both progress indicators are hidden before the error or success branch, so they never
        // stay on after a reply.
        pb.setVisibility(View.GONE);
        mRelativeLayoutProgress.setVisibility(View.GONE);
        if (mEvent.isError) {
            Toast.makeText(this, mEvent.getmError().getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            if (mEvent.getmResponse() != null) {
                if (mEvent.getmResponse().getResult() != null) {
                    if (mEvent.getmResponse().getResult().getHeading() != null) {
                        String myHeading = mEvent.getmResponse().getResult().getHeading();
                        // Case-insensitive regex removal of the heading prefix; for example "shop
                        // the trend - Denim" becomes " Denim", with the leading space kept.
                        myHeading = myHeading.replaceAll("(?i)Shop The Trend -", "");
                        mHeaderTextView.setText(myHeading);
                    }
                    if (mEvent.getmResponse().getResult().getTitle() != null)
                    {
                        // The title is kept only for the share text; the toolbar always shows the
                        // fixed label.
                        mTitle =  mEvent.getmResponse().getResult().getTitle();
                        mToolbarText.setText("Shop The Trend");
                    }

                    if (mEvent.getmResponse().getResult().getIsCopyrightText()) {
                    }
                    if (mEvent.getmResponse().getResult().getCopyrightText() != null) {
                        mCopyRightText = mEvent.getmResponse().getResult().getCopyrightText();
                    }
                    if (mEvent.getmResponse().getResult().getDescription() != null) {
                        mDesc = mEvent.getmResponse().getResult().getDescription();
                    }
                    if (mEvent.getmResponse().getResult().getUrl() != null) {
                        mUrl = mEvent.getmResponse().getResult().getUrl();
                    }
                    // The header image is loaded with Glide from the base address plus the
                    // relative path, and only when that path is non-empty.
                    if (mEvent.getmResponse().getResult().getHeaderImage() != null && !mEvent.getmResponse().getResult().getHeaderImage().isEmpty()) {
                        Glide.with(mContext).load("http://api.example/" + mEvent.getmResponse().getResult().getHeaderImage()).placeholder(R.drawable.progress_animation).into(mHeaderImageView);
                    }
                    if (mEvent.getmResponse().getResult().getDescription() != null) {
                        mDescriptionTextView.setText(mEvent.getmResponse().getResult().getDescription());
                    }
                    if (mEvent.getmResponse().getResult().getProducts() != null && mEvent.getmResponse().getResult().getProducts().size() > 0) {
                        // Reached only for a non-empty product list, so tmpproduct is always set
                        // before the id loop below.
                        templist.add(mEvent.getmResponse().getResult().getProducts());

                        for (int i = 0; i < templist.size(); i++) {
                            List<?> list = templist.get(i);
                            tmpproduct = (List<Product>) list;
                        }


                        // Each product's id is appended to both id lists; a second response adds
                        // its ids after the first response's.
                        for (int i = 0; i < tmpproduct.size(); i++) {
                            String mId = tmpproduct.get(i).getMongoId();
                            overAllProductMongoIds.add(mId);
                            mongoIdList.add(mId);
                            Log.e("1st template mongoid", "******" + mId);
                        }
                        // The grid shows only this response's products, even though the id lists
                        // keep earlier ones.
                        mProductAdapter.setItems(mEvent.getmResponse().getResult().getProducts());

                    }

                }
            }

        }

    }

    /**
     * Builds a retry panel from errorModel's image and message; retry clears the panel, shows
     * progress and requests the same template id again.
     */
    private void showErrorView(ErrorModel errorModel) {
        View errorView = getLayoutInflater().inflate(R.layout.error_layout, null, false);
        ImageView imageView = (ImageView) errorView.findViewById(R.id.iv_error_image);
        Button button = (Button) errorView.findViewById(R.id.btn_action);
        TextView textView = (TextView) errorView.findViewById(R.id.tv_text);
        imageView.setImageResource(errorModel.getResourceId());
        textView.setText(errorModel.getMessage());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContainerErrorView.removeAllViews();
                mContainerErrorView.setVisibility(View.GONE);
                mRelativeLayoutProgress.setVisibility(View.VISIBLE);
                mFirstTemplatePresenter.getFirstTemplateData(mTempID);
            }
        });
        mContainerErrorView.addView(errorView);
        mContainerErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * Same panel inside the wishlist sheet; retry asks again for wishlist page 0. Needs
     * openBottomSheet to have created mWishListErrorView and mWishListHeader.
     */
    private void showWishListError(ErrorModel errorModel) {
        View errorView = getLayoutInflater().inflate(R.layout.error_layout, null, false);
        ImageView imageView = (ImageView) errorView.findViewById(R.id.iv_error_image);
        Button button = (Button) errorView.findViewById(R.id.btn_action);
        TextView textView = (TextView) errorView.findViewById(R.id.tv_text);
        imageView.setImageResource(errorModel.getResourceId());
        textView.setText(errorModel.getMessage());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWishListErrorView.removeAllViews();
                mWishListErrorView.setVisibility(View.GONE);
                mFirstTemplatePresenter.getWishList(0);
            }
        });
        // An empty-wishlist message hides the retry button, because asking again would not create
        // a wishlist.
        if (errorModel.getMessage().equalsIgnoreCase("No wishlists found.")) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
        }
        mWishListErrorView.addView(errorView);
        mWishListErrorView.setVisibility(View.VISIBLE);
        mWishListHeader.setVisibility(View.GONE);
    }

    @OnClick(R.id.selectIcon)
    void onWishListClick() {
        // Mode 0 makes a post-login return reopen the sheet, and the flag makes adding or creating
        // cover all product ids.
        mOpenBottomSheet = 0;
        isToolbarWishListClicked = true;
        mFirstTemplatePresenter.openWishList();
    }


    /**
     * Sends like or unlike for the stored id and updates the row at once, without waiting for the
     * server reply; the position doubles as the notify payload.
     */
    @Override
    public void callLikeApi() {
        if (mLike) {
            mFirstTemplatePresenter.likeApiCall(new LikeInputModel(mongo));
            mProductAdapter.getItem(mLikePosition).setIsLike(true);
            mProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);

        } else {
            mFirstTemplatePresenter.unLikeApiCall(new LikeInputModel(mongo));
            mProductAdapter.getItem(mLikePosition).setIsLike(false);
            mProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
        }
    }

    /**
     * Every option starts ActivityLoginRegister for MID_LOGIN_CALL with mid_login and isLocalLike
     * plus its own extra, and dismisses the popup first.
     */
    @Override
    public void openLoginPop(final boolean isLocalLike) {
        dialogBuilder = new MaterialDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_loginpopup, null);
        dialogBuilder.customView(dialogView, false);
        Button fbBtn = (Button) dialogView.findViewById(R.id.facebookBtn);
        fbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent loginRegisterActivity = new Intent(ActivityFirstTemplate.this, ActivityLoginRegister.class);
                loginRegisterActivity.putExtra("facebook", true);
                loginRegisterActivity.putExtra("isLocalLike", isLocalLike);
                loginRegisterActivity.putExtra("mid_login", true);
                mDialog.dismiss();
                startActivityForResult(loginRegisterActivity, MID_LOGIN_CALL);
            }
        });
        Button instagramBtn = (Button) dialogView.findViewById(R.id.instagramBtn);
        instagramBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent loginRegisterActivity = new Intent(ActivityFirstTemplate.this, ActivityLoginRegister.class);
                loginRegisterActivity.putExtra("instagram", true);
                loginRegisterActivity.putExtra("isLocalLike", isLocalLike);
                loginRegisterActivity.putExtra("mid_login", true);
                mDialog.dismiss();
                startActivityForResult(loginRegisterActivity, MID_LOGIN_CALL);
            }
        });
        Button gmailBtn = (Button) dialogView.findViewById(R.id.gmailBtn);
        gmailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent loginRegisterActivity = new Intent(ActivityFirstTemplate.this, ActivityLoginRegister.class);
                loginRegisterActivity.putExtra(Constants.FRAG_GMAIL, true);
                loginRegisterActivity.putExtra("isLocalLike", isLocalLike);
                loginRegisterActivity.putExtra("mid_login", true);
                mDialog.dismiss();
                startActivityForResult(loginRegisterActivity, MID_LOGIN_CALL);
            }
        });
        Button emailsignupBtn = (Button) dialogView.findViewById(R.id.emailsignupBtn);
        emailsignupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent loginRegisterActivity = new Intent(ActivityFirstTemplate.this, ActivityLoginRegister.class);
                loginRegisterActivity.putExtra("isLocalLike", isLocalLike);
                loginRegisterActivity.putExtra("mid_login", true);
                loginRegisterActivity.putExtra(Constants.isFromSignUp, true);
                mDialog.dismiss();

                startActivityForResult(loginRegisterActivity, MID_LOGIN_CALL);
            }
        });
        TextView signin = (TextView) dialogView.findViewById(R.id.signin);
        signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent loginRegisterActivity = new Intent(ActivityFirstTemplate.this, ActivityLoginRegister.class);
                loginRegisterActivity.putExtra("isLocalLike", isLocalLike);
                loginRegisterActivity.putExtra("mid_login", true);
                loginRegisterActivity.putExtra(Constants.isFromSignIn, true);
                mDialog.dismiss();

                startActivityForResult(loginRegisterActivity, MID_LOGIN_CALL);
            }
        });
        TextView forgotPassword = (TextView) dialogView.findViewById(R.id.forgotPassword);
        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent loginRegisterActivity = new Intent(ActivityFirstTemplate.this, ActivityLoginRegister.class);
                loginRegisterActivity.putExtra("forgot_password", true);
                loginRegisterActivity.putExtra("isLocalLike", isLocalLike);
                loginRegisterActivity.putExtra("mid_login", true);
                mDialog.dismiss();
                startActivityForResult(loginRegisterActivity, MID_LOGIN_CALL);
            }
        });
        ImageView close = (ImageView) dialogView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        // mDialog is assigned before show, so it is already set when any button listener calls
        // dismiss.
        mDialog = dialogBuilder.build();
        mDialog.show();
    }

    /**
     * Sends a local in-process broadcast with action CALL_WISHLIST_API so registered receivers can
     * reload wishlists after a change here.
     */
    private void broadCastMakeWishListApiCall() {

        Intent intent = new Intent();
        intent.putExtra("isWishListApiEnabled", true);
        intent.setAction("CALL_WISHLIST_API");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void changeLikeIcon(Product product) {
        // Flips the stored row's current like state, whatever it was, and redraws only that row.
        if (!mProductAdapter.getItem(mLikePosition).getIsLike()) {
            mProductAdapter.getItem(mLikePosition).setIsLike(true);
            mProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
        } else {
            mProductAdapter.getItem(mLikePosition).setIsLike(false);
            mProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
        }
    }

    @Override
    public void openWishList() {
        openBottomSheet();
    }

    /**
     * Each call builds a new sheet and points the sheet fields at its views, so later wishlist
     * events update the newest sheet. The adapter is attached only when a non-empty wishlist event
     * arrives.
     */
    private void openBottomSheet() {
        mBottomSheetDialog = new BottomSheetDialog(mContext);
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_botton_sheet, null);
        mWishListErrorView = (RelativeLayout) sheetView.findViewById(R.id.wishList_errorview);
        mWishListHeader = (TextView) sheetView.findViewById(R.id.wishList_header);
        mWishListRecyclerView = (RecyclerView) sheetView.findViewById(R.id.bottom_sheet_recycler_view);
        progressDialog = (RelativeLayout) sheetView.findViewById(R.id.progress);
        mWishListRecyclerView.setHasFixedSize(true);
        mWishListRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAdapterWishlist = new WishlistAdapter(mContext, this);
        // Page 0 is requested before the sheet is shown; the reply arrives later through
        // OnEvent(EventWishlistModel).
        mFirstTemplatePresenter.getWishList(0);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissal resets the sheet state: the null sheet makes later events skip
                // dismiss, and the flag and product id stop applying to the next flow.
                mBottomSheetDialog = null;
                isToolbarWishListClicked = false;
                mCurrentMongoId = null;
            }
        });
    }

    @Override
    public void onClickMoreProduct(String mongoId) {
        // Stores the single product id before the flow starts; the toolbar flag stays as it is, so
        // the single-product branch is used unless the sheet came from the toolbar.
        this.mCurrentMongoId = mongoId;
        mFirstTemplatePresenter.openWishList();
    }

    @Override
    public void onLikeIconClick(Product product, boolean isLike, int position) {
        mongo = new ArrayList<>();
        mongo.add(product.getMongoId());
        mLike = isLike;
        // Mode 1 makes a post-login return replay this like or unlike instead of opening the
        // sheet.
        mOpenBottomSheet = 1;
        mLikePosition = position;
        mFirstTemplatePresenter.callLikeProductApi(product, isLike);
    }

    @Override
    public void onLikeIconForSectionProduct(Product product, boolean isLike, int position, int sectionAdapterPosition) {

    }

    public void onOpenWishlist(int requestCode) {

    }

    @Override
    public void onCreateClick(String mongoId) {
        // Opens wishlist creation with all shown ids in toolbar mode, or else only the current
        // product id; a result code of 1 is handled in onActivityResult.
        Intent intent = new Intent(mContext, EditWishlistActivity.class);
        if (isToolbarWishListClicked) {
            intent.putStringArrayListExtra("mong ids list", mongoIdList);
        } else {
            intent.putExtra("Mongo_Id", mCurrentMongoId);
        }
        intent.putExtra("delValue", 0);
        intent.putExtra("Create_Api", false);
        startActivityForResult(intent, CREATE_ADD_WISHLIST_REQUESTCODE);
    }

    @Subscribe
    public void OnEvent(EventAddToWishList mEventAddToWishList) {
        // Hides the progress shown by onAddToWishList; the sheet is dismissed below whether the
        // add succeeded or failed.
        mRelativeLayoutProgress.setVisibility(View.GONE);
        if (mEventAddToWishList.isError) {
            Toast.makeText(this, mEventAddToWishList.getmError().getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            if (mEventAddToWishList.mResponse.getResult() != null) {
                Toast.makeText(this, mEventAddToWishList.getmResponse().getMessage(), Toast.LENGTH_SHORT).show();
                // Only a response with a result triggers the toast and the reload broadcast.
                broadCastMakeWishListApiCall();
            }
        }
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
    }

    @Subscribe
    public void OnEvent(EventWishlistModel mEventWishlistModel) {
        // Relies on openBottomSheet having set mWishListHeader, progressDialog and the recycler.
        // An empty result changes nothing, so the sheet's progress view stays as it was.
        if (mEventWishlistModel.isError) {
            Toast.makeText(this, mEventWishlistModel.getmError().getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            if (mEventWishlistModel.mResponse.getResult() != null && mEventWishlistModel.mResponse.getResult().size() > 0) {
                mWishListHeader.setVisibility(View.VISIBLE);
                progressDialog.setVisibility(View.GONE);
                // Clearing first means a repeated load replaces the list instead of appending to
                // it.
                mWishList.clear();
                for (int i = 0; i < mEventWishlistModel.mResponse.getResult().size(); i++) {
                    WishlistItem mWishlistItem = new WishlistItem();
                    mWishlistItem.setName(mEventWishlistModel.mResponse.getResult().get(i).getName());
                    mWishlistItem.setDescription(mEventWishlistModel.mResponse.getResult().get(i).getDescription());
                    // Ids are converted to strings only when present, so an item without an id
                    // keeps its default id.
                    if (mEventWishlistModel.mResponse.getResult().get(i).getId() != null) {
                        mWishlistItem.setId(mEventWishlistModel.mResponse.getResult().get(i).getId().toString());
                    }
                    mWishlistItem.setImages(mEventWishlistModel.mResponse.getResult().get(i).getImages());
                    mWishList.add(mWishlistItem);
                }
                mAdapterWishlist.setItems(mWishList);
                mWishListRecyclerView.setAdapter(mAdapterWishlist);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request MID_LOGIN_CALL with RESULT_OK, mOpenBottomSheet picks what to resume. 0
        // reopens the wishlist sheet; anything else replays the pending like or unlike.
        if (requestCode == MID_LOGIN_CALL) {
            if (resultCode == RESULT_OK) {
                if (mOpenBottomSheet == 0) {
                    openBottomSheet();
                } else {
                    if (mLike) {
                        mFirstTemplatePresenter.likeApiCall(new LikeInputModel(mongo));
                        mProductAdapter.getItem(mLikePosition).setIsLike(true);
                        mProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
                    } else {
                        mFirstTemplatePresenter.unLikeApiCall(new LikeInputModel(mongo));
                        mProductAdapter.getItem(mLikePosition).setIsLike(false);
                        mProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
                    }
                }
            }
        }
        // Wishlist created: its images, name and id are copied into a new item, which is appended
        // to the open sheet's adapter if one exists, then a reload broadcast is sent and the sheet
        // is closed.
        if (requestCode == CREATE_ADD_WISHLIST_REQUESTCODE && resultCode == 1) {
            Toast.makeText(this, "WishList created successfully", Toast.LENGTH_SHORT).show();
            if (data != null && data.getExtras() != null) {
                WishlistItem mNewWishlistItem = new WishlistItem();
                List<String> mImages = new ArrayList<>();
                CreateAndAddToWishListOutputModel createWishListOutputModel = data.getExtras().getParcelable("Create_Add_WishList_Model");
                for (int i = 0; i < createWishListOutputModel.getResult().getImages().size(); i++) {
                    mImages.add(createWishListOutputModel.getResult().getImages().get(i));
                }
                mNewWishlistItem.setName(createWishListOutputModel.getResult().getName());
                mNewWishlistItem.setImages(mImages);
                mNewWishlistItem.setId(createWishListOutputModel.getResult().getId().toString());
                if (mAdapterWishlist != null) {
                    // Using the current size as the position puts the new wishlist last; for
                    // example, with three items it is inserted at index 3.
                    int position = mAdapterWishlist.getWishList().size();
                    mAdapterWishlist.addItemsAtPosition(mNewWishlistItem, position);
                }
                broadCastMakeWishListApiCall();
            }
            if (mBottomSheetDialog != null)
                mBottomSheetDialog.dismiss();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAddToWishList(String wishListId) {
        // Progress stays visible until OnEvent(EventAddToWishList) hides it.
        mRelativeLayoutProgress.setVisibility(View.VISIBLE);
        AddItemToWishListInputModel mModel = new AddItemToWishListInputModel();
        mModel.setWishlistId(wishListId);
        // Toolbar mode sends every received product id and clears the flag at once; otherwise a
        // one-element list holds mCurrentMongoId.
        if (isToolbarWishListClicked) {
            isToolbarWishListClicked = false;
            mModel.setMongoId(overAllProductMongoIds);
        } else {
            List<String> mongoId = new ArrayList<>();
            mongoId.add(mCurrentMongoId);
            mModel.setMongoId(mongoId);
        }
        mFirstTemplatePresenter.addToWishList(mModel);
    }


    @Override
    public void onBackPressed() {
        // Pops a fragment only when more than one entry is stacked; with one entry or none the
        // activity finishes.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
