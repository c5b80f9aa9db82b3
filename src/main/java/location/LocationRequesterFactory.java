package location;

import android.content.Context;
import config.AppConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import network.HttpRequester;
import network.UrlBuilder;

/**
 * Dagger factory. Each get() builds a new LocationRequester from its providers.
 */
public final class LocationRequesterFactory implements Factory<LocationRequester> {
    private final Provider<Context> contextProvider;
    private final Provider<AppConfig> configProvider;
    private final Provider<HttpRequester> httpRequesterProvider;
    private final Provider<UrlBuilder> urlBuilderProvider;

    public LocationRequesterFactory(Provider<Context> contextProvider, Provider<AppConfig> configProvider, Provider<HttpRequester> httpRequesterProvider, Provider<UrlBuilder> urlBuilderProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.httpRequesterProvider = httpRequesterProvider;
        this.urlBuilderProvider = urlBuilderProvider;
    }

    public static LocationRequesterFactory create(Provider<Context> contextProvider, Provider<AppConfig> configProvider, Provider<HttpRequester> httpRequesterProvider, Provider<UrlBuilder> urlBuilderProvider) {
        return new LocationRequesterFactory(contextProvider, configProvider, httpRequesterProvider, urlBuilderProvider);
    }

    @Override
    public LocationRequester get() {
        return new LocationRequester(contextProvider.get(), configProvider.get(), httpRequesterProvider.get(), urlBuilderProvider.get());
    }
}
