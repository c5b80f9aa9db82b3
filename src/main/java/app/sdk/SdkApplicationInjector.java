package app.sdk;

import config.AppConfig;
import interstitial.InterstitialManager;

/**
 * Field injector for an instance of {@link ActivityLifecycleTracker}.
 */
public abstract class SdkApplicationInjector {

    public static void injectConfig(ActivityLifecycleTracker instance, AppConfig config) {
        instance.config = config;
    }

    public static void injectInterstitialManager(ActivityLifecycleTracker instance, InterstitialManager interstitialManager) {
        instance.interstitialManager = interstitialManager;
    }
}
