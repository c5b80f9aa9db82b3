/*
 * Dagger factory that builds a GeofenceManager from four injected providers. Each get() call pulls
 * one instance from each provider and passes them to createManager, so every call yields a new
 * manager. Whether the collaborators are shared depends on the providers themselves. newInstance
 * wraps the providers without resolving any of them, and createManager builds a manager directly
 * from ready objects.
 */
package app.geofence;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GeofenceManagerProvider implements Factory<GeofenceManager> {
    private final Provider<GeofenceStore> geofenceStoreProvider;
    private final Provider<GeofenceState> stateProvider;
    private final Provider<GeofenceRefreshScheduler> refreshSchedulerProvider;
    private final Provider<GeofenceRegistrar> registrarProvider;

    public GeofenceManagerProvider(
            Provider<GeofenceStore> geofencePersistenceProvider,
            Provider<GeofenceState> stateProvider,
            Provider<GeofenceRefreshScheduler> refreshSchedulerProvider,
            Provider<GeofenceRegistrar> registrarProvider
    ) {
        // The constructor parameter for the store provider has a different name from the field it
        // fills; both hold the same GeofenceStore provider.
        this.geofenceStoreProvider = geofencePersistenceProvider;
        this.stateProvider = stateProvider;
        this.refreshSchedulerProvider = refreshSchedulerProvider;
        this.registrarProvider = registrarProvider;
    }

    public static GeofenceManagerProvider newInstance(
            Provider<GeofenceStore> geofencePersistenceProvider,
            Provider<GeofenceState> stateProvider,
            Provider<GeofenceRefreshScheduler> refreshSchedulerProvider,
            Provider<GeofenceRegistrar> registrarProvider
    ) {
        return new GeofenceManagerProvider(
                geofencePersistenceProvider,
                stateProvider,
                refreshSchedulerProvider,
                registrarProvider
        );
    }

    public static GeofenceManager createManager(
            GeofenceStore geofencePersistence,
            GeofenceState state,
            GeofenceRefreshScheduler refreshScheduler,
            GeofenceRegistrar registrar
    ) {
        return new GeofenceManager(
                geofencePersistence,
                state,
                refreshScheduler,
                registrar
        );
    }

    @Override
    public GeofenceManager get() {
        // Arguments are resolved in constructor order: store, state, scheduler, registrar.
        return createManager(
                geofenceStoreProvider.get(),
                stateProvider.get(),
                refreshSchedulerProvider.get(),
                registrarProvider.get()
        );
    }
}
