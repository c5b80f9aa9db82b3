package queue;

import android.content.Context;
import config.AppConfig;

/**
 * Holds in the app's storage what could not be sent yet. No caller uses it yet.
 */
public class PendingStore {
    private final Context context;
    private final AppConfig config;

    public PendingStore(Context context, AppConfig config) {
        this.context = context;
        this.config = config;
    }
}
