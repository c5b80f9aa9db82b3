/*
 * Assembles the JSONObject bodies for push registration, event tracking, session lifecycle,
 * geo-segment and interstitial requests, using the AppConfig, DeviceInfo and AppDetails given at
 * construction. The builders handle JSONException in different ways: the segment and interstitial
 * builders throw it, the registration and event builders return null, and the session builder logs
 * it and returns whatever was filled in so far. Registration, event and session payloads finish
 * with addCommonFields, which adds lv, sid and acit but swallows its own errors, so those keys can
 * be missing without the caller being told.
 */
package network;

import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

import notification.NotificationSettings;

import org.json.JSONException;
import org.json.JSONObject;

import config.AppConfig;

import device.AppDetails;
import device.DeviceInfo;

import logging.Logger;

public class PayloadBuilder {

    private AppConfig sessionState;
    private DeviceInfo deviceInfo;
    private AppDetails appInfo;

    public PayloadBuilder(AppConfig sessionState, DeviceInfo deviceInfo, AppDetails appInfo) {
        this.sessionState = sessionState;
        this.deviceInfo = deviceInfo;
        this.appInfo = appInfo;
    }

    /**
     * Nests platform, timezone and language under a deviceData key; within this class only the
     * segment payload calls it.
     */
    private void addDeviceData(JSONObject json) throws JSONException {
        JSONObject deviceData = new JSONObject();
        deviceData.put("platform", deviceInfo.getPlatform());
        deviceData.put("timezone", deviceInfo.getTimezone());
        deviceData.put("language", deviceInfo.getLanguage());
        json.put("deviceData", deviceData);
    }

    /**
     * Errors are logged at debug level and not passed up, so a failure leaves out the remaining
     * keys; if addSessionIds fails, acit is skipped too. NameNotFoundException can only come from
     * deviceInfo.getAcit(), because addSessionIds declares just JSONException.
     */
    private void addCommonFields(JSONObject json) {
        try {
            addSessionIds(json);
            json.put("acit", Long.toString(deviceInfo.getAcit()));
        } catch (PackageManager.NameNotFoundException e) {
            Logger.debug(e.toString());
        } catch(JSONException e) {
            Logger.debug(e.toString());
        }
    }

    private void addSessionIds(JSONObject json) throws JSONException {
        json.put("lv", sessionState.getLv());
        json.put("sid", sessionState.getSid());
    }

    /* Segment GeoTrigger event payload
     */
    public JSONObject buildSegmentPayload(String id, int transition) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("getContent", true);

        JSONObject geoRegion = new JSONObject();
        geoRegion.put("segmentId", id);
        // transition 1 is an enter event, anything else is an exit
        geoRegion.put("status", (transition == 1) ? "enter" : "exit");

        json.put("geoRegion", geoRegion);
        addDeviceData(json);

        return json;
    }

    /* Interstitial Payload
     */
    public JSONObject buildInterstitialPayload() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("getContent", true);

        // This map only ever receives timezone, through addTimezone, and becomes the interstitial
        // object, giving {"getContent":true,"interstitial":{"timezone":...}}; no deviceData key is
        // written.
        Map<String, Object> deviceData = new HashMap<>();
        addTimezone(deviceData);
        json.put("interstitial", new JSONObject(deviceData));

        return json;
    }

    /* Push Device Registration
    *  device registration request data
    *    devicetoken, device token from device
    *    prev_tracking_id optional, previous tracking id
    *    type = register
    * */
    public JSONObject buildRegistrationPayload(String deviceToken, NotificationSettings settings) {
        try {
            JSONObject json = new JSONObject();
            json.put("platform", deviceInfo.getPlatform());
            json.put("appkey", sessionState.getAppKey());
            json.put("devicetoken", deviceToken);
            json.put("trackingid", sessionState.getTrackingId());
            String prevTrackingId = sessionState.getPreviousTrackingId();
            // getPreviousTrackingId() must be non-null, since equals is called on it;
            // prev_tracking_id is sent only when it is non-empty.
            if (!prevTrackingId.equals("")) {
                json.put("prev_tracking_id", prevTrackingId);
            }
            json.put("type", "register");
            json.put("phash", sessionState.getPhash());
            json.put("device_id", sessionState.getDeviceId());

            JSONObject notification = new JSONObject();
            notification.put("android", settings.getAndroidSettings());
            // The key is the literal string notification_settings.v2, one flat key with a dot in
            // it rather than a nested v2 object; settings must be non-null.
            json.put("notification_settings.v2", notification);
            addCommonFields(json);

            return json;
        } catch (JSONException e) {
            return null;
        }
    }

    /* Event Tracking
    * */
    public JSONObject buildEventPayload(String eventType, String event, String phash) {
        try {
            JSONObject json = new JSONObject();
            json.put("event_type", eventType);
            json.put("event_label", event);
            json.put("device_id", sessionState.getDeviceId());
            json.put("app_key", sessionState.getAppKey());
            json.put("phash", phash);
            json.put("tracking_id", sessionState.getTrackingId());

            String prevTrackingId = sessionState.getPreviousTrackingId();
            if (!prevTrackingId.equals("")) {
                json.put("prev_tracking_id", prevTrackingId);
            }

            addCommonFields(json);

            return json;
        } catch (JSONException e) {
            return null;
        }
    }

    /* Application Lifecycle Tracking
     */
    public JSONObject buildSessionPayload(String phash, int sessionLength, int averageSessionLength) {

        // json is created outside the try so that after a JSONException the keys put before the
        // failing one are still returned.
        JSONObject json = new JSONObject();

        try {
            JSONObject deviceData = new JSONObject();
            deviceData.put("os_name", deviceInfo.getPlatform());
            deviceData.put("manufacturer", deviceInfo.getManufacturer());
            deviceData.put("type", deviceInfo.getDeviceType());
            deviceData.put("version", deviceInfo.getVersion());
            deviceData.put("os_version", deviceInfo.getOsVersion());
            deviceData.put("timezone", deviceInfo.getTimezone());
            deviceData.put("language", deviceInfo.getLanguage());

            json.put("platform", deviceInfo.getPlatform());
            json.put("device", deviceData);
            json.put("phash", phash);
            json.put("app_version", appInfo.getAppVersion());
            json.put("app_build", appInfo.getAppBuild());
            json.put("device_id", sessionState.getDeviceId());
            json.put("app_key", sessionState.getAppKey());
            json.put("tracking_id", sessionState.getTrackingId());
            if (!sessionState.getPreviousTrackingId().equals("")) {
                json.put("prev_tracking_id", sessionState.getPreviousTrackingId());
            }
            json.put("app_name", appInfo.getAppName());
            json.put("session_length", sessionLength);
            json.put("average_session_length", averageSessionLength);
            // lit is sent as its decimal string, so 1234 becomes "1234" and not a JSON number, the
            // same way acit is sent in addCommonFields.
            json.put("lit", Long.toString(sessionState.getLit()));
            addCommonFields(json);
        } catch (JSONException e) {
            Logger.warn(e.toString());
        }

        return json;
    }

    /**
     * Writes into the caller's map instead of returning a new one; the raw Map type accepts any
     * map.
     */
    public void addTimezone(Map fields) {
        fields.put("timezone", deviceInfo.getTimezone());
    }
}
