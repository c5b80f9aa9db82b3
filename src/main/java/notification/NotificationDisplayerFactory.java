package notification;

import android.app.NotificationManager;
import android.content.Context;
import app.sdk.NotificationOptions;
import config.AppConfig;
import dagger.internal.Factory;
import device.AppDetails;
import device.PendingIntentFactory;
import javax.inject.Provider;
import network.HttpRequester;

/**
 * Dagger factory. Each get() builds a new NotificationDisplayer from its providers.
 */
public final class NotificationDisplayerFactory implements Factory<NotificationDisplayer> {
    private final Provider<Context> contextProvider;
    private final Provider<AppConfig> configProvider;
    private final Provider<HttpRequester> httpRequesterProvider;
    private final Provider<NotificationManager> notificationManagerProvider;
    private final Provider<PendingIntentFactory> pendingIntentFactoryProvider;
    private final Provider<NotificationOptions> optionsProvider;
    private final Provider<AppDetails> appDetailsProvider;

    public NotificationDisplayerFactory(Provider<Context> contextProvider, Provider<AppConfig> configProvider, Provider<HttpRequester> httpRequesterProvider, Provider<NotificationManager> notificationManagerProvider, Provider<PendingIntentFactory> pendingIntentFactoryProvider, Provider<NotificationOptions> optionsProvider, Provider<AppDetails> appDetailsProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.httpRequesterProvider = httpRequesterProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
        this.optionsProvider = optionsProvider;
        this.appDetailsProvider = appDetailsProvider;
    }

    public static NotificationDisplayerFactory create(Provider<Context> contextProvider, Provider<AppConfig> configProvider, Provider<HttpRequester> httpRequesterProvider, Provider<NotificationManager> notificationManagerProvider, Provider<PendingIntentFactory> pendingIntentFactoryProvider, Provider<NotificationOptions> optionsProvider, Provider<AppDetails> appDetailsProvider) {
        return new NotificationDisplayerFactory(contextProvider, configProvider, httpRequesterProvider, notificationManagerProvider, pendingIntentFactoryProvider, optionsProvider, appDetailsProvider);
    }

    @Override
    public NotificationDisplayer get() {
        return new NotificationDisplayer(contextProvider.get(), configProvider.get(), httpRequesterProvider.get(), notificationManagerProvider.get(), pendingIntentFactoryProvider.get(), optionsProvider.get(), appDetailsProvider.get());
    }
}
