/*
 * Shows one section template: onCreate reads the template id from the intent and asks the
 * presenter for the data, and the EventSectionTemplate handler then fills the header, the
 * description and a vertical list of product groups, recording every product id on the way.
 * Results arrive as EventBus events, so the activity registers before the first request and
 * unregisters in onDestroy. Like taps and wishlist taps go to the presenter. The overridden
 * listener methods (openLoginPop, callLikeApi, changeLikeIcon, openWishList) carry out the next
 * step. The static mOpenBottomSheet flag records which action onActivityResult resumes after
 * login. The wishlist bottom sheet adds either one product (mCurrentMongoId) or every product of
 * the template (toolbar path) to a chosen or newly created wishlist.
 */
package com.belmetor.hook.ui.discoverTemplates.sectiontemplate;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.ShareCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.belmetor.hook.data.model.DiscoverTemplateModel.SectionTemplateModel;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.common.WishlistItem;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.data.model.wishList.CreateAndAddToWishListOutputModel;
import com.belmetor.hook.events.EventAddToWishList;
import com.belmetor.hook.events.EventSectionTemplate;
import com.belmetor.hook.events.EventWishlistModel;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.discoverTemplates.firstTemplate.ProductListAdapter;
import com.belmetor.hook.ui.editWishList.EditWishlistActivity;
import com.belmetor.hook.ui.landingscreen.list.WishlistAdapter;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;
import com.belmetor.hook.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import unnamed.SectionTemplateListener;

/**
 * Serves as the click listener for both adapters and as the presenter's view; attachView(this) in
 * onCreate makes that link.
 */
public class SectionTemplateActivity extends BaseActivity implements ProductListAdapter.OnProductActionListener, WishlistAdapter.WishlistListener, SectionTemplateListener {
  @BindView(R.id.templat1RecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.gif_progress)
  RelativeLayout mRelativeLayoutProgress;
  @BindView(R.id.iv_header)
  ImageView mHeaderImageView;
  @BindView(R.id.template1_header)
  TextView mHeaderTextView;
  @BindView(R.id.template1_description)
  TextView mDescriptionTextView;
  @BindView(R.id.tootbar_center_text)
  TextView mToolbarText;
  @BindView(R.id.selectIcon)
  ImageView mSelectIcon;

  @BindView(R.id.errorview)
  RelativeLayout mContainerErrorView;
  @BindView(R.id.editIcon)
  ImageView mEditIcon;
  @Inject
  SectionTemplatePresenter sectionTemplatePresenter;
  /**
   * The adapter receives this same list object in onCreate, so addAll followed by
   * notifyDataSetChanged is what puts new groups on screen.
   */
  List<SectionTemplateModel.Result.ProductParent> parentList = new ArrayList<>();
  SectionTemplateAdapter adapter;
  @BindView(R.id.Horizontal_progress)
  ProgressBar horizontalProgress;
  MaterialDialog mDialog;
  MaterialDialog.Builder dialogBuilder;
  /**
   * Holds the same ids as overAllProductMongoIds in the same order; onCreateClick sends it to
   * EditWishlistActivity on the toolbar path.
   */
  ArrayList<String> mongoIdList = new ArrayList<>();
  public static final int MID_LOGIN_CALL = 10003;
  /**
   * Shared by all instances: 0 means the wishlist sheet is pending and 1 means a like or unlike is
   * pending. It is read when request MID_LOGIN_CALL returns RESULT_OK.
   */
  private static int mOpenBottomSheet;
  TextView mWishListHeader;
  WishlistAdapter mAdapterWishlist;
  RelativeLayout progressDialog;
  private BottomSheetDialog mBottomSheetDialog;
  private Context mContext;
  private RecyclerView mWishListRecyclerView;
  private RelativeLayout mWishListErrorView;
  /**
   * Ids of the last tapped product, kept so onActivityResult can resend the like or unlike after
   * login.
   */
  private List<String> mongo;
  /**
   * Boxed and unboxed in callLikeApi and onActivityResult, so a like tap has to set it before
   * either of them reads it.
   */
  private Boolean mLike;
  private int mLikePosition;
  /**
   * Set only by onLikeIconForSectionProduct; onLikeIconClick keeps whatever group index was stored
   * last, 0 at the start.
   */
  int parentPosition;
  /**
   * True while the sheet comes from the toolbar button; it makes onAddToWishList and onCreateClick
   * use every product id instead of mCurrentMongoId.
   */
  boolean isToolbarWishListClicked = false;
  private String mTempID = "";
  private String mDesc = "";
  private String mCurrentMongoId = "";
  private List<WishlistItem> mWishList = new ArrayList<>();
  private String mTitle = "";
  /**
   * EditWishlistActivity is started with this code, and onActivityResult only reacts when it
   * returns result code 1.
   */
  private int CREATE_ADD_WISHLIST_REQUESTCODE = 5;
  private String mUrl = "";
  private String mCopyRightText = "";
  /**
   * Every product id of the template, in group order and then item order, sent when the whole
   * template is added from the toolbar.
   */
  private List<String> overAllProductMongoIds = new ArrayList<>();

  /**
   * Asks other components in this process to reload wishlists; it is sent after an item is added
   * and after a wishlist is created.
   */
  private void broadCastMakeWishListApiCall() {
    Intent intent = new Intent();
    intent.putExtra("isWishListApiEnabled", true);
    intent.setAction("CALL_WISHLIST_API");
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
  }

  @Override
  public void openWishList() {
    openBottomSheet();
  }

  /**
   * Builds a new sheet on every call and replaces the view fields, so the event handlers always
   * update the sheet currently shown.
   */
  private void openBottomSheet() {
    mBottomSheetDialog = new BottomSheetDialog(mContext);
    View sheetView = getLayoutInflater().inflate(R.layout.dialog_botton_sheet, null);
    mWishListErrorView = sheetView.findViewById(R.id.wishList_errorview);
    mWishListHeader = sheetView.findViewById(R.id.wishList_header);
    progressDialog = sheetView.findViewById(R.id.progress);
    mWishListRecyclerView = sheetView.findViewById(R.id.bottom_sheet_recycler_view);
    mWishListRecyclerView.setHasFixedSize(true);
    mWishListRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    mAdapterWishlist = new WishlistAdapter(mContext, this);

    // The adapter is attached to the recycler only when EventWishlistModel delivers results, not
    // here.
    sectionTemplatePresenter.getWishList(0);
    mBottomSheetDialog.setContentView(sheetView);
    mBottomSheetDialog.show();
    // Clearing mBottomSheetDialog lets the add and create handlers skip dismissing a sheet that is
    // already gone; the toolbar flag and product id are reset as well.
    mBottomSheetDialog.setOnDismissListener(dialog -> {
      mBottomSheetDialog = null;
      isToolbarWishListClicked = false;
      mCurrentMongoId = null;
    });
  }

  /**
   * Adds an error panel over the screen; its button removes the panel, shows the progress overlay
   * and requests the same template id again.
   */
  private void showErrorView(ErrorModel errorModel) {
    View view = getLayoutInflater().inflate(R.layout.error_layout, null, false);
    ImageView errorImageView = view.findViewById(R.id.iv_error_image);
    Button button = view.findViewById(R.id.btn_action);
    TextView textView = view.findViewById(R.id.tv_text);

    errorImageView.setImageResource(errorModel.getResourceId());
    textView.setText(errorModel.getMessage());
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mContainerErrorView.removeAllViews();
        mContainerErrorView.setVisibility(View.GONE);
        mRelativeLayoutProgress.setVisibility(View.VISIBLE);
        sectionTemplatePresenter.getSectionTemplateData(mTempID);
      }
    });

    mContainerErrorView.addView(view);
    mContainerErrorView.setVisibility(View.VISIBLE);
  }

  private void showWishListError(ErrorModel errorModel) {
    View view = getLayoutInflater().inflate(R.layout.error_layout, null, false);
    ImageView errorImageView = view.findViewById(R.id.iv_error_image);
    Button button = view.findViewById(R.id.btn_action);
    TextView textView = view.findViewById(R.id.tv_text);

    errorImageView.setImageResource(errorModel.getResourceId());
    textView.setText(errorModel.getMessage());
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mWishListErrorView.removeAllViews();
        mWishListErrorView.setVisibility(View.GONE);
        sectionTemplatePresenter.getWishList(0);
      }
    });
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
   * Hides the overlay shown by onAddToWishList. On error the message is toasted; on a non-null
   * result the message is toasted and wishlists are reloaded. The sheet is dismissed in every
   * case.
   */
  @Subscribe
  public void OnEvent(EventAddToWishList model) {
    mRelativeLayoutProgress.setVisibility(View.GONE);
    if (model.isError) {
      Toast.makeText(this, model.getmError().getMessage(), Toast.LENGTH_SHORT).show();
    } else if (model.mResponse.getResult() != null) {
      Toast.makeText(this, model.getmResponse().getMessage(), Toast.LENGTH_SHORT).show();
      broadCastMakeWishListApiCall();
    }
    if (mBottomSheetDialog != null) {
      mBottomSheetDialog.dismiss();
    }
  }

  /**
   * Rebuilds the sheet's list from the response. An error only shows a toast, and an empty or null
   * result leaves the sheet's progress view visible.
   */
  @Subscribe
  public void OnEvent(EventWishlistModel model) {
    if (model.isError) {
      Toast.makeText(this, model.getmError().getMessage(), Toast.LENGTH_SHORT).show();
    } else {
      if (model.mResponse.getResult() != null && model.mResponse.getResult().size() > 0) {
        mWishListHeader.setVisibility(View.VISIBLE);
        progressDialog.setVisibility(View.GONE);
        // Clearing first keeps a repeated load from adding the same wishlists twice.
        mWishList.clear();
        for (int i = 0; i < model.mResponse.getResult().size(); i++) {
          WishlistItem item = new WishlistItem();
          item.setName(model.mResponse.getResult().get(i).getName());
          item.setDescription(model.mResponse.getResult().get(i).getDescription());
          // Ids are copied as strings only when present, so an item without an id keeps the
          // WishlistItem default.
          if (model.mResponse.getResult().get(i).getId() != null)
            item.setId(model.mResponse.getResult().get(i).getId().toString());
          item.setImages(model.mResponse.getResult().get(i).getImages());
          mWishList.add(item);
        }
        mAdapterWishlist.setItems(mWishList);
        mWishListRecyclerView.setAdapter(mAdapterWishlist);
      }
    }
  }

  /**
   * Sends a like or unlike for the ids in mongo and sets the icon at (parentPosition,
   * mLikePosition) to the same state as mLike.
   */
  @Override
  public void callLikeApi() {
    if (mLike) {
      sectionTemplatePresenter.likeApiCall(new LikeInputModel(mongo));
      adapter.setLikeOrUnLikeForProduct(parentPosition, mLikePosition, true);
    } else {
      sectionTemplatePresenter.unLikeApiCall(new LikeInputModel(mongo));
      adapter.setLikeOrUnLikeForProduct(parentPosition, mLikePosition, false);
    }
  }

  /**
   * Sets the icon to the opposite of the product's stored state: isLike false shows liked, isLike
   * true shows unliked.
   */
  @Override
  public void changeLikeIcon(Product product) {
    if (!product.isLike()) {
      adapter.setLikeOrUnLikeForProduct(parentPosition, mLikePosition, true);
    } else {
      adapter.setLikeOrUnLikeForProduct(parentPosition, mLikePosition, false);
    }
  }

  /**
   * Request MID_LOGIN_CALL with RESULT_OK resumes the action that was pending before login:
   * mOpenBottomSheet 0 opens the sheet, any other value resends the last like or unlike for the
   * ids in mongo.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == MID_LOGIN_CALL) {
      if (resultCode == RESULT_OK) {
        if (mOpenBottomSheet == 0) {
          openBottomSheet();
        } else {
          if (mLike) {
            sectionTemplatePresenter.likeApiCall(new LikeInputModel(mongo));
          } else {
            sectionTemplatePresenter.unLikeApiCall(new LikeInputModel(mongo));
          }
        }
      }
    }

    // Runs when EditWishlistActivity returns result code 1 after creating a wishlist and adding to
    // it.
    if (requestCode == CREATE_ADD_WISHLIST_REQUESTCODE && resultCode == 1) {
      Toast.makeText(this, "WishList created successfully", Toast.LENGTH_SHORT).show();
      if (data != null && data.getExtras() != null) {
        WishlistItem wishlistItem = new WishlistItem();
        List<String> images = new ArrayList<>();
        // The created wishlist arrives as a parcelable under "Create_Add_WishList_Model"; its
        // images are copied into a new list for the sheet item.
        CreateAndAddToWishListOutputModel createAddWishListModel = data.getExtras().getParcelable("Create_Add_WishList_Model");
        for (int i = 0; i < createAddWishListModel.getResult().getImages().size(); i++) {
          images.add(createAddWishListModel.getResult().getImages().get(i));
        }

        wishlistItem.setName(createAddWishListModel.getResult().getName());
        wishlistItem.setImages(images);
        wishlistItem.setId(createAddWishListModel.getResult().getId().toString());
        // Appends at the end: with 3 wishlists in the adapter, the new one goes in at position 3.
        // This happens only if a sheet adapter has been built.
        if (mAdapterWishlist != null)
          mAdapterWishlist.addItemsAtPosition(wishlistItem, mAdapterWishlist.getWishList().size());
        broadCastMakeWishListApiCall();
      }
      // The sheet is dismissed even when no extras came back.
      if (mBottomSheetDialog != null)
        mBottomSheetDialog.dismiss();
    }
    // The superclass receives every result, including the two request codes handled above.
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Shows the progress overlay, which EventAddToWishList hides again, and sends the add request
   * for the chosen wishlist id.
   */
  @Override
  public void onAddToWishList(String id) {
    mRelativeLayoutProgress.setVisibility(View.VISIBLE);
    AddItemToWishListInputModel model = new AddItemToWishListInputModel();
    model.setWishlistId(id);
    if (isToolbarWishListClicked) {
      // Resetting the flag here means a later single-product add does not send all ids again.
      isToolbarWishListClicked = false;
      model.setMongoId(overAllProductMongoIds);
    } else {
      // A one-element list holding the product chosen in onClickMoreProduct.
      List<String> mongoId = new ArrayList<>();
      mongoId.add(mCurrentMongoId);
      model.setMongoId(mongoId);
    }

    sectionTemplatePresenter.addToWishList(model);
  }

  @OnClick(R.id.btn_back)
  void onBackButtonClick() {
    onBackPressed();
  }

  @Override
  protected void onBackClick() {
    super.onBackClick();
    onBackPressed();
  }

  /**
   * Pops a fragment only when the back stack has more than one entry; with one or none, the
   * activity finishes.
   */
  @Override
  public void onBackPressed() {
    if (getFragmentManager().getBackStackEntryCount() > 1) {
      getFragmentManager().popBackStack();
    } else {
      finish();
    }
  }

  /**
   * Stores the product id before the presenter opens the wishlist, because onAddToWishList and
   * onCreateClick read it later.
   */
  @Override
  public void onClickMoreProduct(String mongoId) {
    this.mCurrentMongoId = mongoId;
    sectionTemplatePresenter.openWishList();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to come first because every step below that uses the presenter needs the
    // injected field.
    getActivityComponent().inject(this);
    // The layout goes into the base class's frameLayout before ButterKnife.bind, so the bound
    // views exist when binding runs.
    LayoutInflater.from(this).inflate(R.layout.activity_section_template, frameLayout);
    ButterKnife.bind(this);
    mContext = SectionTemplateActivity.this;
    horizontalProgress.setVisibility(View.VISIBLE);
    horizontalProgress.setScaleY(0.5f);
    init();
    showToolbar(false);
    mSelectIcon.setImageResource(R.drawable.share_android);
    mEditIcon.setImageResource(R.drawable.add_to_wishlist);
    sectionTemplatePresenter.attachView(this);
    // Registering before the data request makes sure the response event is delivered here.
    EventBus.getDefault().register(this);
    if (getIntent().hasExtra("temp_id"))
      mTempID = getIntent().getExtras().getString("temp_id");

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(linearLayoutManager);
    // The adapter exists before the request, since the response handler calls notifyDataSetChanged
    // on it.
    adapter = new SectionTemplateAdapter((Activity) mContext, parentList, this);

    mRecyclerView.setAdapter(adapter);

    sectionTemplatePresenter.getSectionTemplateData(mTempID);
  }

  @Override
  public void onCreateClick(String MONGO_ID) {
    Intent i = new Intent(mContext, EditWishlistActivity.class);
    if (isToolbarWishListClicked) {
      i.putStringArrayListExtra("mong ids list", mongoIdList);
    } else {
      i.putExtra("Mongo_Id", mCurrentMongoId);
    }
    i.putExtra("delValue", 0);
    i.putExtra("Create_Api", false);
    startActivityForResult(i, CREATE_ADD_WISHLIST_REQUESTCODE);
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onEvent(EventSectionTemplate eventSectionTemplate) {
    horizontalProgress.setVisibility(View.GONE);
    mRelativeLayoutProgress.setVisibility(View.GONE);
    if (eventSectionTemplate.isError) {
      showErrorView(eventSectionTemplate.mError);
      Toast.makeText(this, eventSectionTemplate.getmError().getMessage(), Toast.LENGTH_SHORT).show();
    } else if (eventSectionTemplate.getmResponse() != null && eventSectionTemplate.getmResponse().getResult() != null) {
      if (eventSectionTemplate.getmResponse().getResult().getHeading() != null) {
        // Removes the prefix regardless of case and keeps the rest as is: "shop the trend -
        // Summer" becomes " Summer", leading space included.
        String s = eventSectionTemplate.getmResponse().getResult().getHeading().replaceAll("(?i)Shop The Trend -", "");
        mHeaderTextView.setText(s);
      }
      if (eventSectionTemplate.getmResponse().getResult().getTitle() != null) {
        // The title feeds the share text and the analytics event; the toolbar always shows the
        // fixed label.
        mTitle = eventSectionTemplate.getmResponse().getResult().getTitle();
        mToolbarText.setText("Shop The Trend");
      }
      if (eventSectionTemplate.getmResponse().getResult().getIsCopyrightText()) {

      }
      if (eventSectionTemplate.getmResponse().getResult().getCopyrightText() != null) {
        mCopyRightText = eventSectionTemplate.getmResponse().getResult().getCopyrightText();
      }
      if (eventSectionTemplate.getmResponse().getResult().getDescription() != null) {
        mDesc = eventSectionTemplate.getmResponse().getResult().getDescription();
      }
      if (eventSectionTemplate.getmResponse().getResult().getUrl() != null) {
        mUrl = eventSectionTemplate.getmResponse().getResult().getUrl();
      }
      // An image is loaded only for a non-empty file name, which is appended to a fixed base
      // address.
      if (eventSectionTemplate.getmResponse().getResult().getHeaderImage() != null && !eventSectionTemplate.getmResponse().getResult().getHeaderImage().isEmpty())
        Glide.with(mContext).load("http://images.example/" + eventSectionTemplate.getmResponse().getResult().getHeaderImage()).placeholder(R.drawable.progress_animation).into(mHeaderImageView);
      if (eventSectionTemplate.getmResponse().getResult().getDescription() != null) {
        mDescriptionTextView.setText(eventSectionTemplate.getmResponse().getResult().getDescription());
      }

      if (eventSectionTemplate.getmResponse().getResult().getProducts() != null && eventSectionTemplate.getmResponse().getResult().getProducts().size() > 0) {
        // Both id lists are appended to and never cleared, so each successful response adds its
        // ids to the ones already stored.
        for (int i = 0; i < eventSectionTemplate.getmResponse().getResult().getProducts().size(); i++) {
          for (int j = 0; j < eventSectionTemplate.getmResponse().getResult().getProducts().get(i).getData().size(); j++) {
            overAllProductMongoIds.add(eventSectionTemplate.getmResponse().getResult().getProducts().get(i).getData().get(j).getMongoId());
            mongoIdList.add(eventSectionTemplate.getmResponse().getResult().getProducts().get(i).getData().get(j).getMongoId());
          }
        }

        parentList.addAll(eventSectionTemplate.getmResponse().getResult().getProducts());
        adapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onLikeIconClick(Product product, boolean liked, int likePosition) {
    mongo = new ArrayList<>();
    mongo.add(product.getMongoId());
    mLike = liked;
    mOpenBottomSheet = 1;
    this.mLikePosition = likePosition;
    sectionTemplatePresenter.callLikeProductApi(product, liked);
  }

  @Override
  public void onLikeIconForSectionProduct(Product product, boolean liked, int parentPosition, int likePosition) {
    mongo = new ArrayList<>();
    mongo.add(product.getMongoId());
    mLike = liked;
    mOpenBottomSheet = 1;
    this.mLikePosition = likePosition;
    this.parentPosition = parentPosition;
    sectionTemplatePresenter.callLikeProductApi(product, liked);
  }

  public void onOpenWishlist(int position) {

  }

  @OnClick(R.id.selectIcon)
  @Override
  public void onSearchClick() {
    // Shares plain text of the form "Check out <title>\n<description>\n<url>", built from the
    // values the template response stored.
    Intent intentShare = ShareCompat.IntentBuilder.from(this)
        .setType("text/plain")
        .setText("Check out " + mTitle + "\n" + mDesc + "\n" + mUrl)
        .getIntent();
    // The chooser starts only if some app can handle the intent; the analytics events below fire
    // in either case.
    if (intentShare.resolveActivity(getPackageManager()) != null) {
      startActivity(intentShare);
    }
    myApplication.getInstance().trackEvent("Event_Discover_Story_Share", "Event_Discover_Story_Share", "Track Discover_Story_Share Activity");
    CleverTapAnalytics.getInstance(this).fireEvent("Event_Discover_Story_Share", mTitle, "");
  }

  @OnClick(R.id.editIcon)
  void onWishListClick() {
    mOpenBottomSheet = 0;
    isToolbarWishListClicked = true;
    sectionTemplatePresenter.openWishList();
  }

  @Override
  public void openLoginPop(boolean liked) {
    dialogBuilder = new MaterialDialog.Builder(SectionTemplateActivity.this);
    View customView = LayoutInflater.from(this).inflate(R.layout.dialog_loginpopup, null);
    Button facebookBtn = customView.findViewById(R.id.facebookBtn);
    Button emailBtn = customView.findViewById(R.id.emailsignupBtn);
    Button instaBtn = customView.findViewById(R.id.instagramBtn);
    Button gmailBtn = customView.findViewById(R.id.gmailBtn);
    TextView signin = customView.findViewById(R.id.signin);
    TextView forgotPassword = customView.findViewById(R.id.forgotPassword);
    ImageView closedialog = customView.findViewById(R.id.close);


    facebookBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        Intent intent = new Intent(SectionTemplateActivity.this, ActivityLoginRegister.class);
        intent.putExtra("facebook", true);
        intent.putExtra("isLocalLike", liked);
        intent.putExtra("mid_login", true);
        mDialog.dismiss();
        startActivityForResult(intent, MID_LOGIN_CALL);
      }
    });
    instaBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        Intent intent = new Intent(SectionTemplateActivity.this, ActivityLoginRegister.class);
        intent.putExtra("instagram", true);
        intent.putExtra("isLocalLike", liked);
        intent.putExtra("mid_login", true);
        mDialog.dismiss();
        startActivityForResult(intent, MID_LOGIN_CALL);

      }
    });
    gmailBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        Intent intent = new Intent(SectionTemplateActivity.this, ActivityLoginRegister.class);
        intent.putExtra(Constants.FRAG_GMAIL, true);
        intent.putExtra("isLocalLike", liked);
        intent.putExtra("mid_login", true);
        mDialog.dismiss();
        startActivityForResult(intent, MID_LOGIN_CALL);
      }
    });
    emailBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        Intent intent = new Intent(SectionTemplateActivity.this, ActivityLoginRegister.class);
        intent.putExtra("isLocalLike", liked);
        intent.putExtra("mid_login", true);
        intent.putExtra(Constants.isFromSignUp, true);
        mDialog.dismiss();
        startActivityForResult(intent, MID_LOGIN_CALL);
      }
    });
    signin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        Intent intent = new Intent(SectionTemplateActivity.this, ActivityLoginRegister.class);
        intent.putExtra("isLocalLike", liked);
        intent.putExtra("mid_login", true);
        intent.putExtra(Constants.isFromSignIn, true);
        mDialog.dismiss();
        startActivityForResult(intent, MID_LOGIN_CALL);
      }
    });

    forgotPassword.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        Intent intent = new Intent(SectionTemplateActivity.this, ActivityLoginRegister.class);
        intent.putExtra("forgot_password", true);
        intent.putExtra("isLocalLike", liked);
        intent.putExtra("mid_login", true);
        mDialog.dismiss();
        startActivityForResult(intent, MID_LOGIN_CALL);
      }
    });

    closedialog.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mDialog.dismiss();
      }
    });


    dialogBuilder.customView(customView, false);
    // mDialog is assigned before any click can happen, so the listeners above find it set when
    // they dismiss it.
    mDialog = dialogBuilder.build();
    mDialog.show();
  }
}
