package interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.sdk.PribeLixSdk;
import app.sdk.StandInPlatform;
import com.dalvaro.lcm.MainActivity;
import com.pribelix.android.sdk.internal.content.interstitial.ui.OLInterstitialActivity;
import config.AppConfig;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import pushplatform.PushPlatformServer;

/** The app-open interstitial, from the session that makes it due to the page's own buttons and the next resume. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = LoadingWebView.class)
public class InterstitialFlowTest {
    private PushPlatformServer server;
    private final LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();

    @Before
    public void startApp() throws Exception {
        server = StandInPlatform.start();
        RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        server.stop();
    }

    @Test
    public void theAppOpenInterstitialShowsThePlacementsHtmlAndLeavesTheQueueWhenDeclined() throws Exception {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = app.get();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        PribeLixSdk.getInstance().refreshSession();
        StandInPlatform.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent shown = shadowOf(main).getNextStartedActivity();
        assertEquals(OLInterstitialActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue(shown.getStringExtra("htmlContent").contains("<h1>Stay in the loop</h1>"));

        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        PribeLixSdk.getInstance().refreshSession();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.received("interstitial").size());

        ActivityController<OLInterstitialActivity> controller = Robolectric.buildActivity(OLInterstitialActivity.class, shown).setup();
        ViewGroup layout = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        WebView page = (WebView) layout.getChildAt(0);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, open("pribelix://notification-no")));
        assertTrue(controller.get().isFinishing());
        assertTrue(new AppConfig(controller.get()).isPermissionDeclined());

        controller.pause().stop().destroy();
        assertEquals(2, StandInPlatform.await(server, "interstitial", 2).size());

        app.pause().resume();
        assertFalse(new AppConfig(main).isPermissionDeclined());
    }

    private static WebResourceRequest open(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }
}
