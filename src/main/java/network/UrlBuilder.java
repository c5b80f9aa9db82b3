/*
 * Turns EndpointProvider base URLs into request URLs, either returning them unchanged or appending
 * path segments and query parameters for geo, interstitial and event-registration calls.
 */
package network;

import android.location.Location;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlBuilder {
    private EndpointProvider endpoints;

    public UrlBuilder(EndpointProvider endpoints) {
        this.endpoints = endpoints;
    }

    public String getTrackingIdUrl() {
        return endpoints.getTrackingIdUrl();
    }

    public String getConfigUrl() {
        return endpoints.getConfigUrl();
    }

    public String getDeviceUrl() {
        return endpoints.getDeviceUrl();
    }

    /**
     * userId goes through URLEncoder, which uses form encoding where a space becomes '+', and must
     * be non-null; appKey is inserted unencoded.
     */
    public String getGeoUrl(String appKey, String userId) throws UnsupportedEncodingException {
        return endpoints.getGeoContentUrl() + "/" + appKey + "/" + URLEncoder.encode(userId, "UTF-8") + "/geo";
    }

    public String getGeoRegionsUrl(String appKey, String userId, Location location, int numTriggers) throws UnsupportedEncodingException {
        // Numbers use their default string forms, so latitude 51.5, longitude -0.12, max 5 and
        // accuracy 10.0 give "?latitude=51.5&longitude=-0.12&max=5&acc=10.0"; location must be
        // non-null.
        return endpoints.getGeoConfigUrl() + "/" + appKey + "/" + URLEncoder.encode(userId, "UTF-8") + "/geo/regions" +
                "?latitude=" +
                Double.toString(location.getLatitude()) +
                "&longitude=" +
                Double.toString(location.getLongitude()) + "&max=" + Integer.toString(numTriggers) +
                "&acc=" + location.getAccuracy();
    }

    public String getInterstitialUrl(String appKey, String userId, String eventId) {
        // Uses Uri.encode instead, which writes a space as %20 rather than '+'.
        return endpoints.getInterstitialUrl() + "/" + appKey + "/" + Uri.encode(userId) + "/interstitial/" + Uri.encode(eventId);
    }

    public String getAnalyticsUrl() {
        return endpoints.getAnalyticsUrl();
    }

    public String getRegisterEventUrl(String appKey) {
        return endpoints.getRegisterEventUrl() +
                "?app_key=" +
                appKey;
    }

    public String getSessionEndUrl() {
        return endpoints.getSessionEndUrl();
    }

    public String getSessionUrl() {
        return endpoints.getSessionUrl();
    }
}
