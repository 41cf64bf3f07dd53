/*
 * Turns an incoming alarm broadcast into a system notification, but only while the app is not
 * visible, as reported by LifecycleHandler.isApplicationVisible. onReceive stores the Context in a
 * field, creates the notification channel on Android O and later, then calls showNotification,
 * which reads that field. The channel ID string is written in both methods and must stay identical
 * so the notification posts to the channel that was created. Tapping the notification opens
 * AlarmNotification.
 */
package com.cytatec.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cytatec.converter.app.AlarmNotification;
import com.cytatec.converter.app.Constants;
import com.cytatec.converter.app.R;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Set at the start of each onReceive and read by showNotification, so onReceive must assign it
     * before showNotification runs.
     */
    Context context;


    private void createNotificationChannel(Context context) {
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String description = "Speak_to_Sms Alarm";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        // The id of the channel.
        String NOTIFICATION_CHANNEL_ID = "Speak_to_Sms_channel";
        NotificationChannel mChannel =
                new NotificationChannel(NOTIFICATION_CHANNEL_ID, description, importance);

        mChannel.setDescription(description);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        // Creating a channel whose ID already exists does not reset its importance or the user's
        // settings for it, so running this on every broadcast is allowed.
        if (mNotificationManager != null) {
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    private void showNotification() {
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String NOTIFICATION_CHANNEL_ID = "Speak_to_Sms_channel";
        Intent intent = new Intent(context, AlarmNotification.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        // Constants.notificationId is also the request code. With UPDATE_CURRENT, a later alarm
        // refreshes the existing PendingIntent instead of creating a second one. ONE_SHOT lets it
        // fire only once.
        PendingIntent contentIntent = PendingIntent.getActivity(
                context,
                Constants.notificationId,
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // setAutoCancel removes the notification when it is tapped, which fires contentIntent and
        // starts AlarmNotification.
        Notification notification = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(Constants.notificationTitle)
                .setContentText(Constants.notificationText)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setSound(alarmSound)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build();
        NotificationManager mNotificationManager = (NotificationManager) context.
                getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with the fixed Constants.notificationId replaces any earlier notification from
        // this receiver rather than stacking a new one.
        if (mNotificationManager != null)
            mNotificationManager.notify(Constants.notificationId, notification);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // Only notify while the app is not in front of the user.
        if (!LifecycleHandler.isApplicationVisible()) {
            // NotificationChannel exists only from API 26; older versions post without a channel
            // and the builder's channel ID has no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(context);
            }
            showNotification();
        }
    }
}
