package geofence;

import android.content.Context;
import app.geofence.GeofenceState;
import app.geofence.GeofenceStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new GeofenceStore from its providers.
 */
public final class GeofenceStoreProvider implements Factory<GeofenceStore> {
    private final Provider<Context> contextProvider;
    private final Provider<GeofenceState> geofenceStateProvider;

    public GeofenceStoreProvider(Provider<Context> contextProvider, Provider<GeofenceState> geofenceStateProvider) {
        this.contextProvider = contextProvider;
        this.geofenceStateProvider = geofenceStateProvider;
    }

    public static GeofenceStoreProvider newInstance(Provider<Context> contextProvider, Provider<GeofenceState> geofenceStateProvider) {
        return new GeofenceStoreProvider(contextProvider, geofenceStateProvider);
    }

    @Override
    public GeofenceStore get() {
        return new GeofenceStore(contextProvider.get(), geofenceStateProvider.get());
    }
}
