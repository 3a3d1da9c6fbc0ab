/*
 * Checks the notification list on the profile's first tab. It covers the entries that sign-up and
 * a like produce, their new labels, and their read state after the screen comes back. It also
 * checks the screens that each entry opens. LikesTest's profileTab and fragment helpers open the
 * tab and find the notification fragment, whose recycler view rows are read directly.
 */
package com.belmetor.hook.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.ui.description.ActivityProductDescription;
import com.belmetor.hook.ui.discoverTemplates.secondTemplate.ActivitySecondTemplate;
import com.belmetor.hook.ui.landingscreen.ActivityLanding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Test
    public void notificationsAreListedMarkedReadAndOpenTheScreenTheyName() {
        DataManager dataManager = Backend.signUp("notes@example.com");
        // Liking a product on sale brings a price-drop notification; sign-up brought a welcome one.
        dataManager.likeApiCall(new LikeInputModel(Arrays.asList("p03")), dataManager.getHeader(), 1);
        Backend.settle(800);
        ActivityController<ActivityLanding> tab = LikesTest.profileTab(0);
        Activity landing = tab.get();
        // The badge view is kept from before the pause and resume so its visibility can be read
        // again after the list has been opened.
        View badge = landing.findViewById(R.id.total_bade_count);
        assertTrue(Backend.visibleTexts(landing).toString(), Backend.visibleTexts(landing).contains("Checked Flannel Shirt is 35% off at Trendhaus"));

        RecyclerView list = (RecyclerView) LikesTest.fragment(landing, FragmentNotification.class).getView().findViewById(R.id.trending_recycler_view);
        assertEquals(3, list.getAdapter().getItemCount()); // header and two notifications
        // Child 1 is the price-drop row, right under the header; the same view object is checked
        // again after the resume.
        View priceDrop = list.getChildAt(1);
        assertEquals(View.VISIBLE, priceDrop.findViewById(R.id.new_label_pricedrop).getVisibility());

        // Opening the list marked them all read; coming back shows them read and the badge gone.
        tab.pause().resume();
        Backend.settle(1000);
        assertEquals(View.GONE, priceDrop.findViewById(R.id.new_label_pricedrop).getVisibility());
        assertEquals(View.GONE, badge.getVisibility());

        priceDrop.findViewById(R.id.pricedrop).performClick();
        Intent product = shadowOf(landing).getNextStartedActivity();
        assertEquals(ActivityProductDescription.class.getName(), product.getComponent().getClassName());
        assertEquals("p03", product.getStringExtra("Mongo_Id"));
        // Row 2 may be off screen, so it is scrolled into view and laid out first;
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        list.scrollToPosition(2);
        Backend.settle(100);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.notification_image).performClick();
        Intent collection = shadowOf(landing).getNextStartedActivity();
        assertEquals(ActivitySecondTemplate.class.getName(), collection.getComponent().getClassName());
    }
}
