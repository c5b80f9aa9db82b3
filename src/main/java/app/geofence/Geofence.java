package app.geofence;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A region the push platform asks the device to watch, as its geo_regions entries give it.
 */
public class Geofence {
    private final String id;
    private final String name;
    private final String segment;
    private final double latitude;
    private final double longitude;
    private final float radius;

    public Geofence(JSONObject region) throws JSONException {
        this.id = region.getString("id");
        this.name = region.optString("name", id);
        this.segment = region.getString("segment");
        this.latitude = region.getDouble("latitude");
        this.longitude = region.getDouble("longitude");
        this.radius = (float) region.getDouble("radius");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSegment() {
        return segment;
    }

    /** The fence Play services watches: entry and exit, kept until removed. */
    public com.google.android.gms.location.Geofence toGmsGeofence() {
        return new com.google.android.gms.location.Geofence.Builder()
                .setRequestId(id)
                .setCircularRegion(latitude, longitude, radius)
                .setExpirationDuration(com.google.android.gms.location.Geofence.NEVER_EXPIRE)
                .setTransitionTypes(com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER
                        | com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();
    }
}
