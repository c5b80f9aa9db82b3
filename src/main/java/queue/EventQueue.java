package queue;

import config.AppConfig;
import network.HttpRequester;
import network.PayloadBuilder;
import network.UrlBuilder;

/**
 * Queues events for the push platform. No caller uses it yet.
 */
public class EventQueue {
    private final HttpRequester httpRequester;
    private final PayloadBuilder payloadBuilder;
    private final AppConfig config;
    private final UrlBuilder urlBuilder;

    public EventQueue(HttpRequester httpRequester, PayloadBuilder payloadBuilder, AppConfig config, UrlBuilder urlBuilder) {
        this.httpRequester = httpRequester;
        this.payloadBuilder = payloadBuilder;
        this.config = config;
        this.urlBuilder = urlBuilder;
    }
}
