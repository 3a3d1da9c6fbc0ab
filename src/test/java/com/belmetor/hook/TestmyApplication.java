package com.belmetor.hook;

import androidx.test.platform.app.InstrumentationRegistry;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The app as Robolectric starts it for each test (it looks for "Test" before the manifest's
 * application name). A sandbox, and with it the app's static state, lives on from one test class
 * to the next, so each test first drops two things an earlier one may have left:
 * <ul>
 * <li>the app-wide EventBus, which screens left open would keep answering on (a closed app
 * screen unsubscribes on pause);</li>
 * <li>ButterKnife's click debounce, which a click ends closed until the main looper runs its
 * reopening task; a test that ends right after a click leaves every later bound click ignored.</li>
 * </ul>
 * It also puts the screen in touch mode, as a person's first tap does.
 */
public class TestmyApplication extends myApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        // Out of touch mode, a window's focus change hands focus to the first clickable card and
        // its list scrolls to show it.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
