// Stands in for the outside services the app calls: CloudSight image recognition, Instagram's users/self, and the hook-api.example VersionCheckAndroid / PopularSearchString documents.
package com.belmetor.hook.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

final class OutsideRoutes implements HookServer.Route {
    private final Store s;

    OutsideRoutes(Store s) {
        this.s = s;
    }

    @Override
    public boolean serve(Req r) throws IOException {
        if (r.path.equals("/VersionCheckAndroid")) {
            r.send(200, s.data.getAsJsonObject("app"));
        } else if (r.path.equals("/PopularSearchString")) {
            r.send(200, Req.ok("Popular searches", Req.arr(s.popularSearches())));
        } else if (r.path.equals("/v1/users/self")) {
            instagram(r);
        } else if (r.path.equals("/image_requests") && r.method.equals("POST")) {
            upload(r);
        } else if (r.path.startsWith("/image_responses/")) {
            JsonObject job = s.imageJobs.get(r.path.substring("/image_responses/".length()));
            if (job == null) {
                r.send(404, Req.obj("error", "Not found"));
            } else {
                // Completes on the first poll, whereas CloudSight answers "not completed" until
                // its recognition is done.
                job.addProperty("status", "completed");
                r.send(200, job);
            }
        } else if (r.path.startsWith("/image_requests/") && r.path.endsWith("/repost")) {
            JsonObject job = s.imageJobs.get(r.path.substring("/image_requests/".length(), r.path.length() - "/repost".length()));
            if (job == null) {
                r.send(404, Req.obj("error", "Not found"));
            } else {
                job.addProperty("status", "not completed");
                r.send(200, job);
            }
        } else {
            return false;
        }
        return true;
    }

    /** Instagram users/self: a user whose id and name are derived from the access token. */
    private void instagram(Req r) throws IOException {
        String token = r.q("access_token");
        // Any non-empty token yields a user here; the real Instagram endpoint refuses a token it
        // does not recognise.
        if (token == null || token.trim().isEmpty()) {
            r.send(400, Req.obj("meta", Req.obj("code", 400, "error_type", "OAuthParameterException",
                    "error_message", "Missing client_id or access_token URL parameter.")));
            return;
        }
        String hex = hex(token.trim());
        // The account is derived from a SHA-1 of the token, so one token always gives the same
        // made-up user, not the token's owner.
        String id = String.valueOf(Long.parseLong(hex.substring(0, 12), 16));
        String username = "insta_" + hex.substring(0, 8);
        r.send(200, Req.obj("data", Req.obj("id", id, "username", username, "full_name", "Insta " + hex.substring(0, 4).toUpperCase(Locale.ROOT),
                "profile_picture", s.image("ig-" + hex.substring(0, 8))), "meta", Req.obj("code", 200)));
    }

    /** CloudSight image_requests: names the image's dominant colour and a catalogue product word. */
    private void upload(Req r) throws IOException {
        Map<String, byte[]> parts = r.parts();
        byte[] image = parts.get("image_request[image]");
        BufferedImage decoded = null;
        for (byte[] b : parts.values()) {
            BufferedImage img = decode(b);
            if (img != null) {
                image = b;
                decoded = img;
                break;
            }
        }
        if (image == null) {
            for (byte[] b : parts.values()) if (image == null || b.length > image.length) image = b;
        }
        if (image == null || image.length == 0) {
            r.send(400, Req.obj("error", Req.obj("image", Req.arr(java.util.Collections.singletonList("can't be blank")))));
            return;
        }
        String hex = hex(image);
        List<String> colours = new ArrayList<>();
        for (com.google.gson.JsonElement e : s.data.getAsJsonArray("colors")) colours.add(Req.str(e.getAsJsonObject(), "name"));
        // The name comes from the image's average colour (or a hash when nothing decodes) and a
        // catalogue category, not from recognising the picture's content as CloudSight does.
        String colour = decoded != null ? nearest(average(decoded)) : colours.get((int) (Long.parseLong(hex.substring(0, 8), 16) % colours.size()));
        // A product word from the catalogue, among products of that colour when there are any.
        Set<String> words = new LinkedHashSet<>();
        for (JsonObject p : s.products) if (Req.strs(p, "colors").contains(colour)) words.add(Req.str(p, "category"));
        if (words.isEmpty()) for (JsonObject p : s.products) words.add(Req.str(p, "category"));
        List<String> list = new ArrayList<>(words);
        String word = Store.stem(list.get((int) (Long.parseLong(hex.substring(8, 16), 16) % list.size())).toLowerCase(Locale.ROOT));
        String token = hex.substring(0, 10) + s.nextSeq();
        JsonObject job = Req.obj("token", token, "url", s.image("snap-" + token), "status", "not completed",
                "name", colour.toLowerCase(Locale.ROOT) + " " + word);
        s.imageJobs.put(token, job);
        r.send(200, Req.obj("token", token, "url", Req.str(job, "url"), "status", "not completed"));
    }

    static BufferedImage decode(byte[] b) {
        try {
            return b.length > 8 ? ImageIO.read(new ByteArrayInputStream(b)) : null;
        } catch (Exception e) {
            return null;
        }
    }

    static Color average(BufferedImage img) {
        long rr = 0, gg = 0, bb = 0, n = 0;
        int step = Math.max(1, Math.max(img.getWidth(), img.getHeight()) / 64);
        for (int y = 0; y < img.getHeight(); y += step) {
            for (int x = 0; x < img.getWidth(); x += step) {
                int rgb = img.getRGB(x, y);
                rr += (rgb >> 16) & 0xFF;
                gg += (rgb >> 8) & 0xFF;
                bb += rgb & 0xFF;
                n++;
            }
        }
        return new Color((int) (rr / n), (int) (gg / n), (int) (bb / n));
    }

    /** The catalogue colour nearest to c. */
    String nearest(Color c) {
        String best = null;
        long bestD = Long.MAX_VALUE;
        for (com.google.gson.JsonElement e : s.data.getAsJsonArray("colors")) {
            Color k = Color.decode(Req.str(e.getAsJsonObject(), "code"));
            long d = sq(k.getRed() - c.getRed()) + sq(k.getGreen() - c.getGreen()) + sq(k.getBlue() - c.getBlue());
            if (d < bestD) {
                bestD = d;
                best = Req.str(e.getAsJsonObject(), "name");
            }
        }
        return best;
    }

    private static long sq(int v) {
        return (long) v * v;
    }

    static String hex(String s) {
        return hex(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static String hex(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
