package notification;

import androidx.core.app.NotificationManagerCompat;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new ExtendedNotificationHelper from its providers.
 */
public final class ExtendedNotificationHelperFactory implements Factory<ExtendedNotificationHelper> {
    private final Provider<NotificationManagerCompat> notificationManagerProvider;
    private final Provider<NotificationManagerCompat> settingsManagerProvider;

    public ExtendedNotificationHelperFactory(Provider<NotificationManagerCompat> notificationManagerProvider, Provider<NotificationManagerCompat> settingsManagerProvider) {
        this.notificationManagerProvider = notificationManagerProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    public static ExtendedNotificationHelperFactory create(Provider<NotificationManagerCompat> notificationManagerProvider, Provider<NotificationManagerCompat> settingsManagerProvider) {
        return new ExtendedNotificationHelperFactory(notificationManagerProvider, settingsManagerProvider);
    }

    @Override
    public ExtendedNotificationHelper get() {
        return new ExtendedNotificationHelper(notificationManagerProvider.get(), settingsManagerProvider.get());
    }
}
