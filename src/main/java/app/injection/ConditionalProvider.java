package app.injection;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

/**
 * Supplies the optional client only on the debug path.
 */
public abstract class ConditionalProvider {
    // The client is only created when the flag is set.
    static FusedLocationProviderClient createOptionalClient(Boolean debugEnabled, Context context) {
        // A null flag would throw NullPointerException on unboxing. Callers must accept a null
        // return.
        if (debugEnabled) {
            return LocationServices.getFusedLocationProviderClient(context);
        } else {
            return null;
        }
    }
}
