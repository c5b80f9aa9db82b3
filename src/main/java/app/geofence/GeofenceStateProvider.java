/*
 * Dagger factory that builds a GeofenceState from an injected Context. Every get() call resolves
 * the context and returns a new instance, but each instance opens the same preferences file, so
 * their recorded transitions are shared.
 */
package app.geofence;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GeofenceStateProvider implements Factory<GeofenceState> {
    private final Provider<Context> contextProvider;

    public GeofenceStateProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static GeofenceStateProvider newInstance(Provider<Context> contextProvider) {
        return new GeofenceStateProvider(contextProvider);
    }

    public static GeofenceState createState(Context context) {
        return new GeofenceState(context);
    }

    @Override
    public GeofenceState get() {
        return createState(contextProvider.get());
    }
}
