package sync;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import java.io.IOException;

import config.AppConfig;
import interstitial.InterstitialManager;
import logging.Logger;
import network.HttpRequester;
import network.PayloadBuilder;
import network.SuccessCallback;
import network.UrlBuilder;
import notification.RegistrationService;

/**
 * Keeps the session with the push platform: its start and end with their lengths, the tracking
 * id, the push token and the phash of the message that opened the app.
 */
public class SyncManager {
    private final Context context;
    private final AppConfig config;
    private final HttpRequester httpRequester;
    private final InterstitialManager interstitialManager;
    private final PayloadBuilder payloadBuilder;
    private final RegistrationService registrationService;
    private final UrlBuilder urlBuilder;

    public SyncManager(Context context, AppConfig config, HttpRequester httpRequester, InterstitialManager interstitialManager,
                       PayloadBuilder payloadBuilder, RegistrationService registrationService, UrlBuilder urlBuilder) {
        this.context = context;
        this.config = config;
        this.httpRequester = httpRequester;
        this.interstitialManager = interstitialManager;
        this.payloadBuilder = payloadBuilder;
        this.registrationService = registrationService;
        this.urlBuilder = urlBuilder;
    }

    public void updateDeviceToken(String deviceToken) {
        registrationService.registerDeviceToken(deviceToken, null);
    }

    /** A new tracking id is reported with the session's data, the previous one beside it. */
    public void setTrackingId(String trackingId) {
        config.setTrackingId(trackingId);
        post(urlBuilder.getTrackingIdUrl(), payloadBuilder.buildSessionPayload(config.getPhash(), 0, config.getAverageSessionLength()));
    }

    /** An app opened from a notification carries its phash as "p". */
    public void handleIntent(Intent intent) {
        String phash = intent.getStringExtra("p");
        if (phash != null) {
            config.setPhash(phash);
        }
    }

    /** The app came to the foreground: a new session starts, and its app-open interstitial is due (refreshSession shows it). */
    public void startSession() {
        config.setSid(config.getSid() + 1);
        config.setLv(System.currentTimeMillis());
        config.setAppOpenHandled(false);
        config.setAppOpenPending(true);
        post(urlBuilder.getSessionUrl(), payloadBuilder.buildSessionPayload(config.getPhash(), 0, config.getAverageSessionLength()));
    }

    /** The app went to the background: the session's length (s) is reported with the average over all sessions. */
    public void endSession() {
        long now = System.currentTimeMillis();
        int length = (int) ((now - config.getLv()) / 1000);
        int sessions = Math.max(config.getSid(), 1);
        int average = (config.getAverageSessionLength() * (sessions - 1) + length) / sessions;
        config.setAverageSessionLength(average);
        config.setLit(now);
        post(urlBuilder.getSessionEndUrl(), payloadBuilder.buildSessionPayload(config.getPhash(), length, average));
    }

    private void post(final String url, JSONObject payload) {
        httpRequester.postJson(url, payload, new SuccessCallback() {
            @Override
            public void onSuccess(String body, int responseCode) {
                Logger.debug("Session update sent to " + url);
            }

            @Override
            public void onFailure(IOException e) {
                Logger.exception("Session update not sent to " + url, e);
            }

            @Override
            public void onHttpError(String body, int statusCode) {
                Logger.error("Session update refused by " + url + ": " + statusCode);
            }
        });
    }
}
