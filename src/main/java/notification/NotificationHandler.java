package notification;

import androidx.core.app.NotificationManagerCompat;

import org.json.JSONException;
import org.json.JSONObject;

import config.AppConfig;

/**
 * Reads the device's notification settings and tells whether they changed since last reported.
 */
public abstract class NotificationHandler implements NotificationSettings {
    protected final NotificationManagerCompat notificationManager;
    private final AppConfig config;

    protected NotificationHandler(NotificationManagerCompat notificationManager, AppConfig config) {
        this.notificationManager = notificationManager;
        this.config = config;
    }

    @Override
    public JSONObject getAndroidSettings() {
        JSONObject settings = new JSONObject();
        try {
            settings.put("enabled", notificationManager.areNotificationsEnabled());
            addSettings(settings);
        } catch (JSONException e) {
            // the keys are constant and the values plain, so this cannot happen
        }
        return settings;
    }

    protected abstract void addSettings(JSONObject settings) throws JSONException;

    @Override
    public boolean hasChanged() {
        String current = getAndroidSettings().toString();
        if (current.equals(config.getNotificationSettings())) {
            return false;
        }
        config.setNotificationSettings(current);
        return true;
    }
}
