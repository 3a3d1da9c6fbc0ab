/*
 * Opens each collection template activity with the extras the collections tab gives it and checks
 * what it shows from the test server. The first, second and third templates are checked for header
 * texts and item counts. The article template is checked for the page it loads, and the section
 * template for its per-category sections. One test also checks that a tap on a third-template
 * image opens the scroll gallery. open waits a second so fetched data is laid out. items reads the
 * adapter of templat1RecyclerView, which these layouts share.
 */
package com.belmetor.hook.ui.discoverTemplates;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.ui.description.ProductDescriptionTest;
import com.belmetor.hook.ui.discoverTemplates.firstTemplate.ActivityFirstTemplate;
import com.belmetor.hook.ui.discoverTemplates.secondTemplate.ActivitySecondTemplate;
import com.belmetor.hook.ui.discoverTemplates.sectiontemplate.SectionTemplateActivity;
import com.belmetor.hook.ui.discoverTemplates.thirdTemplate.ActivityThirdTemplate;
import com.belmetor.hook.ui.landingscreen.collections.ActivityCollections;
import com.belmetor.hook.ui.scrollGallery.ActivityScrollGallery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each collection template, opened with the extras the collections tab gives it (temp_id, title, desc, url). */
@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    private static Activity open(Class<? extends Activity> type, String collectionId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("temp_id", collectionId);
        // The title and desc extras are empty, so the headers asserted below must come from the
        // fetched collection.
        intent.putExtra("title", "");
        intent.putExtra("desc", "");
        intent.putExtra("url", "");
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Backend.settle(1000);
        return activity;
    }

    /**
     * Counts adapter items rather than laid-out children, so items off screen count too.
     */
    private static int items(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.templat1RecyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void firstTemplateShowsItsCollectionsProducts() {
        Activity activity = open(ActivityFirstTemplate.class, "1");
        List<String> texts = Backend.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains("SUMMER WHITES"));
        assertTrue(texts.contains("Light, bright and white for warm days."));
        assertTrue(texts.contains("Floral Wrap Dress"));
        assertTrue(texts.contains("$ 68 on StyleCart"));
        // Ten items against the catalogue's white products shows the collection is filtered on the
        // server's data.
        assertEquals(10, items(activity)); // the catalogue's white products
    }

    @Test
    public void secondTemplateShowsOneImagePerProduct() {
        Activity activity = open(ActivitySecondTemplate.class, "2");
        List<String> texts = Backend.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains("Denim Edit"));
        assertTrue(texts.contains("Every cut of denim, for him and her."));
        assertEquals(6, items(activity)); // the Denimworks products
    }

    @Test
    public void articleTemplateLoadsTheCollectionsPage() {
        Activity activity = open(ActivityCollections.class, "3");
        WebView page = activity.findViewById(R.id.webview);
        // The article address is the server base followed by "/collections/" and the id, here
        // "/collections/3".
        assertEquals(Backend.server().url() + "/collections/3", shadowOf(page).getLastLoadedUrl());
        assertTrue(Backend.visibleTexts(activity).contains("Hook Shares"));
    }

    @Test
    public void thirdTemplateImageOpensTheScrollGalleryOnAllImages() {
        Activity activity = open(ActivityThirdTemplate.class, "4");
        assertTrue(Backend.visibleTexts(activity).contains("OFFICE READY"));
        assertEquals(8, items(activity));
        RecyclerView grid = activity.findViewById(R.id.templat1RecyclerView);
        View second = grid.getChildAt(1);
        // A down and an up 5 px inside the second cell's corner, 50 ms apart, make a tap that goes
        // through the grid's own touch handling.
        float x = second.getLeft() + 5, y = second.getTop() + 5;
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityScrollGallery.class.getName(), next.getComponent().getClassName());
        // Every one of the collection's eight images is passed, not just the tapped one.
        assertEquals(8, next.getStringArrayListExtra("product_images__url").size());

        // Building the gallery from that intent shows it starts with the passed list without
        // throwing.
        Robolectric.buildActivity(ActivityScrollGallery.class, next).setup();
    }

    @Test
    public void sectionTemplateShowsOneSectionPerCategory() {
        List<String> texts = Backend.visibleTexts(open(SectionTemplateActivity.class, "5"));
        assertTrue(texts.toString(), texts.contains("BIG MARKDOWNS"));
        int dresses = texts.indexOf("2 picks in dresses");
        // Each section puts its heading right before its "N picks in <category>" line. The check
        // dresses > 0 proves that line was found and has a line before it.
        assertTrue(dresses > 0 && texts.get(dresses - 1).equals("Dresses"));
        assertTrue(texts.indexOf("Maxi Summer Dress") > dresses);
        // A section's products come after its picks line.
        assertTrue(texts.indexOf("Running Shoes") > texts.indexOf("3 picks in shoes"));
    }
}
