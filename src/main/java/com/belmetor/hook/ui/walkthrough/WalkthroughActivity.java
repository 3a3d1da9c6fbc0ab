/*
 * Runs a three-page walkthrough. A ViewPager shows the large images from WalkthroughPagerAdapter,
 * while an image switcher and two text switchers show an icon, a heading and a subheading for the
 * selected page. onCreate binds the views, attaches the adapter and page indicator, gives each
 * switcher a view factory and animations, fills in page 0's content and forwards touches to the
 * pager. onPageSelected then swaps the content for each page and relabels the skip button, and
 * both skip and proceed open the login/register screen.
 */
package com.belmetor.hook.ui.walkthrough;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.ui.customviews.InkPageIndicator;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;

public class WalkthroughActivity extends AppCompatActivity {

    private final static String TAG = WalkthroughActivity.class.getSimpleName();
    /**
     * Assigned in onCreate before the text factories run, because they read colours through it.
     */
    Context mContext;
    @BindView(R.id.imgIcon)
    ImageSwitcher mImageSwitcher;
    @BindView(R.id.main_desc)
    TextSwitcher mTextSwitcherMain;
    @BindView(R.id.sec_desc)
    TextSwitcher mTextSwitcherSecondary;
    @BindView(R.id.fl_touch_interceptor)
    FrameLayout mFrameLayoutTouchInterseptor;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.skip_text_view)
    TextView mSkipText;
    @BindView(R.id.back_text_view)
    TextView mBackButton;

    @OnClick(R.id.skip_text_view)
    void onSkipClicked() {
        startActivity(new Intent(WalkthroughActivity.this, ActivityLoginRegister.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walkthrough);
        ButterKnife.bind(this);

        mBackButton.setVisibility(View.GONE);

        WalkthroughPagerAdapter mWalkthroughPagerAdapter = new WalkthroughPagerAdapter(getSupportFragmentManager(), this);
        mViewPager.setAdapter(mWalkthroughPagerAdapter);
        // The indicator is not bound by ButterKnife, so it is looked up and cast here;
        // setViewPager ties its dots to the pager's pages.
        InkPageIndicator mInkPageIndicator = (InkPageIndicator) findViewById(R.id.indicator);
        mInkPageIndicator.setViewPager(mViewPager);

        // Must come before setFactory on the text switchers, because their makeView reads colours
        // through mContext.
        mContext = this;

        // setFactory calls makeView right away, twice, to build the two views the switcher
        // alternates between.
        mImageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView myView = new ImageView(getApplicationContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, (int) getResources().getDimension(R.dimen._20sdp));
                params.gravity = Gravity.CENTER;
                myView.setLayoutParams(params);
                return myView;
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Each page sets the label, icon and both texts; only page 2 changes the label to
            // proceed, while pages 0 and 1 show skip. Any index outside 0 to 2 changes nothing.
            public void onPageSelected(int i) {


                Log.i(TAG, "page selected " + i);

                if (i == 0) {
                    mSkipText.setText(getResources().getString(R.string.skip));
                    mImageSwitcher.setImageResource(R.drawable.trending);
                    setDescriptionText(getString(R.string.trending), "Keep track of the most trending products");
                } else if (i == 1) {
                    mSkipText.setText(getResources().getString(R.string.skip));
                    mImageSwitcher.setImageResource(R.drawable.snap_search);
                    setDescriptionText(getString(R.string.snap_search), "Love something you see?\nFind it with a quick snap!");
                }
                // A plain if rather than else if; since i cannot be both 1 and 2, the result is
                // the same.
                if (i == 2) {
                    mSkipText.setText(getResources().getString(R.string.proceed));
                    mImageSwitcher.setImageResource(R.drawable.similar);
                    setDescriptionText(getString(R.string.wishlist), "Explore options and save your favorites\nto the Wishlist/Keeps/Keeplist");
                }

            }

            public void onPageScrollStateChanged(int i) {
            }
        });

        mTextSwitcherMain.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView myView = new TextView(WalkthroughActivity.this);
                myView.setGravity(Gravity.CENTER_HORIZONTAL);
                myView.setTextSize(17);
                // The font is loaded from assets on each makeView call, once for each of the two
                // child views.
                myView.setTypeface(Typeface.createFromAsset(getAssets(), "Futura-Medium.otf"));
                myView.setTextColor(ContextCompat.getColor(mContext, R.color.text_walkthrough_heading));
                return myView;
            }
        });
        // New text slides in from the left while the old text slides out to the right; each
        // switcher gets its own Animation objects.
        Animation animMainDescIn = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        Animation animMainDescOut = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
        mTextSwitcherMain.setInAnimation(animMainDescIn);
        mTextSwitcherMain.setOutAnimation(animMainDescOut);

        mTextSwitcherSecondary.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView myView = new TextView(WalkthroughActivity.this);
                myView.setGravity(Gravity.CENTER_HORIZONTAL);
                myView.setTextSize(17);
                myView.setTypeface(Typeface.createFromAsset(getAssets(), "Futura-Boo.otf"));
                myView.setTextColor(ContextCompat.getColor(mContext, R.color.text_walkthrough_subheading));
                return myView;
            }
        });
        Animation animSecDescIn = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        Animation animSecDescOut = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
        mTextSwitcherSecondary.setInAnimation(animSecDescIn);
        mTextSwitcherSecondary.setOutAnimation(animSecDescOut);

        // Fills in page 0's content directly, because ViewPager does not call onPageSelected for
        // the page shown at start.
        mTextSwitcherMain.setText(getString(R.string.trending));
        mTextSwitcherSecondary.setText("Keep track of the most trending products");
        mImageSwitcher.setImageResource(R.drawable.trending);

        // Every touch on the overlay is replayed to the pager. Returning false leaves the event
        // unconsumed, so events that no view takes reach onTouchEvent below, which forwards them
        // as well.
        mFrameLayoutTouchInterseptor.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                mViewPager.dispatchTouchEvent(event);
                return false;
            }
        });

    }

    /**
     * Forwards touches that no view in the window consumed, so swipes outside the pager can still
     * turn its pages.
     */
    public boolean onTouchEvent(MotionEvent event) {
        mViewPager.dispatchTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * Both strings go through the switchers, so each change runs the slide animations.
     */
    public void setDescriptionText(String main, String secondary) {

        mTextSwitcherMain.setText(main);
        mTextSwitcherSecondary.setText(secondary);

    }
}
