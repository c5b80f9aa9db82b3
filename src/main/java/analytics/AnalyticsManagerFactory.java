package analytics;

import android.content.Context;
import config.AppConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import location.LocationRequester;
import queue.EventQueue;
import queue.PendingStore;
import tracking.Tracker;

/**
 * Dagger factory. Each get() builds a new AnalyticsManager from its providers.
 */
public final class AnalyticsManagerFactory implements Factory<AnalyticsManager> {
    private final Provider<Context> contextProvider;
    private final Provider<PendingStore> pendingStoreProvider;
    private final Provider<AppConfig> configProvider;
    private final Provider<EventQueue> eventQueueProvider;
    private final Provider<LocationRequester> locationRequesterProvider;
    private final Provider<Tracker> trackerProvider;

    public AnalyticsManagerFactory(Provider<Context> contextProvider, Provider<PendingStore> pendingStoreProvider, Provider<AppConfig> configProvider, Provider<EventQueue> eventQueueProvider, Provider<LocationRequester> locationRequesterProvider, Provider<Tracker> trackerProvider) {
        this.contextProvider = contextProvider;
        this.pendingStoreProvider = pendingStoreProvider;
        this.configProvider = configProvider;
        this.eventQueueProvider = eventQueueProvider;
        this.locationRequesterProvider = locationRequesterProvider;
        this.trackerProvider = trackerProvider;
    }

    public static AnalyticsManagerFactory create(Provider<Context> contextProvider, Provider<PendingStore> pendingStoreProvider, Provider<AppConfig> configProvider, Provider<EventQueue> eventQueueProvider, Provider<LocationRequester> locationRequesterProvider, Provider<Tracker> trackerProvider) {
        return new AnalyticsManagerFactory(contextProvider, pendingStoreProvider, configProvider, eventQueueProvider, locationRequesterProvider, trackerProvider);
    }

    @Override
    public AnalyticsManager get() {
        return new AnalyticsManager(contextProvider.get(), pendingStoreProvider.get(), configProvider.get(), eventQueueProvider.get(), locationRequesterProvider.get(), trackerProvider.get());
    }
}
