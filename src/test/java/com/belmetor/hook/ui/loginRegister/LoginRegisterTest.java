/*
 * Runs sign-up, sign-in, password reset and Instagram sign-in through the real screens under
 * Robolectric, against the test server that setUp starts. start builds the splash, checks that it
 * opens ActivityLoginRegister, builds that screen from the splash's intent and stores it in
 * screen. click, type and shows all act on that field, so start must run before them. Successful
 * flows check the user stored through RealmHelper, the logged-in flag in PreferencesHelper and the
 * next activity started. Failing flows check that the user stays logged out and that no activity
 * was started.
 */
package com.belmetor.hook.ui.loginRegister;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.local.RealmHelper;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.ui.interest.ActivityInterest;
import com.belmetor.hook.ui.landingscreen.ActivityLanding;
import com.belmetor.hook.ui.loginRegister.register.ActivityTermsAndCondition;
import com.belmetor.hook.ui.splash.SplashActivity;
import com.belmetor.hook.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up, sign-in, password reset and Instagram sign-in, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {

    /**
     * The sign-in screen built by start; null until start has run.
     */
    private Activity screen;

    @Before
    public void setUp() {
        // Makes sure the test server is up before any screen is built or any user is signed up.
        Backend.server();
    }

    /** Starts the app as a new user and returns the sign-in screen the splash opens. */
    private Activity start() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Backend.settle(1000);
        // For a user with no session, the splash must open the sign-in screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityLoginRegister.class.getName(), next.getComponent().getClassName());
        screen = Robolectric.buildActivity(ActivityLoginRegister.class, next).setup().get();
        Backend.settle(500);
        return screen;
    }

    private void click(int id) {
        // The 300 ms settle lets the click's work run before the next step. type below does no
        // settle, so each run of typing ends with a click.
        screen.findViewById(id).performClick();
        Backend.settle(300);
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private boolean shows(String text) {
        return Backend.visibleTexts(screen).contains(text);
    }

    /** The server's answer can take a moment; a short snackbar is gone if the clock runs on too far. */
    private boolean showsSoon(String text) {
        // At most 50 checks 40 ms apart, about 2 s in all, stopping as soon as the text shows.
        for (int i = 0; i < 50 && !shows(text); i++) {
            Backend.settle(40);
        }
        return shows(text);
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static DataManager data() {
        // The DataManager from the application's component, used to read the login state and to
        // erase local data.
        return myApplication.get(RuntimeEnvironment.getApplication()).getComponent().dataManager();
    }

    private void assertSignedInAs(String email) {
        // The stored user's email and the "_is_logged_in" flag must both be set; either one alone
        // fails the check.
        assertEquals(email, new RealmHelper(RuntimeEnvironment.getApplication()).getUser().getEmail());
        assertTrue(new PreferencesHelper(RuntimeEnvironment.getApplication()).getBoolean("_is_logged_in", false));
    }

    private void fillSignUp(String name, String email, String password) {
        type(R.id.nameEditText, name);
        type(R.id.emailEditText, email);
        type(R.id.newPasswordEditText, password);
    }

    @Test
    public void emailSignUpStoresTheUserAndOpensInterests() {
        start();
        // Shows the email sign-up form whose fields fillSignUp fills.
        click(R.id.emailsignupBtn);
        fillSignUp("Ann Lee", "ann@mail.example", "secret12");
        ((CheckBox) screen.findViewById(R.id.checkboxTnC)).setChecked(true);
        click(R.id.sign_up);
        // An extra wait on top of click's 300 ms so the server's answer and the next screen can
        // arrive.
        Backend.settle(1500);

        assertSignedInAs("ann@mail.example");
        assertEquals(ActivityInterest.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void signUpFormShowsItsMessageAndSendsNothingForAnEmptyOrMalformedField() {
        start();
        click(R.id.emailsignupBtn);
        // The tnc1 link opens the terms screen, and accepting there must tick the checkbox back on
        // the sign-in screen.
        click(R.id.tnc1);
        Intent terms = nextStarted();
        assertEquals(ActivityTermsAndCondition.class.getName(), terms.getComponent().getClassName());
        Activity termsScreen = Robolectric.buildActivity(ActivityTermsAndCondition.class, terms).setup().get();
        assertEquals(Constants.TERMS_OF_USE_URL, shadowOf((WebView) termsScreen.findViewById(R.id.webview)).getLastLoadedUrl());
        termsScreen.findViewById(R.id.accept_button).performClick();
        Backend.settle(100); // ButterKnife takes one click per frame
        assertTrue(((CheckBox) screen.findViewById(R.id.checkboxTnC)).isChecked());

        // An empty name must show the name field's error.
        fillSignUp("", "bob@mail.example", "secret12");
        click(R.id.sign_up);
        assertEquals("Please enter your name",
                String.valueOf(((TextInputLayout) screen.findViewById(R.id.nameInputLyt)).getError()));

        // The "!" in the address makes the email check fail even though the name is filled this
        // time.
        fillSignUp("Bob Ray", "bob!@mail.example", "secret12");
        click(R.id.sign_up);
        assertEquals("Please enter a valid email.",
                String.valueOf(((TextInputLayout) screen.findViewById(R.id.emailInputLyt)).getError()));
        // A longer wait before checking, so that a request sent in error would have had time to
        // sign the user in.
        Backend.settle(1000);
        assertFalse(data().isLoggedIn());
        assertNull(nextStarted());
    }

    @Test
    public void emailSignInOpensTheLandingScreen() {
        Backend.signUp("cat@mail.example");
        // The account exists on the server but local data is erased, so the sign-in must come from
        // the server.
        data().EraseLocalData();
        start();
        // The first signin click opens the sign-in form; the same id is clicked again below to
        // submit it.
        click(R.id.signin);
        type(R.id.emailEditText, "cat@mail.example");
        type(R.id.newPasswordEditText, "secret12");
        click(R.id.signin);
        Backend.settle(1500);

        assertSignedInAs("cat@mail.example");
        assertEquals(ActivityLanding.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        Backend.signUp("dan@mail.example");
        data().EraseLocalData();
        start();
        click(R.id.signin);
        type(R.id.emailEditText, "dan@mail.example");
        type(R.id.newPasswordEditText, "wrong-one");
        click(R.id.signin);

        // showsSoon is used because the error can be a short snackbar that arrives late and then
        // disappears.
        assertTrue(showsSoon("Invalid email or password."));
        assertFalse(data().isLoggedIn());
        assertNull(nextStarted());
    }

    @Test
    public void forgotPasswordFromSignInThenVerifyTokenThenNewPasswordSignsInOnce() {
        Backend.signUp("eve@mail.example");
        data().EraseLocalData();
        start();
        click(R.id.signin);
        click(R.id.forgot_password);
        type(R.id.emailEditText, "eve@mail.example");
        click(R.id.send_verification_code_button);
        Backend.settle(1500);
        // The code comes from the test server's record for this email, standing in for the one the
        // user would receive.
        type(R.id.tokenEditText, Backend.server().resetCode("eve@mail.example"));
        click(R.id.submit_token_button);
        Backend.settle(1500);
        type(R.id.newPasswordEditText, "brandnew1");
        click(R.id.change_password_button);
        Backend.settle(1500);

        // The same email and password fields then serve the sign-in with the new password.
        type(R.id.emailEditText, "eve@mail.example");
        type(R.id.newPasswordEditText, "brandnew1");
        click(R.id.signin);
        Backend.settle(1500);
        assertSignedInAs("eve@mail.example");
        assertEquals(ActivityLanding.class.getName(), nextStarted().getComponent().getClassName());
        // A second null shows that the landing screen was started only once.
        assertNull(nextStarted());
    }

    @Test
    public void instagramRedirectTokenLeadsToSocialSignUp() {
        start();
        click(R.id.instagramBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView web = findWebView(dialog.getWindow().getDecorView());
        // Giving the dialog's WebViewClient a redirect that carries access_token in the URL
        // fragment stands in for Instagram's reply.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://www.company.example/instagram#access_token=insta-token-1");
        Backend.settle(1500);
        // The token leads to a social sign-up form, where the email is typed and submitted.
        type(R.id.emailEditText, "fay@mail.example");
        click(R.id.signin_btn);
        Backend.settle(1500);

        assertSignedInAs("fay@mail.example");
        assertEquals(ActivityLanding.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static WebView findWebView(android.view.View v) {
        // Depth-first search through the view tree; returns the first WebView found, or null if
        // there is none.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Leaving the sign-in screen before its choices slide in, 1.5 s after it opens, does not crash the app. */
    @Test
    public void leavingTheSignInScreenAtOnceDoesNotCrash() {
        // Built straight from an explicit intent, without the splash.
        ActivityController<ActivityLoginRegister> controller = Robolectric.buildActivity(ActivityLoginRegister.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityLoginRegister.class)).setup();
        Backend.settle(200);
        // Back and a full teardown at about 200 ms, well before the 1.5 s slide-in. The 2000 ms
        // settle then runs past that delayed work, and the test passes if nothing throws.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        Backend.settle(2000);
    }
}
