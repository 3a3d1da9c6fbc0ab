/*
 * Walks through the app under Robolectric. It starts the local HookServer, launches the manifest's
 * launcher activity with the real application class, then keeps taking the next activity the
 * current one started, up to eight screens. Each screen is brought to resumed, and the main looper
 * gets three seconds for server answers. The screen's visible texts are then printed and its
 * window is drawn into a PNG under target/screens.
 */
package com.belmetor.hook;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the backend stand-in, then the activity the manifest
 * marks MAIN/LAUNCHER with the real application class, follows the activities it opens, prints each
 * screen's visible texts and writes a PNG of each screen under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = myApplication.class) // not the tests' TestmyApplication
public class StartApp {

    @Test
    public void start() throws Exception {
        // Backend.server() also points the hook.api system property at the server, so it has to
        // run before any activity starts making calls.
        System.out.println("Backend stand-in at " + Backend.server().url());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The walk stops after eight screens, or earlier when a screen starts no further activity,
        // because getNextStartedActivity then returns null.
        for (int screen = 1; intent != null && screen <= 8; screen++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives create, start, post-create, resume and visible, so the window has a
            // laid-out decor view to read and draw.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            Backend.settle(3000);
            System.out.println("== Screen " + screen + ": " + type.getSimpleName());
            for (String text : Backend.visibleTexts(activity)) {
                System.out.println("   " + text);
            }
            File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            screenshot(activity, png);
            System.out.println("   screenshot: " + png.getPath());
            // Takes the oldest start that the application has recorded and removes it from that
            // record.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Math.max(1, ...) keeps createBitmap from throwing on a zero-sized decor view that was
        // never laid out; such a screen gives a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
