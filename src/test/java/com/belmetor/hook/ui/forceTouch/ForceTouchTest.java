/*
 * Checks press-and-hold on the first product card of collection 1. A long click starts the preview
 * activity, which loads the product picture and whose similar-products action passes the product's
 * id. A real press, hold and release starts only the preview, without the product page that a
 * click would also open.
 */
package com.belmetor.hook.ui.forceTouch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.ui.description.ProductDescriptionTest;
import com.belmetor.hook.ui.similarProducts.ActivitySimilarProducts;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForceTouchTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    @Test
    public void pressAndHoldPreviewsTheProductWithItsActions() {
        // performLongClick fires the card's long-press handling directly, without touch events.
        ProductDescriptionTest.firstCard().getCardView().performLongClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityForceTouch.class.getName(), next.getComponent().getClassName());
        Activity preview = Robolectric.buildActivity(ActivityForceTouch.class, next).setup().get();
        Backend.settle(500);
        ImageView image = preview.findViewById(R.id.product_image);
        // the product's picture, fetched from its address, fades in over the placeholder
        TransitionDrawable shown = (TransitionDrawable) image.getDrawable();
        // Layer 1 of the fade is the bitmap fetched for the product, and layer 0 is the
        // placeholder under it.
        assertTrue(shown.getDrawable(1) instanceof GlideBitmapDrawable);

        preview.findViewById(R.id.similar_product).performClick();
        Intent similar = shadowOf(preview).getNextStartedActivity();
        assertEquals(ActivitySimilarProducts.class.getName(), similar.getComponent().getClassName());
        // p16 is the product on the first card.
        assertEquals("p16", similar.getStringExtra("mongo_id"));
    }

    /** Lifting the finger after a press and hold leaves the preview alone: the product page does not open too. */
    @Test
    public void pressHoldAndReleaseOpensOnlyThePreview() {
        View card = ProductDescriptionTest.firstCard().getCardView();
        // Touches the card's centre in its own coordinates.
        float x = card.getWidth() / 2f, y = card.getHeight() / 2f;
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Waiting past the system long-press timeout plus 300 ms makes the hold count as a long
        // press before the finger lifts.
        Backend.settle(ViewConfiguration.getLongPressTimeout() + 300);
        card.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, x, y, 0));
        Backend.settle(200);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityForceTouch.class.getName(), next.getComponent().getClassName());
        // No second started activity means the release did not also open the product page.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
