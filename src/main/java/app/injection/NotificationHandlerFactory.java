package app.injection;

import android.os.Build;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

import notification.BasicNotificationHandler;
import notification.ExtendedNotificationHandler;
import notification.NotificationHandler;

/**
 * Dagger factory. Each get() gives the handler for this device's API level; only that one is built.
 */
public final class NotificationHandlerFactory implements Factory<NotificationHandler> {
    private final Provider<BasicNotificationHandler> basicProvider;
    private final Provider<ExtendedNotificationHandler> extendedProvider;

    public NotificationHandlerFactory(Provider<BasicNotificationHandler> basicProvider,
                                      Provider<ExtendedNotificationHandler> extendedProvider) {
        this.basicProvider = basicProvider;
        this.extendedProvider = extendedProvider;
    }

    public static NotificationHandlerFactory create(Provider<BasicNotificationHandler> basicProvider,
                                                    Provider<ExtendedNotificationHandler> extendedProvider) {
        return new NotificationHandlerFactory(basicProvider, extendedProvider);
    }

    public static NotificationHandler provideNotificationHandler(Lazy<BasicNotificationHandler> basic,
                                                                 Lazy<ExtendedNotificationHandler> extended) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? extended.get() : basic.get();
    }

    @Override
    public NotificationHandler get() {
        return provideNotificationHandler(DoubleCheck.lazy(basicProvider), DoubleCheck.lazy(extendedProvider));
    }
}
