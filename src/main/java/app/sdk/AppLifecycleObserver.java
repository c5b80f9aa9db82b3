package app.sdk;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import notification.RegistrationService;
import sync.SyncManager;

/**
 * Told by the process lifecycle when the app comes to the foreground and leaves it: starts and
 * ends the session, and registers the device again when its notification settings changed.
 */
public class AppLifecycleObserver implements DefaultLifecycleObserver {
    SyncManager syncManager;
    RegistrationService registrationService;

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        syncManager.startSession();
        if (registrationService.hasChanged()) {
            registrationService.registerStoredToken();
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        syncManager.endSession();
    }
}
