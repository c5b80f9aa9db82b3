package queue;

import config.AppConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import network.HttpRequester;
import network.PayloadBuilder;
import network.UrlBuilder;

/**
 * Dagger factory. Each get() builds a new EventQueue from its providers.
 */
public final class EventQueueFactory implements Factory<EventQueue> {
    private final Provider<HttpRequester> httpRequesterProvider;
    private final Provider<PayloadBuilder> payloadBuilderProvider;
    private final Provider<AppConfig> configProvider;
    private final Provider<UrlBuilder> urlBuilderProvider;

    public EventQueueFactory(Provider<HttpRequester> httpRequesterProvider, Provider<PayloadBuilder> payloadBuilderProvider, Provider<AppConfig> configProvider, Provider<UrlBuilder> urlBuilderProvider) {
        this.httpRequesterProvider = httpRequesterProvider;
        this.payloadBuilderProvider = payloadBuilderProvider;
        this.configProvider = configProvider;
        this.urlBuilderProvider = urlBuilderProvider;
    }

    public static EventQueueFactory create(Provider<HttpRequester> httpRequesterProvider, Provider<PayloadBuilder> payloadBuilderProvider, Provider<AppConfig> configProvider, Provider<UrlBuilder> urlBuilderProvider) {
        return new EventQueueFactory(httpRequesterProvider, payloadBuilderProvider, configProvider, urlBuilderProvider);
    }

    @Override
    public EventQueue get() {
        return new EventQueue(httpRequesterProvider.get(), payloadBuilderProvider.get(), configProvider.get(), urlBuilderProvider.get());
    }
}
