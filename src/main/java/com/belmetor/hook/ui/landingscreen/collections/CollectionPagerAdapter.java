/*
 * Feeds the carousel pager one page per item. Each page is a FragmentCollectionsPager built from
 * that item's cover image, id, template type, url, title and description.
 */
package com.belmetor.hook.ui.landingscreen.collections;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;

import com.belmetor.hook.data.model.collection.CollectionsSet;

import java.util.List;

public class CollectionPagerAdapter extends FragmentPagerAdapter {
    private List<CollectionsSet> mTopItems;

    public CollectionPagerAdapter(FragmentManager fm, List<CollectionsSet> urls) {
        super(fm);
        mTopItems = urls;
    }


    @Override
    public int getCount() {
        return mTopItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps the fragments it has created in the FragmentManager, so
        // getItem runs only when a position has no fragment yet. The id and template type are
        // passed as strings.
        return FragmentCollectionsPager.newInstance(mTopItems.get(position).getCoverImageUrl(),
                String.valueOf(mTopItems.get(position).getId()), String.valueOf(mTopItems.get(position).getTemplateType()), mTopItems.get(position).getUrl(), mTopItems.get(position).getTitle(), mTopItems.get(position).getDescription());
    }


}
