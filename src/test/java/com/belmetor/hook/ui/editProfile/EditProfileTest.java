/*
 * Tests Edit profile, reached from Manage account the way the profile tab leads there. Covered are
 * name validation and saving, a gallery picture whose upload changes the avatar path, and a
 * password change checked against the current password. Helpers open the screen through the real
 * card, let time pass after each click, and destroy the screen after each password attempt before
 * the next one opens.
 */
package com.belmetor.hook.ui.editProfile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.ui.manageAccount.ActivityManageAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    /** Opens Edit profile from Manage account, as the profile tab's button leads there. */
    private static ActivityController<ActivityEditProfile> editProfile() {
        Activity account = Robolectric.buildActivity(ActivityManageAccount.class, new Intent()).setup().get();
        Backend.settle(300);
        account.findViewById(R.id.edit_profile_card_view).performClick();
        // The edit screen is built from the intent Manage account started, so it gets whatever
        // extras that screen passes.
        ActivityController<ActivityEditProfile> edit = Robolectric.buildActivity(ActivityEditProfile.class, shadowOf(account).getNextStartedActivity()).setup();
        Backend.settle(300);
        return edit;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Backend.settle(800); // also lets ButterKnife take the next click
    }

    /**
     * Each call opens a new screen. It returns the latest toast text, and String.valueOf turns a
     * missing toast into "null" rather than throwing.
     */
    private static String changePassword(String old, String fresh) {
        ActivityController<ActivityEditProfile> screen = editProfile();
        Activity edit = screen.get();
        click(edit, R.id.change_password_button);
        ((EditText) edit.findViewById(R.id.oldPasswordEditText)).setText(old);
        ((EditText) edit.findViewById(R.id.newPasswordEditText)).setText(fresh);
        click(edit, R.id.save_changes_button);
        screen.pause().stop().destroy(); // leaves the event bus, as closing the screen does
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nameIsCheckedAndSavedAndAPickedPictureIsUploaded() throws Exception {
        DataManager dataManager = Backend.signUp("edit@example.com");
        ActivityController<ActivityEditProfile> screen = editProfile();
        Activity edit = screen.get();
        assertTrue(Backend.visibleTexts(edit).contains("Test User"));
        EditText name = (EditText) edit.findViewById(R.id.nameEditText);
        name.setText("");
        click(edit, R.id.save_changes_button);
        // An empty name is refused with an error on the input layout instead of a save.
        assertEquals("Name required.", ((TextInputLayout) edit.findViewById(R.id.nameInputLyt)).getError());
        name.setText("Jane Doe");
        click(edit, R.id.save_changes_button);
        assertEquals("Profile updated.", ShadowToast.getTextOfLatestToast());
        // The new name reaches the locally stored user.
        assertEquals("Jane Doe", dataManager.getUser().getName());

        // Write permission to storage is granted before the picture choice is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(edit, R.id.edit_profile_icon);
        MaterialDialog choice = (MaterialDialog) ShadowDialog.getLatestDialog();
        choice.setSelectedIndex(1); // Gallery
        choice.getActionButton(DialogAction.POSITIVE).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        // Choosing the gallery starts a chooser for a result rather than a plain activity.
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        // Writes an 8×8 opaque red PNG to a temporary file, a real image the screen can read and
        // upload.
        File picture = File.createTempFile("avatar", ".png");
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(0xFFFF0000);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the chooser with that file's URI, as a picker would.
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Backend.settle(1000);
        assertEquals(edit.getString(R.string.profile_pic_update), ShadowToast.getTextOfLatestToast());
        // The failure message shows the actual URL. The "images/avatars/" prefix shows the server
        // stored the upload.
        assertTrue(dataManager.getUser().getAvatarUrl(), dataManager.getUser().getAvatarUrl().startsWith("images/avatars/"));
        screen.pause().stop().destroy();
    }

    @Test
    public void passwordIsChangedWithTheCurrentOne() {
        Backend.signUp("password@example.com");
        // secret12 is the sign-up password, so the first change is made with the current one.
        assertEquals("Your password has been changed.", changePassword("secret12", "newpass1"));
        // The old password no longer counts as the current one.
        assertEquals("Your current password is incorrect.", changePassword("secret12", "another1"));
    }
}
