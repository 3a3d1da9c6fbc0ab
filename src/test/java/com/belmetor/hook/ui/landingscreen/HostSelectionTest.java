/*
 * Covers a new account's choice of gender, stores and price, and the store search dialog. @Before
 * skips the walkthrough, signs up a unique user, taps "women" on the interest screen and builds
 * the host screen from the intent that tap starts. One test picks stores from the bubble grid and
 * checks the minimum of five. It then sets a price ceiling, reads the saved preferences straight
 * from the server and checks trending products on landing. The other test ticks a store in the
 * search dialog and checks the extras handed to the price screen.
 */
package com.belmetor.hook.ui.landingscreen;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.ui.interest.ActivityInterest;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gender, store (host) and price choice of a new account, and the store search dialog. */
@RunWith(RobolectricTestRunner.class)
public class HostSelectionTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity hosts;

    private DataManager dataManager;

    /** A signed-up user picks "women" on the interest screen, which opens the host screen. */
    @Before
    public void openHostSelection() {
        new PreferencesHelper(app).putBoolean("newWalkThroughViewed", true);
        // nanoTime makes each email unique, so every setup creates a fresh account.
        dataManager = Backend.signUp("hosts" + System.nanoTime() + "@example.com");
        Robolectric.buildActivity(ActivityInterest.class).setup().get().findViewById(R.id.women_container).performClick();
        hosts = Robolectric.buildActivity(ActivityHostSelection.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Backend.settle(300);
    }

    private void tap(View v) {
        v.performClick();
        Backend.settle(100);
    }

    private String selected() {
        return ((TextView) hosts.findViewById(R.id.itemsselected)).getText().toString();
    }

    @Test
    public void fiveChosenStoresAndPriceAreSavedAndTrendingShowsTheirProducts() throws Exception {
        RecyclerView bubbles = (RecyclerView) hosts.findViewById(R.id.brandsBubble);
        tap(bubbles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.brandLogo)); // StyleCart
        tap(bubbles.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.brandLogo)); // Trendhaus
        // Two stores are picked, so Next below is refused with a toast and does not advance.
        assertEquals("2 selected", selected());
        tap(hosts.findViewById(R.id.nextbutton));
        assertEquals("Select atleast five brands", ShadowToast.getTextOfLatestToast());
        // Positions 1, 3 and 4 bring the count to five, the minimum Next accepts.
        for (int i : new int[]{1, 3, 4}) tap(bubbles.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.brandLogo));
        assertEquals("5 selected", selected());
        tap(hosts.findViewById(R.id.nextbutton));

        Intent toPrice = shadowOf(app).getNextStartedActivity();
        Activity price = Robolectric.buildActivity(ActivityPriceRange.class, toPrice).setup().get();
        ((SeekBar) price.findViewById(R.id.seekBar1)).setProgress(60);
        assertEquals("Up to $50", ((TextView) price.findViewById(R.id.itemsselected)).getText().toString());
        tap(price.findViewById(R.id.savepref));
        Backend.settle(1500);
        assertTrue(price.isFinishing());

        // The backend keeps the gender as the preferred identity: women, not men.
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.server().url()
                + "/api/v2/preferenceSortRefineRequest").openConnection();
        // The account's header is sent as auth-token, so the raw request reads this user's
        // preferences.
        c.setRequestProperty("auth-token", dataManager.getHeader());
        for (JsonElement e : new JsonParser().parse(new InputStreamReader(c.getInputStream(), "UTF-8")).getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonObject("result").getAsJsonArray("identities")) {
            // For every identity, is_prefered is true exactly when its id is "women".
            assertEquals(e.getAsJsonObject().get("id").getAsString().equals("women"), e.getAsJsonObject().get("is_prefered").getAsBoolean());
        }

        Activity landing = LandingTest.open(shadowOf(app).getNextStartedActivity());
        RecyclerView grid = LandingTest.trending(landing);
        // Rows include non-product items such as coach marks, so products are counted separately.
        int rows = grid.getAdapter().getItemCount();
        assertEquals(5, LandingTest.products(grid)); // fewer than the eight that the coach marks are placed between
        Set<String> stores = new HashSet<>();
        for (int i = 0; i < rows; i++) {
            // Only rows of view type 1 are product cards, and the others are skipped.
            if (grid.getAdapter().getItemViewType(i) != 1) continue;
            // Scrolling to the row and settling with no delay gets its view holder bound before it
            // is read.
            grid.scrollToPosition(i);
            Backend.settle(0);
            String text = ((TextView) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.product_price)).getText().toString();
            // For "$40 on Closetly" the store is the text after " on ", "Closetly", and the price
            // is the text from index 1 to the first space, "40".
            stores.add(text.substring(text.indexOf(" on ") + 4));
            assertTrue(text, Integer.parseInt(text.substring(1, text.indexOf(' '))) <= 50);
        }
        // The products under the ceiling come from three of the stores, not all five chosen.
        assertEquals(new HashSet<>(Arrays.asList("Closetly", "Trendhaus", "Lookbook")), stores);
    }

    @Test
    public void storesTickedInTheSearchDialogCountAsChosen() {
        tap(hosts.findViewById(R.id.searchBrand));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView names = (RecyclerView) dialog.findViewById(R.id.searchView);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < names.getChildCount(); i++) {
            shown.add(((TextView) names.getChildAt(i).findViewById(R.id.brandName)).getText().toString());
        }
        // The dialog lists all five stores in this order, so child 3 below is Closetly.
        assertEquals(Arrays.asList("StyleCart", "UrbanShelf", "Trendhaus", "Closetly", "Lookbook"), shown);
        tap(names.getChildAt(3).findViewById(R.id.brandContainer));
        tap(dialog.findViewById(R.id.done));

        assertTrue(!dialog.isShowing());
        assertEquals("1 selected", selected());
        tap(hosts.findViewById(R.id.skiptext));
        Intent toPrice = shadowOf(app).getNextStartedActivity();
        // Skipping still passes the ticked store and the chosen gender to the price screen as
        // lists.
        assertEquals(Arrays.asList("Closetly"), toPrice.getSerializableExtra("interest"));
        assertEquals(Arrays.asList("women"), toPrice.getSerializableExtra("identityValue"));
    }
}
