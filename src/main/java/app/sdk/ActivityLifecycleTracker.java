package app.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.pribelix.android.sdk.internal.content.interstitial.ui.OLInterstitialActivity;

import config.AppConfig;
import interstitial.InterstitialManager;

/**
 * Keeps the resumed activity in the settings, where the interstitials look for it, and takes a
 * closed interstitial off the queue so the next one shows.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    AppConfig config;
    InterstitialManager interstitialManager;

    @Override
    public void onActivityResumed(Activity activity) {
        config.setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (config.getCurrentActivity() == activity) {
            config.setCurrentActivity(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof OLInterstitialActivity && activity.isFinishing()) {
            interstitialManager.removeFromQueue(config.getCurrentRequestId());
        }
    }
}
