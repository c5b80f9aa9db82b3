package com.pribelix.android.sdk.internal.intentservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import app.geofence.Geofence;
import app.geofence.GeofenceStore;
import app.geofence.GeofenceState;
import app.sdk.StandInPlatform;
import com.google.android.gms.location.LocationResult;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import pushplatform.PushPlatformServer;

/**
 * Geofencing from its real starts: the remote config at app start, then the broadcasts Play
 * services would send (built from its own classes), each run by the job service it is routed to.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GeofenceJobsTest {
    private PushPlatformServer server;
    private Application app;
    private SharedPreferences geofences;

    @Before
    public void startApp() throws Exception {
        server = StandInPlatform.start();
        app = RuntimeEnvironment.getApplication();
        geofences = app.getSharedPreferences("com.pribelix.sdk.geofences", Context.MODE_PRIVATE);
        StandInPlatform.idleUntil(() -> geofences.contains("config"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theRemoteGeoConfigIsStored() throws Exception {
        assertEquals(1, new JSONObject(geofences.getString("config", "{}")).getInt("geo_mode"));
        assertTrue(geofences.getBoolean("refresh_pending", false));
    }

    @Test
    public void aLocationNearRegionsStoresAndRegistersThem() throws Exception {
        refreshAt(52.52, 13.41);
        JSONObject request = server.received("regions").get(0);
        assertEquals("52.52", request.getString("latitude"));
        JSONArray regions = new JSONArray(geofences.getString("regions", "[]"));
        assertEquals("berlin-alex", regions.getJSONObject(0).getString("id"));
        assertEquals(3, regions.length());
    }

    @Test
    public void anEnterTransitionShowsTheSegmentsMessageOncePerIgnorePeriod() throws Exception {
        refreshAt(52.52, 13.41);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Geofence alex = new GeofenceStore(app, new GeofenceState(app)).getGeofence("berlin-alex");
        transition(alex);
        assertEquals("Welcome to Berlin: 10% off today",
                shadowOf(manager).getAllNotifications().get(0).extras.getCharSequence("android.text").toString());
        transition(alex);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals(1, server.received("geo").size());
    }

    @Test
    public void afterABootAnOverdueRefreshIsScheduled() throws Exception {
        refreshAt(52.52, 13.41);
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, com.pribelix.android.sdk.GeoBroadcastReceiver.class);
        GeoRegistrationJobIntentService restore = Robolectric.setupService(GeoRegistrationJobIntentService.class);
        run(boot, () -> restore.onHandleWork(boot));
        assertFalse(geofences.getBoolean("refresh_pending", true));

        geofences.edit().putLong("updated", System.currentTimeMillis() - 86400 * 1000L).commit();
        run(boot, () -> restore.onHandleWork(boot));
        assertTrue(geofences.getBoolean("refresh_pending", false));
        assertFalse(geofences.contains("request_time"));
    }

    private void refreshAt(double latitude, double longitude) throws Exception {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10f);
        Intent update = new Intent("com.pribelix.android.sdk.location.geo.significantdistance")
                .setClass(app, com.pribelix.android.sdk.GeoBroadcastReceiver.class)
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(List.of(location)));
        GeofenceRefreshJobIntentService service = Robolectric.setupService(GeofenceRefreshJobIntentService.class);
        run(update, () -> service.onHandleWork(update));
    }

    private void transition(Geofence fence) throws Exception {
        Parcel parcel = Parcel.obtain();
        ((Parcelable) fence.toGmsGeofence()).writeToParcel(parcel, 0);
        ArrayList<byte[]> list = new ArrayList<>();
        list.add(parcel.marshall());
        parcel.recycle();
        Intent event = new Intent("com.pribelix.android.sdk.location.geo.transition")
                .setClass(app, com.pribelix.android.sdk.GeoBroadcastReceiver.class)
                .putExtra("com.google.android.location.intent.extra.transition", 1)
                .putExtra("com.google.android.location.intent.extra.geofence_list", list);
        GeofenceTransitionJobIntentService service = Robolectric.setupService(GeofenceTransitionJobIntentService.class);
        run(event, () -> service.onHandleWork(event));
    }

    /** Sends the broadcast that enqueues the service's job, then runs that job as the platform would, off the main thread. */
    private void run(Intent intent, Runnable job) throws Exception {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        Thread worker = new Thread(job);
        worker.start();
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
