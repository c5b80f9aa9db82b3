package notification;

import androidx.core.app.NotificationManagerCompat;
import config.AppConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new BasicNotificationHandler from its providers.
 */
public final class BasicNotificationHandlerFactory implements Factory<BasicNotificationHandler> {
    private final Provider<NotificationManagerCompat> notificationManagerProvider;
    private final Provider<AppConfig> configProvider;

    public BasicNotificationHandlerFactory(Provider<NotificationManagerCompat> notificationManagerProvider, Provider<AppConfig> configProvider) {
        this.notificationManagerProvider = notificationManagerProvider;
        this.configProvider = configProvider;
    }

    public static BasicNotificationHandlerFactory create(Provider<NotificationManagerCompat> notificationManagerProvider, Provider<AppConfig> configProvider) {
        return new BasicNotificationHandlerFactory(notificationManagerProvider, configProvider);
    }

    @Override
    public BasicNotificationHandler get() {
        return new BasicNotificationHandler(notificationManagerProvider.get(), configProvider.get());
    }
}
