package notification;

import android.app.NotificationChannel;

import androidx.core.app.NotificationManagerCompat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the importance of each notification channel (API 26 and later); a channel whose
 * notifications are blocked reports importance none.
 */
public class ExtendedNotificationHelper {
    private final NotificationManagerCompat notificationManager;
    private final NotificationManagerCompat settingsManager;

    public ExtendedNotificationHelper(NotificationManagerCompat notificationManager, NotificationManagerCompat settingsManager) {
        this.notificationManager = notificationManager;
        this.settingsManager = settingsManager;
    }

    public JSONObject channelImportances() {
        JSONObject channels = new JSONObject();
        boolean enabled = settingsManager.areNotificationsEnabled();
        for (NotificationChannel channel : notificationManager.getNotificationChannels()) {
            try {
                channels.put(channel.getId(), enabled ? channel.getImportance() : NotificationManagerCompat.IMPORTANCE_NONE);
            } catch (JSONException e) {
                // a channel id is never null
            }
        }
        return channels;
    }
}
