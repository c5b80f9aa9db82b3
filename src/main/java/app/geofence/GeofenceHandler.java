/*
 * Contract for geofence work: refresh checks, location results reported through a success or
 * failure callback, forced refreshes, and transition handling that can be interrupted.
 */
package app.geofence;

import android.content.Intent;

import com.google.android.gms.location.GeofencingEvent;

public interface GeofenceHandler {
    void checkRefresh();

    void onLocationResult(Intent intent, ResultCallback callback);

    void refreshGeofences();

    long handleTransition(GeofencingEvent eventWrapper) throws InterruptedException;

    interface ResultCallback {
        void onSuccess();

        void onFailure();
    }
}
