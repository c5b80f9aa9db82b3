package com.pribelix.android.sdk.internal.intentservice;

import com.google.android.gms.location.GeofencingEvent;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import app.geofence.GeofenceHandler;
import logging.Logger;
import app.sdk.PribeLixSdk;
import app.sdk.PribeLixSdkImpl;

/**
 * A JobIntentService that can enqueue geofence transition work.
 *
 * Delegates the bulk of its work to {@link GeofenceHandler#handleTransition(GeofencingEvent)}.
 */
public class GeofenceTransitionJobIntentService extends JobIntentService {

    /**
     * The {@link GeofenceHandler} that implements the code for moderating geofence behaviour.
     */
    GeofenceHandler geofenceHandler;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueue(Context context, Intent intent) {
        // The id 31338 must stay distinct from the other geo services' ids.
        enqueueWork(context, GeofenceTransitionJobIntentService.class, 31338, intent);
    }

    /**
     * Handles response to geofence transitions.
     *
     * @param intent Intent carrying the geofence event.
     */
    @Override
    protected void onHandleWork(Intent intent) {

        if (geofenceHandler != null) {

            try {

                // Any failure while reading or handling the event is logged, and the work item
                // ends.
                final GeofencingEvent event = GeofencingEvent.fromIntent(intent);

                // An error event logs its code from getErrorCode() and checks no geofences.
                if (event.hasError()) {
                    Logger.error("Geofence event error code:" + event.getErrorCode());
                    return;
                }

                final long count = geofenceHandler.handleTransition(event);
                Logger.info("Finished checking " + count + " geofences for messages.");

            } catch (InterruptedException e) {
                Logger.error("Checking for geofence messages was interrupted", e);
            } catch (Exception e) {
                Logger.error("Unable to process geofence event", e);
            }

        } else {
            Logger.info("No service available to deliver geofence messages");
        }
    }

    /**
     * Triggers dependency injection.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        final PribeLixSdkImpl instance = (PribeLixSdkImpl) PribeLixSdk.getInstance();
        instance.getAppComponent().injectGeofenceTransition(this);
    }
}
