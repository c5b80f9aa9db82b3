package notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import app.sdk.PribeLixSdk;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push reaches the SDK as the app's messaging service hands it on. */
@RunWith(RobolectricTestRunner.class)
public class RemotePushTest {

    @Test
    public void showsOnlyThePlatformsMessages() {
        Application app = RuntimeEnvironment.getApplication();
        PribeLixSdk sdk = PribeLixSdk.getInstance();
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        RemoteMessage other = new RemoteMessage.Builder("to").addData("payload", "not ours").build();
        if (sdk.isPribeLixMessage(other)) sdk.handleNotification(other);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        RemoteMessage ours = new RemoteMessage.Builder("to").addData("p", "hash1")
                .addData("payload", "Hello").addData("ol_push_title", "Offer")
                .addData("ol_push_action_category", "ACCEPT").build();
        if (sdk.isPribeLixMessage(ours)) sdk.handleNotification(ours);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Offer", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hello", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Accept", shown.actions[0].title.toString());
        assertEquals("Decline", shown.actions[1].title.toString());
    }
}
