/*
 * Shows the landing search screen: it binds the layout, gets its presenter from the fragment
 * component, registers on EventBus, asks the presenter for categories, deals and update info, and
 * reacts to the result events it receives. Categories become a two-tab pager of women's and men's
 * lists. The first deal can open a popup whose repeats depend on the stored deal id, a shop-click
 * flag and a cancel date, and a higher remote version code opens an update dialog until a flag is
 * reset. The host activity must implement OnFragmentInteractionListener, whose interest goes to
 * the text search screen.
 */
package com.belmetor.hook.ui.landingscreen;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belmetor.hook.CleverTapAnalytics;
import com.belmetor.hook.R;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.model.backgroundImage.DealModel;
import com.belmetor.hook.data.model.searchPage.Man;
import com.belmetor.hook.data.model.update.AppUpdateModel;
import com.belmetor.hook.events.EventAppUpdate;
import com.belmetor.hook.events.EventDealSuccessful;
import com.belmetor.hook.events.EventSearchSuccessful;
import com.belmetor.hook.events.EventbgSuccessfull;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.ui.landingscreen.collections.ActivityCollections;
import com.belmetor.hook.ui.search.ActivitySearchFromtext;
import com.belmetor.hook.ui.search.Pager.FragmentPager;
import com.belmetor.hook.ui.search.SearchPresenter;
import com.belmetor.hook.ui.search.ViewPagerAdapter;
import com.belmetor.hook.ui.snapSearch.ActivitySnapSearch;
import com.belmetor.hook.utils.AppBarStateChangeListener;
import com.belmetor.hook.utils.Utilities;
import com.shamanland.fonticon.FontIconView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.FragmentComponent;
import unnamed.HasFragmentComponent;
import unnamed.SearchMvpView;

/**
 * show the search screen
 */

public class FragmentSearch extends BaseFragment implements HasFragmentComponent, SearchMvpView {
    public static final String TAG = "FragmentSearch";
    /**
     * Filled by the fragment component in onCreateView; attachView, the data requests and
     * detachView in onDestroy all go through it.
     */
    @Inject
    SearchPresenter mSearchPresenter;
    @BindView(R.id.snapsearchicon)
    FontIconView snapSearchIcon;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.search_toolbar_layout)
    Toolbar mToolbarTransition;
    @BindView(R.id.search_edittext)
    EditText mSearchEditText;
    /**
     * Each successful EventSearchSuccessful copies the response items into fresh lists, replacing
     * any entries already present.
     */
    List<Man> mManList = new ArrayList<>();
    List<Man> mWomanList = new ArrayList<>();
    List<Man> mAllList = new ArrayList<>();
    @BindView(R.id.app_bar)
    AppBarLayout imageAppBar;
    @BindView(R.id.headerimage)
    ImageView headerImage;
    @BindView(R.id.back_view)
    TextView back_view;
    @BindView(R.id.stickyLayout)
    RelativeLayout tabAndSearchLayout;
    @BindView(R.id.tv_text)
    TextView errorText;
    @BindView(R.id.btn_action)
    TextView retryBtn;
    @BindView(R.id.errorview)
    RelativeLayout mContainerErrorView;
    @BindView(R.id.progressBarLayout)
    RelativeLayout progressBarLayout;
    /**
     * Created in onCreateView before callDealsApi and callForAppUpdate, both of which read it; the
     * deal and update handlers also read and write flags through it.
     */
    PreferencesHelper preferencesHelper;
    private View mRootView;
    /**
     * The host activity, cast in onAttachToContext; both text search openers ask it for the
     * selected interest.
     */
    private OnFragmentInteractionListener listener;
    private SimpleDateFormat simpleDateFormat;
    private CleverTapAnalytics cleverTapAnalytics;
    /**
     * Hold the title and description from the last update response whose version code was higher
     * than the installed one.
     */
    String appUpdateTitle, appUpdateDescription;
    String isFromNotification;

    public FragmentSearch() {
    }

    /**
     * The flag travels as an argument bundle so it is still there when the fragment is recreated,
     * and callForAppUpdate reads it back.
     */
    public static Fragment newInstance(String isFromNotification) {
        FragmentSearch fragmentSearch = new FragmentSearch();
        Bundle bundle = new Bundle();
        bundle.putString("appUpdateNotification", isFromNotification);
        fragmentSearch.setArguments(bundle);
        return fragmentSearch;
    }

    /**
     * Deals are requested only when the stored "_is_logged_in" flag is true; when the flag is
     * absent, the default false skips the call and no deal popup can appear.
     */
    private void callDealsApi() {
        if (preferencesHelper.getBoolean("_is_logged_in", false)) {
            mSearchPresenter.getDeals();
        }
    }

    private void callForAppUpdate() {
        if (getArguments() != null) {
            isFromNotification = getArguments().getString("appUpdateNotification");
        }
        // Only a value equal to "true", ignoring case, clears the shown flag, so a launch from a
        // notification can show the update dialog again; the update check itself runs every time.
        if (isFromNotification != null && !isFromNotification.equalsIgnoreCase("") && isFromNotification.equalsIgnoreCase("true")) {
            preferencesHelper.putBoolean("appUpdateDialogShowed", false);
        }
        mSearchPresenter.checkForUpdate();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // From API 23 the platform calls onAttach(Context), which itself calls this overload, so
        // the guard keeps onAttachToContext to one call per attach; older versions call only this
        // overload.
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(activity);
        }
    }

    @Override
    @TargetApi(23)
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    /**
     * Keeps the host activity as the interaction listener.
     *
     * @param context the host activity
     */
    protected void onAttachToContext(Context context) {
        // The cast to Activity sits outside the try, so a context that is not an activity fails
        // with a plain ClassCastException, while an activity lacking the interface gets the
        // message below.
        Activity activity = (Activity) context;
            try {
                listener = (OnFragmentInteractionListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement OnFragmentInteractionListener");
            }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are bound first because the listeners set up below and the event handlers all
        // touch them.
        mRootView = inflater.inflate(R.layout.frag_search, container, false);
        ButterKnife.bind(this, mRootView);

        getmFragmentComponent().inject(this);

        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // while unregistering happens only in onDestroy, hence the check. Registering before the
        // presenter calls lets their result events reach this fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mSearchPresenter.attachView(this);
        mSearchPresenter.getSearchResult();
        preferencesHelper = new PreferencesHelper(getActivity());
        cleverTapAnalytics = CleverTapAnalytics.getInstance(getActivity());
        callDealsApi();
        // checking for app updates
        callForAppUpdate();
        mSearchEditText.setClickable(true);

        // The hint is cleared while the field has focus and set back to "Search" when focus
        // leaves.
        mSearchEditText.
                setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {

                        if (hasFocus) {
                            mSearchEditText.setHint("");
                        } else {
                            mSearchEditText.setHint("Search");
                        }
                    }
                });
        mSearchEditText.setFocusable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setElevation exists only from API 21; a value of zero removes the app bar's shadow.
            imageAppBar.setElevation(0);
        }
        // Only the fully expanded and fully collapsed states change visibility: expanded hides the
        // tabs, toolbar and sticky search layout over the header image, collapsed shows them, and
        // any other state leaves them as they were.
        imageAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state.name().equalsIgnoreCase("EXPANDED")) {
                    mTabLayout.setVisibility(View.GONE);
                    mToolbarTransition.setVisibility(View.GONE);
                    tabAndSearchLayout.setVisibility(View.GONE);
                } else if (state.name().equalsIgnoreCase("COLLAPSED")) {
                    mToolbarTransition.setVisibility(View.VISIBLE);
                    mTabLayout.setVisibility(View.VISIBLE);
                    tabAndSearchLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        return mRootView;
    }

    @OnClick(R.id.search)
    public void openSearch() {
        // Sends the host's selected interest under the "Interest List" key to the text search
        // screen; searchClick does the same for the toolbar text.
        Intent intent = new Intent(getActivity(), ActivitySearchFromtext.class);
        intent.putExtra("Interest List", listener.getSelectedInterest());
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // These pair with attachView and register in onCreateView, so result events stop reaching
        // this fragment once it is destroyed.
        super.onDestroy();
        mSearchPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public FragmentComponent getmFragmentComponent() {
        return super.getmFragmentComponent();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Subscribe
    public void onEvent(EventSearchSuccessful event) {
        // On error the message goes into the error view and the retry button is hidden.
        if (event.isError) {
            mContainerErrorView.setVisibility(View.VISIBLE);
            errorText.setText(event.getmError().getMessage());
            retryBtn.setVisibility(View.GONE);
        } else {
            progressBarLayout.setVisibility(View.GONE);
            // New lists are built on each success, so entries never pile up across responses; each
            // Man copies only the name, image, type and id of its source entry.
            mManList = new ArrayList<>();
            mWomanList = new ArrayList<>();
            mAllList = new ArrayList<>();
            for (int i = 0; i < event.getModel().getResult().getMen().size(); i++) {
                Man man = new Man();
                man.setCatName(event.getModel().getResult().getMen().get(i).getCatName());
                man.setImage(event.getModel().getResult().getMen().get(i).getImage());
                man.setType(event.getModel().getResult().getMen().get(i).getType());
                man.setId(event.getModel().getResult().getMen().get(i).getId());
                mManList.add(man);
            }
            for (int i = 0; i < event.getModel().getResult().getWomen().size(); i++) {
                Man man = new Man();
                man.setCatName(event.getModel().getResult().getWomen().get(i).getCatName());
                man.setImage(event.getModel().getResult().getWomen().get(i).getImage());
                man.setType(event.getModel().getResult().getWomen().get(i).getType());
                man.setId(event.getModel().getResult().getWomen().get(i).getId());
                mWomanList.add(man);
            }
            for (int i = 0; i < event.getModel().getResult().getAll().size(); i++) {
                Man man = new Man();
                man.setCatName(event.getModel().getResult().getAll().get(i).getCatName());
                man.setImage(event.getModel().getResult().getAll().get(i).getImage());
                man.setType(event.getModel().getResult().getAll().get(i).getType());
                man.setId(event.getModel().getResult().getAll().get(i).getId());
                mAllList.add(man);
            }


            // Each success replaces the previous adapter with a new one: women are tab 0 and men
            // tab 1, labelled from string resources.
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());

            FragmentPager fragmentPagerWomen = new FragmentPager();
            viewPagerAdapter.addFragment(fragmentPagerWomen.newInstance(mWomanList), getString(R.string.women_category_head_text));

            FragmentPager fragmentPagerMen = new FragmentPager();
            viewPagerAdapter.addFragment(fragmentPagerMen.newInstance(mManList), getString(R.string.men_category_head_text));
            mViewPager.setAdapter(viewPagerAdapter);
            mTabLayout.setupWithViewPager(mViewPager);

        }
    }

    @Subscribe
    public void onEvent(EventbgSuccessfull event) {
        if (event.isError || (event.getmResponse().getUrl() == null)) {

        }

    }

    @Subscribe
    public void onEvent(EventDealSuccessful event) {
        // Only the first deal of a non-empty list is used, and an error or an empty list shows
        // nothing. Its numeric id becomes a string so it can be compared with the stored id.
        if (!event.isError && event.getmResponse().getDeals().size() > 0) {
            List<DealModel.Deal> dealsList = event.getmResponse().getDeals();
            String subHeaderTitle = dealsList.get(0).getDescription();
            String headerTitle = dealsList.get(0).getName();
            String dealTitle = dealsList.get(0).getTitle();
            String urlHref = dealsList.get(0).getUrl();
            String dealcoverImage = dealsList.get(0).getRectangleCoverImage();
            String dealId = String.valueOf(dealsList.get(0).getId());
            checkWhetherToShowDealsPopUp(dealcoverImage, headerTitle, subHeaderTitle, dealTitle, urlHref, dealId);
        }
    }

    @Subscribe
    public void onEvent(EventAppUpdate event) {
        // The dialog appears only when the installed version code is lower than the remote one and
        // the shown flag is false. For example, installed 40 with remote 42 and the flag false
        // shows it, while installed 42, or the flag true, does nothing.
        if (!event.isError) {
            int versionNumber = Utilities.getVersionCode(getActivity());
            if (versionNumber < event.getAppUpdateModel().getAndroidVersionCode()) {
                AppUpdateModel appUpdateModel = event.getAppUpdateModel();
                appUpdateTitle = appUpdateModel.getAndroidTitle();
                appUpdateDescription = appUpdateModel.getAndroidDescription();
                boolean shown = preferencesHelper.getBoolean("appUpdateDialogShowed", false);
                if(!shown) {
                    showAppUpdateDialog(appUpdateTitle, appUpdateDescription);
                }
            }
        }

    }

    /**
     * A deal id that differs from the stored "dealId" is saved and shown at once, so with no id
     * stored the first deal shows. For the same id, the popup returns only if shop was never
     * pressed and Utilities reports more than a day between now and the "todays_date" saved by
     * Cancel. With no date saved, the default is the present moment, so the difference is about
     * zero. For example, with deal 7 stored and Cancel pressed, deal 7 reappears only after that
     * check passes, while a new deal 8 shows immediately.
     */
    private void checkWhetherToShowDealsPopUp(String dealcoverImage, String headerTitle, String subHeaderTitle, String dealTitle, String urlHref, String dealId) {
        String presentDate = getPresentDate();
        String todays_date = preferencesHelper.getString("todays_date", getPresentDate());
        String dealsId = dealId;

        if (!dealsId.equalsIgnoreCase(preferencesHelper.getString("dealId", ""))) {
            preferencesHelper.putString("dealId", dealsId);
            displayDealDialog(dealcoverImage, headerTitle, subHeaderTitle, dealTitle, urlHref);
        } else if (!preferencesHelper.getBoolean("shopButtonClicked", false)) {
            boolean isDifferenceGreater = Utilities.checkForDateDifferenceGreaterThanOneDay(presentDate, todays_date);
            if (isDifferenceGreater) {
                displayDealDialog(dealcoverImage, headerTitle, subHeaderTitle, dealTitle, urlHref);
            }
        }
    }

    private void displayDealDialog(String dealcoverImage, String headerTitle, String subHeaderTitle, String dealTitle, final String urlHref) {
        final Dialog openDialog = new Dialog(getActivity());
        openDialog.setContentView(R.layout.dialog_deals);
        // Outside touches do not close it, so on screen it closes through the shop and cancel
        // buttons, which record the user's choice.
        openDialog.setCanceledOnTouchOutside(false);

        ImageView dealHeaderImage = (ImageView) openDialog.findViewById(R.id.dealheaderimage);
        TextView dealHeaderTitle = (TextView) openDialog.findViewById(R.id.headertitle);
        TextView dealSubHeaderTitle = (TextView) openDialog.findViewById(R.id.subheadertitle);
        TextView dealDealTitle = (TextView) openDialog.findViewById(R.id.dealtitle);
        Button buttonShopNow = (Button) openDialog.findViewById(R.id.shopbutton);
        ImageView buttonCancel = (ImageView) openDialog.findViewById(R.id.cancelbutton);

        // assign values to the xml
        dealHeaderTitle.setText(headerTitle);
        dealSubHeaderTitle.setText(subHeaderTitle);
        dealDealTitle.setText(dealTitle);
        // A null cover name skips loading and leaves the image view as laid out; otherwise the
        // name is appended to a fixed base address.
        if (dealcoverImage != null) {
            Glide.with(this).load("http://api.dealsapp.example/" + dealcoverImage).into(dealHeaderImage);

        }
        buttonShopNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This flag stops repeat showings of the same deal id in
                // checkWhetherToShowDealsPopUp, and nothing in this class clears it.
                preferencesHelper.putBoolean("shopButtonClicked", true);
                Intent intent = new Intent(getActivity(), ActivityCollections.class);
                intent.putExtra("buyurl", urlHref);
                startActivity(intent);
                openDialog.dismiss();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The time stored here is what the one-day check later compares against.
                preferencesHelper.putString("todays_date", getPresentDate());
                openDialog.dismiss();
            }
        });
        openDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        openDialog.show();
    }

    private String getPresentDate() {
        // Both the cancel time saved by the deal dialog and the present time compared against it
        // come from this same pattern.
        simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
        return simpleDateFormat.format(new Date());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.snapsearch)
    public void snapSearch() {
        CleverTapAnalytics.getInstance(getActivity()).screenView("Event_SnapAndSearch_View");
        Intent intent = new Intent(getActivity(), ActivitySnapSearch.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 the snap-search icon animates into the new screen under the shared
            // transition name; older versions start the screen without it.
            Pair<View, String> p1 = Pair.create((View) snapSearchIcon, getString(R.string.snap_search_transition));
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), p1);
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }


    public void showAppUpdateDialog(String appUpdateTitle, String appUpdateDescription) {
        cleverTapAnalytics.fireEvent("Event_UpdateAppAlert_Shown","","");
        // The flag is set as the dialog is built, so later update events stay silent until a
        // notification launch resets it in callForAppUpdate.
        preferencesHelper.putBoolean("appUpdateDialogShowed", true);
        final Dialog appUpdateDialog = new Dialog(getActivity());
        appUpdateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        appUpdateDialog.setContentView(R.layout.dialog_app_upgrade);
        // Copying the current attributes before widening keeps the other window settings while the
        // dialog spans the full width.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(appUpdateDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        appUpdateDialog.getWindow().setAttributes(lp);

        AppCompatTextView headerText = (AppCompatTextView) appUpdateDialog.findViewById(R.id.headerText);
        AppCompatTextView updateDescription = (AppCompatTextView) appUpdateDialog.findViewById(R.id.updateDescription);
        AppCompatTextView updateLater = (AppCompatTextView) appUpdateDialog.findViewById(R.id.updateLater);
        AppCompatButton updateButton = (AppCompatButton) appUpdateDialog.findViewById(R.id.updateButton);

        // assign values to the xml
        headerText.setText(appUpdateTitle);
        updateDescription.setText(appUpdateDescription);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPlayStoreApp();
                cleverTapAnalytics.fireEvent("Event_UpdateAppAlert_Update_Clicked","","");
                appUpdateDialog.dismiss();
            }
        });
        updateLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cleverTapAnalytics.fireEvent("Event_UpdateAppAlert_Cancel_Clicked","","");
                appUpdateDialog.dismiss();
            }
        });
        appUpdateDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        appUpdateDialog.show();
    }

    private void openPlayStoreApp() {
        // The store app's link scheme is tried first; if no activity handles it, the same
        // package's page opens in a browser instead.
        Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
        }
    }

    @OnClick(R.id.searchtoolbartext)
    void searchClick() {
        Intent intent = new Intent(getActivity(), ActivitySearchFromtext.class);
        intent.putExtra("Interest List", listener.getSelectedInterest());
        startActivity(intent);
    }

    @OnClick(R.id.back_view)
    public void goback() {
        // Expanding with animation makes the state listener hide the tabs and toolbar again.
        imageAppBar.setExpanded(true, true);

    }

    public interface OnFragmentInteractionListener {
        String getSelectedInterest();
    }

}
