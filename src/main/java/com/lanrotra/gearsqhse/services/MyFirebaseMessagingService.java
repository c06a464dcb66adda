/*
 * Handles Firebase Cloud Messaging callbacks, and both of them act only while SharedPrefsHandler
 * holds token data. A refreshed device token is posted to the backend in a blocking call. An
 * incoming message's data map becomes a high-priority notification whose tap opens SplashScreen
 * through a task stack, with the whole map passed along as a Bundle. Each notification gets an ID
 * from the clock, which also serves as its PendingIntent request code.
 */
package com.lanrotra.gearsqhse.services;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.splashscreen.SplashScreen;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String KEY_TITLE = "title";
    private static final String KEY_BODY = "body";
    private static final String KEY_GROUP = "qhseNotificationGroup";
    public static final String KEY_NOTIFICATION_DATA = "notificationData";

    @Override
    public void onNewToken(@NonNull String s) {
        Log.d("FCM Token", "Refreshed token");
        // A token refreshed while no token data is stored is not sent, and nothing here keeps it
        // for later.
        if(SharedPrefsHandler.getTokenData() != null){
            //Send token to backend if user logged in
            sendTokenToServer(s);
        }
    }

    private void sendTokenToServer(String token) {
        APIService apiService = ServiceGenerator.createService(APIService.class);
        HashMap<String, String> deviceTokenParams = new HashMap<>();
        deviceTokenParams.put("tokenkey", token);
        deviceTokenParams.put("deviceType", "android");
        // tokenkey carries the new token; deviceType is always android.
        Call<ResponseBody> callDeviceTokenUpdate = apiService.updateFCMToken(deviceTokenParams);
        try {
            // Runs synchronously, and the response is ignored whether it succeeded or not; only an
            // IOException is caught and printed, and there is no retry.
            callDeviceTokenUpdate.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Without stored token data the message is dropped and no notification appears.
        if(SharedPrefsHandler.getTokenData() != null){
            handleNotification(remoteMessage);
        }
    }

    private void handleNotification(RemoteMessage remoteMessage) {
        // Title and body are read from the data map and fall back to the app name and a generic
        // label. The expanded BigTextStyle text takes the raw body string, not the fromHtml
        // result. Every notification marks itself as the summary of the one shared group.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), getString(R.string.channel_id));

        notificationBuilder.setSmallIcon(R.drawable.ic_notification_qhse)
                .setContentTitle(
                        remoteMessage.getData().get(KEY_TITLE) == null ?
                                getString(R.string.app_name) :
                                DisplayUtils.fromHtml(remoteMessage.getData().get(KEY_TITLE))
                )
                .setContentText(
                        remoteMessage.getData().get(KEY_BODY) == null ?
                                getString(R.string.label_new_notification) :
                                DisplayUtils.fromHtml(remoteMessage.getData().get(KEY_BODY))
                )
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(remoteMessage.getData().get(KEY_BODY)))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setGroup(KEY_GROUP)
                .setGroupSummary(true)
                .setAutoCancel(true);

        Intent intent = new Intent(this, SplashScreen.class);
        Bundle notificationData = new Bundle();
        Log.d("notificationDataStart", "-----------------------");
        // Every data entry is copied as a string, so SplashScreen gets the whole payload under
        // KEY_NOTIFICATION_DATA; each key and value is also logged.
        for(Map.Entry<String, String> entry : remoteMessage.getData().entrySet()){
            notificationData.putString(entry.getKey(), entry.getValue());
            Log.d(entry.getKey(), entry.getValue());
        }
        Log.d("notificationDataEnd", "-----------------------");
        intent.putExtra(KEY_NOTIFICATION_DATA, notificationData);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(intent);

        // The int cast keeps the low 32 bits of the millisecond clock, so the ID can be negative;
        // two times give the same ID only if they are a multiple of 2^32 ms apart.
        int notificationId = (int) System.currentTimeMillis();

        // FLAG_IMMUTABLE exists only from API 23. The notification ID is the request code, so each
        // notification keeps its own PendingIntent with its own message's data.
        PendingIntent pendingIntentNotification = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) :
                stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT);

        notificationBuilder.setContentIntent(pendingIntentNotification);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());

        // If the notification permission is not granted, nothing is posted and the message is
        // lost.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }

}
