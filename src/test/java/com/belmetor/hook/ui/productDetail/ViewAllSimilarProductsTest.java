/*
 * Follows a product page's view-all button to the full similar-products list, checks its count
 * line and an entry, and opens one entry. The product page is reached through
 * ProductDescriptionTest's open and productCardTap helpers. The backend is started before each
 * test so those helpers have a server to load from.
 */
package com.belmetor.hook.ui.productDetail;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.ui.description.ActivityProductDescription;
import com.belmetor.hook.ui.description.ProductDescriptionTest;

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

@RunWith(RobolectricTestRunner.class)
public class ViewAllSimilarProductsTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    @Test
    public void viewAllListsEverySimilarProductAndOpensOne() {
        Activity page = ProductDescriptionTest.open(ProductDescriptionTest.productCardTap());
        page.findViewById(R.id.product_price_button).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity all = Robolectric.buildActivity(ActivityViewAllSimilarProducts.class, next).setup().get();
        List<String> texts = Backend.visibleTexts(all);
        // The message argument prints every visible text, so a missing count line shows what the
        // screen held instead.
        assertTrue(texts.toString(), texts.contains("Showing all 20 similar matches"));
        assertTrue(texts.contains("Little Black Dress"));

        RecyclerView list = all.findViewById(R.id.rv_matching);
        assertEquals(20, list.getAdapter().getItemCount());
        // Clicking the first row's container should start the product screen; of the 20 rows, the
        // first carries id p17 under the Mongo_Id extra.
        list.getChildAt(0).findViewById(R.id.productDescriptioncontainer).performClick();
        Intent product = shadowOf(all).getNextStartedActivity();
        assertEquals(ActivityProductDescription.class.getName(), product.getComponent().getClassName());
        assertEquals("p17", product.getStringExtra("Mongo_Id"));
    }
}
