/*
 * Fixed production base URLs behind EndpointProvider, which UrlBuilder reads and extends.
 */
package network;

public class ProductionEndpoints implements EndpointProvider {
    @Override
    public String getAnalyticsUrl() {
        return "https://mdn.push-platform.example/message/analytics";
    }

    @Override
    public String getInterstitialUrl() {
        // Host-only values like this one have no trailing slash because UrlBuilder appends paths
        // that start with "/"; adding one would produce a double slash.
        return "https://interstitial-content.push-platform.example";
    }

    @Override
    public String getGeoContentUrl() {
        return "https://geo-content.push-platform.example";
    }

    @Override
    public String getSessionEndUrl() {
        return "https://api.push-platform.example/0.8/session/end";
    }

    @Override
    public String getSessionUrl() {
        return "https://api.push-platform.example/0.8/session";
    }

    @Override
    public String getConfigUrl() {
        return "https://config.push-platform.example";
    }

    @Override
    public String getTrackingIdUrl() {
        return "https://api.push-platform.example/0.8/session/tracking_id";
    }

    @Override
    public String getRegisterEventUrl() {
        // UrlBuilder appends "?app_key=..." to this value, so it must not carry a query string of
        // its own.
        return "https://events-api.push-platform.example/0.8/register_app_event";
    }

    @Override
    public String getGeoConfigUrl() {
        return "https://geoconfig.push-platform.example";
    }

    @Override
    public String getDeviceUrl() {
        return "https://ws.push-platform.example/v1/device";
    }
}
