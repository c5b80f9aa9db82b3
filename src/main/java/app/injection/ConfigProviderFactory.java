package app.injection;

import D2.A_2;

import android.content.Context;

/**
 * Passes ConfigProvider's result through y6.d_2.d before the cast. AppComponent calls this method,
 * not ConfigProvider.
 */
public abstract class ConfigProviderFactory implements y6.b_2 {

    public static A_2 createConfig(Context context) {
        return (A_2) y6.d_2.d(ConfigProvider.createConfig(context));
    }

}
