/*
 * Robolectric tests for ActivitySortRefine opened on a typed "women" query. Each test starts from
 * a freshly signed-up user and more than five results, taps through the sort, refine and View all
 * controls, then reads the product list back from the trending recycler view's adapter. The click
 * helper always settles after its tap, so each test is a plain sequence of taps followed by checks
 * on price order, brand, price or gender.
 */
package com.belmetor.hook.ui.sortRefine;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.ui.landingscreen.list.ListAdapter;
import com.belmetor.hook.views.RangeSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The results screen as a typed search opens it: sort, refine by brand and price, and View all. */
@RunWith(RobolectricTestRunner.class)
public class SortRefineTest {

    private Activity results;

    @Before
    public void searchWomen() {
        // nanoTime gives each test its own address, so setUp never signs up the same user twice in
        // one run.
        Backend.signUp("sort" + System.nanoTime() + "@example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySortRefine.class);
        intent.putExtra("free_text_query", "women");
        intent.putExtra("Interest List", "women");
        results = Robolectric.buildActivity(ActivitySortRefine.class, intent).setup().get();
        Backend.settle(1500);
        // The later checks need a real list: an empty or tiny result would let the ordering and
        // filter loops pass without testing anything.
        assertTrue(products().size() > 5);
    }

    private List<Product> products() {
        return ((ListAdapter) ((RecyclerView) results.findViewById(R.id.trending_recycler_view)).getAdapter()).getItems();
    }

    private void click(int id) {
        results.findViewById(id).performClick();
        Backend.settle(1500);
    }

    /**
     * Looks only at cells the grid has laid out and matches the item_text label exactly. The first
     * match is clicked with its child index as position and 0 as id; no match fails the test,
     * naming the label.
     */
    private static void clickCell(GridView grid, String text) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (text.equals(((TextView) cell.findViewById(R.id.item_text)).getText().toString())) {
                grid.performItemClick(cell, i, 0);
                return;
            }
        }
        throw new AssertionError(text + " not in the grid");
    }

    @Test
    public void highToLowSortOrdersTheResultsByPriceDescending() {
        click(R.id.sort);
        click(R.id.high_low_container);
        click(R.id.apply_button);
        List<Product> products = products();
        assertTrue(products.size() > 5);
        // Adjacent pairs must not rise, so ties pass: discount prices 120, 120, 80 are accepted,
        // but 80 then 120 is not.
        for (int i = 1; i < products.size(); i++) {
            assertTrue(products.get(i - 1).getDiscountPrice() >= products.get(i).getDiscountPrice());
        }
    }

    @Test
    public void refineByBrandAndPriceRangeKeepsOnlyMatchingProducts() {
        click(R.id.refine);
        clickCell((GridView) results.findViewById(R.id.brand_items), "Coastline");
        RangeSeekBar slider = (RangeSeekBar) results.findViewById(R.id.prize_slider);
        long t = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        // This sends a DOWN one pixel inside the bar's right end and an UP at 5.5% of its width 50
        // ms later, with no MOVE between. On a 1000 px bar that is x 999, then x 55.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slider.getWidth() - 1, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, slider.getWidth() * 0.055f, y, 0)); // the bar runs to $5000+: the catalogue's prices sit in its first few percent
        // Every non-digit is stripped from the max label, so "$140" becomes 140; the same number
        // then bounds each product's price below.
        String max = ((TextView) results.findViewById(R.id.max_prize)).getText().toString().replaceAll("[^0-9]", "");
        assertTrue(Integer.parseInt(max) < 150);
        click(R.id.apply_button);
        List<Product> products = products();
        assertTrue(products.size() > 0);
        for (Product p : products) {
            assertEquals("Coastline", p.getBrandName());
            assertTrue(p.getDiscountPrice() <= Integer.parseInt(max));
        }
    }

    @Test
    public void brandChosenUnderViewAllNarrowsTheResults() {
        click(R.id.refine);
        clickCell((GridView) results.findViewById(R.id.brand_items), RuntimeEnvironment.getApplication().getString(R.string.view_all));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity viewAll = Robolectric.buildActivity(ActivityViewAll.class, intent).setup().get();
        RecyclerView list = (RecyclerView) viewAll.findViewById(R.id.viewall_recycler_view);
        // The last brand is taken from the intent's list at the adapter's last index, which
        // assumes the screen lists the same items in the same order.
        String last = intent.getStringArrayListExtra("_viewall_items").get(list.getAdapter().getItemCount() - 1);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Backend.settle(200);
        // Only laid-out rows are searched. If no row shows the last brand, nothing is clicked and
        // the brand check at the end fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.textView)).getText().toString().equals(last)) {
                list.getChildAt(i).findViewById(R.id.viewLayout).performClick();
            }
        }
        viewAll.findViewById(R.id.apply_button).performClick();
        assertTrue(viewAll.isFinishing());
        Backend.settle(500);
        click(R.id.apply_button);
        List<Product> products = products();
        assertTrue(products.size() > 0);
        for (Product p : products) assertEquals(last, p.getBrandName());
    }

    /** A query typed on the results screen is the one the sort then asks for. */
    @Test
    public void sortAfterANewTypedQuerySortsTheNewQuery() {
        EditText field = results.findViewById(R.id.search_edittext);
        field.setText("men");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Backend.settle(1500);
        // The gender is the failure message. A product with no gender passes, and so does an empty
        // list here, which is why the count is checked after the sort.
        for (Product p : products()) assertFalse(p.getGender(), "women".equalsIgnoreCase(p.getGender()));
        click(R.id.sort);
        click(R.id.high_low_container);
        click(R.id.apply_button);
        assertTrue(products().size() > 0);
        for (Product p : products()) assertFalse(p.getGender(), "women".equalsIgnoreCase(p.getGender()));
    }
}
