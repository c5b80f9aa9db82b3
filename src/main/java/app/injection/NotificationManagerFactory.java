package app.injection;

import android.content.Context;

import android.app.NotificationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() gives the NotificationManager of the context.
 */
public final class NotificationManagerFactory implements Factory<NotificationManager> {
    private final Provider<Context> contextProvider;

    public NotificationManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NotificationManagerFactory create(Provider<Context> contextProvider) {
        return new NotificationManagerFactory(contextProvider);
    }

    @Override
    public NotificationManager get() {
        return SdkModule.provideNotificationManager(contextProvider.get());
    }
}
