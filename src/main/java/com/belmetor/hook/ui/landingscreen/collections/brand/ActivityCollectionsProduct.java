/*
 * Shows a full-screen pager of product images. onCreate inflates the layout into the base
 * activity's frame, binds the views, hides the toolbar and shows only a back control. It then
 * reads an image URL list and a start position from the intent extras and passes both to
 * setImagePager. Back presses pop a fragment back-stack entry while more than one is stacked and
 * otherwise close the activity, as the cross icon does.
 */
package com.belmetor.hook.ui.landingscreen.collections.brand;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.description.descriptionPager.AdapterDescriptionPager;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollectionsProduct extends BaseActivity {
    private List<String> mImageList = new ArrayList<>();
    private List<String> mProductList = new ArrayList<>();
    @BindView(R.id.cross_icon)
    ImageView mCrossIcon;
    @BindView(R.id.images_pager)
    ViewPager mViewPager;
    private Integer mPosition;

    /**
     * Clears the list object the field held before, then keeps the caller's list. The adapter is
     * built over that list and its size, and the pager jumps to mPosition, which has to be set
     * before this runs.
     */
    private void setImagePager(List<String> imageList) {
        mImageList.clear();
        mImageList = imageList;
        AdapterDescriptionPager imagesAdapter = new AdapterDescriptionPager(getFragmentManager(), this, mImageList.size(), mImageList);
        mViewPager.setAdapter(imagesAdapter);
        mViewPager.setCurrentItem(mPosition);
    }
    @Override
    protected void onBackClick() {
        super.onBackClick();
        this.onBackPressed();
    }
    @Override
    public void onBackPressed() {
        // Back pops only while more than one entry is stacked; with one entry or none, the
        // activity finishes instead.
        int count = getFragmentManager().getBackStackEntryCount();
        if (count > 1) {
            getFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater.from(this).inflate(R.layout.activity_activity_collections_product, frameLayout);
        ButterKnife.bind(this);
        init();
        showToolbar(false);
        showSearchSkip(true, false);
        setToolbarText("");
        showBack(true);

        // The caller must put the URL list under "product_images__url" and the start index under
        // "product_images__position".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mProductList = bundle.getStringArrayList("product_images__url");
            mPosition = bundle.getInt("product_images__position");
        }
        setImagePager(mProductList);

    }
    @OnClick(R.id.cross_icon)
    void onCrossIconClick() {
        finish();
    }
    
}
