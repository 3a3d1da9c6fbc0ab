/*
 * Supplies one FragmentDescriptionPager page per image URL. The page count is the size of the
 * list, not the count passed to the constructor.
 */
package com.belmetor.hook.ui.description.descriptionPager;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdapterDescriptionPager extends FragmentStatePagerAdapter {
    Context mContext;
    int mImageCount;
    List<String> mImageList = new ArrayList<>();

    public AdapterDescriptionPager(FragmentManager fm, Context context, int imageCount, List<String> imageList) {
        super(fm);
        this.mContext = context;
        this.mImageCount = imageCount;
        this.mImageList = imageList;
    }

    @Override
    public int getCount() {
        return mImageList.size();
    }

    @Override
    public Fragment getItem(int i) {
        if (mImageList.get(i)!=null) {
            // Each page receives its own URL plus the whole list, so tapping any page opens the
            // gallery with every image.
            return FragmentDescriptionPager.newInstance(mImageList.get(i),mImageList);
        }
        else {
            return null;
        }
    }
}
