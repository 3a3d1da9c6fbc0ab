/*
 * Walks wishlists through their life on the profile's third tab. A list is created from a product
 * and another from the tab, a product is moved between them, and one list is renamed and then
 * deleted. The tab is checked after each return to it. The test hands each editor's result code
 * and intent back to the waiting activity with receiveResult. saveWishlist drives the editor,
 * wishlists reads the tab's list, and LikesTest supplies the tab and fragment helpers.
 */
package com.belmetor.hook.ui.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.ui.editWishList.EditWishlistActivity;
import com.belmetor.hook.ui.landingscreen.ActivityLanding;
import com.belmetor.hook.ui.selectMove.ActivitySelectAndMove;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WishlistTest {

    /** Types a name into the wishlist editor and saves; returns the editor. */
    private static Activity saveWishlist(Intent intent, String name) {
        // Returns the editor even when saving is refused, so callers can read its result code, its
        // finishing state or the toast it raised.
        Activity editor = Robolectric.buildActivity(EditWishlistActivity.class, intent).setup().get();
        Backend.settle(300);
        ((EditText) editor.findViewById(R.id.wishlistNameInputLyt)).setText(name);
        editor.findViewById(R.id.save).performClick();
        Backend.settle(800);
        return editor;
    }

    private static RecyclerView wishlists(Activity landing) {
        return (RecyclerView) LikesTest.fragment(landing, FragmentWishlist.class).getView().findViewById(R.id.trending_recycler_view);
    }

    @Test
    public void wishlistsAreCreatedFilledMovedRenamedAndDeleted() {
        Backend.signUp("wishlists@example.com");
        // Create-and-add, as a product's "create new wishlist" opens the editor.
        Activity first = saveWishlist(new Intent().putExtra("Mongo_Id", "p01").putExtra("Create_Api", false), "Summer");
        assertEquals(1, shadowOf(first).getResultCode());

        ActivityController<ActivityLanding> tab = LikesTest.profileTab(2);
        Activity landing = tab.get();
        // Position 1 is the create row, right after the total row at position 0.
        wishlists(landing).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.create_layout).performClick();
        Intent create = shadowOf(landing).getNextStartedActivity();
        Activity second = saveWishlist(create, "Winter");
        // Passes the editor's result code and intent to the landing screen as if the started
        // activity had returned them.
        shadowOf(landing).receiveResult(create, shadowOf(second).getResultCode(), shadowOf(second).getResultIntent());
        Backend.settle(1000);
        assertEquals(5, wishlists(landing).getAdapter().getItemCount()); // total row, create row, the default list and two more

        // Position 3 is Summer, after the total row, the create row and the default list.
        wishlists(landing).scrollToPosition(3);
        Backend.settle(100);
        wishlists(landing).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.click).performClick();
        Intent open = shadowOf(landing).getNextStartedActivity();
        assertEquals("Summer", open.getStringExtra("Wish_List_Name"));
        ActivityController<ActivitySelectAndMove> controller = Robolectric.buildActivity(ActivitySelectAndMove.class, open).setup();
        Activity items = controller.get();
        Backend.settle(800);
        assertTrue(Backend.visibleTexts(items).contains("Slim Fit Oxford Shirt"));

        // Select the product and move it to Winter.
        items.findViewById(R.id.selectIcon).performClick();
        Backend.settle(100); // ButterKnife takes one click per frame
        RecyclerView grid = (RecyclerView) items.findViewById(R.id.select_and_move_recycler_view);
        // With selection mode on, tapping the first card marks the one product that Summer holds.
        grid.getChildAt(0).findViewById(R.id.trending_card_view).performClick();
        Backend.settle(100);
        items.findViewById(R.id.move_button).performClick();
        Backend.settle(800);
        RecyclerView sheet = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_recycler_view);
        sheet.scrollToPosition(3);
        Backend.settle(100);
        // The sheet row at position 3 is relied on to be Winter; after the move the shirt must be
        // gone from Summer's screen.
        sheet.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.click).performClick();
        Backend.settle(800);
        assertFalse(Backend.visibleTexts(items).contains("Slim Fit Oxford Shirt"));

        // Rename Summer, then delete it.
        items.findViewById(R.id.editIcon).performClick();
        // The edit icon starts the editor for a result, so its intent is read from the for-result
        // queue and then reused for both the rename and the delete.
        ShadowActivity.IntentForResult edit = shadowOf(items).getNextStartedActivityForResult();
        Activity renamed = saveWishlist(edit.intent, "Summer Sale");
        shadowOf(items).receiveResult(edit.intent, shadowOf(renamed).getResultCode(), shadowOf(renamed).getResultIntent());
        assertTrue(Backend.visibleTexts(items).contains("Summer Sale"));

        // A fresh editor is built on the same intent for the delete, because the rename editor has
        // already saved and closed its work.
        Activity editor = Robolectric.buildActivity(EditWishlistActivity.class, edit.intent).setup().get();
        Backend.settle(300);
        editor.findViewById(R.id.delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.delete_button).performClick();
        Backend.settle(800);
        shadowOf(items).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // The delete result is expected to finish the item screen of the deleted list.
        assertTrue(items.isFinishing());
        Backend.settle(300);

        // Back on the profile tab the lists are read again: the default list and Winter are left.
        tab.pause().resume();
        Backend.settle(1000);
        // Four rows: total, create, the default list and Winter.
        assertEquals(4, wishlists(landing).getAdapter().getItemCount());
        wishlists(landing).scrollToPosition(0);
        Backend.settle(100);
        List<String> texts = Backend.visibleTexts(landing);
        // The total row is expected to read 2 for the two lists left, and the default list shows
        // My wishlist.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("2", "My wishlist")));
        assertFalse(texts.contains("Summer Sale"));

        // A second return to the tab applies nothing more: the deleted list stays gone.
        tab.pause().resume();
        Backend.settle(1000);
        assertEquals(4, wishlists(landing).getAdapter().getItemCount());
        wishlists(landing).scrollToPosition(3);
        Backend.settle(100);
        texts = Backend.visibleTexts(landing);
        assertFalse(texts.toString(), texts.contains("Summer Sale"));
    }

    @Test
    public void aWishlistNeedsAName() {
        Backend.signUp("wishlist-name@example.com");
        // An empty name with Create_Api true must be refused with a toast, and the editor must
        // stay open.
        Activity editor = saveWishlist(new Intent().putExtra("Create_Api", true), "");
        assertEquals("Please enter wishList name.", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }
}
