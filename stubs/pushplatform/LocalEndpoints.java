/*
 * Part of the push platform stand-in: the SDK's endpoints under the base URL of a
 * PushPlatformServer on this machine, at the paths that server serves.
 */
package pushplatform;

import network.EndpointProvider;

public class LocalEndpoints implements EndpointProvider {
    private final String base;

    public LocalEndpoints(String base) {
        this.base = base;
    }

    @Override
    public String getAnalyticsUrl() {
        return base + "/message/analytics";
    }

    @Override
    public String getInterstitialUrl() {
        return base + "/interstitial-content";
    }

    @Override
    public String getGeoContentUrl() {
        return base + "/geo-content";
    }

    @Override
    public String getSessionEndUrl() {
        return base + "/0.8/session/end";
    }

    @Override
    public String getSessionUrl() {
        return base + "/0.8/session";
    }

    @Override
    public String getConfigUrl() {
        return base + "/config";
    }

    @Override
    public String getTrackingIdUrl() {
        return base + "/0.8/session/tracking_id";
    }

    @Override
    public String getRegisterEventUrl() {
        return base + "/0.8/register_app_event";
    }

    @Override
    public String getGeoConfigUrl() {
        return base + "/geoconfig";
    }

    @Override
    public String getDeviceUrl() {
        return base + "/v1/device";
    }
}
