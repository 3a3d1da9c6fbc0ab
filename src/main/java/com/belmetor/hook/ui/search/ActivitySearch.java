/*
 * Shows the category browse screen. onCreate asks the injected presenter for search results, and
 * the reply arrives as an EventSearchSuccessful on the EventBus. A successful reply fills a
 * three-tab pager (women, men, all); an error shows an error view whose retry button repeats the
 * request. Registering on the bus in onCreate and unregistering in onDestroy bound the window in
 * which replies are handled. Tapping a row opens ActivitySortRefine with the current tab's label,
 * and tapping the search field opens ActivityAutocomplete.
 */
package com.belmetor.hook.ui.search;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.searchPage.Man;
import com.belmetor.hook.events.EventSearchSuccessful;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.search.Pager.FragmentPager;
import com.belmetor.hook.ui.sortRefine.ActivitySortRefine;
import com.belmetor.hook.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import unnamed.SearchMvpView;

public class ActivitySearch extends BaseActivity implements FragmentPager.OnRowItemClickListener, SearchMvpView {
    String TAG = ActivitySearch.class.getSimpleName();
    @BindView(R.id.gif_progress)
    RelativeLayout mRelativeLayoutProgress;
    @BindView(R.id.search_edittext)
    EditText mSearchEditText;

    @BindView(R.id.search_toolbar_layout)
    Toolbar mToolbarTransition;

    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * The three category lists start empty, so they are never null before the first reply reaches
     * onEvent.
     */
    List<Man> mManList = new ArrayList<>();
    List<Man> mWomanList = new ArrayList<>();
    List<Man> mAllList = new ArrayList<>();
    Context mContext;
    @Inject
    SearchPresenter mSearchPresenter;

    @BindView(R.id.errorview)
    RelativeLayout mContainerErrorView;



    /**
     * Inflates a new error layout and appends it to the container each time it is called. The
     * retry handler empties the container before requesting again, so one error view is shown at a
     * time after a retry. The retry answer comes back through onEvent like the first one.
     */
    private void showErrorView(ErrorModel mError) {
        // A null parent with attachToRoot false returns the inflated root unattached, so it can be
        // added to the container by hand below.
        View view = getLayoutInflater().inflate(R.layout.error_layout, null,
                false);
        ImageView errorImageView = (ImageView) view.findViewById(R.id.iv_error_image);
        Button btnAction = (Button) view.findViewById(R.id.btn_action);
        TextView tvText = (TextView) view.findViewById(R.id.tv_text);

        errorImageView.setImageResource(mError.getResourceId());
        tvText.setText(mError.getMessage());
        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContainerErrorView.removeAllViews();
                mContainerErrorView.setVisibility(View.GONE);
                //call the api
                mRelativeLayoutProgress.setVisibility(View.VISIBLE);
                mSearchPresenter.getSearchResult();
            }
        });
        mContainerErrorView.addView(view);
        mContainerErrorView.setVisibility(View.VISIBLE);
    }


    /**
     * The layout's back button goes through onBackPressed, so it follows the same back-stack rule
     * as the system back key.
     */
    @OnClick(R.id.back)
    void backPressed() {
        onBackPressed();
    }

    @OnClick(R.id.closebtn)
    void closeSearch(){
        // Clearing focus lets the focus listener set in onCreate restore the "Search" hint.
        mSearchEditText.setText("");
        Utilities.hideKeyboard(this);
        mSearchEditText.clearFocus();
    }



    @Override
    public void onBackPressed() {
        // Pops only while more than one entry is on the framework fragment back stack, so the last
        // entry is never popped. For example, a count of 2 pops down to 1, while a count of 1 or 0
        // finishes the activity.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because getSearchResult at the end of onCreate and the retry
        // button both use mSearchPresenter.
        getActivityComponent().inject(this);
        // The screen layout is inflated into BaseActivity's frameLayout before ButterKnife.bind,
        // so the bound ids exist when binding runs.
        LayoutInflater.from(this).inflate(R.layout.activity_search, frameLayout);
        // Registers before the request at the end of onCreate so the reply event can be received.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        init();
        showToolbar(false);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mContext = this;

        mSearchEditText.setClickable(true);
        // Clears the hint while the field has focus and puts "Search" back when focus leaves.
        mSearchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mSearchEditText.setHint("");
                } else {
                    mSearchEditText.setHint("Search");
                }
            }
        });
        mSearchEditText.setFocusable(false);
        // The outcome is not returned here; it is handled in onEvent when an EventSearchSuccessful
        // is posted.
        mSearchPresenter.getSearchResult();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unregistering, no further search events reach this destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * On success, each men, women and all entry is copied into a new Man holding only category
     * name, image, type and id, then added to a fresh list that replaces the matching one.
     */
    @Subscribe
    public void onEvent(EventSearchSuccessful eventSearchSuccessful) {
        // The progress overlay is hidden first, whichever branch runs.
        mRelativeLayoutProgress.setVisibility(View.GONE);
        if (eventSearchSuccessful.isError) {
            // On error the lists and the existing pager are left unchanged; only the error view is
            // added.
            showErrorView(eventSearchSuccessful.mError);
        } else {
            mManList = new ArrayList<>();
            mWomanList = new ArrayList<>();
            mAllList = new ArrayList<>();
            // getResult().getMen() is evaluated again on every pass. Source order is kept, and an
            // empty source list gives an empty tab. The same pattern repeats for women and all.
            for (int i = 0; i < eventSearchSuccessful.getModel().getResult().getMen().size(); i++) {
                Man man = new Man();
                man.setCatName(eventSearchSuccessful.getModel().getResult().getMen().get(i).getCatName());
                man.setImage(eventSearchSuccessful.getModel().getResult().getMen().get(i).getImage());
                man.setType(eventSearchSuccessful.getModel().getResult().getMen().get(i).getType());
                man.setId(eventSearchSuccessful.getModel().getResult().getMen().get(i).getId());
                mManList.add(man);
            }
            for (int i = 0; i < eventSearchSuccessful.getModel().getResult().getWomen().size(); i++) {
                Man man = new Man();
                man.setCatName(eventSearchSuccessful.getModel().getResult().getWomen().get(i).getCatName());
                man.setImage(eventSearchSuccessful.getModel().getResult().getWomen().get(i).getImage());
                man.setType(eventSearchSuccessful.getModel().getResult().getWomen().get(i).getType());
                man.setId(eventSearchSuccessful.getModel().getResult().getWomen().get(i).getId());
                mWomanList.add(man);
            }
            for (int i = 0; i < eventSearchSuccessful.getModel().getResult().getAll().size(); i++) {
                Man man = new Man();
                man.setCatName(eventSearchSuccessful.getModel().getResult().getAll().get(i).getCatName());
                man.setImage(eventSearchSuccessful.getModel().getResult().getAll().get(i).getImage());
                man.setType(eventSearchSuccessful.getModel().getResult().getAll().get(i).getType());
                man.setId(eventSearchSuccessful.getModel().getResult().getAll().get(i).getId());
                mAllList.add(man);

            }
            // A new adapter is built on every success. Adding women, men, all in this order fixes
            // pager positions 0, 1 and 2, which onRowItemClick maps back to tab labels.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getFragmentManager());
            new FragmentPager();
            adapter.addFragment(FragmentPager.newInstance(mWomanList), getString(R.string.women_category_head_text));
            new FragmentPager();
            adapter.addFragment(FragmentPager.newInstance(mManList), getString(R.string.men_category_head_text));
            new FragmentPager();
            adapter.addFragment(FragmentPager.newInstance(mAllList), getString(R.string.all_category_head_text));
            mViewPager.setAdapter(adapter);
            // Rebuilds the tabs from the pager's adapter, so the tab strip matches the three pages
            // just added.
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    public void onRowItemClick(String name, String id, String type) {
        Intent intent = new Intent(ActivitySearch.this, ActivitySortRefine.class);
        intent.putExtra("product_name", name);
        if (mViewPager.getCurrentItem() == 0) {
            intent.putExtra("Interest List", getString(R.string.women_category_head_text));
        } else if (mViewPager.getCurrentItem() == 1) {
            intent.putExtra("Interest List", getString(R.string.men_category_head_text));
        } else
            intent.putExtra("Interest List", getString(R.string.all_category_head_text));
        intent.putExtra("query_id", id);
        intent.putExtra("query_type", type);
        intent.putExtra("is from category page", true);
        startActivity(intent);
    }


    @OnClick(R.id.searchEditText)
    void searchClick(){
        Intent mIntent = new Intent(ActivitySearch.this, ActivityAutocomplete.class);
        // The shared-element transition needs API 21; older devices start the activity without
        // animation.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

            // Java forbids creating a generic array such as Pair<View, String>[], so a raw array
            // is created and filled.
            Pair<View, String>[] pairs = new Pair[1];
            pairs[0] = new Pair<>(mToolbarTransition, getString(R.string.search_transition_name));

            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, pairs);
            startActivity(mIntent, options.toBundle());

        } else {
            startActivity(mIntent);
        }
    }



}
