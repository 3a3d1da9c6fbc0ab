package com.belmetor.hook.ui.interest;

import android.app.Activity;
import android.content.Intent;

import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.ui.landingscreen.ActivityLanding;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityInterestTest {

    /** Women is chosen, carried through host and price choice, and saved as the user's preference. */
    @Test
    public void genderChoiceReachesTheBackend() throws Exception {
        DataManager dataManager = Backend.signUp("interest@example.com");
        Activity interest = Robolectric.buildActivity(ActivityInterest.class).setup().get();
        interest.findViewById(R.id.women_container).performClick();
        Activity hosts = open(next());
        hosts.findViewById(R.id.skiptext).performClick();
        Activity price = open(next());
        price.findViewById(R.id.savepref).performClick();
        Backend.settle(1500);
        assertEquals(ActivityLanding.class.getName(), next().getComponent().getClassName());

        HttpURLConnection c = (HttpURLConnection) new URL(Backend.server().url()
                + "/api/v2/preferenceSortRefineRequest").openConnection();
        c.setRequestProperty("auth-token", dataManager.getHeader());
        JsonObject options = new JsonParser().parse(new InputStreamReader(c.getInputStream(), "UTF-8"))
                .getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("result");
        assertEquals(2, options.getAsJsonArray("identities").size());
        for (JsonElement e : options.getAsJsonArray("identities")) {
            JsonObject identity = e.getAsJsonObject(); // women preferred, men not
            assertEquals(identity.get("id").getAsString().equals("women"), identity.get("is_prefered").getAsBoolean());
        }
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }
}
