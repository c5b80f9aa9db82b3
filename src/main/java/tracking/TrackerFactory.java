package tracking;

import config.AppConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import network.HttpRequester;
import network.PayloadBuilder;
import network.UrlBuilder;

/**
 * Dagger factory. Each get() builds a new Tracker from its providers.
 */
public final class TrackerFactory implements Factory<Tracker> {
    private final Provider<AppConfig> configProvider;
    private final Provider<HttpRequester> httpRequesterProvider;
    private final Provider<PayloadBuilder> payloadBuilderProvider;
    private final Provider<UrlBuilder> urlBuilderProvider;

    public TrackerFactory(Provider<AppConfig> configProvider, Provider<HttpRequester> httpRequesterProvider, Provider<PayloadBuilder> payloadBuilderProvider, Provider<UrlBuilder> urlBuilderProvider) {
        this.configProvider = configProvider;
        this.httpRequesterProvider = httpRequesterProvider;
        this.payloadBuilderProvider = payloadBuilderProvider;
        this.urlBuilderProvider = urlBuilderProvider;
    }

    public static TrackerFactory create(Provider<AppConfig> configProvider, Provider<HttpRequester> httpRequesterProvider, Provider<PayloadBuilder> payloadBuilderProvider, Provider<UrlBuilder> urlBuilderProvider) {
        return new TrackerFactory(configProvider, httpRequesterProvider, payloadBuilderProvider, urlBuilderProvider);
    }

    @Override
    public Tracker get() {
        return new Tracker(configProvider.get(), httpRequesterProvider.get(), payloadBuilderProvider.get(), urlBuilderProvider.get());
    }
}
