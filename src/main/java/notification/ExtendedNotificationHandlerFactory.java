package notification;

import androidx.core.app.NotificationManagerCompat;
import app.injection.NotificationHelper;
import config.AppConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new ExtendedNotificationHandler from its providers.
 */
public final class ExtendedNotificationHandlerFactory implements Factory<ExtendedNotificationHandler> {
    private final Provider<NotificationManagerCompat> notificationManagerProvider;
    private final Provider<AppConfig> configProvider;
    private final Provider<NotificationHelper> helperProvider;

    public ExtendedNotificationHandlerFactory(Provider<NotificationManagerCompat> notificationManagerProvider, Provider<AppConfig> configProvider, Provider<NotificationHelper> helperProvider) {
        this.notificationManagerProvider = notificationManagerProvider;
        this.configProvider = configProvider;
        this.helperProvider = helperProvider;
    }

    public static ExtendedNotificationHandlerFactory create(Provider<NotificationManagerCompat> notificationManagerProvider, Provider<AppConfig> configProvider, Provider<NotificationHelper> helperProvider) {
        return new ExtendedNotificationHandlerFactory(notificationManagerProvider, configProvider, helperProvider);
    }

    @Override
    public ExtendedNotificationHandler get() {
        return new ExtendedNotificationHandler(notificationManagerProvider.get(), configProvider.get(), helperProvider.get());
    }
}
