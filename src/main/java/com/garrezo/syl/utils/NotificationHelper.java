/*
 * Posts a high-importance notification with a title, a text and a tap action. The system
 * NotificationManager is fetched on the first show and also published in the static
 * sharedNotificationManager. On API 26 and above, the channel is created before the notification
 * is built with that channel id; lower levels use the builder without a channel. Every post uses
 * id 1, so a new notification replaces the previous one instead of stacking.
 */
package com.garrezo.syl.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.garrezo.syl.R;

public final class NotificationHelper {
    public static NotificationManager sharedNotificationManager;
    private Context context;
    private NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    @RequiresApi(api = 26)
    public final void show(String title, String contentText, PendingIntent pendingIntent) {
        if (this.notificationManager == null) {
            this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Assigned on each call, so sharedNotificationManager remains null until show has run at
        // least once.
        sharedNotificationManager = this.notificationManager;
        Notification notification;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("YOUR_NOTIFY_ID", "YOUR_NOTIFY_NAME",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setShowBadge(true);
            // Creating a channel that already exists does not fail; the system only updates it, so
            // this runs on every show.
            sharedNotificationManager.createNotificationChannel(channel);
            Notification.Builder builder = new Notification.Builder(this.context, "YOUR_NOTIFY_ID");

            // Auto-cancel removes the notification when it is tapped, and the group settings file
            // it under "group" as a non-summary member.
            builder.setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setContentText(contentText)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.logo)
                    .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.logo))
                    .setGroupSummary(false)
                    .setGroup("group");
            notification = builder.build();
        } else {
            Notification.Builder builder = new Notification.Builder(this.context);
            builder.setContentIntent(pendingIntent).setAutoCancel(true).setContentTitle(title).setContentText(contentText).setWhen(System.currentTimeMillis()).setSmallIcon(R.mipmap.logo).setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.logo));
            notification = builder.build();
        }
        sharedNotificationManager.notify(1, notification);
    }
}
