package app.injection;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Passes ConfigProvider's result through Preconditions.checkNotNullFromProvides before the cast. AppComponent calls this method,
 * not ConfigProvider.
 */
public abstract class ConfigProviderFactory implements Factory<WorkManager> {

    public static WorkManager createConfig(Context context) {
        return (WorkManager) Preconditions.checkNotNullFromProvides(ConfigProvider.createConfig(context));
    }

}
