package com.tortazo.threatmetrix.tmxprofiling;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h700dp-xhdpi")
public class DisplayMetricsTest {
    @Test
    public void reportsTheDisplayMetrics() {
        Context context = RuntimeEnvironment.getApplication();
        DisplayMetrics expected = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(expected);
        uyyyyuy display = new uyyyyuy(new uuyyuuy(context));
        assertEquals(800, display.d0064ddddd());
        assertEquals(expected.heightPixels, display.ff0066f006600660066());
        assertEquals(expected.xdpi, display.dd0064dddd(), 0f);
        assertEquals(800, Math.min(display.ff00660066006600660066(), display.f0066ff006600660066()));
        assertEquals(800 / expected.xdpi, display.f00660066f006600660066(), 1e-4f);
    }
}
