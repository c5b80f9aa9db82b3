package app.sdk;

import analytics.AnalyticsManager;
import android.app.NotificationManager;
import androidx.work.WorkManager;
import api.ApiClient;
import app.geofence.GeofenceHandler;
import app.geofence.GeofenceStore;
import app.splittest.SplitTestNotifier;
import campaign.CampaignManager;
import config.AppConfig;
import device.AppDetails;
import device.PendingIntentFactory;
import events.EventReporter;
import inbox.InboxManager;
import interstitial.InterstitialManager;
import interstitial.InterstitialUrlHandler;
import location.LocationRequester;
import notification.NotificationDisplayer;
import notification.NotificationHandler;
import notification.RegistrationService;
import sync.SyncManager;
import tracking.Tracker;

/**
 * Field injector for an instance of {@link PribeLixSdkImpl}: each value lands in the field of its
 * type, through the field's protected setter.
 */
public abstract class SdkImplInjector {

    public static void injectInterstitialManager(PribeLixSdkImpl instance, InterstitialManager value) {
        instance.setInterstitialService(value);
    }

    public static void injectEventReporter(PribeLixSdkImpl instance, EventReporter value) {
        instance.setEventService(value);
    }

    public static void injectGeofenceHandler(PribeLixSdkImpl instance, GeofenceHandler value) {
        instance.setInterstitialManager(value);
    }

    public static void injectSyncManager(PribeLixSdkImpl instance, SyncManager value) {
        instance.setSessionService(value);
    }

    public static void injectRegistrationService(PribeLixSdkImpl instance, RegistrationService value) {
        instance.setRemoteNotificationService(value);
    }

    public static void injectSplitTestNotifier(PribeLixSdkImpl instance, SplitTestNotifier value) {
        instance.setDeviceService(value);
    }

    public static void injectApiClient(PribeLixSdkImpl instance, ApiClient value) {
        instance.setGeoService(value);
    }

    public static void injectTracker(PribeLixSdkImpl instance, Tracker value) {
        instance.setBadgeService(value);
    }

    public static void injectLocationRequester(PribeLixSdkImpl instance, LocationRequester value) {
        instance.setConfigService(value);
    }

    public static void injectAppConfig(PribeLixSdkImpl instance, AppConfig value) {
        instance.setSettings(value);
    }

    public static void injectAnalyticsManager(PribeLixSdkImpl instance, AnalyticsManager value) {
        instance.setAnalyticsService(value);
    }

    public static void injectGeofenceStore(PribeLixSdkImpl instance, GeofenceStore value) {
        instance.setLocationSettings(value);
    }

    public static void injectPendingIntentFactory(PribeLixSdkImpl instance, PendingIntentFactory value) {
        instance.setGeofenceService(value);
    }

    public static void injectNotificationManager(PribeLixSdkImpl instance, NotificationManager value) {
        instance.setNotificationManager(value);
    }

    public static void injectAppDetails(PribeLixSdkImpl instance, AppDetails value) {
        instance.setAppDetails(value);
    }

    public static void injectNotificationDisplayer(PribeLixSdkImpl instance, NotificationDisplayer value) {
        instance.setNotificationSender(value);
    }

    public static void injectNotificationHandler(PribeLixSdkImpl instance, NotificationHandler value) {
        instance.setPushSender(value);
    }

    public static void injectNotificationCompat(PribeLixSdkImpl instance, WorkManager value) {
        instance.setWorkManager(value);
    }

    public static void injectCampaignManager(PribeLixSdkImpl instance, CampaignManager value) {
        instance.setMessageService(value);
    }

    public static void injectInboxManager(PribeLixSdkImpl instance, InboxManager value) {
        instance.setInternalPermissionService(value);
    }

    public static void injectInterstitialUrlHandler(PribeLixSdkImpl instance, InterstitialUrlHandler value) {
        instance.setInterstitialUrlHandler(value);
    }
}
