// Stands in for the Hook backend's per-user endpoints: likes, wishlists and notifications (with unread and badge counts).
package com.belmetor.hook.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class UserRoutes implements HookServer.Route {
    private final Store s;

    UserRoutes(Store s) {
        this.s = s;
    }

    private static final List<String> PATHS = Arrays.asList("/api/v1/likeProducts", "/api/v1/unlikeProducts",
            "/api/v1/likedProducts", "/api/v2/likedProducts", "/api/v1/allWishLists", "/api/v2/allWishLists",
            "/api/v1/wishListByID", "/api/v1/createWishList", "/api/v1/createAndAddWishList", "/api/v1/addItemsToWishlist",
            "/api/v1/moveItemWishList", "/api/v1/deleteItemFromWishList", "/api/v1/editWishlist", "/api/v1/deleteWishList",
            "/api/v1/notifications", "/api/v2/notifications", "/api/v1/clearBadgeCount");

    private static boolean mine(String p) {
        return PATHS.contains(p) || p.startsWith("/api/v1/mobile_notifications/");
    }

    /** Endpoints the app reads as a JSON list: the envelope goes inside a one-element array. */
    private static boolean listAnswer(String p) {
        return p.equals("/api/v1/wishListByID") || p.equals("/api/v1/moveItemWishList");
    }

    @Override
    public boolean serve(Req r) throws IOException {
        if (!mine(r.path)) return false;
        Store.User u = s.user(r);
        if (u == null) {
            if (r.path.startsWith("/api/v1/mobile_notifications/") || r.path.equals("/api/v1/clearBadgeCount")) {
                r.sendBytes(401, "application/json", new byte[0]);
            } else {
                send(r, AccountRoutes.EXPIRED);
            }
            return true;
        }
        JsonObject b = r.json();
        switch (r.path) {
            case "/api/v1/likeProducts":
            case "/api/v1/unlikeProducts":
                like(r, u, r.path.endsWith("/likeProducts"));
                return true;
            case "/api/v1/likedProducts":
                likedByDate(r, u);
                return true;
            case "/api/v2/likedProducts":
                likedPaged(r, u);
                return true;
            case "/api/v1/allWishLists":
                send(r, u.wishlists.isEmpty() ? Req.refused("No wishlists found.") : Req.ok("Wishlists", wishlists(u.wishlists)));
                return true;
            case "/api/v2/allWishLists": {
                List<Store.Wishlist> page = Store.page(u.wishlists, r.qi("page", 1), r.qi("per_page", 10));
                send(r, page.isEmpty() ? Req.refused("No wishlists found.") : Req.ok("Wishlists", wishlists(page)));
                return true;
            }
            case "/api/v1/wishListByID": {
                Store.Wishlist w = wishlist(u, r.q("wishlist_id"));
                if (w == null) {
                    send(r, Req.refused("This wishlist does not exist."));
                } else {
                    List<JsonObject> ps = new ArrayList<>();
                    for (String id : w.items) ps.add(s.byId.get(id));
                    send(r, Req.ok(w.name, Req.obj("wishlist", Req.obj("id", w.id, "name", w.name, "description", w.description,
                            "default", u.wishlists.indexOf(w) == 0), "products", s.products(ps, u))));
                }
                return true;
            }
            case "/api/v1/createWishList":
            case "/api/v1/createAndAddWishList": {
                String name = Req.str(b, "name");
                if (name == null || name.trim().isEmpty()) {
                    send(r, Req.refused("Please give the wishlist a name."));
                    return true;
                }
                if (byName(u, name) != null) {
                    send(r, Req.refused("A wishlist named \"" + name.trim() + "\" already exists."));
                    return true;
                }
                List<String> ids = known(Req.strs(b, "mongo_ids"));
                Store.Wishlist w = new Store.Wishlist();
                w.id = s.nextSeq();
                w.name = name.trim();
                w.description = Req.str(b, "description") == null ? "" : Req.str(b, "description");
                w.items.addAll(ids);
                u.wishlists.add(w);
                JsonObject json = wishlistJson(w);
                send(r, r.path.endsWith("createWishList") ? Req.ok("Wishlist created.", Req.obj("added_wish_list", json))
                        : Req.ok("Wishlist created and " + ids.size() + " item(s) added.", json));
                return true;
            }
            case "/api/v1/addItemsToWishlist": {
                Store.Wishlist w = wishlist(u, Req.str(b, "wishlist_id"));
                List<String> ids = known(Req.strs(b, "mongo_ids"));
                if (w == null || ids.isEmpty()) {
                    send(r, Req.refused(w == null ? "This wishlist does not exist." : "No such product."));
                    return true;
                }
                int added = 0;
                for (String id : ids) {
                    if (!w.items.contains(id)) {
                        w.items.add(id);
                        added++;
                    }
                }
                String msg = added == 0 ? "Already in " + w.name + "." : "Added to " + w.name + ".";
                send(r, Req.ok(msg, Req.obj("message", msg)));
                return true;
            }
            case "/api/v1/moveItemWishList": {
                Store.Wishlist from = wishlist(u, Req.str(b, "id_from"));
                Store.Wishlist to = wishlist(u, Req.str(b, "id_to"));
                List<String> ids = Req.strs(b, "mongo_ids");
                if (from == null || to == null) {
                    send(r, Req.refused("This wishlist does not exist."));
                    return true;
                }
                int moved = 0;
                for (String id : ids) {
                    if (from.items.remove(id)) {
                        if (!to.items.contains(id)) to.items.add(id);
                        moved++;
                    }
                }
                String msg = moved + " item(s) moved to " + to.name + ".";
                send(r, moved == 0 ? Req.refused("Those items are not in " + from.name + ".") : Req.ok(msg, Req.obj("message", msg)));
                return true;
            }
            case "/api/v1/deleteItemFromWishList": {
                Store.Wishlist w = wishlist(u, Req.str(b, "wishlist_id"));
                if (w == null) {
                    send(r, Req.refused("This wishlist does not exist."));
                    return true;
                }
                int removed = 0;
                for (String id : Req.strs(b, "mongo_ids")) if (w.items.remove(id)) removed++;
                String msg = removed + " item(s) removed from " + w.name + ".";
                send(r, removed == 0 ? Req.refused("Those items are not in " + w.name + ".") : Req.ok(msg, Req.obj("message", msg)));
                return true;
            }
            case "/api/v1/editWishlist": {
                JsonObject in = Req.sub(b, "wishlist");
                Store.Wishlist w = wishlist(u, Req.str(in, "id"));
                String name = Req.str(in, "name");
                if (w == null) {
                    send(r, Req.refused("This wishlist does not exist."));
                } else if (name != null && !name.trim().isEmpty() && byName(u, name) != null && byName(u, name) != w) {
                    send(r, Req.refused("A wishlist named \"" + name.trim() + "\" already exists."));
                } else {
                    if (name != null && !name.trim().isEmpty()) w.name = name.trim();
                    if (Req.str(in, "description") != null) w.description = Req.str(in, "description");
                    send(r, Req.ok("Wishlist updated.", Req.obj("message", "Wishlist updated.")));
                }
                return true;
            }
            case "/api/v1/deleteWishList": {
                int removed = 0;
                for (String id : Req.strs(b, "id")) {
                    Store.Wishlist w = wishlist(u, id);
                    if (w != null && u.wishlists.remove(w)) removed++;
                }
                String msg = removed + " wishlist(s) deleted.";
                send(r, removed == 0 ? Req.refused("This wishlist does not exist.") : Req.ok(msg, Req.obj("message", msg)));
                return true;
            }
            case "/api/v1/notifications":
                send(r, Req.ok(u.notes.isEmpty() ? "No notifications" : "Notifications", Req.obj("notifications", notes(u, u.notes))));
                return true;
            case "/api/v2/notifications": {
                List<Store.Note> page = Store.page(u.notes, r.qi("page", 1), r.qi("per_page", 10));
                send(r, Req.ok(page.isEmpty() ? (r.qi("page", 1) > 1 ? "No New Notifications Found." : "No notifications") : "Notifications", Req.obj("notifications", notes(u, page))));
                return true;
            }
            case "/api/v1/mobile_notifications/unread_count": {
                int items = 0, others = 0;
                for (Store.Note n : u.notes) {
                    if (n.read) continue;
                    if (n.type.equals("item")) items++;
                    else others++;
                }
                r.send(200, Req.obj("total_unread_count", Math.min(u.badge, items + others), "unread_collection_count", others, "unread_item_count", items));
                return true;
            }
            case "/api/v1/mobile_notifications/mark_all_read":
                for (Store.Note n : u.notes) n.read = true;
                u.badge = 0;
                r.sendBytes(200, "application/json", new byte[0]);
                return true;
            case "/api/v1/clearBadgeCount":
                u.badge = 0;
                r.sendBytes(200, "application/json", new byte[0]);
                return true;
            default:
                break;
        }
        if (r.path.endsWith("/mark_read")) {
            String id = r.path.substring("/api/v1/mobile_notifications/".length(), r.path.length() - "/mark_read".length());
            for (Store.Note n : u.notes) {
                if (String.valueOf(n.id).equals(id)) {
                    if (!n.read && u.badge > 0) u.badge--;
                    n.read = true;
                    r.sendBytes(200, "application/json", new byte[0]);
                    return true;
                }
            }
            r.sendBytes(404, "application/json", new byte[0]);
            return true;
        }
        return false;
    }

    private void send(Req r, JsonObject body) throws IOException {
        r.send(200, listAnswer(r.path) ? Req.arr(Collections.singletonList(body)) : body);
    }

    // ---- likes ----

    private void like(Req r, Store.User u, boolean like) throws IOException {
        List<String> ids = known(Req.strs(r.json(), "mongo_ids"));
        if (ids.isEmpty()) {
            send(r, Req.refused("No such product."));
            return;
        }
        for (String id : ids) {
            if (like && !u.likes.containsKey(id)) {
                u.likes.put(id, System.currentTimeMillis());
                JsonObject p = s.byId.get(id);
                if (Store.discount(p) > 0) { // a liked product on sale: tell the user about the price
                    s.notify(u, "item", Req.str(p, "brand") + " " + Req.str(p, "name"),
                            Req.str(p, "name") + " is " + Store.discount(p) + "% off at " + Req.str(p, "host"), id, null, null);
                }
            } else if (!like) {
                u.likes.remove(id);
            }
        }
        String msg = (like ? "Liked " : "Unliked ") + ids.size() + " product(s).";
        send(r, Req.ok(msg, Req.obj("message", msg)));
    }

    /** Likes grouped by the day they were made, newest first. */
    private void likedByDate(Req r, Store.User u) throws IOException {
        Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
        for (Map.Entry<String, Long> e : newestFirst(u)) {
            String day = day(e.getValue(), "dd-MM-yyyy"); // the form Utilities.differenceBetweenDate reads
            if (!byDay.containsKey(day)) byDay.put(day, new ArrayList<JsonObject>());
            byDay.get(day).add(s.byId.get(e.getKey()));
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byDay.entrySet()) {
            groups.add(Req.obj("date", e.getKey(), "liked_products", s.products(e.getValue(), u)));
        }
        send(r, Req.ok(groups.size() == 0 ? "No liked products" : "Liked products", Req.obj("products", groups)));
    }

    private void likedPaged(Req r, Store.User u) throws IOException {
        List<Map.Entry<String, Long>> page = Store.page(newestFirst(u), r.qi("page", 1), r.qi("per_page", 20));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Long> e : page) {
            JsonObject p = s.byId.get(e.getKey());
            out.add(Req.obj("date", day(e.getValue()), "mongo_id", e.getKey(), "product_name", Req.str(p, "name"),
                    "product_img_url", s.image(e.getKey())));
        }
        send(r, Req.ok(out.size() == 0 ? "No more liked products" : "Liked products", Req.obj("products", out)));
    }

    private static List<Map.Entry<String, Long>> newestFirst(Store.User u) {
        List<Map.Entry<String, Long>> l = new ArrayList<>(u.likes.entrySet());
        Collections.reverse(l);
        return l;
    }

    private static String day(long t) {
        return day(t, "yyyy-MM-dd");
    }

    private static String day(long t, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(t));
    }

    private List<String> known(List<String> ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids) if (s.byId.containsKey(id) && !out.contains(id)) out.add(id);
        return out;
    }

    // ---- wishlists ----

    private static Store.Wishlist wishlist(Store.User u, String id) {
        for (Store.Wishlist w : u.wishlists) if (String.valueOf(w.id).equals(id == null ? null : id.trim())) return w;
        return null;
    }

    private static Store.Wishlist byName(Store.User u, String name) {
        for (Store.Wishlist w : u.wishlists) if (w.name.equalsIgnoreCase(name.trim())) return w;
        return null;
    }

    /** A wishlist as the app's list models read it; images are its latest items' pictures (up to four). */
    private JsonObject wishlistJson(Store.Wishlist w) {
        List<String> images = new ArrayList<>();
        for (int i = w.items.size() - 1; i >= 0 && images.size() < 4; i--) images.add(s.image(w.items.get(i)));
        return Req.obj("id", w.id, "name", w.name, "description", w.description, "images", Req.arr(images));
    }

    private JsonArray wishlists(List<Store.Wishlist> list) {
        JsonArray a = new JsonArray();
        for (Store.Wishlist w : list) a.add(wishlistJson(w));
        return a;
    }

    // ---- notifications ----

    private JsonArray notes(Store.User u, List<Store.Note> list) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonArray a = new JsonArray();
        for (Store.Note n : list) {
            JsonObject p = n.mongoId == null ? null : s.byId.get(n.mongoId);
            JsonObject c = n.collectionId == null ? null : s.collection(String.valueOf(n.collectionId));
            String cover = c == null ? "" : Req.str(new CatalogueRoutes(s).collectionSet(c), "rectangle_cover_image");
            a.add(Req.obj("title", n.title, "description", n.description, "mongo_id", n.mongoId == null ? "" : n.mongoId,
                    "cover_image_url", cover, "id", String.valueOf(n.id), "type", n.type, "query_hash", "",
                    "is_whislist", String.valueOf(n.mongoId != null && s.inWishlist(u, n.mongoId)),
                    "is_like", String.valueOf(p != null && u.likes.containsKey(n.mongoId)), "image_url", p == null ? "" : s.image(n.mongoId),
                    "template_id", c == null ? "" : Req.str(c, "id"), "template_type", c == null ? "" : Req.str(c, "template"),
                    "wishlist_id", n.wishlistId == null ? "" : String.valueOf(n.wishlistId), "icon_url", "",
                    "notification_date", iso.format(new Date(n.date)), "product_image_url", p == null ? "" : s.image(n.mongoId),
                    "actual_price", p == null ? "0" : String.valueOf(Store.price(p)),
                    "discounted_price", p == null ? "0" : String.valueOf(Store.salePrice(p)),
                    "discount", p == null ? "0" : String.valueOf(Store.discount(p)),
                    "discount_percentage", p == null ? "0" : String.valueOf(Store.discount(p)),
                    "read", n.read, "product_name", p == null ? "" : Req.str(p, "name")));
        }
        return a;
    }
}
