/*
 * Dagger factory that builds a GeofenceTransitionHandler from eight providers: store, config, HTTP
 * client, manager, refresher, notification displayer, URL builder and payload builder. Each get()
 * call resolves every provider once, in that order, and passes the results to createHandler, so
 * each call yields a new handler. Whether the handler shares its refresher or manager with other
 * components depends on how those providers are scoped. newInstance only wraps providers, and
 * createHandler builds a handler directly from resolved objects.
 */
package app.geofence;

import config.AppConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import network.HttpRequester;
import network.PayloadBuilder;
import network.UrlBuilder;
import notification.NotificationDisplayer;

public final class GeofenceTransitionHandlerProvider implements Factory<GeofenceTransitionHandler>  {
    private final Provider<GeofenceStore> geofenceStoreProvider;
    private final Provider<AppConfig> configProvider;
    private final Provider<HttpRequester> httpClientProvider;
    private final Provider<GeofenceManager> managerProvider;
    private final Provider<GeofenceRefresher> refresherProvider;
    private final Provider<NotificationDisplayer> notifierProvider;
    private final Provider<UrlBuilder> urlBuilderProvider;
    private final Provider<PayloadBuilder> messageBuilderProvider;

    public GeofenceTransitionHandlerProvider (
            Provider<GeofenceStore> geofenceStoreProvider,
            Provider<AppConfig> configProvider,
            Provider<HttpRequester> httpClientProvider,
            Provider<GeofenceManager> managerProvider,
            Provider<GeofenceRefresher> refresherProvider,
            Provider<NotificationDisplayer> notifierProvider,
            Provider<UrlBuilder> urlBuilderProvider,
            Provider<PayloadBuilder> messageBuilderProvider
    ) {
        this.geofenceStoreProvider = geofenceStoreProvider;
        this.configProvider = configProvider;
        // Assignment order here has no effect, because each field takes the parameter of the same
        // type.
        this.urlBuilderProvider = urlBuilderProvider;
        this.httpClientProvider = httpClientProvider;
        this.managerProvider = managerProvider;
        this.refresherProvider = refresherProvider;
        this.notifierProvider = notifierProvider;
        this.messageBuilderProvider = messageBuilderProvider;
    }

    public static GeofenceTransitionHandlerProvider newInstance(
            Provider<GeofenceStore> geofenceStoreProvider,
            Provider<AppConfig> configProvider,
            Provider<HttpRequester> httpClientProvider,
            Provider<GeofenceManager> managerProvider,
            Provider<GeofenceRefresher> refresherProvider,
            Provider<NotificationDisplayer> notifierProvider,
            Provider<UrlBuilder> urlBuilderProvider,
            Provider<PayloadBuilder> messageBuilderProvider
    ) {
        return new GeofenceTransitionHandlerProvider(
                geofenceStoreProvider,
                configProvider,
                httpClientProvider,
                managerProvider,
                refresherProvider,
                notifierProvider,
                urlBuilderProvider,
                messageBuilderProvider
        );
    }

    /**
     * The handler constructor reads the transition state from the store it receives, so the store
     * passed here also decides which state the handler uses.
     */
    public static GeofenceTransitionHandler createHandler(
            GeofenceStore geofenceStore,
            AppConfig config,
            HttpRequester httpClient,
            GeofenceManager manager,
            GeofenceRefresher refresher,
            NotificationDisplayer notifier,
            UrlBuilder urlBuilder,
            PayloadBuilder messageBuilder
    ) {
        return new GeofenceTransitionHandler(
                geofenceStore,
                config,
                httpClient,
                manager,
                refresher,
                notifier,
                urlBuilder,
                messageBuilder
        );
    }

    @Override
    public GeofenceTransitionHandler get() {
        // The store is resolved first and the payload builder last; any provider that throws
        // aborts construction, and no handler is returned.
        return createHandler(
                geofenceStoreProvider.get(),
                configProvider.get(),
                httpClientProvider.get(),
                managerProvider.get(),
                refresherProvider.get(),
                notifierProvider.get(),
                urlBuilderProvider.get(),
                messageBuilderProvider.get()
        );
    }
}
