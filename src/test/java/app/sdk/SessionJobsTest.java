package app.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.callback.RegistrationCallback;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import pushplatform.PushPlatformServer;

/** The session, token and event jobs against the push platform stand-in, with the app's own start. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SessionJobsTest {
    private PushPlatformServer server;
    private PribeLixSdk sdk;

    @Before
    public void startApp() throws Exception {
        server = StandInPlatform.start();
        RuntimeEnvironment.getApplication();
        sdk = PribeLixSdk.getInstance();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void registersTheTokenAndTracksAnEventAgainstIt() throws Exception {
        List<String> results = new ArrayList<>();
        sdk.registerDeviceToken("token-1", callback(results));
        JSONObject device = StandInPlatform.await(server, "device", 1).get(0);
        assertEquals("token-1", device.getString("devicetoken"));
        assertTrue(device.getJSONObject("notification_settings.v2").has("android"));

        sdk.trackEvent("purchase", "", "hash-1");
        JSONObject event = StandInPlatform.await(server, "event", 1).get(0);
        assertEquals("purchase", event.getString("event_type"));
        assertEquals("hash-1", event.getString("phash"));
        assertEquals(device.getString("device_id"), event.getString("device_id"));
        StandInPlatform.idleUntil(() -> !results.isEmpty());
        assertEquals(List.of("registered"), results);

        sdk.updatePushToken("token-2");
        assertEquals("token-2", StandInPlatform.await(server, "device", 2).get(1).getString("devicetoken"));
    }

    @Test
    public void aRefusedRegistrationReachesTheCallback() throws Exception {
        List<String> results = new ArrayList<>();
        sdk.registerDeviceToken("", callback(results));
        StandInPlatform.idleUntil(() -> !results.isEmpty());
        assertEquals(List.of("HTTP 400"), results);
        assertTrue(server.received("device").isEmpty());
    }

    @Test
    public void aNewTrackingIdIsSentWithThePreviousOne() throws Exception {
        sdk.handleTrackingId("user-1");
        sdk.handleTrackingId("user-2");
        assertEquals("user-2", sdk.getUserId());
        JSONObject second = StandInPlatform.await(server, "tracking_id", 2).get(1);
        assertEquals("user-2", second.getString("tracking_id"));
        assertEquals("user-1", second.getString("prev_tracking_id"));
    }

    @Test
    public void theSessionCarriesTheOpenedMessageAndItsLength() throws Exception {
        sdk.handleIntent(new Intent().putExtra("p", "hash-opened"));
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        Thread.sleep(1100);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);

        assertEquals("hash-opened", StandInPlatform.await(server, "session", 1).get(0).getString("phash"));
        JSONObject end = StandInPlatform.await(server, "session_end", 1).get(0);
        assertEquals(1, end.getInt("session_length"));
        assertEquals(1, end.getInt("average_session_length"));
    }

    @Test
    public void refreshSessionShowsTheSessionsAppOpenInterstitial() throws Exception {
        sdk.refreshSession();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertTrue(server.received("interstitial").isEmpty());
        sdk.refreshSession();
        assertEquals("PLACEMENT_APP_OPEN", StandInPlatform.await(server, "interstitial", 1).get(0).getString("placement"));
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    private static RegistrationCallback callback(List<String> results) {
        return new RegistrationCallback() {
            @Override
            public void onSuccess() {
                results.add("registered");
            }

            @Override
            public void onFailure(String reason) {
                results.add(reason);
            }
        };
    }
}
