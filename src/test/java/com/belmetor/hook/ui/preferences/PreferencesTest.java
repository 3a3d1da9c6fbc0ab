/*
 * Checks that preferences chosen on the preferences screen are saved and are shown as chosen when
 * the screen is opened again from the manage-account screen. The open helper clicks the
 * manage-preferences card on the account activity and builds the preferences activity from the
 * intent that click started, so each opening follows the screen's own navigation. The test calls
 * it twice on the same account activity and destroys the first preferences screen in between.
 */
package com.belmetor.hook.ui.preferences;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.ui.manageAccount.ActivityManageAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    private static ActivityController<PreferencesActivity> open(Activity account) {
        account.findViewById(R.id.manage_preferences_card_view).performClick();
        Backend.settle(100);
        ActivityController<PreferencesActivity> screen = Robolectric.buildActivity(PreferencesActivity.class, shadowOf(account).getNextStartedActivity()).setup();
        Backend.settle(1000);
        return screen;
    }

    @Test
    public void chosenPreferencesAreSavedAndComeBackChosen() {
        Backend.signUp("prefs@example.com");
        Activity account = Robolectric.buildActivity(ActivityManageAccount.class, new Intent()).setup().get();
        ActivityController<PreferencesActivity> screen = open(account);
        Activity prefs = screen.get();
        assertTrue(Backend.visibleTexts(prefs).contains("Arrowline"));
        // Chosen items are recognised by their text colour: this resource colour is what the later
        // assertions expect on selected labels, and the unselected women label must differ from
        // it.
        int chosen = prefs.getResources().getColor(R.color.product_text_color);

        prefs.findViewById(R.id.men_icon).performClick();
        Backend.settle(100);
        GridView brands = (GridView) prefs.findViewById(R.id.brand_items);
        // Selects the first brand in the grid; the reopened screen checks the label inside the
        // first grid child for the same chosen colour.
        brands.performItemClick(brands.getChildAt(0), 0, 0);
        prefs.findViewById(R.id.savePreferences).performClick();
        Backend.settle(800);
        assertTrue(prefs.isFinishing());
        screen.pause().stop().destroy();

        Activity again = open(account).get();
        assertEquals(chosen, ((TextView) again.findViewById(R.id.men_text)).getCurrentTextColor());
        assertEquals(chosen, ((TextView) ((GridView) again.findViewById(R.id.brand_items)).getChildAt(0).findViewById(R.id.item_text)).getCurrentTextColor());
        assertTrue(((TextView) again.findViewById(R.id.women_text)).getCurrentTextColor() != chosen);
    }
}
