package app.injection;

import android.os.Build;

import org.json.JSONObject;

import notification.BasicNotificationHelper;
import notification.ExtendedNotificationHelper;

/**
 * Picks the helper for this device's API level.
 */
public class NotificationHelper {
    private final BasicNotificationHelper basicHelper;
    private final ExtendedNotificationHelper extendedHelper;

    public NotificationHelper(BasicNotificationHelper basicHelper, ExtendedNotificationHelper extendedHelper) {
        this.basicHelper = basicHelper;
        this.extendedHelper = extendedHelper;
    }

    public JSONObject channelImportances() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? extendedHelper.channelImportances() : basicHelper.channelImportances();
    }
}
