/*
 * Keeps per-fence transition history in a private SharedPreferences file so that repeated
 * transitions can be suppressed. Each key is the fence id followed by a suffix for the last type,
 * the last entry time or the last exit time. recordTransition writes these keys, and
 * checkTransition reads the matching time to decide whether a transition falls inside the ignore
 * period. removeStale deletes keys whose id prefix is no longer among the current fences.
 */
package app.geofence;

import android.content.Context;
import android.content.SharedPreferences;

import logging.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

public class GeofenceState {

    private final String typeKey = "TransitionType";
    private final String exitTimeKey = "TransitionTimeExit";
    private final String entryTimeKey = "TransitionTimeEntry";
    /**
     * Measured in seconds, since shouldTrigger subtracts it using Calendar.SECOND.
     */
    private int ignorePeriod = 300; // five minutes

    private SharedPreferences prefs;

    public GeofenceState(Context context) {
        prefs = context.getSharedPreferences("GEOFENCE_TRANSITION_STATE_FILE", Context.MODE_PRIVATE);
    }

    private String extractGeofenceId(String key) {
        // Strips the suffix by splitting on any of the three suffixes and taking the first piece;
        // for example, "gym42TransitionTimeExit" gives "gym42".
        return key.split("TransitionTimeEntry|TransitionTimeExit|TransitionType")[0];
    }

    private long getLastTransitionTime(String key, int transition) {
        // Long.MAX_VALUE marks a fence that has no recorded time under this transition's key.
        return prefs.getLong(key + timeKeyFor(transition), Long.MAX_VALUE);
    }

    public static String transitionName(int transition) {
        switch (transition) {
            case 1:
                return "ENTER";
            case 2:
                return "EXIT";
            case 4:
                return "DWELL";
        }
        return "UNKNOWN";
    }

    /**
     * Exit has its own timestamp, while enter and every other code share the entry timestamp, so
     * an exit never suppresses a following enter.
     */
    private String timeKeyFor(int transition) {
        if (transition == 2) {
            return exitTimeKey;
        }
        return entryTimeKey;
    }

    private boolean shouldTrigger(String key, int transition) {
        Calendar c = Calendar.getInstance();
        Logger.debug("Time zone:" + c.getTimeZone());
        Logger.debug("Current time:" + c);
        Logger.debug("Current ignore period:" + ignorePeriod);
        c.add(Calendar.SECOND, -ignorePeriod);
        Logger.debug("Time after offset:" + c);
        long lastUpdateTime = getLastTransitionTime(key, transition);
        if (Long.MAX_VALUE != lastUpdateTime) {
            // With the default 300 s, a time recorded 120 s ago is at or after the cutoff of now
            // minus 300 s, so the transition is dropped; a time recorded 400 s ago passes.
            if (lastUpdateTime >= c.getTimeInMillis()) {
                Logger.info("Geofence: " + key + " transition state flapping, so ignored (" + lastUpdateTime + " > " + c + ")");
                return false;
            }
        }
        return true;
    }

    /*
     * If a key is in prefs but its geofence is not in the current fences, it is removed there.
     */
    void removeStale(Map<String, Geofence> currentFences) {
        /*
         * collect all keys that are not currently being monitored
         */
        ArrayList<String> matchedKeys = new ArrayList<String>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (!currentFences.containsKey(extractGeofenceId(entry.getKey()))) {
                Logger.debug("removing: " + entry.getKey());
                matchedKeys.add(entry.getKey());
            }
        }
        /*
         * remove existing geofence states that are not
         * in the new config that just arrived
         */
        if (matchedKeys.size() > 0) {
            SharedPreferences.Editor editor = prefs.edit();
            for (String k : matchedKeys) {
                editor.remove(k);
            }
            editor.apply();
        }
    }

    public boolean checkTransition(String fenceId, int transition) {
        return shouldTrigger(fenceId, transition);
    }

    void setIgnorePeriod(int ignorePeriod) {
        this.ignorePeriod = ignorePeriod;
    }

    public void recordTransition(String fenceId, int transition) {
        SharedPreferences.Editor ed = prefs.edit();
        // The type key is overwritten on each call, while enter and exit times are kept under
        // separate keys, so both timestamps can exist at once.
        ed.putInt(fenceId + typeKey, transition);
        ed.putLong(fenceId + timeKeyFor(transition), System.currentTimeMillis());
        ed.apply();
    }
}
