package device;

import dagger.internal.Factory;

/**
 * Dagger factory. Each get() builds a new PendingIntentFactory.
 */
public final class PendingIntentFactoryProvider implements Factory<PendingIntentFactory> {

    public static PendingIntentFactoryProvider create() {
        return new PendingIntentFactoryProvider();
    }

    @Override
    public PendingIntentFactory get() {
        return new PendingIntentFactory();
    }
}
