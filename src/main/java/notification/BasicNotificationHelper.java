package notification;

import org.json.JSONObject;

/**
 * Before API 26 there are no channels to report.
 */
public class BasicNotificationHelper {

    public JSONObject channelImportances() {
        return new JSONObject();
    }
}
