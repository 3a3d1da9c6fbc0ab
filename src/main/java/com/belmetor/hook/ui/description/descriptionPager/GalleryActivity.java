/*
 * Shows a full-screen pager of product images, one ImageView per address in the "images" extra,
 * with an InkPageIndicator following it. A missing extra becomes an empty list, so the pager and
 * indicator simply show nothing. The pager takes the transition name the product page's shared
 * element uses, and both the close icon and Back go through supportFinishAfterTransition so the
 * return animation can play. ImagePagerAdapter builds each page view on demand, hands its address
 * to ImageLoaderHelper, and removes the view when the pager drops that page.
 */
package com.belmetor.hook.ui.description.descriptionPager;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belmetor.hook.R;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.customviews.InkPageIndicator;
import com.belmetor.hook.utils.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen product images, opened from a product page with the image addresses under "images".
 * The pager carries the shared-element transition name the product page uses.
 */
public class GalleryActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_gallery);
        ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        if (images == null) images = new ArrayList<>();
        ViewPager pager = (ViewPager) findViewById(R.id.images_pager);
        // The name has to match the sending view's transition name for the shared-element
        // animation to land on the pager.
        ViewCompat.setTransitionName(pager, getString(R.string.snap_search_transition));
        pager.setAdapter(new ImagePagerAdapter(images, new ImageLoaderHelper(this)));
        ((InkPageIndicator) findViewById(R.id.indicator)).setViewPager(pager);
        findViewById(R.id.closeicon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Runs the shared-element return transition, if there is one, before the activity
        // finishes.
        supportFinishAfterTransition();
    }

    private static class ImagePagerAdapter extends PagerAdapter {
        private final List<String> images;
        private final ImageLoaderHelper imageLoaderHelper;

        ImagePagerAdapter(List<String> images, ImageLoaderHelper imageLoaderHelper) {
            this.images = images;
            this.imageLoaderHelper = imageLoaderHelper;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page object, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The view must be added to the container here; the pager keeps only the returned
            // object.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageLoaderHelper.loadImage(images.get(position), imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pairs with instantiateItem: the object is the ImageView that was added there.
            container.removeView((View) object);
        }
    }
}
