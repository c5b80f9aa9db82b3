package network;

/**
 * The push platform's endpoint URLs.
 */
public interface EndpointProvider {
    String getAnalyticsUrl();

    String getInterstitialUrl();

    String getGeoContentUrl();

    String getSessionEndUrl();

    String getSessionUrl();

    String getConfigUrl();

    String getTrackingIdUrl();

    String getRegisterEventUrl();

    String getGeoConfigUrl();

    String getDeviceUrl();
}
