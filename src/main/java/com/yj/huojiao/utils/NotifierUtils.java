/*
 * Shows a system notification for a message, but only while the app is not in the foreground. The
 * constructor caches the notification manager and package name, and creates the channel on Android
 * 8.0 and later. notify then builds the notification through generateBaseBuilder, and tapping it
 * opens the app's launch activity.
 */
package com.yj.huojiao.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.hyphenate.util.EasyUtils;

public class NotifierUtils {

    /**
     * The channel created in the constructor and every builder both use this id, so they must stay
     * in sync.
     */
    protected static final String CHANNEL_ID = "hyphenate_chatuidemo_notification";
    protected Context appContext;
    protected String packageName;
    /**
     * notification manager
     */
    protected NotificationManager notificationManager = null;

    protected static final long[] VIBRATION_PATTERN = {
            0, 180, 80, 120
    };

    protected static int NOTIFY_ID = 0x155;

    public NotifierUtils(Context context) {
        this.appContext = context.getApplicationContext();
        notificationManager = (NotificationManager) context.
                getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26. On older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "hyphenate chatuidemo message default channel.", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setVibrationPattern(VIBRATION_PATTERN);
            notificationManager.createNotificationChannel(channel);
        }
        packageName = appContext.getApplicationInfo().packageName;
    }


    public synchronized void notify(String msg) {
        // When the app is in the foreground, the message is dropped and no notification is shown.
        if (!EasyUtils.isAppRunningForeground(appContext)) {
            try {
                NotificationCompat.Builder builder = generateBaseBuilder(msg);
                Notification notification = builder.build();
                // Because NOTIFY_ID is fixed, each new message replaces the previous notification
                // instead of adding another.
                notificationManager.notify(NOTIFY_ID, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private NotificationCompat.Builder generateBaseBuilder(String content) {
        String contentTitle = appContext.getPackageManager().getApplicationLabel(appContext.getApplicationInfo()).toString();
        Intent msgIntent = appContext.getPackageManager().getLaunchIntentForPackage(packageName);

        // The fixed NOTIFY_ID request code and FLAG_UPDATE_CURRENT keep a single PendingIntent,
        // which is updated on each build.
        PendingIntent pendingIntent = PendingIntent.getActivity(appContext, NOTIFY_ID, msgIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The message text becomes the title, and the app label is used only as the ticker.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext,CHANNEL_ID)
                .setSmallIcon(appContext.getApplicationInfo().icon)
                .setContentTitle(content)
                .setTicker(contentTitle)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        return builder;
    }
}
