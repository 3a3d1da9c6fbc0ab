/*
 * Checks that a product card's similar button first shows a coach mark. Once the coach mark is
 * tapped, the button opens the similar-products screen for the card's product. The card comes from
 * ProductDescriptionTest.firstCard, and the backend is started before the test.
 */
package com.belmetor.hook.ui.similarProducts;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.belmetor.hook.Backend;
import com.belmetor.hook.ui.customviews.ProductItemView;
import com.belmetor.hook.ui.description.ProductDescriptionTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SimilarProductsTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    @Test
    public void similarButtonShowsItsCoachMarkThenTheSimilarProducts() {
        ProductItemView card = ProductDescriptionTest.firstCard();
        card.getmImageButtonSimilarProduct().performClick();
        // the first tap shows the coach mark; tapping it goes on to the similar products
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        // After the tap on the coach mark's first content child, the next started activity should
        // carry p16 under the lowercase mongo_id extra.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("p16", next.getStringExtra("mongo_id"));
        Activity similar = Robolectric.buildActivity(ActivitySimilarProducts.class, next).setup().get();
        Backend.settle(1000);
        List<String> texts = Backend.visibleTexts(similar);
        // The visible texts are printed on failure, so a missing product name or count line can be
        // seen.
        assertTrue(texts.toString(), texts.contains("Floral Wrap Dress"));
        assertTrue(texts.contains("20 similar matches"));
        assertTrue(texts.contains("Little Black Dress"));
    }
}
