package analytics;

import android.content.Context;
import config.AppConfig;
import location.LocationRequester;
import queue.EventQueue;
import queue.PendingStore;
import tracking.Tracker;

/**
 * Collects analytics through the pending store and the event queue. No caller uses it yet.
 */
public class AnalyticsManager {
    private final Context context;
    private final PendingStore pendingStore;
    private final AppConfig config;
    private final EventQueue eventQueue;
    private final LocationRequester locationRequester;
    private final Tracker tracker;

    public AnalyticsManager(Context context, PendingStore pendingStore, AppConfig config, EventQueue eventQueue, LocationRequester locationRequester, Tracker tracker) {
        this.context = context;
        this.pendingStore = pendingStore;
        this.config = config;
        this.eventQueue = eventQueue;
        this.locationRequester = locationRequester;
        this.tracker = tracker;
    }
}
