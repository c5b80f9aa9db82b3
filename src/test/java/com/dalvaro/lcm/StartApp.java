package com.dalvaro.lcm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import android.os.Looper;
import androidx.work.WorkManager;
import app.sdk.PribeLixSdk;
import app.sdk.StandInPlatform;
import com.google.firebase.messaging.RemoteMessage;
import com.pribelix.android.sdk.internal.notification.remote.OLFirebaseMessagingService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The app's start under Robolectric, its host: Robolectric builds MainApplication from the manifest
 * and calls onCreate, then MainActivity is started. With -Dpushplatform.url the SDK talks to the
 * push platform stand-in there; Firebase's part is played here: it hands the app a token and a
 * push, whose first button the user presses. Run by the README's start command; no test.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {

    @Test
    public void start() throws Exception {
        String platform = System.getProperty("pushplatform.url");
        if (platform != null) {
            StandInPlatform.pointAt(platform);
        }
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        System.out.println("notification channels: " + manager.getNotificationChannels().size());
        System.out.println("SDK initialised: " + PribeLixSdk.getInstance().getClass().getName());
        System.out.println("periodic registration work: " + WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork("com.pribelix.sdk.DEVICE_REGISTRATION_WORKER_PERIODIC_UNIQUE_NAME").get());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("started " + activity.getClass().getName() + ", resumed: " + !activity.isFinishing());

        OLFirebaseMessagingService messaging = Robolectric.setupService(OLFirebaseMessagingService.class);
        messaging.onNewToken("start-app-token");
        messaging.onMessageReceived(new RemoteMessage.Builder("start-app").addData("p", "start-app-hash")
                .addData("payload", "Your order shipped").addData("ol_push_label_1", "Track")
                .addData("ol_event_1", "track_order").addData("ol_open_app_action_1", "false").build());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        System.out.println("push shown: " + shown.extras.getCharSequence(Notification.EXTRA_TEXT));
        shown.actions[0].actionIntent.send();
        System.out.println("pressed: " + shown.actions[0].title);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
