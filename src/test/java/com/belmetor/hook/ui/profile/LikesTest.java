/*
 * Checks the liked-products tab of the profile screen and how a like stored only on the phone is
 * sent again. profileTab builds the signed-in landing screen, taps the profile entry and selects a
 * tab, and fragment finds an attached fragment by type. Both helpers are static so the
 * notification and wishlist tests reuse them. The test instance can also listen on the default
 * EventBus, where it counts like events that report an error.
 */
package com.belmetor.hook.ui.profile;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.events.EventLikeSuccess;
import com.belmetor.hook.ui.description.ActivityProductDescription;
import com.belmetor.hook.ui.landingscreen.ActivityLanding;
import com.belmetor.hook.ui.landingscreen.account.FragmentProfile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LikesTest {

    /**
     * Counts EventLikeSuccess events flagged isError; it only grows after a test registers this
     * instance on the bus.
     */
    private int likeFailures;

    @Subscribe
    public void onEvent(EventLikeSuccess event) {
        if (event.isError) likeFailures++;
    }

    /** Starts the landing screen signed in, opens the profile tab and selects its tab at index. */
    static ActivityController<ActivityLanding> profileTab(int index) {
        ActivityController<ActivityLanding> controller = Robolectric.buildActivity(ActivityLanding.class, new Intent()).setup();
        Activity landing = controller.get();
        Backend.settle(800);
        landing.findViewById(R.id.rl_four).performClick();
        Backend.settle(1000);
        // Index 0 is left as it is, as the tab the profile shows first; any other index is
        // selected and then given time for its content to load.
        if (index > 0) {
            ((TabLayout) fragment(landing, FragmentProfile.class).getView().findViewById(R.id.tabs)).getTabAt(index).select();
            Backend.settle(1000);
        }
        return controller;
    }

    /**
     * Returns the first attached fragment that is an instance of the given type, or fails the test
     * with an AssertionError naming the type when none matches.
     */
    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void likedProductsShowByDayAndUnlikingOneFromTheListEmptiesIt() {
        DataManager dataManager = Backend.signUp("likes@example.com");
        // Likes p01 and then p03 on the server before the screen opens, so the tab should count 2
        // items under today's heading.
        dataManager.likeApiCall(new LikeInputModel(Arrays.asList("p01", "p03")), dataManager.getHeader(), 1);
        Backend.settle(800);
        Activity landing = profileTab(1).get();
        assertTrue(Backend.visibleTexts(landing).toString(), Backend.visibleTexts(landing).containsAll(Arrays.asList("You liked 2 items", "- Today")));

        RecyclerView list = (RecyclerView) landing.findViewById(R.id.likes_recycler_view);
        GridView grid = (GridView) list.getChildAt(0).findViewById(R.id.like_items);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent detail = shadowOf(landing).getNextStartedActivity();
        assertEquals("p03", detail.getStringExtra("Mongo_Id")); // newest like first

        // Unlikes p01 directly, so tapping the like icon on the p03 page removes the last liked
        // product; back on the tab the empty-likes title is expected.
        dataManager.unLikeApiCall(new LikeInputModel(Arrays.asList("p01")), dataManager.getHeader(), 1);
        Activity product = Robolectric.buildActivity(ActivityProductDescription.class, detail).setup().get();
        Backend.settle(800);
        product.findViewById(R.id.like_icon).performClick();
        Backend.settle(800);
        product.onBackPressed();
        Backend.settle(1000);
        assertTrue(Backend.visibleTexts(landing).toString(), Backend.visibleTexts(landing).contains(landing.getString(R.string.empty_like_title)));
    }

    /** A like kept on the phone for a product the shop no longer has is sent again once, not forever. */
    @Test
    public void aLocalLikeTheServerRefusesIsSentAgainOnlyOnce() {
        DataManager dataManager = Backend.signUp("local-like@example.com");
        // Saves a like on the phone only, for a product with id gone that the test expects the
        // server to refuse.
        dataManager.saveLike(new Product("gone", "http://shop.example/gone", "", "Old Dress", "Brand", "shop", 20.0, 50.0, 40.0, "in_stock", "false", false, "women"));
        EventBus.getDefault().register(this);
        profileTab(1);
        Backend.settle(2000);
        // Two error events are expected: one for the first send and one for the single resend,
        // with no further attempts.
        assertEquals(2, likeFailures);
    }
}
