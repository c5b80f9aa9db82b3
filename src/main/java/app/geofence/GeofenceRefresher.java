/*
 * Fetches the geofence region list for a location from the server and applies it.
 * refreshForLocation stamps the request time and location in the store and asks for a location
 * update. Once that update reports back, it requests the region config for the location it was
 * given. A parsed response resets the stored geofences, schedules the next refresh, swaps
 * registrations with the platform through the manager, saves the raw regions and prunes transition
 * records for fences no longer present. Each path in requestGeoConfig ends in a single call on the
 * caller's callback.
 */
package app.geofence;

import android.location.Location;

import config.AppConfig;
import location.LocationRequester;
import logging.Logger;
import network.HttpRequester;
import network.SuccessCallback;
import network.UrlBuilder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GeofenceRefresher {
    private AppConfig config;
    private HttpRequester httpClient;
    private GeofenceStore geofenceStore;
    private LocationRequester locationRequester;
    private GeofenceManager geofenceManager;
    private UrlBuilder urlBuilder;

    public GeofenceRefresher(
            AppConfig config,
            HttpRequester httpClient,
            GeofenceStore geofenceStore,
            GeofenceManager geofenceManager,
            LocationRequester locationRequester,
            UrlBuilder urlBuilder
    ) {
        this.config = config;
        this.httpClient = httpClient;
        this.geofenceStore = geofenceStore;
        this.geofenceManager = geofenceManager;
        this.locationRequester = locationRequester;
        this.urlBuilder = urlBuilder;
    }

    /**
     * Lists ids that the store currently monitors but the new config lacks; for example, monitored
     * {a, b} and new {b, c} give [a].
     */
    private List<String> collectRemovedIds(Map<String, Geofence> newGeofences) {
        List<String> idsToRemove = new ArrayList<>();
        for (Map.Entry<String, Geofence> entry : geofenceStore.getMonitoredGeofences().entrySet()) {
            if (!newGeofences.containsKey(entry.getKey())) {
                Logger.debug("removing from monitoring: " + entry.getKey());
                idsToRemove.add(entry.getKey());
            }
        }
        return idsToRemove;
    }

    private void requestGeoConfig(
            Location location,
            final GeofenceHandler.ResultCallback callback
    ) {
        String url;
        try {
            // The location and the fixed value 20 go into the regions URL; an encoding failure
            // ends the attempt here after notifying the caller.
            url = urlBuilder.getGeoRegionsUrl(config.getAppKey(), config.getTrackingId(), location, 20);
        } catch (UnsupportedEncodingException e) {
            Logger.exception("Could not encode geo fence URL", e);
            callback.onSuccess();
            return;
        }
        Logger.debug("New geo config URL " + url);

        httpClient.get(url, null, new SuccessCallback() {
            @Override
            public void onHttpError(String response, int responseCode) {
                Logger.error("Bad json response from geo fence request: " + response);
                callback.onSuccess();
            }

            @Override
            public void onFailure(IOException ex) {
                Logger.exception("Bad response from geo fence request", ex);
                callback.onSuccess();
            }

            @Override
            public void onSuccess(String returnValue, int responseCode) {
                try {
                    JSONObject jsonData = new JSONObject(returnValue);
                    // The stored geofences are reset and the next refresh is scheduled before
                    // geo_regions is read, so a response lacking that array has already caused
                    // both by the time the JSONException is caught below.
                    geofenceStore.resetGeofences();

                    geofenceManager.scheduleRefresh();

                    JSONArray geoRegions = jsonData.getJSONArray("geo_regions");

                    HashMap<String, Geofence> allGeofences = new HashMap<>();
                    geofenceStore.parseGeofences(allGeofences, geoRegions);
                    List<String> idsToRemove = collectRemovedIds(allGeofences);

                    // Platform registrations are updated before the raw regions are saved and
                    // stale transition records are pruned, all keyed by the ids parsed above.
                    updateFenceRecords(idsToRemove, allGeofences);
                    geofenceStore.saveGeoRegions(geoRegions);
                    geofenceManager.removeStaleGeofences(allGeofences);

                    geofenceStore.markUpdated();
                    Logger.info("Request new geo fences succeeded");

                    callback.onFailure();
                } catch (JSONException ex) {
                    Logger.exception("Exception occurred while parsing geo fence JSON data", ex);
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Converts every parsed fence to its Play services form and hands the list, with the ids to
     * drop, to the manager; an empty map lets the registrar remove all fences.
     */
    private void updateFenceRecords(List<String> idsToRemove, Map<String, Geofence> allGeofences) {
        List<com.google.android.gms.location.Geofence> regions = new ArrayList<>(allGeofences.size());

        for (Geofence geofence : allGeofences.values()) {
            regions.add(geofence.toGmsGeofence());
        }
        geofenceManager.updateGeofences(idsToRemove, regions);
    }

    public void refreshForLocation(final Location location, final GeofenceHandler.ResultCallback callback) {
        // Time and location are stored before the location request, so later significant-change
        // checks measure from this request; the callback below fetches config for the location
        // passed in, not the one it receives.
        geofenceStore.markRequestTime();

        geofenceStore.setLastRequestLocation(location);

        locationRequester.requestLocation(new LocationRequester.LocationCallback() {
            @Override
            public void onResult(LocationRequester.LocationResponse result) {
                requestGeoConfig(location, callback);
            }
        });
    }
}
