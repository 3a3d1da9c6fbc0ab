/*
 * Each test builds SplashActivity through setup, with an optional "appUpdateNotification" extra,
 * and checks the class of the activity it then started, read from the application's shadow. setUp
 * calls Backend.server() before every test. Outcomes depend on earlier launches within the same
 * test: a signed-in user whose walkthrough has not been seen is logged out and sent to the
 * walkthrough.
 */
package com.belmetor.hook.ui.splash;

import android.content.Intent;

import com.belmetor.hook.Backend;
import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.ui.landingscreen.ActivityLanding;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;
import com.belmetor.hook.ui.newwalkthrough.NewWalkThroughActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The launcher screen routes by sign-in state (the manifest's versionCode 26 branch). */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    private static Intent splash(String updateExtra) {
        Intent intent = new Intent();
        if (updateExtra != null) intent.putExtra("appUpdateNotification", updateExtra);
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // This gives null when the splash started nothing, and the callers' getComponent() then
        // throws.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void newUserLandsOnSignIn() {
        Intent next = splash(null);
        assertEquals(ActivityLoginRegister.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInUserLandsOnLandingWithTheUpdateExtra() {
        splash(null); // first launch as a new user marks the walkthrough seen
        Backend.signUp("splash-landing@example.com");
        Intent next = splash("update");
        assertEquals(ActivityLanding.class.getName(), next.getComponent().getClassName());
        assertEquals("update", next.getStringExtra("appUpdateNotification"));
        // The landing screen built from the forwarded intent must survive its own setup without
        // finishing.
        assertFalse(Robolectric.buildActivity(ActivityLanding.class, next).setup().get().isFinishing());
    }

    @Test
    public void signedInUserOnFirstLaunchIsWipedAndWalkedThrough() {
        DataManager dataManager = Backend.signUp("splash-walk@example.com");
        Intent next = splash(null);
        assertEquals(NewWalkThroughActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(dataManager.isLoggedIn());
    }
}
