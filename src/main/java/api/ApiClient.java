package api;

import config.AppConfig;
import network.HttpRequester;
import network.PayloadBuilder;
import network.UrlBuilder;

/**
 * A client of the push platform's API. No caller uses it yet.
 */
public class ApiClient {
    private final AppConfig config;
    private final HttpRequester httpRequester;
    private final UrlBuilder urlBuilder;
    private final PayloadBuilder payloadBuilder;

    public ApiClient(AppConfig config, HttpRequester httpRequester, UrlBuilder urlBuilder, PayloadBuilder payloadBuilder) {
        this.config = config;
        this.httpRequester = httpRequester;
        this.urlBuilder = urlBuilder;
        this.payloadBuilder = payloadBuilder;
    }
}
