package events;

import org.json.JSONObject;

import java.io.IOException;

import config.AppConfig;
import logging.Logger;
import network.HttpRequester;
import network.PayloadBuilder;
import network.SuccessCallback;
import network.UrlBuilder;

/**
 * Sends the app's events to the push platform's register_app_event endpoint.
 */
public class EventReporter {
    private final AppConfig config;
    private final HttpRequester httpRequester;
    private final PayloadBuilder payloadBuilder;
    private final UrlBuilder urlBuilder;

    public EventReporter(AppConfig config, HttpRequester httpRequester, PayloadBuilder payloadBuilder, UrlBuilder urlBuilder) {
        this.config = config;
        this.httpRequester = httpRequester;
        this.payloadBuilder = payloadBuilder;
        this.urlBuilder = urlBuilder;
    }

    /** The label is the phash of the message the event belongs to. */
    public void trackEvent(String eventType, String eventAction, String eventLabel) {
        JSONObject payload = payloadBuilder.buildEventPayload(eventType, eventAction, eventLabel);
        if (payload == null) {
            Logger.error("Event " + eventType + " not sent: its payload could not be built");
            return;
        }
        httpRequester.postJson(urlBuilder.getRegisterEventUrl(config.getAppKey()), payload, new SuccessCallback() {
            @Override
            public void onSuccess(String body, int responseCode) {
                Logger.debug("Event " + eventType + " registered");
            }

            @Override
            public void onFailure(IOException e) {
                Logger.exception("Event " + eventType + " not sent", e);
            }

            @Override
            public void onHttpError(String body, int statusCode) {
                Logger.error("Event " + eventType + " refused: " + statusCode);
            }
        });
    }
}
