/*
 * Shows the account-management screen: three rows for linking Facebook, Gmail and Instagram, plus
 * edit-profile, preferences, logout and delete-account actions. Link state comes from access
 * tokens stored through PreferencesHelper. A non-empty token paints the row as connected, and
 * tapping it offers to unlink. An empty token sets a connect flag and asks the host activity,
 * through ManageAccountListener, to start the login flow. EventBus connect events later repaint
 * the row. Logout and deletion share one confirm dialog that calls ManageAccountPresenter, and
 * navigateToTrending restarts the landing screen in a fresh task.
 */
package com.belmetor.hook.ui.manageAccount;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.login.LoginManager;
import com.flurry.android.FlurryAgent;
import com.belmetor.hook.CleverTapAnalytics;
import com.belmetor.hook.R;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.manager.GoogleSignInManager;
import com.belmetor.hook.data.model.notification.FcmInputModel;
import com.belmetor.hook.events.EventDeactivateAct;
import com.belmetor.hook.events.EventFbConnect;
import com.belmetor.hook.events.EventGmailConnect;
import com.belmetor.hook.events.EventInstaConnect;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.ui.landingscreen.ActivityLanding;
import com.belmetor.hook.utils.Constants;
import com.belmetor.hook.utils.Utilities;
import com.belmetor.hook.views.CustomButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.shamanland.fonticon.FontIconView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import unnamed.ManageAccountView;
import org.greenrobot.eventbus.Subscribe;

public class FragmentManageAccount extends BaseFragment implements ManageAccountView {

    public static final String TAG = FragmentManageAccount.class.getSimpleName();
    /**
     * Holds whichever popup was opened last; every dialog builder below overwrites it, and the ok
     * and cancel handlers dismiss through this field.
     */
    Dialog dialog;
    @BindView(R.id.connect_fb_text_view)
    TextView fbTextView;
    @BindView(R.id.connect_insta_text_view)
    TextView instaTextView;
    @BindView(R.id.connect_google_text_view)
    TextView connectGoogleTextView;
    @BindView(R.id.connect_fb_icon)
    FontIconView fbFontIcon;

    @BindView(R.id.connect_insta_icon)
    FontIconView instaFontIcon;

    @BindView(R.id.connect_google_icon)
    FontIconView gmailIcon;

    @BindView(R.id.connect_google_card_view)
    RelativeLayout connectGoogleCardView;
    /**
     * Created in onCreateView rather than injected, so click handlers and event callbacks that
     * read it depend on onCreateView having run first.
     */
    PreferencesHelper preferencesHelper;
    private CleverTapAnalytics cleverTapAnalytics;
    /**
     * The host activity, cast in onAttachToContext and cleared in onDetach; the click handlers
     * that forward to it need the fragment to be attached.
     */
    private ManageAccountListener mListener;
    private View mRootView;
    /**
     * Filled when the fragment component injects this fragment in onCreateView, through
     * FragmentManageAccount_MembersInjector.
     */
    @Inject
    ManageAccountPresenter mManageAcoountPresenter;

    public FragmentManageAccount() {
    }

    /**
     * Removes every WebView cookie, so a later web-based login starts without a remembered
     * session. From Lollipop on, flush() writes the removal to persistent storage. On older
     * versions, CookieSyncManager is created and the removal is run again afterwards.
     */
    private void flushCookie() {



        CookieManager.getInstance().removeAllCookie();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager.createInstance(getActivity());
            CookieManager.getInstance().removeAllCookie();
        }
    }

    public static Fragment newInstance() {
        return new FragmentManageAccount();
    }

    /**
     * Paints one social row. flag1 chooses connected or not connected, and flag2 then flag3 choose
     * the provider in that order, so flag2 wins over flag3 and both false means Instagram. For
     * example, (true, false, true) shows the Gmail name, while (false, true, false) resets the
     * Facebook row to its connect label. The username argument is passed as the default for the
     * stored-name lookup under each provider's key.
     */
    private void setConnectColor(TextView tvName, FontIconView fontIcon, int color, String username, boolean flag1, boolean flag2, boolean flag3) {
        if (flag1) {
            if (flag2) {
                // The connected_to format receives the provider label first and the user name
                // second.
                tvName.setText(String.format(getString(R.string.connected_to), getString(R.string.facebook), preferencesHelper.getString("fb user name", username)));
                fontIcon.setText(getString(R.string.icon_new_fb));
                fontIcon.setTextColor(Utilities.getColor(getActivity(), color));
                tvName.setTextColor(Utilities.getColor(getActivity(), color));
            } else if (flag3){
                tvName.setText(String.format(getString(R.string.connected_to), getString(R.string.gmail), preferencesHelper.getString(Constants.GMAIL_CONNECT_NAME, username)));
                fontIcon.setText(getString(R.string.google_logo));
                fontIcon.setTextColor(Utilities.getColor(getActivity(), color));
                tvName.setTextColor(Utilities.getColor(getActivity(), color));
            }else{
                tvName.setText(String.format(getString(R.string.connected_to), getString(R.string.instagram), preferencesHelper.getString("insta user name", username)));
                fontIcon.setText(getString(R.string.icon_new_insta));
                fontIcon.setTextColor(Utilities.getColor(getActivity(), color));
                tvName.setTextColor(Utilities.getColor(getActivity(), color));
            }
        } else {

            if (flag2) {
                tvName.setText(getString(R.string.connect_fb));
                fontIcon.setText(getString(R.string.connect_fb_icon));
            } else if (flag3){
                tvName.setText(getString(R.string.connect_gmail));
                fontIcon.setText(getString(R.string.google_logo));
            }else {
                tvName.setText(getString(R.string.connect_insta));
                fontIcon.setText(getString(R.string.connect_insta_icon));
            }

            // In the not-connected branch the color is applied the same way for every provider, so
            // callers pass the neutral text color when unlinking.
            tvName.setTextColor(Utilities.getColor(getActivity(), color));
            fontIcon.setTextColor(Utilities.getColor(getActivity(), color));
        }
    }

    /**
     * Logout Logic
     */
    @OnClick(R.id.btnLogout)
    public void Logout() {
        cleverTapAnalytics.screenView("Event_Logout_Click");
        // Any title other than the delete text makes the confirm button skip deleteAccount and
        // perform only the logout steps.
        logoutPopUp(getString(R.string.logout_popup_text));
    }

    /**
     * Shared confirm dialog for both logout and account deletion; the title tells them apart. It is
     * skipped while the activity is finishing, because a dialog cannot attach its window to a
     * finishing activity.
     */
    public void logoutPopUp(String title) {

        if (!getActivity().isFinishing()) {

            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.logout_popup);
            // Width is forced to the full parent width and height to the content; the same lp
            // object is applied again after show() at the end of this block.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);

            // Touching outside closes the popup without running either button, so nothing is
            // logged out.
            dialog.setCanceledOnTouchOutside(true);

            TextView popUpTitle = dialog.findViewById(R.id.text);

            popUpTitle.setText(title);

            // This ok button serves both logout and deletion; only the title passed in decides
            // which.
            CustomButton btnDelete = dialog.findViewById(R.id.ok_button);

            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // For deletion, the server is first asked to deactivate the account, while
                    // the token is still stored. Then both sign out of the social providers and
                    // clear web cookies. Then the local session is ended, and the server is told
                    // to drop this device's push token, identified by platform, FCM token and
                    // Android ID.
                    if (title.equals(getString(R.string.delete_popup_text))) {
                        mManageAcoountPresenter.deleteAccount();
                    }
                    mManageAcoountPresenter.logOutUserFromSocialLogin(getActivity());


                    flushCookie();


                    mManageAcoountPresenter.logoutUser();
                    mManageAcoountPresenter.userLogout(new FcmInputModel(new FcmInputModel.UserDevice(getString(R.string.android), FirebaseInstanceId.getInstance().getToken(), Utilities.getAndroidId(getActivity()))));

                }
            });
            CustomButton btnCancel = dialog.findViewById(R.id.cancel_button);

            btnCancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Cancel only closes the popup; tokens and the session are left as they were.
                    dialog.dismiss();
                }
            });

            dialog.show();

            dialog.getWindow().setAttributes(lp);

        }

    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the whole task, including this activity, so back
     * cannot return to the account screen. The extra selects the "all" interest list.
     */
    @Override
    public void navigateToTrending() {
        Intent mIntent = new Intent(getActivity(), ActivityLanding.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mIntent.putExtra("Interest List", "all");
        startActivity(mIntent);

    }

    /**
     * On API 23 and later the framework calls onAttach(Context), whose super call also reaches
     * this overload; the version check stops the listener from being bound twice there, while
     * older versions call only this overload.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(activity);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    /**
     * Binds the host as ManageAccountListener. A host that does not implement it fails at attach
     * time with a ClassCastException naming the activity, instead of failing on the first click.
     */
    protected void onAttachToContext(Context context) {
        Activity activity = (Activity) context;
        try {
            mListener = (ManageAccountListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * A stored, non-empty Facebook token means the account is linked, so the tap offers to unlink.
     * Otherwise the tap sets connect_fb_flag and hands off to the host to run the login flow; the
     * row is repainted when an EventFbConnect arrives.
     */
    @OnClick(R.id.llConnectFb)
    void onConnectFbClick() {
        // handle fb connect here
        cleverTapAnalytics.screenView("Event_ConnectFB_Click");

        // The null test runs before equalsIgnoreCase so a null value cannot throw; an empty string
        // counts as not linked.
        if (preferencesHelper.getString("facebook_app_token", "") != null && !preferencesHelper.getString("facebook_app_token", "").equalsIgnoreCase("")) {

            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.logout_popup);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
            dialog.setCanceledOnTouchOutside(true);
            TextView popUpTitle = dialog.findViewById(R.id.text);
            popUpTitle.setText(String.format(getString(R.string.unlink_ac), getString(R.string.facebook)));
            CustomButton btnDelete = dialog.findViewById(R.id.ok_button);
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlinking clears the flag and token locally, logs out the Facebook SDK
                    // session and resets the row to its connect label; the presenter is not called
                    // on this path.
                    preferencesHelper.putBoolean("connect_fb_flag", false);
                    preferencesHelper.putString("facebook_app_token", "");
                    LoginManager.getInstance().logOut();
                    Toast.makeText(getActivity(), getString(R.string.disconnected), Toast.LENGTH_SHORT).show();
                    // (false, true, false) selects the Facebook connect branch of setConnectColor.
                    setConnectColor(fbTextView, fbFontIcon, R.color.product_text_color, "", false, true,false);
                    dialog.dismiss();
                }
            });
            CustomButton btnCancel = dialog.findViewById(R.id.cancel_button);
            btnCancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else {
            // The flag is set before the hand-off, so it already reads true while the login screen
            // runs.
            preferencesHelper.putBoolean("connect_fb_flag", true);
            mListener.onConnectFbClick();
        }


    }

    /**
     * Same link and unlink pattern as Facebook, keyed on the Gmail access token and
     * CONNECT_GMAIL_FLAG; unlinking also signs out through GoogleSignInManager.
     */
    @OnClick(R.id.llConnectGoogle)
    void onConnectGmailClicked() {
        cleverTapAnalytics.screenView("Event_ConnectGmail_Click");

        if (preferencesHelper.getString(Constants.GMAIL_ACCESS_TOKEN, "") != null && !preferencesHelper.getString(Constants.GMAIL_ACCESS_TOKEN, "").equalsIgnoreCase("")) {

            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.logout_popup);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
            dialog.setCanceledOnTouchOutside(true);
            TextView popUpTitle = dialog.findViewById(R.id.text);
            popUpTitle.setText(String.format(getString(R.string.unlink_ac), getString(R.string.gmail)));
            CustomButton btnDelete = dialog.findViewById(R.id.ok_button);
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    preferencesHelper.putBoolean(Constants.CONNECT_GMAIL_FLAG, false);
                    preferencesHelper.putString(Constants.GMAIL_ACCESS_TOKEN, "");
                    GoogleSignInManager.getGoogleSignInInstance(getActivity()).logoutGoogle();
                    Toast.makeText(getActivity(), getString(R.string.disconnected), Toast.LENGTH_SHORT).show();
                    // (false, false, true) reaches the Gmail branch because flag2 is false and
                    // flag3 is true.
                    setConnectColor(connectGoogleTextView, gmailIcon, R.color.product_text_color, "", false, false,true);
                    dialog.dismiss();
                }
            });
            CustomButton btnCancel = dialog.findViewById(R.id.cancel_button);
            btnCancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else {
            preferencesHelper.putBoolean(Constants.CONNECT_GMAIL_FLAG, true);
            mListener.onConnectGmailClick();
        }
    }

    /**
     * Same pattern for Instagram, keyed on Insta_access_token; unlinking calls flushCookie rather
     * than a provider sign-out, which drops any web login session held in cookies.
     */
    @OnClick(R.id.llConnectInsta)
    void onConnectInstaClick() {
        // handle insta connect here
        cleverTapAnalytics.screenView("Event_ConnectInsta_Click");

        if (preferencesHelper.getString("Insta_access_token", "") != null && !preferencesHelper.getString("Insta_access_token", "").equalsIgnoreCase("")) {


            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.logout_popup);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
            dialog.setCanceledOnTouchOutside(true);
            TextView popUpTitle = dialog.findViewById(R.id.text);
            popUpTitle.setText(String.format(getString(R.string.unlink_ac), getString(R.string.instagram)));
            CustomButton btnDelete = dialog.findViewById(R.id.ok_button);
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    preferencesHelper.putBoolean("connect_insta_flag", false);
                    preferencesHelper.putString("Insta_access_token", "");
                    flushCookie();
                    Toast.makeText(getActivity(), getString(R.string.disconnected), Toast.LENGTH_SHORT).show();
                    // Both provider flags false selects the Instagram branch.
                    setConnectColor(instaTextView, instaFontIcon, R.color.product_text_color, "", false, false,false);
                    dialog.dismiss();
                }
            });
            CustomButton btnCancel = dialog.findViewById(R.id.cancel_button);
            btnCancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else {
            preferencesHelper.putBoolean("connect_insta_flag", true);
            mListener.onConnectInstaClick();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order below matters. Injection must set the presenter before attachView, and
        // ButterKnife must bind the views before setConnectColor touches them. preferencesHelper
        // must also exist before the token checks read it.
        mRootView = inflater.inflate(R.layout.fragment_manage_account, container, false);
        getmFragmentComponent().inject(this);
        mManageAcoountPresenter.attachView(this);
        ButterKnife.bind(this, mRootView);
        preferencesHelper = new PreferencesHelper(getActivity());
        cleverTapAnalytics = CleverTapAnalytics.getInstance(getActivity());

        // Guarded because EventBus throws if the same subscriber registers twice, which can happen
        // when the view is rebuilt while the fragment, and its registration, survive until
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Each row keeps its layout defaults unless its token is present; the presenter's userName
        // is only the fallback for the stored provider name.
        if (preferencesHelper.getString("facebook_app_token", "") != null && !preferencesHelper.getString("facebook_app_token", "").equalsIgnoreCase("")) {
            setConnectColor(fbTextView, fbFontIcon, R.color.fb_background, mManageAcoountPresenter.userName(), true, true,false);
            preferencesHelper.putBoolean("first_fb_connect", true);
        }

        if (preferencesHelper.getString("Insta_access_token", "") != null && !preferencesHelper.getString("Insta_access_token", "").equalsIgnoreCase("")) {
            setConnectColor(instaTextView, instaFontIcon, R.color.pink_instagram, mManageAcoountPresenter.userName(), true, false,false);
            preferencesHelper.putBoolean("first_insta_connect", true);
        }

        if(preferencesHelper.getString(Constants.GMAIL_ACCESS_TOKEN, "") != null && !preferencesHelper.getString(Constants.GMAIL_ACCESS_TOKEN, "").equalsIgnoreCase("")) {
            setConnectColor(connectGoogleTextView, gmailIcon, R.color.gmail_bg, mManageAcoountPresenter.userName(), true, false,true);
        }

        return mRootView;
    }

    /**
     * Reuses the shared confirm dialog with the delete text as title, which makes its confirm
     * button call deleteAccount before the logout steps.
     */
    @OnClick(R.id.deleteAccount)
    void onDeleteAccClick() {
        FlurryAgent.logEvent("Event_DeleteAccount_Click");
        myApplication.getInstance().trackEvent("Event_DeleteAccount_Click", "Event_DeleteAccount_Click Screen", "Track DeleteAccount Activity");
        cleverTapAnalytics.screenView("Event_DeleteAccount_Click");
        logoutPopUp(getString(R.string.delete_popup_text));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and unregisters here rather than in onDestroyView, matching the
        // registration guard in onCreateView.
        mManageAcoountPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the detached fragment does not hold it; a new host is
        // cast again on the next attach.
        mListener = null;
    }

    @OnClick(R.id.editProfile)
    void onEditProfileClick() {
        // handle edit Profile click
        FlurryAgent.logEvent("Event_EditProfile_Click");
        myApplication.getInstance().trackEvent("Event_EditProfile_Click", "EditProfile Screen", "Track EditProfile Activity");
        cleverTapAnalytics.screenView("Event_EditProfile_Click");
        mListener.onEditProfileClick();

    }

    //Called when subscribed Event calls
    @Subscribe
    public void onEvent(EventDeactivateAct eventDeactivateAct) {
        // Shows the message from the error or the response, whichever isError selects, and then
        // reopens the delete confirm popup in both cases.
        if (eventDeactivateAct.isError)
            Toast.makeText(getActivity(), eventDeactivateAct.getmError().getMessage(), Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(getActivity(), eventDeactivateAct.getmResponse().getMessage(), Toast.LENGTH_SHORT).show();

        logoutPopUp(getString(R.string.delete_popup_text));

    }

    /**
     * Connect events repaint the matching row in its brand color with the name the event carries;
     * they use views bound in onCreateView.
     */
    @Subscribe
    public void onEvent(EventFbConnect eventFbConnect) {
        setConnectColor(fbTextView, fbFontIcon, R.color.fb_background, eventFbConnect.getUserName(), true, true,false);

    }

    @Subscribe
    public void onEvent(EventGmailConnect eventGmailConnect) {
        // (true, false, true) selects the connected Gmail branch.
        setConnectColor(connectGoogleTextView, gmailIcon, R.color.gmail_bg, eventGmailConnect.getUserName(), true, false,true);

    }

    @Subscribe
    public void onEvent(EventInstaConnect eventInstaConnect) {
        // Both provider flags false selects the connected Instagram branch.
        setConnectColor(instaTextView, instaFontIcon, R.color.pink_instagram, eventInstaConnect.getUsername(), true, false,false);

    }

    @OnClick(R.id.managePreferences)
    void onManagePreferencesClick() {
        // handle manage Preferences click
        myApplication.getInstance().trackEvent("Event_ManagePreference_Click", "ManagePreference Screen", "Track ManagePreference Activity");
        // Like the other forwarding clicks, analytics are logged first and navigation is then left
        // to the host through mListener.
        FlurryAgent.logEvent("Event_ManagePreference_Click");
        cleverTapAnalytics.screenView("Event_ManagePreference_Click");
        mListener.onManagePreferenceClick();
    }

    /**
     * Contract the host must implement, enforced in onAttachToContext; the fragment only signals
     * each request, and the host chooses which screen to start.
     */
    public interface ManageAccountListener {
        void onConnectFbClick();

        void onConnectGmailClick();

        void onConnectInstaClick();

        void onEditProfileClick();

        void onManagePreferenceClick();
    }

}
