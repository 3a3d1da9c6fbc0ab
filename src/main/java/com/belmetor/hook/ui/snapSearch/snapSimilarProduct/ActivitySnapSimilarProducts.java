/*
 * Shows products that look like a snapped image and lets the user refine, sort, like and save them
 * to wishlists. onCreate reads a search query and an image path from the launching intent, shows
 * the image, Base64-encodes it and asks SimilarProductPresenter for matches. Answers arrive as
 * EventBus events, and the presenter calls back through the SimilarProductView methods to fill the
 * grid, flip like icons, open the wishlist sheet or ask the user to log in. tempProduct keeps
 * every product received, while tempData is the narrowed list that refine and sort work on.
 * Cropping uploads the cropped copy, and a successful upload opens a new instance of this same
 * screen with the returned name as its query.
 */
package com.belmetor.hook.ui.snapSearch.snapSimilarProduct;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belmetor.hook.CleverTapAnalytics;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.common.WishlistItem;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.snapAndSearch.SnapSearchResponseModel;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.data.model.wishList.CreateAndAddToWishListOutputModel;
import com.belmetor.hook.events.EventAddToWishList;
import com.belmetor.hook.events.EventFileUpload;
import com.belmetor.hook.events.EventLikeSuccess;
import com.belmetor.hook.events.EventSimilarProduct;
import com.belmetor.hook.events.EventSnapSearchResponse;
import com.belmetor.hook.events.EventUnlikeSuccess;
import com.belmetor.hook.events.EventUpdateLikeProduct;
import com.belmetor.hook.events.EventWishlistModel;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.editWishList.EditWishlistActivity;
import com.belmetor.hook.ui.landingscreen.list.ListAdapter;
import com.belmetor.hook.ui.landingscreen.list.SpacesItemDecoration;
import com.belmetor.hook.ui.landingscreen.list.WishlistAdapter;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;
import com.belmetor.hook.ui.similarProducts.SimilarProductPresenter;
import com.belmetor.hook.ui.sortRefine.LocalFragmentSearchRefine;
import com.belmetor.hook.ui.sortRefine.LocalFragmentSortSearch;
import com.belmetor.hook.utils.Constants;
import com.belmetor.hook.utils.FileUtils;
import com.belmetor.hook.utils.Utilities;
import com.belmetor.hook.views.CustomTextView;
import com.shamanland.fonticon.FontIconView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import okhttp3.RequestBody;
import org.greenrobot.eventbus.Subscribe;
import unnamed.SimilarProductView;

/**
 * One activity is the grid's like and more-product listener, the wishlist sheet's listener, the
 * refine and sort fragments' apply listener and the presenter's view, so every user action and
 * every server answer on this screen meets here.
 */
public class ActivitySnapSimilarProducts extends BaseActivity implements ListAdapter.MoreProductListener, WishlistAdapter.WishlistListener , LocalFragmentSearchRefine.OnRefineApplyListener,
        LocalFragmentSortSearch.OnSortApplyListener,SimilarProductView {

    /**
     * This is the request code for the login flow started from openLoginPop.
     */
    public static final int MID_LOGIN_CALL = 10001;
    /**
     * Request codes 1, 2 and MID_LOGIN_CALL must stay distinct, because onActivityResult checks
     * all three in turn without else.
     */
    final int CROP_PIC = 2;
    /**
     * Filled by the injection at the start of onCreate; attachView there lets the presenter call
     * back into this activity through SimilarProductView.
     */
    @Inject
    SimilarProductPresenter mSimilarProductPresenter;
    /**
     * Progress overlay that uploadFile shows while the cropped image is being sent; the upload
     * event hides it again.
     */
    @BindView(R.id.gif_progress)
    RelativeLayout mRelativeLayoutProgress;
    @BindView(R.id.total_item)
    TextView mTextViewTotalItem;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.errorview)
    RelativeLayout mContainerErrorView;
    @BindView(R.id.image_view)
    ImageView mImageView;
    /**
     * mAdapterWishlist, mWishListErrorView and mWishListHeader are only assigned when
     * openBottomSheet builds the sheet, so the wishlist handlers below need the sheet to have been
     * opened first.
     */
    WishlistAdapter mAdapterWishlist;
    RelativeLayout mWishListErrorView;
    TextView mWishListHeader;
    MaterialDialog mDialog;
    /**
     * Both fragments are taken from the fragment manager by tag when they already exist, so a
     * recreated activity reuses them instead of adding duplicates.
     */
    Fragment mFragmentRefine;
    Fragment mFragmentSort;
    @BindView(R.id.my_frame_layout)
    FrameLayout mFrameLayout;
    private static int mOpenBottomSheet;
    private final int CREATE_WISHLIST_REQUESTCODE = 1;
    Product mProduct;
    private String mSearchString, mUrl;
    /**
     * Adapter position of the product whose like icon was tapped last; the like callbacks and the
     * like and unlike events all apply their change to the position stored when they run.
     */
    private int mLikePosition;
    private ListAdapter mSimilarProductAdapter;
    /**
     * One-element list with the mongo id of the last tapped product; it is sent to the like or
     * unlike call, and its first element is posted in EventUpdateLikeProduct.
     */
    private List<String> mongo;
    private Boolean mLike;
    private Context mContext;
    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;
    /**
     * Result of the last successful search, handed to the refine fragment as its arguments.
     */
    private SnapSearchResponseModel.Result localProductdata;
    private List<WishlistItem> mWishList = new ArrayList<>();
    private MaterialDialog.Builder dialogBuilder;
    /**
     * Mongo id of the product whose more action opened the wishlist sheet; onAddToWishList sends
     * it with the chosen wishlist id.
     */
    private String mCurrentMongoId = "";
    /**
     * Products currently offered to refine and sort; setData refills it from tempProduct, and the
     * filters replace it with the survivors.
     */
    private List<Product> tempData = new ArrayList<>();
    private List<String> mBrand = new ArrayList<>();
    private List<String> mWebsite = new ArrayList<>();
    private List<String> mGender = new ArrayList<>();
    private RelativeLayout progressDialog;
    private SharedPreferences prefs = null;
    /**
     * File path of the cropped image, read back from MediaStore; it becomes the "url" extra of the
     * next instance of this screen.
     */
    private String CurrentLocalUrl = "";
    /**
     * Every product received from searches in arrival order, used to restore tempData before a new
     * refine.
     */
    private ArrayList<Product> tempProduct = new ArrayList<>();
    /**
     * The open wishlist sheet, or null once it is dismissed, because the dismiss listener clears
     * it.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private String mongoId;

    @BindView(R.id.refineText)
    CustomTextView refineText;
    @BindView(R.id.sortText)
    CustomTextView sortText;
    @BindView(R.id.refineHighlighter)
    View refineHighlighter;
    @BindView(R.id.sortHighlighter)
    View sortHighlighter;
    /**
     * Content URI of the image shown at the top, set by setImage; the crop action hands this URI
     * to the crop app.
     */
    private Uri imageURI;

    /**
     * Base64 text of the snapped image, sent with the search query.
     */
    private String snapfilename;

    /**
     * Set right before the upload call and cleared by the first upload event that arrives. Every
     * instance of this screen stays registered on EventBus until destroyed, and a successful
     * upload starts another instance, so the flag makes only the instance that sent the upload
     * react to its answer.
     */
    private boolean mUploadPending;
    /**
     * Same guard for the search answer: only the instance that issued snapSearchAPICall handles
     * EventSnapSearchResponse.
     */
    private boolean mSearchPending;


    /**
     * Orders products by the whole-number part of their discount price, so 499.9 against 500.2
     * gives 499 - 500 = -1 and the first sorts earlier, while 10.2 and 10.8 count as equal and
     * keep their order in Collections.sort.
     */
    private static Comparator<Product> byPrice() {
        return new Comparator<Product>() {
            @Override
            public int compare(Product product1, Product product2) {
                return product1.getDiscountPrice().intValue() - product2.getDiscountPrice().intValue();
            }
        };
    }

    /**
     * Reuses fragments that already exist under their tags, otherwise creates fresh ones; they are
     * only attached later by displayRefineFragment or displaySortFragment.
     */
    private void initialise() {
        mFragmentSort = getFragmentManager().findFragmentByTag(LocalFragmentSortSearch.TAG);
        if (null == mFragmentSort)
            mFragmentSort = LocalFragmentSortSearch.newInstance();

        mFragmentRefine = getFragmentManager().findFragmentByTag("LocalFragmentSearchRefi");
        if (null == mFragmentRefine)
            mFragmentRefine = LocalFragmentSearchRefine.newInstance();

    }

    /**
     * Convert file to base64String
     */
    private String sendSnapFile(String url) {
        File file = new File(url);
        RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // Decodes the file at full ARGB_8888 quality, then re-encodes it as a JPEG at quality 100
        // before Base64.
        Bitmap bm = null;
        final BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bm = BitmapFactory.decodeFile(url, opt);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // When the file can't be decoded, the stream stays empty and the encoding of zero bytes is
        // returned.
        if (null != bm) {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        }
        byte[] byte_arr = stream.toByteArray();
        // Base64.DEFAULT breaks the text into lines, so the result contains line breaks.
        String image_str = Base64.encodeToString(byte_arr, Base64.DEFAULT);
        return image_str;

    }

    /**
     * Appends only; callers clear tempData first when they want it replaced.
     */
    private void setData(List<Product> productData) {
        tempData.addAll(productData);
    }

    /**
     * set bitmap image from the given file path onto the image view
     */
    private void setImage(String imageUrl) {
        // The bitmap is loaded and then turned according to the image's orientation data before it
        // is shown.
        Bitmap orientationBitmap = Utilities.convertBitmap(mContext, imageUrl);
        Bitmap bitmap = Utilities.checkUploadImageOrientation(imageUrl, orientationBitmap);

        // If no bitmap could be made, the image view and imageURI keep their previous values, and
        // imageURI stays null on first load.
        if (bitmap != null) {
            mImageView.setImageBitmap(bitmap);
            // The shown bitmap is stored through Utilities.getImageUri so the crop action has a
            // content URI to open.
            imageURI = Utilities.getImageUri(mContext, bitmap);
            Log.e("IMAGEURI", ":" + imageURI);
        }
    }


    /**
     * Error view if Search is not found
     */
    private void showErrorView(String errorText) {

        // A new error view is inflated and added to the container on each call.
        View view = getLayoutInflater().inflate(R.layout.error_no_product_found, null, false);
        FontIconView errorImage = (FontIconView) view.findViewById(R.id.error_image);
        Button retryButton = (Button) view.findViewById(R.id.btn_action);
        TextView errorTextView = (TextView) view.findViewById(R.id.tv_text);

        errorImage.setText(getResources().getString(R.string.error_icon));
        errorTextView.setText(errorText);

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Retry only hides the error when the grid already holds items; after an empty
                // search the error view stays.
                if (mSimilarProductAdapter.getItemCount() != 0) {
                    mContainerErrorView.removeAllViews();
                    mContainerErrorView.setVisibility(View.GONE);
                }
            }
        });
        mContainerErrorView.addView(view);
        mContainerErrorView.setVisibility(View.VISIBLE);
    }


    private void showWishListError(ErrorModel error) {

        View view = getLayoutInflater().inflate(R.layout.error_layout, null, false);
        ImageView errorImage = view.findViewById(R.id.iv_error_image);
        Button TryAgain = view.findViewById(R.id.btn_action);
        TextView errorText = view.findViewById(R.id.tv_text);
        // The error image and text both come from the ErrorModel delivered with the failed
        // wishlist event.
        errorImage.setImageResource(error.getResourceId());
        errorText.setText(error.getMessage());

        TryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Retry clears the error and asks for the wishlist again; the answer comes back as
                // EventWishlistModel.
                mWishListErrorView.removeAllViews();
                mWishListErrorView.setVisibility(View.GONE);
                mSimilarProductPresenter.getWishList();

            }
        });

        mWishListErrorView.addView(view);
        mWishListErrorView.setVisibility(View.VISIBLE);
        // The header is hidden while the error is shown and made visible again by a non-empty
        // wishlist answer.
        mWishListHeader.setVisibility(View.GONE);


    }


    /**
     * Asks an external app for a cropped copy of the image at imageURI; because return-data is
     * true, the crop comes back to onActivityResult under CROP_PIC as a bitmap in the "data"
     * extra.
     */
    @OnClick(R.id.fabBtn)
    void Crop() {
        Log.e("Crop", "Clicked");
        try {
            //call the standard crop action intent (the user device may not support it)
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            //indicate image type and Uri
            cropIntent.setDataAndType(imageURI, "image/*");
            //set crop properties
            cropIntent.putExtra("crop", "true");
            // CompressFormat.JPEG.toString() yields the enum name "JPEG".
            cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            //retrieve data on return
            cropIntent.putExtra("return-data", true);
            //start the activity - we handle returning in onActivityResult
            startActivityForResult(cropIntent, CROP_PIC);
        } catch (ActivityNotFoundException anfe) {
            //display an error message
            String errorMessage = "This device doesn't support the crop action!";
            // Shown when no installed app handles the crop action, since startActivityForResult
            // then throws ActivityNotFoundException.
            Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Upload file
     *
     * @param fileUri1
     * @param identifier 1 to read the uri path directly, otherwise the file is resolved with FileUtils
     */
    private void uploadFile(Uri fileUri1, Integer identifier) {
        // Sends the image behind a URI to the presenter and shows the progress overlay until the
        // upload event arrives.
        Uri fileUri = fileUri1;
        Log.e("aftercropfileUri", "" + fileUri);
        // use the FileUtils to get the actual file by uri
        File file;
        // identifier is unboxed for this comparison, so a null identifier throws; 1 treats the URI
        // path as a file path, and any other value lets FileUtils resolve a content URI to its
        // file.
        if ((identifier == 1))
            file = new File(fileUri.getPath());
        else
            file = FileUtils.getFile(getApplicationContext(), fileUri);

        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/*"),
                        file
                );

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image_request[image]", file.getName(), requestFile);

        RequestBody description =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), "en-US"
                );

        // Shown only if hidden, so repeated uploads don't toggle the overlay.
        if (mRelativeLayoutProgress.getVisibility() == View.GONE) {
            mRelativeLayoutProgress.setVisibility(View.VISIBLE);
        }

        Log.e("DESC SIMILAR:", description.toString() + " :BODY:" + body.toString());
        // The flag must be set before the call so the matching EventFileUpload is accepted by
        // onEvent.
        mUploadPending = true;
        // The presenter gets the plain-text language part and the raw image body.
        mSimilarProductPresenter.uploadApiCall(description, requestFile);

    }


    /**
     * The sheet closes only when the add succeeded with a result and the sheet is still open.
     */
    @Subscribe
    public void OnEvent(EventAddToWishList EventAddToWishList) {
        if (!EventAddToWishList.isError && EventAddToWishList.mResponse.getResult() != null && mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }

    }

    /**
     * callLikeApi already marked the item liked, so an error sets it back to unliked; a successful
     * answer broadcasts the liked state for this mongo id to other subscribers.
     */
    @Subscribe
    public void OnEvent(EventLikeSuccess eventLikeSuccess) {
        if (eventLikeSuccess.isError) {
            mSimilarProductAdapter.getItem(mLikePosition).setIsLike(false);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
        } else if (null != eventLikeSuccess.response && eventLikeSuccess.response.getResult() != null) {
            EventBus.getDefault().post(new EventUpdateLikeProduct(mongo.get(0), true));
        }
    }

    /**
     * Mirror of the like handler: an error restores the liked icon, success broadcasts the unliked
     * state.
     */
    @Subscribe
    public void OnEvent(EventUnlikeSuccess eventUnlikeSuccess) {
        if (eventUnlikeSuccess.isError) {
            mSimilarProductAdapter.getItem(mLikePosition).setIsLike(true);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
        } else if (null != eventUnlikeSuccess.response && eventUnlikeSuccess.response.getResult() != null) {
            EventBus.getDefault().post(new EventUpdateLikeProduct(mongo.get(0), false));

        }
    }

    /**
     * Rebuilds mWishList from the answer and hands it to the sheet's adapter; an error shows the
     * sheet's error view instead.
     */
    @Subscribe
    public void OnEvent(EventWishlistModel eventWishlistModel) {
        if (eventWishlistModel.isError) {
            showWishListError(eventWishlistModel.mError);
        } else {

            // A null or empty result changes nothing here, so the progress view and header keep
            // their current state.
            if (eventWishlistModel.mResponse.getResult() != null && eventWishlistModel.mResponse.getResult().size() > 0) {
                mWishListHeader.setVisibility(View.VISIBLE);
                progressDialog.setVisibility(View.GONE);
                mWishList.clear();
                for (int i = 0; i < eventWishlistModel.mResponse.getResult().size(); i++) {
                    WishlistItem item = new WishlistItem();
                    //Setting Name to the model class
                    item.setName(eventWishlistModel.mResponse.getResult().get(i).getName());
                    //Setting Description to the model class
                    item.setDescription(eventWishlistModel.mResponse.getResult().get(i).getDescription());
                    //Setting Id to the model class
                    if (null != eventWishlistModel.mResponse.getResult().get(i).getId()) {
                        item.setId(eventWishlistModel.mResponse.getResult().get(i).getId().toString());
                    }
                    //Setting ProductImage to the model class
                    item.setImages(eventWishlistModel.mResponse.getResult().get(i).getImages());
                    mWishList.add(item);
                }

                mAdapterWishlist.setItems(mWishList);
            }
        }
    }

    /**
     * Called by the presenter after onLikeIconClick. It sends the like or unlike request and
     * updates the icon at once, without waiting; the like and unlike events undo the change if the
     * request fails.
     */
    @Override
    public void callLikeApi() {
        if (mLike) {
            mSimilarProductPresenter.likeApiCall(new LikeInputModel(mongo));

            mSimilarProductAdapter.getItem(mLikePosition).setIsLike(true);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
        } else {
            mSimilarProductPresenter.unLikeApiCall(new LikeInputModel(mongo));
            mSimilarProductAdapter.getItem(mLikePosition).setIsLike(false);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
        }
    }

    /**
     * Flips the stored like flag at mLikePosition without any server call, and redraws that one
     * item.
     */
    @Override
    public void changeLikeIcon(Product response) {
        if (!mSimilarProductAdapter.getItem(mLikePosition).getIsLike()) {
            //Locally Like a Product
            mSimilarProductAdapter.getItem(mLikePosition).setIsLike(true);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);
        } else {
            mSimilarProductAdapter.getItem(mLikePosition).setIsLike(false);
            mSimilarProductAdapter.notifyItemChanged(mLikePosition, mLikePosition);

        }
    }

    /**
     * Hide Present Fragment and load the Refine Fragment
     */
    protected void displayRefineFragment() {

        FragmentTransaction transaction = getFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.fade_in,
                        R.animator.fade_out);

        if (mFragmentSort.isAdded()) {
            transaction.hide(mFragmentSort);
        }
        if (mFragmentRefine.isAdded()) {
            transaction.show(mFragmentRefine);
        } else {
            transaction.add(R.id.my_frame_layout, mFragmentRefine, LocalFragmentSearchRefine.TAG);
        }

        // The current search result travels to the refine fragment under the key
        // "localproductdata".
        Bundle bundle = new Bundle();
        bundle.putParcelable("localproductdata", localProductdata);

        // A fragment's arguments can only be set before it becomes active, so once they exist the
        // new values are merged into the existing bundle instead.
        if (mFragmentRefine.getArguments() == null)
            mFragmentRefine.setArguments(bundle);
        else
            mFragmentRefine.getArguments().putAll(bundle);

        transaction.commit();

    }


    /**
     * Hide Present Fragment and load the Sort Fragment
     */
    protected void displaySortFragment() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction().
                setCustomAnimations(R.animator.fade_in,
                        R.animator.fade_out);
        if (mFragmentRefine.isAdded()) {
            transaction.hide(mFragmentRefine);
        }
        if (mFragmentSort.isAdded()) {
            transaction.show(mFragmentSort);
        } else {
            transaction.add(R.id.my_frame_layout, mFragmentSort, LocalFragmentSortSearch.TAG);
        }

        transaction.commit();
    }


    /**
     * Init recycler view layout with staggered layout manager
     */
    public void initRecyclerViewLayout() {
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setHasFixedSize(true);
        //Setting Space between items into Grid
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(25));

        mRecyclerView.setLayoutManager(mStaggeredGridLayoutManager);
        // The adapter is built from mContext, so onCreate must assign mContext before calling
        // this.
        mSimilarProductAdapter = new ListAdapter((Activity) mContext, this);
        mRecyclerView.setAdapter(mSimilarProductAdapter);
    }


    /**
     * The three request-code checks are independent, so each result is tested against all of them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a login started from openLoginPop succeeds, the wishlist sheet opens that the user
        // was trying to reach.
        if (requestCode == MID_LOGIN_CALL && resultCode == RESULT_OK) {
            openBottomSheet();
        }

        // EditWishlistActivity signals creation with result code 1, the same value as the request
        // code.
        if (requestCode == CREATE_WISHLIST_REQUESTCODE && resultCode == CREATE_WISHLIST_REQUESTCODE) {
            Toast.makeText(this, "WishList created successfully", Toast.LENGTH_LONG).show();
            //Add product to WishList
            if (null != data && null != data.getExtras()) {

                //getting Bundle Data
                WishlistItem item = new WishlistItem();
                List<String> mUlrs = new ArrayList<>();
                //Getting Model class Data from Bundle.
                CreateAndAddToWishListOutputModel createAndAddToWishListOutputModel = data.getExtras().getParcelable("Create_WishList_Model");
                //Adding Urls to the model class to show the image data
                assert createAndAddToWishListOutputModel != null;
                // The image URLs of the new wishlist are copied into a fresh list for the item.
                for (int i = 0; i < createAndAddToWishListOutputModel.getResult().getImages().size(); i++) {
                    mUlrs.add(createAndAddToWishListOutputModel.getResult().getImages().get(i));
                }
                //Setting Name to model class
                item.setName(createAndAddToWishListOutputModel.getResult().getName());
                //Setting Url Data to model class
                item.setImages(mUlrs);
                //Setting Id of Item
                item.setId(createAndAddToWishListOutputModel.getResult().getId().toString());

                //Adding Data to Adapter
                if (mAdapterWishlist != null)
                    mAdapterWishlist.addItemsAtPosition(item, 1);

            }

            //Dismiss BottomSheet after adding item to WishList
            if (mBottomSheetDialog != null)
                mBottomSheetDialog.dismiss();

        }

        // Handles the bitmap returned by the crop app: it is shown, saved to MediaStore, its file
        // path is read back, and the saved image is uploaded.
        if (requestCode == CROP_PIC) {
            // get the returned data
            if (null != data && data.getExtras() != null) {
                Bitmap thePic = data.getExtras().getParcelable("data");

                ImageView CapturedImageView = (ImageView) findViewById(R.id.image_view);
                CapturedImageView.setImageBitmap(thePic);

                // The crop only comes back as a bitmap, so it is stored through
                // Utilities.getImageUri to get a content URI.
                Uri tempUr = Utilities.getImageUri(mContext, thePic);
                String[] filepath = {MediaStore.Images.Media.DATA};
                // Run query
                Cursor ca = getContentResolver().query(tempUr, filepath, null, null, null);
                ca.moveToFirst();
                // Get folder-path for image-file
                CurrentLocalUrl = ca.getString(ca.getColumnIndex(filepath[0]));
                ca.close();

                Uri fileUrl;
                // getImageUri is called a second time, and the URI it returns is the one uploaded.
                fileUrl = Utilities.getImageUri(mContext, thePic);
                Log.e("fileUri", "" + fileUrl);
                // Identifier 0 makes uploadFile resolve the content URI through FileUtils.
                uploadFile(fileUrl, 0);
            } else {
                Log.e("NO Action", "+++++++++");

            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Adds the product remembered by onClickMoreProduct to the wishlist with the given id; the
     * answer arrives as EventAddToWishList.
     */
    @Override
    public void onAddToWishList(String id) {

        AddItemToWishListInputModel addItemToWishListInputModel = new AddItemToWishListInputModel();
        //Create list for mongoID
        List<String> mongoIds = new ArrayList<>();
        //Add ID to mongoIds list
        mongoIds.add(mCurrentMongoId);
        //Setting mongoIds to Model class
        addItemToWishListInputModel.setWishlistId(id);
        addItemToWishListInputModel.setMongoId(mongoIds);
        mSimilarProductPresenter.addToWishList(addItemToWishListInputModel);
    }


    @Override
    protected void onBackClick() {
        this.finish();
    }

    /**
     * Remembers which product's more action was tapped, then lets the presenter open the wishlist
     * sheet through openWishList.
     */
    @Override
    public void onClickMoreProduct(String mongoId) {
        mCurrentMongoId = mongoId;
        mSimilarProductPresenter.openWishList();

    }

    /**
     * Order matters here: injection before the presenter is used, layout inflation before binding,
     * binding before any view access, mContext before setImage and initRecyclerViewLayout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // init() in the base class comes before inflation, which targets the base class's
        // frameLayout.
        init();

        LayoutInflater.from(this).inflate(R.layout.activity_snap_similar_product, frameLayout);
        // Binding only works after the layout is inflated into the frame, because ButterKnife
        // looks the views up in the window.
        ButterKnife.bind(this);
        mSimilarProductPresenter.attachView(this);
        initialise();

        showToolbar(true);
        showBack(true);
        showSearchSkip(false, false);
        // mContext is read by setImage and initRecyclerViewLayout further down.
        mContext  =  this;
        // Guarded so a second registration of the same subscriber doesn't throw.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        Intent intent = getIntent();
        if (intent.hasExtra("search_query")) {
            mSearchString = getIntent().getExtras().getString("search_query");
        }

        if (intent.hasExtra("url")) {
            mUrl = intent.getExtras().getString("url");
            // The image is encoded as soon as its path is known, so snapfilename is ready for the
            // search call.
            snapfilename = sendSnapFile(mUrl);
        }

        if (null != mUrl) {
            setImage(mUrl);
        }
        // The search is only requested when a query came in; the pending flag is set first so the
        // answer is accepted.
        if (null != mSearchString) {
            setToolbarText(getString(R.string.similar_matches));
            mSearchPending = true;
            mSimilarProductPresenter.snapSearchAPICall(mSearchString,snapfilename);

        }

        // The grid adapter is created last; populateSnapAdapter and the like handlers all read
        // mSimilarProductAdapter.
        initRecyclerViewLayout();
    }

    /**
     * Opens the create-wishlist screen for this product; its answer comes back in onActivityResult
     * under CREATE_WISHLIST_REQUESTCODE.
     */
    @Override
    public void onCreateClick(String mongoId) {
        Intent editWishlistActivity = new Intent(this, EditWishlistActivity.class);
        editWishlistActivity.putExtra("Mongo_Id", mongoId);
        editWishlistActivity.putExtra("delValue", 0);
        startActivityForResult(editWishlistActivity, CREATE_WISHLIST_REQUESTCODE);
    }

    @Override
    public void onDestroy() {
        // Unregistering here ends event delivery to this instance, including the pending upload
        // and search answers.
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Answers uploadFile: hides the progress overlay, then shows the error or opens the results
     * for the uploaded image.
     */
    @Subscribe
    public void onEvent(EventFileUpload eventFileUpload) {
        Log.e("ACTIVITY SNAPSIMILAR", "**");
        // Ignores upload answers this instance didn't ask for, for example ones meant for another
        // stacked instance.
        if (!mUploadPending) {
            return;
        }
        mUploadPending = false;
        if (mRelativeLayoutProgress.getVisibility() == View.VISIBLE) {
            mRelativeLayoutProgress.setVisibility(View.GONE);
        }

        if (eventFileUpload.isError) {
            Toast.makeText(this, eventFileUpload.errorModel.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            // Starts a new instance of this screen with the returned name as "search_query" and
            // the cropped file path as "url"; this instance stays below it.
            Intent intent = new Intent(this, ActivitySnapSimilarProducts.class);
            Log.e("SEARCH_QUERY", eventFileUpload.getResponse().getName() + " LocalUrl:" + CurrentLocalUrl.toString() + ":QUERY?" + eventFileUpload.response.getName());
            intent.putExtra("search_query", eventFileUpload.response.getName());
            intent.putExtra("url", CurrentLocalUrl);

            startActivity(intent);
        }
    }


    /**
     * Answers the search from onCreate: the presenter fills the grid, then the products are kept
     * for refine and sort.
     */
    @Subscribe
    public void onEvent(EventSnapSearchResponse eventSnapSearchResponse) {
        if (!mSearchPending) {
            return;
        }
        mSearchPending = false;
        if (eventSnapSearchResponse.isError) {
            Toast.makeText(this, eventSnapSearchResponse.mError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            // The presenter passes the event back through populateSnapAdapter, which fills the
            // grid or shows the empty-result error.
            mSimilarProductPresenter.populateSnapAdapter(eventSnapSearchResponse);
            // tempProduct collects every product received, and tempData is refilled from it.
            localProductdata = eventSnapSearchResponse.mResponse.getResult();
            // Products are appended to tempProduct, so with 20 products from one search,
            // tempProduct and tempData both hold those 20 afterwards.
            for (int i = 0; i < localProductdata.getProducts().size(); i++) {
                tempProduct.add(localProductdata.getProducts().get(i));
            }
            tempData.clear();
            setData(tempProduct);
        }
    }

    /**
     * Stores the tapped product's id, the requested state and the position before the presenter
     * decides; it then calls back callLikeApi, changeLikeIcon or openLoginPop.
     */
    @Override
    public void onLikeIconClick(Product product, boolean like, int position) {
        mongo = new ArrayList<>();
        mongo.add(product.getMongoId());
        mLike = like;
        mOpenBottomSheet = 1;
        /** Store current opened position */
        mLikePosition = position;
        mSimilarProductPresenter.callLikeProductApi(product, like);

    }

    public void onOpenWishlist(int position) {
        Toast.makeText(this, "Callback added", Toast.LENGTH_LONG).show();
    }


    /**
     * Narrows the products by website, then brand, then gender, each step working on what the step
     * before it left; the grid and the count are then replaced with the result.
     */
    @Override
    public void onRefineApplyBtnClick(List<String> brand, List<String> colour, List<String> website, List<String> gender, List<String> size,
                                      List<String> discount, String MinimumPrice, String MaximumPrice, List<String> category) {
        Log.e("clicked:", "-websitesize-" + website.size() + ": brandsize" + brand.size() + "gender" + gender.size());
        // An earlier refine or sale filter may have shrunk tempData, so it is first refilled from
        // every product received, letting a new refine start from the full list.
        if (tempProduct.size() > tempData.size()) {
            tempData.clear();
            setData(tempProduct);
        }
        mBrand.clear();
        mWebsite.clear();
        mGender.clear();

        mBrand.addAll(brand);
        mWebsite.addAll(website);
        mGender.addAll(gender);

        // Keeps products whose host name matches any chosen website, ignoring case. With ten
        // products, four on a chosen site and the others elsewhere, tempData holds those four. If
        // none match, tempData is left empty.
        if (mWebsite.size() > 0) {
            // Collecting into a LinkedHashSet drops duplicates and keeps the order they were added in.
            Set<Product> products = new LinkedHashSet<>();

            for (int i = 0; i < mWebsite.size(); i++) {
                for (int j = 0; j < tempData.size(); j++) {
                    if (tempData.get(j).getHostName().equalsIgnoreCase(mWebsite.get(i)))
                        products.add(tempData.get(j));
                }
            }

            Log.e("HOSTS SIZE", ":" + products.size());
            tempData.clear();
            if (products.size() > 0) {
                tempData.addAll(products);
            }
        }


        // Same matching on brand name, applied only to what the website step left; if four
        // products remain and one is a chosen brand, one stays.
        if (mBrand.size() > 0) {
            Set<Product> products = new LinkedHashSet<>();

            for (int i = 0; i < mBrand.size(); i++) {
                for (int j = 0; j < tempData.size(); j++) {

                    if (tempData.get(j).getBrandName().equalsIgnoreCase(mBrand.get(i)))

                        products.add(tempData.get(j));
                }
            }
            tempData.clear();
            Log.e("BRAND SIZE", ":" + products.size());
            if (products.size() > 0)
                tempData.addAll(products);
        }
        // Only the first chosen gender is compared, and the match is exact and case-sensitive.
        if (mGender.size() > 0) {
            Set<Product> products = new LinkedHashSet<>();


            for (int i = 0; i < tempData.size(); i++) {
                Log.e("tempdatagender", ":" + tempData.get(i).getGender());

                if (tempData.get(i).getGender().equals(mGender.get(0))) {
                    Log.e("productgender", tempData.get(i).getGender() + mGender.get(0));
                    products.add(tempData.get(i));

                }
            }

            tempData.clear();


            if (products.size() > 0)
                tempData.addAll(products);

            else {
                tempData.clear();
            }
        }

        // With one product left, the count shows "1 similar matches".
        mSimilarProductAdapter.setItems(tempData);
        mTextViewTotalItem.setVisibility(View.VISIBLE);
        mTextViewTotalItem.setText(Html.fromHtml("<font color='#000000'><b>" + tempData.size() + " " + "</b></font>similar matches"));
    }


    /**
     * Opens the refine panel and marks the refine tab active by colour and highlighter.
     */
    @OnClick(R.id.refineBtn)
    void onRefineSelected() {
        displayRefineFragment();
        refineText.setTextColor(getResources().getColor(R.color.black));
        sortText.setTextColor(getResources().getColor(R.color.defaultcolor));
        refineHighlighter.setVisibility(View.VISIBLE);
        sortHighlighter.setVisibility(View.GONE);
    }

    /**
     * "asc" and "desc" reorder tempData in place by the whole-number part of the discount price;
     * "sale" keeps discounted products; any other value only logs.
     */
    @Override
    public void onSortApplyBtnClick(String sort) {
        if (sort.equals("asc")) {
            Collections.sort(tempData, byPrice());
            mSimilarProductAdapter.setItems(tempData);
        } else if (sort.equals("desc")) {
            // reverseOrder turns the same comparator around, so the highest whole-number price
            // comes first.
            Collections.sort(tempData, Collections.<Product>reverseOrder(byPrice()));
            mSimilarProductAdapter.setItems(tempData);
        } else if (sort.equals("sale")) {
            // Keeps products whose discount has a whole-number part above zero, so a discount of
            // 0.5 is dropped; with none left, the grid empties.
            Set<Product> products = new LinkedHashSet<>();

            for (int j = 0; j < tempData.size(); j++) {

                if (tempData.get(j).getDiscount().intValue() > 0) {
                    Log.e("disc*****", ":" + tempData.get(j).getDiscount().intValue());
                    products.add(tempData.get(j));
                }
            }

            tempData.clear();


            if (products.size() > 0) {
                tempData.addAll(products);
            } else {
                tempData.clear();
            }

            // Only the sale branch changes how many products there are, so only it refreshes the
            // count text.
            mSimilarProductAdapter.setItems(tempData);
            mTextViewTotalItem.setVisibility(View.VISIBLE);
            mTextViewTotalItem.setText(Html.fromHtml("<font color='#000000'><b>" + tempData.size() + " " + "</b></font>similar matches"));

        }
        Log.e("sortparam", ":" + sort);
    }


    /**
     * Opens the sort panel and marks the sort tab active, the mirror of onRefineSelected.
     */
    @OnClick(R.id.sortBtn)
    void onSortSelected() {
        displaySortFragment();
        sortText.setTextColor(getResources().getColor(R.color.black));
        refineText.setTextColor(getResources().getColor(R.color.defaultcolor));
        sortHighlighter.setVisibility(View.VISIBLE);
        refineHighlighter.setVisibility(View.GONE);
    }


    /**
     * Builds a new wishlist sheet on each call, with a fresh adapter, and asks for the wishlist;
     * the answer fills the sheet through EventWishlistModel.
     */
    public void openBottomSheet() {
        //create a new BottomSheetDialog
        mBottomSheetDialog = new BottomSheetDialog(this);

        //inflate view using Layout inflater
        View view = getLayoutInflater().inflate(R.layout.dialog_botton_sheet, null);
        mWishListErrorView = view.findViewById(R.id.wishList_errorview);
        mWishListHeader = view.findViewById(R.id.wishList_header);
        //Recycler view for bottom sheet
        RecyclerView recyclerView = view.findViewById(R.id.bottom_sheet_recycler_view);
        // The sheet's progress view stays visible until a non-empty wishlist answer hides it.
        progressDialog = view.findViewById(R.id.progress);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapterWishlist = new WishlistAdapter(this, this);
        recyclerView.setAdapter(mAdapterWishlist);

        /*
        Call Wishlist API
        */
        mSimilarProductPresenter.getWishList();

        //Set view to bottomsheet
        mBottomSheetDialog.setContentView(view);

        //Show bottom sheet
        mBottomSheetDialog.show();

        // Clearing the field on dismiss lets EventAddToWishList and onActivityResult tell whether
        // a sheet is still open.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mBottomSheetDialog = null;
            }
        });
    }

    /**
     * Offers Facebook, Instagram, Gmail, email sign-up, sign-in and forgot-password entries. Each
     * passes mid_login and isLocalLike to ActivityLoginRegister and waits for MID_LOGIN_CALL, so a
     * successful login opens the wishlist sheet in onActivityResult.
     */
    @Override
    public void openLoginPop(final boolean isLocalLike) {
        //Setting Dialog Builder
        dialogBuilder = new MaterialDialog.Builder(this);
        //Creating a view for dialog
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_loginpopup, null);
        Button facebookButton = (Button) view1.findViewById(R.id.facebookBtn);
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivitySnapSimilarProducts.this, ActivityLoginRegister.class);
                intent.putExtra("facebook", true);
                intent.putExtra("isLocalLike", isLocalLike);
                intent.putExtra("mid_login", true);
                mDialog.dismiss();
                ActivitySnapSimilarProducts.this.startActivityForResult(intent, MID_LOGIN_CALL);
            }
        });
        Button instagramButton = (Button) view1.findViewById(R.id.instagramBtn);
        instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivitySnapSimilarProducts.this, ActivityLoginRegister.class);
                intent.putExtra("instagram", true);
                intent.putExtra("isLocalLike", isLocalLike);
                intent.putExtra("mid_login", true);
                mDialog.dismiss();
                ActivitySnapSimilarProducts.this.startActivityForResult(intent, MID_LOGIN_CALL);
            }
        });
        Button gmailButton = (Button) view1.findViewById(R.id.gmailBtn);
        gmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivitySnapSimilarProducts.this, ActivityLoginRegister.class);
                intent.putExtra(Constants.FRAG_GMAIL, true);
                intent.putExtra("isLocalLike", isLocalLike);
                intent.putExtra("mid_login", true);
                mDialog.dismiss();
                ActivitySnapSimilarProducts.this.startActivityForResult(intent, MID_LOGIN_CALL);
            }
        });
        Button emailSignUpButton = (Button) view1.findViewById(R.id.emailsignupBtn);
        emailSignUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivitySnapSimilarProducts.this, ActivityLoginRegister.class);
                intent.putExtra("isLocalLike", isLocalLike);
                intent.putExtra("mid_login", true);
                intent.putExtra(Constants.isFromSignUp, true);
                mDialog.dismiss();
                ActivitySnapSimilarProducts.this.startActivityForResult(intent, MID_LOGIN_CALL);
            }
        });
        TextView signInButton = (TextView) view1.findViewById(R.id.signin);
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivitySnapSimilarProducts.this, ActivityLoginRegister.class);
                intent.putExtra("isLocalLike", isLocalLike);
                intent.putExtra("mid_login", true);
                intent.putExtra(Constants.isFromSignIn, true);
                mDialog.dismiss();
                ActivitySnapSimilarProducts.this.startActivityForResult(intent, MID_LOGIN_CALL);
            }
        });

        // Forgot password starts the login screen with the same sign-in flag as the sign-in entry.
        TextView forgotpassword = (TextView) view1.findViewById(R.id.forgotPassword);
        forgotpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivitySnapSimilarProducts.this, ActivityLoginRegister.class);
                intent.putExtra("isLocalLike", isLocalLike);
                intent.putExtra("mid_login", true);
                intent.putExtra(Constants.isFromSignIn, true);
                mDialog.dismiss();
                ActivitySnapSimilarProducts.this.startActivityForResult(intent, MID_LOGIN_CALL);
            }
        });


        // Closing only dismisses the dialog; no login screen is started.
        ImageView close = (ImageView) view1.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        dialogBuilder.customView(view1, false);
        // The click handlers read mDialog only when tapped, and by then it has been built here.
        mDialog = dialogBuilder.build();
        mDialog.show();

    }

    /**
     * Presenter callback from onClickMoreProduct; it opens the wishlist sheet.
     */
    @Override
    public void openWishList() {
        openBottomSheet();
    }

    @Override
    public void populateAdapter(EventSimilarProduct eventSimilarProduct) {
    }

    /**
     * With products, fires the successful-search analytics event, shows them and sets the count,
     * so 12 products read "12 similar matches"; with none, the count is hidden and the
     * empty-result error view is shown.
     */
    @Override
    public void populateSnapAdapter(EventSnapSearchResponse eventSnapSearchResponse) {
        if (eventSnapSearchResponse.mResponse.getResult().getProducts().size() > 0) {
            CleverTapAnalytics.getInstance(this).fireEvent("Event_SnapAndSearch_Successful_Search","","");

            mSimilarProductAdapter.setItems(eventSnapSearchResponse.mResponse.getResult().getProducts());
            mTextViewTotalItem.setVisibility(View.VISIBLE);
            mTextViewTotalItem.setText(Html.fromHtml("<font color='#000000'><b>" + eventSnapSearchResponse.mResponse.getResult().getProducts().size() + " " + "</b></font>similar matches"));

        } else {
            mTextViewTotalItem.setVisibility(View.GONE);
            showErrorView("Sorry, we got nothing. Come back later?");

        }
    }



}
