package app.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import pushplatform.LocalEndpoints;
import pushplatform.PushPlatformServer;

/**
 * Points the SDK at the push platform stand-in: the app started next (lazily, see
 * LazyApplication) builds a new SDK instance whose endpoints are the stand-in's.
 */
public final class StandInPlatform {

    public static PushPlatformServer start() throws Exception {
        PushPlatformServer server = new PushPlatformServer(new File("../stubs/pushplatform/platform-data.json"));
        server.start(0);
        pointAt(server.url());
        return server;
    }

    public static void pointAt(String url) throws Exception {
        PribeLixSdkImpl.defaultStore = new LocalEndpoints(url);
        Field instance = PribeLixSdk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper, where the SDK's HTTP replies arrive, until the condition holds (at most 5 s). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the server holds count requests of a kind. */
    public static List<JSONObject> await(PushPlatformServer server, String kind, int count) throws InterruptedException {
        idleUntil(() -> server.received(kind).size() >= count);
        return server.received(kind);
    }
}
