/*
 * Shows the account screen in one of two states: a logged-in view with name, email, avatar and
 * three tabs, or a logged-out view with a login prompt and two tabs. ProfilePresenter.inflateView
 * picks the state and calls back populateLoggedInUi or populateNotLoggedInUi, so onCreateView must
 * inject the presenter, attach this view and bind the views before that call. Tab selection swaps
 * three child fragments inside R.id.details by hiding the others and showing or adding the chosen
 * one. EventBus messages and a local broadcast only set flags, which onResume and onHiddenChanged
 * act on later. First-time coach-mark dialogs are tracked through boolean keys in shared
 * preferences.
 */
package com.belmetor.hook.ui.landingscreen.account;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flurry.android.FlurryAgent;
import com.belmetor.hook.CleverTapAnalytics;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.User;
import com.belmetor.hook.events.EventRefreshLikes;
import com.belmetor.hook.events.EventRefreshProfileData;
import com.belmetor.hook.events.EventRefreshWishList;
import com.belmetor.hook.ui.aboutHook.ActivityAboutHook;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.ui.profile.FragmentLikes;
import com.belmetor.hook.ui.profile.FragmentNotification;
import com.belmetor.hook.ui.profile.FragmentWishlist;
import com.belmetor.hook.views.FontCache;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ProfileView;

/**
 * Implements ProfileView so the presenter can push either UI state into it; the hosting activity
 * must implement OnFragmentInteractionListener or attaching fails.
 */
public class FragmentProfile extends BaseFragment implements ProfileView {

    public static final String TAG = FragmentProfile.class.getName();

    /**
     * Prefix joined to the relative avatar paths before Glide loads them in onCreateView,
     * populateLoggedInUi and updateName.
     */
    private static final String IMAGE_BASE_URL = "http://images.example/";

    /**
     * Filled in by getmFragmentComponent().inject(this) in onCreateView, so it is null until then.
     */
    @Inject
    ProfilePresenter mProfilePresenter;
    @BindView(R.id.loginText)
    TextView mTextViewNotLoggedIn;

    @BindView(R.id.profilePic)
    ImageView profilePicImgView;

    @BindView(R.id.logged_in)
    LinearLayout mLinearlayoutLoggedIn;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.accountBtn)
    Button manageAccountButton;

    @BindView(R.id.name)
    TextView mTextViewName;

    @BindView(R.id.email)
    TextView mTextViewEmail;

    /**
     * Host activity cast in onAttachToContext and cleared in onDetach; click handlers call through
     * it.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Created in initializeLocalBroadCastManager and unregistered in onDetach.
     */
    WishListCreatedBroadCast wishListCreatedBroadCast;

    /**
     * Set by the receiver from the broadcast extra; onHiddenChanged resets it and posts one
     * wish-list refresh for each time it was set.
     */
    private boolean isWishListCreatedBroadCastEnabled = false;

    /**
     * Set by EventRefreshProfileData; onResume clears it and asks the presenter for the name, so
     * an update that arrives while the screen is paused is shown on the next resume.
     */
    private boolean needToRefreshProfile = false;

    private CleverTapAnalytics cleverTapAnalytics;
    /**
     * Factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment FragmentProfile.
     */
    public static Fragment newInstance() {
        FragmentProfile fragment = new FragmentProfile();
        return fragment;
    }

    public FragmentProfile() {
        // Required empty public constructor
    }

    /**
     * Loaded in initialise; showImage and manageAccountButtonClick read it, so they must not run
     * before initialise.
     */
    SharedPreferences prefs = null;
    private View mRootView;
    /**
     * 0 means no UI state has been shown yet, 1 logged in, 2 logged out; the two populate methods
     * write it and onResume reads it.
     */
    int mlastLoginStatus = 0;

    /**
     * Each child fragment is first looked up in the fragment manager by a tag string and created
     * only when none is found.
     */
    Fragment mFragmentLikes;
    Fragment mFragmentNotifications;
    Fragment mFragmentWishList;

    /**
     * Called from onCreateView and from onActivityResult; it must run before any display*Fragment
     * call, because those read all three child fragment fields.
     */
    public void initialise() {
        prefs = this.getActivity().getSharedPreferences(this.getActivity().getPackageName(), Context.MODE_PRIVATE);
        mFragmentLikes = getFragmentManager().findFragmentByTag("FragmentLikes");
        if (mFragmentLikes == null) {
            mFragmentLikes = FragmentLikes.newInstance();
        }

        mFragmentNotifications = getFragmentManager().findFragmentByTag("FragmentNotification");
        if (mFragmentNotifications == null) {
            mFragmentNotifications = FragmentNotification.newInstance();
        }

        mFragmentWishList = getFragmentManager().findFragmentByTag("FragmentWishlist");
        if (mFragmentWishList == null) {
            mFragmentWishList = FragmentWishlist.newInstance();
        }

        // Also shows the notifications coach mark the first time, through showImage.
        displayNotificationsFragment();

    }

    /**
     * Chooses the action from the button's current label: populateNotLoggedInUi sets it from
     * R.string.login, and a label equal to "login" ignoring case sends the user to login.
     */
    @OnClick(R.id.accountBtn)
    void manageAccountButtonClick() {
        Log.e("inside", "++++++");
        FlurryAgent.logEvent("Event_Manage_Account_Clicked");
        cleverTapAnalytics.screenView("Event_Manage_Account_Clicked");
        if (manageAccountButton.getText().toString().equalsIgnoreCase("login")) {
            Log.e("inside", "-------");
            mListener.onLoginClick("Profile_Fragment", false);
        } else {
            // On the first logged-in click the coach mark is shown and tapping it continues to
            // manage account; from then on the key is false and the listener is called directly.
            if (prefs.getBoolean("manage_account", true)) {
                showImageManageAccount(R.drawable.manage_account_coach_mark, "manage_account");

            } else {
                mListener.onManageAccountButtonClick();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 10001 the presenter re-picks the UI from the current login state and
        // the child fragments and notifications tab are set up again, before the result goes to
        // super.
        if (requestCode == 10001) {
            mProfilePresenter.inflateView();
            initialise();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On API M and later the platform also calls onAttach(Context), so the listener is bound
        // only once per attach on any version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachToContext(activity);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    protected void onAttachToContext(Context context) {
        // A host that isn't an Activity, or that doesn't implement the interface, fails here with
        // a ClassCastException.
        Activity activity = (Activity) context;
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_profile, container, false);
        // Injection must come before attachView, and binding before inflateView, since inflateView
        // calls the populate methods, which write to the bound views.
        getmFragmentComponent().inject(this);
        mProfilePresenter.attachView(this);
        ButterKnife.bind(this, mRootView);
        mProfilePresenter.inflateView();
        // The guard keeps a re-created view from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);

        }

        // getAvatar reads the stored user's avatar path; nothing is loaded when it is null.
        if (mProfilePresenter.getAvatar() != null) {
            Log.e("avatar", ":" + IMAGE_BASE_URL + mProfilePresenter.getAvatar());
            Glide.with(getActivity()).load(IMAGE_BASE_URL + mProfilePresenter.getAvatar()).into(profilePicImgView);
        }

        // Must be assigned before any click reaches manageAccountButtonClick or initAboutUs, which
        // use this field.
        cleverTapAnalytics = CleverTapAnalytics.getInstance(getActivity());
        initialise();
        initializeLocalBroadCastManager();
        return mRootView;
    }

    /**
     * Logs the screen view, then opens ActivityAboutHook using the application as the intent's
     * context.
     */
    private void initAboutUs() {
        cleverTapAnalytics.screenView("Event_Profile_Info_Clicked");
        Intent intent = new Intent(this.getActivity().getApplication(), ActivityAboutHook.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the presenter from calling this view, drops the host listener and removes the
        // receiver registered in onCreateView.
        mProfilePresenter.detachView();
        mListener = null;
        LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(wishListCreatedBroadCast);
        EventBus.getDefault().unregister(this);

    }

    /**
     * Only records that a refresh is due; the name and avatar are reloaded in onResume.
     */
    @Subscribe
    public void onEvent(EventRefreshProfileData eventRefreshProfileData) {
        if (eventRefreshProfileData.isProfileUpdated) {
            needToRefreshProfile = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, and posts a likes refresh each time.
        EventBus.getDefault().post(new EventRefreshLikes(false,false));
        // The flag is reset before posting, so one broadcast leads to one EventRefreshWishList.
        if (isWishListCreatedBroadCastEnabled) {
            isWishListCreatedBroadCastEnabled = false;
            EventBus.getDefault().post(new EventRefreshWishList(false));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter re-picks the UI only when the login state differs; for example, status 2
        // (logged out) with a user now logged in makes getPreviousStatus return false against
        // true, so inflateView calls populateLoggedInUi.
        if (mlastLoginStatus != 0) {
            mProfilePresenter.checkIfStatusChanged(mlastLoginStatus);
        }

        if (needToRefreshProfile) {
            needToRefreshProfile = false;
            mProfilePresenter.updateName();

        }

    }

    @Override
    public void populateLoggedInUi(User user) {
        mlastLoginStatus = 1;
        // Clearing the tabs makes the count check below always rebuild the three tabs.
        if (tabLayout != null)
            tabLayout.removeAllTabs();

        mTextViewNotLoggedIn.setVisibility(View.GONE);
        mTextViewName.setText(user.getName());
        mTextViewEmail.setText(user.getEmail());
        manageAccountButton.setText(getString(R.string.manage_account));
        if (user.getAvatarUrl() != null && !user.getAvatarUrl().isEmpty()) {
            Glide.with(getActivity()).load(IMAGE_BASE_URL + user.getAvatarUrl()).into(profilePicImgView);
        }

        mLinearlayoutLoggedIn.setVisibility(View.VISIBLE);

        if (tabLayout.getTabCount() == 0) {

            // The single-character labels are drawn with the icon.ttf font applied below.
            tabLayout.addTab(tabLayout.newTab().setText("9"));
            tabLayout.addTab(tabLayout.newTab().setText("j"));
            tabLayout.addTab(tabLayout.newTab().setText("o"));

            // Switch each tab's text view to the icon font
            ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
            // The first child of the TabLayout holds one view per tab; each TextView inside a tab
            // gets the icon font, no capitals, and the _42sdp size in pixels.
            int tabsCount = vg.getChildCount();
            for (int j = 0; j < tabsCount; j++) {
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
                int tabChildsCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildsCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "icon.ttf"));
                        ((TextView) tabViewChild).setAllCaps(false);
                        ((TextView) tabViewChild).setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen._42sdp));
                    }
                }
            }
        }

        // Replaces any listener set before; positions 0, 1 and 2 open notifications, likes and
        // wish list.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    displayNotificationsFragment();
                } else if (tab.getPosition() == 1) {
                    displayLikesFragment();
                } else if (tab.getPosition() == 2) {
                    displayWishListFragment();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void populateNotLoggedInUi() {
        // The logged-out state has no wish-list tab, so the listener below handles positions 0 and
        // 1 only.
        mlastLoginStatus = 2;
        mLinearlayoutLoggedIn.setVisibility(View.GONE);
        mTextViewNotLoggedIn.setVisibility(View.VISIBLE);
        manageAccountButton.setText(getString(R.string.login));
        tabLayout.removeAllTabs();
        if (tabLayout.getTabCount() == 0) {
            tabLayout.addTab(tabLayout.newTab().setText("9"));
            tabLayout.addTab(tabLayout.newTab().setText("j"));
            Typeface typeface = FontCache.getTypeface(getActivity(), "Futura-Boo.otf");
            // Switch each tab's text view to the icon font
            ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
            int tabsCount = vg.getChildCount();
            for (int j = 0; j < tabsCount; j++) {
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
                int tabChildsCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildsCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "icon.ttf"));
                        ((TextView) tabViewChild).setAllCaps(false);
                        ((TextView) tabViewChild).setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen._42sdp));
                    }
                }
            }
        }

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    displayNotificationsFragment();
                } else if (tab.getPosition() == 1) {
                    displayLikesFragment();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Resets the avatar to the default icon, so no picture from a previous login stays on
        // screen.
        profilePicImgView.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.default_icon_profile));

    }

    /**
     * Each display method commits one transaction that hides the other two children if they are
     * added, then shows the chosen one or adds it to R.id.details on first use.
     */
    protected void displayNotificationsFragment() {
        CleverTapAnalytics.getInstance(getActivity()).screenView("Event_NotificationList_View");
        showImage(R.drawable.notifications_coach_mark, "notification");
        FragmentTransaction ft = getFragmentManager().beginTransaction();


        if (mFragmentLikes.isAdded())
            ft.hide(mFragmentLikes);
        if (mFragmentWishList.isAdded())
            ft.hide(mFragmentWishList);


        if (mFragmentNotifications.isAdded())
            ft.show(mFragmentNotifications);
        else
            ft.add(R.id.details, mFragmentNotifications, FragmentNotification.TAG);
        ft.commit();

    }

    protected void displayLikesFragment() {
        showImage(R.drawable.likes_coach_mark, "likes");
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        if (mFragmentNotifications.isAdded())
            ft.hide(mFragmentNotifications);
        if (mFragmentWishList.isAdded())
            ft.hide(mFragmentWishList);

        if (mFragmentLikes.isAdded())
            ft.show(mFragmentLikes);
        else
            ft.add(R.id.details, mFragmentLikes, FragmentLikes.TAG);
        ft.commit();

    }

    protected void displayWishListFragment() {
        showImage(R.drawable.wishlist_coach_mark, "wish_list");
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        if (mFragmentLikes.isAdded())
            ft.hide(mFragmentLikes);
        if (mFragmentNotifications.isAdded())
            ft.hide(mFragmentNotifications);

        if (mFragmentWishList.isAdded())
            ft.show(mFragmentWishList);
        else
            ft.add(R.id.details, mFragmentWishList, FragmentWishlist.TAG);
        ft.commit();

    }

    /**
     * The host activity implements this; the fragment passes "Profile_Fragment" and false to
     * onLoginClick.
     */
    public interface OnFragmentInteractionListener {
        void onManageAccountButtonClick();
        void onLoginClick(String source, Boolean forwardScreen);
    }

    /**
     * Shows a full-screen image over a transparent dialog once per key: the key defaults to true,
     * and after showing it is set to false. For example, the first showImage(likes_coach_mark,
     * "likes") shows the image and every later call does nothing.
     */
    public void showImage(int resourceId, final String tabtype) {
        if (prefs.getBoolean(tabtype, true)) {
            final Dialog builder = new Dialog(this.getActivity());
            builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            builder.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    //nothing;
                }
            });
            ImageView imageView = new ImageView(this.getActivity());
            imageView.setImageResource(resourceId);
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    builder.dismiss();
                    // Only the "about_us" key also opens the about screen after the tap.
                    if (tabtype.equalsIgnoreCase("about_us")) {
                        initAboutUs();
                    }
                }
            });
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            builder.addContentView(imageView, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            builder.show();
            // commit() writes the flag to disk before returning, unlike apply().
            prefs.edit().putBoolean(tabtype, false).commit();
        }


    }

    /**
     * Same one-time dialog as showImage, but tapping the image goes on to the host's
     * manage-account callback.
     */
    public void showImageManageAccount(int resourceId, final String prefKey) {
        if (prefs.getBoolean(prefKey, true)) {
            final Dialog builder = new Dialog(this.getActivity());
            builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            builder.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    //nothing;
                }
            });
            ImageView imageView = new ImageView(this.getActivity());
            imageView.setImageResource(resourceId);
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    builder.dismiss();
                    mListener.onManageAccountButtonClick();
                }
            });
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            builder.addContentView(imageView, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            builder.show();
            prefs.edit().putBoolean(prefKey, false).commit();
        }
    }

    /**
     * Shows only the first word of the name: "Ana Maria Lopez" becomes "Ana"; a name with leading
     * whitespace gives an empty first element and so an empty label.
     */
    @Override
    public void updateName(String name, String avatarUrl) {
        if (name != null) {
            String names[] = name.split("\\s+");
            Log.e("USERNAME", ":" + names[0]);
            mTextViewName.setText(names[0]);
        }
        if (avatarUrl != null && !avatarUrl.isEmpty()) {
            Glide.with(getActivity()).load(IMAGE_BASE_URL + avatarUrl).into(profilePicImgView);
        }
    }

    /**
     * Used by the receiver to ignore broadcasts once the activity is gone or finishing.
     */
    public boolean isAlive() {
        return getActivity() != null && !getActivity().isFinishing();
    }

    /**
     * Holds the fragment through a WeakReference and acts only while it can still be reached and
     * is alive.
     */
    class WishListCreatedBroadCast extends BroadcastReceiver {
        private WeakReference<FragmentProfile> fragmentProfile;

        public WishListCreatedBroadCast(FragmentProfile fragmentProfile) {
            this.fragmentProfile = new WeakReference<FragmentProfile>(fragmentProfile);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            FragmentProfile fragmentProfile = this.fragmentProfile.get();
            if (fragmentProfile != null && fragmentProfile.isAlive()) {
                // A missing isWishListApiEnabled extra reads as false.
                if (intent != null && intent.getExtras() != null)
                    isWishListCreatedBroadCastEnabled = intent.getExtras().getBoolean("isWishListApiEnabled");
            }
        }
    }

    /**
     * Listens for "CALL_WISHLIST_API" through LocalBroadcastManager, which delivers only
     * broadcasts sent inside this app's process.
     */
    private void initializeLocalBroadCastManager() {
        wishListCreatedBroadCast = new WishListCreatedBroadCast(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CALL_WISHLIST_API");
        LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(wishListCreatedBroadCast, intentFilter);
    }

}
