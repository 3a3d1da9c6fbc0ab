/*
 * Checks back navigation on the login/register screen. Tapping email sign-up stacks a second
 * fragment over the welcome one. The first back press brings the welcome text back and keeps the
 * activity alive, and the second press finishes it.
 */
package com.belmetor.hook.ui.base;

import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** Back pops the screen's fragments while more than one is stacked, then leaves the screen. */
    @Test
    public void backPopsStackedFragmentsThenFinishes() {
        Backend.server();
        ActivityLoginRegister activity = Robolectric.buildActivity(ActivityLoginRegister.class).setup().get();
        Backend.settle(1600); // the sign-in choices show after 1.5 s
        activity.findViewById(R.id.emailsignupBtn).performClick();
        Backend.settle(300);
        // The welcome line is gone, so the sign-up fragment now covers it.
        assertFalse(Backend.visibleTexts(activity).contains("Shop fashion like a pro."));

        activity.onBackPressed();
        Backend.settle(300);
        assertTrue(Backend.visibleTexts(activity).contains("Shop fashion like a pro."));
        // One fragment remains at this point, so the next back press has nothing to pop.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
