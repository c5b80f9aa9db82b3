package com.pribelix.android.sdk.internal.intentservice;

import app.geofence.GeofenceHandler;

/**
 * Dependency injector for {@link GeofenceTransitionJobIntentService}.
 *
 * Sets the service's {@link GeofenceHandler}.
 */
public abstract class GeofenceTransitionInjector {
    /**
     * A null handler makes onHandleWork only log; a later call replaces the earlier handler.
     */
    public static void inject(GeofenceTransitionJobIntentService service, GeofenceHandler geofenceHandler) {
        service.geofenceHandler = geofenceHandler;
    }
}
