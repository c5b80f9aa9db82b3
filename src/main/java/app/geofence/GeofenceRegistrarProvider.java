/*
 * Dagger factory producing a GeofenceRegistrar from a Context provider and a PendingIntentFactory
 * provider. Each get() call resolves both providers and builds a new registrar via
 * createRegistrar; newInstance wraps the providers without resolving them.
 */
package app.geofence;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import device.PendingIntentFactory;

public final class GeofenceRegistrarProvider implements Factory<GeofenceRegistrar> {
    private final Provider<Context> contextProvider;
    private final Provider<PendingIntentFactory> pendingIntentFactoryProvider;

    public GeofenceRegistrarProvider(
            Provider<Context> contextProvider,
            Provider<PendingIntentFactory> pendingIntentFactoryProvider
    ) {
        this.contextProvider = contextProvider;
        this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
    }

    public static GeofenceRegistrarProvider newInstance(
            Provider<Context> contextProvider,
            Provider<PendingIntentFactory> pendingIntentFactoryProvider
    ) {
        return new GeofenceRegistrarProvider(contextProvider, pendingIntentFactoryProvider);
    }

    public static GeofenceRegistrar createRegistrar(Context context, PendingIntentFactory pendingIntentFactory) {
        return new GeofenceRegistrar(context, pendingIntentFactory);
    }

    @Override
    public GeofenceRegistrar get() {
        // Context is resolved before the pending-intent factory, matching the parameter order of
        // the registrar constructor.
        return createRegistrar(contextProvider.get(), pendingIntentFactoryProvider.get());
    }
}
