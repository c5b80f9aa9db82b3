package location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import config.AppConfig;
import logging.Logger;
import network.HttpRequester;
import network.SuccessCallback;
import network.UrlBuilder;

/**
 * Loads the SDK's remote config from the push platform, and asks the platform for the device's
 * location.
 */
public class LocationRequester {
    public interface LocationCallback {
        void onResult(LocationResponse result);
    }

    public enum LocationResponse {
        SUCCESS,
        ERROR
    }

    /** Each config type is the key of its section in the remote config. */
    public enum ConfigType {
        GEO("geo");

        private final String key;

        ConfigType(String key) {
            this.key = key;
        }
    }

    private final Context context;
    private final AppConfig config;
    private final HttpRequester httpRequester;
    private final UrlBuilder urlBuilder;
    private JSONObject remoteConfig;

    public LocationRequester(Context context, AppConfig config, HttpRequester httpRequester, UrlBuilder urlBuilder) {
        this.context = context;
        this.config = config;
        this.httpRequester = httpRequester;
        this.urlBuilder = urlBuilder;
    }

    /** Loads the remote config and reports to the listener whether it arrived. */
    public void setConfigListener(final LocationCallback listener) {
        httpRequester.get(urlBuilder.getConfigUrl() + "?app_key=" + config.getAppKey(), null, new SuccessCallback() {
            @Override
            public void onSuccess(String body, int responseCode) {
                try {
                    remoteConfig = new JSONObject(body);
                    listener.onResult(LocationResponse.SUCCESS);
                } catch (JSONException e) {
                    Logger.exception("Remote config is no JSON object", e);
                    listener.onResult(LocationResponse.ERROR);
                }
            }

            @Override
            public void onFailure(IOException e) {
                Logger.exception("Remote config not loaded", e);
                listener.onResult(LocationResponse.ERROR);
            }

            @Override
            public void onHttpError(String body, int statusCode) {
                listener.onResult(LocationResponse.ERROR);
            }
        });
    }

    public boolean isConfigAvailable(ConfigType type) {
        return remoteConfig != null && remoteConfig.optJSONObject(type.key) != null;
    }

    public JSONObject getConfig(ConfigType type) {
        return remoteConfig == null ? null : remoteConfig.optJSONObject(type.key);
    }

    /** Reports SUCCESS when the platform knows where the device is, ERROR when it doesn't or may not say. */
    public void requestLocation(LocationCallback callback) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        Location location = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        } catch (SecurityException e) {
            Logger.warn("No location permission", e);
        }
        callback.onResult(location == null ? LocationResponse.ERROR : LocationResponse.SUCCESS);
    }
}
