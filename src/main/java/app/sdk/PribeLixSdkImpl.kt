/*
 * Builds the SDK's object graph, wires it into the Android app, and forwards each public call to
 * one injected service. The constructor first calls buildAppComponent, which creates the component
 * and fills every lateinit field. All later init steps read those fields, so they must come after
 * it. The init block then copies options into settings, picks or creates the notification channel
 * on Android O and later, and registers process and activity lifecycle observers. It also
 * re-registers any stored device token and enqueues periodic device registration work. Geo
 * settings are applied later, when the config listener set in init reports a loaded config.
 */
package app.sdk

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import analytics.AnalyticsManager as AnalyticsService
import tracking.Tracker as BadgeService
import app.callback.RegistrationCallback
import network.EndpointProvider
import network.ProductionEndpoints
import events.EventReporter as EventService
import api.ApiClient as GeoService
import app.geofence.GeofenceHandler
import app.geofence.GeofenceStore
import app.injection.SdkComponent as AppComponent
import app.injection.ComponentFactory
import location.LocationRequester
import logging.Logger
import campaign.CampaignManager as MessageService
import permissions.PermissionService
import device.AppDetails
import device.PendingIntentFactory
import app.platform.PlatformModule
import sync.SyncManager as SessionService
import config.AppConfig
import app.splittest.SplitTestNotifier
import com.google.firebase.messaging.RemoteMessage
import com.pribelix.android.sdk.internal.content.interstitial.ui.OLInterstitialActivity
import com.pribelix.android.sdk.internal.jobs.DeviceRegistrationWorker
import interstitial.InterstitialManager
import interstitial.InterstitialUrlHandler
import notification.NotificationDisplayer
import notification.NotificationHandler as PushSender
import notification.RegistrationService as RemoteNotificationService

/**
 * Main class that controls and configures the essential parts of the [PribeLixSdk].
 *
 * Retrieve an instance of the [PribeLixSdk] SDK with this call:
 * ```
 * PribeLixSdk.getInstance()
 * ```
 *
 * @param application The application object.
 * @param options The SDK options.
 */
open class PribeLixSdkImpl constructor(
    application: Application,
    options: NotificationOptions
) : PribeLixSdk() {
    /**
     * Read from settings, so it is usable only after buildAppComponent has injected them.
     */
    override val appKey: String
        get() = settings.getAppKey()

    /**
     * Assigned in buildAppComponent. The protected setter lets a subclass supply its own
     * component.
     */
    open lateinit var appComponent: AppComponent
        protected set

    protected lateinit var sessionService: SessionService

    protected lateinit var deviceService: SplitTestNotifier

    protected lateinit var remoteNotificationService: RemoteNotificationService

    protected lateinit var workManager: WorkManager

    protected lateinit var messageService: MessageService

    protected lateinit var analyticsService: AnalyticsService

    protected lateinit var eventService: EventService

    /**
     * Nullable: when it is null on Android O and later, the default channel is not created and an
     * error is logged instead.
     */
    protected var notificationManager: NotificationManager? = null

    protected lateinit var badgeService: BadgeService

    protected lateinit var configService: LocationRequester

    protected lateinit var geoService: GeoService

    /**
     * Nullable GeofenceHandler. onConfigLoaded returns early when it is null, so no geo refresh
     * happens.
     */
    protected var interstitialManager: GeofenceHandler? = null

    protected lateinit var locationSettings: GeofenceStore

    protected lateinit var geofenceService: PendingIntentFactory

    protected lateinit var internalPermissionService: PermissionService

    protected lateinit var notificationSender: NotificationDisplayer

    protected lateinit var pushSender: PushSender

    protected lateinit var interstitialService: InterstitialManager

    protected lateinit var interstitialUrlHandler: InterstitialUrlHandler

    protected lateinit var settings: AppConfig

    protected lateinit var appDetails: AppDetails

    init {
        // Must run first, because every step below reads fields that this call injects.
        buildAppComponent(application, options)
        Logger.info("PribeLix Android SDK Version $sdkVersion")

        logDeviceInfo()

        // The app key in settings is replaced only when the options carry one.
        options.appKey?.let { settings.setAppKey(it) }

        val statusBarIconId = options.notificationSmallIcon
        Logger.debug("Using provided statusBarIcon for notification smallIcon")
        settings.setNotificationSmallIcon(statusBarIconId)
        settings.setNotificationLargeIcon(options.largeIcon)

        settings.setForegroundNotifications(options.foregroundNotifications)

        // -1 means no colour was given, so settings keep whatever accent colour they already hold.
        if (options.notificationAccentColor != -1) {
            settings.setNotificationAccentColor(options.notificationAccentColor)
        }

        // The lambda captures this instance and passes each load status to the companion's
        // onConfigLoaded, which applies the geo config.
        configService.setConfigListener { status -> onConfigLoaded(this, status) }

        options.externalId()?.let { settings.setExternalId(it) }

        // When the options give no intent, the SDK's own interstitial activity is used for
        // app-open interstitials.
        val interstitialActivity = options.interstitialIntent
            ?: Intent(application, OLInterstitialActivity::class.java)

        interstitialService.setAppOpenInterstitial(interstitialActivity)

        // Notification channels exist only from API 26. On older versions no channel ID is stored
        // at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A caller-supplied channel ID is stored as given, and no channel is created for it
            // here.
            if (options.notificationChannelId != null) {
                settings.setNotificationChannelId(options.notificationChannelId!!)
                Logger.info("Using provided notification channel with ID: ${options.notificationChannelId}")
            } else {
                // Otherwise the fixed ID is stored, and a channel with that ID is created. It is
                // named after the app and has high importance, vibration, lights, badges and
                // public lockscreen visibility. Android accepts repeated creation with the same
                // ID, so this can run on every start.
                settings.setNotificationChannelId("ol_notifications_channel")

                notificationManager?.let { manager ->
                    val channelName = appDetails.getAppName()
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val defaultChannel = NotificationChannel(
                        "ol_notifications_channel",
                        channelName,
                        importance
                    )

                    defaultChannel.enableVibration(true)
                    defaultChannel.enableLights(true)
                    defaultChannel.setShowBadge(true)
                    defaultChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    manager.createNotificationChannel(defaultChannel)

                    Logger.info("Created new notification channel with ID: ol_notifications_channel")
                } ?: Logger.error("Failed to create notification channel! The NotificationManager was null")
            }
        }

        // Each observer is injected before it is registered, so its dependencies are set before
        // its first callback.
        val lifecycleCallback = AppLifecycleObserver()
        appComponent.injectSyncComponent(lifecycleCallback)
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleCallback)

        val activityCallbacks = ActivityLifecycleTracker()
        appComponent.injectAppComponent(activityCallbacks)
        application.registerActivityLifecycleCallbacks(activityCallbacks)

        // A token saved by an earlier run is registered again at each start, with no callback.
        if (settings.getDeviceToken().isNotEmpty()) {
            remoteNotificationService.registerDeviceToken(settings.getDeviceToken(), null)
        }

        // KEEP leaves an already scheduled job with this unique name untouched, so a restart does
        // not reset its period.
        workManager.enqueueUniquePeriodicWork(
            "com.pribelix.sdk.DEVICE_REGISTRATION_WORKER_PERIODIC_UNIQUE_NAME",
            ExistingPeriodicWorkPolicy.KEEP,
            DeviceRegistrationWorker.createPeriodicWorkRequest()
        )

        Logger.info("PribeLix: SDK has been initialised.")
    }

    private fun logDeviceInfo() {
        Logger.info("PribeLix: ----------- Device Info -------------")
        Logger.info("PribeLix: Device Board:" + Build.BOARD)
        Logger.info("PribeLix: Device Bootloader:" + Build.BOOTLOADER)
        Logger.info("PribeLix: Device Brand:" + Build.BRAND)
        Logger.info("PribeLix: Device Name:" + Build.DEVICE)
        Logger.info("PribeLix: Device Display:" + Build.DISPLAY)
        Logger.info("PribeLix: Device Fingerprint:" + Build.FINGERPRINT)
        Logger.info("PribeLix: Device Hardware:" + Build.HARDWARE)
        Logger.info("PribeLix: Device HOST:" + Build.HOST)
        Logger.info("PribeLix: Device Build ID:" + Build.ID)
        Logger.info("PribeLix: Device Manufacturer:" + Build.MANUFACTURER)
        Logger.info("PribeLix: Device Model:" + Build.MODEL)
        Logger.info("PribeLix: Device Product:" + Build.PRODUCT)
        Logger.info("PribeLix: Device Tags:" + Build.TAGS)
        Logger.info("PribeLix: Device Type:" + Build.TYPE)
        Logger.info("PribeLix: Device User:" + Build.USER)
        Logger.info("PribeLix: Device Code Name:" + Build.VERSION.CODENAME)
        Logger.info("PribeLix: Device Release:" + Build.VERSION.RELEASE)
        Logger.info("PribeLix: Device SDK Version:" + Build.VERSION.SDK_INT)
        Logger.info("PribeLix: ----------- Device Info -------------")
    }

    /**
     * Open so a subclass can build a different component. Any override must assign appComponent
     * and call injectMainComponent(this), or the init steps fail.
     */
    protected open fun buildAppComponent(
        application: Application,
        options: NotificationOptions
    ) {
        // The endpoints come from the companion's defaultStore, read at construction time.
        this.appComponent = ComponentFactory.builder()
            .setContext(application.applicationContext)
            .setSettings(options)
            .setDebugEnabled(PlatformModule.create(application))
            .setConfig(defaultStore)
            .build()
        // Fills this object's lateinit fields. An override that skips this call makes the init
        // block fail on the first field access.
        this.appComponent.injectMainComponent(this)
    }

    override fun getUserId(): String = settings.getUserId()

    override fun updatePushToken(deviceToken: String) {
        sessionService.updateDeviceToken(deviceToken)
    }

    override fun handleTrackingId(trackingId: String) {
        sessionService.setTrackingId(trackingId)
    }

    override fun handleIntent(intent: Intent) {
        sessionService.handleIntent(intent)
    }

    /**
     * The app-open interstitial is shown only when a pending interstitial ID is stored.
     * Permissions are checked on every call.
     */
    override fun refreshSession() {
        settings.getPendingInterstitialId()?.let { interstitialService.showAppOpenInterstitial() }

        internalPermissionService.checkPermissions()
    }

    override fun registerDeviceToken(deviceToken: String, listener: RegistrationCallback?) {
        remoteNotificationService.registerDeviceToken(deviceToken, listener)
    }

    override fun trackEvent(eventType: String, eventAction: String?, eventLabel: String?) {
        eventService.trackEvent(eventType, eventAction, eventLabel)
    }

    override fun handleInterstitialUrl(newUrl: Uri, interstitialActivity: FragmentActivity): Boolean =
        interstitialUrlHandler.handleUrl(newUrl, interstitialActivity)

    override fun handleNotification(message: RemoteMessage) {
        notificationSender.handleRemoteMessage(message)
    }

    /**
     * A message counts as the SDK's own when its data has a "p" key. The value itself is not
     * inspected.
     */
    override fun isPribeLixMessage(remoteMessage: RemoteMessage): Boolean =
        remoteMessage.data["p"] != null

    /**
     * Read in init right after buildAppComponent, because settings must already be injected.
     */
    open val sdkVersion: String
        get() = settings.getSdkVersion()

    companion object {
        // Applies the geo configuration once the remote config has been loaded.
        private fun onConfigLoaded(impl: PribeLixSdkImpl, status: LocationRequester.LocationResponse) {
            // ERROR exits at once and skips the status log at the end; the other early returns
            // below skip it too.
            if (status == LocationRequester.LocationResponse.ERROR)
                return

            val interstitialManager = impl.interstitialManager ?: return

            try {
                // let is inline, so each return inside the lambda leaves onConfigLoaded itself. No
                // GEO config, or a null one, means nothing is applied.
                val config = impl.let {
                    if (!it.configService.isConfigAvailable(LocationRequester.ConfigType.GEO)) return
                    it.configService.getConfig(LocationRequester.ConfigType.GEO) ?: return
                }

                // geo_mode is used as an index into the declared GeoMode constants, so a value of
                // 1 selects the second one. An index out of range throws, and the catch below logs
                // it.
                val geoMode = GeofenceStore.GeoMode.values()[config.getInt("geo_mode")]

                // Mode1 turns geo off for this load: nothing is applied or stored, and no refresh
                // is triggered.
                if (geoMode == GeofenceStore.GeoMode.Mode1) {
                    Logger.error(
                        "Found geo config set to Mode 1, but this mode is no longer "
                            + "supported as of PribeLix SDK 2.0.0! To fix this "
                            + "issue, contact PribeLix Support to set your geo config to Mode 2. "
                            + "Disabling geo features for now."
                    )
                    return
                } else {
                    // The config is applied and stored before checkRefresh(), so the refresh runs with the
                    // new settings.
                    impl.locationSettings.applySettings(config)
                    impl.locationSettings.storeConfig(config)
                    interstitialManager.checkRefresh()
                }
            } catch (e: Exception) {
                Logger.error("Exception caught in geo config: $e")
            }

            Logger.info("Loaded config with status " + status.toString())
        }

        // Production endpoints by default. It is read only in buildAppComponent, so a change
        // affects only instances built afterwards.
        @JvmField
        protected var defaultStore: EndpointProvider = ProductionEndpoints()
    }
}
