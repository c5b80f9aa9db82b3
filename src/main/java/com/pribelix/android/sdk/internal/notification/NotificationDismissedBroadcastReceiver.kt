/*
 * Logs the "phash" extra of a dismissed notification, but only when the intent action is the
 * package name followed by "NOTIFICATION_DELETE"; other broadcasts are ignored.
 */
package com.pribelix.android.sdk.internal.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.Logger

class NotificationDismissedBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        if (intent.action == "${context?.packageName}NOTIFICATION_DELETE") {
            val phash = intent.extras?.getString("phash")
            Logger.log("Notification Receiver", "Dismissed notification with phash: $phash!")
        }
    }
}
