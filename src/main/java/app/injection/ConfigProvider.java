package app.injection;

import android.content.Context;

import androidx.work.WorkManager;

/**
 * Calls WorkManager.getInstance with the given context on every call. Nothing is kept.
 */
public abstract class ConfigProvider {
    static WorkManager createConfig(Context context) {
        return WorkManager.getInstance(context);
    }
}
