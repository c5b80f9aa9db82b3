/*
 * Sets up the app's notifications when the process starts and gives WorkManager a default
 * configuration. onCreate runs the platform's own setup first and then calls setupNotifications.
 * That method fills a NotificationOptions object and, on Android 8.0 and later, creates a
 * high-importance channel inside a channel group. It then passes the options to the SDK's init2.
 * The channel is created before init2 receives its id.
 */
package com.dalvaro.lcm;

import app.sdk.NotificationOptions;
import app.sdk.PribeLixSdk;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.os.Build;
import android.util.Log;

import androidx.work.Configuration;

import logging.Logger;

public final class MainApplication extends Application implements Configuration.Provider {

    /**
     * Icons, app name and accent colour are passed as numeric resource ids, so they must match the
     * resources compiled into this app.
     */
    private final void setupNotifications(Application app) {
        NotificationOptions options = new NotificationOptions();
        options.title = "";
        options.appNameRes = 2131231047;
        options.largeIcon = 2131755008;
        options.notificationSmallIcon = 2131231038;
        options.notificationAccentColor = app.getResources().getColor(2131099707);
        options.notificationActivity = MainActivity.class;

        // Channels and groups exist only from API 26. On older versions notificationChannelId
        // stays unset and only a debug line is logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d("[MAINAPPLICATION]", "Build.VERSION.SDK_INT >= Build.VERSION_CODES.O is true");
            NotificationChannelGroup lcmGroup = new NotificationChannelGroup("com.dalvaro.lcm.devapp.notifications", "LCM Notification Group");
            NotificationChannel channel = new NotificationChannel("com.dalvaro.lcm.devapp.notifications.channel", "LCM Offers", NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(true);
            channel.enableLights(true);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.setGroup(lcmGroup.getId());

            // Creating a group or channel whose id already exists updates it instead of adding a
            // copy, so repeating this on every launch does not multiply channels.
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            manager.createNotificationChannelGroup(lcmGroup);
            manager.createNotificationChannel(channel);
            // This must equal the id given to the channel above, or the SDK would be pointed at a
            // channel that was never created.
            options.notificationChannelId = "com.dalvaro.lcm.devapp.notifications.channel";
        } else {
            Log.d("[MAINAPPLICATION]", "Build.VERSION.SDK_INT >= Build.VERSION_CODES.O is false");
        }

        PribeLixSdk.Companion.init2(app, options);
        Log.d("[MAINAPPLICATION]", "OL Init called");
        Logger.log("[MAINAPPLICATION] OL Init called logger");
    }

    /** WorkManager starts on first use with this configuration. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public void onCreate() {
        Log.d("[MAINAPPLICATION]", "on create called");
        Logger.log("[MAINAPPLICATION] on create called logger");
        // The two log lines run before super.onCreate(), while the notification setup runs only
        // after it.
        super.onCreate();
        this.setupNotifications(this);
    }
}
