package app.injection;

import D2.A_2;

import android.content.Context;

/**
 * Calls A_2.d with the given context on every call. Nothing is kept.
 */
public abstract class ConfigProvider {
    static A_2 createConfig(Context context) {
        return A_2.d(context);
    }
}
