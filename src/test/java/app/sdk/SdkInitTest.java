package app.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.app.NotificationManager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.dalvaro.lcm.MainActivity;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs with the app's own MainApplication, which initialises the SDK in onCreate. */
@RunWith(RobolectricTestRunner.class)
public class SdkInitTest {

    @Test
    public void appStartInitialisesTheSdkOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PribeLixSdk sdk = PribeLixSdk.getInstance();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                manager.getNotificationChannel("com.dalvaro.lcm.devapp.notifications.channel").getImportance());
        List<WorkInfo> work = WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork("com.pribelix.sdk.DEVICE_REGISTRATION_WORKER_PERIODIC_UNIQUE_NAME").get();
        assertEquals(1, work.size());
        assertFalse(work.get(0).getState().isFinished());

        assertSame(sdk, PribeLixSdk.Companion.init2(app, new NotificationOptions()));
    }

    @Test
    public void aGivenInvalidKeyIsRefused() throws Exception {
        Field instance = PribeLixSdk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        NotificationOptions options = new NotificationOptions();
        options.appKey = "not a key";
        options.notificationActivity = MainActivity.class;
        options.notificationSmallIcon = 1;
        try {
            PribeLixSdk.Companion.init2(RuntimeEnvironment.getApplication(), options);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("App key was invalid"));
        }
        assertNull(instance.get(null));
    }
}
