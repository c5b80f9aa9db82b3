package com.landalio;

import java.util.ArrayList;
import java.util.List;

/* The samples a MotionSampler recorded on one axis, each with its time stamp. */
public class AxisReading {
    public final List<Float> values = new ArrayList<>();
    public final List<Long> timestamps = new ArrayList<>();

    public synchronized void record(float value, long timestamp) {
        values.add(value);
        timestamps.add(timestamp);
    }
}
