package com.pribelix.android.sdk.internal.intentservice;

import app.geofence.GeofenceHandler;

/**
 * Dependency injector for {@link GeofenceRefreshJobIntentService}.
 *
 * Sets the service's {@link GeofenceHandler}.
 */
public abstract class GeofenceRefreshInjector {
    /**
     * A null handler makes onHandleWork skip the refresh; a later call replaces the earlier
     * handler.
     */
    public static void inject(GeofenceRefreshJobIntentService service, GeofenceHandler geofenceHandler) {
        service.geofenceHandler = geofenceHandler;
    }
}
