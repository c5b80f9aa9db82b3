package com.dalvaro.lcm;

import android.app.Application;
import android.app.NotificationManager;

import androidx.work.WorkManager;
import app.sdk.PribeLixSdk;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, its host: Robolectric builds MainApplication from the manifest
 * and calls onCreate, then MainActivity is started. Run by the README's start command; no test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        System.out.println("notification channels: " + manager.getNotificationChannels().size());
        System.out.println("SDK initialised: " + PribeLixSdk.getInstance().getClass().getName());
        System.out.println("periodic registration work: " + WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork("com.pribelix.sdk.DEVICE_REGISTRATION_WORKER_PERIODIC_UNIQUE_NAME").get());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("started " + activity.getClass().getName() + ", resumed: " + !activity.isFinishing());
    }
}
