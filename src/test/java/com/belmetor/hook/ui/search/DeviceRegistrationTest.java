/*
 * Checks that opening the search template screen registers the device's Firebase instance token
 * with the backend. The ANDROID_ID is set before the backend starts and the activity is built.
 * After settling, the test reads the server's recorded device tokens and looks for the current
 * token among them.
 */
package com.belmetor.hook.ui.search;

import android.provider.Settings;

import com.belmetor.hook.Backend;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest {

    @Test
    public void searchScreenRegistersTheDeviceTokenWithTheBackend() {
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Backend.server();
        // setup runs create, start and resume, so registration begun in any of them has started
        // before the wait.
        Robolectric.buildActivity(ActivityNewSearchTemplate.class).setup();
        Backend.settle(1500);
        assertTrue(Backend.server().deviceTokens().contains(FirebaseInstanceId.getInstance().getToken()));
    }
}
