package notification;

import androidx.core.app.NotificationManagerCompat;

import org.json.JSONException;
import org.json.JSONObject;

import app.injection.NotificationHelper;
import config.AppConfig;

/**
 * From API 26 the settings also hold each channel's importance.
 */
public class ExtendedNotificationHandler extends NotificationHandler {
    private final NotificationHelper helper;

    public ExtendedNotificationHandler(NotificationManagerCompat notificationManager, AppConfig config, NotificationHelper helper) {
        super(notificationManager, config);
        this.helper = helper;
    }

    @Override
    protected void addSettings(JSONObject settings) throws JSONException {
        settings.put("channels", helper.channelImportances());
    }
}
