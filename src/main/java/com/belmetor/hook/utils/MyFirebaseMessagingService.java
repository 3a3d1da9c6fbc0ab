/*
 * Receives Firebase Cloud Messaging messages, posts a system notification whose tap target is
 * chosen from the message's data keys, then refreshes the launcher badge from the server.
 * onMessageReceived calls sendNotification and then getbadgeCount, so a JSONException while
 * parsing a rich list skips the badge request for that message. A "rich_notifications" array is
 * saved as JSON in default SharedPreferences with "count" set to 1, and NotificationPublisher's
 * repeating alarm is scheduled; ShowNotification later reads both keys and posts the entries one
 * per alarm. For collection messages, getBitmapfromUrl downloads a cover image for the
 * notification picture.
 */
package com.belmetor.hook.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.belmetor.hook.R;
import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.local.RealmHelper;
import com.belmetor.hook.data.model.notification.NotificationBadgeModel;
import com.belmetor.hook.data.model.notification.NotificationOutputModel;
import com.belmetor.hook.data.remote.ApiClient;
import com.belmetor.hook.data.remote.HookApiClient;
import com.belmetor.hook.ui.discoverTemplates.firstTemplate.ActivityFirstTemplate;
import com.belmetor.hook.ui.discoverTemplates.secondTemplate.ActivitySecondTemplate;
import com.belmetor.hook.ui.discoverTemplates.sectiontemplate.SectionTemplateActivity;
import com.belmetor.hook.ui.discoverTemplates.thirdTemplate.ActivityThirdTemplate;
import com.belmetor.hook.ui.landingscreen.collections.ActivityCollections;
import com.belmetor.hook.ui.search.ActivityNewSearchTemplate;
import com.belmetor.hook.ui.splash.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    SharedPreferences preferencesHelper;
    /**
     * Entries are appended on every rich message handled by this service instance, and the whole
     * list, including earlier entries, is what gets written to preferences.
     */
    List<NotificationOutputModel.Notification> notificationdata = new ArrayList<>();
    /**
     * Reset to null at the start of each sendNotification and only filled for collection messages,
     * so other notifications carry no picture from a previous message.
     */
    Bitmap bitmap;

    private RealmHelper realminstance;

    NotificationCompat.Builder notificationBuilder;

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
        try {
            // Order matters: sendNotification throws before getbadgeCount runs, so a malformed
            // rich list also means no badge refresh for this message.
            sendNotification(remoteMessage);
            getbadgeCount();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a Retrofit client and a DataManager only to read the auth header; with no header
     * nothing is requested. The call is asynchronous, and on success the server's total unread
     * count becomes both the stored counter and the launcher badge; failures are only logged.
     */
    private void getbadgeCount() {
        HookApiClient apiManager = ApiClient.getClient().create(HookApiClient.class);

        realminstance = new RealmHelper(this);

        DataManager dataManager = new DataManager(null, apiManager, realminstance);
        if (dataManager.getHeader() != null) {
            Log.e("auth-token", ":" + dataManager.getHeader());

            apiManager.getnotificationBadgeCount(dataManager.getHeader()).enqueue(new Callback<NotificationBadgeModel>() {
                @Override
                public void onResponse(Call<NotificationBadgeModel> call, Response<NotificationBadgeModel> response) {
                    // Retrofit returns a null body for non-2xx responses, so those leave the
                    // counter and badge unchanged.
                    if (response.body() == null) {
                        return;
                    }
                    Log.e("badgecount Success", "::" + response.body().getUnreadCollectionCount());
                    // The total unread count is stored and shown, while the log line above prints
                    // the unread collection count.
                    Utilities.setNotificationCounter(response.body().getTotalUnreadCount());

                    ShortcutBadger.applyCount(getApplicationContext() , response.body().getTotalUnreadCount());


                }

                @Override
                public void onFailure(Call<NotificationBadgeModel> call, Throwable t) {
                    Log.e("badgecount Error", "**" + t.getMessage() + t.getStackTrace().toString());


                }
            });
        } else {
            Log.e("auth-token", "null");
        }

    }


    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private void sendNotification(RemoteMessage remoteMessage) throws JSONException {
        // Stays null unless one of the key checks below matches; a null intent means no
        // notification is posted for this message.
        Intent intent=null;
        bitmap = null;

   preferencesHelper =
                PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferencesHelper.edit();
        Gson gson=new Gson();


        if (remoteMessage.getData().containsKey("rich_notifications")) {



            // Each element must have "title", "description", "mongo_id" and "image_URL" string
            // fields, or getString throws JSONException and the rest of sendNotification is
            // skipped.
            JSONArray richJsonArray= new JSONArray(remoteMessage.getData().get("rich_notifications"));
            if (richJsonArray instanceof JSONArray){
                Log.e("richJsonArray","*****");
                for (int i=0; i<richJsonArray.length(); i++) {
                    JSONObject object = null;
                    object = richJsonArray.getJSONObject(i);
       notificationdata.add(new NotificationOutputModel.Notification(object.getString("title"),object.getString("description"),object.getString("mongo_id"),object.getString("image_URL")));

                }

            // Count 1 makes ShowNotification start at index 0 (count - 1); commit writes
            // synchronously so the data is saved before the alarm can fire.
            editor.putString("rich_notifications",gson.toJson(notificationdata));
                editor.putInt("count",1);

                editor.commit();


            }

            // Scheduled on every rich message; AlarmManager replaces an alarm whose PendingIntent
            // matches, so repeated calls do not stack alarms.
            NotificationPublisher alarm=new NotificationPublisher();
            alarm.setAlarm(this);

        }



        // Checks below run in order and each match overwrites intent, so a message with several
        // keys opens the last matching screen (collection over item over app update).
        if(remoteMessage.getData().containsKey("appUpdateNotification"))
        {


             intent = new Intent(this, SplashActivity.class);
            intent.putExtra("appUpdateNotification", remoteMessage.getData().get("appUpdateNotification"));
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        }




        if (remoteMessage.getData().containsKey("badge")) {
            Log.e("badge",":"+remoteMessage.getData().get("badge"));
            // A non-numeric "badge" value throws NumberFormatException, which the JSONException
            // handler in onMessageReceived does not catch.
            ShortcutBadger.applyCount(getApplicationContext() ,  Integer.valueOf(remoteMessage.getData().get("badge")));


        }

        // "type" is dereferenced directly, so a message with "item" but no "type" throws
        // NullPointerException.
        if(remoteMessage.getData().containsKey("item")&& remoteMessage.getData().get("type").equals("item"))
        {
             intent = new Intent(this, ActivityNewSearchTemplate.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);


        }



        if (remoteMessage.getData().containsKey("template_type") && remoteMessage.getData().get("type").equals("collection")) {


            // Blocking download on the service's worker thread; on failure bitmap stays null and
            // the notification shows without a picture.
            bitmap = getBitmapfromUrl("http://api.example/" + remoteMessage.getData().get("cover_image_url"));


            // template_type maps "1", "2" and "4" to the first, second and third template, "3" to
            // collections and "6" to sections; any other value, such as "5", keeps whatever intent
            // an earlier check set, possibly null.
            if (remoteMessage.getData().get("template_type").equals("1")) {
                intent = new Intent(this, ActivityFirstTemplate.class);
                intent.putExtra("temp_id", String.valueOf(remoteMessage.getData().get("template_id")));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


            } else if (remoteMessage.getData().get("template_type").equals("2")) {
                intent = new Intent(this, ActivitySecondTemplate.class);
                intent.putExtra("temp_id", String.valueOf(remoteMessage.getData().get("template_id")));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


            } else if (remoteMessage.getData().get("template_type").equals("4")) {
                intent = new Intent(this, ActivityThirdTemplate.class);
                intent.putExtra("temp_id", String.valueOf(remoteMessage.getData().get("template_id")));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


            }
            if (remoteMessage.getData().get("template_type").equals("3")) {
                intent = new Intent(this, ActivityCollections.class);
                intent.putExtra("temp_id", String.valueOf(remoteMessage.getData().get("template_id")));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);




            }

            if (remoteMessage.getData().get("template_type").equals("6")) {
                intent = new Intent(this, SectionTemplateActivity.class);
                intent.putExtra("temp_id", String.valueOf(remoteMessage.getData().get("template_id")));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);




            }



        }

        // Milliseconds truncated to int; used as both the PendingIntent request code and the
        // notification id, so each message gets its own notification and its own intent extras
        // instead of replacing the previous one.
        int requestID = (int) System.currentTimeMillis();

        if(intent!=null) {


            // FLAG_UPDATE_CURRENT puts this intent's extras into the PendingIntent, and
            // FLAG_ONE_SHOT lets it be sent only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, requestID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Item messages get a plain notification; all others use BigPictureStyle with bitmap,
            // which is null unless the collection branch loaded an image.
            if (remoteMessage.getData().containsKey("item")) {
                notificationBuilder = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.hook_notification_icon3)
                        .setContentText(remoteMessage.getData().get("description"))
                        .setContentTitle(remoteMessage.getData().get("title"))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);


            } else {
                notificationBuilder = new NotificationCompat.Builder(this)
                        .setLargeIcon(bitmap)
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                        .setSmallIcon(R.drawable.hook_notification_icon3)
                        .setContentText(remoteMessage.getData().get("description"))
                        .setContentTitle(remoteMessage.getData().get("title"))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);


            }
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            notificationManager.notify(requestID, notificationBuilder.build());
        }
        else {
            Log.e("intent","null");
        }
    }

    /**
     * Opens an HTTP connection, decodes the body into a Bitmap and always disconnects in finally.
     * Any exception returns null, and decodeStream itself returns null for data that is not an
     * image.
     */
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
}
