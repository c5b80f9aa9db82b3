package com.pribelix.android.sdk.internal.intentservice;

import app.geofence.GeofenceHandler;

/**
 * Dependency injector for {@link GeoRegistrationJobIntentService}.
 *
 * Sets the service's {@link GeofenceHandler}.
 */
public abstract class GeoRegistrationInjector {
    /**
     * A null handler makes onHandleWork do nothing; a later call replaces the earlier handler.
     */
    public static void inject(GeoRegistrationJobIntentService service, GeofenceHandler geofenceHandler) {
        service.geofenceHandler = geofenceHandler;
    }
}
