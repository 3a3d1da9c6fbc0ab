/*
 * Shows one product's image in a window that closes on a touch outside it, and lets the user like
 * or unlike the product, open similar products, or add it to a wishlist from a bottom sheet.
 * Clicks go to ForceTouchPresenter, and results come back through overridden callbacks and
 * EventBus @Subscribe handlers that update the heart icon, mIsLiked and the sheet. The like icon
 * changes before the network call, and error events set it back. Static mOpenBottomSheet records
 * whether the wishlist (0) or the like button (1) was pressed, so that after a login started with
 * MID_LOGIN_CALL, onActivityResult can resume that action. The sheet's views exist only after
 * openBottomSheet has run.
 */
package com.belmetor.hook.ui.forceTouch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.common.WishlistItem;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.likeUnlike.LikeStatusModel;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.data.model.wishList.CreateAndAddToWishListOutputModel;
import com.belmetor.hook.events.EventAddToWishList;
import com.belmetor.hook.events.EventForceTouchLike;
import com.belmetor.hook.events.EventForceTouchUnlike;
import com.belmetor.hook.events.EventUpdateLikeStatus;
import com.belmetor.hook.events.EventWishlistModel;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.editWishList.EditWishlistActivity;
import com.belmetor.hook.ui.landingscreen.list.WishlistAdapter;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;
import com.belmetor.hook.ui.similarProducts.ActivitySimilarProducts;
import com.belmetor.hook.utils.Constants;
import com.belmetor.hook.utils.ImageLoaderHelper;
import com.belmetor.hook.utils.Utilities;
import com.shamanland.fonticon.FontIconView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import unnamed.ForceTouchView;

public class ActivityForceTouch extends BaseActivity implements WishlistAdapter.WishlistListener, ForceTouchView {

    /**
     * Pending action for the login flow: 0 means the wishlist button, 1 means the like button;
     * onActivityResult reads it. Being static, it is shared by every instance of this activity.
     */
    private static int mOpenBottomSheet;
    /**
     * Request code for login screens launched from the popup; only a RESULT_OK return under this
     * code resumes the pending action.
     */
    public static final int MID_LOGIN_CALL = 1842;
    @BindView(R.id.activity_force_touch)
    RelativeLayout mForceTouchRL;

    @BindView(R.id.errorview)
    RelativeLayout mContainerErrorView;

    @BindView(R.id.product_image)
    ImageView mProductImage;

    @BindView(R.id.like_product)
    FontIconView mLikeIcon;

    @BindView(R.id.similar_product)
    ImageButton mSimilarIcon;

    @BindView(R.id.more_product)
    ImageButton mWishListIcon;

    @Inject
    ForceTouchPresenter mForceTouchPresenter;

    ImageLoaderHelper imageLoaderHelper;

    private String mFragmentName;

    private Product mProduct;

    private BottomSheetDialog mBottomSheetDialog;

    /**
     * This view and the sheet fields below are assigned only in openBottomSheet;
     * showWishListError, the wishlist event handler and the create-wishlist result all rely on it
     * having run.
     */
    private RecyclerView mWishListRecyclerView;

    private RelativeLayout mWishListErrorView;

    private WishlistAdapter mAdapterWishlist;

    private TextView mWishListHeader;

    /**
     * Like state kept in step with the icon's text and color; seeded from the product in onCreate
     * and flipped by callLikeApi, changeLikeIcon, the error events and onActivityResult.
     */
    private Boolean mIsLiked = false;

    /**
     * Backing list for the adapter, cleared and refilled on each successful non-empty wishlist
     * response.
     */
    private List<WishlistItem> mWishList = new ArrayList<>();

    /**
     * Request code for EditWishlistActivity; onActivityResult treats result code 1, not RESULT_OK,
     * as a created wishlist.
     */
    private int CREATE_ADD_WISHLIST_REQUESTCODE = 5;

    private RelativeLayout progressDialog;
    /**
     * Holds the current product's mongo id, built in onLikeIconClick and reused by
     * onActivityResult to send the like or unlike after login.
     */
    private ArrayList<String> mongoIds;

    MaterialDialog.Builder dialogBuilder;
    /**
     * Login popup from openLoginPop; it is assigned at build time, before any of its buttons can
     * be clicked, so each listener can dismiss it.
     */
    MaterialDialog mDialog;


    /**
     * Draws the image into a bitmap the size of the view, blurs it with RenderScript's intrinsic
     * blur at radius 25 (the top of its allowed range), and sets the result as the view's
     * background. The view must already be measured, since a zero width or height makes
     * createBitmap throw.
     */
    @TargetApi(17)
    public static void blur(Bitmap image, View view, Activity mActivity) {

        long startMs = System.currentTimeMillis();
        float radius = 25;

        //draws the image onto a bitmap of the view's size, blurs it with a radius of 25 and sets it as the view's background
        Bitmap bitmapOriginal = image;

        Bitmap outBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBitmap);
        // Shifts the drawing so the part of the image under the view lands at the origin; for a
        // view at left 40 and top 100, image pixel (40,100) becomes pixel (0,0).
        canvas.translate(-view.getLeft(), -view.getTop());
        canvas.drawBitmap(bitmapOriginal, 0, 0, null);
        RenderScript rs = RenderScript.create(mActivity);

        Allocation overlayAlloc = null;

        // One allocation serves as both input and output of the blur; copyTo below writes the
        // blurred pixels back into outBitmap.
        overlayAlloc = Allocation.createFromBitmap(rs, outBitmap);


        ScriptIntrinsicBlur blur = null;

        // The element is taken from the allocation so the blur uses the bitmap's own pixel format.
        blur = ScriptIntrinsicBlur.create(rs, overlayAlloc.getElement());

        blur.setInput(overlayAlloc);


        blur.setRadius(radius);

        blur.forEach(overlayAlloc);

        overlayAlloc.copyTo(outBitmap);


        view.setBackground(new BitmapDrawable(mActivity.getResources(), outBitmap));


        // The context is destroyed last, after copyTo has moved the result into outBitmap.
        rs.destroy();
    }

    @Override
    @TargetApi(16)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window learn of touches outside it; onTouchEvent finishes the activity when an
        // ACTION_UP falls outside the decor view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        // get View
        setContentView(R.layout.activity_force_touch);
        // Injection must come before attachView, since mForceTouchPresenter is null until it runs,
        // and bind must come before any use of mLikeIcon.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        init();
        imageLoaderHelper = new ImageLoaderHelper(this);
        mForceTouchPresenter.attachView(this);
        // The guard keeps a second register call from throwing if this instance is already
        // subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent().getExtras() != null) {
            // The extra holds the whole Product parcelable; with no extras, mProduct stays null
            // and both blocks below are skipped.
            mProduct = getIntent().getParcelableExtra("product_images__url");
        }
        // The image loads only when a product exists and its URL is non-empty; the like state
        // below is guarded on its own.
        if (mProduct != null && !mProduct.getProductImgUrl().isEmpty()) {
            imageLoaderHelper.loadImageCategory(mProduct.getProductImgUrl(),
                    mProductImage);
        }
        if (mProduct != null) {
            mIsLiked = mProduct.getIsLike();
            if (mProduct.getIsLike()) {
                mLikeIcon.setText(R.string.icon_heart_filled);
                mLikeIcon.setTextColor(getResources().getColor(R.color.heart_color));
            } else {
                mLikeIcon.setText(R.string.icon_heart_empty);
                mLikeIcon.setTextColor(Utilities.getColor(this, R.color.black));
            }
        }
    }

    /**
     * Fills the sheet's error container with the error's icon and message and hides the header.
     * The retry button is hidden when the message equals "No wishlists found." ignoring case, and
     * shown for every other message.
     */
    private void showWishListError(ErrorModel e) {
        View mView = getLayoutInflater().inflate(
                R.layout.error_layout, null, false);
        ImageView mErrorIcon = (ImageView) mView.findViewById(R.id.iv_error_image);
        Button mActionButton = (Button) mView.findViewById(R.id.btn_action);
        TextView textView = (TextView) mView.findViewById(R.id.tv_text);

        mErrorIcon.setImageResource(e.getResourceId());
        textView.setText(e.getMessage());
        mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the container before fetching again keeps a repeated error from
                // stacking a second error layout under the first.
                mWishListErrorView.removeAllViews();
                mWishListErrorView.setVisibility(View.GONE);
                mForceTouchPresenter.getWishList(0);
            }
        });
        if (e.getMessage().equalsIgnoreCase("No wishlists found.")) {
            mActionButton.setVisibility(View.GONE);
        } else {
            mActionButton.setVisibility(View.VISIBLE);
        }
        mWishListErrorView.addView(mView);
        mWishListErrorView.setVisibility(View.VISIBLE);
        mWishListHeader.setVisibility(View.GONE);
    }

    /**
     * Saves the product id for a replay after login, marks the pending action as like, and asks
     * the presenter for the opposite of the current state.
     */
    @OnClick(R.id.like_product)
    public void onLikeIconClick() {
        mongoIds = new ArrayList<>();
        mongoIds.add(mProduct.getMongoId());
        mOpenBottomSheet = 1;
        mForceTouchPresenter.likeProductApiCall(mProduct, !mIsLiked);
    }

    @OnClick(R.id.more_product)
    void onWishListClick() {
        // Marks the pending action as wishlist, so a successful login opens the sheet.
        mOpenBottomSheet = 0;
        mForceTouchPresenter.openWishList();
    }

    @OnClick(R.id.similar_product)
    void onSimilarIconClick() {
        // Passes the product, its image URL, id, name and like flag to the similar-products screen
        // under these extra keys.
        Intent intent = new Intent(this, ActivitySimilarProducts.class);
        intent.putExtra("shared_element_url", mProduct.getProductImgUrl());
        intent.putExtra("_parce_product", mProduct);
        intent.putExtra("mongo_id", mProduct.getMongoId());
        intent.putExtra("product_name", mProduct.getProductName());
        intent.putExtra("Like_Icon_Key", mProduct.getIsLike());
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    public void onOpenWishlist(int position) {

    }

    /**
     * On error shows the message as a toast; on success with a non-null result closes the sheet if
     * it is still open.
     */
    @Subscribe
    public void OnEvent(EventAddToWishList event) {
        if (event.isError) {
            Toast.makeText(this, event.getmError().getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            // The field is null once the sheet has been dismissed, because the dismiss listener in
            // openBottomSheet clears it.
            if (event.mResponse.getResult() != null && mBottomSheetDialog != null) {
                mBottomSheetDialog.dismiss();
            }
        }
    }

    /**
     * An error sets the heart back to empty, undoing the filled icon set before the call; a
     * successful result broadcasts the liked state through updateMongoList.
     */
    @Subscribe
    public void OnEvent(EventForceTouchLike event) {
        if (event.isError) {
            mLikeIcon.setText(R.string.icon_heart_empty);
            mLikeIcon.setTextColor(Utilities.getColor(this, R.color.black));
            mIsLiked = false;
        } else {
            if (event.response != null &&
                    event.response.getResult() != null) {
                updateMongoList(true);
            }
        }
    }

    /**
     * An error restores the filled heart; a successful result posts the unliked state, just as
     * updateMongoList(false) would.
     */
    @Subscribe
    public void OnEvent(EventForceTouchUnlike event) {
        if (event.isError) {
            mLikeIcon.setText(R.string.icon_heart_filled);
            mLikeIcon.setTextColor(Utilities.getColor(this, R.color.heart_color));
            mIsLiked = true;
        } else {
            if (event.response != null &&
                    event.response.getResult() != null) {
                List<LikeStatusModel> likeStatusModels = new ArrayList<>();
                likeStatusModels.add(new LikeStatusModel(mProduct.getMongoId(), false));
                EventBus.getDefault().post(new EventUpdateLikeStatus(likeStatusModels));
            }
        }
    }

    /**
     * Error shows the error view. A non-empty result hides the progress view, rebuilds mWishList
     * from the result and rebinds the adapter; a null or empty result changes nothing, so the
     * progress view stays visible.
     */
    @Subscribe
    public void OnEvent(EventWishlistModel event) {
        if (event.isError) {
            showWishListError(event.mError);
        } else {
            if (event.mResponse.getResult() != null && event.mResponse.getResult().size() > 0) {
                mWishListHeader.setVisibility(View.VISIBLE);
                progressDialog.setVisibility(View.GONE);
                mWishList.clear();
                for (int i = 0; i < event.mResponse.getResult().size(); i++) {
                    WishlistItem model = new WishlistItem();
                    model.setName(event.mResponse.getResult().get(i).getName());
                    model.setDescription(event.mResponse.getResult().get(i).getDescription());
                    // A null id is skipped, leaving that item's id unset instead of throwing on
                    // toString.
                    if (event.mResponse.getResult().get(i).getId()!=null){
                        model.setId(event.mResponse.getResult().get(i).getId().toString());
                    }
                    model.setImages(event.mResponse.getResult().get(i).getImages());
                    mWishList.add(model);
                }
                mAdapterWishlist.setItems(mWishList);
                mWishListRecyclerView.setAdapter(mAdapterWishlist);
            }
        }
    }


    /**
     * Builds a new sheet on each call, stores its views in the fields the wishlist handlers use,
     * and requests the wishlist before showing it. The dismiss listener nulls the field, so a
     * later add-to-wishlist success does not dismiss a closed dialog.
     */
    public void openBottomSheet() {
        mBottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_botton_sheet, null);
        mWishListErrorView = (RelativeLayout) view.findViewById(R.id.wishList_errorview);
        mWishListHeader = (TextView) view.findViewById(R.id.wishList_header);
        mWishListRecyclerView = (RecyclerView) view.findViewById(R.id.bottom_sheet_recycler_view);
        progressDialog = (RelativeLayout) view.findViewById(R.id.progress);
        mWishListRecyclerView.setHasFixedSize(true);
        // Wishlists scroll horizontally.
        mWishListRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapterWishlist = new WishlistAdapter(this, this);
        // The request is made after the view fields above are assigned, because its response
        // handler writes to them.
        mForceTouchPresenter.getWishList(0);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });
    }

    /**
     * Builds a request that puts this one product's mongo id into wishlist mId; the local mongoIds
     * hides the field of the same name and leaves it unchanged.
     */
    @Override
    public void onAddToWishList(String mId) {
        AddItemToWishListInputModel model = new AddItemToWishListInputModel();
        List<String> mongoIds = new ArrayList<>();
        mongoIds.add(mProduct.getMongoId());
        model.setWishlistId(mId);
        model.setMongoId(mongoIds);
        mForceTouchPresenter.addToWishList(model);
    }

    /**
     * Opens the wishlist editor with this product's id, delValue 0 and Create_Api false; the
     * result returns under CREATE_ADD_WISHLIST_REQUESTCODE.
     */
    @Override
    public void onCreateClick(String fromWhere) {
        Intent intent = new Intent(this, EditWishlistActivity.class);
        intent.putExtra("Mongo_Id", mProduct.getMongoId());
        intent.putExtra("delValue", 0);
        intent.putExtra("Create_Api", false);
        startActivityForResult(intent, CREATE_ADD_WISHLIST_REQUESTCODE);
    }

    /**
     * Sets the like state to the requested value and updates the icon before calling the like or
     * unlike API, so the UI changes at once; the error events undo it. The parameters hide the
     * fields of the same name, so only this.mIsLiked changes the field.
     */
    @Override
    public void callLikeApi(Product mProduct, Boolean mIsLiked) {
        List<String> mLikeModels = new ArrayList<>();
        mLikeModels.add(mProduct.getMongoId());
        this.mIsLiked = mIsLiked;
        if (mIsLiked) {
            mLikeIcon.setText(R.string.icon_heart_filled);
            mLikeIcon.setTextColor(Utilities.getColor(this, R.color.heart_color));
            mForceTouchPresenter.likeApiCall(new LikeInputModel(mLikeModels));
        } else {
            mLikeIcon.setText(R.string.icon_heart_empty);
            mLikeIcon.setTextColor(Utilities.getColor(this, R.color.black));
            mForceTouchPresenter.unLikeApiCall(new LikeInputModel(mLikeModels));
        }
    }

    /**
     * Flips the state regardless of the product argument, then broadcasts it; for example, true
     * becomes false, the heart empties, and false is posted.
     */
    @Override
    public void changeLikeIcon(Product mProduct) {
        if (mIsLiked) {
            mIsLiked = false;
            mLikeIcon.setText(R.string.icon_heart_empty);
            mLikeIcon.setTextColor(Utilities.getColor(this, R.color.black));
        } else {
            mIsLiked = true;
            mLikeIcon.setText(R.string.icon_heart_filled);
            mLikeIcon.setTextColor(Utilities.getColor(this, R.color.heart_color));
        }
        updateMongoList(mIsLiked);
    }

    /**
     * Each option starts ActivityLoginRegister for MID_LOGIN_CALL with isLocalLike and mid_login
     * set, plus one flag for the mode (facebook, instagram, gmail, sign-up, sign-in, forgot
     * password); the close icon only dismisses the popup.
     */
    @Override
    public void openLoginPop(Product mProduct, boolean isLocalLike) {

        dialogBuilder = new MaterialDialog.Builder(this);
        View customView = LayoutInflater.from(this).
                inflate(R.layout.dialog_loginpopup, null);
        Button facbook = (Button) customView.findViewById(R.id.facebookBtn);
        facbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityForceTouch.this, ActivityLoginRegister.class);
                intent.putExtra("facebook", true);
                intent.putExtra("isLocalLike", isLocalLike);
                intent.putExtra("mid_login", true);
                // The popup is dismissed before the login screen starts, so it is gone when this
                // activity resumes.
                mDialog.dismiss();
                startActivityForResult(intent, MID_LOGIN_CALL);

            }
        });

        Button instagramBtn = (Button) customView.findViewById(R.id.instagramBtn);
        instagramBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityForceTouch.this, ActivityLoginRegister.class);
                intent.putExtra("instagram", true);
                intent.putExtra("isLocalLike", isLocalLike);
                intent.putExtra("mid_login", true);
                mDialog.dismiss();
                startActivityForResult(intent, MID_LOGIN_CALL);

            }
        });

        Button gmailBtn = (Button) customView.findViewById(R.id.gmailBtn);
        gmailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityForceTouch.this, ActivityLoginRegister.class);
                intent.putExtra(Constants.FRAG_GMAIL, true);
                intent.putExtra("isLocalLike", isLocalLike);
                intent.putExtra("mid_login", true);
                mDialog.dismiss();
                startActivityForResult(intent, MID_LOGIN_CALL);

            }
        });

        Button signup = (Button) customView.findViewById(R.id.emailsignupBtn);
        signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityForceTouch.this, ActivityLoginRegister.class);
                intent.putExtra("isLocalLike", isLocalLike);
                intent.putExtra("mid_login", true);
                intent.putExtra(Constants.isFromSignUp, true);
                mDialog.dismiss();
                startActivityForResult(intent, MID_LOGIN_CALL);

            }
        });

        TextView signInBtn = (TextView) customView.findViewById(R.id.signin);
        signInBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ActivityForceTouch.this, ActivityLoginRegister.class);
                intent.putExtra("isLocalLike", isLocalLike);
                intent.putExtra("mid_login", true);
                intent.putExtra(Constants.isFromSignIn, true);
                mDialog.dismiss();
                startActivityForResult(intent, MID_LOGIN_CALL);

            }
        });

        TextView forgotPassword = (TextView) customView.findViewById(R.id.forgotPassword);
        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityForceTouch.this, ActivityLoginRegister.class);
                intent.putExtra("forgot_password", true);
                intent.putExtra("isLocalLike", isLocalLike);
                intent.putExtra("mid_login", true);
                mDialog.dismiss();
                startActivityForResult(intent, MID_LOGIN_CALL);

            }
        });

        ImageView closeBtn = (ImageView) customView.findViewById(R.id.close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        dialogBuilder.customView(customView, false);
        mDialog = dialogBuilder.build();
        mDialog.show();
    }

    /**
     * After a successful login, resumes the pending action: 0 opens the sheet; otherwise the like
     * state is toggled using mongoIds from onLikeIconClick. For example, with mIsLiked false the
     * like API is called and the heart is filled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == MID_LOGIN_CALL && resultCode == Activity.RESULT_OK) {

            if (mOpenBottomSheet == 0) {
                openBottomSheet();
            } else {
                if (!mIsLiked) {
                    mForceTouchPresenter.likeApiCall(new LikeInputModel(mongoIds));
                    mIsLiked = true;
                    mLikeIcon.setText(R.string.icon_heart_filled);
                    mLikeIcon.setTextColor(Utilities.getColor(this, R.color.heart_color));
                } else {
                    mForceTouchPresenter.unLikeApiCall(new LikeInputModel(mongoIds));
                    mIsLiked = false;
                    mLikeIcon.setText(R.string.icon_heart_empty);
                    mLikeIcon.setTextColor(Utilities.getColor(this, R.color.black));
                }
            }
        }

        // Result code 1 marks a created wishlist; the new entry is added to the adapter, which
        // exists only if the sheet has been opened.
        if (requestCode == CREATE_ADD_WISHLIST_REQUESTCODE && resultCode == 1) {
            Toast.makeText(this, "WishList created successfully", Toast.LENGTH_LONG).show();
            if (data!=null &&
                    data.getExtras()!=null){
                WishlistItem model = new WishlistItem();
                List<String> mImages = new ArrayList<>();
                CreateAndAddToWishListOutputModel outputModel = data.getExtras().getParcelable("Create_Add_WishList_Model");
                for (int i = 0; i < outputModel.getResult().getImages().size(); i++) {
                    mImages.add(outputModel.getResult().getImages().get(i));
                }
                model.setName(outputModel.getResult().getName());
                model.setImages(mImages);
                model.setId(outputModel.getResult().getId().toString());
                // Inserting at the current size appends; with 3 wishlists shown, the new one goes
                // in at position 3.
                mAdapterWishlist.addItemsAtPosition(model, mAdapterWishlist.getWishList().size());
            }

        }
        // The superclass sees every result, whatever its request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void openWishList() {
        openBottomSheet();
    }

    /**
     * Posts a one-entry status list for this product so other subscribers can update their like
     * state.
     */
    public void updateMongoList(Boolean isLike) {
        List<LikeStatusModel> likeStatusModels = new ArrayList<>();
        likeStatusModels.add(new LikeStatusModel(mProduct.getMongoId(), isLike));
        EventBus.getDefault().post(new EventUpdateLikeStatus(likeStatusModels));
    }

    @Override
    public void onBackPressed() {
        // Pops a fragment only while more than one entry is on the back stack; with one or none
        // the activity finishes.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * On ACTION_UP, checks the touch point against the decor view's hit rectangle; a point outside
     * finishes the activity and consumes the event, and all other events go to the superclass.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect dialogBounds = new Rect(0, 0, 0, 0);
            getWindow().getDecorView().getHitRect(dialogBounds);
            if (!dialogBounds.contains((int) event.getX(), (int) event.getY())) {
                //action outside dialog
                finish();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
