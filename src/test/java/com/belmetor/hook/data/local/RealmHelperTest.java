/*
 * Exercises one local-store instance under Robolectric from start to end. Likes are saved, read
 * back in order and removed, repeated searches are counted, and a user is stored. clearAll then
 * empties the likes and the user but leaves the search counts. The test calls clearAll first so
 * that likes from earlier runs do not leak in. Its queries carry an "rh-" prefix because counts
 * from other tests survive clearAll too.
 */
package com.belmetor.hook.data.local;

import com.belmetor.hook.data.model.autoComplete.Query;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.common.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RealmHelperTest {

    /**
     * Every field is derived from the id, and only the id matters to the assertions below.
     */
    private static Product product(String id) {
        return new Product(id, "http://shop.example/" + id, "img/" + id, "Dress " + id, "Brand", "shop", 20.0, 50.0, 40.0, "in_stock", "false", false, "women");
    }

    @Test
    public void keepsLikesAndFrequentQueriesUntilClearAll() {
        RealmHelper realm = new RealmHelper(RuntimeEnvironment.getApplication());
        realm.clearAll();
        realm.saveLike(product("p1"));
        // The second save of p1 still leaves a single p1 in getLikesId, so likes are keyed by id.
        realm.saveLike(product("p1"));
        realm.saveLike(product("p2"));
        assertEquals(Arrays.asList("p1", "p2"), realm.getLikesId());
        assertTrue(realm.getLikes().get(1).getIsLike());
        realm.removeLike("p1");
        assertEquals(Collections.singletonList("p2"), realm.getLikesId());

        // Five searches of rh-shoes reach the five-search threshold, while the four of rh-bags
        // stay below it, so only "rh-shoes 5" is listed.
        for (int i = 0; i < 5; i++) realm.setQuery(new Query("rh-shoes", "rh-1", 0));
        for (int i = 0; i < 4; i++) realm.setQuery(new Query("rh-bags", "rh-2", 0));
        assertEquals("[rh-shoes 5]", names(realm));

        User user = new User();
        user.setEmail("me@example.com");
        user.setToken("t1");
        realm.setUser(user);
        assertEquals("t1", realm.getUser().getToken());

        realm.clearAll();
        assertTrue(realm.getLikes().isEmpty());
        assertNull(realm.getUser().getToken());
        // Search counts outlive clearAll (first commit: "stored search counts are kept").
        assertEquals("[rh-shoes 5]", names(realm));
    }

    /** The frequent queries (searched five times or more) among this test's own. */
    private static String names(RealmHelper realm) {
        List<String> names = new ArrayList<>();
        // The prefix filter drops queries counted by other tests, whose counts also survive
        // clearAll.
        for (Query q : realm.getQuery()) if (q.getName().startsWith("rh-")) names.add(q.getName() + " " + q.getCount());
        return names.toString();
    }
}
