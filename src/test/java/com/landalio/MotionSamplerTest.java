package com.landalio;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MotionSamplerTest {

    private static SensorEvent event(float x, float y, float z) {
        return SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {x, y, z})
                .setTimestamp(999L)
                .build();
    }

    @Test
    public void sensorEventsShowInTheAxesAsMagnitudesAtTheSamplerTime() {
        MotionSampler sampler = new MotionSampler(42L);
        sampler.onSensorChanged(event(1.5f, -2.5f, 9.75f));
        sampler.onSensorChanged(event(-3f, 0f, 1f));

        assertEquals(Arrays.asList(1.5f, 3f), sampler.getAxisX().values);
        assertEquals(Arrays.asList(2.5f, 0f), sampler.getAxisY().values);
        assertEquals(Arrays.asList(9.75f, 1f), sampler.getAxisZ().values);
        assertEquals(Arrays.asList(42L, 42L), sampler.getAxisZ().timestamps);
    }

    @Test
    public void nonFiniteValuesAreDropped() {
        MotionSampler sampler = new MotionSampler(7L);
        sampler.onSensorChanged(event(Float.NaN, Float.POSITIVE_INFINITY, 4f));

        assertEquals(0, sampler.getAxisX().values.size());
        assertEquals(0, sampler.getAxisY().values.size());
        assertEquals(Arrays.asList(4f), sampler.getAxisZ().values);
    }
}
