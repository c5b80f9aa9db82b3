package device;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new AppDetails for the context.
 */
public final class AppDetailsFactory implements Factory<AppDetails> {
    private final Provider<Context> contextProvider;

    public AppDetailsFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AppDetailsFactory create(Provider<Context> contextProvider) {
        return new AppDetailsFactory(contextProvider);
    }

    @Override
    public AppDetails get() {
        return new AppDetails(contextProvider.get());
    }
}
