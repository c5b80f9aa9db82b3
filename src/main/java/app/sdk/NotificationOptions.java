package app.sdk;

import android.content.Intent;

/**
 * What the app gives the SDK at init. An int left at -1 is unset.
 */
public class NotificationOptions {
    public String appKey;
    public String title;
    public int appNameRes;
    public int largeIcon = -1;
    public int notificationSmallIcon = -1;
    public int notificationAccentColor = -1;
    /** The activity a tapped notification opens. */
    public Class<?> notificationActivity;
    /** An existing channel to post to; without one the SDK creates its own. */
    public String notificationChannelId;
    public boolean foregroundNotifications;
    /** Opens interstitials instead of the SDK's own activity. */
    public Intent interstitialIntent;
    public String externalId;

    public String externalId() {
        return externalId;
    }
}
