package sync;

import android.content.Context;
import config.AppConfig;
import dagger.internal.Factory;
import interstitial.InterstitialManager;
import javax.inject.Provider;
import network.HttpRequester;
import network.PayloadBuilder;
import network.UrlBuilder;
import notification.RegistrationService;

/**
 * Dagger factory. Each get() builds a new SyncManager from its providers.
 */
public final class SyncManagerFactory implements Factory<SyncManager> {
    private final Provider<Context> contextProvider;
    private final Provider<AppConfig> configProvider;
    private final Provider<HttpRequester> httpRequesterProvider;
    private final Provider<InterstitialManager> interstitialManagerProvider;
    private final Provider<PayloadBuilder> payloadBuilderProvider;
    private final Provider<RegistrationService> registrationServiceProvider;
    private final Provider<UrlBuilder> urlBuilderProvider;

    public SyncManagerFactory(Provider<Context> contextProvider, Provider<AppConfig> configProvider, Provider<HttpRequester> httpRequesterProvider, Provider<InterstitialManager> interstitialManagerProvider, Provider<PayloadBuilder> payloadBuilderProvider, Provider<RegistrationService> registrationServiceProvider, Provider<UrlBuilder> urlBuilderProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.httpRequesterProvider = httpRequesterProvider;
        this.interstitialManagerProvider = interstitialManagerProvider;
        this.payloadBuilderProvider = payloadBuilderProvider;
        this.registrationServiceProvider = registrationServiceProvider;
        this.urlBuilderProvider = urlBuilderProvider;
    }

    public static SyncManagerFactory create(Provider<Context> contextProvider, Provider<AppConfig> configProvider, Provider<HttpRequester> httpRequesterProvider, Provider<InterstitialManager> interstitialManagerProvider, Provider<PayloadBuilder> payloadBuilderProvider, Provider<RegistrationService> registrationServiceProvider, Provider<UrlBuilder> urlBuilderProvider) {
        return new SyncManagerFactory(contextProvider, configProvider, httpRequesterProvider, interstitialManagerProvider, payloadBuilderProvider, registrationServiceProvider, urlBuilderProvider);
    }

    @Override
    public SyncManager get() {
        return new SyncManager(contextProvider.get(), configProvider.get(), httpRequesterProvider.get(), interstitialManagerProvider.get(), payloadBuilderProvider.get(), registrationServiceProvider.get(), urlBuilderProvider.get());
    }
}
