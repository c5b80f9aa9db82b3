package interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import config.AppConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import permissions.PermissionService;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterstitialUrlHandlerTest {
    private int declines;
    private final PermissionService permissions = new PermissionService() {
        @Override
        public void checkPermissions() {
        }

        @Override
        public void onPermissionDeclined() {
            declines++;
        }
    };

    @Test
    public void routesEachUrlByItsSchemeAndHost() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InterstitialUrlHandler handler = new InterstitialUrlHandler(new AppConfig(activity), permissions);

        assertFalse(handler.handleUrl(Uri.parse("https://example.org"), activity));
        assertFalse(activity.isFinishing());

        assertTrue(handler.handleUrl(Uri.parse("pribelix://location-yes"), activity));
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PermissionRequestFragment"));
        assertFalse(activity.isFinishing());

        assertTrue(handler.handleUrl(Uri.parse("pribelix://notification-no"), activity));
        assertEquals(1, declines);
        assertTrue(activity.isFinishing());
    }
}
