/*
 * Hosts the wishlist select-and-move screen. It reads the wishlist id, name and description from
 * the launching intent, sets the toolbar title, and shows a FragmentSelectAndMove in the frame
 * layout, reusing one already registered under its tag. The select icon puts the fragment into
 * selection mode and hides both toolbar icons; the fragment then updates the toolbar through
 * onSelectItem, resetTitle, onCancelSelected and hideSelectProductViewIcon. The edit icon opens
 * EditWishlistActivity for a result: an edit pushes the new details into the fragment, and any
 * other result broadcasts a deletion and closes. The three wishlist strings and isDesFlag are the
 * state these steps share.
 */
package com.belmetor.hook.ui.selectMove;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.editWishList.EditWishlistActivity;
import com.belmetor.hook.ui.similarProducts.ActivitySimilarProducts;

import javax.inject.Inject;

import unnamed.SelectMoveActivityView;

public class ActivitySelectAndMove extends BaseActivity implements FragmentSelectAndMove.OnFragmentInteractionListener, SelectMoveActivityView {
    public static final int MID_LOGIN_CALL = 1848;
    /**
     * Request code for the edit screen; onActivityResult acts only on results that carry this
     * code.
     */
    private static final int WISH_LIST_RESULT_FLAG = 101;

    @BindView(R.id.edit_icon_container)
    RelativeLayout editIconRelativeLayout;
    @BindView(R.id.tootbar_center_text)
    TextView mToolbarText;
    @BindView(R.id.select_icon_container)
    RelativeLayout selectIconRelativeLayout;

    @Inject
    SelectMoveActivityPresenter mSelectAndMovePresenter;

    Fragment fragment;
    /**
     * These start as empty strings but become null when the intent or result bundle lacks the key,
     * because Bundle.getString returns null for a missing key, so the code that reads them checks
     * for null.
     */
    private String mWishListId = "";
    private String mWishListName = "";
    private String mWishListDesc = "";
    /**
     * True when the description is non-empty; it is passed to the fragment together with the
     * description.
     */
    private Boolean isDesFlag = false;

    /**
     * Sends an in-process broadcast with action PRODUCT_DELETED and isWishListDeleted set to true;
     * only receivers registered with LocalBroadcastManager for that action get it.
     */
    private void broadCastWishListDeleted() {
        Intent intent = new Intent();
        intent.putExtra("isWishListDeleted", true);
        intent.setAction("PRODUCT_DELETED");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Reuses a fragment already registered under this tag rather than creating a second one. The
     * tag passed to replace must stay the same string for this lookup to find it. Only a new
     * fragment adds a back stack entry.
     */
    private void selectMoveFragmentCall() {
        fragment = getFragmentManager().findFragmentByTag("FragmentSelectAndMove");
        if (fragment == null) {
            fragment = FragmentSelectAndMove.newInstance(mWishListId, mWishListName, mWishListDesc, isDesFlag);
            getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.frame_layout,
                    fragment, "FragmentSelectAndMove").commit();
        }
    }

    /**
     * This sets isDesFlag but never clears it, so it must run before the fragment is created for
     * newInstance to see the right value. A null or empty name leaves the toolbar text unchanged.
     */
    private void updateToolbarText() {
        if (mWishListName != null && !mWishListName.isEmpty()) {
            mToolbarText.setText(mWishListName);
        }
        if (mWishListDesc != null && !mWishListDesc.isEmpty() && !mWishListDesc.equalsIgnoreCase("")) {
            isDesFlag = true;
        }
    }

    @OnClick(R.id.back_button)
    void backClick() {
        onBackPressed();
    }

    @Override
    public void callSimilarProductFragment(Product similarProduct) {
        // Copies the product's image URL, the product itself, and its id, name and like state into
        // extras keyed by fixed strings.
        Intent intent = new Intent(ActivitySelectAndMove.this, ActivitySimilarProducts.class);
        intent.putExtra("shared_element_url", similarProduct.getProductImgUrl());
        intent.putExtra("_parce_product", similarProduct);
        intent.putExtra("mongo_id", similarProduct.getMongoId());
        intent.putExtra("product_name", similarProduct.getProductName());
        intent.putExtra("Like_Icon_Key", similarProduct.getIsLike());
        startActivity(intent);
    }

    @OnClick(R.id.editIcon)
    void editIconClick() {
        Intent intent = new Intent(ActivitySelectAndMove.this, EditWishlistActivity.class);
        intent.putExtra("EditWishListFlag", true);
        intent.putExtra("Wish_List_Id", mWishListId);
        intent.putExtra("Wish_List_Name", mWishListName);
        intent.putExtra("WishListDesc", mWishListDesc);
        // Starting for a result with a request code routes the outcome back to onActivityResult.
        startActivityForResult(intent, WISH_LIST_RESULT_FLAG);
    }

    @Override
    public void hideSelectProductViewIcon(boolean flag) {
        if (flag) {
            selectIconRelativeLayout.setVisibility(View.GONE);
        } else {
            selectIconRelativeLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, or with no extras, are ignored.
        if (requestCode == WISH_LIST_RESULT_FLAG && data != null && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            if (bundle.getBoolean("isWishListEdited")) {
                mWishListName = bundle.getString("Wish_List_Name");
                mWishListDesc = bundle.getString("WishListDesc");
                mWishListId = bundle.getString("Wish_List_Id");
                // Example: a null or "" description clears isDesFlag, while "Gifts" sets it. The
                // cast in the refresh below relies on the fragment field that
                // selectMoveFragmentCall set during onCreate.
                if (mWishListDesc == null || mWishListDesc.isEmpty()) {
                    isDesFlag = false;
                } else if (!mWishListDesc.equalsIgnoreCase("")) {
                    isDesFlag = true;
                } else {
                    isDesFlag = false;
                }
                ((FragmentSelectAndMove) fragment).setRefreshedWishListDetails(mWishListName, mWishListDesc, isDesFlag);
            } else {
                // Not edited means the wishlist was deleted on the edit screen
                broadCastWishListDeleted();
                finish();
            }

        }
    }

    @Override
    public void onBackPressed() {
        // The first fragment is itself on the back stack, so a count of 1 means only it remains.
        // Popping it would leave the frame empty, so the activity finishes instead; with a count
        // of 2 the top entry is popped.
        if (getFragmentManager().getBackStackEntryCount() > 1)
            getFragmentManager().popBackStack();
        else
            finish();
    }

    @Override
    public void onCancelSelected() {
        // Reverses selectIconClick: both icons return, the centred text is hidden, and the
        // wishlist name is restored as its content.
        selectIconRelativeLayout.setVisibility(View.VISIBLE);
        editIconRelativeLayout.setVisibility(View.VISIBLE);
        mToolbarText.setVisibility(View.GONE);
        updateToolbarText();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_and_move);
        getActivityComponent().inject(this);
        // ButterKnife.bind must follow setContentView so that the views it looks up exist;
        // updateToolbarText below needs mToolbarText.
        ButterKnife.bind(this);
        showToolbar(false);

        // Without extras, the three fields keep their empty-string defaults.
        if (this.getIntent().getExtras() != null) {
            mWishListId = this.getIntent().getExtras().getString("Wish_List_Id");
            mWishListName = this.getIntent().getExtras().getString("Wish_List_Name");
            mWishListDesc = this.getIntent().getExtras().getString("WishListDesc");
        }
        mToolbarText.setVisibility(View.GONE);
        updateToolbarText();
        // Runs after updateToolbarText so that isDesFlag is already computed when the fragment is
        // built.
        selectMoveFragmentCall();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSelectItem(int count) {
        // Picks the plural suffix from the count. A count of 1 passes an empty suffix, while 0 or
        // 3 pass suffix_s, and the count is the second format argument.
        mToolbarText.setText(getString(R.string.product_selected, count == 1 ? "" : getString(R.string.suffix_s), count));
    }

    @Override
    public void resetTitle() {
        mToolbarText.setText(getString(R.string.selected_product));
    }

    @OnClick(R.id.selectIcon)
    void selectIconClick() {
        // Enters selection mode: shows the centred title, hides both toolbar icons, and calls the
        // fragment's onEditIconClicked.
        mToolbarText.setVisibility(View.VISIBLE);
        mToolbarText.setText("SELECTED PRODUCT");

        selectIconRelativeLayout.setVisibility(View.GONE);
        editIconRelativeLayout.setVisibility(View.GONE);

        // Looks the fragment up by tag instead of using the field, so a missing fragment is
        // skipped rather than cast.
        Fragment fragment = getFragmentManager().findFragmentByTag("FragmentSelectAndMove");
        if (fragment != null) ((FragmentSelectAndMove) fragment).onEditIconClicked();
    }
}
