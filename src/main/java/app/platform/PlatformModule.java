package app.platform;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * Reads from the host application the flag the SDK's component is built with: the debug build's
 * features (geofencing) are on only in a debuggable app.
 */
public final class PlatformModule {

    private PlatformModule() {
    }

    public static Boolean create(Application application) {
        return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
