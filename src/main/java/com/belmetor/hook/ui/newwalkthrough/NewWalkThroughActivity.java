/*
 * Runs a three-page walkthrough in a ViewPager with an InkPageIndicator. The skip label follows
 * the selected page and reads Proceed on the last page. Clicking the label opens
 * ActivityLoginRegister and finishes this screen, and Back steps the pager back one page.
 */
package com.belmetor.hook.ui.newwalkthrough;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.belmetor.hook.R;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.customviews.InkPageIndicator;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;
import com.belmetor.hook.ui.newwalkthrough.adapter.WalkThroughPage1;
import com.belmetor.hook.ui.newwalkthrough.adapter.WalkThroughPage2;
import com.belmetor.hook.ui.newwalkthrough.adapter.WalkThroughPage4;

/**
 * First-run walkthrough: the pages swipe one after another, and Skip (Proceed on the last page)
 * goes on to sign-in, as the older walkthrough screens do.
 */
public class NewWalkThroughActivity extends BaseActivity {
    private ViewPager mViewPager;
    private TextView mSkipText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_walk_through);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mSkipText = (TextView) findViewById(R.id.skip_text_view);
        final WalkThroughPagerAdapter adapter = new WalkThroughPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        ((InkPageIndicator) findViewById(R.id.indicator)).setViewPager(mViewPager);
        // This listener is added alongside the indicator's, so both get page changes.
        // onPageSelected does not fire for the first page, so the first label is whatever the
        // layout sets.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With 3 pages, position 2 shows Proceed and positions 0 and 1 show Skip.
                mSkipText.setText(position == adapter.getCount() - 1 ? R.string.proceed : R.string.skip);
            }
        });
        mSkipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewWalkThroughActivity.this, ActivityLoginRegister.class));
                // Finishing keeps the walkthrough off the back stack, so Back from sign-in does
                // not return here.
                finish();
            }
        });
    }

    /**
     * Back steps to the previous page, and leaves only from the first one.
     */
    @Override
    public void onBackPressed() {
        if (mViewPager.getCurrentItem() > 0) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
        } else {
            finish();
        }
    }

    /**
     * FragmentPagerAdapter keeps each page fragment once it is created and calls getItem only for
     * positions it has not built yet.
     */
    private static class WalkThroughPagerAdapter extends FragmentPagerAdapter {
        WalkThroughPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) return new WalkThroughPage1();
            if (position == 1) return new WalkThroughPage2();
            // Position 2, and any later one, gets WalkThroughPage4; getCount limits positions to 0
            // to 2.
            return new WalkThroughPage4();
        }

        @Override
        public int getCount() {
            // Must agree with getItem and with the Proceed check in onCreate.
            return 3;
        }
    }
}
