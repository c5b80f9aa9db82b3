package notification;

import dagger.internal.Factory;

/**
 * Dagger factory. Each get() builds a new BasicNotificationHelper.
 */
public final class BasicNotificationHelperFactory implements Factory<BasicNotificationHelper> {

    public static BasicNotificationHelperFactory create() {
        return new BasicNotificationHelperFactory();
    }

    @Override
    public BasicNotificationHelper get() {
        return new BasicNotificationHelper();
    }
}
