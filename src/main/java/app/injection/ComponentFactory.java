/*
 * Builds the SDK's object graph and fills the fields of SDK components from it. A caller gets a
 * ComponentBuilder from builder(), sets the context, notification options, debug flag and endpoint
 * provider, then calls build, which rejects any unset value and creates an AppComponent. The
 * AppComponent constructor wires a chain of providers once. Those wrapped by DoubleCheck.provider
 * return one shared instance per component, while the private create methods build new objects on
 * every request. Each public inject method hands a component to a private helper, which passes it
 * these objects through the matching injector class.
 */
package app.injection;

import androidx.work.WorkManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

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
import app.sdk.ActivityLifecycleTracker;
import app.sdk.SdkApplicationInjector;
import app.sdk.PribeLixSdkImpl;
import app.sdk.SdkImplInjector;
import app.sdk.AppLifecycleObserver;
import app.sdk.SyncServiceInjector;

import app.splittest.SplitTestNotifier;

import sync.SyncManager;
import sync.SyncManagerFactory;

import tracking.Tracker;
import tracking.TrackerFactory;

/**
 * Holds no state; its only use is the static builder method, since both nested classes are
 * private.
 */
public abstract class ComponentFactory {

    /**
     * Each call returns a new builder, and each component it builds gets its own providers, so
     * shared instances are shared within one component only, not across components.
     */
    public static SdkComponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Fields start as null and are filled by the setters; each setter returns this for chaining,
     * and calling one again replaces the earlier value.
     */
    private static final class ComponentBuilder implements SdkComponent.Builder {

        private Context context;

        private NotificationOptions settings;
        /**
         * Boxed Boolean rather than boolean so that null can mark a flag that was never set, which
         * build then rejects.
         */
        private Boolean debugEnabled;
        private EndpointProvider config;

        @Override
        public SdkComponent build() {
            // An unset field is still null here. Each of the four is handed to checkBuilderRequirement with its
            // class before AppComponent receives it, so all four setters must have been called.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(settings, NotificationOptions.class);
            Preconditions.checkBuilderRequirement(debugEnabled, Boolean.class);
            Preconditions.checkBuilderRequirement(config, EndpointProvider.class);
            // Calling build twice on one builder makes two independent components, each with its
            // own scoped instances.
            return new AppComponent(context, settings, debugEnabled, config);
        }

        @Override
        public ComponentBuilder setContext(Context context) {
            // checkNotNull throws NullPointerException on a null argument, so a null is rejected
            // when it is set rather than at build time; the other setters follow the same rule.
            this.context = (Context) Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public ComponentBuilder setDebugEnabled(Boolean debugEnabled) {
            this.debugEnabled = (Boolean) Preconditions.checkNotNull(debugEnabled);
            return this;
        }

        @Override
        public ComponentBuilder setSettings(NotificationOptions settings) {
            this.settings = (NotificationOptions) Preconditions.checkNotNull(settings);
            return this;
        }

        @Override
        public ComponentBuilder setConfig(EndpointProvider config) {
            this.config = (EndpointProvider) Preconditions.checkNotNull(config);
            return this;
        }
    }

    private static final class AppComponent implements SdkComponent {
        /**
         * The four builder values are also kept as plain fields because the create methods and
         * createClientDependencies read them directly instead of going through the InstanceFactory
         * providers.
         */
        private final Boolean debugEnabled;

        private final EndpointProvider config;

        private final Context context;
        private final NotificationOptions settings;
        private final AppComponent self = this;
        /**
         * Every Provider field is set once by initProviders. Fields wrapped in
         * DoubleCheck.provider create their instance on the first get and return it afterwards;
         * InstanceFactory fields return a builder value; the rest do no caching at this level.
         * Several are later cast to their concrete factory class, so those must stay unwrapped.
         */
        private Provider pushSettingsProvider;
        private Provider appSyncProvider;
        private Provider syncProvider;
        private Provider dbProvider;
        private Provider dbHelperProvider;
        private Provider dbAdapterProvider;
        private Provider dbClientProvider;
        private Provider dbStoreProvider;
        private Provider dbRepoProvider;
        private Provider remoteSourceProvider;
        private Provider cacheSyncProvider;
        private Provider pendingProvider;
        private Provider eventQueueProvider;
        private Provider trackerProvider;
        private Provider geofenceProvider;
        private Provider campaignProvider;
        private Provider inboxProvider;
        private Provider interstitialProvider;
        private Provider contextProvider;

        private Provider sdkConfigProvider;
        private Provider clockProvider;
        private Provider storageProvider;
        private Provider preferencesProvider;
        private Provider cacheProvider;
        private Provider repositoryProvider;
        private Provider settingsProvider;
        private Provider settingsRepositoryProvider;
        private Provider notificationStateProvider;
        private Provider eventProvider;
        private Provider broadcastProvider;
        private Provider jobProvider;
        private Provider debugFlagProvider;
        private Provider optionalClientProvider;
        private Provider networkProvider;
        private Provider retrofitProvider;
        private Provider apiProvider;
        private Provider geoProvider;
        private Provider locationProvider;

        private Provider notificationManagerProvider;

        /**
         * Fields are stored before initProviders runs; every inject and create method reads the
         * provider fields, so all of them must be set by the end of the constructor.
         */
        private AppComponent(Context context, NotificationOptions settings,
                             Boolean debugEnabled, EndpointProvider config) {
            this.debugEnabled = debugEnabled;
            this.config = config;
            this.context = context;
            this.settings = settings;

            initProviders(context, settings, debugEnabled, config);
        }

        /**
         * Each factory captures the Provider objects it is given when it is created, so a provider
         * must be assigned before any later line passes it on; moving a line above the one that
         * assigns its input would hand that factory a null provider.
         */
        private void initProviders(Context context, NotificationOptions settings,
                                   Boolean debugEnabled, EndpointProvider config) {
            // Returns the same Context on every get; it is the input of most factories below.
            this.contextProvider = InstanceFactory.create(context);
            // Scoped: the first get builds the value and later gets return it; the inject methods
            // cast that value to AppConfig.
            this.sdkConfigProvider = DoubleCheck.provider(AppConfigFactory.create(contextProvider));
            this.clockProvider = DoubleCheck.provider(HttpClientFactory.create());
            // Scoped and built from clockProvider, which must be assigned first; its value is cast
            // to HttpRequester wherever it is used.
            this.storageProvider = DoubleCheck.provider(HttpRequesterFactory.create(clockProvider));
            this.preferencesProvider = DoubleCheck.provider(DeviceInfoFactory.create(contextProvider));
            this.cacheProvider = DoubleCheck.provider(AppDetailsFactory.create(contextProvider));
            // Not scoped, so no instance is kept here, unlike the DoubleCheck providers above.
            this.repositoryProvider = PayloadBuilderFactory.create(sdkConfigProvider, preferencesProvider, cacheProvider);
            this.settingsProvider = InstanceFactory.create(config);
            // Stays the object UrlBuilderFactory.create returns because the next statement casts
            // it to UrlBuilderFactory; wrapping it in DoubleCheck.provider would make that cast
            // throw ClassCastException.
            this.settingsRepositoryProvider = UrlBuilderFactory.create(settingsProvider);
            // Scoped; its value is used as the InterstitialManager in injectApplication and
            // injectMainComponents, and inboxProvider below depends on it.
            this.notificationStateProvider = DoubleCheck.provider(InterstitialManagerFactory.create(sdkConfigProvider,
                    storageProvider, repositoryProvider, (UrlBuilderFactory) settingsRepositoryProvider, contextProvider));
            // Scoped EventReporter, handed only to the SDK implementation.
            this.eventProvider = DoubleCheck.provider(EventReporterFactory.create(sdkConfigProvider,
                    storageProvider, repositoryProvider, settingsRepositoryProvider));
            this.broadcastProvider = DoubleCheck.provider(GeofenceStateProvider.newInstance(contextProvider));
            // Needs broadcastProvider, assigned on the line above; its value is cast to
            // GeofenceStore when injected.
            this.jobProvider = DoubleCheck.provider(GeofenceStoreProvider.newInstance(contextProvider, broadcastProvider));
            this.debugFlagProvider = InstanceFactory.create(debugEnabled);
            // Combines the debug flag with the context: when the flag is false this provider
            // yields null, so anything fed by optionalClientProvider must cope with a missing
            // location client.
            this.optionalClientProvider = ConditionalProviderFactory.create(debugFlagProvider, contextProvider);
            this.networkProvider = DoubleCheck.provider(GeofencingClientProvider.newInstance(contextProvider, jobProvider,
                    PendingIntentFactoryProvider.create(), optionalClientProvider));
            // Left unwrapped because apiProvider's construction casts it to
            // GeofenceRegistrarProvider.
            this.retrofitProvider = GeofenceRegistrarProvider.newInstance(contextProvider, PendingIntentFactoryProvider.create());
            this.apiProvider = GeofenceManagerProvider.newInstance(jobProvider, broadcastProvider,
                    networkProvider, (GeofenceRegistrarProvider) retrofitProvider);
            this.geoProvider = DoubleCheck.provider(LocationRequesterFactory.create(contextProvider, sdkConfigProvider,
                    storageProvider, settingsRepositoryProvider));
            // Draws on six earlier providers, including apiProvider and geoProvider, so it must
            // follow both.
            this.locationProvider = GeofenceRefresherProvider.newInstance(sdkConfigProvider, storageProvider,
                    jobProvider, apiProvider, geoProvider, settingsRepositoryProvider);
            this.notificationManagerProvider = NotificationManagerFactory.create(contextProvider);
            this.pushSettingsProvider = InstanceFactory.create(settings);
            // Unwrapped because syncProvider's construction casts it to
            // NotificationDisplayerFactory; createPushDependencies builds its
            // NotificationDisplayer separately, without this provider.
            this.appSyncProvider = NotificationDisplayerFactory.create(contextProvider, sdkConfigProvider,
                    storageProvider, notificationManagerProvider, PendingIntentFactoryProvider.create(), pushSettingsProvider,
                    cacheProvider);
            // Used only through DoubleCheck.lazy in createClientDependencies, so nothing is built
            // from it until that Lazy's get is first called.
            this.syncProvider = GeofenceTransitionHandlerProvider.newInstance(jobProvider, sdkConfigProvider,
                    storageProvider, apiProvider, locationProvider,
                    (NotificationDisplayerFactory) appSyncProvider, settingsRepositoryProvider, repositoryProvider);
            // dbProvider is passed twice to ExtendedNotificationHelperFactory and also feeds the
            // basic and extended handler factories.
            this.dbProvider = NotificationServiceFactory.create(contextProvider);
            this.dbHelperProvider = BasicNotificationHandlerFactory.create(dbProvider, sdkConfigProvider);
            this.dbAdapterProvider = ExtendedNotificationHelperFactory.create(dbProvider, dbProvider);
            this.dbClientProvider = NotificationHelperFactory.create(BasicNotificationHelperFactory.create(), dbAdapterProvider);
            // The next three assignments form a chain in which each cast expects the previous
            // field to hold its unwrapped factory: dbClientProvider into dbStoreProvider,
            // dbStoreProvider into dbRepoProvider, dbRepoProvider into remoteSourceProvider.
            this.dbStoreProvider = ExtendedNotificationHandlerFactory.create(dbProvider, sdkConfigProvider,
                    (NotificationHelperFactory) dbClientProvider);
            this.dbRepoProvider = NotificationHandlerFactory.create(dbHelperProvider,
                    (ExtendedNotificationHandlerFactory) dbStoreProvider);
            this.remoteSourceProvider = RegistrationServiceFactory.create(sdkConfigProvider, storageProvider,
                    settingsRepositoryProvider, repositoryProvider, (NotificationHandlerFactory) dbRepoProvider);
            // Scoped SyncManager, shared by injectMainComponents and injectSyncService; it needs
            // remoteSourceProvider and notificationStateProvider assigned earlier.
            this.cacheSyncProvider = DoubleCheck.provider(SyncManagerFactory.create(contextProvider, sdkConfigProvider, storageProvider,
                    notificationStateProvider, repositoryProvider, (RegistrationServiceFactory) remoteSourceProvider,
                    settingsRepositoryProvider));
            this.pendingProvider = PendingStoreFactory.create(contextProvider, sdkConfigProvider);
            this.eventQueueProvider = EventQueueFactory.create(storageProvider, repositoryProvider,
                    sdkConfigProvider, settingsRepositoryProvider);
            // trackerProvider is unwrapped so the analytics factory below can cast it, and the
            // same object is passed to CampaignManagerFactory.
            this.trackerProvider = TrackerFactory.create(sdkConfigProvider, storageProvider, repositoryProvider,
                    settingsRepositoryProvider);
            // Its value is cast to AnalyticsManager in injectMainComponents.
            this.geofenceProvider = DoubleCheck.provider(AnalyticsManagerFactory.create(contextProvider, pendingProvider, sdkConfigProvider,
                    eventQueueProvider, geoProvider, (TrackerFactory) trackerProvider));
            this.campaignProvider = DoubleCheck.provider(CampaignManagerFactory.create(contextProvider, pushSettingsProvider, trackerProvider));
            this.inboxProvider = DoubleCheck.provider(InboxManagerFactory.create(notificationStateProvider, sdkConfigProvider));
            // Depends on inboxProvider, so it must stay after that line; both are scoped.
            this.interstitialProvider = DoubleCheck.provider(InterstitialUrlHandlerFactory.create(sdkConfigProvider, inboxProvider));
        }

        /**
         * Builds a new NotificationDisplayer on each call from the shared AppConfig, HttpRequester
         * and AppDetails plus a fresh NotificationManager lookup, a new PendingIntentFactory and
         * the builder's settings; it does not use appSyncProvider.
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

        /**
         * Builds a new PayloadBuilder on every call; only its three inputs are shared component
         * instances.
         */
        private PayloadBuilder createAppSyncDependencies() {
            return new PayloadBuilder((AppConfig) sdkConfigProvider.get(),
                    (DeviceInfo) preferencesProvider.get(),
                    (AppDetails) cacheProvider.get());
        }

        /**
         * Each call builds a new RegistrationService together with a new UrlBuilder,
         * PayloadBuilder and NotificationHandler; only the AppConfig and HttpRequester are shared.
         * Five inject methods call it, so each injected component gets its own copy.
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
         * Same shared inputs as createSyncDependencies but without a NotificationHandler; a new
         * ApiClient is built on every call.
         */
        private ApiClient createRemoteDependencies() {
            return new ApiClient(
                    (AppConfig) sdkConfigProvider.get(),
                    (HttpRequester) storageProvider.get(),
                    createDbHelper(),
                    createAppSyncDependencies());
        }

        /**
         * Delegates to SdkModule on every call and keeps nothing, so each caller gets whatever
         * SdkModule returns for the context.
         */
        private NotificationManager createNotificationManager() {
            return SdkModule.provideNotificationManager(context);
        }

        /**
         * A new UrlBuilder around the builder's EndpointProvider each time, bypassing
         * settingsRepositoryProvider.
         */
        private UrlBuilder createDbHelper() {
            return new UrlBuilder(config);
        }

        /**
         * Goes through ConfigProviderFactory, which rejects a null WorkManager with
         * checkNotNullFromProvides.
         */
        private WorkManager createConfig() {
            return ConfigProviderFactory.createConfig(context);
        }

        /**
         * New Tracker per call; trackerProvider is not used here.
         */
        private Tracker createCacheDependencies() {
            return new Tracker(
                    (AppConfig) sdkConfigProvider.get(),
                    (HttpRequester) storageProvider.get(),
                    createAppSyncDependencies(),
                    createDbHelper()
            );
        }

        private GeofenceHandler createClientDependencies() {
            // Wraps syncProvider in a fresh DoubleCheck.lazy on every call: inside one
            // GeofenceHandler the transition handler is built at most once, on the first get, but
            // each call here yields a separate Lazy and so a separate handler. The builder's debug
            // flag goes in unchanged.
            return SdkModule.provideGeofenceHandler(debugEnabled, DoubleCheck.lazy(syncProvider));
        }

        /**
         * Builds a new SplitTestNotifier per call with its own WorkManager lookup,
         * NotificationManager and UrlBuilder.
         */
        private SplitTestNotifier createGeoDependencies() {
            return new SplitTestNotifier(
                    (AppConfig) sdkConfigProvider.get(),
                    (HttpRequester) storageProvider.get(),
                    createConfig(),
                    createNotificationManager(),
                    createDbHelper());
        }

        private NotificationHandler createLocationDependencies() {
            // Both unscoped providers are wrapped in new Lazy objects, so neither handler is built
            // until that Lazy's get is first called, and each call here gets its own pair.
            return NotificationHandlerFactory.provideNotificationHandler(DoubleCheck.lazy(dbHelperProvider), DoubleCheck.lazy(dbStoreProvider));
        }

        /**
         * Each public inject method only forwards to a private helper; the helpers return the
         * instance, but the public methods discard it.
         */
        @Override
        public void injectAppComponent(ActivityLifecycleTracker application) {
            injectApplication(application);
        }

        @Override
        public void injectMainComponent(PribeLixSdkImpl sdk) {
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
        public void injectSyncComponent(AppLifecycleObserver syncService) {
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

        /**
         * Both values come from scoped providers, so the application shares its AppConfig and
         * InterstitialManager with the SDK implementation.
         */
        private ActivityLifecycleTracker injectApplication(ActivityLifecycleTracker instance) {
            SdkApplicationInjector.injectConfig(instance, (AppConfig) sdkConfigProvider.get());
            SdkApplicationInjector.injectInterstitialManager(instance, (InterstitialManager) notificationStateProvider.get());
            return instance;
        }

        /**
         * Each of the three geofence job services gets its own GeofenceHandler from
         * createClientDependencies.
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
         * The first call triggers construction of every scoped provider it touches. Worked count
         * for one call: createDbHelper runs four times (via createSyncDependencies,
         * createGeoDependencies, createRemoteDependencies and createCacheDependencies),
         * createAppSyncDependencies three times and createConfig twice. That yields four distinct
         * UrlBuilder and three distinct PayloadBuilder objects, while every AppConfig passed in is
         * the same instance.
         */
        private PribeLixSdkImpl injectMainComponents(PribeLixSdkImpl instance) {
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
            // Separate from the PendingIntentFactory created inside createPushDependencies.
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
         * The SyncManager is the shared scoped one; the RegistrationService is freshly built for
         * this observer.
         */
        private AppLifecycleObserver injectSyncService(AppLifecycleObserver instance) {
            SyncServiceInjector.injectSyncManager(instance, (SyncManager) cacheSyncProvider.get());
            SyncServiceInjector.injectRegistrationService(instance, createSyncDependencies());
            return instance;
        }

        /**
         * Both objects are built anew for each messaging service instance injected.
         */
        private OLFirebaseMessagingService injectFirebaseMessagingService(OLFirebaseMessagingService instance) {
            MessagingServiceInjector.injectRegistrationService(instance, createSyncDependencies());
            MessagingServiceInjector.injectNotificationDisplayer(instance, createPushDependencies());
            return instance;
        }

        /**
         * injectSettings receives a RegistrationService and injectScheduler receives the WorkManager from
         * createConfig.
         */
        private NotificationImportanceReceiver injectNotificationImportanceReceiver(NotificationImportanceReceiver instance) {
            NotificationReceiverInjector.injectSettings(instance, createSyncDependencies());
            NotificationReceiverInjector.injectScheduler(instance, createConfig());
            return instance;
        }

        private DeviceRegistrationWorker injectDeviceRegistrationWorker(DeviceRegistrationWorker instance) {
            // Each injected worker gets its own RegistrationService; none is reused between
            // workers.
            DeviceRegistrationWorkerInjector.injectRegistrationService(instance, createSyncDependencies());
            return instance;
        }

        private LocalNotificationWorker injectLocalNotificationWorker(LocalNotificationWorker instance) {
            // Two separate createNotificationManager calls happen here, one inside
            // createGeoDependencies and one inside createPushDependencies.
            LocalNotificationWorkerInjector.injectSplitTestNotifier(instance, createGeoDependencies());
            LocalNotificationWorkerInjector.injectNotificationDisplayer(instance, createPushDependencies());
            return instance;
        }
    }
}
