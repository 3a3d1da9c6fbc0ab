/*
 * Posts one stored rich notification each time the alarm service is started. It reads the list
 * that MyFirebaseMessagingService saved under "rich_notifications" plus a 1-based "count" cursor
 * from default preferences, shows entry count - 1 with its downloaded image and a tap intent
 * carrying the entry's mongo id, then advances the cursor. After the last entry both keys are
 * removed, and the wake lock from NotificationPublisher is always released in finally.
 */
package com.belmetor.hook.utils;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.notification.NotificationOutputModel;
import com.belmetor.hook.ui.description.ActivityProductDescription;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * This {@code IntentService} does the actual handling of the notification.
 */
public class ShowNotification extends IntentService {
    private static final String TAG = "ShowNotification";
    private String title, desc, url;
    Intent mainIntent;
    SharedPreferences prefs;
    ArrayList<NotificationOutputModel.Notification> arrayList;
    Gson gson;
    /**
     * 1-based position of the next entry to show; stays 0 if no "count" key exists when the
     * service is created.
     */
    private int count;
    Bitmap bitmap;
    SharedPreferences.Editor editor;

    public Bitmap getBitmapfromUrl(String imageUrl) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl );
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();

            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;

        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

    }


    @Override
    public void onCreate() {
        super.onCreate();
        prefs =
                PreferenceManager.getDefaultSharedPreferences(this);
        gson=new Gson();
        // Read once per service instance, so every intent handled by the same instance uses this
        // value, not the one written after each notification.
        if(prefs.contains("count")) {
            count = prefs.getInt("count", 0);
        }

        editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
    }

    public ShowNotification() {
        super("ShowNotification");
    }

    @Override
    protected void onHandleIntent(Intent intent) {


        try {
        mainIntent = new Intent(this, ActivityProductDescription.class);

        if (prefs.contains("rich_notifications")) {

            String json = prefs.getString("rich_notifications", null);
            Type type = new TypeToken<ArrayList<NotificationOutputModel.Notification>>(){}.getType();
            arrayList = gson.fromJson(json, type);

            // Shows entry count - 1 while count is at most the list size; for example, with 3
            // entries and count 3, index 2 is shown and count becomes 4.
            if(arrayList.size()>0 && count<arrayList.size()+1){

                title=arrayList.get(count - 1).getTitle();
                desc=arrayList.get(count - 1).getDescription();
                url=arrayList.get(count - 1).getCoverImageUrl();
                mainIntent.putExtra("Mongo_Id",arrayList.get(count - 1).getMongoid());


                // Blocking download on the IntentService worker thread; a failed download gives a
                // null bitmap and a notification without a picture.
                bitmap=getBitmapfromUrl(url);
                NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // Time-based id so each posted notification and its PendingIntent stay separate
                // instead of replacing earlier ones.
                int requestID = (int) System.currentTimeMillis();

                Notification notification = new NotificationCompat.Builder(this).setLargeIcon(bitmap)
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                        .setSmallIcon(R.drawable.hook_notification_icon3).setAutoCancel(true)
                        .setContentIntent(PendingIntent.getActivity(this,requestID, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT))
                        .setContentTitle(title).setContentText(desc)
                        .setSound(notificationSound)
                        .build();
                nm.notify(requestID, notification);
                editor.putInt("count",count+1);
                editor.commit();
                // Compares the cursor from before the increment, so equality means the last entry
                // was just shown; removing both keys stops later alarms from posting anything.
                if(count==arrayList.size()) {
                    editor.remove("rich_notifications");
                    editor.remove("count");
                    editor.commit();
                }

            }


        }

        } finally {
            // Release the wake lock provided by the BroadcastReceiver.
            NotificationPublisher.completeWakefulIntent(intent);
        }

    }
}
