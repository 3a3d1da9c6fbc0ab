/*
 * Tests picture search. A gallery picture goes through the snap screen to the snap results screen,
 * and those results are then sorted on the phone. A second results screen must leave the first
 * one's list untouched. A TemporaryFolder rule holds the picture file and removes it after each
 * test. next and products read the started intent and this screen's recycler view adapter.
 */
package com.belmetor.hook.ui.snapSearch;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.ui.landingscreen.ActivityLanding;
import com.belmetor.hook.ui.landingscreen.list.ListAdapter;
import com.belmetor.hook.ui.snapSearch.snapSimilarProduct.ActivitySnapSimilarProducts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SnapSearchTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static List<Product> products(Activity results) {
        return ((ListAdapter) ((RecyclerView) results.findViewById(R.id.recycler_view)).getAdapter()).getItems();
    }

    /** A red picture from the gallery is confirmed, recognised by the CloudSight stand-in, and its answer searched. */
    @Test
    public void galleryPictureIsRecognisedAndItsProductsShown() throws Exception {
        Backend.signUp("snap" + System.nanoTime() + "@example.com");
        // Grants camera and storage permission on the application before any screen asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = tmp.newFile("red.png");
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        // Fills the 40 by 40 picture with one colour and writes it as a PNG file named red.png.
        for (int x = 0; x < 40; x++) for (int y = 0; y < 40; y++) image.setRGB(x, y, 0xC62828);
        ImageIO.write(image, "png", picture);

        Activity landing = Robolectric.buildActivity(ActivityLanding.class).setup().get();
        Backend.settle(1000);
        landing.findViewById(R.id.snapsearchicon).performClick();
        Intent intent = next();
        assertEquals(ActivitySnapSearch.class.getName(), intent.getComponent().getClassName());
        Activity snap = Robolectric.buildActivity(ActivitySnapSearch.class, intent).setup().get();
        Backend.settle(300);
        snap.findViewById(R.id.gallery_layout).performClick();
        Intent pick = next();
        // Delivers the picture's file URI as a successful gallery result to the snap screen.
        shadowOf(snap).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Backend.settle(100);
        // The camera control then confirms the chosen picture; the long wait covers recognition
        // and the search that follows.
        snap.findViewById(R.id.camera_layout).performClick();
        Backend.settle(2000);
        intent = next();
        assertEquals(ActivitySnapSimilarProducts.class.getName(), intent.getComponent().getClassName());
        // Only the first word of search_query is checked, so the rest of the recognised answer may
        // vary.
        assertEquals("red", intent.getStringExtra("search_query").split(" ")[0]);

        Activity similar = Robolectric.buildActivity(ActivitySnapSimilarProducts.class, intent).setup().get();
        Backend.settle(1500);
        List<Product> products = products(similar);
        assertTrue(products.size() > 0);
        // The count line must match the number of items in the adapter.
        assertTrue(Backend.visibleTexts(similar).toString(), Backend.visibleTexts(similar).contains(products.size() + " similar matches"));
        // The loading animation must no longer be shown once results have arrived.
        assertFalse(similar.findViewById(R.id.gif_progress).isShown());

        // The snap results sort on the phone: low to high.
        for (int id : new int[]{R.id.sort, R.id.low_high_container, R.id.apply_button}) {
            similar.findViewById(id).performClick();
            Backend.settle(300);
        }
        products = products(similar);
        assertTrue(products.size() > 1);
        // Each discount price must be no greater than the next one, so equal prices pass.
        for (int i = 1; i < products.size(); i++) {
            assertTrue(products.get(i - 1).getDiscountPrice() <= products.get(i).getDiscountPrice());
        }
    }

    /** A second snap result screen, opened while the first stays in the back stack, leaves the first one's results alone. */
    @Test
    public void secondSnapResultScreenLeavesTheFirstScreensResults() {
        Backend.signUp("second-snap@example.com");
        Intent first = new Intent(RuntimeEnvironment.getApplication(), ActivitySnapSimilarProducts.class).putExtra("search_query", "red dress");
        Activity a = Robolectric.buildActivity(ActivitySnapSimilarProducts.class, first).setup().get();
        Backend.settle(1500);
        // Copies the first screen's items, so a later change to the adapter's list cannot alter
        // the saved copy.
        List<Product> before = new ArrayList<>(products(a));
        assertTrue(before.size() > 0);
        Intent second = new Intent(RuntimeEnvironment.getApplication(), ActivitySnapSimilarProducts.class).putExtra("search_query", "blue jeans");
        // The second screen is built but not kept; only its load, for a different query, matters
        // to the check.
        Robolectric.buildActivity(ActivitySnapSimilarProducts.class, second).setup();
        Backend.settle(1500);
        assertEquals(before, products(a));
    }
}
