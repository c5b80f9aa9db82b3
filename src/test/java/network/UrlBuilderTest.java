package network;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.location.Location;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlBuilderTest {
    private final ProductionEndpoints endpoints = new ProductionEndpoints();
    private final UrlBuilder urls = new UrlBuilder(endpoints);

    @Test
    public void encodesTheUserIdPerEndpoint() throws Exception {
        Location location = new Location("test");
        location.setLatitude(52.5);
        location.setLongitude(13.4);
        location.setAccuracy(10f);

        assertEquals(endpoints.getGeoConfigUrl() + "/key/a+b/geo/regions?latitude=52.5&longitude=13.4&max=20&acc=10.0",
                urls.getGeoRegionsUrl("key", "a b", location, 20));
        assertEquals(endpoints.getGeoContentUrl() + "/key/a+b/geo", urls.getGeoUrl("key", "a b"));
        assertEquals(endpoints.getInterstitialUrl() + "/key/a%20b/interstitial/PLACEMENT_APP_OPEN",
                urls.getInterstitialUrl("key", "a b", "PLACEMENT_APP_OPEN"));
        assertEquals(endpoints.getRegisterEventUrl() + "?app_key=key", urls.getRegisterEventUrl("key"));
    }
}
