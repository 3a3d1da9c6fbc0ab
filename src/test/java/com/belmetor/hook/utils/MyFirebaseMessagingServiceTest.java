/*
 * Robolectric tests that hand push payloads to MyFirebaseMessagingService and check the results
 * through shadows: the notifications shown, the intents their taps would send, badge-count
 * broadcasts and scheduled alarms. setUp signs up a new user per test and keeps the application
 * and its notification manager for the helpers. receive first confirms that the manifest maps the
 * messaging event to this service, then calls onMessageReceived directly and settles. An
 * app-update payload is expected to notify at once, while a rich payload shows nothing until its
 * alarm fires, once per entry.
 */
package com.belmetor.hook.utils;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.belmetor.hook.Backend;
import com.belmetor.hook.ui.description.ActivityProductDescription;
import com.belmetor.hook.ui.splash.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        Backend.signUp("push-" + System.nanoTime() + "@example.com");
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Firebase hands each push to the service that the manifest registers for its messaging event. */
    private void receive(Map<String, String> data) {
        // Only the first resolved service is checked; if none is registered, get(0) throws instead
        // of failing an assertion.
        List<ResolveInfo> handlers = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(MyFirebaseMessagingService.class.getName(), handlers.get(0).serviceInfo.name);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));
        Backend.settle(500);
    }

    /** A home screen that shows badge counts, as on a phone (Robolectric has no launcher). */
    private void launcherTakingBadges() {
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.example.launcher";
        home.activityInfo.name = "com.example.launcher.Home";
        // The home resolve entry and the badge receiver share one ActivityInfo, so both queries
        // name the same package and class.
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        ResolveInfo receiver = new ResolveInfo();
        receiver.activityInfo = home.activityInfo;
        pm.addResolveInfoForIntent(new Intent("android.intent.action.BADGE_COUNT_UPDATE"), receiver);
    }

    private Intent tapTarget(Notification n) {
        // The saved intent is what the notification's PendingIntent would send when tapped.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void appUpdateMessageShowsItsTitleAndOpensSplashWithTheUpdateExtra() {
        Map<String, String> data = new HashMap<>();
        data.put("appUpdateNotification", "true");
        data.put("title", "Hook has a new version");
        data.put("description", "Update now");
        data.put("badge", "3");
        launcherTakingBadges();
        receive(data);

        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Hook has a new version", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        Intent target = tapTarget(shown.get(0));
        assertEquals(SplashActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("true", target.getStringExtra("appUpdateNotification"));
        List<Integer> badges = new ArrayList<>();
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            // Badge counts are kept in broadcast order. A broadcast without badge_count adds -1,
            // which can never match the expected list.
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.getAction())) badges.add(sent.getIntExtra("badge_count", -1));
        }
        // The message's count first, then the server's unread total (a new user's welcome note).
        assertEquals(Arrays.asList(3, 1), badges);
    }

    @Test
    public void richNotificationsAreShownOneByOneAtEachAlarm() {
        String image = Backend.server().url() + "/images/placeholder/a.png";
        Map<String, String> data = new HashMap<>();
        data.put("rich_notifications", "[{\"title\":\"First deal\",\"description\":\"d1\",\"mongo_id\":\"m1\",\"image_URL\":\"" + image + "\"},"
                + "{\"title\":\"Second deal\",\"description\":\"d2\",\"mongo_id\":\"m2\",\"image_URL\":\"" + image + "\"}]");
        receive(data);
        // Receiving a rich payload posts nothing by itself.
        assertEquals(0, shadowOf(notifications).size());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // One alarm is expected. Its PendingIntent's intent is sent by hand in each round below,
        // as the alarm would when it fires.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        Intent firing = shadowOf(alarm.operation).getSavedIntent();
        Map<String, Intent> shown = new HashMap<>();
        for (String title : new String[]{"First deal", "Second deal"}) {
            app.sendBroadcast(firing);
            Backend.settle(100);
            Intent start = shadowOf(app).getNextStartedService();
            assertEquals(ShowNotification.class.getName(), start.getComponent().getClassName());
            // The service is built and onHandleIntent is called directly with the intent that
            // started it.
            Robolectric.buildService(ShowNotification.class, start).create().get().onHandleIntent(start);
            // Every notification currently up is recorded by title, so a round passes once its own
            // title has appeared, whether or not the earlier one is still shown.
            for (Notification n : shadowOf(notifications).getAllNotifications()) {
                shown.put(n.extras.getString(Notification.EXTRA_TITLE), tapTarget(n));
            }
            assertTrue(title, shown.containsKey(title));
        }
        assertEquals(2, shown.size());
        assertEquals(ActivityProductDescription.class.getName(), shown.get("Second deal").getComponent().getClassName());
        // The JSON key mongo_id reaches the tap intent as the extra "Mongo_Id".
        assertEquals("m2", shown.get("Second deal").getStringExtra("Mongo_Id"));
    }
}
