/*
 * Checks that tapping an app-update notification leads through splash to the landing screen.
 * Landing shows an "Update available" dialog only when the server's android_version_code is above
 * the app's own. The helper sets the server's value and looks for the dialog's header, and @After
 * puts the value back to 26 so later tests see the usual version.
 */
package com.belmetor.hook.ui.landingscreen;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppUpdatePromptTest {

    @After
    public void restoreServerVersion() {
        // 26 is the version under which no prompt appears.
        Backend.server().appUpdate().addProperty("android_version_code", 26);
    }

    /** Taps an app-update notification: splash, then landing, whose search tab asks the server. */
    private TextView updatePromptAfterTap(int serverVersion) {
        Backend.signUp("update-" + serverVersion + "@example.com");
        // 27 is newer than the app and 26 equals it, the two cases the tests try.
        Backend.server().appUpdate().addProperty("android_version_code", serverVersion);
        Application app = RuntimeEnvironment.getApplication();
        new PreferencesHelper(app).putBoolean("newWalkThroughViewed", true); // not the first start
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(app, SplashActivity.class).putExtra("appUpdateNotification", "true")).setup();
        Intent landing = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityLanding.class.getName(), landing.getComponent().getClassName());
        Robolectric.buildActivity(ActivityLanding.class, landing).setup();
        Backend.settle(2000);
        // Several dialogs can be shown, so every one is scanned. The first still-showing one with
        // a header is taken, and null means no prompt.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.headerText) != null) {
                return (TextView) dialog.findViewById(R.id.headerText);
            }
        }
        return null;
    }

    @Test
    public void promptShowsWhenTheServerHasANewerVersion() throws Exception {
        assertEquals("Update available", updatePromptAfterTap(27).getText().toString());
    }

    @Test
    public void noPromptWhenTheServerHasTheAppsVersion() {
        assertNull(updatePromptAfterTap(26));
    }
}
