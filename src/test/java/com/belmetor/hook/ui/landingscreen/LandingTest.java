/*
 * Drives the landing screen under Robolectric against the test Backend, the way a person reaches
 * it from the app's start. startSignedIn signs a user up, runs the splash and passes the activity
 * the splash starts to open. open builds the landing screen from that intent and dismisses any
 * dialog still showing. trending taps the first tab and returns its grid, and products counts only
 * rows of view type 1. The tests then scroll, tap and reopen screens to check paging, likes kept
 * by the server, the wishlist sheet, tab switching with the unread badge, collection taps, and
 * recreation or a second category load. Each action that starts work is followed by a
 * Backend.settle before its result is asserted.
 */
package com.belmetor.hook.ui.landingscreen;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.ui.description.ActivityProductDescription;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The landing screen from the app's start: trending with paging and likes, and collections. */
@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    /** A returning user who has seen the walk-through signs up, then the app starts at the splash. */
    static Activity startSignedIn(String email) {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the splash is built so the splash reads it when it chooses the next screen;
        // open then fails unless that choice is the landing screen.
        new PreferencesHelper(app).putBoolean("newWalkThroughViewed", true);
        Backend.signUp(email);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The wait gives the splash time to start its next activity. getNextStartedActivity takes
        // that intent off the application's queue of started activities.
        Backend.settle(500);
        return open(shadowOf(app).getNextStartedActivity());
    }

    /** Opens the landing screen the app asked for and closes its welcome and deal dialogs as a person would. */
    static Activity open(Intent intent) {
        // Fails at once with both class names if something other than the landing screen was
        // started.
        assertEquals(ActivityLanding.class.getName(), intent.getComponent().getClassName());
        Activity landing = Robolectric.buildActivity(ActivityLanding.class, intent).setup().get();
        Backend.settle(1500);
        // getShownDialogs keeps every dialog shown so far, including ones already dismissed, so
        // the isShowing check skips those.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) continue;
            // Both id spellings are looked up because the welcome and deal dialogs each use one of
            // them. Clicking the button runs the dialog's own close handling; cancel is only the
            // fallback when neither button exists.
            View close = d.findViewById(R.id.canclebutton) != null ? d.findViewById(R.id.canclebutton) : d.findViewById(R.id.cancelbutton);
            if (close != null) close.performClick(); else d.cancel();
        }
        return landing;
    }

    /**
     * Taps the rl_one tab and waits for the first page, so callers get a grid whose rows are
     * already loaded.
     */
    static RecyclerView trending(Activity landing) {
        landing.findViewById(R.id.rl_one).performClick();
        Backend.settle(1500);
        return (RecyclerView) landing.findViewById(R.id.trendingCollection);
    }

    /** How many products the grid holds (the coach marks left out). */
    static int products(RecyclerView grid) {
        int n = 0;
        // Rows of any other view type, such as coach marks, are skipped. For example, 11 adapter
        // items of which one is a coach mark give 10.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            if (grid.getAdapter().getItemViewType(i) == 1) n++;
        }
        return n;
    }

    private static void scrollToEnd(RecyclerView grid) {
        // After jumping to the last row, the 50-pixel scrollBy makes a real scroll callback, the
        // event a load-more listener reacts to. The settle then lets the next page arrive before
        // anyone counts rows.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        grid.scrollBy(0, 50);
        Backend.settle(1500);
    }

    @Test
    public void trendingLoadsTenProductsAndTheNextPageOnScroll() {
        Activity landing = startSignedIn("trending@example.com");
        RecyclerView grid = trending(landing);
        assertEquals(10, products(grid));
        List<String> texts = Backend.visibleTexts(landing);
        // The coach mark's "Love it ?" must be on screen, and the text two places after "Got it !"
        // must read like a price on a store, e.g. "$25 on shop". The whole list is the failure
        // message.
        assertTrue(texts.toString(), texts.contains("Love it ?") && texts.get(texts.indexOf("Got it !") + 2).matches("\\$\\d+ on \\w+"));

        scrollToEnd(grid);
        // One scroll to the end loads the second page of ten, so the count goes from 10 to 20.
        assertEquals(20, products(grid));

        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so
        // position 1 is scrolled into view and given a short settle first.
        grid.scrollToPosition(1);
        Backend.settle(100);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.trending_card_view).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityProductDescription.class.getName(), page.getComponent().getClassName());
        // The product page is opened with a product id under "Mongo_Id"; only its presence is
        // checked.
        assertNotNull(page.getStringExtra("Mongo_Id"));
    }

    @Test
    public void pagingStopsAtAnEmptyPageFromTheServer() {
        RecyclerView grid = trending(startSignedIn("lastpage@example.com"));
        for (int i = 0; i < 5; i++) scrollToEnd(grid); // the catalogue holds 40 products: pages 2-4, then an empty page 5
        assertEquals(40, products(grid));
        // Once the empty page has come back, the loading indicator must be hidden.
        assertEquals(View.GONE, grid.getRootView().findViewById(R.id.progressBar).getVisibility());
        // A further scroll after the empty page must leave the count at 40, so nothing more is
        // appended.
        scrollToEnd(grid);
        assertEquals(40, products(grid));
    }

    @Test
    public void likeAndUnlikeReachTheServer() {
        Activity landing = startSignedIn("liker@example.com");
        RecyclerView grid = trending(landing);
        // Row 0 may be a coach mark, in which case the first product sits at row 1.
        int row = grid.getAdapter().getItemViewType(0) == 1 ? 0 : 1;
        // With a null "what", heart returns the product's name. It is kept so that find can locate
        // the same product after a reopen, where its row may differ.
        String name = heart(grid, row, null);
        grid.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.like_default_icon).performClick();
        Backend.settle(1500);
        // The heart's text colour shows the state: heart_color when liked and black when not, as
        // the checks below assume.
        int red = ContextCompat.getColor(landing, R.color.heart_color);
        assertEquals(red, ((TextView) grid.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.like_default_icon)).getCurrentTextColor());

        // The server keeps the like: a new landing screen shows the heart filled.
        Activity again = open(new Intent(landing, ActivityLanding.class));
        // A freshly opened landing screen loads its likes from the server again, so a red heart
        // here shows that the like was stored there.
        RecyclerView grid2 = trending(again);
        int row2 = find(grid2, name);
        // heart returns the colour as a decimal string when asked for "color", so it is parsed
        // back to an int before comparing.
        assertEquals(red, Integer.parseInt(heart(grid2, row2, "color")));
        grid2.findViewHolderForAdapterPosition(row2).itemView.findViewById(R.id.like_default_icon).performClick();
        Backend.settle(1500);
        assertEquals(ContextCompat.getColor(landing, R.color.black), Integer.parseInt(heart(grid2, row2, "color")));

        // A third fresh screen shows that the unlike also reached the server and was not only a
        // local repaint.
        RecyclerView grid3 = trending(open(new Intent(landing, ActivityLanding.class)));
        assertEquals(ContextCompat.getColor(landing, R.color.black), Integer.parseInt(heart(grid3, find(grid3, name), "color")));
    }

    @Test
    public void aProductGoesIntoAWishlistFromTheTrendingSheet() {
        Activity landing = startSignedIn("wisher@example.com");
        RecyclerView grid = trending(landing);
        int row = grid.getAdapter().getItemViewType(0) == 1 ? 0 : 1;
        // more_product opens a bottom sheet listing the user's wishlists.
        View more = grid.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.more_product);
        more.performClick();
        Backend.settle(1500);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView lists = (RecyclerView) sheet.findViewById(R.id.bottom_sheet_recycler_view);
        lists.scrollToPosition(1);
        Backend.settle(100);
        // Sheet row 1 is the list the toast below names "My wishlist"; it is scrolled into view
        // first so its holder exists.
        lists.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.click).performClick();
        Backend.settle(1500);
        assertEquals("Added to My wishlist.", ShadowToast.getTextOfLatestToast());
        // Choosing a list must also close the sheet.
        assertTrue(!sheet.isShowing());
    }

    /** The product name of a row, or with "color" the heart's colour. */
    private static String heart(RecyclerView grid, int row, String what) {
        // Throws a NullPointerException if the row is not laid out, so callers scroll to it or
        // take rows already visible.
        View item = grid.findViewHolderForAdapterPosition(row).itemView;
        return what == null ? ((TextView) item.findViewById(R.id.product_name)).getText().toString()
                : String.valueOf(((TextView) item.findViewById(R.id.like_default_icon)).getCurrentTextColor());
    }

    private static int find(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and settled for zero time so its holder binds before
            // its name is read. Only product rows are compared, and the test fails with the name
            // if none matches.
            grid.scrollToPosition(i);
            Backend.settle(0);
            if (grid.getAdapter().getItemViewType(i) == 1 && heart(grid, i, null).equals(name)) return i;
        }
        throw new AssertionError(name + " not in trending");
    }

    @Test
    public void tabsSwitchFragmentsAndTheUnreadBadgeShowsUntilProfileOpens() {
        // Cast to ActivityLanding so the test can read its fragment fields directly.
        ActivityLanding landing = (ActivityLanding) startSignedIn("tabs@example.com");
        TextView badge = (TextView) landing.findViewById(R.id.total_bade_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString()); // the server's welcome notification
        // The search fragment is the one showing when the screen opens.
        assertTrue(landing.mFragmentSearch.isVisible());
        landing.findViewById(R.id.rl_two).performClick();
        Backend.settle(500);
        assertTrue(landing.mFragmentCollection.isVisible() && !landing.mFragmentSearch.isVisible());
        landing.findViewById(R.id.rl_four).performClick();
        Backend.settle(500);
        assertTrue(landing.mFragmentAccount.isVisible() && !landing.mFragmentCollection.isVisible());
        // Opening the account tab (rl_four) hides the unread badge that was showing at the start
        // of the test.
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void aCollectionOpensItsTemplateScreen() {
        Activity landing = startSignedIn("collections@example.com");
        landing.findViewById(R.id.rl_two).performClick();
        Backend.settle(1500);
        Application app = RuntimeEnvironment.getApplication();
        // Clears activities started earlier, so the next getNextStartedActivity reports only what
        // the banner tap starts.
        shadowOf(app).clearNextStartedActivities();

        landing.findViewById(R.id.collection_banner_image).performClick();
        Intent fromPager = shadowOf(app).getNextStartedActivity();
        assertNotNull("the pager's collection opened nothing", fromPager);
        assertNotNull(fromPager.getStringExtra("temp_id"));

        RecyclerView list = (RecyclerView) landing.findViewById(R.id.collections_recycler_view);
        // Lets the list lay out its rows so that getChildAt(0) returns a view.
        Backend.settle(100);
        list.getChildAt(0).findViewById(R.id.collection_image_view).performClick();
        Intent fromList = shadowOf(app).getNextStartedActivity();
        assertNotNull("the listed collection opened nothing", fromList);
        assertNotNull(fromList.getStringExtra("temp_id"));
    }

    /** A landing screen rebuilt by the system keeps one search tab, not the restored one and a new one. */
    @Test
    public void aRecreatedLandingScreenKeepsOneSearchTab() {
        Backend.signUp("recreate@example.com");
        // Built straight from an empty intent, without the splash or the dialog handling in open.
        ActivityController<ActivityLanding> controller = Robolectric.buildActivity(ActivityLanding.class, new Intent()).setup();
        Backend.settle(800);
        // recreate rebuilds the activity, and the fragment manager restores the fragments it
        // saved. A second search fragment would appear only if the new activity also added its
        // own.
        controller.recreate();
        Backend.settle(800);
        int searchTabs = 0;
        for (Fragment fragment : controller.get().getFragmentManager().getFragments()) {
            if (fragment instanceof FragmentSearch) searchTabs++;
        }
        assertEquals(1, searchTabs);
    }

    /** Categories loaded again, as the search screens do on start, replace the search tab's rows. */
    @Test
    public void aSecondCategoryLoadDoesNotDoubleTheSearchTab() {
        DataManager dataManager = Backend.signUp("categories@example.com");
        ActivityLanding landing = Robolectric.buildActivity(ActivityLanding.class, new Intent()).setup().get();
        Backend.settle(1500);
        // Row count after the first category load, read from the search fragment's mWomanList.
        int rows = ((FragmentSearch) landing.mFragmentSearch).mWomanList.size();
        // Requests the categories a second time through the DataManager returned by signUp.
        dataManager.getSearchResult();
        Backend.settle(1500);
        // The count must stay the same: the second load replaces the rows instead of appending
        // them.
        assertEquals(rows, ((FragmentSearch) landing.mFragmentSearch).mWomanList.size());
    }
}
