package app.injection;

import android.content.Context;

/**
 * Supplies the optional client only on the debug path.
 */
public abstract class ConditionalProvider {
    // The client is only created when the flag is set.
    static S4.e_2 createOptionalClient(Boolean debugEnabled, Context context) {
        // A null flag would throw NullPointerException on unboxing. Callers must accept a null
        // return.
        if (debugEnabled) {
            return S4.k_2.a(context);
        } else {
            return null;
        }
    }
}
