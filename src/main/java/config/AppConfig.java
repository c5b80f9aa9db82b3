package config;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The SDK's settings and session state, kept in private SharedPreferences. The current activity and
 * the interstitial display state live only as long as the process.
 */
public class AppConfig {
    private static final String PREFS = "com.pribelix.sdk.settings";
    private static final String SDK_VERSION = "2.0.0";

    private final SharedPreferences prefs;
    private Activity currentActivity;
    private boolean appOpenHandled;
    private long currentRequestId;

    public AppConfig(Context context) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getAppKey() {
        return prefs.getString("app_key", "");
    }

    public void setAppKey(String appKey) {
        prefs.edit().putString("app_key", appKey).apply();
    }

    public String getTrackingId() {
        return prefs.getString("tracking_id", "");
    }

    /** A new tracking id keeps the one it replaces as the previous tracking id. */
    public void setTrackingId(String trackingId) {
        String current = getTrackingId();
        if (!current.equals(trackingId)) {
            prefs.edit().putString("prev_tracking_id", current).putString("tracking_id", trackingId).apply();
        }
    }

    public String getPreviousTrackingId() {
        return prefs.getString("prev_tracking_id", "");
    }

    /** The user id the push platform knows this device by is its tracking id. */
    public String getUserId() {
        return getTrackingId();
    }

    public String getPhash() {
        return prefs.getString("phash", "");
    }

    public void setPhash(String phash) {
        prefs.edit().putString("phash", phash).apply();
    }

    /** Made once, on first use, and kept. */
    public synchronized String getDeviceId() {
        String deviceId = prefs.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", deviceId).apply();
        }
        return deviceId;
    }

    public String getDeviceToken() {
        return prefs.getString("device_token", "");
    }

    public void setDeviceToken(String deviceToken) {
        prefs.edit().putString("device_token", deviceToken).apply();
    }

    /** Start time of the last session (ms). */
    public long getLv() {
        return prefs.getLong("lv", 0L);
    }

    public void setLv(long lv) {
        prefs.edit().putLong("lv", lv).apply();
    }

    public void setSid(int sid) {
        prefs.edit().putInt("sid", sid).apply();
    }

    public void setLit(long lit) {
        prefs.edit().putLong("lit", lit).apply();
    }

    /** Average length of the ended sessions (s). */
    public int getAverageSessionLength() {
        return prefs.getInt("average_session_length", 0);
    }

    public void setAverageSessionLength(int seconds) {
        prefs.edit().putInt("average_session_length", seconds).apply();
    }

    /** Number of the current session. */
    public int getSid() {
        return prefs.getInt("sid", 0);
    }

    /** Time of the last interaction with the app (ms). */
    public long getLit() {
        return prefs.getLong("lit", 0L);
    }

    public String getSdkVersion() {
        return SDK_VERSION;
    }

    public void setExternalId(String externalId) {
        prefs.edit().putString("external_id", externalId).apply();
    }

    public void setForegroundNotifications(boolean foregroundNotifications) {
        prefs.edit().putBoolean("foreground_notifications", foregroundNotifications).apply();
    }

    public void setNotificationSmallIcon(int resId) {
        prefs.edit().putInt("small_icon", resId).apply();
    }

    public int smallIconResId() {
        return prefs.getInt("small_icon", -1);
    }

    public void setNotificationLargeIcon(int resId) {
        prefs.edit().putInt("large_icon", resId).apply();
    }

    /** -1 when no large icon is set. */
    public int largeIconResId() {
        return prefs.getInt("large_icon", -1);
    }

    public void setNotificationAccentColor(int color) {
        prefs.edit().putInt("accent_color", color).apply();
    }

    /** -1 when no accent colour is set. */
    public int notificationColor() {
        return prefs.getInt("accent_color", -1);
    }

    public void setNotificationChannelId(String channelId) {
        prefs.edit().putString("channel_id", channelId).apply();
    }

    public String channelId() {
        return prefs.getString("channel_id", "ol_notifications_channel");
    }

    /** Each call gives the next id, so notifications do not replace each other. */
    public synchronized int notificationId() {
        int id = prefs.getInt("notification_id", 0) + 1;
        prefs.edit().putInt("notification_id", id).apply();
        return id;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    public boolean isAppOpenHandled() {
        return appOpenHandled;
    }

    public void setAppOpenHandled(boolean handled) {
        this.appOpenHandled = handled;
    }

    /** Marks an app-open interstitial as due; the mark's time is its pending id. */
    public void setAppOpenPending(boolean pending) {
        prefs.edit().putLong("app_open_pending", pending ? System.currentTimeMillis() : 0L).apply();
    }

    /** The time an app-open interstitial became due, or null when none is. */
    public Long getPendingInterstitialId() {
        long pending = prefs.getLong("app_open_pending", 0L);
        return pending == 0L ? null : pending;
    }

    /** The notification settings last reported to the push platform. */
    public String getNotificationSettings() {
        return prefs.getString("notification_settings", "");
    }

    public void setNotificationSettings(String settings) {
        prefs.edit().putString("notification_settings", settings).apply();
    }

    public boolean isPermissionDeclined() {
        return prefs.getBoolean("permission_declined", false);
    }

    public void setPermissionDeclined(boolean declined) {
        prefs.edit().putBoolean("permission_declined", declined).apply();
    }

    public void setCurrentRequestId(long requestId) {
        this.currentRequestId = requestId;
    }

    /** The id of the interstitial request shown now, 0 when none is. */
    public long getCurrentRequestId() {
        return currentRequestId;
    }
}
