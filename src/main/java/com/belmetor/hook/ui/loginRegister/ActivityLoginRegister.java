/*
 * Routes every sign-in path to one of two endings. Email sign-in and sign-up arrive as fragment
 * callbacks. Facebook answers through the CallbackManager fed from onActivityResult, Instagram
 * through a WebView redirect, and Google through the account chooser and an AccountManager token;
 * the results come back as EventBus events for the onEvent methods. A social profile is either
 * linked to the signed-in user, when the connect flag, mid_login and isLoggedIn all hold, or sent
 * to registerSocialUser, whose success event saves the user and ends in onSignedIn. Every screen
 * is shown through showFragment into login_container, with a back-stack entry named by its tag.
 */
package com.belmetor.hook.ui.loginRegister;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belmetor.hook.R;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.manager.GoogleSignInManager;
import com.belmetor.hook.data.model.LoginRegister.LoginInputModelForFB.LoginInputModelForFb;
import com.belmetor.hook.data.model.LoginRegister.signUpModel.SignUpInputModel;
import com.belmetor.hook.data.model.LoginRegister.signUpModel.User;
import com.belmetor.hook.data.model.notification.FcmInputModel;
import com.belmetor.hook.events.EventFacebookRegister;
import com.belmetor.hook.events.EventFbConnect;
import com.belmetor.hook.events.EventGmailConnect;
import com.belmetor.hook.events.EventInstaConnect;
import com.belmetor.hook.events.EventInstagram;
import com.belmetor.hook.events.EventSocialSignUpSuccessful;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.interest.ActivityInterest;
import com.belmetor.hook.ui.landingscreen.ActivityLanding;
import com.belmetor.hook.ui.loginRegister.forgotPassword.FragmentForgotPassword;
import com.belmetor.hook.ui.loginRegister.forgotPassword.changePassword.FragmentChangePassword;
import com.belmetor.hook.ui.loginRegister.forgotPassword.verifyToken.FragmentVerifyToken;
import com.belmetor.hook.ui.loginRegister.instagramLogin.FragmentInstagramLogin;
import com.belmetor.hook.ui.loginRegister.login.FragmentLogin;
import com.belmetor.hook.ui.loginRegister.option.FragmentOptionChooser;
import com.belmetor.hook.ui.loginRegister.register.ActivityTermsAndCondition;
import com.belmetor.hook.ui.loginRegister.register.FragmentRegister;
import com.belmetor.hook.utils.Constants;
import com.belmetor.hook.utils.ProgressDialogUtils;
import com.belmetor.hook.utils.Utilities;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.iid.FirebaseInstanceId;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * Hosts the sign-in screens: the option chooser, email sign-in and sign-up, the forgot-password
 * steps, and the Facebook, Instagram and Google sign-ins. The extras it is opened with pick the
 * first screen; "mid_login" means another screen asked for sign-in and gets RESULT_OK back, and
 * the connect flags in preferences mean a signed-in user is only linking an account.
 */
public class ActivityLoginRegister extends BaseActivity implements LoginRegisterMvpView,
        FragmentOptionChooser.OnFragmentInteractionListener, FragmentLogin.OnFragmentInteractionListener,
        FragmentRegister.RegisterListener, FragmentForgotPassword.OnFragmentInteractionListener,
        FragmentVerifyToken.OnFragmentInteractionListener, FragmentChangePassword.OnFragmentInteractionListener,
        FragmentInstagramLogin.OnFragmentInteractionListener {

    /**
     * Request code for the Google account chooser; onActivityResult uses it to keep that result
     * away from Facebook's CallbackManager.
     */
    private static final int RC_GOOGLE_ACCOUNT = 9001;
    private static final String INSTAGRAM_CLIENT_ID = "YOUR_INSTAGRAM_CLIENT_ID";
    private static final String INSTAGRAM_REDIRECT_URI = "https://www.company.example/instagram";

    @Inject
    LoginRegisterPresenter mLoginPresenter;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    /**
     * Created in onCreate; it receives every other activity result so the Facebook login callback
     * can fire.
     */
    private CallbackManager callbackManager;
    private PreferencesHelper preferencesHelper;
    /**
     * Read once in onCreate. It decides whether a finished sign-in returns RESULT_OK or starts a
     * new screen, and it is one of the three conditions for linking a social account.
     */
    private boolean isMidLogin;
    /**
     * From the "isLocalLike" extra; when true, each successful sign-in or sign-up calls
     * likeProductApiCall.
     */
    private boolean isLocalLike;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // The layout goes into BaseActivity's frameLayout instead of replacing the content view,
        // so ButterKnife.bind must come after the inflate.
        LayoutInflater.from(this).inflate(R.layout.activity_login_register, frameLayout);
        ButterKnife.bind(this);
        showToolbar(false);
        // Attached before anything that may call back into the view, including initUi below and
        // the Facebook callback.
        mLoginPresenter.attachView(this);
        preferencesHelper = new PreferencesHelper(this);

        // The Facebook SDK must be set up before its login classes are used.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(getApplicationContext());
        }
        callbackManager = CallbackManager.Factory.create();
        // The callback only fires if onActivityResult forwards the login result to
        // callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Closed by DataManager once the Graph profile has been read.
                ProgressDialogUtils.showProgressDialog(ActivityLoginRegister.this, getString(R.string.please_wait));
                mLoginPresenter.getUserDetailsFromFB(loginResult);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(ActivityLoginRegister.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        Intent intent = getIntent();
        isMidLogin = intent.getBooleanExtra("mid_login", false);
        isLocalLike = intent.getBooleanExtra("isLocalLike", false);
        // initUi may call callLandingScreen, which finishes this activity; the isFinishing check
        // then keeps a fragment from being added to a closing screen.
        if (!isMidLogin) {
            mLoginPresenter.initUi();
            if (isFinishing()) return;
        }
        // On recreation the fragment manager restores the back stack, so adding the first screen
        // again would duplicate it.
        if (savedInstanceState != null) return;

        // Only the first matching extra counts, in the order sign-in, sign-up, forgot password.
        // With none of them the chooser opens and a social flag can start that login at once;
        // "instagram" set to true, for example, opens the Instagram dialog over the chooser.
        if (intent.getBooleanExtra(Constants.isFromSignIn, false)) {
            showFragment(FragmentLogin.newInstance(), FragmentLogin.TAG);
        } else if (intent.getBooleanExtra(Constants.isFromSignUp, false)) {
            showFragment(FragmentRegister.newInstance(), FragmentRegister.TAG);
        } else if (intent.getBooleanExtra("forgot_password", false)) {
            showFragment(FragmentForgotPassword.newInstance(), FragmentForgotPassword.TAG);
        } else {
            showFragment(FragmentOptionChooser.newInstance(), FragmentOptionChooser.TAG);
            if (intent.getBooleanExtra("facebook", false)) {
                onFacebookClick();
            } else if (intent.getBooleanExtra("instagram", false)) {
                onInstagramClick();
            } else if (intent.getBooleanExtra(Constants.FRAG_GMAIL, false)) {
                onGoogleSignIn();
            }
        }
    }

    /**
     * Each screen goes on the back stack, so Back returns to the one before it; BaseActivity
     * finishes when only the first is left.
     */
    private void showFragment(Fragment fragment, String tag) {
        // commitAllowingStateLoss lets this run from EventBus and AccountManager callbacks that
        // may arrive after onSaveInstanceState, at the cost of losing the transaction if the
        // activity is later restored.
        getFragmentManager().beginTransaction()
                .replace(R.id.login_container, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume but removed only in onDestroy, so events still arrive while the
        // activity is paused behind the Google chooser or the Facebook login screen. The guard
        // prevents a second registration on each resume.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Closes any please-wait dialog still showing, since the dialog belongs to this activity.
        ProgressDialogUtils.cancelProgressDialog();
        mLoginPresenter.detachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Google result is handled here and never reaches the CallbackManager; a cancelled
        // chooser does nothing.
        if (requestCode == RC_GOOGLE_ACCOUNT) {
            if (resultCode == Activity.RESULT_OK) {
                // The chosen account comes back as a string for onGoogleAccountChosen, which
                // ignores null.
                onGoogleAccountChosen(GoogleSignInManager.getGoogleSignInInstance(this).onSignInResult(data));
            }
            return;
        }
        // Every other request code goes to Facebook's CallbackManager, which then calls the
        // callback registered in onCreate.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void callLandingScreen() {
        startActivity(new Intent(this, ActivityLanding.class));
        // Finishing takes sign-in off the back stack, so Back on the landing screen does not
        // return here.
        finish();
    }

    /**
     * Signed in: likes made while signed out are sent, then the asking screen gets RESULT_OK, or
     * the landing screen opens.
     */
    private void onSignedIn() {
        if (isLocalLike) {
            mLoginPresenter.likeProductApiCall();
        }
        if (isMidLogin) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            callLandingScreen();
        }
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }

    // Option chooser

    @Override
    public void onFacebookClick() {
        // Only public_profile and email are requested; the answer reaches the onCreate callback by
        // way of onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    @Override
    public void onForgotPasswordClick() {
        showFragment(FragmentForgotPassword.newInstance(), FragmentForgotPassword.TAG);
    }

    @Override
    public void onGoogleSignIn() {
        // The chooser's answer returns to onActivityResult under RC_GOOGLE_ACCOUNT.
        GoogleSignInManager.getGoogleSignInInstance(this).signIn(this, RC_GOOGLE_ACCOUNT);
    }

    /**
     * Opens Instagram's sign-in page; its redirect carries the access token in the fragment part.
     */
    @Override
    public void onInstagramClick() {
        final Dialog dialog = new Dialog(this);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the redirect address is intercepted; every other page, including
                // Instagram's own sign-in pages, loads in the WebView as usual.
                if (url.startsWith(INSTAGRAM_REDIRECT_URI)) {
                    // With the token response type, the token travels after the '#': a redirect
                    // ending in "#access_token=abc" stores abc. A redirect without the token just
                    // closes the dialog.
                    String fragment = Uri.parse(url).getFragment();
                    if (fragment != null && fragment.startsWith("access_token=")) {
                        String token = fragment.substring("access_token=".length());
                        // Kept in preferences so that onEvent(EventInstagram) can pass the token
                        // on to FragmentInstagramLogin.
                        preferencesHelper.putString("Insta_access_token", token);
                        ProgressDialogUtils.showProgressDialog(ActivityLoginRegister.this, getString(R.string.please_wait));
                        mLoginPresenter.getUserInfoFromInsta(token);
                    }
                    dialog.dismiss();
                    // Returning true stops the WebView from loading the redirect address itself.
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl("https://api.instagram.com/oauth/authorize/?client_id=" + INSTAGRAM_CLIENT_ID
                + "&redirect_uri=" + INSTAGRAM_REDIRECT_URI + "&response_type=token");
        dialog.setContentView(webView);
        dialog.show();
    }

    @Override
    public void onSignInClick() {
        showFragment(FragmentLogin.newInstance(), FragmentLogin.TAG);
    }

    @Override
    public void onSignUpClick() {
        showFragment(FragmentRegister.newInstance(), FragmentRegister.TAG);
    }

    @Override
    public void onTermsAndConditionClicked() {
        // Opens the terms page over this screen without finishing it, so Back returns to the
        // screen it was opened from.
        Intent intent = new Intent(this, ActivityTermsAndCondition.class);
        intent.putExtra("Toolbar_Name", getString(R.string.terms_and_condition));
        intent.putExtra("HIDE_BUTTTONS", true);
        intent.putExtra(Constants.ABOUT_US_WEB_URL, Constants.TERMS_OF_USE_URL);
        startActivity(intent);
    }

    // Email sign-in and sign-up

    @Override
    public void onSignInForLoginClick() {
        // Email sign-in ends the same way as a social one, through onSignedIn.
        onSignedIn();
    }

    /**
     * A new account goes on to pick its interests, unless another screen asked for the sign-up.
     */
    @Override
    public void onSignUpForRegisterClick() {
        if (isLocalLike) {
            mLoginPresenter.likeProductApiCall();
        }
        if (isMidLogin) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            Intent intent = new Intent(this, ActivityInterest.class);
            // CLEAR_TASK together with NEW_TASK empties the task, so this screen and everything
            // under it are gone, and Back from the interests screen leaves the app.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    // Forgot password steps

    @Override
    public void onVerifyTokenClick(String securityToken) {
        Fragment fragment = FragmentVerifyToken.newInstance();
        Bundle args = new Bundle();
        // The token from the forgot-password step goes under "securityToken", the key
        // FragmentVerifyToken is given.
        args.putString("securityToken", securityToken);
        fragment.setArguments(args);
        showFragment(fragment, FragmentVerifyToken.TAG);
    }

    @Override
    public void onChangePasswordClick(String authToken) {
        Fragment fragment = FragmentChangePassword.newInstance();
        Bundle args = new Bundle();
        // The token from the verify step goes to FragmentChangePassword under "access_token".
        args.putString("access_token", authToken);
        fragment.setArguments(args);
        showFragment(fragment, FragmentChangePassword.TAG);
    }

    /**
     * The password is changed: the forgot-password steps leave the back stack and sign-in opens,
     * the one already on it if the steps began there.
     */
    @Override
    public void onRedirectToLoginFragCall() {
        // With flags 0, popBackStackImmediate pops down to the FragmentLogin entry and keeps it.
        // It returns false when the flow began at the chooser and no sign-in entry exists; then
        // the steps are popped inclusively from FragmentForgotPassword, leaving the chooser, and a
        // fresh sign-in screen is pushed.
        if (!getFragmentManager().popBackStackImmediate(FragmentLogin.TAG, 0)) {
            getFragmentManager().popBackStackImmediate(FragmentForgotPassword.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            showFragment(FragmentLogin.newInstance(), FragmentLogin.TAG);
        }
    }

    // Social sign-in results

    @Subscribe
    public void onEvent(EventFacebookRegister event) {
        // This dialog was opened when the Facebook login succeeded, so it is closed first,
        // whatever the outcome.
        ProgressDialogUtils.cancelProgressDialog();
        if (event.isError) {
            Toast.makeText(this, event.getError().getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        LoginInputModelForFb fb = event.getResponse();
        // trim drops the space when the last name is empty: "Ann" and "" give "Ann".
        String name = (fb.getFirstName() + " " + fb.getLastName()).trim();
        // Linking needs all three: the Facebook connect flag, a mid-login start and a signed-in
        // user. Otherwise the profile goes to registerSocialUser.
        if (preferencesHelper.getBoolean("connect_fb_flag", false) && isMidLogin && mLoginPresenter.isLoggedIn()) {
            preferencesHelper.putString("facebook_app_token", fb.getAccessToken());
            preferencesHelper.putString("fb user name", name);
            // The screen that asked for the link learns of it through this event; no result is set
            // before finish.
            EventBus.getDefault().post(new EventFbConnect(name, true));
            finish();
        } else {
            preferencesHelper.putString("fb user name", name);
            // A new dialog covers the registration call, and the EventSocialSignUpSuccessful
            // handler closes it.
            ProgressDialogUtils.showProgressDialog(this, getString(R.string.please_wait));
            mLoginPresenter.registerSocialUser("facebook", new SignUpInputModel(
                    new User(name, fb.getGender(), fb.getEmail(), "facebook", fb.getAccessToken())));
        }
    }

    /**
     * Instagram gives no email address, so a new user is asked for one on the Instagram screen,
     * which then sends the sign-up.
     */
    @Subscribe
    public void onEvent(EventInstagram event) {
        ProgressDialogUtils.cancelProgressDialog();
        if (event.isError) {
            Toast.makeText(this, event.getErrorModel().getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        String username = event.getResponse().getData().getUsername();
        String fullName = event.getResponse().getData().getFullName();
        preferencesHelper.putString("insta user name", username);
        // The same three-part check as for Facebook, using the Instagram flag; the username is
        // stored in either case.
        if (preferencesHelper.getBoolean("connect_insta_flag", false) && isMidLogin && mLoginPresenter.isLoggedIn()) {
            EventBus.getDefault().post(new EventInstaConnect(username, true));
            finish();
            return;
        }
        Fragment fragment = FragmentInstagramLogin.newInstance();
        Bundle args = new Bundle();
        args.putString("name", fullName);
        args.putString("user_name", username);
        // The token saved when the redirect was caught, or an empty string if none was stored.
        args.putString("Insta_access_token", preferencesHelper.getString("Insta_access_token", ""));
        fragment.setArguments(args);
        showFragment(fragment, FragmentInstagramLogin.TAG);
    }

    /**
     * A social sign-up that worked: the returned user is kept, this device is registered for push,
     * and the user goes on as after an email sign-in.
     */
    @Subscribe
    public void onEvent(EventSocialSignUpSuccessful event) {
        ProgressDialogUtils.cancelProgressDialog();
        if (event.isError) {
            Toast.makeText(this, event.mError.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The full user model from the response is kept here, not the sign-up User built for the
        // request.
        com.belmetor.hook.data.model.common.User user = event.mResponse.getResult().getUser();
        mLoginPresenter.saveUser(user);
        preferencesHelper.putString("access_token", user.getToken());
        // Registers this device for push with the platform name, the current Firebase token and
        // the Android id, before onSignedIn may close the screen.
        mLoginPresenter.getFsmToken(new FcmInputModel(new FcmInputModel.UserDevice(getString(R.string.android),
                FirebaseInstanceId.getInstance().getToken(), Utilities.getAndroidId(this))));
        onSignedIn();
    }

    /**
     * Google: the chosen account's email, and an OAuth token for it, stand for the Google account.
     */
    private void onGoogleAccountChosen(final String email) {
        if (email == null) return;
        // The name is the part before '@', so "name@host" gives "name"; a string without '@' is
        // used whole.
        final String name = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        // Passing this activity lets the platform show its consent screen. With no handler given,
        // the callback runs on the main thread, so it can show toasts and dialogs.
        AccountManager.get(this).getAuthToken(new Account(email, "com.google"), "oauth2:email profile", null, this,
                new AccountManagerCallback<Bundle>() {
                    @Override
                    public void run(AccountManagerFuture<Bundle> future) {
                        String token;
                        try {
                            // getResult throws if the request was cancelled or failed; the message
                            // is then shown and nothing is stored.
                            token = future.getResult().getString(AccountManager.KEY_AUTHTOKEN);
                        } catch (Exception e) {
                            Toast.makeText(ActivityLoginRegister.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        preferencesHelper.putString(Constants.GMAIL_ACCESS_TOKEN, token);
                        preferencesHelper.putString(Constants.GMAIL_CONNECT_NAME, name);
                        // The same linking check as for Facebook and Instagram, using the Gmail
                        // connect flag.
                        if (preferencesHelper.getBoolean(Constants.CONNECT_GMAIL_FLAG, false)
                                && isMidLogin && mLoginPresenter.isLoggedIn()) {
                            EventBus.getDefault().post(new EventGmailConnect(name, true));
                            finish();
                        } else {
                            ProgressDialogUtils.showProgressDialog(ActivityLoginRegister.this, getString(R.string.please_wait));
                            mLoginPresenter.registerSocialUser(Constants.GMAIL,
                                    new SignUpInputModel(new User(name, "", email, Constants.GMAIL, token)));
                        }
                    }
                }, null);
    }
}
