package campaign;

import android.content.Context;
import app.sdk.NotificationOptions;
import dagger.internal.Factory;
import javax.inject.Provider;
import tracking.Tracker;

/**
 * Dagger factory. Each get() builds a new CampaignManager from its providers.
 */
public final class CampaignManagerFactory implements Factory<CampaignManager> {
    private final Provider<Context> contextProvider;
    private final Provider<NotificationOptions> optionsProvider;
    private final Provider<Tracker> trackerProvider;

    public CampaignManagerFactory(Provider<Context> contextProvider, Provider<NotificationOptions> optionsProvider, Provider<Tracker> trackerProvider) {
        this.contextProvider = contextProvider;
        this.optionsProvider = optionsProvider;
        this.trackerProvider = trackerProvider;
    }

    public static CampaignManagerFactory create(Provider<Context> contextProvider, Provider<NotificationOptions> optionsProvider, Provider<Tracker> trackerProvider) {
        return new CampaignManagerFactory(contextProvider, optionsProvider, trackerProvider);
    }

    @Override
    public CampaignManager get() {
        return new CampaignManager(contextProvider.get(), optionsProvider.get(), trackerProvider.get());
    }
}
