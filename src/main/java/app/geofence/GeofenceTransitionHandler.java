/*
 * Drives geofencing from two platform inputs. A location update must pass the null and
 * duplicate-position filters; it is then stored as the last location, and it triggers a region
 * refresh through the refresher when the device has moved far enough or enough time has passed
 * since the last request. An enter or exit event is mapped to stored fences, which are filtered by
 * the transition-state ignore period. Each remaining fence triggers a POST whose response may
 * carry a notification to show, and the caller blocks until those requests finish or a timeout
 * elapses. Refresh requests are forwarded to the manager.
 */
package app.geofence;

import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationResult;

import config.AppConfig;
import logging.Logger;
import network.HttpRequester;
import network.PayloadBuilder;
import network.SuccessCallback;
import network.UrlBuilder;
import notification.NotificationDisplayer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class GeofenceTransitionHandler implements GeofenceHandler {

    private final GeofenceState geofenceState;
    private GeofenceStore geofenceStore;
    private final AppConfig config;
    private final HttpRequester httpClient;
    private PayloadBuilder messageBuilder;

    private GeofenceManager geofenceManager;
    private GeofenceRefresher refresher;
    private NotificationDisplayer notifier;
    private UrlBuilder urlBuilder;

    public GeofenceTransitionHandler(
            GeofenceStore geofenceStore,
            AppConfig config,
            HttpRequester httpClient,
            GeofenceManager geofenceManager,
            GeofenceRefresher refresher,
            NotificationDisplayer notifier,
            UrlBuilder urlBuilder,
            PayloadBuilder messageBuilder
    ) {
        this.geofenceStore = geofenceStore;
        // The transition state comes from the store rather than being injected, so it is the
        // instance the store already holds.
        this.geofenceState = geofenceStore.getTransitionState();
        this.config = config;
        this.httpClient = httpClient;
        this.geofenceManager = geofenceManager;
        this.refresher = refresher;
        this.notifier = notifier;
        this.urlBuilder = urlBuilder;
        this.messageBuilder = messageBuilder;
    }

    /**
     * Uses exact float comparison: any difference in latitude, longitude or accuracy counts as a
     * new location.
     */
    private boolean isSameLocation(Location loc1, Location loc2) {
        return loc1.getLatitude() == loc2.getLatitude() &&
                loc1.getLongitude() == loc2.getLongitude() &&
                loc1.getAccuracy() == loc2.getAccuracy();
    }

    private void logLocation(String prefix, Location loc) {
        Logger.info(prefix + ": " + loc.getProvider() + ", " + loc.getLatitude() + ", " + loc.getLongitude());
    }

    private void checkSignificantChange(Location loc, ResultCallback callback) {
        // Compares against the location of the last config request, not the last location
        // received, so small steps add up until they cross the distance threshold.
        final Location lastLocation = geofenceStore.getLastRequestLocation();
        if (lastLocation != null) {
            float distance = lastLocation.distanceTo(loc);

            Calendar timeToSkip = Calendar.getInstance();
            // The cutoff is now minus significantIntervalSeconds; with a value of 3600, for
            // example, a last request made two hours ago is older than the cutoff and forces a
            // refresh even without movement.
            timeToSkip.add(Calendar.SECOND, (int) (-geofenceStore.significantIntervalSeconds));
            long timeToSkipInMillis = timeToSkip.getTimeInMillis();
            long lastUpdateTime = geofenceStore.getLastRequestTime();

            // When neither distance nor age crosses its threshold, nothing is requested and this
            // method does not call the callback.
            if (geofenceStore.significantDistance <= distance ||
                    lastUpdateTime < timeToSkipInMillis) {
                logLocation(String.format(Locale.ENGLISH, "Significant Change - Last geofence data request distance :%2.2f, " +
                        " time :%d, location:", distance, lastUpdateTime), loc);
                refresher.refreshForLocation(loc, callback);
            }
        } else {
            logLocation("First location", loc);
            refresher.refreshForLocation(loc, callback);
        }
    }

    /**
     * Every path here counts the latch down once: a failure to build the payload or URL, an HTTP
     * error, an IO failure, or the finally block of the success handler.
     */
    private void requestGeofenceMessage(final Geofence geofence, final int transition, final CountDownLatch latch) {
        try {
            Logger.info("Request message for geo fence " + geofence.getName());
            JSONObject payload = messageBuilder.buildSegmentPayload(geofence.getSegment(), transition);
            String url = urlBuilder.getGeoUrl(config.getAppKey(), config.getTrackingId());
            httpClient.postJson(url, payload, new SuccessCallback() {
                @Override
                public void onHttpError(String errorpayload, int code) {
                    Logger.error("Get geo response error code: " + code + ": " + errorpayload);
                    latch.countDown();
                }

                @Override
                public void onFailure(IOException ex) {
                    Logger.exception("Get geo response failure", ex);
                    latch.countDown();
                }

                @Override
                public void onSuccess(String response, int responseCode) {
                    try {
                        JSONObject jsonData = new JSONObject(response);

                        // A missing or empty message field means the server has nothing to show; a
                        // message that is not an object throws and is logged below.
                        if (!jsonData.has("message") || "".equals(jsonData.getString("message"))) {
                            Logger.info("No geo message in response.");
                        } else {
                            Logger.info("Sending notification for geofence transition");
                            notifier.showGeoNotification(jsonData.getJSONObject("message"));
                        }
                    } catch (JSONException ex) {
                        Logger.exception("Error parsing geo message response", ex);
                    } finally {
                        // Only a received response records the transition, so after an HTTP or IO
                        // failure the next identical transition is not suppressed.
                        geofenceState.recordTransition(geofence.getId(), transition);
                        latch.countDown();
                    }
                }
            });
        } catch (JSONException ex) {
            Logger.error("Error: " + ex);
            latch.countDown();
        } catch (UnsupportedEncodingException e) {
            Logger.error("Geo Mode 2, failed to construct url: " + e);
            latch.countDown();
        }
    }

    private long requestTransitionGeofences(int transition, List<String> geofenceIds) throws InterruptedException {
        List<Geofence> geofencesToRequest = new ArrayList<>();
        for (String id : geofenceIds) {
            final Geofence geofence = geofenceStore.getGeofence(id);
            if (geofence == null) {
                Logger.warn("Geofence " + id + " not found");
                continue;
            }
            if (geofenceState.checkTransition(id, transition)) {
                geofencesToRequest.add(geofence);
            }
        }

        // The latch counts only fences that passed the ignore-period check; when there are none,
        // await returns at once.
        final CountDownLatch latch = new CountDownLatch(geofencesToRequest.size());
        for (final Geofence geofence : geofencesToRequest) {
            requestGeofenceMessage(geofence, transition, latch);
        }
        // Waits at most 60 seconds and ignores whether the count reached zero, so the return value
        // counts requests started, not requests completed.
        latch.await(60, TimeUnit.SECONDS);

        return geofencesToRequest.size();
    }

    @Override
    public void checkRefresh() {
        // The store decides whether a refresh is due; the manager then clears the request markers
        // and schedules the job.
        if (geofenceStore.isRefreshDue()) {
            geofenceManager.refreshGeofences();
        }
    }

    @Override
    synchronized public void onLocationResult(Intent intent, ResultCallback callback) {

        LocationResult locationResult = LocationResult.extractResult(intent);

        if (locationResult == null) {
            Logger.debug("Skipping geofence refresh due to null LocationResult from last location update.");
            callback.onFailure();
            return;
        }

        Location loc = locationResult.getLastLocation();
        if (loc == null) {
            Logger.debug("Skipping geofence refresh due to null getLastLocation.");
            callback.onFailure();
            return;
        }

        // Age in whole seconds, used only for logging.
        long locationAge = (System.currentTimeMillis() - loc.getTime()) / 1000;
        Logger.debug("Location age: " + locationAge + " seconds");

        Logger.debug("Location: " + loc.toString());

        /*
         * Checking if the location is actually different than in the last update.
         */
        final Location lastLocation = geofenceStore.getLastLocation();
        if (lastLocation != null && isSameLocation(lastLocation, loc)) {
            Logger.debug("refreshGeofencesForNewLocation: new location is same as previous location.");
            callback.onFailure();
            return;
        }

        // Stored before the significant-change check, so the next broadcast compares against this
        // fix even if no refresh follows.
        geofenceStore.setLastLocation(loc);

        checkSignificantChange(loc, callback);
    }

    @Override
    public void refreshGeofences() {
        geofenceManager.refreshGeofences();
    }

    @Override
    public long handleTransition(GeofencingEvent eventWrapper) throws InterruptedException {
        // Values follow the Play services constants: 1 is enter, 2 is exit and 4 is dwell; dwell
        // and all other values return -1, which lets callers tell an ignored event from zero
        // matched fences.
        int transition = eventWrapper.getGeofenceTransition();

        // only enter (1) and exit (2) transitions are handled
        if (transition != 1 &&
                transition != 2) {
            Logger.error("An invalid transition occurred:" + transition);
            return -1;
        }

        List<com.google.android.gms.location.Geofence> triggeringGeofences = eventWrapper.getTriggeringGeofences();
        String[] ids = new String[triggeringGeofences.size()];
        for (int i = 0; i < triggeringGeofences.size(); i++) {
            // Request ids are the keys the store uses, so unknown ids are only warned about and
            // skipped later.
            ids[i] = triggeringGeofences.get(i).getRequestId();
        }

        String idsString = TextUtils.join(",", ids);

        Logger.info("Geo transition: " + GeofenceState.transitionName(transition) + ", with ids: " + idsString);

        // The result is the count of fences for which a message request was started.
        return requestTransitionGeofences(transition, new ArrayList<>(Arrays.asList(ids)));
    }
}
