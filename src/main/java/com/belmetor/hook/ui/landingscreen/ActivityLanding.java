/*
 * Hosts the app's main screen: a four-tab bottom bar whose taps swap fragments in the frame_layout
 * container, plus a toolbar icon, a notification badge and a tooltip that shows unread counts.
 * onCreate injects the presenter, binds views, reads launch extras and calls initialise().
 * initialise() fills the four fragment fields, and every tab handler and display method
 * dereferences them. Each display method hides the other three fragments and shows or adds its
 * own, so fragments stay alive between tab switches. onResume fetches badge counts asynchronously,
 * and the callback fills the tooltip and fades it out. One-shot coach-mark dialogs are gated by
 * boolean flags in SharedPreferences.
 */
package com.belmetor.hook.ui.landingscreen;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.belmetor.hook.CleverTapAnalytics;
import com.belmetor.hook.R;
import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.local.RealmHelper;
import com.belmetor.hook.data.model.notification.NotificationBadgeModel;
import com.belmetor.hook.data.remote.ApiClient;
import com.belmetor.hook.data.remote.HookApiClient;
import com.belmetor.hook.events.EventCreateWishListActivityCalled;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.ui.aboutHook.ActivityAboutHook;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.customviews.EqualWidthHeightTextView;
import com.belmetor.hook.ui.landingscreen.account.FragmentProfile;
import com.belmetor.hook.ui.landingscreen.collections.FragmentCollections;
import com.belmetor.hook.ui.landingscreen.list.FragmentList;
import com.belmetor.hook.ui.landingscreen.list.trending.TrendingListFragment;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;
import com.belmetor.hook.ui.manageAccount.ActivityManageAccount;
import com.belmetor.hook.ui.profile.FragmentLikes;
import com.belmetor.hook.ui.search.CustomTypefaceSpan;
import com.belmetor.hook.ui.search.Pager.FragmentPager;
import com.belmetor.hook.ui.sortRefine.ActivitySortRefine;
import com.belmetor.hook.utils.Constants;
import com.belmetor.hook.utils.Utilities;
import com.shamanland.fonticon.FontIconView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.LandingView;

/**
 * Serves as the listener for several fragments. Login requests from list fragments open a login
 * dialog, row clicks open the sort/refine screen, and profile actions open account management.
 */
public class ActivityLanding extends BaseActivity implements FragmentSearch.OnFragmentInteractionListener,
        FragmentProfile.OnFragmentInteractionListener, FragmentCollections.OnFragmentInteractionListener,
        FragmentList.OnLoginClickListener, TrendingListFragment.LoginClickListener, FragmentLikes.OnFragmentInteractionListener,
        FragmentPager.OnRowItemClickListener, LandingView {
    /**
     * Request code for every ActivityLoginRegister launch from the login dialog. Results other
     * than the wishlist code are forwarded to whichever fragment requested login.
     */
    public static final int MID_LOGIN_CALL = 10001;
    /**
     * Request code whose results are rebroadcast on EventBus rather than routed to a fragment.
     */
    private final int CREATE_WISHLIST_REQUESTCODE = 999;
    /**
     * True while the profile tab is active. onResume and onRestart read it to restore the toolbar
     * icon, because showSearchSkip state is not otherwise kept across pauses.
     */
    boolean isIconToBeShowed = false;
    /**
     * Assigned in onCreate before initialise(). Any coach-mark method called earlier would hit
     * null.
     */
    SharedPreferences prefs = null;
    CleverTapAnalytics cleverTapAnalytics;
    /**
     * Created or recovered in initialise(). The display methods call isAdded() on all four, so
     * none may be null when a tab is selected.
     */
    Fragment mFragmentTrending, mFragmentSearch, mFragmentCollection, mFragmentAccount;
    /**
     * Only setupInit writes this, and animateImageView reads it. It stays 0 unless setupInit runs,
     * and at 0 animateImageView does nothing.
     */
    int selectedTab = 0;
    @Inject
    LandingPresenter mLandingPresenter;
    MaterialDialog.Builder dialogBuilder;
    MaterialDialog mDialog;
    @BindView(R.id.total_bade_count)
    EqualWidthHeightTextView total_bade_count;
    @BindView(R.id.rl_one)
    RelativeLayout mTrendingRL;
    @BindView(R.id.rl_two)
    RelativeLayout mDiscoverRL;
    @BindView(R.id.rl_three)
    RelativeLayout mSnapAndSearch;
    @BindView(R.id.rl_four)
    RelativeLayout mProfileRL;
    @BindView(R.id.trending_bb_bottom_bar_icon)
    FontIconView mTrendingIcon;
    @BindView(R.id.trending_bb_bottom_bar_title)
    TextView mTrendingText;
    @BindView(R.id.discover_bb_bottom_bar_icon)
    FontIconView mDiscoverIcon;
    @BindView(R.id.discover_bb_bottom_bar_title)
    TextView mDiscoverText;
    @BindView(R.id.profile_bb_bottom_bar_icon)
    FontIconView mProfileIcon;
    @BindView(R.id.profile_bb_bottom_bar_title)
    TextView mProfileText;
    @BindView(R.id.snap_bb_bottom_bar_icon)
    FontIconView mfragSearchIcon;
    @BindView(R.id.frame_layout)
    FrameLayout mBackgroundContainer;
    @BindView(R.id.snap_bb_bottom_bar_title)
    TextView mfragSearchText;
    @BindView(R.id.tooltipcontainer)
    LinearLayout tooltipcontainer;
    @BindView(R.id.trending_view)
    View mTrendingView;
    @BindView(R.id.discover_view)
    View mDiscoverView;
    @BindView(R.id.profile_view)
    View mProfileView;
    @BindView(R.id.snap_view)
    View mfragSearchView;
    @BindView(R.id.searchIcon)
    ImageButton mSearchIcon;
    @BindView(R.id.spanabletextview)
    TextView spanabletextview;
    @BindView(R.id.bottom_bar)
    LinearLayout bottomBar;
    private RealmHelper realminstance;
    private SpannableStringBuilder SS;
    private ImageView spanabletraingle;
    private PreferencesHelper preferencesHelper;
    private String authtoken;
    /**
     * Set by onLoginClick to the caller's fragment name. onActivityResult uses it to decide which
     * fragment receives a login result.
     */
    private String mFragmentName;
    private String mInterest;
    /**
     * Defaults to "discover", so with no "fromsearch" extra onCreate still runs ThreeClicked().
     */
    private String fromsearch = "discover";
    /**
     * Stays null unless the launching intent carries "appUpdateNotification". It is passed to
     * FragmentSearch.newInstance when that fragment is first created.
     */
    private String isFromPushNotification;

    /**
     * Must run before initialise(), because initialise() hands isFromPushNotification to a newly
     * created FragmentSearch.
     */
    private void checkForUpdateNotificationExtra() {
        Intent intent = getIntent();
        if(intent.hasExtra("appUpdateNotification")){
            isFromPushNotification = intent.getStringExtra("appUpdateNotification");
        }
    }

    /**
     * Shows the welcome dialog with the presenter's user name in the header.
     */
    private void displayWelcomePopup() {
        // The flag is written before the dialog is shown. onCreate checks this flag, so the popup
        // appears at most once even if the dialog is never dismissed normally.
        preferencesHelper.putBoolean("displaypopup", true);
        final Dialog openDialog = new Dialog(this);
        openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        openDialog.setContentView(R.layout.customwelcomedialog_layout);
        TextView header = (TextView) openDialog.findViewById(R.id.headertitle);
        header.setText(getString(R.string.welcome, mLandingPresenter.userName()));
        ImageView canclebutton = (ImageView) openDialog.findViewById(R.id.canclebutton);
        canclebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog.dismiss();
            }
        });
        openDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        openDialog.show();
    }

    /**
     * Converts dp to pixels by scaling with densityDpi over the 160-dpi baseline and truncating to
     * int. For example, 6 dp at 480 dpi gives 6 × 3 = 18 px, and at 240 dpi gives 9 px.
     */
    protected static int dpToPixel(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int value;
        try {
            value = (int) (dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT));
        } catch (NoSuchFieldError e) {
            // Fallback when densityDpi is not available at runtime. TypedValue.applyDimension does
            // the same dp-to-pixel scaling from the display metrics.
            value = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        }

        return value;
    }

    /**
     * Schedules the tooltip's exit five seconds after the badge response arrives. The 1-second
     * fade is then started on tooltipcontainer.
     */
    private void fadeoutBadge() {
        // The Handler binds to the looper of the calling thread. Here that is the Retrofit
        // callback thread, which on Android is the main thread, so the view work below runs on the
        // UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
                alphaAnimation.setInterpolator(new AccelerateInterpolator());
                alphaAnimation.setDuration(1000);
                alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The container is set to GONE as soon as the animation starts, so it
                        // disappears at about the five-second mark rather than at the end of the
                        // fade.
                        tooltipcontainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                tooltipcontainer.startAnimation(alphaAnimation);
            }
        }, 5000);
    }

    /**
     * Fetches unread notification counts for the logged-in user and stores them in Utilities. It
     * then refreshes the tooltip and badge. Called from every onResume.
     */
    private void getbadgeCount() {
        HookApiClient client = ApiClient.getClient().create(HookApiClient.class);
        realminstance = new RealmHelper(this);
        DataManager dataManager = new DataManager(null, client, realminstance);
        // A null header is treated as "not logged in". The badge is hidden and no request is made,
        // so a logged-out user never sees the tooltip.
        if (dataManager.getHeader() != null) {
            Log.e("auth-token", ": available");
            authtoken = dataManager.getHeader();
        } else {
            total_bade_count.setVisibility(View.GONE);
            Log.e("IsLoggeedin?", ":" + (authtoken != null));
            return;
        }

        // Enqueued asynchronously, so this method returns before the counts arrive. The tooltip
        // and badge update only in onResponse.
        Call<NotificationBadgeModel> call = client.getnotificationBadgeCount(authtoken);
        call.enqueue(new Callback<NotificationBadgeModel>() {
            @Override
            public void onResponse(Call<NotificationBadgeModel> call, Response<NotificationBadgeModel> response) {
                // A response with no body, such as an HTTP error, leaves the stored counts and the
                // tooltip unchanged.
                if (response.body() != null) {
                    Utilities.setNotificationCounter(response.body().getTotalUnreadCount());
                    Utilities.setUnread_collection_count(response.body().getUnreadCollectionCount());
                    Utilities.setUnread_item_count(response.body().getUnreadItemCount());
                    setupTooltip();
                    fadeoutBadge();
                }
            }

            @Override
            public void onFailure(Call<NotificationBadgeModel> call, Throwable t) {
                // A network failure is only logged. The badge keeps whatever visibility it had.
                Log.e("badgecount Error", "**" + t.getMessage() + t.getStackTrace().toString());
            }
        });
    }

    private void initAboutUs() {
        Intent intent = new Intent(this, ActivityAboutHook.class);
        startActivity(intent);
    }

    /**
     * Labels one bottom-bar item by type: 1 trending, 2 discover, 3 snap search, 4 profile. Any
     * other value leaves the texts untouched, and every item ends up light grey.
     */
    private void initBottomBar(View v, int bottomBarItemType) {
        FontIconView icon = (FontIconView) v.findViewById(R.id.bb_bottom_bar_icon);
        TextView title = (TextView) v.findViewById(R.id.bb_bottom_bar_title);
        v.findViewById(R.id.view);
        if (bottomBarItemType == 1) {
            title.setText(getString(R.string.trending_text));
            icon.setText(getResources().getString(R.string.trending_icon));
        } else if (bottomBarItemType == 2) {
            title.setText(getString(R.string.discover));
            icon.setText(getResources().getString(R.string.discover_icon));
        } else if (bottomBarItemType == 3) {
            title.setText(getString(R.string.snap_search));
            icon.setText(getResources().getString(R.string.snap_search_icon));
        } else if (bottomBarItemType == 4) {
            title.setText(getString(R.string.profile));
            icon.setText(getResources().getString(R.string.profile_icon));
        }
        title.setTextColor(ContextCompat.getColor(this, R.color.light_grey));
        icon.setTextColor(ContextCompat.getColor(this, R.color.light_grey));
    }

    /**
     * Rebuilds the trending fragment after the user's preferences change, so it is recreated with
     * the current mInterest.
     */
    private void initTrendingFragment() {
        // Clears the flag first, so the next onResume does not rebuild the fragment again.
        preferencesHelper.putBoolean("isPreferenceUpdated", false);
        mFragmentTrending = getFragmentManager().findFragmentByTag("TrendingListFragment");
        if (mFragmentTrending != null) {
            // Removes the old instance from the manager. The new one is therefore not added, and
            // displayTrendingFragment will add it on the next trending tab selection.
            getFragmentManager().beginTransaction().remove(mFragmentTrending).commit();
        }
        mFragmentTrending = TrendingListFragment.newInstance(mInterest);
    }

    /**
     * Animates an integer top padding from initialPadding to finalPadding over `time` ms. For
     * example, 0 to 18 over 300 ms updates the padding on each frame.
     */
    protected static void resizePaddingTop(final View animatingView, int initialPadding, int finalPadding, long time) {
        ValueAnimator animator = ValueAnimator.ofInt(initialPadding, finalPadding);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Only the top padding changes. Left, right and bottom are re-read from the view
                // on every frame, so other changes to them are kept.
                animatingView.setPadding(animatingView.getPaddingLeft(), (Integer) valueAnimator.getAnimatedValue(),
                        animatingView.getPaddingRight(), animatingView.getPaddingBottom());
            }
        });
        animator.setDuration(time);
        animator.start();
    }

    /**
     * Highlights a tab view that contains the view, bb_bottom_bar_icon and bb_bottom_bar_title
     * children. It shows the indicator, colours the icon and title black, and resets the title
     * scale to 1 and the icon top padding to 6 dp. resizeFont chooses a 300 ms animation over an
     * instant change. resizeIcon also restores alpha to 1.
     */
    private void selectTab(View view, boolean resizeFont, boolean resizeIcon) {
        View v1 = view.findViewById(R.id.view);
        int scaledIconSize = dpToPixel(this, 6);
        FontIconView icon = (FontIconView) view.findViewById(R.id.bb_bottom_bar_icon);
        TextView title = (TextView) view.findViewById(R.id.bb_bottom_bar_title);
        v1.setVisibility(View.VISIBLE);
        icon.setTextColor(ContextCompat.getColor(this, R.color.black));
        title.setTextColor(ContextCompat.getColor(this, R.color.black));

        // Animated path. The title scale and icon padding move together over the same 300 ms.
        if (resizeFont) {
            ViewPropertyAnimatorCompat titleAnimation = ViewCompat.animate(title)
                    .setDuration(300)
                    .scaleX(1)
                    .scaleY(1);

            if (resizeIcon) {
                titleAnimation.alpha(1); // restore alpha to 1
            }

            titleAnimation.start();

            resizePaddingTop(icon, icon.getPaddingTop(), scaledIconSize, 300);

            if (resizeIcon) {
                ViewCompat.animate(icon).setDuration(300).alpha(1).start();
            }
        } else {
            // Instant path, used by setupInit and animateImageView. All callers in this class pass
            // false for both flags.
            ViewCompat.setScaleX(title, 1);
            ViewCompat.setScaleY(title, 1);

            icon.setPadding(icon.getPaddingLeft(), scaledIconSize, icon.getPaddingRight(), icon.getPaddingBottom());

            if (resizeIcon) {
                ViewCompat.setAlpha(icon, 1);
                ViewCompat.setAlpha(title, 1);
            }
        }
    }

    /**
     * Fills the tooltip from the unread counts stored in Utilities, then shows or hides the total
     * badge. Called only after a successful badge response.
     */
    private void setupTooltip() {
        tooltipcontainer.setVisibility(View.VISIBLE);
        // Re-resolves the text view and looks up the triangle image, which has no ButterKnife
        // binding, so both are current before they are styled.
        spanabletextview = (TextView) findViewById(R.id.spanabletextview);
        spanabletraingle = (ImageView) findViewById(R.id.spanabletraingle);
        spanabletextview.setTextSize(16);
        spanabletextview.setPadding(8, 8, 8, 8);
        Typeface tf = Typeface.createFromAsset(getAssets(), "icon.ttf");
        // Three layouts cover the counts: items only, collections only, or both. Each starts with
        // an icon-font marker at offsets 2 to 4, drawn with the icon.ttf typeface.
        if (Utilities.getUnread_item_count() > 0 && Utilities.getUnread_collection_count() == 0) {
            SS = new SpannableStringBuilder("  9 "
                    + String.valueOf(Utilities.getUnread_item_count()));
            SS.setSpan(new CustomTypefaceSpan("", tf), 2, 4,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (Utilities.getUnread_item_count() == 0 && Utilities.getUnread_collection_count() > 0) {
            // Collections-only case. The marker pair is "! " at offsets 2 to 4, followed by the
            // count and a trailing space.
            SS = new SpannableStringBuilder("  ! "
                    + String.valueOf(Utilities.getUnread_collection_count()) + " ");
            SS.setSpan(new CustomTypefaceSpan("", tf), 2, 4,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (Utilities.getUnread_item_count() > 0 && Utilities.getUnread_collection_count() > 0) {
            // With item count 3 and collection count 2 the text is "  9 3  ! 2 ". Offsets 2 to 4
            // cover the first marker and 7 to 9 cover the "! " pair; the second pair moves with
            // the length of the item count.
            SS = new SpannableStringBuilder("  9 "
                    + String.valueOf(Utilities.getUnread_item_count()) + "  ! "
                    + String.valueOf(Utilities.getUnread_collection_count()) + " ");
            SS.setSpan(new CustomTypefaceSpan("", tf), 2, 4,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // markerStart follows the item-count width. With item count 12 the text is "  9 12  !
            // 2 ", so markerStart is 6 + 2 = 8, and offsets 8 to 10 cover "! ".
            int markerStart = 6 + String.valueOf(Utilities.getUnread_item_count()).length();
            SS.setSpan(new CustomTypefaceSpan("", tf), markerStart, markerStart + 2,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // When both counts are zero, no branch above builds SS. The text and triangle are hidden
        // instead of being given text.
        if (Utilities.getUnread_item_count() == 0 && Utilities.getUnread_collection_count() == 0) {
            spanabletextview.setVisibility(View.GONE);
            spanabletraingle.setVisibility(View.GONE);
        } else {
            spanabletextview.setText(SS);
        }

        // The badge shows the server's total unread count, which is stored separately from the
        // item and collection counts. It is hidden when that total is zero or less.
        if (Utilities.getNotificationCounter() > 0) {
            total_bade_count.setVisibility(View.VISIBLE);
            total_bade_count.setText(String.valueOf(Utilities.getNotificationCounter()));
        } else {
            total_bade_count.setVisibility(View.GONE);
        }
    }

    /**
     * One-time coach mark for the About screen. It is shown only while the preference under `id`
     * is still true, its default.
     */
    private void showImageForAboutHook(int resourceId, final String id) {
        if (prefs.getBoolean(id, true)) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // Opening About from the dismiss listener means any way of closing the coach mark
            // leads there: an image tap or the back key.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                    ActivityLanding.this.initAboutUs();
                    dialog.dismiss();
                }
            });

            ImageView iv = new ImageView(this);
            iv.setImageResource(resourceId);

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            dialog.addContentView(iv, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.show();
            // The flag is stored as false right after showing. commit() writes it synchronously,
            // so the coach mark never shows a second time.
            prefs.edit().putBoolean(id, false).commit();
        }
    }

    /**
     * Reverse of selectTab: the indicator becomes INVISIBLE and the icon and title turn light
     * grey. The scale, padding and alpha handling is identical, so selected and unselected tabs
     * differ only in colour and indicator.
     */
    private void unselectTab(View view, boolean resizeFont, boolean resizeIcon) {
        View v1 = view.findViewById(R.id.view);
        FontIconView icon = (FontIconView) view.findViewById(R.id.bb_bottom_bar_icon);
        TextView title = (TextView) view.findViewById(R.id.bb_bottom_bar_title);

        // INVISIBLE rather than GONE keeps the indicator's space, so the tab layout does not
        // shift.
        v1.setVisibility(View.INVISIBLE);

        icon.setTextColor(ContextCompat.getColor(this, R.color.light_grey));
        title.setTextColor(ContextCompat.getColor(this, R.color.light_grey));

        int scaledIconSize = dpToPixel(this, 6);

        if (resizeFont) {
            ViewPropertyAnimatorCompat titleAnimation = ViewCompat.animate(title)
                    .setDuration(300)
                    .scaleX(1)
                    .scaleY(1);

            if (resizeIcon) {
                titleAnimation.alpha(1); // restore alpha to 1
            }

            titleAnimation.start();

            resizePaddingTop(icon, icon.getPaddingTop(), scaledIconSize, 300);

            if (resizeIcon) {
                ViewCompat.animate(icon).setDuration(300).alpha(1).start();
            }
        } else {
            ViewCompat.setScaleX(title, 1);
            ViewCompat.setScaleY(title, 1);

            icon.setPadding(icon.getPaddingLeft(), scaledIconSize, icon.getPaddingRight(), icon.getPaddingBottom());
            if (resizeIcon) {
                ViewCompat.setAlpha(icon, 1);
                ViewCompat.setAlpha(title, 1);
            }
        }
    }

    /**
     * Profile tab. Besides switching fragments, it turns the toolbar icon into the About button
     * and shows a welcome title.
     */
    @OnClick(R.id.rl_four)
    public void FourClicked() {
        // Opening the profile tab hides the notification badge until the next badge fetch shows it
        // again.
        total_bade_count.setVisibility(View.GONE);
        showToolbar(true);
        // Remembered so onResume and onRestart show the toolbar icon again for this tab.
        isIconToBeShowed = true;
        showSearchSkip(true, false);
        mSearchIcon.setImageResource(R.drawable.about_new);
        mSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap shows the About coach mark, and its dismissal opens About. Later
                // taps open About directly.
                if (prefs.getBoolean("about_us", true)) {
                    showImageForAboutHook(R.drawable.about_hook_coach_mark, "about_us");
                } else {
                    Log.e("****", "***");
                    mSearchIcon.setImageResource(R.drawable.about_new);
                    initAboutUs();
                }
            }
        });
        // Uses only the first whitespace-separated word. "Ann Lee" gives "Welcome Ann", and an
        // empty name gives just "Welcome".
        String name = mLandingPresenter.userName();
        if (!name.equalsIgnoreCase("")) {
            // Leading whitespace yields an empty first element, so " Ann" produces "Welcome " with
            // a trailing space.
            String UserName[] = name.split("\\s+");
            Log.e("USERNAME", ":" + UserName[0]);
            setToolbarText("Welcome" + " " + UserName[0]);
        } else {
            setToolbarText("Welcome");
        }

        // The profile item is highlighted and the other three are greyed before the fragment swap.
        unSelectItem(mTrendingView, mTrendingIcon, mTrendingText);
        selectItem(mProfileView, mProfileIcon, mProfileText);
        unSelectItem(mDiscoverView, mDiscoverIcon, mDiscoverText);
        unSelectItem(mfragSearchView, mfragSearchIcon, mfragSearchText);
        displayAccountFragment();
    }

    /**
     * Trending tab. It restores the search icon and toolbar title, then shows the trending
     * fragment.
     */
    @OnClick(R.id.rl_one)
    public void OneClicked() {
        // Hiding the icon here keeps onResume and onRestart from restoring the About icon on this
        // tab.
        isIconToBeShowed = false;
        showSearchSkip(false, false);
        mSearchIcon.setImageResource(R.drawable.search_icon);
        setToolbarText("Trending");
        selectItem(mTrendingView, mTrendingIcon, mTrendingText);
        unSelectItem(mProfileView, mProfileIcon, mProfileText);
        unSelectItem(mDiscoverView, mDiscoverIcon, mDiscoverText);
        unSelectItem(mfragSearchView, mfragSearchIcon, mfragSearchText);

        showToolbar(true);
        displayTrendingFragment();
    }

    /**
     * Snap-and-search tab. The toolbar is hidden entirely, and isIconToBeShowed is left as it was.
     */
    @OnClick(R.id.rl_three)
    public void ThreeClicked() {
        myApplication.getInstance().trackEvent("Event_SnapAndSearch_View", "Event_SnapAndSearch_View Screen", "Track Event SnapAndSearch");
        unSelectItem(mTrendingView, mTrendingIcon, mTrendingText);
        unSelectItem(mProfileView, mProfileIcon, mProfileText);
        unSelectItem(mDiscoverView, mDiscoverIcon, mDiscoverText);
        selectItem(mfragSearchView, mfragSearchIcon, mfragSearchText);
        showToolbar(false);
        displaySearchFragment();
    }

    /**
     * Discover tab. It shows FragmentCollections under the "Discover" title. The isIconToBeShowed
     * reset happens inside displayCollectionFragment.
     */
    @OnClick(R.id.rl_two)
    public void TwoClicked() {
        showSearchSkip(false, false);
        mSearchIcon.setImageResource(R.drawable.search_icon);
        setToolbarText("Discover");
        unSelectItem(mTrendingView, mTrendingIcon, mTrendingText);
        unSelectItem(mProfileView, mProfileIcon, mProfileText);
        selectItem(mDiscoverView, mDiscoverIcon, mDiscoverText);
        unSelectItem(mfragSearchView, mfragSearchIcon, mfragSearchText);
        showToolbar(true);
        displayCollectionFragment();
    }

    /**
     * Greys out the tab whose index setupInit stored in selectedTab. Values outside 1 to 4,
     * including the initial 0, change nothing.
     */
    public void animateImageView() {
        switch (selectedTab) {
            case 1:
                unselectTab(findViewById(R.id.rl_one), false, false);
                break;
            case 2:
                unselectTab(findViewById(R.id.rl_two), false, false);
                break;
            case 3:
                unselectTab(findViewById(R.id.rl_three), false, false);
                break;
            case 4:
                unselectTab(findViewById(R.id.rl_four), false, false);
                break;
        }
    }

    /**
     * Shows the profile fragment. The other three are hidden in the same transaction, so exactly
     * one fragment is visible after commit. The fragment is added with FragmentProfile.TAG on
     * first use and merely shown afterwards, which keeps its state across tab switches.
     */
    protected void displayAccountFragment() {
        FlurryAgent.logEvent("Event_ProfileView");
        cleverTapAnalytics.screenView("Event_Profile_View");
        showSearchSkip(true, false);
        FragmentManager fm = getFragmentManager();
        // The fade animators apply to every hide, show and add in this transaction.
        FragmentTransaction trans = fm.beginTransaction().setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
        if (mFragmentCollection.isAdded()) {
            trans.hide(mFragmentCollection);
        }

        if (mFragmentTrending.isAdded()) {
            trans.hide(mFragmentTrending);
        }

        if (mFragmentSearch.isAdded()) {
            trans.hide(mFragmentSearch);
        }

        // isAdded() decides between show and add. Adding an already-added fragment would fail, and
        // showing one never added would display nothing.
        if (mFragmentAccount.isAdded()) {
            trans.show(mFragmentAccount);
        } else {
            trans.add(R.id.frame_layout, mFragmentAccount, FragmentProfile.TAG);
        }
        trans.commit();
    }

    /**
     * Shows the collections fragment with the same hide-others, show-or-add pattern, after logging
     * the discover view to three analytics services.
     */
    protected void displayCollectionFragment() {
        isIconToBeShowed = false;
        showSearchSkip(false, false);
        myApplication.getInstance().trackEvent("Event_DiscoverView", "DiscoverView Screen", "Track DiscoverView Activity");
        FlurryAgent.logEvent("Event_DiscoverView");
        cleverTapAnalytics.screenView("Event_DiscoverView");
        FragmentManager fm = getFragmentManager();
        FragmentTransaction trans = fm.beginTransaction().setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
        if (mFragmentAccount.isAdded()) {
            trans.hide(mFragmentAccount);
        }

        if (mFragmentTrending.isAdded()) {
            trans.hide(mFragmentTrending);
        }

        if (mFragmentSearch.isAdded()) {
            trans.hide(mFragmentSearch);
        }

        if (mFragmentCollection.isAdded()) {
            trans.show(mFragmentCollection);
        } else {
            trans.add(R.id.frame_layout, mFragmentCollection, FragmentCollections.TAG);
        }
        trans.commit();
    }

    /**
     * Shows the search fragment with the same pattern. Unlike the other display methods, it logs
     * no analytics, and ThreeClicked tracks the event instead.
     */
    protected void displaySearchFragment() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction trans = fm.beginTransaction().setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
        if (mFragmentAccount.isAdded()) {
            trans.hide(mFragmentAccount);
        }

        if (mFragmentTrending.isAdded()) {
            trans.hide(mFragmentTrending);
        }
        if (mFragmentCollection.isAdded()) {
            trans.hide(mFragmentCollection);
        }
        if (mFragmentSearch.isAdded()) {
            trans.show(mFragmentSearch);
        } else {
            trans.add(R.id.frame_layout, mFragmentSearch, FragmentSearch.TAG);
        }
        trans.commit();
    }

    /**
     * Shows the trending fragment with the same pattern. After initTrendingFragment, the rebuilt
     * instance is not added, so this method adds it.
     */
    protected void displayTrendingFragment() {
        Map<String, String> mFlurryMap = new HashMap<String, String>();
        mFlurryMap.put("Tab", "Trending");
        // The trailing true asks Flurry to time this event, tagged with the Tab parameter.
        FlurryAgent.logEvent("Event_Trending_View", mFlurryMap, true);
        myApplication.getInstance().trackEvent("Event_Trending_View", "Trending Screen", "Track Trending Activity");
        cleverTapAnalytics.screenView("Event_Trending_View");
        FragmentManager fm = getFragmentManager();
        FragmentTransaction trans = fm.beginTransaction().setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
        if (mFragmentAccount.isAdded()) {
            trans.hide(mFragmentAccount);
        }
        if (mFragmentCollection.isAdded()) {
            trans.hide(mFragmentCollection);
        }
        if (mFragmentSearch.isAdded()) {
            trans.hide(mFragmentSearch);
        }
        if (mFragmentTrending.isAdded()) {
            trans.show(mFragmentTrending);
        } else {
            trans.add(R.id.frame_layout, mFragmentTrending, TrendingListFragment.TAG);
        }
        trans.commit();
    }

    @Override
    public String getSelectedInterest() {
        return getSelectedInterestTab();
    }

    /**
     * Maps the current page of the view with id viewpager to a category label: 0 women, 1 men,
     * anything else all. That view must be in the current hierarchy, or findViewById returns null
     * and getCurrentItem throws.
     */
    public String getSelectedInterestTab() {
        ViewPager mPager = (ViewPager) findViewById(R.id.viewpager);
        return (mPager.getCurrentItem() == 0) ? getString(R.string.women_category_head_text) :
                (mPager.getCurrentItem() == 1) ? getString(R.string.men_category_head_text) :
                        getString(R.string.all_category_head_text);
    }

    /**
     * Fills the four fragment fields. A fragment the FragmentManager already holds under the same
     * tag is reused. Otherwise a new instance is created but not added; the display methods add it
     * when its tab is first shown.
     */
    public void initialise() {

        // Reusing by tag avoids a second copy after the system recreates the activity and restores
        // its fragments.
        mFragmentTrending = getFragmentManager().findFragmentByTag("TrendingListFragment");
        if (mFragmentTrending == null) {
            mFragmentTrending = TrendingListFragment.newInstance(mInterest);
        }
        mFragmentCollection = getFragmentManager().findFragmentByTag(FragmentCollections.TAG);
        if (mFragmentCollection == null) {
            mFragmentCollection = FragmentCollections.newInstance();
        }
        mFragmentSearch = getFragmentManager().findFragmentByTag("FragmentSearch");
        if (mFragmentSearch == null) {
            mFragmentSearch = FragmentSearch.newInstance(isFromPushNotification);
        }
        mFragmentAccount = getFragmentManager().findFragmentByTag(FragmentProfile.TAG);
        if (mFragmentAccount == null) {
            mFragmentAccount = FragmentProfile.newInstance();
        }
        if (prefs.getBoolean("discover", true)) {
        }
    }

    /**
     * Routes activity results. Wishlist results go to EventBus subscribers. Any other result goes
     * to the fragment named in the last onLoginClick call, so it reaches only "Profile_Fragment"
     * or "List_Fragment".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CREATE_WISHLIST_REQUESTCODE) {
            EventBus.getDefault().post(new EventCreateWishListActivityCalled(requestCode, resultCode, data));
        } else {
            // mFragmentName is null until onLoginClick runs. equalsIgnoreCase on a literal returns
            // false for null, so such results are dropped without error.
            if ("Profile_Fragment".equalsIgnoreCase(mFragmentName)) {
                if (mFragmentAccount != null) {
                    mFragmentAccount.onActivityResult(requestCode, resultCode, data);
                }
            }
            if ("List_Fragment".equalsIgnoreCase(mFragmentName)) {
                if (mFragmentTrending != null) {
                    mFragmentTrending.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Toolbar back behaves like the system back key, which sends the user to the launcher.
     */
    @Override
    protected void onBackClick() {
        onBackPressed();
        super.onBackClick();
    }

    /**
     * Back opens the launcher instead of finishing this activity. super.onBackPressed() is not
     * called, so the landing screen stays in its task.
     */
    @Override
    public void onBackPressed() {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        // NEW_TASK is required to start an activity in another task, and the flags apply to the
        // launcher's task, not this one.
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(startMain);
    }

    /**
     * Setup order matters. Injection must precede any presenter call, and setContentView must
     * precede ButterKnife.bind. prefs and cleverTapAnalytics must be set before initialise() and
     * the tab handlers, because the display methods use both fragments and analytics.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects mLandingPresenter. Everything below that calls the presenter relies on this line
        // running first.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_base);
        ButterKnife.bind(this);
        // Created before initialise() and before the welcome-popup check, both of which read flags
        // through it.
        preferencesHelper = new PreferencesHelper(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().isRegistered(this);
        }
        // The interest extra feeds TrendingListFragment.newInstance in initialise(). A deferred
        // like is sent through the presenter, and local data is cleared only when isLocalLike is
        // present and true.
        Intent i = getIntent();
        if (i.hasExtra("Interest List")) {
            mInterest = i.getStringExtra("Interest List");
        }
        if (i.hasExtra("isLocalLike") && i.getBooleanExtra("isLocalLike", false)) {
            mLandingPresenter.likeProductApiCall();
            mLandingPresenter.clearLocalData();
        }
        if (i.hasExtra("fromsearch"))
            fromsearch = i.getStringExtra("fromsearch");

        // Runs before initialise() so a newly created FragmentSearch receives the
        // push-notification extra.
        checkForUpdateNotificationExtra();

        init();  // Base Activity Class.
        showToolbar(true);
        showBack(false);
        showSearchSkip(false, false);
        // The same preferences file holds the one-time coach-mark flags read by the showImage
        // methods.
        prefs = getSharedPreferences("com.belmetor.hook", MODE_PRIVATE);
        cleverTapAnalytics = CleverTapAnalytics.getInstance(this);
        showBottomBar(true);
        // Must precede the tab calls below, which dereference all four fragment fields.
        initialise();

        /*Display popup for the user to tell that welcome to get hook*/
        Log.e("ispopupshowd?", ":" + preferencesHelper.getBoolean("displaypopup", false) + " :lossgedin??" + mLandingPresenter.isLoggedIn());
        // The welcome popup is shown only to logged-in users, and only until displayWelcomePopup
        // has stored the flag.
        if (!preferencesHelper.getBoolean("displaypopup", false) && mLandingPresenter.isLoggedIn()) {
            displayWelcomePopup();
        }

        // An absent extra keeps the "discover" default. A null, empty or literal "null" value
        // skips both branches, so no tab is selected here.
        if (fromsearch != null && !fromsearch.isEmpty() && !fromsearch.equals("null")) {
            if (fromsearch.equals("trending")) {
                total_bade_count.setVisibility(View.GONE);
                OneClicked();
            } else if (fromsearch.equals("discover")) {
                // The "discover" value selects the snap-and-search handler, ThreeClicked, not the
                // discover tab handler TwoClicked.
                ThreeClicked();
            }
        }
        // Clears the unread count on the launcher icon whenever this screen is created.
        ShortcutBadger.removeCount(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the login choice dialog for a fragment. fragmentName must be non-null because it is
     * compared below, and it is remembered for onActivityResult routing.
     */
    @Override
    public void onLoginClick(String fragmentName, final Boolean isLocalLike) {
        // Stored before the dialog opens, so a login result from any button goes to the fragment
        // that asked.
        mFragmentName = fragmentName;
        dialogBuilder = new MaterialDialog.Builder(this);
        View loginLayout = LayoutInflater.from(this).inflate(R.layout.dialog_loginpopup, null);
        if (mFragmentName.equalsIgnoreCase("Profile_Fragment")) {
            final TextView staticInfo = (TextView) loginLayout.findViewById(R.id.staticInfo);
        }
        Button facebookBtn = (Button) loginLayout.findViewById(R.id.facebookBtn);
        facebookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityLanding.this, ActivityLoginRegister.class);
                i.putExtra("facebook", true);
                i.putExtra("isLocalLike", isLocalLike);
                // Every route sends mid_login and the caller's isLocalLike, so the login screen
                // knows it was opened from within the app and whether a local like is pending.
                i.putExtra("mid_login", true);
                // mDialog is assigned below before the dialog is shown, so it is never null when a
                // button can be tapped.
                mDialog.dismiss();
                ActivityLanding.this.startActivityForResult(i, MID_LOGIN_CALL);
            }
        });

        Button instagramBtn = (Button) loginLayout.findViewById(R.id.instagramBtn);
        instagramBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityLanding.this, ActivityLoginRegister.class);
                i.putExtra("instagram", true);
                i.putExtra("isLocalLike", isLocalLike);
                i.putExtra("mid_login", true);
                mDialog.dismiss();
                ActivityLanding.this.startActivityForResult(i, MID_LOGIN_CALL);
            }
        });

        Button gmailBtn = (Button) loginLayout.findViewById(R.id.gmailBtn);
        gmailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityLanding.this, ActivityLoginRegister.class);
                i.putExtra(Constants.FRAG_GMAIL, true);
                i.putExtra("isLocalLike", isLocalLike);
                i.putExtra("mid_login", true);
                mDialog.dismiss();
                ActivityLanding.this.startActivityForResult(i, MID_LOGIN_CALL);
            }
        });

        Button emailsignupBtn = (Button) loginLayout.findViewById(R.id.emailsignupBtn);
        emailsignupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityLanding.this, ActivityLoginRegister.class);
                i.putExtra("isLocalLike", isLocalLike);
                i.putExtra("mid_login", true);
                i.putExtra(Constants.isFromSignUp, true);
                mDialog.dismiss();
                ActivityLanding.this.startActivityForResult(i, MID_LOGIN_CALL);
            }
        });

        TextView signin = (TextView) loginLayout.findViewById(R.id.signin);
        signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityLanding.this, ActivityLoginRegister.class);
                i.putExtra("isLocalLike", isLocalLike);
                i.putExtra("mid_login", true);
                i.putExtra(Constants.isFromSignIn, true);
                mDialog.dismiss();
                ActivityLanding.this.startActivityForResult(i, MID_LOGIN_CALL);
            }
        });

        TextView forgotPassword = (TextView) loginLayout.findViewById(R.id.forgotPassword);
        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityLanding.this, ActivityLoginRegister.class);
                i.putExtra("forgot_password", true);
                i.putExtra("isLocalLike", isLocalLike);
                i.putExtra("mid_login", true);
                mDialog.dismiss();
                ActivityLanding.this.startActivityForResult(i, MID_LOGIN_CALL);
            }
        });


        ImageView close = (ImageView) loginLayout.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });


        // false disables wrapping the custom layout in a scroll view.
        dialogBuilder.customView(loginLayout, false);
        mDialog = dialogBuilder.build();
        mDialog.show();
    }

    /**
     * Opens account management at the request of the profile fragment.
     */
    @Override
    public void onManageAccountButtonClick() {
        Intent i = new Intent(this, ActivityManageAccount.class);
        startActivity(i);
    }

    /**
     * Restores the toolbar icon for the active tab when the activity returns from the stopped
     * state.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isIconToBeShowed) {
            showSearchSkip(true, false);
        } else {
            showSearchSkip(false, false);
        }
    }

    /**
     * Runs on every return to the foreground, including right after onCreate, so the badge counts
     * are fetched on first display as well.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Set elsewhere when the user's preferences change. initTrendingFragment clears it.
        if (preferencesHelper.getBoolean("isPreferenceUpdated", false))
            initTrendingFragment();
        if (isIconToBeShowed) {
            showSearchSkip(true, false);
        } else {
            showSearchSkip(false, false);
        }
        /*Fetch the badgecount while loggedIn*/
        getbadgeCount();
    }

    /**
     * Opens ActivitySortRefine for a tapped row, passing the category label of the current pager
     * page as the interest.
     */
    @Override
    public void onRowItemClick(String item, String queryId, String queryType) {
        Intent intent = new Intent(this, ActivitySortRefine.class);
        intent.putExtra("product_name", item);
        getSelectedInterestTab();
        intent.putExtra("Interest List", getSelectedInterestTab());
        intent.putExtra("query_id", queryId);
        intent.putExtra("query_type", queryType);
        intent.putExtra("is from category page", true);
        startActivity(intent);
    }

    /**
     * Simple highlight used by the tab click handlers. It shows the indicator and colours the icon
     * and label black, with no scaling or padding changes.
     */
    public void selectItem(View v, FontIconView icon, TextView text) {
        v.setVisibility(View.VISIBLE);
        icon.setTextColor(android.graphics.Color.BLACK);
        text.setTextColor(android.graphics.Color.BLACK);

    }

    /**
     * Labels all four items, greys them, records `tab` in selectedTab, then highlights one item
     * without animation. A value outside 1 to 4 leaves all four grey.
     */
    protected void setupInit(int tab) {
        initBottomBar(findViewById(R.id.rl_one), 1);
        initBottomBar(findViewById(R.id.rl_two), 2);
        initBottomBar(findViewById(R.id.rl_three), 3);
        initBottomBar(findViewById(R.id.rl_four), 4);
        selectedTab = tab;

        if (tab == 1) {
            selectTab(findViewById(R.id.rl_one), false, false);
            unselectTab(findViewById(R.id.rl_two), false, false);
            unselectTab(findViewById(R.id.rl_three), false, false);
            unselectTab(findViewById(R.id.rl_four), false, false);
        } else if (tab == 2) {
            unselectTab(findViewById(R.id.rl_one), false, false);
            selectTab(findViewById(R.id.rl_two), false, false);
            unselectTab(findViewById(R.id.rl_three), false, false);
            unselectTab(findViewById(R.id.rl_four), false, false);
        } else if (tab == 3) {
            unselectTab(findViewById(R.id.rl_one), false, false);
            unselectTab(findViewById(R.id.rl_two), false, false);
            selectTab(findViewById(R.id.rl_three), false, false);
            unselectTab(findViewById(R.id.rl_four), false, false);
        } else if (tab == 4) {
            unselectTab(findViewById(R.id.rl_one), false, false);
            unselectTab(findViewById(R.id.rl_two), false, false);
            unselectTab(findViewById(R.id.rl_three), false, false);
            selectTab(findViewById(R.id.rl_four), false, false);
        }
    }

    /**
     * GONE removes the bar from layout, so the content above can use its space.
     */
    protected void showBottomBar(boolean show) {
        bottomBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Generic one-time coach mark. It is shown while the preference under `id` is true, closed by
     * tapping the image, and marked as seen right after showing.
     */
    public void showImage(int resourceId, final String id) {
        if (prefs.getBoolean(id, true)) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                }
            });

            ImageView iv = new ImageView(this);
            iv.setImageResource(resourceId);

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            dialog.addContentView(iv, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.show();
            // commit() writes synchronously, so the flag is stored before this method returns.
            prefs.edit().putBoolean(id, false).commit();
        }
    }

    /**
     * One-time snap-search coach mark. Tapping it also opens the profile coach mark, which has its
     * own one-time flag. Closing it with the back key skips the profile step, because the chaining
     * is in the click listener rather than the dismiss listener.
     */
    public void showImageForSnapSearch(int resourceId, final String id) {
        if (prefs.getBoolean(id, true)) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                }
            });

            ImageView iv = new ImageView(this);
            iv.setImageResource(resourceId);

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImageProfile(R.drawable.profile_coach_mark, "profile");
                    dialog.dismiss();
                }
            });
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            dialog.addContentView(iv, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.show();
            prefs.edit().putBoolean(id, false).commit();
        }
    }

    /**
     * One-time profile coach mark under the preference key `id`. It has the same show-once,
     * tap-to-close behaviour as showImage.
     */
    public void showImageProfile(int resourceId, final String id) {
        if (prefs.getBoolean(id, true)) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                }
            });

            ImageView iv = new ImageView(this);
            iv.setImageResource(resourceId);

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            dialog.addContentView(iv, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.show();
            prefs.edit().putBoolean(id, false).commit();
        }
    }

    /**
     * Tapping the unread tooltip hides it at once and switches to the profile tab.
     */
    @OnClick(R.id.tooltipcontainer)
    public void tooltipClicked() {
        tooltipcontainer.setVisibility(View.GONE);
        FourClicked();
    }

    /**
     * Reverse of selectItem. The indicator becomes INVISIBLE so the bar keeps its layout, and the
     * icon and label turn light grey.
     */
    public void unSelectItem(View v, FontIconView icon, TextView text) {
        v.setVisibility(View.INVISIBLE);
        icon.setTextColor(Utilities.getColor(this, R.color.light_grey));
        text.setTextColor(Utilities.getColor(this, R.color.light_grey));
    }
}
