package interstitial;

import android.content.Context;
import config.AppConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import network.HttpRequester;
import network.PayloadBuilder;
import network.UrlBuilder;

/**
 * Dagger factory. Each get() builds a new InterstitialManager from its providers.
 */
public final class InterstitialManagerFactory implements Factory<InterstitialManager> {
    private final Provider<AppConfig> configProvider;
    private final Provider<HttpRequester> httpRequesterProvider;
    private final Provider<PayloadBuilder> payloadBuilderProvider;
    private final Provider<UrlBuilder> urlBuilderProvider;
    private final Provider<Context> contextProvider;

    public InterstitialManagerFactory(Provider<AppConfig> configProvider, Provider<HttpRequester> httpRequesterProvider, Provider<PayloadBuilder> payloadBuilderProvider, Provider<UrlBuilder> urlBuilderProvider, Provider<Context> contextProvider) {
        this.configProvider = configProvider;
        this.httpRequesterProvider = httpRequesterProvider;
        this.payloadBuilderProvider = payloadBuilderProvider;
        this.urlBuilderProvider = urlBuilderProvider;
        this.contextProvider = contextProvider;
    }

    public static InterstitialManagerFactory create(Provider<AppConfig> configProvider, Provider<HttpRequester> httpRequesterProvider, Provider<PayloadBuilder> payloadBuilderProvider, Provider<UrlBuilder> urlBuilderProvider, Provider<Context> contextProvider) {
        return new InterstitialManagerFactory(configProvider, httpRequesterProvider, payloadBuilderProvider, urlBuilderProvider, contextProvider);
    }

    @Override
    public InterstitialManager get() {
        return new InterstitialManager(configProvider.get(), httpRequesterProvider.get(), payloadBuilderProvider.get(), urlBuilderProvider.get(), contextProvider.get());
    }
}
