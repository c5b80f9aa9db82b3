package notification;

import config.AppConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import network.HttpRequester;
import network.PayloadBuilder;
import network.UrlBuilder;

/**
 * Dagger factory. Each get() builds a new RegistrationService from its providers.
 */
public final class RegistrationServiceFactory implements Factory<RegistrationService> {
    private final Provider<AppConfig> configProvider;
    private final Provider<HttpRequester> httpRequesterProvider;
    private final Provider<UrlBuilder> urlBuilderProvider;
    private final Provider<PayloadBuilder> payloadBuilderProvider;
    private final Provider<NotificationHandler> notificationHandlerProvider;

    public RegistrationServiceFactory(Provider<AppConfig> configProvider, Provider<HttpRequester> httpRequesterProvider, Provider<UrlBuilder> urlBuilderProvider, Provider<PayloadBuilder> payloadBuilderProvider, Provider<NotificationHandler> notificationHandlerProvider) {
        this.configProvider = configProvider;
        this.httpRequesterProvider = httpRequesterProvider;
        this.urlBuilderProvider = urlBuilderProvider;
        this.payloadBuilderProvider = payloadBuilderProvider;
        this.notificationHandlerProvider = notificationHandlerProvider;
    }

    public static RegistrationServiceFactory create(Provider<AppConfig> configProvider, Provider<HttpRequester> httpRequesterProvider, Provider<UrlBuilder> urlBuilderProvider, Provider<PayloadBuilder> payloadBuilderProvider, Provider<NotificationHandler> notificationHandlerProvider) {
        return new RegistrationServiceFactory(configProvider, httpRequesterProvider, urlBuilderProvider, payloadBuilderProvider, notificationHandlerProvider);
    }

    @Override
    public RegistrationService get() {
        return new RegistrationService(configProvider.get(), httpRequesterProvider.get(), urlBuilderProvider.get(), payloadBuilderProvider.get(), notificationHandlerProvider.get());
    }
}
