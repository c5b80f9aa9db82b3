package notification;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

import logging.Logger;

/**
 * Turns a message's data into the Bundle of extras a notification carries.
 */
public final class BundleFactory {

    private BundleFactory() {
    }

    public static Bundle getBundle(Map<String, String> data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    /** The content is a JSON object; each of its fields becomes a string extra. */
    public static Bundle getBundle(String content) {
        Bundle bundle = new Bundle();
        try {
            JSONObject json = new JSONObject(content);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                bundle.putString(key, json.optString(key));
            }
        } catch (JSONException e) {
            Logger.warn("Message content is no JSON object: " + content);
        }
        return bundle;
    }
}
