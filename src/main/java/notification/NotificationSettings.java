package notification;

import org.json.JSONObject;

/**
 * The user's notification settings on this device, as the push platform is told them.
 */
public interface NotificationSettings {
    /** True when the settings differ from those last reported; the new ones are kept as reported. */
    boolean hasChanged();

    JSONObject getAndroidSettings();
}
