/*
 * Drives the product page against the test backend. Helpers either open collection 1's screen, tap
 * its first card and build the product activity from the intent that tap starts, or build it
 * directly from a "Mongo_Id" extra. The tests check the rendered details and images, buy tracking
 * and the shop's web page, and likes after a gallery round trip and after a delayed sign-in. They
 * also cover the wishlist sheet, an unknown product and the image list handed to the gallery.
 * firstCard and productCardTap are public and static so that other screens' tests can reuse them.
 */
package com.belmetor.hook.ui.description;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.ui.customviews.ProductItemView;
import com.belmetor.hook.ui.description.descriptionPager.GalleryActivity;
import com.belmetor.hook.ui.discoverTemplates.firstTemplate.ActivityFirstTemplate;
import com.belmetor.hook.ui.landingscreen.collections.ActivityCollections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product page, opened as the collection screen opens it: a tap on a product card. */
@RunWith(RobolectricTestRunner.class)
public class ProductDescriptionTest {

    @Before
    public void setUp() {
        // Brings up the test server before any screen asks it for data.
        Backend.server();
    }

    /** The card of the first product (Floral Wrap Dress, p16) on collection 1's screen. */
    public static ProductItemView firstCard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityFirstTemplate.class);
        intent.putExtra("temp_id", "1");
        Activity collection = Robolectric.buildActivity(ActivityFirstTemplate.class, intent).setup().get();
        // A second of scheduler time lets the collection's products arrive and the grid lay out,
        // so that child 0 exists.
        Backend.settle(1000);
        return (ProductItemView) ((RecyclerView) collection.findViewById(R.id.templat1RecyclerView)).getChildAt(0);
    }

    /** Taps the first product's card and gives the screen it starts. */
    public static Intent productCardTap() {
        ProductItemView card = firstCard();
        card.getCardView().performClick();
        // The card's start is read from the application's record of started activities, not from
        // an activity's.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Builds the product page from any intent and waits a second so the product and its similar
     * items are fetched and shown before assertions run.
     */
    public static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(ActivityProductDescription.class, intent).setup().get();
        Backend.settle(1000);
        return activity;
    }

    /**
     * Opens a product by id directly, skipping the collection screen and its card.
     */
    private static Activity openProduct(String mongoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityProductDescription.class);
        intent.putExtra("Mongo_Id", mongoId);
        return open(intent);
    }

    @Test
    public void productPageShowsTheProductWithItsImagesAndSimilarProducts() {
        Activity page = open(productCardTap());
        List<String> texts = Backend.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("Floral Wrap Dress"));
        assertTrue(texts.contains("by Maisonelle"));
        assertTrue(texts.contains("$78"));
        assertTrue(texts.contains("$111")); // the price before the 30% off, struck through
        assertTrue(texts.contains("StyleCart"));
        assertTrue(texts.containsAll(java.util.Arrays.asList("XS", "S", "M", "L")));
        assertTrue(texts.contains("Floral Wrap Dress by Maisonelle, pink, white."));
        assertTrue(texts.contains("Little Black Dress")); // the most similar product
        // The pager holds one page per product image, three for p16.
        assertEquals(3, ((ViewPager) page.findViewById(R.id.images_pager)).getAdapter().getCount());
    }

    @Test
    public void buyReachesTheServerThenOpensTheShopsPage() {
        Backend.signUp("product-buyer@example.com");
        Activity page = open(productCardTap());
        page.findViewById(R.id.buy_button).performClick();
        Backend.settle(500);
        // The server counted exactly one buy click for p16 from the single tap.
        assertEquals(1, Backend.server().buyClicks("p16"));
        Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The shop opens in the collections web activity, which loads the product's address at the
        // store.
        assertEquals(ActivityCollections.class.getName(), shop.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(ActivityCollections.class, shop).setup().get();
        assertEquals("https://www.stylecart.example/p/p16", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** Like and unlike show on the page after a return from the gallery, and the server keeps them. */
    @Test
    public void likeAndUnlikeAfterAReturnFromTheGalleryShowAndAreKeptByTheServer() {
        Backend.signUp("product-liker@example.com");
        // The heart colour resource is the text colour that marks a liked product.
        int liked = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.heart_color);
        ActivityController<ActivityProductDescription> controller = Robolectric.buildActivity(ActivityProductDescription.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityProductDescription.class).putExtra("Mongo_Id", "p20")).setup();
        Backend.settle(1000);
        ((ViewPager) controller.get().findViewById(R.id.images_pager)).getChildAt(0).findViewById(R.id.product_image).performClick();
        controller.pause().stop().restart().start().resume();
        Backend.settle(300);
        TextView heart = controller.get().findViewById(R.id.like_icon);
        heart.performClick();
        Backend.settle(500);
        assertEquals(liked, heart.getCurrentTextColor());
        // A freshly built p20 page reads the like back, so it was stored and not just drawn.
        assertEquals(liked, ((TextView) openProduct("p20").findViewById(R.id.like_icon)).getCurrentTextColor());
        heart.performClick();
        Backend.settle(500);
        // The second tap unlikes, and the colour leaves the liked value.
        assertFalse(liked == heart.getCurrentTextColor());
    }

    /** A new account's default wishlist is offered beside "create new". */
    @Test
    public void wishlistIconAddsTheProductToTheChosenWishlist() {
        Backend.signUp("product-wisher@example.com");
        Activity page = openProduct("p20");
        page.findViewById(R.id.editIcon).performClick();
        Backend.settle(500);
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_recycler_view);
        assertEquals(2, sheet.getAdapter().getItemCount()); // "create new" and the default wishlist
        // Position 0 is "create new", so position 1 is the account's default wishlist, "My
        // wishlist".
        sheet.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.click).performClick();
        Backend.settle(500);
        assertEquals("Added to My wishlist.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productTheServerDoesNotKnowShowsItsMessage() {
        Backend.signUp("product-unknown@example.com");
        // p999 is an id the server does not have, so the page shows its message and keeps buy
        // hidden.
        Activity page = openProduct("p999");
        assertTrue(Backend.visibleTexts(page).contains("This product is no longer available."));
        assertFalse(page.findViewById(R.id.buy_button).isShown());
    }

    @Test
    public void imageTapOpensTheGalleryOnAllImages() {
        Activity page = open(productCardTap());
        ViewPager images = page.findViewById(R.id.images_pager);
        images.getChildAt(0).findViewById(R.id.product_image).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        // The tap on an image starts the gallery from the page activity itself.
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        Activity gallery = Robolectric.buildActivity(GalleryActivity.class, next).setup().get();
        ViewPager pager = gallery.findViewById(R.id.images_pager);
        // The gallery receives all three of the product's images, not only the tapped one.
        assertEquals(3, pager.getAdapter().getCount());
    }

    /** A like that asks for sign-in (two local likes already kept) is sent once the user has signed in. */
    @Test
    public void likeThatAsksForSignInIsSentOnceSignedIn() {
        DataManager dataManager = myApplication.get(RuntimeEnvironment.getApplication()).getComponent().dataManager();
        // Local data is erased so that exactly the two likes below are kept before the tap.
        dataManager.EraseLocalData();
        int liked = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.heart_color);
        for (String id : new String[]{"p01", "p02"}) {
            Product kept = new Product();
            kept.setMongoId(id);
            dataManager.saveLike(kept);
        }
        Activity page = open(productCardTap());
        page.findViewById(R.id.like_icon).performClick();
        // Sign-in is tapped in the dialog the like opened. The login intent is kept and later
        // answered with RESULT_OK once an account exists, as the login screen would answer it.
        ShadowDialog.getLatestDialog().findViewById(R.id.signin).performClick();
        Intent login = shadowOf(page).getNextStartedActivity();
        Backend.signUp("late-liker@example.com");
        shadowOf(page).receiveResult(login, Activity.RESULT_OK, null);
        Backend.settle(500);
        // Reopening p16 shows it liked, so the like held back for sign-in was sent.
        assertEquals(liked, ((TextView) openProduct("p16").findViewById(R.id.like_icon)).getCurrentTextColor());
    }

    /** A second product page opened over the first does not change the first page's gallery. */
    @Test
    public void galleryKeepsItsOwnProductsImagesAfterAnotherProductOpens() {
        ActivityController<ActivityProductDescription> first = Robolectric.buildActivity(ActivityProductDescription.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityProductDescription.class).putExtra("Mongo_Id", "p20")).setup();
        Backend.settle(1000);
        ((ViewPager) first.get().findViewById(R.id.images_pager)).getChildAt(0).findViewById(R.id.product_image).performClick();
        // Copies the image list the gallery intent carries before another product page is opened.
        List<String> own = new ArrayList<>(shadowOf(first.get()).getNextStartedActivity().getStringArrayListExtra("images"));
        // The first page is stopped while p16 opens over it, then brought back.
        first.pause().stop();
        openProduct("p16");
        first.restart().start().resume();
        ((ViewPager) first.get().findViewById(R.id.images_pager)).getChildAt(0).findViewById(R.id.product_image).performClick();
        // The second gallery start from the first page carries the same list as before.
        assertEquals(own, shadowOf(first.get()).getNextStartedActivity().getStringArrayListExtra("images"));
    }
}
