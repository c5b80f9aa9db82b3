/*
 * Registers and unregisters geofences with Google Play services through a GeofencingClient.
 * Transition broadcasts are routed to a fixed receiver via a pending intent from the injected
 * factory. updateGeofences either clears everything, or removes the listed ids and then adds the
 * given regions.
 */
package app.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.pribelix.android.sdk.GeoBroadcastReceiver;

import logging.Logger;
import device.PendingIntentFactory;

import java.util.List;

public class GeofenceRegistrar {

    private Context context;
    private PendingIntentFactory pendingIntentFactory;

    public GeofenceRegistrar(Context context, PendingIntentFactory pendingIntentFactory) {
        this.context = context;
        this.pendingIntentFactory = pendingIntentFactory;
    }

    private PendingIntent createPendingIntent() {
        return pendingIntentFactory.getPendingIntent(context, "com.pribelix.android.sdk.location.geo.transition", GeoBroadcastReceiver.class);
    }

    public void updateGeofences(List<String> removedIds, List<com.google.android.gms.location.Geofence> regions) {
        try {
            GeofencingClient geofencingClient = LocationServices.getGeofencingClient(context);

            // An empty region list removes every fence tied to this pending intent and returns,
            // ignoring removedIds.
            if (regions.size() == 0) {
                geofencingClient.removeGeofences(createPendingIntent());
                return;
            }

            if (removedIds.size() > 0) {
                geofencingClient.removeGeofences(removedIds);
            }

            GeofencingRequest request = new GeofencingRequest.Builder().addGeofences(regions).build();
            // Only a SecurityException thrown during these calls is caught and logged; the tasks
            // the client returns are not awaited.
            geofencingClient.addGeofences(request, createPendingIntent());
        } catch (SecurityException ex) {
            Logger.error("Exception when removing geofences:" + Log.getStackTraceString(ex));
        }
    }


}
