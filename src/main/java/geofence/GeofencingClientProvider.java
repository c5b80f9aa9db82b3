package geofence;

import android.content.Context;
import app.geofence.GeofenceRefreshScheduler;
import app.geofence.GeofenceStore;
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.Factory;
import device.PendingIntentFactory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new GeofenceRefreshScheduler from its providers.
 */
public final class GeofencingClientProvider implements Factory<GeofenceRefreshScheduler> {
    private final Provider<Context> contextProvider;
    private final Provider<GeofenceStore> geofenceStoreProvider;
    private final Provider<PendingIntentFactory> pendingIntentFactoryProvider;
    private final Provider<FusedLocationProviderClient> locationClientProvider;

    public GeofencingClientProvider(Provider<Context> contextProvider, Provider<GeofenceStore> geofenceStoreProvider, Provider<PendingIntentFactory> pendingIntentFactoryProvider, Provider<FusedLocationProviderClient> locationClientProvider) {
        this.contextProvider = contextProvider;
        this.geofenceStoreProvider = geofenceStoreProvider;
        this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
        this.locationClientProvider = locationClientProvider;
    }

    public static GeofencingClientProvider newInstance(Provider<Context> contextProvider, Provider<GeofenceStore> geofenceStoreProvider, Provider<PendingIntentFactory> pendingIntentFactoryProvider, Provider<FusedLocationProviderClient> locationClientProvider) {
        return new GeofencingClientProvider(contextProvider, geofenceStoreProvider, pendingIntentFactoryProvider, locationClientProvider);
    }

    @Override
    public GeofenceRefreshScheduler get() {
        return new GeofenceRefreshScheduler(contextProvider.get(), geofenceStoreProvider.get(), pendingIntentFactoryProvider.get(), locationClientProvider.get());
    }
}
