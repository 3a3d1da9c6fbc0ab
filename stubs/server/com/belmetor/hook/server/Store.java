// Stands in for the Hook backend's database: the catalogue read from catalogue.json plus users, tokens, likes, wishlists and notifications kept in memory.
package com.belmetor.hook.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Store {

    static final class User {
        String id, email, password, firstName, lastName, gender, avatar, token, provider, socialId;
        boolean active = true;
        List<String> interests = new ArrayList<>();
        JsonObject preference; // as posted to savePreference
        final Map<String, Long> likes = new LinkedHashMap<>(); // product id -> when liked
        final List<Wishlist> wishlists = new ArrayList<>();
        final List<Note> notes = new ArrayList<>();
        final List<JsonObject> devices = new ArrayList<>();
        int badge;

        String name() {
            return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        }

        void setName(String name) {
            String n = name == null ? "" : name.trim();
            int sp = n.indexOf(' ');
            firstName = sp < 0 ? n : n.substring(0, sp);
            lastName = sp < 0 ? "" : n.substring(sp + 1).trim();
        }
    }

    static final class Wishlist {
        int id;
        String name, description;
        final List<String> items = new ArrayList<>();
    }

    static final class Note {
        int id;
        String type, title, description, mongoId;
        Integer wishlistId;
        Integer collectionId;
        boolean read;
        long date;
    }

    final String base;
    final JsonObject data;
    final List<JsonObject> products = new ArrayList<>();
    final Map<String, JsonObject> byId = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>(); // by id
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> resetTokens = new LinkedHashMap<>(); // security token -> "userId:code"
    final Map<String, Integer> searchCounts = new HashMap<>();
    final Map<String, JsonObject> imageJobs = new HashMap<>();
    final Map<String, Integer> buyClicks = new HashMap<>(); // product id -> buy button clicks
    final Map<String, byte[]> avatars = new HashMap<>(); // user id -> uploaded picture
    final List<JsonObject> devices = new ArrayList<>(); // registerDevice without a signed-in user
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    Store(JsonObject data, String base) {
        this.data = data;
        this.base = base;
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            products.add(p);
            byId.put(Req.str(p, "id"), p);
        }
    }

    /** Reads the catalogue: the given file, else system property hook.server.data, else stubs/server/catalogue.json found from the working directory or the class location. */
    static JsonObject loadCatalogue(String file) throws IOException {
        List<File> candidates = new ArrayList<>();
        if (file != null) candidates.add(new File(file));
        if (System.getProperty("hook.server.data") != null) candidates.add(new File(System.getProperty("hook.server.data")));
        candidates.add(new File("stubs/server/catalogue.json"));
        try {
            File dir = new File(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParentFile()) candidates.add(new File(dir, "stubs/server/catalogue.json"));
        } catch (Exception ignored) {
            // no code source: rely on the other candidates
        }
        for (File f : candidates) {
            if (f.isFile()) {
                return new JsonParser().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        throw new IOException("catalogue.json not found; pass its path as the second argument");
    }

    // ---- ids and tokens ----

    String token() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    int nextSeq() {
        return ++seq;
    }

    /** The signed-in user named by the auth-token header, or null. */
    User user(Req r) {
        String t = r.header("auth-token");
        User u = t == null ? null : tokens.get(t.trim());
        return u != null && u.active ? u : null;
    }

    User byEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (u.active && email.trim().equalsIgnoreCase(u.email)) return u;
        return null;
    }

    User bySocial(String provider, String socialId) {
        for (User u : users.values()) if (u.active && provider.equals(u.provider) && socialId.equals(u.socialId)) return u;
        return null;
    }

    User newUser(String email, String password, String name, String gender) {
        User u = new User();
        u.id = String.valueOf(nextSeq());
        u.email = email;
        u.password = password;
        u.setName(name);
        u.gender = gender;
        u.token = token();
        users.put(u.id, u);
        tokens.put(u.token, u);
        Wishlist first = new Wishlist(); // every account starts with its default wishlist, which the app offers no Delete for
        first.id = nextSeq();
        first.name = "My wishlist";
        first.description = "";
        u.wishlists.add(first);
        JsonObject newest = collections().get(collections().size() - 1);
        notify(u, "collection", "Welcome to Hook, " + (u.firstName.isEmpty() ? "there" : u.firstName),
                "Start with our newest collection: " + Req.str(newest, "name"), null, newest.get("id").getAsInt(), null);
        return u;
    }

    void notify(User u, String type, String title, String description, String mongoId, Integer collectionId, Integer wishlistId) {
        Note n = new Note();
        n.id = nextSeq();
        n.type = type;
        n.title = title;
        n.description = description;
        n.mongoId = mongoId;
        n.collectionId = collectionId;
        n.wishlistId = wishlistId;
        n.date = System.currentTimeMillis();
        u.notes.add(0, n);
        u.badge++;
    }

    // ---- catalogue ----

    List<JsonObject> collections() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("collections")) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject collection(String id) {
        for (JsonObject c : collections()) if (Req.str(c, "id").equals(id)) return c;
        return null;
    }

    String image(String key) {
        return base + "/images/placeholder/" + key + ".png";
    }

    /** Path part of an image, for fields the app prefixes with its own image host. */
    String imagePath(String key) {
        return "images/placeholder/" + key + ".png";
    }

    String hostUrl(String host) {
        for (JsonElement e : data.getAsJsonArray("hosts")) {
            if (host.equals(Req.str(e.getAsJsonObject(), "name"))) return Req.str(e.getAsJsonObject(), "url");
        }
        return "https://" + host.toLowerCase(Locale.ROOT) + ".example";
    }

    String productUrl(JsonObject p) {
        return hostUrl(Req.str(p, "host")) + "/p/" + Req.str(p, "id");
    }

    String colourCode(String name) {
        for (JsonElement e : data.getAsJsonArray("colors")) {
            if (Req.str(e.getAsJsonObject(), "name").equalsIgnoreCase(name)) return Req.str(e.getAsJsonObject(), "code");
        }
        return null;
    }

    /** Colour of a placeholder image: a product's first colour, a colour's own code, else one derived from the key. */
    Color colourFor(String key) {
        String code = null;
        JsonObject p = byId.get(key);
        if (p != null) code = colourCode(Req.strs(p, "colors").get(0));
        if (code == null) code = colourCode(key);
        if (code != null) return Color.decode(code);
        int h = key.hashCode();
        return new Color((h >> 16) & 0xFF, (h >> 8) & 0xFF, h & 0xFF);
    }

    boolean inWishlist(User u, String id) {
        if (u != null) for (Wishlist w : u.wishlists) if (w.items.contains(id)) return true;
        return false;
    }

    /** A product as the app's common Product model reads it, with this user's like/wishlist marks. */
    JsonObject product(JsonObject p, User u) {
        String id = Req.str(p, "id");
        return Req.obj("mongo_id", id, "product_url", productUrl(p), "product_img_url", image(id),
                "product_name", Req.str(p, "name"), "brand_name", Req.str(p, "brand"), "host_name", Req.str(p, "host"),
                "discount_price", (double) salePrice(p), "discount_percentage", (double) discount(p), "actual_price", (double) price(p),
                "discount", (double) discount(p), "stock_status", stock(p), "is_wishlist", String.valueOf(inWishlist(u, id)),
                "is_like", u != null && u.likes.containsKey(id), "gender", Req.str(p, "gender"), "deeplink_url", productUrl(p));
    }

    JsonArray products(List<JsonObject> list, User u) {
        JsonArray a = new JsonArray();
        for (JsonObject p : list) a.add(product(p, u));
        return a;
    }

    /** Stock follows the sizes on offer: one size left is "Few left", otherwise "In Stock". */
    static String stock(JsonObject p) {
        return Req.strs(p, "sizes").size() > 1 || Req.strs(p, "sizes").contains("Free") ? "In Stock" : "Few left";
    }

    static int price(JsonObject p) {
        return p.get("price").getAsInt();
    }

    static int discount(JsonObject p) {
        return p.get("discount").getAsInt();
    }

    static int salePrice(JsonObject p) {
        return Math.round(price(p) * (100 - discount(p)) / 100f);
    }

    static List<String> words(String s) {
        List<String> out = new ArrayList<>();
        if (s == null) return out;
        for (String w : s.toLowerCase(Locale.ROOT).split("[^a-z0-9]+")) if (!w.isEmpty()) out.add(stem(w));
        return out;
    }

    static String stem(String w) {
        if (w.endsWith("es") && w.length() > 4 && (w.endsWith("sses") || w.endsWith("shes"))) return w.substring(0, w.length() - 2);
        return w.length() > 3 && w.endsWith("s") && !w.endsWith("ss") ? w.substring(0, w.length() - 1) : w;
    }

    static List<String> productWords(JsonObject p) {
        List<String> w = words(Req.str(p, "name") + " " + Req.str(p, "brand") + " " + Req.str(p, "category") + " "
                + Req.str(p, "host") + " " + String.join(" ", Req.strs(p, "colors")));
        w.add(Req.str(p, "gender").equals("unisex") ? "unisex" : Req.str(p, "gender").equals("men") ? "men" : "women");
        if (Req.str(p, "gender").equals("unisex")) {
            w.add("men");
            w.add("women");
        }
        return w;
    }

    /** True when every word of the text is one of the product's words (a word may also be the start of one, for typing). */
    static boolean matchesText(JsonObject p, String text, boolean prefix) {
        List<String> pw = productWords(p);
        List<String> qw = words(text);
        for (int i = 0; i < qw.size(); i++) {
            String q = qw.get(i);
            if (q.equals("man")) q = "men";
            if (q.equals("woman")) q = "women";
            boolean hit = pw.contains(q);
            if (!hit && prefix && i == qw.size() - 1) {
                for (String w : pw) if (w.startsWith(q) && !(q.equals("men") && w.equals("women"))) hit = true;
            }
            if (!hit) return false;
        }
        return true;
    }

    static boolean anyIn(List<String> wanted, List<String> have) {
        if (wanted.isEmpty() || wanted.contains("all")) return true;
        for (String w : wanted) for (String h : have) if (w.equalsIgnoreCase(h)) return true;
        return false;
    }

    static List<String> genders(JsonObject p) {
        String g = Req.str(p, "gender");
        return g.equals("unisex") ? java.util.Arrays.asList("men", "women", "unisex") : Collections.singletonList(g);
    }

    /**
     * Products passing a filter object: q (text), brand, color, category, host, gender/identities,
     * sizes (lists of names), min/max sale price, min_discount.
     */
    List<JsonObject> filter(JsonObject f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products) {
            if (f != null) {
                String q = Req.str(f, "q");
                if (q != null && !q.trim().isEmpty() && !matchesText(p, q, false)) continue;
                if (!anyIn(Req.strs(f, "brand"), Collections.singletonList(Req.str(p, "brand")))) continue;
                if (!anyIn(Req.strs(f, "color"), Req.strs(p, "colors"))) continue;
                if (!anyIn(Req.strs(f, "category"), Collections.singletonList(Req.str(p, "category")))) continue;
                if (!anyIn(Req.strs(f, "host"), Collections.singletonList(Req.str(p, "host")))) continue;
                if (!anyIn(Req.strs(f, "gender"), genders(p))) continue;
                if (!anyIn(Req.strs(f, "sizes"), Req.strs(p, "sizes"))) continue;
                Double min = Req.num(f, "min"), max = Req.num(f, "max"), minDiscount = Req.num(f, "min_discount");
                if (min != null && salePrice(p) < min) continue;
                if (max != null && max > 0 && salePrice(p) > max) continue;
                if (minDiscount != null && discount(p) < minDiscount) continue;
            }
            out.add(p);
        }
        return out;
    }

    /** Popularity: the catalogue's trend score, plus ten per user who likes the product and two per buy click. */
    int popularity(JsonObject p) {
        int likes = 0;
        for (User u : users.values()) if (u.active && u.likes.containsKey(Req.str(p, "id"))) likes++;
        Integer clicks = buyClicks.get(Req.str(p, "id"));
        return p.get("trend").getAsInt() + 10 * likes + 2 * (clicks == null ? 0 : clicks);
    }

    /** Sorts in place as the app's sort screen asks: asc / desc (sale price), old / new (catalogue order), sale (discount), else popularity. */
    List<JsonObject> sort(List<JsonObject> list, String sort) {
        String s = sort == null ? "" : sort.toLowerCase(Locale.ROOT);
        Comparator<JsonObject> c;
        if (s.equals("asc")) c = Comparator.comparingInt(Store::salePrice);
        else if (s.equals("desc")) c = Comparator.comparingInt(Store::salePrice).reversed();
        else if (s.equals("sale")) c = Comparator.comparingInt(Store::discount).reversed();
        else if (s.equals("old")) c = Comparator.comparing((JsonObject p) -> Req.str(p, "id"));
        else if (s.equals("new")) c = Comparator.comparing((JsonObject p) -> Req.str(p, "id")).reversed();
        else c = Comparator.comparingInt(this::popularity).reversed();
        Collections.sort(list, c);
        return list;
    }

    static <T> List<T> page(List<T> all, int page, int perPage) {
        if (page < 1) page = 1;
        if (perPage < 1) perPage = 10;
        int from = Math.min((page - 1) * perPage, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + perPage, all.size())));
    }

    /** The user's saved preference as a filter (identities become gender, prefered_price the maximum), or null. */
    JsonObject preferenceFilter(User u) {
        if (u == null || u.preference == null) return null;
        JsonObject p = u.preference;
        JsonObject f = new JsonObject();
        f.add("brand", Req.arr(Req.strs(p, "brand")));
        f.add("color", Req.arr(Req.strs(p, "colors")));
        f.add("category", Req.arr(Req.strs(p, "categories")));
        f.add("host", Req.arr(Req.strs(p, "host")));
        f.add("gender", Req.arr(Req.strs(p, "identities")));
        f.add("sizes", Req.arr(Req.strs(p, "size")));
        JsonObject price = Req.sub(p, "price");
        if (price != null) {
            f.add("min", price.get("min"));
            f.add("max", price.get("max"));
        } else if (p.has("prefered_price")) { // the price screen's "up to" choice
            f.add("max", p.get("prefered_price"));
        }
        return f;
    }

    /** The data file's popular searches, with the searches made on this server ranked first by count. */
    List<String> popularSearches() {
        List<String> out = new ArrayList<>(searchCounts.keySet());
        Collections.sort(out, (a, b) -> searchCounts.get(b) - searchCounts.get(a));
        for (String p : Req.strs(data, "popular_searches")) if (!out.contains(p)) out.add(p);
        return out.size() > 10 ? new ArrayList<>(out.subList(0, 10)) : out;
    }

    void countSearch(String q) {
        if (q == null || q.trim().isEmpty()) return;
        String k = q.trim().toLowerCase(Locale.ROOT);
        searchCounts.put(k, searchCounts.containsKey(k) ? searchCounts.get(k) + 1 : 1);
    }
}
