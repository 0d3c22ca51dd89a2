package com.solnorex.agora.pushNotification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.solnorex.agora.R;
import com.solnorex.agora.activities.SplashScreenActivity;
import com.solnorex.agora.utils.StringUtils;

/**
 * A manager for displaying notification based on FCM Service with actions
 */
public class AppFCMNotificationManager {

    private static final String TAG = AppFCMNotificationManager.class.getSimpleName();

    /**
     * Every notification is posted with this same id, so a new one replaces the one still shown
     * instead of stacking.
     */
    private static final int NOTIFICATION_ID = 101;

    /**
     * Show FCM with actions
     *
     * @param context     the context used to build and post the notification
     * @param appFCMModel FCM Notification
     */
    public static void manageFCMNotification(Context context, AppFirebaseModel appFCMModel) {
        // A null model posts nothing.
        if (appFCMModel != null) {
            showNotification(context, appFCMModel);
        }
    }

    private static void showNotification(Context context, AppFirebaseModel appFCMModel) {
        // Title and message must both be non-empty, otherwise no notification is shown.
        if (appFCMModel != null &&
                StringUtils.isNotEmpty(appFCMModel.getFcmMessage()) &&
                StringUtils.isNotEmpty(appFCMModel.getFcmTitle())
        ) {

            //Create an intent which fires when user taps the notifications
            Intent intent = new Intent(context, SplashScreenActivity.class);
            // Extra marks the splash screen launch as coming from a notification tap.
            intent.putExtra("LAUNCHED_FROM_NOTIFICATION", true);
            // SINGLE_TOP reuses the splash screen if it is already on top of the stack instead of
            // creating another instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Create a PendingIntent to be triggered when the notification is selected and
            // launch the activity which is mentioned in the Intent

            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // With request code 0 and FLAG_ONE_SHOT the tap intent can fire only once, and
            // auto-cancel removes the notification on tap. BigTextStyle shows the full message
            // when expanded, not just the one collapsed line.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(appFCMModel.getFcmTitle())
                    .setContentText(appFCMModel.getFcmMessage())
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(appFCMModel.getFcmMessage()));

            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_large_notif));

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Posting under NOTIFICATION_ID overwrites any earlier notification from this manager.
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

        }
    }
}
