/*
 * Builds ActivityManageAccount directly for a user signed up through Backend and checks each
 * account action. Log out and delete are both confirmed through a dialog's ok_button and must
 * leave the user signed out. Google connect must start the sign-in screen with the Gmail extras,
 * and a stored Gmail token turns the same card into an unlink action. The last test checks that
 * one Back still closes the screen after it is rebuilt.
 */
package com.belmetor.hook.ui.manageAccount;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.model.LoginRegister.signInModel.SignInInputModel;
import com.belmetor.hook.ui.landingscreen.ActivityLanding;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;
import com.belmetor.hook.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManageAccountTest {

    @Test
    public void logOutClearsTheLocalSessionAndOpensTheLandingScreen() {
        DataManager dataManager = Backend.signUp("logout@example.com");
        Activity account = Robolectric.buildActivity(ActivityManageAccount.class, new Intent()).setup().get();
        account.findViewById(R.id.logout_card_view).performClick();
        // Confirms the logout in the dialog the card opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        Backend.settle(800);
        assertFalse(dataManager.isLoggedIn());
        // The stored user's email is null once the local session is cleared.
        assertNull(dataManager.getUser().getEmail());
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(ActivityLanding.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the existing task, so Back cannot return to the account
        // screens.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void deletingTheAccountDeactivatesItSoItCannotSignInAgain() {
        DataManager dataManager = Backend.signUp("delete@example.com");
        Activity account = Robolectric.buildActivity(ActivityManageAccount.class, new Intent()).setup().get();
        account.findViewById(R.id.delete_card_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        Backend.settle(800);
        assertFalse(dataManager.isLoggedIn());
        // Signing in again with the original password must fail, because the account is
        // deactivated on the server.
        dataManager.userLoginApi(new SignInInputModel(new SignInInputModel.User("delete@example.com", "secret12", "email", "")));
        Backend.settle(1500);
        assertFalse(dataManager.isLoggedIn());
    }

    @Test
    public void googleConnectOpensGoogleSignInAndUnlinkSignsOut() {
        Backend.signUp("google@example.com");
        Activity account = Robolectric.buildActivity(ActivityManageAccount.class, new Intent()).setup().get();
        account.findViewById(R.id.connect_google_card_view).performClick();
        Backend.settle(100);
        Intent signIn = shadowOf(account).getNextStartedActivity();
        assertEquals(ActivityLoginRegister.class.getName(), signIn.getComponent().getClassName());
        // Both the FRAG_GMAIL extra and "mid_login" must be true.
        assertTrue(signIn.getBooleanExtra(Constants.FRAG_GMAIL, false) && signIn.getBooleanExtra("mid_login", false));

        // Once Google is linked the screen shows it, and a tap offers to unlink.
        PreferencesHelper preferences = new PreferencesHelper(account);
        // The token and name are written before a new screen is built, so that screen reads them
        // and shows Gmail as linked.
        preferences.putString(Constants.GMAIL_ACCESS_TOKEN, "token");
        preferences.putString(Constants.GMAIL_CONNECT_NAME, "jane");
        Activity linked = Robolectric.buildActivity(ActivityManageAccount.class, new Intent()).setup().get();
        TextView google = (TextView) linked.findViewById(R.id.connect_google_text_view);
        assertEquals("Connected to Gmail as jane", google.getText().toString());
        linked.findViewById(R.id.connect_google_card_view).performClick();
        Backend.settle(100); // ButterKnife takes clicks again once the frame has run
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        // Confirming the unlink clears the stored token.
        assertEquals("", preferences.getString(Constants.GMAIL_ACCESS_TOKEN, ""));
        // The card text goes back to the connect_gmail string.
        assertEquals(linked.getString(R.string.connect_gmail), google.getText().toString());
    }

    /** After the screen is rebuilt, as on rotation, one Back still closes it. */
    @Test
    public void oneBackClosesTheScreenAfterItIsRebuilt() {
        Backend.signUp("rotate@example.com");
        ActivityController<ActivityManageAccount> controller = Robolectric.buildActivity(ActivityManageAccount.class, new Intent()).setup();
        // recreate rebuilds the screen as a configuration change would.
        controller.recreate();
        Backend.settle(200);
        controller.get().onBackPressed();
        Backend.settle(200);
        // A single Back must leave the rebuilt activity finishing.
        assertTrue(controller.get().isFinishing());
    }
}
