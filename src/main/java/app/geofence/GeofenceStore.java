package app.geofence;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;

/**
 * The geo config, the monitored regions and the refresh bookkeeping, kept in private
 * SharedPreferences.
 */
public class GeofenceStore {
    /** The push platform's geo modes, by ordinal. Mode1 is no longer supported. */
    public enum GeoMode {
        Mode1,
        Mode2
    }

    private static final String PREFS = "com.pribelix.sdk.geofences";

    private final SharedPreferences prefs;
    private final GeofenceState transitionState;

    /** A new region request is due once the device has moved this far (m)... */
    public float significantDistance;
    /** ...or this long after the last request (s). */
    public long significantIntervalSeconds;
    /** Regions are refreshed at least this often (s). */
    private long refreshIntervalSeconds;

    public GeofenceStore(Context context, GeofenceState transitionState) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.transitionState = transitionState;
        String config = prefs.getString("config", null);
        try {
            applySettings(config == null ? new JSONObject() : new JSONObject(config));
        } catch (JSONException e) {
            Logger.exception("Stored geo config unreadable", e);
        }
    }

    /** Reads the geo config's settings; a missing one keeps its default. */
    public void applySettings(JSONObject config) {
        significantDistance = (float) config.optDouble("significant_distance", 1000);
        significantIntervalSeconds = config.optLong("significant_interval", 3600);
        refreshIntervalSeconds = config.optLong("refresh_interval", 86400);
        transitionState.setIgnorePeriod(config.optInt("ignore_period", 300));
    }

    public void storeConfig(JSONObject config) {
        prefs.edit().putString("config", config.toString()).apply();
    }

    public GeofenceState getTransitionState() {
        return transitionState;
    }

    /** Adds each region of the list to the map by its id. */
    public void parseGeofences(HashMap<String, Geofence> geofences, JSONArray regions) throws JSONException {
        for (int i = 0; i < regions.length(); i++) {
            Geofence geofence = new Geofence(regions.getJSONObject(i));
            geofences.put(geofence.getId(), geofence);
        }
    }

    public void saveGeoRegions(JSONArray regions) {
        prefs.edit().putString("regions", regions.toString()).apply();
    }

    public void resetGeofences() {
        prefs.edit().remove("regions").apply();
    }

    /** The regions last saved. */
    public Map<String, Geofence> getMonitoredGeofences() {
        HashMap<String, Geofence> geofences = new HashMap<>();
        try {
            parseGeofences(geofences, new JSONArray(prefs.getString("regions", "[]")));
        } catch (JSONException e) {
            Logger.exception("Stored geo regions unreadable", e);
        }
        return geofences;
    }

    public Geofence getGeofence(String id) {
        return getMonitoredGeofences().get(id);
    }

    public void markUpdated() {
        prefs.edit().putLong("updated", System.currentTimeMillis()).putBoolean("refresh_pending", false).apply();
    }

    public void setRefreshPending(boolean pending) {
        prefs.edit().putBoolean("refresh_pending", pending).apply();
    }

    /** Due when a refresh is pending or the regions are older than the refresh interval. */
    public boolean isRefreshDue() {
        long age = System.currentTimeMillis() - prefs.getLong("updated", 0L);
        return prefs.getBoolean("refresh_pending", false) || age >= refreshIntervalSeconds * 1000;
    }

    public void markRequestTime() {
        prefs.edit().putLong("request_time", System.currentTimeMillis()).apply();
    }

    public long getLastRequestTime() {
        return prefs.getLong("request_time", 0L);
    }

    public void clearRequestTime() {
        prefs.edit().remove("request_time").apply();
    }

    public Location getLastRequestLocation() {
        return readLocation("request");
    }

    public void setLastRequestLocation(Location location) {
        writeLocation("request", location);
    }

    public void clearRequestLocation() {
        prefs.edit().remove("request_lat").remove("request_lng").remove("request_acc").apply();
    }

    public Location getLastLocation() {
        return readLocation("last");
    }

    public void setLastLocation(Location location) {
        writeLocation("last", location);
    }

    private Location readLocation(String name) {
        if (!prefs.contains(name + "_lat")) {
            return null;
        }
        Location location = new Location("geofence_store");
        location.setLatitude(Double.longBitsToDouble(prefs.getLong(name + "_lat", 0L)));
        location.setLongitude(Double.longBitsToDouble(prefs.getLong(name + "_lng", 0L)));
        location.setAccuracy(prefs.getFloat(name + "_acc", 0f));
        return location;
    }

    private void writeLocation(String name, Location location) {
        prefs.edit()
                .putLong(name + "_lat", Double.doubleToLongBits(location.getLatitude()))
                .putLong(name + "_lng", Double.doubleToLongBits(location.getLongitude()))
                .putFloat(name + "_acc", location.getAccuracy())
                .apply();
    }
}
