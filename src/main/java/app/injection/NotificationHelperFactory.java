package app.injection;

import dagger.internal.Factory;
import javax.inject.Provider;
import notification.BasicNotificationHelper;
import notification.ExtendedNotificationHelper;

/**
 * Dagger factory. Each get() builds a new NotificationHelper from its providers.
 */
public final class NotificationHelperFactory implements Factory<NotificationHelper> {
    private final Provider<BasicNotificationHelper> basicHelperProvider;
    private final Provider<ExtendedNotificationHelper> extendedHelperProvider;

    public NotificationHelperFactory(Provider<BasicNotificationHelper> basicHelperProvider, Provider<ExtendedNotificationHelper> extendedHelperProvider) {
        this.basicHelperProvider = basicHelperProvider;
        this.extendedHelperProvider = extendedHelperProvider;
    }

    public static NotificationHelperFactory create(Provider<BasicNotificationHelper> basicHelperProvider, Provider<ExtendedNotificationHelper> extendedHelperProvider) {
        return new NotificationHelperFactory(basicHelperProvider, extendedHelperProvider);
    }

    @Override
    public NotificationHelper get() {
        return new NotificationHelper(basicHelperProvider.get(), extendedHelperProvider.get());
    }
}
