/*
 * Handles a tap on a notification action without opening the app: it cancels the notification,
 * passes the intent to the SDK, then records the event mapped to the tapped action. Work stops
 * early when the intent has no extras or no string under "p", which is sent as the hash with each
 * tracked event.
 */
package com.pribelix.android.sdk.internal.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.sdk.PribeLixSdk
import logging.Logger

class NotificationActionBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        Logger.info("This is a notification", "And I'm not opening the app")
        Logger.debug("This is the notification ID: ${intent.extras?.getInt("notification_id")}")

        // Bundle.getInt returns 0 for a missing key, so this is null only when the intent has no
        // extras at all.
        val notificationId = intent.extras?.getInt("notification_id")

        if (notificationId != null && context != null) {
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.cancel(notificationId)
        }

        val extras = intent.extras ?: return
        val pHash =
            extras.getString("p") ?: return // !!! no pHash, no action !!!

        PribeLixSdk.getInstance().handleIntent(intent)

        // Only the action values "1", "2" and "3" track anything, each reading its event name from
        // the matching "ol_event_N" extra; other values or a missing name do nothing.
        if (extras.containsKey("NOTIFICATION_ACTION")) {
            val action = intent.getStringExtra("NOTIFICATION_ACTION")

            if (action != null) {
                when (action) {
                    "1" -> {
                        val event1Name = intent.getStringExtra("ol_event_1")

                        if (event1Name != null) {
                            PribeLixSdk.getInstance().trackEvent(event1Name, "", pHash)
                        }
                    }

                    "2" -> {
                        val event2Name = intent.getStringExtra("ol_event_2")

                        if (event2Name != null) {
                            PribeLixSdk.getInstance().trackEvent(event2Name, "", pHash)
                        }
                    }

                    "3" -> {
                        val event3Name = intent.getStringExtra("ol_event_3")

                        if (event3Name != null) {
                            PribeLixSdk.getInstance().trackEvent(event3Name, "", pHash)
                        }
                    }
                }
            }
        }
    }
}
