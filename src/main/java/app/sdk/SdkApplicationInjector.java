package app.sdk;

import config.AppConfig;

/**
 * Field injector for an instance of {@link ActivityLifecycleTracker}.
 */
public abstract class SdkApplicationInjector {

    public static void injectConfig(ActivityLifecycleTracker instance, AppConfig config) {
        instance.config = config;
    }
}
