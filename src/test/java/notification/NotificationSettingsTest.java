package notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import androidx.core.app.NotificationManagerCompat;
import config.AppConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationSettingsTest {

    @Test
    public void changesOnlyWhenTheDeviceSettingsDo() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManagerCompat manager = NotificationManagerCompat.from(app);
        NotificationHandler handler = new BasicNotificationHandler(manager, new AppConfig(app));

        assertTrue(handler.hasChanged());
        assertFalse(handler.hasChanged());

        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        assertTrue(handler.hasChanged());
        assertFalse(handler.getAndroidSettings().optBoolean("enabled", true));
    }
}
