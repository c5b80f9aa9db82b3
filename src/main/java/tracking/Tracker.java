package tracking;

import config.AppConfig;
import network.HttpRequester;
import network.PayloadBuilder;
import network.UrlBuilder;

/**
 * Reports the SDK's own use to the push platform. No caller uses it yet.
 */
public class Tracker {
    private final AppConfig config;
    private final HttpRequester httpRequester;
    private final PayloadBuilder payloadBuilder;
    private final UrlBuilder urlBuilder;

    public Tracker(AppConfig config, HttpRequester httpRequester, PayloadBuilder payloadBuilder, UrlBuilder urlBuilder) {
        this.config = config;
        this.httpRequester = httpRequester;
        this.payloadBuilder = payloadBuilder;
        this.urlBuilder = urlBuilder;
    }
}
