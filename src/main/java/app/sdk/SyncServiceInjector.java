package app.sdk;

import notification.RegistrationService;
import sync.SyncManager;

/**
 * Field injector for an instance of {@link AppLifecycleObserver}.
 */
public abstract class SyncServiceInjector {

    public static void injectSyncManager(AppLifecycleObserver instance, SyncManager syncManager) {
        instance.syncManager = syncManager;
    }

    public static void injectRegistrationService(AppLifecycleObserver instance, RegistrationService registrationService) {
        instance.registrationService = registrationService;
    }
}
