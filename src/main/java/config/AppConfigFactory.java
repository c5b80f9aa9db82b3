package config;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new AppConfig over the same preferences file.
 */
public final class AppConfigFactory implements Factory<AppConfig> {
    private final Provider<Context> contextProvider;

    public AppConfigFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AppConfigFactory create(Provider<Context> contextProvider) {
        return new AppConfigFactory(contextProvider);
    }

    @Override
    public AppConfig get() {
        return new AppConfig(contextProvider.get());
    }
}
