package app.injection;

import android.content.Context;

import app.sdk.ActivityLifecycleTracker;
import app.sdk.AppLifecycleObserver;
import app.sdk.NotificationOptions;
import app.sdk.PribeLixSdkImpl;

import com.pribelix.android.sdk.NotificationImportanceReceiver;
import com.pribelix.android.sdk.internal.intentservice.GeoRegistrationJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeofenceRefreshJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeofenceTransitionJobIntentService;
import com.pribelix.android.sdk.internal.jobs.DeviceRegistrationWorker;
import com.pribelix.android.sdk.internal.jobs.LocalNotificationWorker;
import com.pribelix.android.sdk.internal.notification.remote.OLFirebaseMessagingService;

import network.EndpointProvider;

/**
 * The SDK's dependency graph: fills the fields of each object the SDK or the platform creates.
 * Built through {@link ComponentFactory#builder()}.
 */
public interface SdkComponent {
    void injectAppComponent(ActivityLifecycleTracker application);

    void injectMainComponent(PribeLixSdkImpl sdk);

    void injectGeofenceRefresh(GeofenceRefreshJobIntentService geofenceRefreshJobIntentService);

    void injectGeoRegistration(GeoRegistrationJobIntentService geoRegistrationJobIntentService);

    void injectSyncComponent(AppLifecycleObserver syncService);

    void injectMessagingService(OLFirebaseMessagingService messagingService);

    void injectLocalWorker(LocalNotificationWorker localNotificationWorker);

    void injectGeofenceTransition(GeofenceTransitionJobIntentService geofenceTransitionJobIntentService);

    void injectRegistrationWorker(DeviceRegistrationWorker deviceRegistrationWorker);

    void injectImportanceReceiver(NotificationImportanceReceiver notificationImportanceReceiver);

    interface Builder {
        SdkComponent build();

        Builder setContext(Context context);

        Builder setDebugEnabled(Boolean debugEnabled);

        Builder setSettings(NotificationOptions settings);

        Builder setConfig(EndpointProvider config);
    }
}
