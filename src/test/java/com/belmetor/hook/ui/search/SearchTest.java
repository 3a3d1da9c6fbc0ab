/*
 * Covers text, category, recent, popular, autocomplete and empty searches. These run across the
 * landing search tab, the text search screen, the autocomplete screen and the sort-refine results
 * screen. Before each test a fresh user signs up with a nanoTime-based address, so each test has
 * its own account. The helpers chain: type enters a query and presses Done, next takes the intent
 * that was started, results checks that it targets sort-refine and builds that screen, and
 * products reads the screen's list adapter.
 */
package com.belmetor.hook.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belmetor.hook.Backend;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.ui.landingscreen.ActivityLanding;
import com.belmetor.hook.ui.landingscreen.list.ListAdapter;
import com.belmetor.hook.ui.sortRefine.ActivitySortRefine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void signIn() {
        Backend.signUp("search" + System.nanoTime() + "@example.com");
    }

    /**
     * Takes the next started intent from the application shadow; each call removes one, and null
     * means nothing was started, so a test calls it once per expected launch.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Activity searchScreen() {
        Activity search = Robolectric.buildActivity(ActivitySearchFromtext.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivitySearchFromtext.class)).setup().get();
        Backend.settle(800);
        return search;
    }

    private static void type(Activity search, String text) {
        EditText field = (EditText) search.findViewById(R.id.searchEditText);
        field.setText(text);
        // The query is submitted through the keyboard's Done action on the field rather than
        // through a button.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static Activity results(Intent intent) {
        assertEquals(ActivitySortRefine.class.getName(), intent.getComponent().getClassName());
        Activity results = Robolectric.buildActivity(ActivitySortRefine.class, intent).setup().get();
        Backend.settle(1500);
        return results;
    }

    private static List<Product> products(Activity results) {
        // Reads the adapter's items rather than the visible rows, so products that are off screen
        // are counted too.
        return ((ListAdapter) ((RecyclerView) results.findViewById(R.id.trending_recycler_view)).getAdapter()).getItems();
    }

    /** From the landing screen's search tab: the category tabs load, a typed query shows matching products. */
    @Test
    public void typedSearchFromTheSearchTabShowsMatchingProducts() {
        Activity landing = Robolectric.buildActivity(ActivityLanding.class).setup().get();
        Backend.settle(1500);
        assertTrue(Backend.visibleTexts(landing).contains("Dresses"));
        landing.findViewById(R.id.mainsearchedittext).performClick();
        Intent intent = next();
        assertEquals(ActivitySearchFromtext.class.getName(), intent.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(ActivitySearchFromtext.class, intent).setup().get();
        Backend.settle(800);
        type(search, "dress");
        List<Product> products = products(results(next()));
        // The search for dress is expected to return four products, each with dress somewhere in
        // its name in any letter case.
        assertEquals(4, products.size());
        for (Product p : products) assertTrue(p.getProductName(), p.getProductName().toLowerCase().contains("dress"));
    }

    /** A category row on the search tab opens that category's products, and refine offers their brands. */
    @Test
    public void categoryRowOpensItsProductsWithTheirRefineOptions() {
        Activity landing = Robolectric.buildActivity(ActivityLanding.class).setup().get();
        Backend.settle(1500);
        RecyclerView rows = (RecyclerView) landing.findViewById(R.id.search_category_recyclerview);
        View row = rows.getChildAt(0);
        // The tap on the first row is sent as a down and an up event 50 ms apart, both at a point
        // 5 pixels inside the row.
        long now = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getX() + 5, row.getY() + 5, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getX() + 5, row.getY() + 5, 0));
        Activity results = results(next());
        assertFalse(products(results).isEmpty());
        results.findViewById(R.id.refine).performClick();
        Backend.settle(800);
        assertTrue(((GridView) results.findViewById(R.id.brand_items)).getAdapter().getCount() > 0);
    }

    /** A typed query is kept as a recent search and searches again when tapped; popular searches come from the server. */
    @Test
    public void recentSearchIsKeptAndPopularSearchesComeFromTheServer() {
        type(searchScreen(), "floral dress");
        // Discards the first search's results intent, so the next call returns the one started by
        // tapping the recent entry.
        next();
        Activity search = searchScreen();
        // Child 0 is the single recent search made in this test.
        TextView recent = (TextView) ((android.view.ViewGroup) search.findViewById(R.id.recentSearchcontainer)).getChildAt(0);
        assertEquals("floral dress", recent.getText().toString());
        recent.performClick();
        assertEquals("floral dress", next().getStringExtra("free_text_query"));

        ListView popular = (ListView) searchScreen().findViewById(R.id.mainListView);
        List<String> shown = new ArrayList<>();
        // Copies the adapter's items into a list, so a position can be found by text and the whole
        // list printed on failure.
        for (int i = 0; i < popular.getAdapter().getCount(); i++) shown.add((String) popular.getAdapter().getItem(i));
        assertTrue(shown.toString(), shown.contains("floral dress") && shown.contains("sneakers"));
        // performItemClick with a null view and the item's position is what fires the list's item
        // click listener here.
        popular.performItemClick(null, shown.indexOf("sneakers"), 0);
        assertFalse(products(results(next())).isEmpty());
    }

    /** The search field of the search template opens autocomplete; three letters bring suggestions, Done or a tap searches. */
    @Test
    public void autocompleteShowsSuggestionsFromThreeLettersAndSearches() {
        Activity template = Robolectric.buildActivity(ActivityNewSearchTemplate.class).setup().get();
        Backend.settle(800);
        template.findViewById(R.id.search_edittext).performClick();
        Intent intent = next();
        assertEquals(ActivityAutocomplete.class.getName(), intent.getComponent().getClassName());
        Activity autocomplete = Robolectric.buildActivity(ActivityAutocomplete.class, intent).setup().get();
        EditText field = (EditText) autocomplete.findViewById(R.id.search_edittext);
        ListView list = (ListView) autocomplete.findViewById(R.id.mainListView);
        field.setText("sn");
        Backend.settle(1000);
        // Two letters must leave the suggestions empty; adding the third letter is expected to
        // bring them.
        assertEquals(0, list.getAdapter().getCount());
        field.setText("sne");
        Backend.settle(1000);
        assertTrue(list.getAdapter().getCount() > 0);
        String suggestion = (String) list.getAdapter().getItem(0);
        assertTrue(suggestion, suggestion.contains("sne"));
        // Done sends the typed letters as free_text_query, not the first suggestion.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("sne", next().getStringExtra("free_text_query"));
        list.performItemClick(null, 0, 0);
        assertEquals(suggestion, next().getStringExtra("free_text_query"));
    }

    @Test
    public void searchWithNoMatchSaysSo() {
        // A query matching nothing must still open the results screen, with an empty list and the
        // apology text.
        type(searchScreen(), "zzqx");
        Activity results = results(next());
        assertTrue(products(results).isEmpty());
        assertTrue(Backend.visibleTexts(results).contains("Sorry, we got nothing. Come back later?"));
    }

    @Test
    public void emptyQueryNeitherSearchesNorIsKept() {
        Activity search = searchScreen();
        type(search, "");
        // A null here means no activity was started, so an empty query launches nothing.
        assertNull(next());
        assertFalse(search.isFinishing());
        // A new search screen is opened to check that the empty query was not stored as a recent
        // search.
        assertEquals(0, ((android.view.ViewGroup) searchScreen().findViewById(R.id.recentSearchcontainer)).getChildCount());
    }
}
