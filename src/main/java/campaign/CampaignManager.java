package campaign;

import android.content.Context;
import app.sdk.NotificationOptions;
import tracking.Tracker;

/**
 * The campaigns of the options the app gave. No caller uses it yet.
 */
public class CampaignManager {
    private final Context context;
    private final NotificationOptions options;
    private final Tracker tracker;

    public CampaignManager(Context context, NotificationOptions options, Tracker tracker) {
        this.context = context;
        this.options = options;
        this.tracker = tracker;
    }
}
