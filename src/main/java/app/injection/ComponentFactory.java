package app.injection;

import D2.A_2;

import V6.a_2;

import analytics.AnalyticsManager;
import analytics.AnalyticsManagerFactory;

import android.app.NotificationManager;
import android.content.Context;

import api.ApiClient;

import campaign.CampaignManager;
import campaign.CampaignManagerFactory;

import com.pribelix.android.sdk.NotificationImportanceReceiver;
import com.pribelix.android.sdk.NotificationReceiverInjector;
import com.pribelix.android.sdk.internal.intentservice.GeoRegistrationInjector;
import com.pribelix.android.sdk.internal.intentservice.GeoRegistrationJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeofenceRefreshInjector;
import com.pribelix.android.sdk.internal.intentservice.GeofenceRefreshJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeofenceTransitionInjector;
import com.pribelix.android.sdk.internal.intentservice.GeofenceTransitionJobIntentService;
import com.pribelix.android.sdk.internal.jobs.DeviceRegistrationWorker;
import com.pribelix.android.sdk.internal.jobs.DeviceRegistrationWorkerInjector;
import com.pribelix.android.sdk.internal.jobs.LocalNotificationWorker;
import com.pribelix.android.sdk.internal.jobs.LocalNotificationWorkerInjector;
import com.pribelix.android.sdk.internal.notification.remote.MessagingServiceInjector;
import com.pribelix.android.sdk.internal.notification.remote.OLFirebaseMessagingService;

import config.AppConfig;
import config.AppConfigFactory;

import device.AppDetails;
import device.AppDetailsFactory;
import device.DeviceInfo;
import device.DeviceInfoFactory;
import device.PendingIntentFactory;
import device.PendingIntentFactoryProvider;

import events.EventReporter;
import events.EventReporterFactory;

import app.geofence.GeofenceHandler;
import app.geofence.GeofenceManagerProvider;
import app.geofence.GeofenceRefresherProvider;
import app.geofence.GeofenceRegistrarProvider;
import app.geofence.GeofenceStateProvider;
import app.geofence.GeofenceStore;
import geofence.GeofenceStoreProvider;
import app.geofence.GeofenceTransitionHandlerProvider;
import geofence.GeofencingClientProvider;

import inbox.InboxManager;
import inbox.InboxManagerFactory;

import interstitial.InterstitialManager;
import interstitial.InterstitialManagerFactory;
import interstitial.InterstitialUrlHandler;
import interstitial.InterstitialUrlHandlerFactory;

import location.LocationRequester;
import location.LocationRequesterFactory;

import network.EndpointProvider;
import network.HttpRequester;
import network.HttpRequesterFactory;
import network.PayloadBuilder;
import network.PayloadBuilderFactory;
import network.UrlBuilder;
import network.UrlBuilderFactory;

import notification.BasicNotificationHandlerFactory;
import notification.BasicNotificationHelperFactory;
import notification.ExtendedNotificationHandlerFactory;
import notification.ExtendedNotificationHelperFactory;
import notification.NotificationDisplayer;
import notification.NotificationDisplayerFactory;
import notification.NotificationHandler;
import notification.RegistrationService;
import notification.RegistrationServiceFactory;

import queue.EventQueueFactory;
import queue.PendingStoreFactory;

import app.sdk.NotificationOptions;
import sdk.SdkApplication;
import sdk.SdkApplicationInjector;
import sdk.SdkImpl;
import sdk.SdkImplInjector;
import sdk.SyncService;
import sdk.SyncServiceInjector;

import app.splittest.SplitTestNotifier;

import sync.SyncManager;
import sync.SyncManagerFactory;

import tracking.Tracker;
import tracking.TrackerFactory;

/**
 * Entry point for the SDK's dependency graph. The only implementation is the private AppComponent,
 * so callers see SdkComponent alone and must go through builder().
 */
public abstract class ComponentFactory {

    public static SdkComponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Collects the four inputs AppComponent needs. Each setter returns this, so calls can be
     * chained in any order before build().
     */
    private static final class ComponentBuilder implements SdkComponent.Builder {

        private Context context;

        private NotificationOptions settings;
        private Boolean debugEnabled;
        private EndpointProvider config;

        @Override
        public SdkComponent build() {
            // An unset field is still null here. Each of the four is handed to y6.d_2.a with its
            // class before AppComponent receives it, so all four setters must have been called.
            y6.d_2.a(context, Context.class);
            y6.d_2.a(settings, NotificationOptions.class);
            y6.d_2.a(debugEnabled, Boolean.class);
            y6.d_2.a(config, EndpointProvider.class);
            return new AppComponent(context, settings, debugEnabled, config);
        }

        @Override
        public ComponentBuilder setContext(Context context) {
            this.context = (Context) y6.d_2.b(context);
            return this;
        }

        @Override
        public ComponentBuilder setDebugEnabled(Boolean debugEnabled) {
            this.debugEnabled = (Boolean) y6.d_2.b(debugEnabled);
            return this;
        }

        @Override
        public ComponentBuilder setSettings(NotificationOptions settings) {
            this.settings = (NotificationOptions) y6.d_2.b(settings);
            return this;
        }

        @Override
        public ComponentBuilder setConfig(EndpointProvider config) {
            this.config = (EndpointProvider) y6.d_2.b(config);
            return this;
        }
    }

    /**
     * Wires the provider fields once, in the constructor. The create* helpers use new on every
     * call, so each injection gets its own NotificationDisplayer, PayloadBuilder,
     * RegistrationService, ApiClient, UrlBuilder, Tracker and SplitTestNotifier. Values read
     * through provider.get() come from the shared provider graph instead.
     */
    private static final class AppComponent implements SdkComponent {
        private final Boolean debugEnabled;

        private final EndpointProvider config;

        private final Context context;
        private final NotificationOptions settings;
        private final AppComponent self = this;
        private a_2 pushSettingsProvider;
        private a_2 appSyncProvider;
        private a_2 syncProvider;
        private a_2 dbProvider;
        private a_2 dbHelperProvider;
        private a_2 dbAdapterProvider;
        private a_2 dbClientProvider;
        private a_2 dbStoreProvider;
        private a_2 dbRepoProvider;
        private a_2 remoteSourceProvider;
        private a_2 cacheSyncProvider;
        private a_2 pendingProvider;
        private a_2 eventQueueProvider;
        private a_2 trackerProvider;
        private a_2 geofenceProvider;
        private a_2 campaignProvider;
        private a_2 inboxProvider;
        private a_2 interstitialProvider;
        private a_2 contextProvider;

        private a_2 sdkConfigProvider;
        private a_2 clockProvider;
        private a_2 storageProvider;
        private a_2 preferencesProvider;
        private a_2 cacheProvider;
        private a_2 repositoryProvider;
        private a_2 settingsProvider;
        private a_2 settingsRepositoryProvider;
        private a_2 notificationStateProvider;
        private a_2 eventProvider;
        private a_2 broadcastProvider;
        private a_2 jobProvider;
        private a_2 debugFlagProvider;
        private a_2 optionalClientProvider;
        private a_2 networkProvider;
        private a_2 retrofitProvider;
        private a_2 apiProvider;
        private a_2 geoProvider;
        private a_2 locationProvider;

        private a_2 notificationManagerProvider;

        private AppComponent(Context context, NotificationOptions settings,
                             Boolean debugEnabled, EndpointProvider config) {
            this.debugEnabled = debugEnabled;
            this.config = config;
            this.context = context;
            this.settings = settings;

            // The inject methods read the provider fields, and those stay null until this runs.
            initProviders(context, settings, debugEnabled, config);
        }

        private void initProviders(Context context, NotificationOptions settings,
                                   Boolean debugEnabled, EndpointProvider config) {
            // Order matters. Each provider is built from fields assigned above it, and a field not
            // yet assigned is null. Moving a line above one of its inputs would hand that provider
            // a null.
            this.contextProvider = y6.c_2.a(context);
            this.sdkConfigProvider = y6.a_2.b(AppConfigFactory.create(contextProvider));
            this.clockProvider = y6.a_2.b(HttpClientFactory.create());
            this.storageProvider = y6.a_2.b(HttpRequesterFactory.create(clockProvider));
            this.preferencesProvider = y6.a_2.b(DeviceInfoFactory.create(contextProvider));
            this.cacheProvider = y6.a_2.b(AppDetailsFactory.create(contextProvider));
            this.repositoryProvider = PayloadBuilderFactory.create(sdkConfigProvider, preferencesProvider, cacheProvider);
            this.settingsProvider = y6.c_2.a(config);
            this.settingsRepositoryProvider = UrlBuilderFactory.create(settingsProvider);
            // The UrlBuilderFactory cast holds only because settingsRepositoryProvider is assigned
            // UrlBuilderFactory.create's result directly. Wrapping that assignment would make this
            // cast throw ClassCastException. The same applies to every other provider cast below.
            this.notificationStateProvider = y6.a_2.b(InterstitialManagerFactory.create(sdkConfigProvider,
                    storageProvider, repositoryProvider, (UrlBuilderFactory) settingsRepositoryProvider, contextProvider));
            this.eventProvider = y6.a_2.b(EventReporterFactory.create(sdkConfigProvider,
                    storageProvider, repositoryProvider, settingsRepositoryProvider));
            // Field names do not match their contents. broadcastProvider holds the
            // GeofenceStateProvider output. jobProvider is what injectMainComponents casts to
            // GeofenceStore.
            this.broadcastProvider = y6.a_2.b(GeofenceStateProvider.newInstance(contextProvider));
            this.jobProvider = y6.a_2.b(GeofenceStoreProvider.newInstance(contextProvider, broadcastProvider));
            this.debugFlagProvider = y6.c_2.a(debugEnabled);
            // When debugEnabled is false this yields null, so networkProvider receives a null
            // client in that case.
            this.optionalClientProvider = ConditionalProviderFactory.create(debugFlagProvider, contextProvider);
            this.networkProvider = y6.a_2.b(GeofencingClientProvider.newInstance(contextProvider, jobProvider,
                    PendingIntentFactoryProvider.create(), optionalClientProvider));
            // Left unwrapped because the next statement casts it to GeofenceRegistrarProvider.
            this.retrofitProvider = GeofenceRegistrarProvider.newInstance(contextProvider, PendingIntentFactoryProvider.create());
            this.apiProvider = GeofenceManagerProvider.newInstance(jobProvider, broadcastProvider,
                    networkProvider, (GeofenceRegistrarProvider) retrofitProvider);
            this.geoProvider = y6.a_2.b(LocationRequesterFactory.create(contextProvider, sdkConfigProvider,
                    storageProvider, settingsRepositoryProvider));
            this.locationProvider = GeofenceRefresherProvider.newInstance(sdkConfigProvider, storageProvider,
                    jobProvider, apiProvider, geoProvider, settingsRepositoryProvider);
            // Feeds only appSyncProvider. Direct injections call createNotificationManager
            // instead.
            this.notificationManagerProvider = NotificationManagerFactory.create(contextProvider);
            this.pushSettingsProvider = y6.c_2.a(settings);
            // Holds the NotificationDisplayerFactory itself, which the next statement casts.
            // createPushDependencies builds its displayer separately with the same arguments in
            // the same order.
            this.appSyncProvider = NotificationDisplayerFactory.create(contextProvider, sdkConfigProvider,
                    storageProvider, notificationManagerProvider, PendingIntentFactoryProvider.create(), pushSettingsProvider,
                    cacheProvider);
            this.syncProvider = GeofenceTransitionHandlerProvider.newInstance(jobProvider, sdkConfigProvider,
                    storageProvider, apiProvider, locationProvider,
                    (NotificationDisplayerFactory) appSyncProvider, settingsRepositoryProvider, repositoryProvider);
            this.dbProvider = NotificationServiceFactory.create(contextProvider);
            this.dbHelperProvider = BasicNotificationHandlerFactory.create(dbProvider, sdkConfigProvider);
            // dbProvider is passed for both arguments.
            this.dbAdapterProvider = ExtendedNotificationHelperFactory.create(dbProvider, dbProvider);
            // Stays unwrapped for the NotificationHelperFactory cast on the next statement.
            this.dbClientProvider = NotificationHelperFactory.create(BasicNotificationHelperFactory.create(), dbAdapterProvider);
            this.dbStoreProvider = ExtendedNotificationHandlerFactory.create(dbProvider, sdkConfigProvider,
                    (NotificationHelperFactory) dbClientProvider);
            // Pairs the basic and extended handler providers in the same order
            // createLocationDependencies uses. Stays unwrapped for the cast in
            // remoteSourceProvider.
            this.dbRepoProvider = NotificationHandlerFactory.create(dbHelperProvider,
                    (ExtendedNotificationHandlerFactory) dbStoreProvider);
            this.remoteSourceProvider = RegistrationServiceFactory.create(sdkConfigProvider, storageProvider,
                    settingsRepositoryProvider, repositoryProvider, (NotificationHandlerFactory) dbRepoProvider);
            // SyncManager receives its RegistrationService through remoteSourceProvider.
            // createSyncDependencies builds another one, so the two argument lists must change
            // together.
            this.cacheSyncProvider = y6.a_2.b(SyncManagerFactory.create(contextProvider, sdkConfigProvider, storageProvider,
                    notificationStateProvider, repositoryProvider, (RegistrationServiceFactory) remoteSourceProvider,
                    settingsRepositoryProvider));
            this.pendingProvider = PendingStoreFactory.create(contextProvider, sdkConfigProvider);
            this.eventQueueProvider = EventQueueFactory.create(storageProvider, repositoryProvider,
                    sdkConfigProvider, settingsRepositoryProvider);
            this.trackerProvider = TrackerFactory.create(sdkConfigProvider, storageProvider, repositoryProvider,
                    settingsRepositoryProvider);
            // Despite its name, geofenceProvider holds the AnalyticsManager that
            // injectMainComponents casts. trackerProvider must stay unwrapped for the
            // TrackerFactory cast.
            this.geofenceProvider = y6.a_2.b(AnalyticsManagerFactory.create(contextProvider, pendingProvider, sdkConfigProvider,
                    eventQueueProvider, geoProvider, (TrackerFactory) trackerProvider));
            this.campaignProvider = y6.a_2.b(CampaignManagerFactory.create(contextProvider, pushSettingsProvider, trackerProvider));
            // inboxProvider holds the InboxManager and is built on notificationStateProvider,
            // which holds the InterstitialManager. interstitialProvider depends on inboxProvider,
            // so it must follow.
            this.inboxProvider = y6.a_2.b(InboxManagerFactory.create(notificationStateProvider, sdkConfigProvider));
            this.interstitialProvider = y6.a_2.b(InterstitialUrlHandlerFactory.create(sdkConfigProvider, inboxProvider));
        }

        /**
         * Same arguments and order as appSyncProvider, except that NotificationManager and
         * PendingIntentFactory are created per call here.
         */
        private NotificationDisplayer createPushDependencies() {
            return new NotificationDisplayer(
                    context,
                    (AppConfig) sdkConfigProvider.get(),
                    (HttpRequester) storageProvider.get(),
                    this.createNotificationManager(),
                    new PendingIntentFactory(),
                    settings,
                    (AppDetails) cacheProvider.get());
        }

        private PayloadBuilder createAppSyncDependencies() {
            return new PayloadBuilder((AppConfig) sdkConfigProvider.get(),
                    (DeviceInfo) preferencesProvider.get(),
                    (AppDetails) cacheProvider.get());
        }

        /**
         * Argument order mirrors RegistrationServiceFactory.create: config, requester, UrlBuilder,
         * PayloadBuilder, NotificationHandler. Each call builds a new UrlBuilder and
         * PayloadBuilder as well.
         */
        private RegistrationService createSyncDependencies() {
            return new RegistrationService(
                    (AppConfig) sdkConfigProvider.get(),
                    (HttpRequester) storageProvider.get(),
                    createDbHelper(),
                    createAppSyncDependencies(),
                    createLocationDependencies());
        }

        /**
         * Same first four arguments as createSyncDependencies, without the NotificationHandler.
         */
        private ApiClient createRemoteDependencies() {
            return new ApiClient(
                    (AppConfig) sdkConfigProvider.get(),
                    (HttpRequester) storageProvider.get(),
                    createDbHelper(),
                    createAppSyncDependencies());
        }

        private NotificationManager createNotificationManager() {
            return SdkModule.provideNotificationManager(context);
        }

        /**
         * Built from the same config that settingsProvider wraps. The provider graph and these
         * direct builds therefore share endpoints without sharing an instance.
         */
        private UrlBuilder createDbHelper() {
            return new UrlBuilder(config);
        }

        private A_2 createConfig() {
            return ConfigProviderFactory.createConfig(context);
        }

        private Tracker createCacheDependencies() {
            return new Tracker(
                    (AppConfig) sdkConfigProvider.get(),
                    (HttpRequester) storageProvider.get(),
                    createAppSyncDependencies(),
                    createDbHelper()
            );
        }

        /**
         * Every geofence service and SdkImpl gets a handler made on this call. debugEnabled and
         * the transition handler provider syncProvider are passed through unchanged.
         */
        private GeofenceHandler createClientDependencies() {
            return SdkModule.provideGeofenceHandler(debugEnabled, y6.a_2.a(syncProvider));
        }

        private SplitTestNotifier createGeoDependencies() {
            return new SplitTestNotifier(
                    (AppConfig) sdkConfigProvider.get(),
                    (HttpRequester) storageProvider.get(),
                    createConfig(),
                    createNotificationManager(),
                    createDbHelper());
        }

        private NotificationHandler createLocationDependencies() {
            // Uses the same two providers, in the same order, as dbRepoProvider.
            return NotificationHandlerFactory.provideNotificationHandler(y6.a_2.a(dbHelperProvider), y6.a_2.a(dbStoreProvider));
        }

        /**
         * Each public inject method delegates to a private one that sets the instance's fields and
         * returns it. The returned value is unused at these call sites.
         */
        @Override
        public void injectAppComponent(SdkApplication application) {
            injectApplication(application);
        }

        @Override
        public void injectMainComponent(SdkImpl sdk) {
            injectMainComponents(sdk);
        }

        @Override
        public void injectGeofenceRefresh(GeofenceRefreshJobIntentService geofenceRefreshJobIntentService) {
            injectGeofenceRefreshService(geofenceRefreshJobIntentService);
        }

        @Override
        public void injectGeoRegistration(GeoRegistrationJobIntentService geoRegistrationJobIntentService) {
            injectGeoRegistrationService(geoRegistrationJobIntentService);
        }

        @Override
        public void injectSyncComponent(SyncService syncService) {
            injectSyncService(syncService);
        }

        @Override
        public void injectMessagingService(OLFirebaseMessagingService messagingService) {
            injectFirebaseMessagingService(messagingService);
        }

        @Override
        public void injectLocalWorker(LocalNotificationWorker localNotificationWorker) {
            injectLocalNotificationWorker(localNotificationWorker);
        }

        @Override
        public void injectGeofenceTransition(GeofenceTransitionJobIntentService geofenceTransitionJobIntentService) {
            injectGeofenceTransitionService(geofenceTransitionJobIntentService);
        }

        @Override
        public void injectRegistrationWorker(DeviceRegistrationWorker deviceRegistrationWorker) {
            injectDeviceRegistrationWorker(deviceRegistrationWorker);
        }

        @Override
        public void injectImportanceReceiver(NotificationImportanceReceiver notificationImportanceReceiver) {
            injectNotificationImportanceReceiver(notificationImportanceReceiver);
        }

        private SdkApplication injectApplication(SdkApplication instance) {
            SdkApplicationInjector.injectConfig(instance, (AppConfig) sdkConfigProvider.get());
            return instance;
        }

        /**
         * The three geofence job services receive only a geofence handler, each built separately.
         */
        private GeofenceRefreshJobIntentService injectGeofenceRefreshService(GeofenceRefreshJobIntentService instance) {
            GeofenceRefreshInjector.inject(instance, createClientDependencies());
            return instance;
        }

        private GeoRegistrationJobIntentService injectGeoRegistrationService(GeoRegistrationJobIntentService instance) {
            GeoRegistrationInjector.inject(instance, createClientDependencies());
            return instance;
        }

        private GeofenceTransitionJobIntentService injectGeofenceTransitionService(GeofenceTransitionJobIntentService instance) {
            GeofenceTransitionInjector.inject(instance, createClientDependencies());
            return instance;
        }

        /**
         * SdkImpl receives the widest set. Shared values come from provider.get().
         * PendingIntentFactory, NotificationManager and every create* result are fresh for this
         * instance.
         */
        private SdkImpl injectMainComponents(SdkImpl instance) {
            SdkImplInjector.injectInterstitialManager(instance, (InterstitialManager) notificationStateProvider.get());
            SdkImplInjector.injectEventReporter(instance, (EventReporter) eventProvider.get());
            SdkImplInjector.injectGeofenceHandler(instance, createClientDependencies());
            SdkImplInjector.injectSyncManager(instance, (SyncManager) cacheSyncProvider.get());
            SdkImplInjector.injectRegistrationService(instance, createSyncDependencies());
            SdkImplInjector.injectSplitTestNotifier(instance, createGeoDependencies());
            SdkImplInjector.injectApiClient(instance, createRemoteDependencies());
            SdkImplInjector.injectTracker(instance, createCacheDependencies());
            SdkImplInjector.injectLocationRequester(instance, (LocationRequester) geoProvider.get());
            SdkImplInjector.injectAppConfig(instance, (AppConfig) sdkConfigProvider.get());
            SdkImplInjector.injectAnalyticsManager(instance, (AnalyticsManager) geofenceProvider.get());
            SdkImplInjector.injectGeofenceStore(instance, (GeofenceStore) jobProvider.get());
            SdkImplInjector.injectPendingIntentFactory(instance, new PendingIntentFactory());
            SdkImplInjector.injectNotificationManager(instance, createNotificationManager());
            SdkImplInjector.injectAppDetails(instance, (AppDetails) cacheProvider.get());
            SdkImplInjector.injectNotificationDisplayer(instance, createPushDependencies());
            SdkImplInjector.injectNotificationHandler(instance, createLocationDependencies());
            SdkImplInjector.injectNotificationCompat(instance, createConfig());
            SdkImplInjector.injectCampaignManager(instance, (CampaignManager) campaignProvider.get());
            SdkImplInjector.injectInboxManager(instance, (InboxManager) inboxProvider.get());
            SdkImplInjector.injectInterstitialUrlHandler(instance, (InterstitialUrlHandler) interstitialProvider.get());
            return instance;
        }

        /**
         * SyncService and SdkImpl read the same cacheSyncProvider. Each still gets its own
         * RegistrationService.
         */
        private SyncService injectSyncService(SyncService instance) {
            SyncServiceInjector.injectSyncManager(instance, (SyncManager) cacheSyncProvider.get());
            SyncServiceInjector.injectRegistrationService(instance, createSyncDependencies());
            return instance;
        }

        private OLFirebaseMessagingService injectFirebaseMessagingService(OLFirebaseMessagingService instance) {
            MessagingServiceInjector.injectRegistrationService(instance, createSyncDependencies());
            MessagingServiceInjector.injectNotificationDisplayer(instance, createPushDependencies());
            return instance;
        }

        /**
         * injectSettings receives a RegistrationService and injectScheduler receives the A_2 from
         * createConfig.
         */
        private NotificationImportanceReceiver injectNotificationImportanceReceiver(NotificationImportanceReceiver instance) {
            NotificationReceiverInjector.injectSettings(instance, createSyncDependencies());
            NotificationReceiverInjector.injectScheduler(instance, createConfig());
            return instance;
        }

        private DeviceRegistrationWorker injectDeviceRegistrationWorker(DeviceRegistrationWorker instance) {
            DeviceRegistrationWorkerInjector.injectRegistrationService(instance, createSyncDependencies());
            return instance;
        }

        private LocalNotificationWorker injectLocalNotificationWorker(LocalNotificationWorker instance) {
            LocalNotificationWorkerInjector.injectSplitTestNotifier(instance, createGeoDependencies());
            LocalNotificationWorkerInjector.injectNotificationDisplayer(instance, createPushDependencies());
            return instance;
        }
    }
}
