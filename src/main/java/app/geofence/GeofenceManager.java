/*
 * Routes geofence operations to their collaborators: stale transition records go to the state
 * object, registration changes go to the registrar, and refresh requests go to the store and
 * scheduler. A forced refresh first clears the stored request location and time and flags a
 * pending refresh before scheduling. A plain scheduled refresh changes no stored data.
 */
package app.geofence;

import logging.Logger;

import java.util.List;
import java.util.Map;

public class GeofenceManager {
    private GeofenceStore geofenceStore;
    private GeofenceState state;
    private GeofenceRefreshScheduler refreshScheduler;
    private GeofenceRegistrar registrar;

    public GeofenceManager(
            GeofenceStore geofenceStore,
            GeofenceState state,
            GeofenceRefreshScheduler refreshScheduler,
            GeofenceRegistrar registrar
    ) {

        this.geofenceStore = geofenceStore;
        this.state = state;
        this.refreshScheduler = refreshScheduler;
        this.registrar = registrar;
    }

    public void removeStaleGeofences(Map<String, Geofence> currentFences) {
        state.removeStale(currentFences);
    }

    public void updateGeofences(List<String> removedIds, List<com.google.android.gms.location.Geofence> regions) {
        registrar.updateGeofences(removedIds, regions);
    }

    public void refreshGeofences() {
        Logger.debug("Refreshing geofences.");

        geofenceStore.clearRequestLocation();
        geofenceStore.clearRequestTime();
        geofenceStore.setRefreshPending(true);
        refreshScheduler.schedule();
    }


    public void scheduleRefresh() {
        refreshScheduler.schedule();
    }

}
