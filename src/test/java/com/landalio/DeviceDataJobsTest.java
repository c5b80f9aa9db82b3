package com.landalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Build;
import android.util.Base64;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import org.robolectric.RuntimeEnvironment;
import com.landalio.utils.BehavioUtils;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.zip.InflaterOutputStream;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceDataJobsTest {

    private static MotionEvent touch(long time, int action, float x, float y) {
        return MotionEvent.obtain(0L, time, action, x, y, 0);
    }

    @Test
    public void oneTouchOnTheViewTreeDrainsAsOneTraceOfItsPoints() throws Exception {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        TouchBatcher touches = new TouchBatcher(true, root, null);
        touches.handleTouchEvent(touch(100L, MotionEvent.ACTION_DOWN, 10f, 20f));
        touches.handleTouchEvent(touch(110L, MotionEvent.ACTION_MOVE, 15f, 25f));
        touches.handleTouchEvent(touch(120L, MotionEvent.ACTION_MOVE, 15f, 25f));
        touches.handleTouchEvent(touch(130L, MotionEvent.ACTION_UP, 30f, 40f));

        JSONArray traces = touches.drainBatches(false);
        assertEquals(1, traces.length());
        JSONArray trace = traces.getJSONArray(0);
        assertEquals(3, trace.length());
        assertEquals("[100,10,20,", trace.getJSONArray(0).toString().substring(0, 11));
        assertEquals("[110,15,25,", trace.getJSONArray(1).toString().substring(0, 11));
        assertEquals("[130,30,40,", trace.getJSONArray(2).toString().substring(0, 11));
    }

    @Test
    public void runningStatsGiveTheMomentsAndPercentilesOfTheNumbersAdded() throws Exception {
        RunningStats stats = new RunningStats();
        for (double x : new double[] {4, 1, 5, 2, 3}) {
            stats.addDouble(x);
        }
        assertEquals(3.0, stats.getMean(), 1e-9);
        assertEquals(3.0, stats.getMedian(), 1e-9);
        assertEquals(Math.sqrt(2.5), stats.getStdDev(), 1e-9);
        // mean, sd, min, max, skewness, kurtosis, median, 20th and 80th percentile
        assertEquals("[3,1.58,1,5,0,-1.3,3,2,5]", stats.toJsonArray(2).toString());
        assertTrue(stats.toJsonObject(2).length() > 0);
        assertEquals(0, new RunningStats().toJsonObject(2).length());
    }

    @Test
    public void slotsReachingTheCountAreSplitIntoEarlyAndLate() throws Exception {
        FeatureSplitter splitter = new FeatureSplitter();
        splitter.getEarlyCounts()[3] = 4;
        splitter.getLateCounts()[7] = 5;
        splitter.getEarlyCounts()[9] = 2;
        splitter.getLateCounts()[9] = 2;
        splitter.getLateCounts()[12] = 3;

        assertEquals("[[3,9],[7,9]]", splitter.partitionSlots(4, true).toString());
    }

    @Test
    public void locationCollectorStaysOffWhereItsHiddenPermissionNameIsEmpty() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationCollector location = new LocationCollector(app);
        location.requestUpdates();

        assertNull(location.getPendingJson());
    }

    @Test
    public void deviceModelStringNamesThisDevice() {
        String model = DeviceInfo.MODEL_STRING;
        int release = model.indexOf(Build.VERSION.RELEASE);
        int brand = model.indexOf(Build.BRAND, release + Build.VERSION.RELEASE.length());
        assertTrue(release >= 0 && brand > release);
        assertTrue(model.endsWith(Build.DEVICE));
    }

    @Test
    public void compressDeflatesToBase64AndMergeGivesAnEmptyString() throws Exception {
        String text = "touch=1&touch=2&touch=3&touch=4";
        ByteArrayOutputStream inflated = new ByteArrayOutputStream();
        try (InflaterOutputStream out = new InflaterOutputStream(inflated)) {
            out.write(Base64.decode(BehavioUtils.compress(text), Base64.NO_WRAP));
        }
        assertEquals(text, inflated.toString("UTF-8"));
        assertEquals("", BehavioUtils.merge(Arrays.asList("a", "b"), ","));
    }
}
