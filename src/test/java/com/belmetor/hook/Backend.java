package com.belmetor.hook;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.LoginRegister.signUpModel.SignUpInputModel;
import com.belmetor.hook.data.model.LoginRegister.signUpModel.User;
import com.belmetor.hook.server.HookServer;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in, started once per test JVM on a free loopback port, with the app's
 * hook.api setting pointed at it; and the waits and screen reading the tests and the start
 * command share.
 */
public final class Backend {

    private static HookServer server;

    private Backend() {
    }

    public static synchronized HookServer server() {
        if (server == null) {
            try {
                server = HookServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("hook.api", server.url());
        }
        return server;
    }

    /**
     * Signs a new user up through the app's own DataManager, as the sign-up screen does, so the
     * app is signed in when this returns.
     */
    public static DataManager signUp(String email) {
        server();
        DataManager dataManager = myApplication.get(RuntimeEnvironment.getApplication()).getComponent().dataManager();
        dataManager.RegisterUser(new SignUpInputModel(
                new User("Test User", "Female", email, "secret12", "secret12", "email", "")));
        settle(1500);
        if (!dataManager.isLoggedIn()) {
            throw new IllegalStateException("sign-up of " + email + " did not sign in");
        }
        return dataManager;
    }

    /** Runs the main looper, clock included, while answers from the server come in. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
