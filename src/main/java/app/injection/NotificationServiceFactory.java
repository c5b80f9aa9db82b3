package app.injection;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() gives the NotificationManagerCompat of the context.
 */
public final class NotificationServiceFactory implements Factory<NotificationManagerCompat> {
    private final Provider<Context> contextProvider;

    public NotificationServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NotificationServiceFactory create(Provider<Context> contextProvider) {
        return new NotificationServiceFactory(contextProvider);
    }

    @Override
    public NotificationManagerCompat get() {
        return NotificationManagerCompat.from(contextProvider.get());
    }
}
