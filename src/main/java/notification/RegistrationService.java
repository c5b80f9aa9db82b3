package notification;

import org.json.JSONObject;

import java.io.IOException;

import app.callback.RegistrationCallback;
import config.AppConfig;
import logging.Logger;
import network.HttpRequester;
import network.PayloadBuilder;
import network.SuccessCallback;
import network.UrlBuilder;

/**
 * Registers the device's push token, with its notification settings, at the push platform.
 */
public class RegistrationService implements NotificationSettings {
    private final AppConfig config;
    private final HttpRequester httpRequester;
    private final UrlBuilder urlBuilder;
    private final PayloadBuilder payloadBuilder;
    private final NotificationHandler notificationHandler;

    public RegistrationService(AppConfig config, HttpRequester httpRequester, UrlBuilder urlBuilder,
                               PayloadBuilder payloadBuilder, NotificationHandler notificationHandler) {
        this.config = config;
        this.httpRequester = httpRequester;
        this.urlBuilder = urlBuilder;
        this.payloadBuilder = payloadBuilder;
        this.notificationHandler = notificationHandler;
    }

    @Override
    public boolean hasChanged() {
        return notificationHandler.hasChanged();
    }

    @Override
    public JSONObject getAndroidSettings() {
        return notificationHandler.getAndroidSettings();
    }

    /** Registers the kept token again, with the current settings; without one there is nothing to register. */
    public void registerStoredToken() {
        if (!config.getDeviceToken().isEmpty()) {
            registerDeviceToken(config.getDeviceToken(), null);
        }
    }

    /** The token is kept, so a later start or worker registers it again. */
    public void registerDeviceToken(String deviceToken, final RegistrationCallback callback) {
        config.setDeviceToken(deviceToken);
        JSONObject payload = payloadBuilder.buildRegistrationPayload(deviceToken, this);
        if (payload == null) {
            Logger.error("Device not registered: its payload could not be built");
            if (callback != null) {
                callback.onFailure("payload could not be built");
            }
            return;
        }
        httpRequester.postJson(urlBuilder.getDeviceUrl(), payload, new SuccessCallback() {
            @Override
            public void onSuccess(String body, int responseCode) {
                Logger.info("Device registered");
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logger.exception("Device not registered", e);
                if (callback != null) {
                    callback.onFailure(e.toString());
                }
            }

            @Override
            public void onHttpError(String body, int statusCode) {
                if (callback != null) {
                    callback.onFailure("HTTP " + statusCode);
                }
            }
        });
    }
}
