/*
 * Supplies the walkthrough pager's three pages, each a WalkThroughScreenFragment built around one
 * drawable.
 */
package com.belmetor.hook.ui.walkthrough;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belmetor.hook.R;

public class WalkthroughPagerAdapter extends FragmentPagerAdapter {

    Context mContext;

    public WalkthroughPagerAdapter(FragmentManager fm, Context mContext) {
        super(fm);
        this.mContext = mContext;
    }


    /**
     * Positions 0, 1 and 2 each map to their own drawable; FragmentPagerAdapter calls this only
     * when it has no fragment for that position yet. Any other position returns null, and getCount
     * keeps the pager from asking for one.
     */
    @Override
    public Fragment getItem(int position) {


        if (position == 0)
            return WalkThroughScreenFragment.newInstance(R.drawable.walkthrough_image_1);

        if (position == 1) {
            return WalkThroughScreenFragment.newInstance(R.drawable.snap_search_walk_through_);
        }
        if (position == 2)
            return WalkThroughScreenFragment.newInstance(R.drawable.add_to_wishlist_walk_through_3);



        return null;
    }


    /**
     * Fixed at 3 to match the positions getItem handles.
     */
    @Override
    public int getCount() {
        return 3;
    }

}
