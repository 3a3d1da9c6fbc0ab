// Stands in for the Hook backend's catalogue endpoints: collections and templates, products, similar products, trending, search, autocomplete, refine options, deals and background image.
package com.belmetor.hook.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CatalogueRoutes implements HookServer.Route {
    private final Store s;

    CatalogueRoutes(Store s) {
        this.s = s;
    }

    @Override
    public boolean serve(Req r) throws IOException {
        Store.User u = s.user(r);
        switch (r.path) {
            case "/api/v1/paginated_collections":
                r.send(200, collections(r.qi("page", 1), r.qi("per_page", 10)));
                return true;
            case "/api/v1/collection":
                r.send(200, collections(1, Integer.MAX_VALUE));
                return true;
            case "/brandCollections":
                r.send(200, brandCollection(u));
                return true;
            case "/api/v2/fetchProduct":
                productDetail(r, u);
                return true;
            case "/api/v1/productDetails":
                buyDetails(r, u);
                return true;
            case "/api/v1/trends/similarProduct": {
                JsonObject p = s.byId.get(String.valueOf(r.q("mongo_id")));
                JsonObject body = p == null ? Req.refused("No such product.")
                        : Req.ok("Similar products", Req.obj("products", s.products(similar(p, 20), u)));
                r.send(200, Req.arr(Collections.singletonList(body)));
                return true;
            }
            case "/api/v2/trends":
                trends(r, u);
                return true;
            case "/api/v1/query":
                autocomplete(r);
                return true;
            case "/api/v1/search_string":
                r.send(200, Req.ok("Popular searches", Req.arr(s.popularSearches())));
                return true;
            case "/api/v2/search":
                r.send(200, Req.ok("Categories", Req.obj("all", categories("all"), "men", categories("men"), "women", categories("women"))));
                return true;
            case "/api/v1/deals":
                r.send(200, deals());
                return true;
            case "/api/v1/search_bg_image": {
                List<JsonObject> top = s.sort(new ArrayList<>(s.products), null);
                r.send(200, Req.obj("error", 0, "message", "Background image", "url", s.image(Req.str(top.get(0), "id"))));
                return true;
            }
            case "/api/v2/searchPost":
                searchPost(r, u);
                return true;
            case "/api/v1/snapAndSearch":
                snapSearch(r, u);
                return true;
            case "/api/v2/preferenceSortRefineRequest":
                refine(r, u);
                return true;
            case "/api/v1/buyProduct": {
                String id = Req.str(r.json(), "mongo_id");
                if (id != null && s.byId.containsKey(id)) s.buyClicks.put(id, s.buyClicks.containsKey(id) ? s.buyClicks.get(id) + 1 : 1);
                r.sendBytes(200, "application/json", new byte[0]);
                return true;
            }
            default:
                break;
        }
        if (r.path.startsWith("/api/v1/collectionDetails/")) {
            collectionDetails(r, u, r.path.substring("/api/v1/collectionDetails/".length()));
            return true;
        }
        if (r.path.startsWith("/collections/")) {
            collectionPage(r, r.path.substring("/collections/".length()));
            return true;
        }
        return false;
    }

    // ---- collections ----

    List<JsonObject> collectionProducts(JsonObject c) {
        return s.sort(s.filter(Req.sub(c, "filter")), null);
    }

    JsonObject collectionSet(JsonObject c) {
        String id = Req.str(c, "id");
        List<JsonObject> ps = collectionProducts(c);
        String cover = ps.isEmpty() ? "collection-" + id : Req.str(ps.get(0), "id");
        return Req.obj("id", c.get("id").getAsInt(), "title", Req.str(c, "name"), "description", Req.str(c, "description"),
                "url", s.base + "/collections/" + id, "template_type", c.get("template").getAsInt(),
                "cover_image_url", s.image(cover), "mini_cover_image_url", s.imagePath(cover), "rectangle_cover_image", s.imagePath(cover));
    }

    private JsonObject collections(int page, int perPage) {
        List<JsonObject> all = s.collections();
        Collections.reverse(all); // newest first
        List<JsonObject> items = Store.page(all, page, perPage);
        JsonArray set = new JsonArray();
        for (JsonObject c : items) set.add(collectionSet(c));
        return Req.ok(items.isEmpty() ? "No more collections" : "Collections",
                Req.obj("carousel_items", page <= 1 ? Math.min(3, items.size()) : 0, "collections_set", set));
    }

    /** The brand whose products are most popular right now, with its products. */
    private JsonObject brandCollection(Store.User u) {
        Map<String, Integer> score = new LinkedHashMap<>();
        for (JsonObject p : s.products) {
            String b = Req.str(p, "brand");
            score.put(b, (score.containsKey(b) ? score.get(b) : 0) + s.popularity(p));
        }
        String best = null;
        for (Map.Entry<String, Integer> e : score.entrySet()) if (best == null || e.getValue() > score.get(best)) best = e.getKey();
        JsonObject f = Req.obj("brand", Req.arr(Collections.singletonList(best)));
        List<JsonObject> ps = s.sort(s.filter(f), null);
        return Req.ok("Brand collection", Req.obj("name", best, "image_url", s.image(Req.str(ps.get(0), "id")), "products", s.products(ps, u)));
    }

    private void collectionDetails(Req r, Store.User u, String id) throws IOException {
        JsonObject c = s.collection(id);
        if (c == null) {
            r.send(200, Req.refused("This collection is no longer available."));
            return;
        }
        List<JsonObject> ps = collectionProducts(c);
        int type = c.get("template").getAsInt();
        String cover = ps.isEmpty() ? "collection-" + id : Req.str(ps.get(0), "id");
        JsonObject res = Req.obj("heading", Req.str(c, "name").toUpperCase(Locale.ROOT), "title", Req.str(c, "name"),
                "description", Req.str(c, "description"), "url", s.base + "/collections/" + id, "header_image", s.imagePath(cover));
        String copyright = "Images courtesy of " + String.join(", ", hosts(ps)) + ".";
        if (type == 2 || type == 4) { // second / third template: an image gallery
            JsonArray images = new JsonArray();
            for (JsonObject p : ps) images.add(type == 2 ? Req.el(s.imagePath(Req.str(p, "id"))) : Req.obj("image", s.imagePath(Req.str(p, "id"))));
            res.add("images", images);
        } else if (type == 6) { // section template: one section per category
            Map<String, List<JsonObject>> sections = new LinkedHashMap<>();
            for (JsonObject p : ps) {
                String cat = Req.str(p, "category");
                if (!sections.containsKey(cat)) sections.put(cat, new ArrayList<JsonObject>());
                sections.get(cat).add(p);
            }
            JsonArray parents = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> e : sections.entrySet()) {
                parents.add(Req.obj("title", e.getKey(), "description", e.getValue().size() + " picks in " + e.getKey().toLowerCase(Locale.ROOT),
                        "data", s.products(e.getValue(), u)));
            }
            res.add("products", parents);
            res.addProperty("is_copyright_text", true);
            res.addProperty("copyright_text", copyright);
        } else { // first template (1) and the article template (3)
            if (type == 1) {
                res.add("products", s.products(ps, u));
                res.addProperty("is_copyright_text", true);
            }
            res.addProperty("copyright_text", copyright);
        }
        r.send(200, Req.ok(Req.str(c, "name"), res));
    }

    private static List<String> hosts(List<JsonObject> ps) {
        List<String> out = new ArrayList<>();
        for (JsonObject p : ps) if (!out.contains(Req.str(p, "host"))) out.add(Req.str(p, "host"));
        return out;
    }

    /** The article page a collection's url points at: its products as plain HTML. */
    private void collectionPage(Req r, String id) throws IOException {
        JsonObject c = s.collection(id);
        if (c == null) {
            r.sendBytes(404, "text/html; charset=utf-8", "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder b = new StringBuilder("<html><head><title>").append(esc(Req.str(c, "name"))).append("</title></head><body><h1>")
                .append(esc(Req.str(c, "name"))).append("</h1><p>").append(esc(Req.str(c, "description"))).append("</p><ul>");
        for (JsonObject p : collectionProducts(c)) {
            b.append("<li><a href=\"").append(s.productUrl(p)).append("\"><img src=\"").append(s.image(Req.str(p, "id")))
                    .append("\" width=\"96\"> ").append(esc(Req.str(p, "brand") + " " + Req.str(p, "name"))).append("</a> ")
                    .append(Store.salePrice(p)).append("</li>");
        }
        r.sendBytes(200, "text/html; charset=utf-8", b.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- products ----

    /** Products most like p: same category and gender first, then shared brand, colours and closeness in price. */
    List<JsonObject> similar(JsonObject p, int max) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : s.products) if (q != p) out.add(q);
        Collections.sort(out, (a, b) -> likeness(p, b) - likeness(p, a));
        return out.size() > max ? new ArrayList<>(out.subList(0, max)) : out;
    }

    private static int likeness(JsonObject p, JsonObject q) {
        int score = 0;
        if (Req.str(p, "category").equals(Req.str(q, "category"))) score += 100;
        if (!Collections.disjoint(Store.genders(p), Store.genders(q))) score += 50;
        if (Req.str(p, "brand").equals(Req.str(q, "brand"))) score += 20;
        for (String c : Req.strs(p, "colors")) if (Req.strs(q, "colors").contains(c)) score += 10;
        return score - Math.abs(Store.salePrice(p) - Store.salePrice(q)) / 8;
    }

    /** Colours first (one entry per colour, holding its colour codes), then sizes (one entry holding them all), as the product page reads them. */
    private JsonArray attributes(JsonObject p) {
        JsonArray colours = new JsonArray();
        for (String c : Req.strs(p, "colors")) colours.add(Req.obj("attribute_name", c, "attribute_value", Req.arr(Collections.singletonList(s.colourCode(c)))));
        JsonArray sizes = new JsonArray();
        sizes.add(Req.obj("attribute_name", "Size", "attribute_value", Req.arr(Req.strs(p, "sizes"))));
        JsonArray details = new JsonArray();
        details.add(Req.obj("attribute_name", "Colour", "attribute_value", colours));
        details.add(Req.obj("attribute_name", "Size", "attribute_value", sizes));
        return details;
    }

    private JsonArray images(JsonObject p) {
        JsonArray a = new JsonArray();
        a.add(Req.el(s.image(Req.str(p, "id"))));
        for (String c : Req.strs(p, "colors")) a.add(Req.el(s.image(c.toLowerCase(Locale.ROOT))));
        return a;
    }

    private JsonObject priceDetails(JsonObject p) {
        return Req.obj("current_price", Store.salePrice(p), "max_price", Store.price(p), "min_price", Store.salePrice(p),
                "price_discount", Store.price(p) - Store.salePrice(p)); // the amount off: the product page adds it to the current price
    }

    private void productDetail(Req r, Store.User u) throws IOException {
        JsonObject p = s.byId.get(String.valueOf(r.q("mongo_id")));
        if (p == null) {
            r.send(200, Req.refused("This product is no longer available."));
            return;
        }
        String id = Req.str(p, "id");
        JsonObject item = Req.obj("is_like", u != null && u.likes.containsKey(id), "item_image_url", images(p),
                "item_attribute_details", attributes(p), "similar_products_details", s.products(similar(p, 6), u),
                "item_name", Req.str(p, "name"), "brand_name", Req.str(p, "brand"),
                "host", Req.obj("host_name", Req.str(p, "host"), "host_url", s.hostUrl(Req.str(p, "host"))),
                "item_url", s.productUrl(p), "product_description", Req.str(p, "description"), "price_details", priceDetails(p));
        r.send(200, Req.ok("Product", Req.obj("item_details", item)));
    }

    private void buyDetails(Req r, Store.User u) throws IOException {
        JsonObject p = s.byId.get(String.valueOf(r.q("mongo_id")));
        if (p == null) {
            r.send(200, Req.refused("This product is no longer available."));
            return;
        }
        String id = Req.str(p, "id");
        List<JsonObject> exact = new ArrayList<>();
        for (JsonObject q : s.products) {
            if (q != p && Req.str(q, "name").equals(Req.str(p, "name"))) exact.add(q);
        }
        JsonObject item = Req.obj("item_name", Req.str(p, "name"), "brand_name", Req.str(p, "brand"),
                "host", Req.obj("host_name", Req.str(p, "host"), "host_url", s.hostUrl(Req.str(p, "host"))),
                "item_breadcrumb", Req.str(p, "gender") + " > " + Req.str(p, "category") + " > " + Req.str(p, "brand"),
                "item_url", s.productUrl(p), "item_image_url", images(p), "product_description", Req.str(p, "description"),
                "price_details", priceDetails(p), "stock_status", Store.stock(p),
                "is_wishlist", String.valueOf(s.inWishlist(u, id)), "is_like", String.valueOf(u != null && u.likes.containsKey(id)),
                "item_attribute_details", attributes(p), "similar_products_details", s.products(similar(p, 6), u),
                "exact_products_details", s.products(exact, u));
        r.send(200, Req.ok("Product", Req.obj("item_details", item)));
    }

    // ---- trending, search ----

    /** Trending: by popularity, narrowed by a gender query or the user's saved preference and interests, 10 a page. */
    private void trends(Req r, Store.User u) throws IOException {
        JsonObject f = s.preferenceFilter(u);
        if (f == null) f = new JsonObject();
        if (u != null && Req.strs(f, "gender").isEmpty()) { // no preferred identity: the saved interests may name one
            List<String> g = new ArrayList<>();
            for (String i : u.interests) if (i.equalsIgnoreCase("men") || i.equalsIgnoreCase("women")) g.add(i.toLowerCase(Locale.ROOT));
            f.add("gender", Req.arr(g));
        }
        String gender = r.q("gender");
        if (gender != null && !gender.isEmpty()) {
            f.add("gender", Req.arr(Collections.singletonList(gender)));
        }
        List<JsonObject> all = s.filter(f);
        if (all.isEmpty()) all = new ArrayList<>(s.products); // preferences too narrow: fall back to everything
        s.sort(all, null);
        List<JsonObject> page = Store.page(all, r.qi("page", 1), 10);
        JsonObject body = Req.ok(page.isEmpty() ? "No more trending products" : "Trending products",
                Req.arr(Collections.singletonList(Req.obj("total_result_found", all.size(), "products", s.products(page, u)))));
        r.send(200, Req.arr(Collections.singletonList(body)));
    }

    /** Suggestions for the typed text: brands, categories and product names that start with it, with how many products each finds. */
    private void autocomplete(Req r) throws IOException {
        String text = r.q("queryString") == null ? "" : r.q("queryString").trim();
        Map<String, Integer> found = new LinkedHashMap<>();
        if (!text.isEmpty()) {
            String t = text.toLowerCase(Locale.ROOT);
            for (JsonObject p : s.products) {
                for (String candidate : new String[]{Req.str(p, "brand"), Req.str(p, "category"), Req.str(p, "name")}) {
                    String key = candidate.toLowerCase(Locale.ROOT);
                    if (!found.containsKey(key) && (key.startsWith(t) || key.contains(" " + t))) {
                        found.put(key, s.filter(Req.obj("q", candidate)).size());
                    }
                }
            }
        }
        JsonArray res = new JsonArray();
        for (Map.Entry<String, Integer> e : found.entrySet()) {
            if (res.size() == 10) break;
            res.add(Req.obj("name", e.getKey(), "id", e.getKey().replaceAll("[^a-z0-9]+", "-"), "count", e.getValue()));
        }
        r.send(200, Req.ok(res.size() == 0 ? "No suggestions" : "Suggestions", res));
    }

    /** The search screen's category tiles for one tab; the id carries tab and category ("men:Shirts"). */
    private JsonArray categories(String tab) {
        JsonArray a = new JsonArray();
        for (com.google.gson.JsonElement e : s.data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            List<String> genders = Req.strs(c, "genders");
            if (!tab.equals("all") && !genders.contains(tab) && !genders.contains("unisex")) continue;
            String name = Req.str(c, "name");
            JsonObject f = Req.obj("category", Req.arr(Collections.singletonList(name)), "gender", Req.arr(Collections.singletonList(tab)));
            List<JsonObject> ps = s.sort(s.filter(f), null);
            a.add(Req.obj("image", s.image(Req.str(ps.get(0), "id")), "name", name, "type", "category", "id", tab + ":" + name));
        }
        return a;
    }

    /** Builds the product filter for a searchPost / snapAndSearch body. */
    JsonObject searchFilter(JsonObject b) {
        JsonObject f = new JsonObject();
        String q = Req.str(b, "q");
        if (q == null || q.trim().isEmpty()) q = Req.str(b, "searchQuery");
        List<String> genders = new ArrayList<>();
        List<String> categories = new ArrayList<>();
        List<String> terms = new ArrayList<>();
        for (String n : Req.strs(b, "name")) {
            int colon = n.indexOf(':');
            if (colon > 0) { // a category tile: "men:Shirts"
                genders.add(n.substring(0, colon));
                categories.add(n.substring(colon + 1));
            } else if (!n.trim().isEmpty()) {
                terms.add(n);
            }
        }
        if (!categories.isEmpty()) f.add("category", Req.arr(categories));
        for (String i : Req.strs(b, "interest")) {
            String l = i.toLowerCase(Locale.ROOT);
            if (l.contains("women")) genders.add("women");
            else if (l.matches(".*\\bmen\\b.*")) genders.add("men");
        }
        JsonObject refine = Req.sub(b, "refine");
        if (refine != null) {
            genders.addAll(Req.strs(refine, "identities"));
            f.add("brand", Req.arr(Req.strs(refine, "brand")));
            f.add("color", Req.arr(Req.strs(refine, "color")));
            f.add("sizes", Req.arr(Req.strs(refine, "sizes_tag")));
            f.add("host", Req.arr(Req.strs(refine, "host")));
            List<String> cats = Req.strs(refine, "category");
            if (!cats.isEmpty()) f.add("category", Req.arr(cats));
            JsonObject price = Req.sub(refine, "price");
            if (price != null) {
                f.add("min", price.get("min"));
                f.add("max", price.get("max"));
            }
        }
        f.add("gender", Req.arr(genders));
        if (q != null && !q.trim().isEmpty()) f.addProperty("q", q.trim());
        f.add("terms", Req.arr(terms));
        return f;
    }

    /** Applies searchFilter plus free terms (each matching brand, category, host or gender; "all" matches every product). */
    List<JsonObject> search(JsonObject f) {
        List<JsonObject> out = new ArrayList<>();
        List<String> terms = Req.strs(f, "terms");
        for (JsonObject p : s.filter(f)) {
            boolean ok = terms.isEmpty();
            for (String t : terms) {
                if (t.equalsIgnoreCase("all") || t.equalsIgnoreCase(Req.str(p, "brand")) || t.equalsIgnoreCase(Req.str(p, "category"))
                        || t.equalsIgnoreCase(Req.str(p, "host")) || Store.genders(p).contains(t.toLowerCase(Locale.ROOT))
                        || Store.matchesText(p, t, false)) {
                    ok = true;
                }
            }
            if (ok) out.add(p);
        }
        return out;
    }

    private void searchPost(Req r, Store.User u) throws IOException {
        JsonObject b = r.json();
        JsonObject f = searchFilter(b);
        s.countSearch(Req.str(f, "q"));
        List<JsonObject> all = search(f);
        JsonObject sort = Req.sub(b, "sort");
        String order = sort == null ? null : Req.str(sort, "price");
        s.sort(all, order);
        JsonObject pref = u == null ? null : u.preference;
        if (pref != null && (order == null || order.isEmpty() || order.equals("none"))) { // the user's preferences rank first
            Collections.sort(all, (x, y) -> prefScore(pref, y) - prefScore(pref, x));
        }
        int page = Math.max(1, b.has("pagenumber") ? b.get("pagenumber").getAsInt() : 1);
        int size = 20;
        List<JsonObject> items = Store.page(all, page, size);
        r.send(200, Req.ok(all.isEmpty() ? "No products found" : "Search results", Req.obj("products", s.products(items, u),
                "current_index", String.valueOf((page - 1) * size), "batch_size", String.valueOf(size),
                "total_count", all.size(), "current_count", items.size())));
    }

    private static int prefScore(JsonObject pref, JsonObject p) {
        int n = 0;
        if (Req.strs(pref, "brand").contains(Req.str(p, "brand"))) n++;
        if (Req.strs(pref, "categories").contains(Req.str(p, "category"))) n++;
        if (Req.strs(pref, "host").contains(Req.str(p, "host"))) n++;
        if (!Collections.disjoint(Req.strs(pref, "colors"), Req.strs(p, "colors"))) n++;
        if (!Collections.disjoint(Req.strs(pref, "identities"), Store.genders(p))) n++;
        Double max = Req.num(pref, "prefered_price");
        if (max != null && max > 0 && Store.salePrice(p) <= max) n++;
        return n;
    }

    /** Snap search: products matching the recognised words (any of them), best matches first, then the picture's colour. */
    private void snapSearch(Req r, Store.User u) throws IOException {
        String name = Req.str(r.json(), "name");
        List<String> words = Store.words(name);
        String colour = null;
        String img = Req.str(r.json(), "image_string");
        if (img != null && !img.trim().isEmpty()) {
            try {
                java.awt.image.BufferedImage bi = OutsideRoutes.decode(java.util.Base64.getMimeDecoder().decode(img.trim()));
                if (bi != null) colour = new OutsideRoutes(s).nearest(OutsideRoutes.average(bi));
            } catch (IllegalArgumentException ignored) {
                // not Base64: search by the words alone
            }
        }
        final String c = colour;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.products) if (snapScore(p, words, c) > 0) out.add(p);
        Collections.sort(out, (a, b) -> snapScore(b, words, c) - snapScore(a, words, c));
        r.send(200, Req.ok(out.isEmpty() ? "No similar products found" : "Similar products", Req.obj("products", s.products(out, u))));
    }

    private static int snapScore(JsonObject p, List<String> words, String colour) {
        List<String> pw = Store.productWords(p);
        int score = 0;
        for (String w : words) if (pw.contains(w)) score += 2;
        if (colour != null && score > 0 && Req.strs(p, "colors").contains(colour)) score++;
        return score;
    }

    // ---- preferences and refine options ----

    /** Options with counts over the products in scope; is_prefered marks the user's saved preference. */
    private void refine(Req r, Store.User u) throws IOException {
        String name = r.q("name");
        List<String> scope = r.qs("gender[]");
        if (scope.isEmpty()) scope = r.qs("gender");
        List<JsonObject> ps = new ArrayList<>();
        JsonObject tf = new JsonObject();
        tf.add("terms", Req.arr(scope));
        if (name != null && !name.trim().isEmpty()) {
            tf.addProperty("q", name.trim());
            ps = search(tf);
            if (ps.isEmpty()) {  // the name is a category title: use the scope alone
                tf.remove("q");
                ps = search(tf);
            }
        } else {
            ps = search(tf);
        }
        JsonObject pref = u == null ? null : u.preference;
        JsonObject res = new JsonObject();
        int min = Integer.MAX_VALUE, max = 0;
        for (JsonObject p : ps) {
            min = Math.min(min, Store.salePrice(p));
            max = Math.max(max, Store.salePrice(p));
        }
        if (ps.isEmpty()) min = 0;
        JsonObject price = Req.obj("minimum", min, "maximum", max);
        JsonObject prefPrice = Req.sub(pref, "price");
        // The preferences screen reads the user's range unconditionally: without a saved one it is the whole range.
        price.add("user_minimum", prefPrice != null && prefPrice.has("min") ? prefPrice.get("min") : price.get("minimum"));
        price.add("user_maximum", prefPrice != null && prefPrice.has("max") ? prefPrice.get("max") : price.get("maximum"));
        res.add("price", price);
        res.add("visibility", Req.obj("name", "price", "value", !ps.isEmpty()));
        res.add("websites", options(ps, "host", Req.strs(pref, "host")));
        JsonArray identities = new JsonArray();
        for (String[] g : new String[][]{{"Women", "women"}, {"Men", "men"}}) {
            int n = 0;
            for (JsonObject p : ps) if (Store.genders(p).contains(g[1])) n++;
            identities.add(Req.obj("name", g[0], "id", g[1], "value", g[1], "count", n, "is_prefered", Req.strs(pref, "identities").contains(g[1])));
        }
        res.add("identities", identities);
        JsonArray colors = new JsonArray();
        for (com.google.gson.JsonElement e : s.data.getAsJsonArray("colors")) {
            String cn = Req.str(e.getAsJsonObject(), "name");
            int n = 0;
            for (JsonObject p : ps) if (Req.strs(p, "colors").contains(cn)) n++;
            if (n > 0) colors.add(Req.obj("name", cn, "id", cn, "value", Req.arr(Collections.singletonList(Req.str(e.getAsJsonObject(), "code"))),
                    "count", n, "is_prefered", Req.strs(pref, "colors").contains(cn)));
        }
        res.add("colors", colors);
        res.add("brand", options(ps, "brand", Req.strs(pref, "brand")));
        res.add("sizes", options(ps, "sizes", Req.strs(pref, "size")));
        JsonArray statuses = new JsonArray();
        for (String st : new String[]{"In Stock", "Few left"}) {
            for (JsonObject p : ps) {
                if (Store.stock(p).equals(st)) {
                    statuses.add(Req.obj("name", st, "value", st));
                    break;
                }
            }
        }
        res.add("statuses", statuses);
        res.add("categories", options(ps, "category", Req.strs(pref, "categories")));
        r.send(200, Req.arr(Collections.singletonList(Req.ok(ps.isEmpty() ? "No options" : "Options", res))));
    }

    private static JsonArray options(List<JsonObject> ps, String field, List<String> preferred) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject p : ps) {
            for (String v : Req.strs(p, field)) counts.put(v, (counts.containsKey(v) ? counts.get(v) : 0) + 1);
        }
        List<String> keys = new ArrayList<>(counts.keySet());
        if (!field.equals("sizes")) Collections.sort(keys);
        JsonArray a = new JsonArray();
        for (String k : keys) a.add(Req.obj("name", k, "id", k, "value", k, "count", counts.get(k), "is_prefered", preferred.contains(k)));
        return a;
    }

    // ---- deals ----

    /** One deal per shop: its best discount, biggest first. */
    private JsonObject deals() {
        JsonArray deals = new JsonArray();
        List<JsonObject> best = new ArrayList<>();
        for (com.google.gson.JsonElement e : s.data.getAsJsonArray("hosts")) {
            String host = Req.str(e.getAsJsonObject(), "name");
            JsonObject top = null;
            int onSale = 0;
            for (JsonObject p : s.products) {
                if (!host.equals(Req.str(p, "host")) || Store.discount(p) == 0) continue;
                onSale++;
                if (top == null || Store.discount(p) > Store.discount(top)) top = p;
            }
            if (top != null) {
                best.add(Req.obj("host", host, "top", top, "count", onSale));
            }
        }
        Collections.sort(best, (a, b) -> Store.discount(b.getAsJsonObject("top")) - Store.discount(a.getAsJsonObject("top")));
        int id = 1;
        for (JsonObject d : best) {
            JsonObject top = d.getAsJsonObject("top");
            deals.add(Req.obj("id", id++, "name", Req.str(d, "host"), "title", "Up to " + Store.discount(top) + "% off",
                    "description", d.get("count").getAsInt() + " products on sale at " + Req.str(d, "host"),
                    "url", s.hostUrl(Req.str(d, "host")) + "/sale", "rectangle_cover_image", s.imagePath(Req.str(top, "id"))));
        }
        return Req.obj("deals", deals);
    }
}
