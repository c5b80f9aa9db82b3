package notification;

import androidx.core.app.NotificationManagerCompat;

import org.json.JSONObject;

import config.AppConfig;

/**
 * Before channels (API 26) the settings are only whether notifications are on.
 */
public class BasicNotificationHandler extends NotificationHandler {

    public BasicNotificationHandler(NotificationManagerCompat notificationManager, AppConfig config) {
        super(notificationManager, config);
    }

    @Override
    protected void addSettings(JSONObject settings) {
    }
}
