package app.geofence;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;
import com.pribelix.android.sdk.GeoBroadcastReceiver;

import device.PendingIntentFactory;
import logging.Logger;

/**
 * Asks Play services for location updates once the device has moved the store's significant
 * distance or its significant interval has passed; each reaches GeoBroadcastReceiver, which
 * refreshes the regions.
 */
public class GeofenceRefreshScheduler {
    private final Context context;
    private final GeofenceStore geofenceStore;
    private final PendingIntentFactory pendingIntentFactory;
    private final FusedLocationProviderClient locationClient;

    public GeofenceRefreshScheduler(Context context, GeofenceStore geofenceStore,
                                    PendingIntentFactory pendingIntentFactory, FusedLocationProviderClient locationClient) {
        this.context = context;
        this.geofenceStore = geofenceStore;
        this.pendingIntentFactory = pendingIntentFactory;
        this.locationClient = locationClient;
    }

    public void schedule() {
        if (locationClient == null) {
            Logger.debug("Geofence refresh not scheduled: geo features are off");
            return;
        }
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                geofenceStore.significantIntervalSeconds * 1000)
                .setMinUpdateDistanceMeters(geofenceStore.significantDistance)
                .build();
        try {
            locationClient.requestLocationUpdates(request, pendingIntentFactory.getPendingIntent(context,
                    "com.pribelix.android.sdk.location.geo.significantdistance", GeoBroadcastReceiver.class));
        } catch (SecurityException e) {
            Logger.warn("Geofence refresh not scheduled: no location permission", e);
        }
    }
}
