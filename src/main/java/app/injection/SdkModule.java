package app.injection;

import android.app.NotificationManager;
import android.content.Context;

import app.geofence.GeofenceHandler;
import app.geofence.GeofenceTransitionHandler;

import dagger.Lazy;

/**
 * The graph's provides-methods.
 */
public final class SdkModule {

    private SdkModule() {
    }

    public static NotificationManager provideNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    /** Geofencing runs only with the debug flag on; otherwise there is no handler. */
    public static GeofenceHandler provideGeofenceHandler(Boolean debugEnabled, Lazy<GeofenceTransitionHandler> handler) {
        return debugEnabled ? handler.get() : null;
    }
}
