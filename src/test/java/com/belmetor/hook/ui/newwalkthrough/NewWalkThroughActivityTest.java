/*
 * Drives the walkthrough screen from its first page to its last and checks that the skip label
 * becomes a proceed button. Pressing that button should open the login and register screen and
 * finish the walkthrough. The single test starts the backend, builds the activity, and moves the
 * pager by index. After each move it reads the same skip view again.
 */
package com.belmetor.hook.ui.newwalkthrough;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewWalkThroughActivityTest {

    @Test
    public void pagesThroughAndProceedsToSignIn() {
        Backend.server();
        NewWalkThroughActivity activity = Robolectric.buildActivity(NewWalkThroughActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        TextView skip = (TextView) activity.findViewById(R.id.skip_text_view);
        Backend.settle(2500);
        assertTrue(Backend.visibleTexts(activity).contains("Discover what's trending."));
        // Index 1 is a middle page, where the label still reads Skip; the check that it changes
        // comes only after moving to index 2, the last page.
        pager.setCurrentItem(1);
        assertEquals("Skip", skip.getText().toString());
        pager.setCurrentItem(2);
        Backend.settle(300);
        assertEquals("Proceed", skip.getText().toString());
        assertTrue(Backend.visibleTexts(activity).contains("Shop Fashion\nLike a Pro."));

        skip.performClick();
        // The click is checked through the next activity recorded on the application shadow,
        // because the intent is started from the application context the test reads.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityLoginRegister.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
