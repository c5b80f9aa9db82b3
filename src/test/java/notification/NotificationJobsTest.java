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
    public void eachShownPushsButtonsAndDismissalActOnThatPush() throws Exception {
        Notification flight = push("ph-flight", "Your flight boards at 9", "Check in", "check_in", "Later", "remind_later");
        Notification bag = push("ph-bag", "Add a bag?", "Add bag", "add_bag", "No bag", "no_bag");
        assertEquals(2, flight.actions.length);
        assertEquals("Later", flight.actions[1].title.toString());

        flight.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("Add a bag?", shownText());
        JSONObject event = StandInPlatform.await(server, "event", 1).get(0);
        assertEquals("check_in", event.getString("event_type"));
        assertEquals("ph-flight", event.getString("phash"));

        flight.deleteIntent.send();
        bag.deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        for (String phash : new String[] {"ph-flight", "ph-bag"}) {
            assertTrue(ShadowLog.getLogsForTag("Notification Receiver").stream()
                    .anyMatch(log -> log.msg.equals("Dismissed notification with phash: " + phash + "!")));
        }
    }

    private Notification push(String phash, String text, String label1, String event1, String label2, String event2) {
        messaging.onMessageReceived(new RemoteMessage.Builder("to").addData("p", phash).addData("payload", text)
                .addData("ol_push_label_1", label1).addData("ol_event_1", event1).addData("ol_open_app_action_1", "false")
                .addData("ol_push_label_2", label2).addData("ol_event_2", event2).addData("ol_open_app_action_2", "false").build());
        return shadowOf(manager).getAllNotifications().stream()
                .filter(n -> text.equals(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())).findFirst().get();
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
