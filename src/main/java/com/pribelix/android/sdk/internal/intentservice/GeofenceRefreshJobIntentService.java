package com.pribelix.android.sdk.internal.intentservice;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import app.geofence.GeofenceHandler;
import logging.Logger;
import app.sdk.PribeLixSdk;
import app.sdk.PribeLixSdkImpl;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A JobIntentService that refreshes geofences.
 *
 * Delegates the bulk of its work to {@link GeofenceHandler#onLocationResult(Intent, GeofenceHandler.ResultCallback)}.
 *
 * @see GeofenceHandler
 */
public class GeofenceRefreshJobIntentService extends JobIntentService {

    /**
     * The {@link GeofenceHandler} that implements the code for moderating geofence behaviour.
     */
    GeofenceHandler geofenceHandler;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueue(Context context, Intent intent) {
        // The id 31337 must stay distinct from the other geo services' ids.
        enqueueWork(context, GeofenceRefreshJobIntentService.class, 31337, intent);
    }

    /**
     * Handles setting/resetting geofence locations for the application, waiting up to
     * 60 seconds for the result.
     *
     * @param intent Intent the work was enqueued with.
     */
    @Override
    protected void onHandleWork(Intent intent) {

        final String action = intent.getAction();

        if (action == null) {
            Logger.debug("GeofenceRefreshJobIntentService", "Intent action was null - no work to do.");
            return;
        }

        if (geofenceHandler != null) {

            // onHandleWork returning ends the work. The latch therefore holds this thread until
            // either callback counts it down once.
            final CountDownLatch latch = new CountDownLatch(1);

            geofenceHandler.onLocationResult(intent, new GeofenceHandler.ResultCallback() {
                @Override
                public void onSuccess() {
                    Logger.error("GeofenceRefreshJobIntentService", "Error encountered during job.");
                    latch.countDown();
                }

                @Override
                public void onFailure() {
                    Logger.info("GeofenceRefreshJobIntentService", "Job completed successfully.");
                    latch.countDown();
                }
            });

            try {
                // Gives up after 60 seconds without a callback. The await result is ignored, so a
                // timeout ends the work like a reply. An interrupt is logged and also ends it.
                latch.await(60, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Logger.error("Geo fence refresh was interrupted", e);
            }
        }
    }

    /**
     * Triggers dependency injection.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        final PribeLixSdkImpl instance = (PribeLixSdkImpl) PribeLixSdk.getInstance();
        instance.getAppComponent().injectGeofenceRefresh(this);
    }
}
