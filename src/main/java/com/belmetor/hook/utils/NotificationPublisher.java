/*
 * Alarm-driven broadcast receiver: setAlarm schedules a roughly three-hourly wakeup broadcast to
 * this class, and each broadcast starts ShowNotification as a wakeful service, holding a wake lock
 * that ShowNotification releases through completeWakefulIntent when it finishes.
 */
package com.belmetor.hook.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

public class NotificationPublisher extends WakefulBroadcastReceiver {
    private AlarmManager alarmMgr;
    private PendingIntent alarmIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, ShowNotification.class);


        // Start the service, keeping the device awake while it is launching.
        startWakefulService(context, service);
    }

    public void setAlarm(Context context) {
        alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, NotificationPublisher.class);
        // Request code 0 with no flags yields the same PendingIntent on every call, so a new
        // setAlarm replaces the existing alarm rather than adding another.
        alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

        // Repeats roughly every three hours, starting three hours from now.
        alarmMgr.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 3*60*60*1000,
                3*60*60*1000, alarmIntent);

        Log.e("-------------------","-++++++");
    }

}
