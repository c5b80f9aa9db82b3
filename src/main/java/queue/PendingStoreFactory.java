package queue;

import android.content.Context;
import config.AppConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new PendingStore from its providers.
 */
public final class PendingStoreFactory implements Factory<PendingStore> {
    private final Provider<Context> contextProvider;
    private final Provider<AppConfig> configProvider;

    public PendingStoreFactory(Provider<Context> contextProvider, Provider<AppConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static PendingStoreFactory create(Provider<Context> contextProvider, Provider<AppConfig> configProvider) {
        return new PendingStoreFactory(contextProvider, configProvider);
    }

    @Override
    public PendingStore get() {
        return new PendingStore(contextProvider.get(), configProvider.get());
    }
}
