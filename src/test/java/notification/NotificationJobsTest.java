package notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import app.sdk.PribeLixSdk;
import app.sdk.StandInPlatform;
import com.google.firebase.messaging.RemoteMessage;
import com.pribelix.android.sdk.internal.jobs.DeviceRegistrationWorker;
import com.pribelix.android.sdk.internal.jobs.LocalNotificationWorker;
import com.pribelix.android.sdk.internal.notification.remote.OLFirebaseMessagingService;
import java.util.function.Predicate;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;
import pushplatform.PushPlatformServer;

/** Pushes, their buttons and dismissal, settings changes and the workers, from their real starts. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NotificationJobsTest {
    private PushPlatformServer server;
    private Application app;
    private NotificationManager manager;
    private OLFirebaseMessagingService messaging;

    @Before
    public void startApp() throws Exception {
        server = StandInPlatform.start();
        app = RuntimeEnvironment.getApplication();
        manager = app.getSystemService(NotificationManager.class);
        messaging = Robolectric.setupService(OLFirebaseMessagingService.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPressedButtonCancelsThePushAndTracksItsEvent() throws Exception {
        messaging.onMessageReceived(new RemoteMessage.Builder("to").addData("p", "hash-7")
                .addData("payload", "Your order shipped").addData("ol_push_label_1", "Track")
                .addData("ol_event_1", "track_order").addData("ol_open_app_action_1", "false")
                .addData("ol_push_label_2", "Later").build());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(2, shown.actions.length);
        assertEquals("Later", shown.actions[1].title.toString());

        shown.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        JSONObject event = StandInPlatform.await(server, "event", 1).get(0);
        assertEquals("track_order", event.getString("event_type"));
        assertEquals("hash-7", event.getString("phash"));
    }

    @Test
    public void aDismissedPushLogsItsPhash() throws Exception {
        messaging.onMessageReceived(new RemoteMessage.Builder("to").addData("p", "hash-8").addData("payload", "Hi").build());
        shadowOf(manager).getAllNotifications().get(0).deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("Notification Receiver").stream()
                .anyMatch(log -> log.msg.equals("Dismissed notification with phash: hash-8!")));
    }

    @Test
    public void aNewTokenIsRegistered() throws Exception {
        messaging.onNewToken("fcm-token");
        assertEquals("fcm-token", StandInPlatform.await(server, "device", 1).get(0).getString("devicetoken"));
    }

    @Test
    public void changedNotificationSettingsRegisterTheDeviceAgain() throws Exception {
        PribeLixSdk.getInstance().registerDeviceToken("token-1", null);
        int before = registrationWork();
        Intent blocked = new Intent("android.app.action.APP_BLOCK_STATE_CHANGED");
        app.sendBroadcast(blocked);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, registrationWork());
        app.sendBroadcast(blocked);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, registrationWork());

        shadowOf(manager).setNotificationsEnabled(false);
        app.sendBroadcast(blocked);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 2, registrationWork());
        Predicate<JSONObject> disabled = device ->
                !device.optJSONObject("notification_settings.v2").optJSONObject("android").optBoolean("enabled");
        StandInPlatform.idleUntil(() -> server.received("device").stream().anyMatch(disabled));
        assertTrue(server.received("device").stream().anyMatch(disabled));
    }

    private int registrationWork() throws Exception {
        return WorkManager.getInstance(app).getWorkInfosByTag(DeviceRegistrationWorker.class.getName()).get().size();
    }

    @Test
    public void aLocalMessageShowsItsSplitTestVariantUnlessFilteredOut() throws Exception {
        runLocalMessage("Spring is here", "spring-sale");
        assertEquals("Spring sale: 20% off everything", shownText());

        manager.cancelAll();
        runLocalMessage("Not for everyone", "no-such-campaign");
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        server.stop();
        runLocalMessage("Offline text", "spring-sale");
        assertEquals("Offline text", shownText());
    }

    private void runLocalMessage(String message, String campaign) throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(LocalNotificationWorker.class)
                .setInputData(new Data.Builder().putString("message", message).putString("campaign_token", campaign).build())
                .build();
        WorkManager.getInstance(app).enqueue(request);
        for (int i = 0; i < 250 && !WorkManager.getInstance(app).getWorkInfoById(request.getId()).get().getState().isFinished(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private String shownText() {
        return shadowOf(manager).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }
}
