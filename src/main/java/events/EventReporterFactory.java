package events;

import config.AppConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import network.HttpRequester;
import network.PayloadBuilder;
import network.UrlBuilder;

/**
 * Dagger factory. Each get() builds a new EventReporter from its providers.
 */
public final class EventReporterFactory implements Factory<EventReporter> {
    private final Provider<AppConfig> configProvider;
    private final Provider<HttpRequester> httpRequesterProvider;
    private final Provider<PayloadBuilder> payloadBuilderProvider;
    private final Provider<UrlBuilder> urlBuilderProvider;

    public EventReporterFactory(Provider<AppConfig> configProvider, Provider<HttpRequester> httpRequesterProvider, Provider<PayloadBuilder> payloadBuilderProvider, Provider<UrlBuilder> urlBuilderProvider) {
        this.configProvider = configProvider;
        this.httpRequesterProvider = httpRequesterProvider;
        this.payloadBuilderProvider = payloadBuilderProvider;
        this.urlBuilderProvider = urlBuilderProvider;
    }

    public static EventReporterFactory create(Provider<AppConfig> configProvider, Provider<HttpRequester> httpRequesterProvider, Provider<PayloadBuilder> payloadBuilderProvider, Provider<UrlBuilder> urlBuilderProvider) {
        return new EventReporterFactory(configProvider, httpRequesterProvider, payloadBuilderProvider, urlBuilderProvider);
    }

    @Override
    public EventReporter get() {
        return new EventReporter(configProvider.get(), httpRequesterProvider.get(), payloadBuilderProvider.get(), urlBuilderProvider.get());
    }
}
