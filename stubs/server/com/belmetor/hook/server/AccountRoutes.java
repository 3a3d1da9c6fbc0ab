// Stands in for the Hook backend's account endpoints: sign-up, sign-in, social sign-up, passwords, profile, interests, preferences, devices, logout, deactivate.
package com.belmetor.hook.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AccountRoutes implements HookServer.Route {
    private final Store s;

    AccountRoutes(Store s) {
        this.s = s;
    }

    /** The user as the app's common User model reads it. */
    static JsonObject userJson(Store.User u, String token) {
        return Req.obj("user_id", u.id, "name", u.name(), "email", u.email, "gender", u.gender,
                "avatar_url", u.avatar, "interest", Req.arr(u.interests), "token", token);
    }

    static JsonObject withUser(String message, Store.User u, String token) {
        return Req.ok(message, Req.obj("user", userJson(u, token)));
    }

    private static final List<String> USER_PATHS = Arrays.asList("/api/v1/resetPassword", "/api/v1/changePassword",
            "/api/v1/editProfile", "/api/v1/uploadProfileImage", "/api/v1/saveInterest", "/api/v1/savePreference",
            "/api/v1/loginStatus", "/api/v1/deactivateAccount");

    static final JsonObject EXPIRED = Req.env(-1, "Your session has expired. Please sign in again.", null);

    @Override
    public boolean serve(Req r) throws IOException {
        switch (r.path) {
            case "/api/sign_in.json":
                signIn(r);
                return true;
            case "/api/user/signUp.json":
                signUp(r);
                return true;
            case "/api/socialUser.json":
                social(r);
                return true;
            case "/api/v1/forgotPassword":
                forgot(r);
                return true;
            case "/api/v1/forgotPassword/verifyToken":
                verify(r);
                return true;
            case "/api/v1/registerDevice":
                device(r);
                return true;
            default:
                break;
        }
        if (!USER_PATHS.contains(r.path)) return false;
        Store.User u = s.user(r);
        if (u == null) {
            r.send(200, EXPIRED);
            return true;
        }
        String token = r.header("auth-token").trim();
        JsonObject b = r.json();
        switch (r.path) {
            case "/api/v1/resetPassword": {
                String pw = Req.str(b, "password");
                if (pw == null || pw.length() < 6) {
                    r.send(200, Req.refused("Password must be at least 6 characters."));
                    return true;
                }
                u.password = pw;
                r.send(200, withUser("Your password has been reset.", u, token));
                return true;
            }
            case "/api/v1/changePassword": {
                String old = Req.str(b, "old_password");
                String pw = Req.str(b, "new_password");
                if (u.password != null && !u.password.equals(old)) {
                    r.send(200, Req.refused("Your current password is incorrect."));
                } else if (pw == null || pw.length() < 6) {
                    r.send(200, Req.refused("Password must be at least 6 characters."));
                } else {
                    u.password = pw;
                    r.send(200, withUser("Your password has been changed.", u, token));
                }
                return true;
            }
            case "/api/v1/editProfile": {
                String name = Req.str(b, "name");
                String gender = Req.str(b, "gender");
                String email = Req.str(b, "email");
                if (email != null && !email.trim().isEmpty() && s.byEmail(email) != null && s.byEmail(email) != u) {
                    r.send(200, Req.refused("Email has already been taken."));
                    return true;
                }
                String newPw = Req.str(b, "new_password");
                if (newPw != null && !newPw.isEmpty()) {
                    if (u.password != null && !u.password.equals(Req.str(b, "old_password"))) {
                        r.send(200, Req.refused("Your current password is incorrect."));
                        return true;
                    }
                    if (newPw.length() < 6) {
                        r.send(200, Req.refused("Password must be at least 6 characters."));
                        return true;
                    }
                    // the app then calls changePassword with the same old password, which makes the change
                }
                if (name != null && !name.trim().isEmpty()) u.setName(name);
                if (gender != null && !gender.isEmpty()) u.gender = gender;
                if (email != null && !email.trim().isEmpty()) u.email = email.trim();
                r.send(200, withUser("Profile updated.", u, token));
                return true;
            }
            case "/api/v1/uploadProfileImage":
                profileImage(r, u, token);
                return true;
            case "/api/v1/saveInterest":
                u.interests = Req.strs(Req.sub(b, "user"), "interest");
                r.send(200, withUser("Interests saved.", u, token));
                return true;
            case "/api/v1/savePreference": {
                JsonObject pref = Req.sub(Req.sub(b, "user"), "preference");
                u.preference = pref == null ? new JsonObject() : pref;
                r.send(200, Req.obj("error", 0, "message", "Preferences saved.", "user", Req.obj("preference", u.preference)));
                return true;
            }
            case "/api/v1/loginStatus": {
                String device = Req.str(Req.sub(b, "user_device"), "device_id");
                u.devices.removeIf(d -> device != null && device.equals(Req.str(d, "device_id")));
                s.tokens.remove(token);
                r.send(200, Req.ok("Logged out.", null));
                return true;
            }
            case "/api/v1/deactivateAccount":
                u.active = false;
                s.tokens.values().removeIf(x -> x == u);
                r.send(200, Req.ok("Your account has been deactivated.", Req.obj("message", "Your account has been deactivated.")));
                return true;
            default:
                return false;
        }
    }

    private void signIn(Req r) throws IOException {
        JsonObject in = Req.sub(r.json(), "user");
        Store.User u = s.byEmail(Req.str(in, "email"));
        String pw = Req.str(in, "password");
        if (u == null || u.password == null || !u.password.equals(pw)) {
            r.send(200, Req.refused("Invalid email or password."));
            return;
        }
        String token = s.token();
        s.tokens.put(token, u);
        r.send(200, withUser("Signed in successfully.", u, token));
    }

    private void signUp(Req r) throws IOException {
        JsonObject in = Req.sub(r.json(), "user");
        String email = Req.str(in, "email");
        String pw = Req.str(in, "password");
        String confirm = Req.str(in, "password_confirmation");
        JsonObject errors = new JsonObject();
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.add("email", Req.arr(java.util.Collections.singletonList("is invalid")));
        } else if (s.byEmail(email) != null) {
            errors.add("email", Req.arr(java.util.Collections.singletonList("has already been taken")));
        }
        if (pw == null || pw.length() < 6) {
            errors.add("password", Req.arr(java.util.Collections.singletonList("is too short (minimum is 6 characters)")));
        } else if (confirm != null && !confirm.equals(pw)) {
            errors.add("password", Req.arr(java.util.Collections.singletonList("doesn't match confirmation")));
        }
        if (errors.size() > 0) {
            r.send(422, Req.obj("errors", errors));
            return;
        }
        String name = Req.str(in, "name");
        Store.User u = s.newUser(email.trim(), pw, name == null || name.trim().isEmpty() ? email.substring(0, email.indexOf('@')) : name, Req.str(in, "gender"));
        r.send(200, Req.obj("error", 0, "message", "Signed up successfully.", "user", userJson(u, u.token)));
    }

    private void social(Req r) throws IOException {
        JsonObject in = Req.sub(r.json(), "user");
        String provider = Req.str(in, "provider");
        String access = Req.str(in, "access_token");
        if (provider == null || provider.isEmpty() || access == null || access.isEmpty()) {
            r.send(200, Req.refused("Sign-in with this account failed: provider and access token are required."));
            return;
        }
        provider = provider.toLowerCase(Locale.ROOT);
        String email = Req.str(in, "email");
        // The provider's user: by email when the provider shares it, else by the token it issued.
        String socialId = email != null && !email.trim().isEmpty() ? email.trim().toLowerCase(Locale.ROOT) : access;
        Store.User u = s.bySocial(provider, socialId);
        if (u == null && email != null && !email.trim().isEmpty()) u = s.byEmail(email);
        String message = "Signed in successfully.";
        if (u == null) {
            String name = Req.str(in, "name");
            u = s.newUser(email == null || email.trim().isEmpty() ? null : email.trim(), null,
                    name == null || name.trim().isEmpty() ? provider + " user" : name, Req.str(in, "gender"));
            message = "Signed up successfully.";
        }
        u.provider = provider;
        u.socialId = socialId;
        String token = s.token();
        s.tokens.put(token, u);
        r.send(200, withUser(message, u, token));
    }

    private void forgot(Req r) throws IOException {
        Store.User u = s.byEmail(Req.str(Req.sub(r.json(), "user"), "email"));
        if (u == null) {
            r.send(200, Req.refused("No account is registered with this email."));
            return;
        }
        String security = s.token();
        String code = String.format("%06d", Math.abs(security.hashCode()) % 1000000);
        s.resetTokens.put(security, u.id + ":" + code);
        // Stands in for the reset e-mail: the code goes to the console and HookServer.resetCode().
        System.out.println("[hook-server] mail to " + u.email + ": your password reset code is " + code);
        r.send(200, Req.ok("A reset code has been sent to " + u.email + ".",
                Req.obj("security_token", security, "message", "A reset code has been sent to " + u.email + ".")));
    }

    private void verify(Req r) throws IOException {
        String security = Req.str(r.json(), "security_token");
        String code = Req.str(r.json(), "token");
        String entry = security == null ? null : s.resetTokens.get(security);
        if (entry == null || code == null || !entry.endsWith(":" + code.trim())) {
            r.send(200, Req.refused("The code you entered is not valid."));
            return;
        }
        s.resetTokens.remove(security);
        Store.User u = s.users.get(entry.substring(0, entry.indexOf(':')));
        String token = s.token();
        s.tokens.put(token, u);
        r.send(200, Req.ok("Code verified.", Req.obj("authentication_token", token, "message", "Code verified.")));
    }

    private void device(Req r) throws IOException {
        JsonObject d = Req.sub(r.json(), "user_device");
        if (d == null || Req.str(d, "registration_token") == null) {
            r.send(200, Req.refused("A registration token is required."));
            return;
        }
        Store.User u = s.user(r);
        if (u != null) {
            u.devices.removeIf(x -> String.valueOf(Req.str(d, "device_id")).equals(Req.str(x, "device_id")));
            u.devices.add(d);
        } else {
            s.devices.removeIf(x -> String.valueOf(Req.str(d, "device_id")).equals(Req.str(x, "device_id")));
            s.devices.add(d);
        }
        String msg = u != null ? "Device registered for " + u.email + "." : "Device registered.";
        r.send(200, Req.ok(msg, Req.obj("message", msg)));
    }

    /** Profile picture: Base64 image_string in JSON, a facebook_image_url, or a multipart file part; empty values remove the picture. */
    private void profileImage(Req r, Store.User u, String token) throws IOException {
        byte[] bytes = null;
        String contentType = r.header("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/")) {
            for (Map.Entry<String, byte[]> e : r.parts().entrySet()) if (bytes == null || e.getValue().length > bytes.length) bytes = e.getValue();
        } else {
            String img = Req.str(r.json(), "image_string");
            String fb = Req.str(r.json(), "facebook_image_url");
            if (img != null && !img.trim().isEmpty()) {
                try {
                    bytes = Base64.getMimeDecoder().decode(img.trim());
                } catch (IllegalArgumentException e) {
                    r.send(200, Req.refused("The image could not be read."));
                    return;
                }
            } else if (fb != null && !fb.trim().isEmpty()) {
                u.avatar = fb.trim();
                r.send(200, withUser("Profile picture updated.", u, token));
                return;
            }
        }
        if (bytes == null || bytes.length == 0) {
            u.avatar = null;
            s.avatars.remove(u.id);
            r.send(200, withUser("Profile picture removed.", u, token));
            return;
        }
        String key = u.id + "-" + s.nextSeq();
        s.avatars.put(u.id, bytes);
        u.avatar = "images/avatars/" + key + ".png";
        r.send(200, withUser("Profile picture updated.", u, token));
    }
}
