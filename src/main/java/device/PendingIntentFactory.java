package device;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Makes the PendingIntents the SDK hands to the platform.
 */
public class PendingIntentFactory {

    /** A broadcast to the given receiver with the given action. Mutable, so the platform can add its extras. */
    public PendingIntent getPendingIntent(Context context, String action, Class<?> receiver) {
        Intent intent = new Intent(action).setClass(context, receiver);
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    public PendingIntent activityPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
