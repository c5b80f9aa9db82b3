package interstitial;

import config.AppConfig;
import dagger.internal.Factory;
import inbox.InboxManager;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new InterstitialUrlHandler from its providers.
 */
public final class InterstitialUrlHandlerFactory implements Factory<InterstitialUrlHandler> {
    private final Provider<AppConfig> configProvider;
    private final Provider<InboxManager> inboxManagerProvider;

    public InterstitialUrlHandlerFactory(Provider<AppConfig> configProvider, Provider<InboxManager> inboxManagerProvider) {
        this.configProvider = configProvider;
        this.inboxManagerProvider = inboxManagerProvider;
    }

    public static InterstitialUrlHandlerFactory create(Provider<AppConfig> configProvider, Provider<InboxManager> inboxManagerProvider) {
        return new InterstitialUrlHandlerFactory(configProvider, inboxManagerProvider);
    }

    @Override
    public InterstitialUrlHandler get() {
        return new InterstitialUrlHandler(configProvider.get(), inboxManagerProvider.get());
    }
}
