/*
 * Builds a category search screen with a bottom tab bar and a search panel that slides up over it.
 * In onCreate the presenter is injected, the layout is inflated into the base container, the
 * activity is registered on EventBus and the views are bound. It then caches three tab fragments,
 * registers the device token, and asks the presenter for search results and a header image, which
 * come back as EventSearchSuccessful and EventbgSuccessfull events. Those events build a
 * three-page ViewPager in the order women, men, all, and page lookups elsewhere depend on that
 * order. Bottom bar clicks swap the cached fragments with hide/show transactions, and a Retrofit
 * badge call fills a tooltip that fades after seven seconds. The methods share the static active
 * flag, selectedTab, the height measured in onResume, and authtoken, which getbadgeCount sets.
 */
package com.belmetor.hook.ui.search;

import android.animation.ValueAnimator;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.belmetor.hook.R;
import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.local.RealmHelper;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.notification.FcmInputModel;
import com.belmetor.hook.data.model.notification.FcmTokenResponse;
import com.belmetor.hook.data.model.notification.NotificationBadgeModel;
import com.belmetor.hook.data.model.searchPage.Man;
import com.belmetor.hook.data.remote.ApiClient;
import com.belmetor.hook.data.remote.HookApiClient;
import com.belmetor.hook.events.EventSearchSuccessful;
import com.belmetor.hook.events.EventbgSuccessfull;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.ui.aboutHook.ActivityAboutHook;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.customviews.EqualWidthHeightTextView;
import com.belmetor.hook.ui.landingscreen.ActivityLanding;
import com.belmetor.hook.ui.landingscreen.account.FragmentProfile;
import com.belmetor.hook.ui.landingscreen.collections.FragmentCollections;
import com.belmetor.hook.ui.landingscreen.list.FragmentList;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;
import com.belmetor.hook.ui.manageAccount.ActivityManageAccount;
import com.belmetor.hook.ui.profile.FragmentLikes;
import com.belmetor.hook.ui.search.Pager.FragmentPager;
import com.belmetor.hook.ui.snapSearch.ActivitySnapSearch;
import com.belmetor.hook.ui.sortRefine.ActivitySortRefine;
import com.belmetor.hook.utils.Constants;
import com.belmetor.hook.utils.Utilities;
import com.google.firebase.iid.FirebaseInstanceId;
import com.shamanland.fonticon.FontIconView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

import org.greenrobot.eventbus.Subscribe;
import unnamed.SearchMvpView;

/**
 * Implements the fragment listener interfaces so the profile, collections, list, likes and pager
 * fragments can call back into this activity. It also implements SearchMvpView, the view side of
 * the injected SearchPresenter.
 */
public class ActivityNewSearchTemplate extends BaseActivity implements FragmentProfile.OnFragmentInteractionListener,
        FragmentCollections.OnFragmentInteractionListener, FragmentList.OnLoginClickListener, FragmentLikes.OnFragmentInteractionListener,
        FragmentPager.OnRowItemClickListener, SearchMvpView {


    /**
     * Request code passed to startActivityForResult by every login button in the onLoginClick
     * dialog, so a result can be matched to that flow.
     */
    public static final int MID_LOGIN_CALL = 10001;

    /**
     * Filled by getActivityComponent().inject(this) at the start of onCreate. Injection must
     * happen before getSearchResult and the other presenter calls later in onCreate.
     */
    @Inject
    SearchPresenter mSearchPresenter;
    /**
     * Its current item index picks the category name in onRowItemClick and getCategoryName: 0
     * means women, 1 means men, and anything else means all.
     */
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    /**
     * Made non-focusable in onCreate. The focus listener clears the hint while the field has focus
     * and restores "Search" when focus leaves, for example after closeSearch calls clearFocus.
     */
    @BindView(R.id.search_edittext)
    EditText mSearchEditText;
    @BindView(R.id.trending_bb_bottom_bar_icon)
    FontIconView mTrendingIcon;
    @BindView(R.id.trending_bb_bottom_bar_title)
    TextView mTrendingText;
    /**
     * Icon of the third search tab. changeTabcolor colours it together with txtSelected03.
     */
    @BindView(R.id.similar_bb_bottom_bar_icon)
    FontIconView similarandsearch;
    @BindView(R.id.discover_bb_bottom_bar_icon)
    FontIconView mDiscoverIcon;
    @BindView(R.id.discover_bb_bottom_bar_title)
    TextView mDiscoverText;
    @BindView(R.id.searchIcon)
    ImageButton mSearchIconabout;
    @BindView(R.id.profile_view)
    View mProfileView;
    @BindView(R.id.trending_view)
    View mTrendingView;
    @BindView(R.id.discover_view)
    View mDiscoverView;
    @BindView(R.id.profile_bb_bottom_bar_icon)
    FontIconView mProfileIcon;
    @BindView(R.id.profile_bb_bottom_bar_title)
    TextView mProfileText;
    @BindView(R.id.gif_progress)
    RelativeLayout mRelativeLayoutProgress;
    @BindView(R.id.errorview)
    RelativeLayout mContainerErrorView;
    @BindView(R.id.search_toolbar_layout)
    Toolbar mToolbarTransition;
    /**
     * Panel that moves vertically. The open handlers translate it upward by a height-dependent
     * amount, and disableAnimation moves it back to translationY 2.
     */
    @BindView(R.id.animateview)
    RelativeLayout animate;
    /**
     * Click target for disableAnimation, which closes the search panel and brings the bottom bar
     * back.
     */
    @BindView(R.id.disableanimation)
    TextView disableanimation;
    @BindView(R.id.snap_bb_bottom_bar_icon)
    FontIconView snapandsearch;
    @BindView(R.id.categorytitle)
    LinearLayout categoryTitle;
    @BindView(R.id.headerimage)
    ImageView headerimage;
    @BindView(R.id.bottom_bar)
    RelativeLayout bottomBar;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.sepratorLine)
    View sepratorLine;
    @BindView(R.id.typeandsearch_bb_bottom_bar_icon)
    FontIconView typeandsearch;
    @BindView(R.id.centerlayout)
    RelativeLayout centrelayout;
    @BindView(R.id.middle)
    RelativeLayout categoryView;
    @BindView(R.id.closeicon)
    FontIconView closeicon;
    @BindView(R.id.tabsnapandsearch)
    LinearLayout snapTab;
    @BindView(R.id.tabsimilar)
    LinearLayout similarTab;
    @BindView(R.id.tabsearchfromtext)
    LinearLayout tabsearchfromtext;
    /**
     * Label colour is paired with the snap icon in changeTabcolor case 2.
     */
    @BindView(R.id.txtSelected02)
    TextView txtSelected02;
    /**
     * Label colour is paired with the type-and-search icon in changeTabcolor case 1.
     */
    @BindView(R.id.txtSelected01)
    TextView txtSelected01;
    /**
     * Label colour is paired with the similar icon in changeTabcolor case 3.
     */
    @BindView(R.id.txtSelected03)
    TextView txtSelected03;
    @BindView(R.id.bottomshadow)
    RelativeLayout bottomshadow;
    @BindView(R.id.rl_one)
    RelativeLayout mTrendingRL;
    @BindView(R.id.mainsearchedittext)
    EditText mainsearchedittext;

    @BindView(R.id.tabsepratorLine)
    View tabsepratorLine;
    /**
     * Loaded from anim resources in onCreate.
     */
    Animation slide_down, slide_up;
    /**
     * Total unread badge. It is hidden when no auth header exists or when the fetched total is
     * zero, and otherwise shows the number.
     */
    @BindView(R.id.total_bade_count)
    EqualWidthHeightTextView total_bade_count;


    String TAG = ActivityNewSearchTemplate.class.getSimpleName();

    @BindView(R.id.bottomlayout)
    RelativeLayout bottomlayout;
    /**
     * Tooltip that setuptooltip shows after a badge response. Every panel-opening path hides it,
     * fadeoutBadge hides it after a delay, and tapping it runs tooltipClicked.
     */
    @BindView(R.id.tooltipcontainer)
    LinearLayout tooltipcontainer;
    /**
     * Bound by ButterKnife and looked up again by id in setuptooltip before each use.
     */
    @BindView(R.id.spanabletextview)
    TextView spanabletextview;
    /**
     * Not bound by ButterKnife. It stays null until setuptooltip assigns it with findViewById.
     */
    private ImageView spanabletraingle;

    @BindView(R.id.rl_two)
    RelativeLayout mDiscoverRL;
    @BindView(R.id.rl_three)
    RelativeLayout mSnapAndSearch;
    @BindView(R.id.rl_four)
    RelativeLayout mProfileRL;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;


    @BindView(R.id.tabindicator)
    RelativeLayout tabindicator;

    /**
     * Both dialog fields are rebuilt on every onLoginClick call. The button listeners dismiss
     * mDialog, so they act on the most recently built dialog.
     */
    MaterialDialog.Builder dialogBuilder;
    MaterialDialog mDialog;
    private String mFragmentName;
    /**
     * Tooltip text built by setuptooltip. It is set on the view only when at least one unread
     * count is non-zero.
     */
    private SpannableStringBuilder SS;
    /**
     * Which search tab to colour in changeTabcolor: 1 is type, 2 is snap, 3 is similar. The
     * initial 0 matches no case, so the layout colours stay until a tab click sets a value and
     * onResume reapplies it.
     */
    private int selectedTab = 0;

    /**
     * Created or recovered by tag in initialise. Each display method hides the other two and shows
     * or adds its own, so one instance of each is reused across tab switches.
     */
    Fragment mFragmentAccount, mFragmentCollection, mFragmentTrending;

    @BindView(R.id.searchtext)
    EditText searchtext;

    @BindView(R.id.searchrelativelayout)
    RelativeLayout searchrellayout;

    @BindView(R.id.searchedittext)
    RelativeLayout searchedittext;


    /**
     * The three lists are replaced with new ones on every successful search event, so pages built
     * earlier keep their own lists.
     */
    List<Man> mManList = new ArrayList<>();
    List<Man> mWomanList = new ArrayList<>();
    List<Man> mAllList = new ArrayList<>();
    /**
     * Static, so every instance of this activity shares it. onCreate sets it true, and the first,
     * second and fourth bottom items set it false. ThreeClicked opens a new instance only while it
     * is false, and that new instance's onCreate sets it true again.
     */
    static boolean active = false;
    private String categoryName;

    Context mContext;
    /**
     * Private preferences file "com.belmetor.hook". It holds the coach-mark flags keyed
     * "trending", "discover" and "about_us", each read with a default of true.
     */
    SharedPreferences prefs = null;
    /**
     * Set only in getbadgeCount when DataManager returns a header. It stays null otherwise, which
     * disableAnimation checks before hiding the tooltip.
     */
    private String authtoken;
    private PreferencesHelper preferencesHelper = null;
    private RealmHelper realminstance;


    /**
     * Blackens the icon and label of the chosen search tab and greys the other two. Example: tb 2
     * blackens snapandsearch and txtSelected02 and greys the type and similar pairs. A value
     * outside 1–3, such as the initial 0, changes nothing.
     */
    private void changeTabcolor(int tb) {
        if (tb == 1) {
            snapandsearch.setTextColor(Color.GRAY);
            txtSelected02.setTextColor(Color.GRAY);
            typeandsearch.setTextColor(Color.BLACK);
            txtSelected01.setTextColor(Color.BLACK);
            similarandsearch.setTextColor(Color.GRAY);
            txtSelected03.setTextColor(Color.GRAY);
        }
        if (tb == 2) {
            snapandsearch.setTextColor(Color.BLACK);
            txtSelected02.setTextColor(Color.BLACK);
            typeandsearch.setTextColor(Color.GRAY);
            txtSelected01.setTextColor(Color.GRAY);
            similarandsearch.setTextColor(Color.GRAY);
            txtSelected03.setTextColor(Color.GRAY);
        }
        if (tb == 3) {
            snapandsearch.setTextColor(Color.GRAY);
            txtSelected02.setTextColor(Color.GRAY);
            typeandsearch.setTextColor(Color.GRAY);
            txtSelected01.setTextColor(Color.GRAY);
            similarandsearch.setTextColor(Color.BLACK);
            txtSelected03.setTextColor(Color.BLACK);
        }
    }


    /**
     * Closes the search panel: shows the bottom shadow and bar, hides the search row, indicator
     * and separators, and moves the panel back down.
     */
    @OnClick(R.id.disableanimation)
    void disableAnimation() {
        bottomshadow.setVisibility(View.VISIBLE);
        showBottomBar(true);
        // The if controls only the next statement, so the tooltip is hidden only when no auth
        // token was found. With a token, its visibility is left as it is.
        if(authtoken==null)
        tooltipcontainer.setVisibility(View.GONE);
        searchrellayout.setVisibility(View.GONE);
        tabindicator.setVisibility(View.GONE);
        sepratorLine.setVisibility(View.GONE);
        tabsepratorLine.setVisibility(View.GONE);
        // A target of 2 pixels instead of 0, so the panel rests slightly below its layout
        // position.
        animate.animate().translationY(2);
    }

    /**
     * Screen size in pixels, filled by getScreenResolution from onResume. Both are 0 until the
     * first onResume runs.
     */
    private int height, width;

    /**
     * Opens the search panel: hides the bottom shadow, tooltip and bar, and shows the search row,
     * indicator and separators before moving the panel up.
     */
    @OnClick(R.id.animateview)
    void animateView() {
        bottomshadow.setVisibility(View.GONE);
        tooltipcontainer.setVisibility(View.GONE);
        showBottomBar(false);
        searchrellayout.setVisibility(View.VISIBLE);
        tabindicator.setVisibility(View.VISIBLE);
        sepratorLine.setVisibility(View.VISIBLE);
        tabsepratorLine.setVisibility(View.VISIBLE);
        animate.animate().translationY(-height);
        // The upward offset is chosen by screen height, not taken from it. Example: a height of
        // 1920 fails the 2000 test but passes the 1500 test, giving -1530. A height of 0 before
        // onResume falls to -770.
        if (height > 2000) {
            animate.animate().translationY(-2000);
        } else if (height > 1500) {
            animate.animate().translationY(-1530);
        } else if (height > 1000) {
            animate.animate().translationY(-1030);
        } else {
            animate.animate().translationY(-770);
        }
    }

    /**
     * Reads the default display's metrics through the window service. onResume calls it, so the
     * panel offsets use the current screen size.
     */
    private void getScreenResolution(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        Log.e("width",width+" height:"+height);
    }

    @OnClick(2131296390)
    void clearText() {
        // Empties the bound searchtext field.
        searchtext.setText("");
    }

    /**
     * Empties the field and hides the keyboard. Clearing focus also makes the focus listener put
     * the "Search" hint back.
     */
    @OnClick(R.id.close_search)
    void closeSearch() {
        mSearchEditText.setText("");
        Utilities.hideKeyboard(this);
        mSearchEditText.clearFocus();
    }

    /**
     * Routes a click on the bound view to the overridden onBackPressed below.
     */
    @OnClick(2131296319)
    void backPressed() {
        onBackPressed();
    }

    /**
     * Does not call super, so this activity is not finished. It starts the launcher home screen in
     * a new, cleared task, which moves the user out of the app and leaves this task in the
     * background.
     */
    @Override
    public void onBackPressed() {
        Intent intent1 = new Intent(Intent.ACTION_MAIN);
        intent1.addCategory(Intent.CATEGORY_HOME);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. Injection must come before presenter use. The layout must be
        // inflated into the base class frameLayout before ButterKnife.bind so the bound ids exist.
        // EventBus registration comes before the presenter requests so their result events have a
        // subscriber.
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        LayoutInflater.from(this).inflate(R.layout.activity_new_search_template, frameLayout);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        // Runs the base class setup before the toolbar helpers below are called.
        init();
        preferencesHelper = new PreferencesHelper(this);
        showToolbar(false);
        setToolbarText("Search");
        showBack(false);
        showSearchSkip(false, false);

        // Must be assigned before any tab click reaches the display methods, which read coach-mark
        // flags from it.
        prefs = getSharedPreferences("com.belmetor.hook", MODE_PRIVATE);
        // Kept for the Glide call in the background-image event handler.
        mContext = this;
        mSearchEditText.setClickable(true);

        // Swaps the hint: empty while focused so typed text is not mixed with it, and "Search"
        // again once focus leaves.
        mSearchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mSearchEditText.setHint("");
                } else {
                    mSearchEditText.setHint("Search");
                }
            }
        });
        // With focus disabled, a tap on the field does not give it focus, so the field works as a
        // clickable target rather than an input.
        mSearchEditText.setFocusable(false);

        // Both animations are loaded with the application context from the anim resources.
        slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);

        showBottomBar(true);
        // initialise must run before any display method, because those call isAdded on the three
        // fragment fields.
        initialise();
        // selectedTab is still 0 here, so this call changes no colours.
        changeTabcolor(selectedTab);
        // Highlights the third bottom bar item without animation and without click alpha changes,
        // marking this screen as the current one.
        selectTab(findViewById(R.id.rl_three), false, false);



        // ANDROID_ID and the current FCM token are passed to saveToken, which sends nothing if
        // either is null.
        String android_id = android.provider.Settings.Secure.getString(getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        String refreshFCMToken = FirebaseInstanceId.getInstance().getToken();

        saveToken(refreshFCMToken, android_id);
        // The search result and background image come back asynchronously as EventBus events
        // handled by the two onEvent methods.
        mSearchPresenter.getSearchResult();

        mSearchPresenter.getBackgroundImage();

        mSearchPresenter.clearBadgeCount();
        // Set after the setup calls, so a tap on the third bottom item in this instance does not
        // open another copy.
        active = true;
        setTouchevent();
        // Fetches badge counts only when a stored auth header exists, and otherwise hides the
        // badge.
        getbadgeCount();
        myApplication.getInstance().trackEvent("event1", "Search Screen", "Track Search Activity first screen");

    }

    /**
     * Builds its own Retrofit client and a DataManager over a new RealmHelper to read the stored
     * auth header. A non-null header means a logged-in user, so the counts are fetched and stored
     * in Utilities, and then setuptooltip and fadeoutBadge run.
     */
    private void getbadgeCount() {
        HookApiClient apiClient = ApiClient.getClient().create(HookApiClient.class);
        realminstance = new RealmHelper(this);
        DataManager dm = new DataManager(null, apiClient, realminstance);
        if (dm.getHeader() != null) {
            Log.e("auth-token", ":present");

            authtoken = dm.getHeader();
            Call<NotificationBadgeModel> call = apiClient.getnotificationBadgeCount(authtoken);

            call.enqueue(new retrofit2.Callback<NotificationBadgeModel>() {
                @Override
                public void onResponse(Call<NotificationBadgeModel> call, Response<NotificationBadgeModel> response) {
                    // A response with no body, such as an HTTP error, returns here and leaves the
                    // badge and tooltip as they were.
                    if (response.body() == null) {
                        return;
                    }
                    Log.e("badgecount Success", "::" + response.body().getUnreadCollectionCount()+response.body().getUnreadItemCount()+response.body().getTotalUnreadCount());
                    // Counts are stored in static Utilities holders because setuptooltip reads
                    // them from there, not from the response.
                    Utilities.setNotificationCounter(response.body().getTotalUnreadCount());
                    Utilities.setUnread_collection_count(response.body().getUnreadCollectionCount());
                    Utilities.setUnread_item_count(response.body().getUnreadItemCount());
                    setuptooltip();
                    fadeoutBadge();
                }
                @Override
                public void onFailure(Call<NotificationBadgeModel> call, Throwable t) {
                    // Network failures are only logged, so the badge and tooltip keep their layout
                    // state.
                    Log.e("badgecount Error", "**" + t.getMessage()+t.getStackTrace().toString());
                }
            });

        }
        else{
            // No header means no request is made and authtoken stays null.
            total_bade_count.setVisibility(View.GONE);
            Log.e("IsLoggeedin?", ":" +authtoken);
        }
    }

    /**
     * Posts a delayed task 7000 ms after the badge response. The task fades the tooltip container
     * from alpha 1 to 0 over 1000 ms with an accelerating curve.
     */
    private void fadeoutBadge() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation animation1 = new AlphaAnimation(1.0f, 0.0f);
                animation1.setInterpolator(new AccelerateInterpolator());
                animation1.setDuration(1000);
                animation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The listener sets the container GONE as soon as the fade begins.
                        tooltipcontainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });


                tooltipcontainer.startAnimation(animation1);

            }
        }, 7000L);
    }

    /**
     * Lets a touch that lifts off the category title open the search panel, using the same height
     * thresholds as animateView.
     */
    private void setTouchevent() {
        categoryTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_UP triggers the panel, so the panel opens when the finger is lifted.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("-------", "scrolled up");
                    bottomshadow.setVisibility(View.GONE);
                    tooltipcontainer.setVisibility(View.GONE);
                    showBottomBar(false);
                    searchrellayout.setVisibility(View.VISIBLE);
                    tabindicator.setVisibility(View.VISIBLE);
                    sepratorLine.setVisibility(View.VISIBLE);
                    tabsepratorLine.setVisibility(View.VISIBLE);
                    if (height > 2000) {
                        animate.animate().translationY(-2000);
                    } else if (height > 1500) {
                        animate.animate().translationY(-1530);
                    } else if (height > 1000) {
                        animate.animate().translationY(-1030);
                    } else {
                        animate.animate().translationY(-770);
                    }

                }

                // Returning false does not consume the event, so the view's own touch handling
                // still runs.
                return false;
            }
        });
    }

    /**
     * Opens the about screen. It is called directly or from the about coach-mark dismiss listener.
     */
    private void initAboutUs() {
        Intent i = new Intent(ActivityNewSearchTemplate.this, ActivityAboutHook.class);
        startActivity(i);
    }

    /**
     * Sends the platform string from resources, the FCM token and the device id to the server with
     * a null first argument. Both callbacks are empty, so the outcome has no effect on this
     * screen.
     */
    private void saveToken(String token, String android_id) {

        Log.e("NewSearchTemplate", "android_id:" + android_id);
        HookApiClient mHookApiClient = ApiClient.getClient().create(HookApiClient.class);
        // Either value can be null, for example when no FCM token has been generated yet, and then
        // no request is made.
        if (android_id != null && token != null) {

            Call<FcmTokenResponse> call = mHookApiClient.getFCMToken(null, new FcmInputModel(new FcmInputModel.UserDevice(getString(R.string.android), token, android_id)));
            call.enqueue(new retrofit2.Callback<FcmTokenResponse>() {
                @Override
                public void onResponse(Call<FcmTokenResponse> call, Response<FcmTokenResponse> response) {

                }

                @Override
                public void onFailure(Call<FcmTokenResponse> call, Throwable t) {

                }
            });
        }
    }


    /**
     * Shows the tooltip container and builds its text from the Utilities counts. Each count is
     * prefixed by a glyph in the icon font loaded from assets, and each span covers that glyph and
     * the space after it.
     */
    private void setuptooltip() {
        tooltipcontainer.setVisibility(View.VISIBLE);
        // Both views are looked up again on each call. spanabletraingle gets its only assignment
        // here.
        spanabletextview = (TextView) findViewById(R.id.spanabletextview);
        spanabletraingle = (ImageView) findViewById(R.id.spanabletraingle);
        spanabletextview.setTextSize(16);
        spanabletextview.setPadding(8, 8, 8, 8);
        // The typeface is created from the asset file on every call and applied through
        // CustomTypefaceSpan.
        Typeface iconFont = Typeface.createFromAsset(getAssets(), "icon.ttf");
        Log.e("badgecount????", "::" + Utilities.getUnread_item_count()+Utilities.getUnread_collection_count()+Utilities.getNotificationCounter());
        // Item count only. Example: 4 unread items gives "  9 4", and the span 2..4 covers "9 ".
        if (Utilities.getUnread_item_count()>0 &&Utilities.getUnread_collection_count()==0) {
            SS = new SpannableStringBuilder("  9 " + String.valueOf(Utilities.getUnread_item_count()));
            SS.setSpan(new CustomTypefaceSpan("", iconFont), 2, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (Utilities.getUnread_item_count() == 0 && Utilities.getUnread_collection_count() > 0) {
            // Collection count only. Example: 3 gives "  ! 3 ", and the span 2..4 covers "! ".
            SS = new SpannableStringBuilder("  ! " + String.valueOf(Utilities.getUnread_collection_count()) + " ");
            SS.setSpan(new CustomTypefaceSpan("", iconFont), 2, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else  if(Utilities.getUnread_item_count()>0 &&Utilities.getUnread_collection_count()>0){
            // Worked example with a one-digit item count of 5 and a collection count of 3: the
            // text is "  9 5  ! 3 ". The first span (2..4) covers "9 " and the second (7..9)
            // covers "! ". The second span's offsets move with the length of the item
            // count.
            SS = new SpannableStringBuilder("  9 " + String.valueOf(Utilities.getUnread_item_count()) + "  ! " + String.valueOf(Utilities.getUnread_collection_count()) + " ");
            SS.setSpan(new CustomTypefaceSpan("", iconFont), 2, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // The second glyph starts after two spaces, the first glyph, a space, the item digits
            // and two more spaces. Example: an item count of 12 gives 6 + 2 = 8, so the span
            // covers "! " at 8..10 in "  9 12  ! 3 ".
            int markerStart = 6 + String.valueOf(Utilities.getUnread_item_count()).length();
            SS.setSpan(new CustomTypefaceSpan("", iconFont), markerStart, markerStart + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        // With both counts zero, only the text and triangle are hidden. The container made visible
        // above stays visible until fadeoutBadge or a panel-opening path hides it.
        if(Utilities.getUnread_item_count()==0&&Utilities.getUnread_collection_count()==0) {

            spanabletextview.setVisibility(View.GONE);
            spanabletraingle.setVisibility(View.GONE);
        }
            else{
                spanabletextview.setText(SS);
        }


        // The badge text uses the separate total counter, not the sum of the two counts shown in
        // the tooltip.
        if(Utilities.getNotificationCounter()>0)
        {
            total_bade_count.setText(String.valueOf(Utilities.getNotificationCounter()));

        }
            else{
                total_bade_count.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventSearchSuccessful mEvent) {
        mRelativeLayoutProgress.setVisibility(View.GONE);
        if (mEvent.isError) {
            showErrorView(mEvent.mError);
        } else {
            // Each successful event fills fresh lists, replacing what earlier events added.
            mManList = new ArrayList<>();
            mWomanList = new ArrayList<>();
            mAllList = new ArrayList<>();
            // Each entry is copied field by field (category name, image, type, id) into a new Man,
            // so the pages hold their own objects. An empty category gives a page with an empty
            // list.
            for (int i = 0; i < mEvent.getModel().getResult().getMen().size(); i++) {
                Man mMan = new Man();
                mMan.setCatName(mEvent.getModel().getResult().getMen().get(i).getCatName());
                mMan.setImage(mEvent.getModel().getResult().getMen().get(i).getImage());
                mMan.setType(mEvent.getModel().getResult().getMen().get(i).getType());
                mMan.setId(mEvent.getModel().getResult().getMen().get(i).getId());
                mManList.add(mMan);
            }

            for (int i = 0; i < mEvent.getModel().getResult().getWomen().size(); i++) {
                Man mWoman = new Man();
                mWoman.setCatName(mEvent.getModel().getResult().getWomen().get(i).getCatName());
                mWoman.setImage(mEvent.getModel().getResult().getWomen().get(i).getImage());
                mWoman.setType(mEvent.getModel().getResult().getWomen().get(i).getType());
                mWoman.setId(mEvent.getModel().getResult().getWomen().get(i).getId());
                mWomanList.add(mWoman);
            }


            for (int i = 0; i < mEvent.getModel().getResult().getAll().size(); i++) {
                Man mAll = new Man();
                mAll.setCatName(mEvent.getModel().getResult().getAll().get(i).getCatName());
                mAll.setImage(mEvent.getModel().getResult().getAll().get(i).getImage());
                mAll.setType(mEvent.getModel().getResult().getAll().get(i).getType());
                mAll.setId(mEvent.getModel().getResult().getAll().get(i).getId());
                mAllList.add(mAll);
            }

            // A new adapter is made on every successful event, so a retry replaces the previous
            // pages entirely.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getFragmentManager());


            FragmentPager mFragmentOne = new FragmentPager();
            // Page order is women, men, all. onRowItemClick and getCategoryName map ViewPager
            // indexes 0, 1 and 2 back to these same names.
            adapter.addFragment(mFragmentOne.newInstance(mWomanList), getString(R.string.women_category_head_text));
            FragmentPager mFragmentTwo = new FragmentPager();
            adapter.addFragment(mFragmentTwo.newInstance(mManList), getString(R.string.men_category_head_text));
            FragmentPager mFragmentThree = new FragmentPager();
            adapter.addFragment(mFragmentThree.newInstance(mAllList), getString(R.string.all_category_head_text));


            //set adapter
            mViewPager.setAdapter(adapter);
            //synch viewpager with tab
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Subscribe
    public void onEvent(EventbgSuccessfull mEvent) {
        // Errors from the background request are ignored, leaving the header image as it is.
        if (mEvent.isError) {

        } else {
            // A null URL skips loading and keeps the current header image. mContext, set in
            // onCreate, ties the Glide request to this activity.
            if (mEvent.getmResponse().getUrl() != null) {
                Glide.with(mContext).load(mEvent.getmResponse().getUrl()).into(headerimage);
            }
        }
    }

    /**
     * Inflates the error layout and fills its image and text from the ErrorModel. Its action
     * button clears the error container, shows progress and asks the presenter again, and the next
     * search event hides the progress view.
     */
    private void showErrorView(ErrorModel mError) {
        View errorView = getLayoutInflater().inflate(R.layout.error_layout, null, false);
        ImageView errorImage = (ImageView) errorView.findViewById(R.id.iv_error_image);
        Button actionButton = (Button) errorView.findViewById(R.id.btn_action);
        TextView errorText = (TextView) errorView.findViewById(R.id.tv_text);
        errorImage.setImageResource(mError.getResourceId());
        errorText.setText(mError.getMessage());
        // Retry loading the search result
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // removeAllViews is needed because each call to showErrorView adds another error
                // view to the container.
                mContainerErrorView.removeAllViews();
                mContainerErrorView.setVisibility(View.GONE);
                mRelativeLayoutProgress.setVisibility(View.VISIBLE);
                mSearchPresenter.getSearchResult();
            }
        });
        mContainerErrorView.addView(errorView);
        mContainerErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * Converts dp to pixels as densityDpi / 160 times d, cut to an int. Example: densityDpi 480
     * and d 6 gives 3 × 6 = 18 pixels.
     */
    protected static int dpToPixel(Context context, float d) {
        DisplayMetrics metrics = null;
        int pixelINdpi = 0;

        try {
            metrics = context.getResources().getDisplayMetrics();
            pixelINdpi = (int) (metrics.densityDpi / 160f * d);

        } catch (NoSuchFieldError ex) {
            // Fallback used only if reading densityDpi throws NoSuchFieldError. It converts the
            // same value through TypedValue with the metrics already obtained.
            pixelINdpi = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, d, metrics);
        }
        return pixelINdpi;
    }

    /**
     * Animates only the top padding of v from one value to another over the given duration. Each
     * frame sets the animated int and keeps the left, right and bottom padding.
     */
    protected static void resizePaddingTop(final View v, final int paddingTopFrom, final int paddingTopTo, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(paddingTopFrom, paddingTopTo);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                v.setPadding(v.getPaddingLeft(), (Integer) animation.getAnimatedValue(), v.getPaddingRight(), v.getPaddingBottom());
            }
        });
        animator.setDuration(duration);
        animator.start();
    }

    protected void showBottomBar(boolean mToShow) {
        // GONE removes the bar from layout, so the content can take its space while the search
        // panel is open.
        bottomBar.setVisibility(mToShow ? View.VISIBLE : View.GONE);
    }

    /**
     * INVISIBLE hides the indicator but keeps its space, so the bar's item widths do not shift
     * when selection changes.
     */
    public void unSelectItem(View selectView, FontIconView selectIcon, TextView selectText) {
        selectView.setVisibility(View.INVISIBLE);
        selectIcon.setTextColor(Utilities.getColor(this, R.color.light_grey));
        selectText.setTextColor(Utilities.getColor(this, R.color.light_grey));
    }

    public void selectItem(View selectView, FontIconView selectIcon, TextView selectText) {
        selectView.setVisibility(View.VISIBLE);
        selectIcon.setTextColor(Color.BLACK);
        selectText.setTextColor(Color.BLACK);
    }

    /**
     * Looks up the icon, title and indicator by the snap ids inside the given container, so the
     * container must hold those ids. Shown callers pass rl_three. It makes the indicator visible
     * and colours both black.
     */
    private void selectTab(View selectTab, boolean animate, boolean isClick) {
        FontIconView tabIcon = (FontIconView) selectTab.findViewById(R.id.snap_bb_bottom_bar_icon);
        TextView tabText = (TextView) selectTab.findViewById(R.id.snap_bb_bottom_bar_title);
        View tabView = selectTab.findViewById(R.id.snap_view);
        tabView.setVisibility(View.VISIBLE);

        // Set the tab icon and text color to black
        tabIcon.setTextColor(ContextCompat.getColor(this, R.color.black));
        tabText.setTextColor(ContextCompat.getColor(this, R.color.black));

        // The animated path scales the label to 1 and moves the icon's top padding to 6 dp over
        // 300 ms. Alpha is raised to 1 only for clicks.
        if (animate) {
            // Update the label's alpha, scaleX and scaleY
            ViewPropertyAnimatorCompat labelAnimator = ViewCompat.animate(tabText)
                    .setDuration(300)
                    .scaleX(1.0f)
                    .scaleY(1.0f);

            if (isClick) {
                labelAnimator.alpha(1.0f);
            }

            labelAnimator.start();


            // Update the icon's top padding
            int paddingTopTo = dpToPixel(this, 6.0f);
            resizePaddingTop(tabIcon, tabIcon.getPaddingTop(), paddingTopTo, 300);


            // Update the icon's alpha
            if (isClick) {
                ViewCompat.animate(tabIcon)
                        .setDuration(300)
                        .alpha(1.0f)
                        .start();
            }
        } else {
            // The non-animated path sets the same final scale, padding and click alpha directly.
            ViewCompat.setScaleX(tabText, 1.0f);
            ViewCompat.setScaleY(tabText, 1.0f);

            tabIcon.setPadding(tabIcon.getPaddingLeft(), dpToPixel(this, 6.0f), tabIcon.getPaddingRight(), tabIcon.getPaddingBottom());

            if (isClick) {
                ViewCompat.setAlpha(tabIcon, 1.0f);
                ViewCompat.setAlpha(tabText, 1.0f);
            }
        }
    }

    /**
     * Mirrors selectTab with light grey colours and an INVISIBLE indicator. The scale and padding
     * targets are the same as in selectTab, so only colour and indicator visibility tell the two
     * states apart.
     */
    private void unselectTab(View unselectTab, boolean animate, boolean isClick) {
        FontIconView tabIcon = (FontIconView) unselectTab.findViewById(R.id.snap_bb_bottom_bar_icon);
        TextView tabText = (TextView) unselectTab.findViewById(R.id.snap_bb_bottom_bar_title);
        View tabView = unselectTab.findViewById(R.id.snap_view);
        tabView.setVisibility(View.INVISIBLE);

        // Set the tab icon and text color to light grey
        tabIcon.setTextColor(ContextCompat.getColor(this, R.color.light_grey));
        tabText.setTextColor(ContextCompat.getColor(this, R.color.light_grey));

        // The same 6 dp target as selectTab, so switching states does not change the icon's top
        // padding.
        final int paddingTopTo = dpToPixel(this, 6.0f);

        if (animate) {
            ViewPropertyAnimatorCompat labelAnimator = ViewCompat.animate(tabText)
                    .setDuration(300)
                    .scaleX(1.0f)
                    .scaleY(1.0f);

            if (isClick) {
                labelAnimator.alpha(1.0f);
            }

            labelAnimator.start();

            resizePaddingTop(tabIcon, tabIcon.getPaddingTop(), paddingTopTo, 300);

            if (isClick) {
                ViewCompat.animate(tabIcon)
                        .setDuration(300)
                        .alpha(1.0f)
                        .start();
            }
        } else {
            ViewCompat.setScaleX(tabText, 1.0f);
            ViewCompat.setScaleY(tabText, 1.0f);

            tabIcon.setPadding(tabIcon.getPaddingLeft(), paddingTopTo, tabIcon.getPaddingRight(), tabIcon.getPaddingBottom());

            if (isClick) {
                ViewCompat.setAlpha(tabIcon, 1.0f);
                ViewCompat.setAlpha(tabText, 1.0f);
            }
        }
    }

    /**
     * Recovers each fragment by its tag from the framework FragmentManager, which holds fragments
     * still added after the activity is recreated. It creates a new one only when none is found,
     * so a recreated screen does not stack duplicate fragments.
     */
    private void initialise() {
        mFragmentTrending = getFragmentManager().findFragmentByTag(FragmentList.TAG);
        if (mFragmentTrending == null) {
            mFragmentTrending = FragmentList.newInstance("all");
        }

        mFragmentCollection = getFragmentManager().findFragmentByTag(FragmentCollections.TAG);
        if (mFragmentCollection == null) {
            mFragmentCollection = FragmentCollections.newInstance();
        }

        mFragmentAccount = getFragmentManager().findFragmentByTag(FragmentProfile.TAG);
        if (mFragmentAccount == null) {
            mFragmentAccount = FragmentProfile.newInstance();
        }
    }

    /**
     * Trending item. It clears active so the third item can open the snap screen again, restores
     * the search icon, marks this item selected, unmarks the third item and shows the list
     * fragment.
     */
    @OnClick(R.id.rl_one)
    public void OneClicked() {
        active = false;
        mSearchIconabout.setImageResource(R.drawable.search_icon);
        setToolbarText("Trending");
        selectItem(mTrendingView, mTrendingIcon, mTrendingText);
        unSelectItem(mProfileView, mProfileIcon, mProfileText);
        unSelectItem(mDiscoverView, mDiscoverIcon, mDiscoverText);
        unselectTab(findViewById(R.id.rl_three), false, false);
        displayTrendingFragment();

    }

    /**
     * Discover item. It follows the same steps as OneClicked but selects the discover item and
     * shows the collections fragment.
     */
    @OnClick(R.id.rl_two)
    public void TwoClicked() {
        active = false;
        mSearchIconabout.setImageResource(R.drawable.search_icon);
        setToolbarText("Discover");
        unSelectItem(mTrendingView, mTrendingIcon, mTrendingText);
        unSelectItem(mProfileView, mProfileIcon, mProfileText);
        selectItem(mDiscoverView, mDiscoverIcon, mDiscoverText);
        unselectTab(findViewById(R.id.rl_three), false, false);
        displayCollectionFragment();
    }

    @OnClick(R.id.rl_three)
    public void ThreeClicked() {
        Log.e("active", String.valueOf(active));
        if (!active) {
            initSnapSearch();
        }
    }

    @OnClick(R.id.rl_four)
    public void FourClicked() {
        Log.e("------", "------");
        active = false;
        String userName = mSearchPresenter.userName();
        if (!userName.equalsIgnoreCase("")) {
            setToolbarText("Welcome, " + userName);
        } else {
            setToolbarText("Welcome");
        }
        unSelectItem(mTrendingView, mTrendingIcon, mTrendingText);
        selectItem(mProfileView, mProfileIcon, mProfileText);
        unSelectItem(mDiscoverView, mDiscoverIcon, mDiscoverText);
        unselectTab(findViewById(R.id.rl_three), false, false);
        displayAccountFragment();
    }

    /**
     * Shows the toolbar and the trending fragment. The stored "trending" flag starts true, so the
     * coach mark appears on the first visit, and showImageTrendingCoachmark then stores false.
     */
    protected void displayTrendingFragment() {
        showToolbar(true);
        showBack(false);
        showSearchSkip(false, false);

        if (prefs.getBoolean("trending", true)) {
            Log.e("threeClicked", "--");
            showImageTrendingCoachmark(R.drawable.trending_coach_mark, "trending");
            Log.e("threeClicked", "++");
        }

        // The transaction hides the other two fragments if they are added, then shows this one or
        // adds it under its tag so initialise can find it later. The fade animators apply to these
        // changes.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
        if (mFragmentAccount.isAdded()) {
            fragmentTransaction.hide(mFragmentAccount);
        }

        if (mFragmentCollection.isAdded()) {
            fragmentTransaction.hide(mFragmentCollection);
        }

        if (mFragmentTrending.isAdded()) {
            fragmentTransaction.show(mFragmentTrending);
        } else {
            fragmentTransaction.add(R.id.frame_layout, mFragmentTrending, FragmentList.TAG);
        }
        fragmentTransaction.commit();
    }

    protected void displayCollectionFragment() {
        showToolbar(true);
        showBack(false);
        showSearchSkip(false, false);

        // This test is negated compared with the trending one. showImage runs only when the stored
        // "discover" flag is false, repeats that test, and then stores true.
        if (!prefs.getBoolean("discover", true)) {

            Log.e("TwoClicked", "--");
            showImage(R.drawable.discover_coach_mark, "discover");

            Log.e("TwoClicked", "++");
        }


        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
        if (mFragmentAccount.isAdded()) {
            fragmentTransaction.hide(mFragmentAccount);
        }

        if (mFragmentTrending.isAdded()) {
            fragmentTransaction.hide(mFragmentTrending);
        }

        if (mFragmentCollection.isAdded()) {
            fragmentTransaction.show(mFragmentCollection);
        } else {
            fragmentTransaction.add(R.id.frame_layout, mFragmentCollection, FragmentCollections.TAG);
        }
        fragmentTransaction.commit();
    }

    /**
     * Starts a new instance of this same activity. On Lollipop and later, mSnapAndSearch is passed
     * as the shared element under the snap transition name.
     */
    private void initSnapSearch() {
        Intent mSnapSearchIntent = new Intent(ActivityNewSearchTemplate.this, ActivityNewSearchTemplate.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(mSnapSearchIntent, ActivityOptions
                    .makeSceneTransitionAnimation(ActivityNewSearchTemplate.this, Pair.create((View) mSnapAndSearch,
                            getString(R.string.snap_search_transition))).toBundle());
        } else {
            startActivity(mSnapSearchIntent);
        }
    }


    /**
     * Shows the profile fragment and turns the search icon into an about button. Its first click,
     * while "about_us" is still true, shows the coach mark, whose dismissal opens the about
     * screen. Later clicks open the about screen directly.
     */
    protected void displayAccountFragment() {//profile
        showToolbar(true);
        showBack(false);
        showSearchSkip(true, false);
        mSearchIconabout.setImageResource(R.drawable.about_new);
        mSearchIconabout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("mSearchIconabout", "clicked");
                if (prefs.getBoolean("about_us", true)) {
                    showImageForAboutHook(R.drawable.about_hook_coach_mark, "about_us");
                } else {
                    initAboutUs();
                }
            }
        });


        // The same hide/show-or-add pattern as the other display methods, with the profile
        // fragment as the one shown.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
        if (mFragmentCollection.isAdded()) {
            fragmentTransaction.hide(mFragmentCollection);
        }

        if (mFragmentTrending.isAdded()) {
            fragmentTransaction.hide(mFragmentTrending);
        }

        if (mFragmentAccount.isAdded()) {
            fragmentTransaction.show(mFragmentAccount);
        } else {
            fragmentTransaction.add(R.id.frame_layout, mFragmentAccount, FragmentProfile.TAG);
        }

        fragmentTransaction.commit();
    }

    @Override
    public void onRowItemClick(String mProductTitle, String id, String type) {
        Intent mIntent = new Intent(ActivityNewSearchTemplate.this, ActivitySortRefine.class);
        mIntent.putExtra("product_name", mProductTitle);

        if (mViewPager.getCurrentItem() == 0) {
            categoryName = getString(R.string.women_category_head_text);
        } else if (mViewPager.getCurrentItem() == 1) {
            categoryName = getString(R.string.men_category_head_text);
        } else {
            categoryName = getString(R.string.all_category_head_text);
        }

        preferencesHelper.putString("Interest List", categoryName);

        // The intent extra "Interest List" is the fixed string "all", separate from the category
        // name saved to preferences above.
        mIntent.putExtra("Interest List", "all");
        mIntent.putExtra("query_id", id);
        mIntent.putExtra("query_type", type);
        mIntent.putExtra("is from category page", true);
        startActivity(mIntent);
    }

    @Override
    public void onLoginClick(String fragmentName, final Boolean isLocalLike) {
        mFragmentName = fragmentName;
        dialogBuilder = new MaterialDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_loginpopup,null);

        // Only a fragment name equal to "Profile_Fragment", ignoring case, replaces the dialog's
        // explanatory text.
        if (mFragmentName.equalsIgnoreCase("Profile_Fragment")){
            TextView staticInfo = (TextView)dialogView.findViewById(R.id.staticInfo);
            staticInfo.setText(getString(R.string.profile_static_text));
        }

        Button facebookBtn = (Button)dialogView.findViewById(R.id.facebookBtn);
        facebookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityNewSearchTemplate.this, ActivityLoginRegister.class);
                intent.putExtra("facebook", true);
                intent.putExtra("isLocalLike",isLocalLike);
                intent.putExtra("mid_login",true);
                // mDialog is assigned before show at the end of this method, so it is set by the
                // time any button can be clicked.
                mDialog.dismiss();
                startActivityForResult(intent,MID_LOGIN_CALL);
            }
        });

        Button instagramBtn = (Button)dialogView.findViewById(R.id.instagramBtn);
        instagramBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityNewSearchTemplate.this, ActivityLoginRegister.class);
                intent.putExtra("instagram", true);
                intent.putExtra("isLocalLike",isLocalLike);
                intent.putExtra("mid_login",true);
                mDialog.dismiss();
                startActivityForResult(intent,MID_LOGIN_CALL);
            }
        });

        Button gmailBtn =(Button)dialogView.findViewById(R.id.gmailBtn);
        gmailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityNewSearchTemplate.this, ActivityLoginRegister.class);
                intent.putExtra(Constants.FRAG_GMAIL, true);
                intent.putExtra("isLocalLike",isLocalLike);
                intent.putExtra("mid_login",true);
                mDialog.dismiss();
                startActivityForResult(intent,MID_LOGIN_CALL);
            }
        });

        // Email sign-up passes Constants.isFromSignUp, while the sign-in link passes
        // Constants.isFromSignIn.
        Button emailsignupBtn = (Button)dialogView.findViewById(R.id.emailsignupBtn);
        emailsignupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityNewSearchTemplate.this, ActivityLoginRegister.class);
                intent.putExtra("isLocalLike",isLocalLike);
                intent.putExtra("mid_login",true);
                intent.putExtra(Constants.isFromSignUp, true);
                mDialog.dismiss();
                startActivityForResult(intent,MID_LOGIN_CALL);
            }
        });
        TextView signin = (TextView)dialogView.findViewById(R.id.signin);
        signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityNewSearchTemplate.this, ActivityLoginRegister.class);
                intent.putExtra("isLocalLike",isLocalLike);
                intent.putExtra("mid_login",true);
                intent.putExtra(Constants.isFromSignIn, true);
                mDialog.dismiss();
                startActivityForResult(intent,MID_LOGIN_CALL);
            }
        });

        TextView forgotPassword = (TextView)dialogView.findViewById(R.id.forgotPassword);
        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityNewSearchTemplate.this, ActivityLoginRegister.class);
                intent.putExtra("forgot_password", true);
                intent.putExtra("isLocalLike",isLocalLike);
                intent.putExtra("mid_login",true);
                mDialog.dismiss();
                startActivityForResult(intent,MID_LOGIN_CALL);
            }
        });
        // The close icon only dismisses the dialog and starts nothing.
        ImageView close = (ImageView)dialogView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        // The custom view is passed without wrapping it in a scroll view.
        dialogBuilder.customView(dialogView, false);
        mDialog = dialogBuilder.build();
        mDialog.show();
    }

    @Override
    public void onManageAccountButtonClick() {
        Intent intent = new Intent(ActivityNewSearchTemplate.this,ActivityManageAccount.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ShortcutBadger.removeCount(mContext);
        changeTabcolor(selectedTab);
        getScreenResolution(getApplicationContext());
        myApplication.getInstance().trackScreenView("Search Screen View");
    }

    /**
     * Opens the search panel like animateView but without the first full-height translation, using
     * only the threshold offsets.
     */
    @OnClick(2131296652)
    void opensearchFromText() {
        bottomshadow.setVisibility(View.GONE);
        tooltipcontainer.setVisibility(View.GONE);
        showBottomBar(false);
        searchrellayout.setVisibility(View.VISIBLE);
        tabindicator.setVisibility(View.VISIBLE);
        sepratorLine.setVisibility(View.VISIBLE);
        tabsepratorLine.setVisibility(View.VISIBLE);


        if (height > 2000) {
            animate.animate().translationY(-2000);
        } else if (height > 1500) {
            animate.animate().translationY(-1530);
        } else if (height > 1000) {
            animate.animate().translationY(-1030);
        } else {
            animate.animate().translationY(-770);
        }

    }

    /**
     * Records 2 so onResume colours the snap tab on return. It opens the snap search screen, with
     * the snap tab as the shared element on Lollipop and later.
     */
    @OnClick(R.id.tabsnapandsearch)
    void snaptabClick() {
        selectedTab = 2;
        Log.e("snaptabClick", "=====");

        Intent snaptab = new Intent(ActivityNewSearchTemplate.this, ActivitySnapSearch.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(snaptab, ActivityOptions
                    .makeSceneTransitionAnimation(ActivityNewSearchTemplate.this, Pair.create((View) snapTab,
                            getString(R.string.snap_search_transition))).toBundle());
        } else {
            startActivity(snaptab);
        }


    }

    /**
     * Records 3, opens the landing screen with "fromsearch" set to "trending", and finishes this
     * activity, so this instance does not come back through onResume.
     */
    @OnClick(R.id.tabsimilar)
    void smilartabClick() {
        selectedTab = 3;
        Intent intent = new Intent(ActivityNewSearchTemplate.this, ActivityLanding.class);
        intent.putExtra("fromsearch", "trending");
        startActivity(intent);
        finish();
    }

    /**
     * Opens autocomplete. On Lollipop and later, the toolbar is the shared element under the
     * search transition name.
     */
    @OnClick(R.id.search)
    void searchClick() {
        Intent toAutocomplete = new Intent(this, ActivityAutocomplete.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(toAutocomplete, ActivityOptions
                    .makeSceneTransitionAnimation(this, Pair.create((View) mToolbarTransition,
                            getString(R.string.search_transition_name))).toBundle());
        } else {
            startActivity(toAutocomplete);
        }
    }

    /**
     * Records 1 for onResume colouring and saves the current category before opening the text
     * search screen.
     */
    @OnClick(R.id.tabsearchfromtext)
    void searchFromtext() {
        selectedTab = 1;
        getCategoryName();
        startActivity(new Intent(ActivityNewSearchTemplate.this, ActivitySearchFromtext.class));
    }

    @OnClick(R.id.searchedittext)
    void OpensearchFromTextActivity() {
        getCategoryName();
        startActivity(new Intent(ActivityNewSearchTemplate.this, ActivitySearchFromtext.class));
    }

    /**
     * Maps the ViewPager page to a category name and saves it under "Interest List" through
     * preferencesHelper, which is set in onCreate. Example: page 1 stores the men heading, and any
     * page from 2 up stores the all heading.
     */
    public void getCategoryName() {
        if (mViewPager.getCurrentItem() == 0) {
            categoryName = getString(R.string.women_category_head_text);
        } else if (mViewPager.getCurrentItem() == 1) {
            categoryName = getString(R.string.men_category_head_text);
        } else {
            categoryName = getString(R.string.all_category_head_text);
        }

        Log.e("getCategoryName", ":" + categoryName);
        preferencesHelper.putString("Interest List", categoryName);
    }

    /**
     * Shows a full-screen image over a transparent, untitled dialog only while the flag is true.
     * Tapping the image dismisses it, and the dismiss listener then opens the about screen, so the
     * coach mark leads straight into it.
     */
    private void showImageForAboutHook(int resId, String key) {
        if (prefs.getBoolean(key, true)) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface arg0) {
                    initAboutUs();
                    dialog.dismiss();
                }
            });

            ImageView imageView = new ImageView(this);
            imageView.setImageResource(resId);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            dialog.addContentView(imageView,
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            dialog.show();
            // commit writes synchronously, so the flag is stored as false before this method
            // returns and the coach mark is shown once.
            prefs.edit().putBoolean(key, false).commit();
        }
    }

    /**
     * The inverse of the other coach-mark helpers: it shows only when the stored flag is false,
     * and afterwards stores true.
     */
    public void showImage(int resId, String key) {
        if (!prefs.getBoolean(key, true)) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface arg0) {

                }
            });

            ImageView imageView = new ImageView(this);
            imageView.setImageResource(resId);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            dialog.addContentView(imageView,
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            dialog.show();
            prefs.edit().putBoolean(key, true).commit();
        }
    }

    /**
     * Same dialog as showImageForAboutHook, shown while the flag is true and switched to false,
     * except that dismissing it starts nothing.
     */
    public void showImageTrendingCoachmark(int resId, String key) {
        if (prefs.getBoolean(key, true)) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface arg0) {

                }
            });

            ImageView imageView = new ImageView(this);
            imageView.setImageResource(resId);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            dialog.addContentView(imageView,
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            dialog.show();
            prefs.edit().putBoolean(key, false).commit();
        }
    }


    @OnClick(R.id.tooltipcontainer)
    public void tooltipClicked() {
        tooltipcontainer.setVisibility(View.GONE);
        FourClicked();
        Log.e("tooltipcontainer", "++++++++++");

    }

}
