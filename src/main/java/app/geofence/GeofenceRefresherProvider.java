/*
 * Dagger factory that assembles a GeofenceRefresher from six providers: config, HTTP client,
 * store, manager, location requester and URL builder. Each get() call resolves every provider
 * once, in that order, and builds a fresh refresher through createRefresher. newInstance only
 * wraps the providers and leaves resolution to get(). createRefresher constructs a refresher
 * straight from ready objects, in the refresher's constructor order, which puts the manager before
 * the location requester.
 */
package app.geofence;

import config.AppConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import location.LocationRequester;
import network.HttpRequester;
import network.UrlBuilder;

public final class GeofenceRefresherProvider implements Factory<GeofenceRefresher> {
    private final Provider<AppConfig> configProvider;
    private final Provider<HttpRequester> httpClientProvider;
    private final Provider<GeofenceStore> geofenceStoreProvider;
    private final Provider<GeofenceManager> managerProvider;
    private final Provider<LocationRequester> locationRequesterProvider;
    private final Provider<UrlBuilder> urlBuilderProvider;

    public GeofenceRefresherProvider(
            Provider<AppConfig> configProvider,
            Provider<HttpRequester> httpClientProvider,
            Provider<GeofenceStore> geofenceStoreProvider,
            Provider<GeofenceManager> managerProvider,
            Provider<LocationRequester> locationRequesterProvider,
            Provider<UrlBuilder> urlBuilderProvider
    ) {
        this.configProvider = configProvider;
        this.httpClientProvider = httpClientProvider;
        this.geofenceStoreProvider = geofenceStoreProvider;
        this.managerProvider = managerProvider;
        this.locationRequesterProvider = locationRequesterProvider;
        this.urlBuilderProvider = urlBuilderProvider;
    }

    /**
     * Holds the providers without calling any of them, so nothing is resolved until get() runs.
     */
    public static GeofenceRefresherProvider newInstance(
            Provider<AppConfig> configProvider,
            Provider<HttpRequester> httpClientProvider,
            Provider<GeofenceStore> geofenceStoreProvider,
            Provider<GeofenceManager> managerProvider,
            Provider<LocationRequester> locationRequesterProvider,
            Provider<UrlBuilder> urlBuilderProvider
    ) {
        return new GeofenceRefresherProvider(
                configProvider,
                httpClientProvider,
                geofenceStoreProvider,
                managerProvider,
                locationRequesterProvider,
                urlBuilderProvider
        );
    }

    public static GeofenceRefresher createRefresher(
            AppConfig config,
            HttpRequester httpClient,
            GeofenceStore geofencePersistence,
            GeofenceManager manager,
            LocationRequester locationRequester,
            UrlBuilder urlBuilder
    ) {
        return new GeofenceRefresher(
                config,
                httpClient,
                geofencePersistence,
                manager,
                locationRequester,
                urlBuilder
        );
    }

    @Override
    public GeofenceRefresher get() {
        return createRefresher(
                configProvider.get(),
                httpClientProvider.get(),
                geofenceStoreProvider.get(),
                managerProvider.get(),
                locationRequesterProvider.get(),
                urlBuilderProvider.get()
        );
    }
}
