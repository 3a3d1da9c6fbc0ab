/*
 * Shows the products of one wishlist in a two-column grid and lets the user toggle a selection
 * mode, pick products, and then move them to another wishlist, delete them, add a single product
 * to a wishlist, or like and unlike products. User actions call the injected presenter, and the
 * replies arrive later as EventBus events handled by the OnEvent subscribers. On success those
 * handlers change the shared product list and the parallel image list, then send a local
 * "PRODUCT_REMOVED" broadcast describing the wishlist's new state. onCreate must run first,
 * because it injects and attaches the presenter and reads the arguments. onCreateView then binds
 * views, registers on the bus, creates the selection list and builds the adapter before asking for
 * the wishlist by id.
 */
package com.belmetor.hook.ui.selectMove;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.common.WishlistItem;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.likeUnlike.LikeStatusModel;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.data.model.wishList.DeleteItemWishListInputModel;
import com.belmetor.hook.data.model.wishList.GetWishListByIdOutputModel;
import com.belmetor.hook.data.model.wishList.MoveItemToWishListInputModel;
import com.belmetor.hook.events.EventAddToWishList;
import com.belmetor.hook.events.EventDeleteItemWishList;
import com.belmetor.hook.events.EventGetWishListById;
import com.belmetor.hook.events.EventMoveItemToWishList;
import com.belmetor.hook.events.EventSelectAndMoveLike;
import com.belmetor.hook.events.EventSelectAndMoveUnlike;
import com.belmetor.hook.events.EventUpdateLikeStatus;
import com.belmetor.hook.events.EventWishlistModel;
import com.belmetor.hook.recycleritemclicklistener.RecyclerItemClickListener;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.ui.description.ActivityProductDescription;
import com.belmetor.hook.ui.editWishList.EditWishlistActivity;
import com.belmetor.hook.ui.forceTouch.ActivityForceTouch;
import com.belmetor.hook.ui.landingscreen.list.SpacesItemDecoration;
import com.belmetor.hook.ui.landingscreen.list.WishlistAdapter;
import com.belmetor.hook.views.CustomButton;
import com.belmetor.hook.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.SelectAndMoveView;

/**
 * Serves as the presenter's view, as the listener for both the grid holders and the bottom-sheet
 * wishlist adapter, and as the source of the selection-mode flag the grid adapter reads. The
 * hosting activity must implement OnFragmentInteractionListener, or attaching throws.
 */
public class FragmentSelectAndMove extends BaseFragment implements WishlistAdapter.WishlistListener, SelectAndMoveAdapter.SelectFlagSource, SelectAndMoveHolder.ItemListener, SelectAndMoveView {
    public static final String TAG = "FragmentSelectAndMove";
    /**
     * Request code for opening the create wishlist screen.
     */
    private static final int CREATE_ADD_WISHLIST_REQUESTCODE = 10;
    /**
     * Image URLs of the shown products, filled in the same loop as mItemList when the wishlist
     * loads. Entries are removed by URL when products leave the list, and the list is sent, with
     * its size, in every broadcast.
     */
    List<String> images = new ArrayList<>();
    @Inject
    SelectAndMovePresenter mSelectAndMovePresenter;
    @BindView(R.id.select_and_move_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.errorview)
    RelativeLayout mContainerErrorView;
    @BindView(R.id.gif_progress)
    RelativeLayout progress;
    @BindView(R.id.description)
    CustomTextView description;
    @BindView(R.id.wishlist_description_container)
    LinearLayout wishlistDesContainer;
    @BindView(R.id.description_tv)
    TextView desTV;
    @BindView(R.id.move_delete_container)
    LinearLayout moveDeleteLinearLayout;
    @BindView(R.id.parentLayout)
    CoordinatorLayout parentLayout;
    /**
     * Bottom-sheet views are looked up again each time openBottomSheet runs and stay null until
     * the sheet has been opened once; the wishlist-list event and showWishListError depend on
     * them.
     */
    RelativeLayout mWishListErrorView;
    TextView mWishListHeader;
    WishlistAdapter mAdapterWishlist;
    private OnFragmentInteractionListener mListener;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Read from the arguments in onCreate. mWishListId is the source id for move and delete
     * requests and the id refetched on retry.
     */
    private String mWishListId, mWishListName, mWishListDesc;
    private Boolean mIsDesc;
    private View mRootView;
    /**
     * Selection mode: flipped by onEditIconClicked and read by the grid adapter through
     * getSelectFlag.
     */
    private boolean selectFlag = false;
    private SelectAndMoveAdapter selectAndMoveAdapter;
    /**
     * Static, so one list is shared by every instance of this fragment; onCreateView replaces it
     * with a fresh empty list. Items are added and removed as adapter products, so removal relies
     * on Product equality.
     */
    private static List<Product> mSelectedItemsList;
    /**
     * Product chosen through the wishlist icon; the add path of onAddToWishList, the non-move path
     * of onCreateClick and updateMongoList read its id.
     */
    private Product mProduct;
    private Product mProductMove;
    /**
     * True when the sheet was opened from the move button, false when opened from a product's
     * wishlist icon. It decides between move and add in onAddToWishList and whether the sheet
     * adapter is attached before the wishlist data arrives.
     */
    private boolean isFromMove = false;
    /**
     * Set when the first cell of the move-mode sheet is tapped, so the next onCreateClick sends
     * the selected ids; onCreateClick clears it again.
     */
    private boolean openForMoveItems = false;
    /**
     * The sheet's own dismiss listener sets this back to null, which is why every dismiss call
     * checks for null first.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private List<WishlistItem> mWishList = new ArrayList<>();
    /**
     * The exact list instance handed to SelectAndMoveAdapter, so positions reported by the holders
     * index into it directly.
     */
    private List<Product> mItemList = new ArrayList<>();
    private RelativeLayout progressDialog;
    private RecyclerView mWishListRecyclerView;
    /**
     * Position saved when a like or unlike request is sent, so the reply handler knows which item
     * to update; a second request sent before the first reply overwrites it.
     */
    private int selectedLikeItemPosition;
    /**
     * Delete confirmation dialog, created in onDeleteButtonClick and dismissed by the
     * delete-result handler.
     */
    Dialog dialog;

    /**
     * Left empty; these listener callbacks do nothing on this screen.
     */
    @Override
    public void openLoginPop(boolean isFromProduct) {

    }

    @Override
    public void openWishList() {

    }

    @Override
    public void onProductCardLongClick(int position) {
                // Opens the force-touch screen with the whole product at this position passed as
                // an extra.
                Intent intent = new Intent(getActivity(),ActivityForceTouch.class);
                intent.putExtra("product_images__url",mItemList.get(position));
                startActivity(intent);

    }

    @Override
    public void selectItemClicked(int position, boolean isAdded) {
        if (isAdded) {
            mSelectedItemsList.add(selectAndMoveAdapter.getAdapterList().get(position));
            mListener.onSelectItem(mSelectedItemsList.size());
        } else {
            mSelectedItemsList.remove(selectAndMoveAdapter.getAdapterList().get(position));
            mListener.onSelectItem(mSelectedItemsList.size());
        }
        // Shown in both branches, so the move and delete buttons stay visible even after the last
        // item is deselected.
        moveDeleteLinearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void wishListIconClicked(int position) {
        // Stores the target product and clears isFromMove before opening the sheet, so a pick in
        // the sheet takes the single-item add path.
        mProduct = mItemList.get(position);
        isFromMove = false;
        openBottomSheet();
    }

    @Override
    public void similarProductIconClicked(int position) {
        mListener.callSimilarProductFragment(mItemList.get(position));
    }

    @Override
    public void onLikeIconClick(boolean isLiked, int position) {
        // The like and unlike APIs take a list of ids; here it always holds exactly one.
        List<String> wishIds = new ArrayList<>();
        wishIds.add(mItemList.get(position).getMongoId());
        selectedLikeItemPosition = position;
        if (isLiked) {
            mSelectAndMovePresenter.likeApiCall(new LikeInputModel(wishIds));
        } else {
            mSelectAndMovePresenter.unLikeApiCall(new LikeInputModel(wishIds));
        }
    }

    @Override
    public void onProductCardClick(int position) {
        // Passes the product both as a parcel and as separate fields to the description screen.
        Intent intent = new Intent(getActivity(), ActivityProductDescription.class);
        intent.putExtra("_parce_product",mItemList.get(position));
        intent.putExtra("Mongo_Id",mItemList.get(position).getMongoId());
        intent.putExtra("product_name",mItemList.get(position).getProductName());
        intent.putExtra("shared_element_url", mItemList.get(position).getProductImgUrl());
        intent.putExtra("Like_Icon_Key",mItemList.get(position).getIsLike());
        getActivity().startActivity(intent);
    }

    @Override
    public void onAddToWishList(String wishListId) {
        if (isFromMove) {
            MoveItemToWishListInputModel moveItemToWishListInputModel = new MoveItemToWishListInputModel();
            moveItemToWishListInputModel.setIdTo(wishListId);
            moveItemToWishListInputModel.setIdFrom(mWishListId);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < mSelectedItemsList.size(); i++) {
                list.add(mSelectedItemsList.get(i).getMongoId());
            }
            moveItemToWishListInputModel.setMongoIds(list);
            mSelectAndMovePresenter.moveItemToWishList(moveItemToWishListInputModel);
        } else {
            AddItemToWishListInputModel addItemToWishListInputModel = new AddItemToWishListInputModel();
            List<String> mongoIdItem = new ArrayList<>();
            mongoIdItem.add(mProduct.getMongoId());
            addItemToWishListInputModel.setWishlistId(wishListId);
            addItemToWishListInputModel.setMongoId(mongoIdItem);
            mSelectAndMovePresenter.addToWishList(addItemToWishListInputModel);
        }
    }

    public void onOpenWishlist(int position) {

    }

    @Override
    public void onCreateClick(String name) {
        //open the create wishlist screen, passing the selected items when moving them
        Intent intent = new Intent(getActivity(), EditWishlistActivity.class);
        // Reset here so the next call falls back to the single-product path unless position 0 is
        // tapped again in move mode.
        if (openForMoveItems) {
            openForMoveItems = false;
            if (mSelectedItemsList != null) {
                ArrayList<String> mongoList = new ArrayList<>();
                for (int i = 0; i < mSelectedItemsList.size(); i++) {
                    mongoList.add(mSelectedItemsList.get(i).getMongoId());
                }
                intent.putStringArrayListExtra("mong ids list", mongoList);
            }
        } else {
            // Requires mProduct to have been set by wishListIconClicked; otherwise this throws a
            // NullPointerException.
            intent.putExtra("Mongo_Id", mProduct.getMongoId());
        }
        intent.putExtra("delValue", 0);
        intent.putExtra("Create_Api", false);
        startActivityForResult(intent, CREATE_ADD_WISHLIST_REQUESTCODE);

    }

    /**
     * Refreshes the header after an edit; a false or absent isDescription hides the description.
     * The broadcast carries the unchanged image list and makeApiCall false.
     */
    public void setRefreshedWishListDetails(String name, String description, Boolean isDescription) {
        if (isDescription) {
            this.description.setVisibility(View.VISIBLE);
            this.description.setText(description);
        } else {
            this.description.setVisibility(View.GONE);
        }
        desTV.setText(name);
        broadCastWishListChange(images, images.size(), false);
    }

    /**
     * Shows the wishlist name and, if not empty, its description.
     * @param name
     * @param description
     */
    private void setWishListNameAndDescription(String name, String description) {
        desTV.setText(name);
        // Requires a non-null description, because calling equalsIgnoreCase on null throws; an
        // empty string hides the description view.
        if (!description.equalsIgnoreCase("")) {
            this.description.setVisibility(View.VISIBLE);
            this.description.setText(description);
        } else {
            this.description.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the four values under the keys that onCreate reads back.
     */
    public static Fragment newInstance(String wishListId, String wishListName, String wishListDesc, Boolean isDesc) {
        Fragment fragment = new FragmentSelectAndMove();
        Bundle bundle = new Bundle();
        bundle.putString("Wish_List_Id", wishListId);
        bundle.putString("Wish_List_Name", wishListName);
        bundle.putString("WishListDesc", wishListDesc);
        bundle.putBoolean("is_desc_flag", isDesc);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fills the shared error container with the error's image and message. The retry button clears
     * the container and requests this wishlist again; progress is not shown again for the retry.
     */
    private void showErrorView(ErrorModel mError) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View animLayout = inflater.inflate(R.layout.error_layout, null, false);
        ImageView imageView = (ImageView) animLayout.findViewById(R.id.iv_error_image);
        Button button = (Button) animLayout.findViewById(R.id.btn_action);
        TextView messageText = (TextView) animLayout.findViewById(R.id.tv_text);
        imageView.setImageResource(mError.getResourceId());
        messageText.setText(mError.getMessage());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContainerErrorView.removeAllViews();
                mContainerErrorView.setVisibility(View.GONE);
                mSelectAndMovePresenter.getWishListById(mWishListId);
            }
        });
        mContainerErrorView.addView(animLayout);
        mContainerErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * Same error layout, but with no image and no retry button, on a white background, because an
     * empty wishlist is not an error.
     */
    private void showNoProductView(String message) {
        parentLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View animLayout = inflater.inflate(R.layout.error_layout, null, false);
        ImageView imageView = (ImageView) animLayout.findViewById(R.id.iv_error_image);
        Button button = (Button) animLayout.findViewById(R.id.btn_action);
        TextView messageText = (TextView) animLayout.findViewById(R.id.tv_text);
        imageView.setVisibility(View.GONE);
        messageText.setText(message);
        button.setVisibility(View.GONE);
        mContainerErrorView.addView(animLayout);
        mContainerErrorView.setVisibility(View.VISIBLE);
    }

    //Different Events

    //To add Items To wishList
    @Subscribe
    public void OnEvent(EventAddToWishList eventAddToWishList) {
        // On failure only a toast is shown, and the selection and list stay as they were.
        if (eventAddToWishList.isError) {
            Toast.makeText(getActivity(), eventAddToWishList.getmError().getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            if (eventAddToWishList.mResponse.getResult() != null) {
                // Drops every selected product from the grid and its URL from images before
                // clearing the selection, so the broadcast count matches what is still shown.
                for (int i = 0; i < mSelectedItemsList.size(); i++) {
                    selectAndMoveAdapter.removeItem(mSelectedItemsList.get(i));
                    images.remove(mSelectedItemsList.get(i).getProductImgUrl());
                }
                mSelectedItemsList.clear();
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                // makeApiCall is true here and in the move handler, but false after a delete.
                broadCastWishListChange(images, images.size(), true);
            }
        }
    }

    //to getWishlist with its ID
    @Subscribe
    public void OnEvent(EventGetWishListById eventGetWishListById) {
        // Progress is hidden for both outcomes.
        progress.setVisibility(View.GONE);
        if (eventGetWishListById.isError) {
            showErrorView(eventGetWishListById.mError);

        } else {
            GetWishListByIdOutputModel.Wishlist wishlistByIdName = eventGetWishListById.mResponse.getResult().getWishlist();
            // The name and description are set before the products are checked, so the header
            // fills in even for an empty wishlist.
            setWishListNameAndDescription(wishlistByIdName.getName(), wishlistByIdName.getDescription());
            // A null or empty product list tells the host to hide the select icon and shows the
            // empty-state message instead of the grid.
            if (eventGetWishListById.mResponse.getResult().getProducts() != null && eventGetWishListById.mResponse.getResult().getProducts().size() > 0) {
                mItemList.clear();
                images.clear();
                for (int i = 0; i < eventGetWishListById.mResponse.getResult().getProducts().size(); i++) {
                    // Products are appended to mItemList, which is the same list instance the
                    // adapter was built with, so the adapter sees them without a copy. Both lists
                    // are cleared first.
                    mItemList.add(new Product(eventGetWishListById.mResponse.getResult().getProducts().get(i).getProductName(),
                            eventGetWishListById.mResponse.getResult().getProducts().get(i).getHostName(),
                            eventGetWishListById.mResponse.getResult().getProducts().get(i).getActualPrice(),
                            eventGetWishListById.mResponse.getResult().getProducts().get(i).getProductImgUrl(),
                            eventGetWishListById.mResponse.getResult().getProducts().get(i).getMongoId(),
                            eventGetWishListById.mResponse.getResult().getProducts().get(i).getDiscountPrice(),
                            eventGetWishListById.mResponse.getResult().getProducts().get(i).getIsLike(),
                            eventGetWishListById.mResponse.getResult().getProducts().get(i).getBrandName(),
                            eventGetWishListById.mResponse.getResult().getProducts().get(i).getProductUrl(),
                            eventGetWishListById.mResponse.getResult().getProducts().get(i).getDeeplinkUrl(),
                            eventGetWishListById.mResponse.getResult().getProducts().get(i).getIsWishlist(),
                            eventGetWishListById.mResponse.getResult().getProducts().get(i).getGender()
                            ));
                    images.add(eventGetWishListById.mResponse.getResult().getProducts().get(i).getProductImgUrl());
                }
                // The adapter is attached only once data is present, so the grid stays empty until
                // the first successful load.
                mRecyclerView.setAdapter(selectAndMoveAdapter);
            } else {
                mListener.hideSelectProductViewIcon(true);
                showNoProductView(getString(R.string.no_product_present));
            }
        }

    }

    //Move item
    @Subscribe
    public void OnEvent(EventMoveItemToWishList eventMoveItemToWishList) {
        // Success is handled like the add result: selected products leave the grid and images, the
        // sheet closes, and the broadcast asks for a refresh.
        if (eventMoveItemToWishList.isError) {
            Toast.makeText(getActivity(), eventMoveItemToWishList.getmError().getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            if (eventMoveItemToWishList.getmResponse().getResult() != null) {
                for (int i = 0; i < mSelectedItemsList.size(); i++) {
                    selectAndMoveAdapter.removeItem(mSelectedItemsList.get(i));
                    images.remove(mSelectedItemsList.get(i).getProductImgUrl());
                }
                mSelectedItemsList.clear();
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                broadCastWishListChange(images, images.size(), true);
            }
        }
    }

    //Delete items from wishlist
    @Subscribe
    public void OnEvent(EventDeleteItemWishList eventDeleteItemWishList) {
        // Unlike add and move, this also closes the delete dialog and resets the host's title, and
        // the broadcast sends makeApiCall false.
        if (eventDeleteItemWishList.isError) {
            Toast.makeText(getActivity(), eventDeleteItemWishList.getmError().getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            if (eventDeleteItemWishList.getmResponse().getResult() != null) {
                for (int i = 0; i < mSelectedItemsList.size(); i++) {
                    selectAndMoveAdapter.removeItem(mSelectedItemsList.get(i));
                    images.remove(mSelectedItemsList.get(i).getProductImgUrl());
                }
                mSelectedItemsList.clear();
                dialog.dismiss();
                mListener.resetTitle();
                broadCastWishListChange(images, images.size(), false);

            }
        }
    }

    /**
     * Sends the wishlist's current state to in-process receivers through LocalBroadcastManager
     * under the action "PRODUCT_REMOVED". The name and description are read from the header views,
     * not from the stored arguments. The cast requires an ArrayList, which images always is.
     */
    public void broadCastWishListChange(List<String> productsImgae, int count, boolean stayAtFragment) {
        final Intent intent = new Intent();
        intent.putStringArrayListExtra("images", (ArrayList<String>) productsImgae);
        intent.putExtra("count", count);
        intent.putExtra("name", desTV.getText().toString());
        intent.putExtra("wishListId", mWishListId);
        intent.putExtra("desc", description.getText().toString());
        intent.putExtra("makeApiCall", stayAtFragment);
        intent.setAction("PRODUCT_REMOVED");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    @Override
    public boolean getSelectFlag() {
        return selectFlag;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the create screen, with result code 1, is handled.
        // Selected products are removed as in the move result, the move and delete container is
        // hidden, and the title is reset before broadcasting.
        if (requestCode == CREATE_ADD_WISHLIST_REQUESTCODE && resultCode == 1) {
            Toast.makeText(getActivity(), "WishList created successfully", Toast.LENGTH_SHORT).show();
            for (int i = 0; i < mSelectedItemsList.size(); i++) {
                selectAndMoveAdapter.removeItem(mSelectedItemsList.get(i));
                images.remove(mSelectedItemsList.get(i).getProductImgUrl());
            }
            mSelectedItemsList.clear();
            if (mBottomSheetDialog != null)
                mBottomSheetDialog.dismiss();
            moveDeleteLinearLayout.setVisibility(View.GONE);
            mListener.resetTitle();
            broadCastWishListChange(images, images.size(), true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void OnEvent(EventWishlistModel eventWishlistModel) {
        if (eventWishlistModel.isError) {
            showWishListError(eventWishlistModel.mError);
        } else {
            // An empty result, or one whose first entry is null, leaves the sheet as it was, with
            // progress still showing.
            if (eventWishlistModel.mResponse.getResult().size() > 0 && eventWishlistModel.mResponse.getResult().get(0) != null) {
                mWishListHeader.setVisibility(View.VISIBLE);
                progressDialog.setVisibility(View.GONE);
                mWishList.clear();
                for (int i = 0; i < eventWishlistModel.mResponse.getResult().size(); i++) {
                    WishlistItem wishlistItem = new WishlistItem();
                    wishlistItem.setName(eventWishlistModel.mResponse.getResult().get(i).getName());
                    wishlistItem.setDescription(eventWishlistModel.mResponse.getResult().get(i).getDescription());
                    // Ids are converted to strings only when present; a wishlist without an id
                    // keeps the item's default id.
                    if (eventWishlistModel.mResponse.getResult().get(i).getId() != null) {
                        wishlistItem.setId(eventWishlistModel.mResponse.getResult().get(i).getId().toString());
                    }
                    wishlistItem.setImages(eventWishlistModel.mResponse.getResult().get(i).getImages());
                    mWishList.add(wishlistItem);
                }
                mAdapterWishlist.setItems(mWishList);
                // In move mode the adapter was already attached in openBottomSheet, so only the
                // add path attaches it here.
                if (!isFromMove) {
                    mWishListRecyclerView.setAdapter(mAdapterWishlist);
                }
            }
        }
    }

    //update Like Button
    @Subscribe
    public void OnEvent(EventSelectAndMoveLike eventSelectAndMoveLike) {
        if (eventSelectAndMoveLike.isError) {
            Toast.makeText(getActivity(), eventSelectAndMoveLike.errorModel.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            if (eventSelectAndMoveLike.response != null &&eventSelectAndMoveLike.response.getResult() != null) {
                mItemList.get(selectedLikeItemPosition).setIsLike(true);
                selectAndMoveAdapter.notifyItemChanged(selectedLikeItemPosition);
            }
        }
    }

    //update Unlike Button
    @Subscribe
    public void OnEvent(EventSelectAndMoveUnlike eventSelectAndMoveUnlike) {
        if (eventSelectAndMoveUnlike.isError) {
            Toast.makeText(getActivity(), eventSelectAndMoveUnlike.errorModel.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            if (eventSelectAndMoveUnlike.response != null && eventSelectAndMoveUnlike.response.getResult() != null) {
                mItemList.get(selectedLikeItemPosition).setIsLike(false);
                selectAndMoveAdapter.notifyItemChanged(selectedLikeItemPosition);
            }
        }
    }


    public void openBottomSheet() {
        // Builds a new dialog, view and adapter on every call, so nothing from an earlier sheet is
        // reused.
        mBottomSheetDialog = new BottomSheetDialog(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_botton_sheet, null);
        mWishListErrorView = (RelativeLayout) view.findViewById(R.id.wishList_errorview);
        mWishListHeader = (TextView) view.findViewById(R.id.wishList_header);
        mWishListRecyclerView = (RecyclerView) view.findViewById(R.id.bottom_sheet_recycler_view);
        progressDialog = (RelativeLayout) view.findViewById(R.id.progress);
        mWishListRecyclerView.setHasFixedSize(true);
        mWishListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mAdapterWishlist = new WishlistAdapter(getActivity(), this);
        if (isFromMove) {
            mWishListRecyclerView.setAdapter(mAdapterWishlist);
            // Only move mode listens for taps here. The first cell is the create entry and sets
            // openForMoveItems; later cells map to wishlist index position - 1, so a tap at
            // position 3 names getWishList().get(2) in the toast.
            mWishListRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mWishListRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (position > 0) {
                        Toast.makeText(getActivity(), "Item has been moved to " + mAdapterWishlist.getWishList().get(position - 1).getName() + " wishlist", Toast.LENGTH_SHORT).show();
                        moveDeleteLinearLayout.setVisibility(View.GONE);
                        mListener.resetTitle();
                    }
                    if (position == 0) {
                        openForMoveItems = true;
                    }

                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            }));
        }
        // Requests the user's wishlists; the reply arrives as an EventWishlistModel event and
        // fills this sheet.
        mSelectAndMovePresenter.getWishList(0);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
        // Clearing the field on dismiss lets the result handlers tell whether a sheet is still
        // open.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });
    }

    /**
     * Same error layout as showErrorView, but placed inside the bottom sheet. Retry requests the
     * wishlists again and the header stays hidden until data arrives.
     */
    private void showWishListError(ErrorModel mError) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View animLayout = inflater.inflate(R.layout.error_layout, null, false);
        ImageView imageView = (ImageView) animLayout.findViewById(R.id.iv_error_image);
        Button button = (Button) animLayout.findViewById(R.id.btn_action);
        TextView messageText = (TextView) animLayout.findViewById(R.id.tv_text);
        imageView.setImageResource(mError.getResourceId());
        messageText.setText(mError.getMessage());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWishListErrorView.removeAllViews();
                mWishListErrorView.setVisibility(View.GONE);
                mSelectAndMovePresenter.getWishList(0);
            }
        });
        mWishListErrorView.addView(animLayout);
        mWishListErrorView.setVisibility(View.VISIBLE);
        mWishListHeader.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because the presenter field is null until then.
        getmFragmentComponent().inject(this);
        mSelectAndMovePresenter.attachView(this);
        // Without arguments the wishlist fields stay null, and the first fetch is made with a null
        // id.
        if (getArguments() != null) {
            mWishListId = getArguments().getString("Wish_List_Id");
            mWishListName = getArguments().getString("Wish_List_Name");
            mWishListDesc = getArguments().getString("WishListDesc");
            mIsDesc = getArguments().getBoolean("is_desc_flag");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_select_and_move, container, false);
        // Binding must happen before initRecyclerViewLayout, which uses mRecyclerView.
        ButterKnife.bind(this, mRootView);
        // Guarded because onCreateView can run again for the same fragment while it is still
        // registered, and EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mSelectedItemsList = new ArrayList<>();
        initRecyclerViewLayout();
        // Requested last, after the adapter exists, because the reply handler attaches that
        // adapter.
        mSelectAndMovePresenter.getWishListById(mWishListId);
        return mRootView;

    }

    public void initRecyclerViewLayout() {
        // Two columns with 25 of spacing. The adapter is built over mItemList here, but it is
        // attached only by the wishlist-by-id handler.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(25));
        selectAndMoveAdapter = new SelectAndMoveAdapter(this, mItemList);
    }

    @OnClick(R.id.delete_button)
    void onDeleteButtonClick() {
        if (mSelectedItemsList.size() > 0) {
            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog_delete);
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.setCanceledOnTouchOutside(true);
            LinearLayout itemList = (LinearLayout) dialog.findViewById(R.id.itemLayout);
            CustomTextView deleteCount = (CustomTextView) dialog.findViewById(R.id.deleteCount);
            if (mSelectedItemsList.size() == 1) {
                deleteCount.setText(getString(R.string.you_are_deleting, mSelectedItemsList.size()));

            } else {
                deleteCount.setText(getString(R.string.you_are_deleting, mSelectedItemsList.size()));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < mSelectedItemsList.size(); i++) {
                TextView tv = new TextView(getActivity());
                tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.bullet_point), null, null, null);
                tv.setCompoundDrawablePadding(9);
                // One params object is shared by every row, and each pass sets the same margins on
                // it.
                params.setMargins(((int) getResources().getDimension(R.dimen._28sdp)), ((int) getResources().getDimension(R.dimen._7sdp)), ((int) getResources().getDimension(R.dimen._28sdp)), 0);
                tv.setText(mSelectedItemsList.get(i).getProductName());
                Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "Futura-Medium.otf");
                tv.setTypeface(tf);
                tv.setTextColor(getResources().getColor(R.color.black));
                tv.setLayoutParams(params);
                itemList.addView(tv);

            }
            CustomButton delete_button = (CustomButton) dialog.findViewById(R.id.delete_button);
            // Confirming only sends the request; the dialog stays open until the delete-result
            // handler dismisses it.
            delete_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeleteItemWishListInputModel deleteItemWishListInputModel = new DeleteItemWishListInputModel();
                    deleteItemWishListInputModel.setWishlistId(mWishListId);
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < mSelectedItemsList.size(); i++) {
                        list.add(mSelectedItemsList.get(i).getMongoId());
                    }
                    deleteItemWishListInputModel.setMongoIds(list);
                    mSelectAndMovePresenter.deleteItemWishList(deleteItemWishListInputModel);

                }
            });
            CustomButton cancel_button = (CustomButton) dialog.findViewById(R.id.cancel_button);
            cancel_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);

        }
    }

    @OnClick(R.id.move_button)
    void onMoveButtonClick() {
        // Moving needs at least one selected product; isFromMove is set before the sheet opens so
        // it attaches its adapter and tap listener.
        if (mSelectedItemsList.size() > 0) {
            isFromMove = true;
            openBottomSheet();
        }
    }

    @OnClick(R.id.cancel_button)
    void onCancelButtonClick() {
        // onEditIconClicked makes the container visible, so hiding it must come after that call.
        // It also flips selection mode off when it was on.
        mSelectedItemsList.clear();
        onEditIconClicked();
        moveDeleteLinearLayout.setVisibility(View.GONE);
        mListener.onCancelSelected();
    }

    @Override
    public void onAttach(Activity activity) {
        // The SDK check keeps the listener from being set twice on newer devices, where
        // onAttach(Context) runs as well.
        super.onAttach(activity);
        // onAttach(Context) is only called from API 23 on
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            onAttachToContext(activity);
        }

    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    protected void onAttachToContext(Context context) {
        // Rethrows a failed cast with a message naming the host, so a host that does not implement
        // the interface fails at attach time.
        Activity activity = (Activity) context;
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; any handler that calls mListener after this would throw.
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onEditIconClicked() {
        // Toggles selection mode and rebinds every cell so the adapter picks up the new flag; two
        // calls return to the starting mode. The selection is emptied either way.
        selectFlag = !selectFlag;
        selectAndMoveAdapter.notifyDataSetChanged();
        mSelectedItemsList.clear();
        moveDeleteLinearLayout.setVisibility(View.VISIBLE);
    }

    public void hideMoveDeleteContainer() {
        moveDeleteLinearLayout.setVisibility(View.GONE);
    }

    public void updateMongoList(Boolean isLike){
        // Posts the like status for mProduct to other subscribers; mProduct must have been set by
        // wishListIconClicked first.
        List<LikeStatusModel> likeStatusModels = new ArrayList<>();
        likeStatusModels.add(new LikeStatusModel(mProduct.getMongoId(),isLike));
        EventBus.getDefault().post(new EventUpdateLikeStatus(likeStatusModels));
    }

    /**
     * Callbacks to the host activity for selection counts, title resets, hiding the select icon
     * and opening the similar-products screen.
     */
    public interface OnFragmentInteractionListener {

        void callSimilarProductFragment(Product productAdapter);

        void hideSelectProductViewIcon(boolean isHide);

        void onCancelSelected();

        void onSelectItem(int listSize);

        void resetTitle();

    }

}
