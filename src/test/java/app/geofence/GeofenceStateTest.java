package app.geofence;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeofenceStateTest {

    @Test
    public void recordedTransitionIsIgnoredWithinItsPeriodOnly() {
        GeofenceState state = new GeofenceState(RuntimeEnvironment.getApplication());
        assertTrue(state.checkTransition("fence", 1));

        state.recordTransition("fence", 1);
        assertFalse(state.checkTransition("fence", 1));
        // entries and exits are tracked apart
        assertTrue(state.checkTransition("fence", 2));

        state.setIgnorePeriod(-1);
        assertTrue(state.checkTransition("fence", 1));
    }
}
