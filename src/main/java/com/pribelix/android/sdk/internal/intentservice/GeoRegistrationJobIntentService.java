package com.pribelix.android.sdk.internal.intentservice;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import app.geofence.GeofenceHandler;
import logging.Logger;
import app.sdk.PribeLixSdk;
import app.sdk.PribeLixSdkImpl;

/**
 * A JobIntentService that restores geofence registration.
 *
 * Delegates the bulk of its work to {@link GeofenceHandler#checkRefresh()}.
 */
public class GeoRegistrationJobIntentService extends JobIntentService {

    /**
     * The {@link GeofenceHandler} that implements the code for moderating geofence behaviour.
     */
    GeofenceHandler geofenceHandler;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueue(Context context, Intent intent) {
        // Each of the three geo services has its own job id (31337, 31338, 31339). enqueueWork
        // expects one fixed id per service class.
        enqueueWork(context, GeoRegistrationJobIntentService.class, 31339, intent);
    }

    /**
     * Restores the geo services registration.
     *
     * @param intent Intent the work was enqueued with.
     */
    @Override
    protected void onHandleWork(Intent intent) {
        // With no injected handler, the work is dropped without a log entry.
        if (geofenceHandler != null) {
            Logger.verbose("Restoring geo services registration");

            geofenceHandler.checkRefresh();
        }
    }

    /**
     * Triggers dependency injection.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Injecting in onCreate sets the handler before any onHandleWork call.
        final PribeLixSdkImpl instance = (PribeLixSdkImpl) PribeLixSdk.getInstance();
        instance.getAppComponent().injectGeoRegistration(this);
    }
}
