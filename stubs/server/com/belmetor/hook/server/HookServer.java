// Stands in for the Hook backend (and the CloudSight, Instagram and hook-api.example addresses the app calls): a loopback HTTP server with in-memory state.
package com.belmetor.hook.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Start with {@code java -cp <classpath> com.belmetor.hook.server.HookServer [port] [catalogue.json]}
 * or in-process with {@link #start(int)}; point the app at {@link #url()} through the system
 * property {@code hook.api}.
 */
public final class HookServer {

    /** One group of endpoints; answers false when the path is not one of its own. */
    interface Route {
        boolean serve(Req r) throws IOException;
    }

    private final HttpServer http;
    final Store store;
    private final List<Route> routes;

    private HookServer(int port, String dataFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        store = new Store(Store.loadCatalogue(dataFile), "http://127.0.0.1:" + http.getAddress().getPort());
        routes = Arrays.<Route>asList(new AccountRoutes(store), new CatalogueRoutes(store),
                new UserRoutes(store), new OutsideRoutes(store));
        http.createContext("/", this::dispatch);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free one. Uses the catalogue file found by {@link Store#loadCatalogue}. */
    public static HookServer start(int port) throws IOException {
        return new HookServer(port, null);
    }

    public static HookServer start(int port, String dataFile) throws IOException {
        return new HookServer(port, dataFile);
    }

    /** Base URL, e.g. http://127.0.0.1:54321 (the value for the system property hook.api). */
    public String url() {
        return store.base;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** How often the app's buy button was reported for this product id (buyProduct). */
    public int buyClicks(String productId) {
        synchronized (store) {
            Integer n = store.buyClicks.get(productId);
            return n == null ? 0 : n;
        }
    }

    /** The password-reset code last "mailed" to this address by forgotPassword, or null (stands in for reading the e-mail). */
    public String resetCode(String email) {
        synchronized (store) {
            Store.User u = store.byEmail(email);
            String code = null;
            for (String entry : store.resetTokens.values()) {
                if (u != null && entry.startsWith(u.id + ":")) code = entry.substring(entry.indexOf(':') + 1);
            }
            return code;
        }
    }

    /** The app-update document VersionCheckAndroid answers with (android_version_code, ...); a test may change it. */
    public JsonObject appUpdate() {
        return store.data.getAsJsonObject("app");
    }

    /** The registration tokens of every device registered so far, signed in or not. */
    public List<String> deviceTokens() {
        synchronized (store) {
            List<String> tokens = new ArrayList<>();
            for (JsonObject d : store.devices) tokens.add(Req.str(d, "registration_token"));
            for (Store.User u : store.users.values()) for (JsonObject d : u.devices) tokens.add(Req.str(d, "registration_token"));
            return tokens;
        }
    }

    public void stop() {
        http.stop(0);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            synchronized (store) {
                if (r.path.startsWith("/images/placeholder/")) {
                    String key = r.path.substring("/images/placeholder/".length()).replace(".png", "");
                    r.sendBytes(200, "image/png", png(store.colourFor(key)));
                    return;
                }
                if (r.path.startsWith("/images/avatars/")) {
                    String user = r.path.substring("/images/avatars/".length()).split("-")[0];
                    byte[] b = store.avatars.get(user);
                    if (b == null) r.send(404, Req.env(1, "No picture", null));
                    else r.sendBytes(200, b.length > 1 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8 ? "image/jpeg" : "image/png", b);
                    return;
                }
                for (Route route : routes) if (route.serve(r)) return;
                r.send(404, Req.env(1, "No such endpoint: " + r.method + " " + r.path, null));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (IOException ignored) {
                // headers already sent
            }
            ex.close();
        }
    }

    /** A small placeholder PNG: a square of the given colour with a lighter band. */
    static byte[] png(Color c) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, 96, 96);
        g.setColor(c.brighter());
        g.fillRect(0, 60, 96, 16);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        HookServer s = start(port, args.length > 1 ? args[1] : null);
        System.out.println("Hook server stand-in listening on " + s.url());
    }
}
