package inbox;

import config.AppConfig;
import dagger.internal.Factory;
import interstitial.InterstitialManager;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new InboxManager from its providers.
 */
public final class InboxManagerFactory implements Factory<InboxManager> {
    private final Provider<InterstitialManager> interstitialManagerProvider;
    private final Provider<AppConfig> configProvider;

    public InboxManagerFactory(Provider<InterstitialManager> interstitialManagerProvider, Provider<AppConfig> configProvider) {
        this.interstitialManagerProvider = interstitialManagerProvider;
        this.configProvider = configProvider;
    }

    public static InboxManagerFactory create(Provider<InterstitialManager> interstitialManagerProvider, Provider<AppConfig> configProvider) {
        return new InboxManagerFactory(interstitialManagerProvider, configProvider);
    }

    @Override
    public InboxManager get() {
        return new InboxManager(interstitialManagerProvider.get(), configProvider.get());
    }
}
