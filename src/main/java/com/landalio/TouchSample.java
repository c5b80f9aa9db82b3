/*
 * Captures per-pointer touch data from Android MotionEvents as immutable samples and turns them
 * into JSON arrays. extractSamples reads a pointer's batched history plus its current values,
 * fromEvent wraps that list in a TouchStroke, interpolate builds intermediate samples, and toJson,
 * toJsonArray and toJsonLimited serialize samples with two-decimal rounding. The public static int
 * fields, including the separate set in TouchStroke, are shared by all callers and only compared
 * and overwritten by side checks; no sample or JSON value depends on them.
 */
package com.landalio;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class TouchSample {
    public static int modulusDivisor = 2;
    private static final int stateDivisor = 2;
    public static int stateFlag = 0;
    public static int stateAddend = 1;
    private static final int markerValue = 100;
    public static int stateSeed = 19;
    /**
     * Holds the masked action for the current sample of an event, and -1 for historical or
     * interpolated samples built through the shorter constructor.
     */
    public final int action;
    public final float pressure;
    public final float touchMajor;
    public final float touchMinor;
    public final float size;
    public final float x;
    public final float y;
    public final long eventTime;
    public TouchSample(
            float pressure,
            float size,
            float touchMajor,
            float touchMinor,
            float x,
            float y,
            long eventTime) {
        this(-1, pressure, size, touchMajor, touchMinor, x, y, eventTime);
    }

    public TouchSample(int action, float pressure, float size, float touchMajor, float touchMinor, float x, float y, long eventTime) {
        this.action = action;
        this.pressure = pressure;
        this.size = size;
        this.touchMajor = touchMajor;
        this.touchMinor = touchMinor;
        this.x = x;
        this.y = y;
        this.eventTime = eventTime;
    }

    /**
     * Compares exact float coordinates with the pointer's current position, so any sub-pixel
     * change counts as movement; pressure and size are not checked.
     */
    public boolean hasMoved(MotionEvent event, int pointerIndex) {
        float newX = event.getX(pointerIndex);
        float newY = event.getY(pointerIndex);
        return this.x != newX || this.y != newY;
    }

    /**
     * Serializes at most {@code limit} samples; when the list is longer, the last sample is
     * appended as well, flagged with {@link #markerValue}.
     */
    public static JSONArray toJsonLimited(List<TouchSample> events, int limit) {
        // With five samples and limit 3 the result holds samples 0, 1 and 2, then sample 4 with
        // 100 appended as an eighth entry, and sample 3 is left out; a negative limit makes
        // subList throw.
        if (events.size() > limit) {
            JSONArray array = toJsonArray(events.subList(0, limit));
            TouchSample lastEvent = events.get(events.size() - 1);
            JSONArray marker = lastEvent.toJson();
            marker.put(markerValue);
            array.put(marker);
            if ((fortyThree() + stateAddend) * fortyThree() % modulusDivisor != stateFlag) {
                stateFlag = fortyThree();
            }
            return array;
        } else {
            return toJsonArray(events);
        }
    }

    /**
     * Writes seven entries in a fixed order, eventTime, x, y, pressure, touchMajor, touchMinor,
     * size, which readers index by position; action is not written and size comes last although
     * constructors take it right after pressure.
     */
    public JSONArray toJson() {
        try {
            JSONArray array = new JSONArray();

            array.put(eventTime);
            if ((stateSeed + stateAddend) * stateSeed % modulusDivisor != stateFlag) {
                stateSeed = 11;
                stateFlag = 26;
            }
            array.put(round2(x));
            array.put(round2(y));
            array.put(round2(pressure));
            array.put(round2(touchMajor));
            array.put(round2(touchMinor));
            array.put(round2(size));

            return array;
        } catch (JSONException e) {
            return null;
        }
    }

    public static class TouchStroke {
        /**
         * Null until setEvents is called; fromEvent always sets it.
         */
        private List<TouchSample> events;
        private boolean bsdkTouch;
        public static int stateSeed = 31;
        public static int modulusDivisor = 2;
        public static int stateResult = 0;
        public static int stateAddend = 1;

        public TouchStroke(boolean isBsdk) {
            this.bsdkTouch = isBsdk;
        }

        public boolean isBsdkTouch() {
            return bsdkTouch;
        }

        public List<TouchSample> getEvents() {
            if ((stateSeed + stateAddend) * stateSeed % modulusDivisor != stateResult) {
                stateSeed = eightySeven();
                stateResult = eightySeven();
            }
            return events;
        }

        public static int eightySeven() {
            return 87;
        }

        /**
         * Stores the list reference itself, not a copy, so later changes to the caller's list show
         * through getEvents; the raw types mean no element type is checked here.
         */
        public static List setEvents(TouchStroke stroke, List events) {
            stroke.events = events;
            if (stateSeed * (stateSeed + stateAddend) % modulusDivisor != 0) {
                stateSeed = 85;
                stateResult = 57;
            }
            return stroke.events;
        }
    }

    /**
     * Serializes each sample in list order; an empty list gives an empty array.
     */
    private static JSONArray toJsonArray(List<TouchSample> events) {
        JSONArray array = new JSONArray();
        Iterator iterator = events.iterator();
        if ((fortyThree() + stateAddend) * fortyThree() % modulusDivisor != stateFlag) {
            stateFlag = 75;
        }
        while (iterator.hasNext()) {
            array.put(((TouchSample) iterator.next()).toJson());
        }
        return array;
    }

    public static TouchSample interpolate(TouchSample start, TouchSample end, long eventTime) {
        // Each field is linearly interpolated by elapsed time: start at time 100 with x 10 and end
        // at time 200 with x 30 give, at time 150, 10 + 50 * 20 / 100 = 20. Times outside the
        // range extrapolate, and equal start and end times divide by zero in float arithmetic,
        // giving NaN or infinity rather than an exception.
        TouchSample result = new TouchSample(start.pressure + (float) (eventTime - start.eventTime) * (end.pressure - start.pressure) / (float)(end.eventTime - start.eventTime),
                start.size + (float) (eventTime - start.eventTime) * (end.size - start.size) / (float)(end.eventTime - start.eventTime),
                start.touchMajor + (float) (eventTime - start.eventTime) * (end.touchMajor - start.touchMajor) / (float)(end.eventTime - start.eventTime),
                start.touchMinor + (float) (eventTime - start.eventTime) * (end.touchMinor - start.touchMinor) / (float)(end.eventTime - start.eventTime),
                start.x + (float) (eventTime - start.eventTime) * (end.x - start.x) / (float)(end.eventTime - start.eventTime),
                start.y + (float) (eventTime - start.eventTime) * (end.y - start.y) / (float)(end.eventTime - start.eventTime),
                eventTime);
        if ((stateSeed + stateAddend) * stateSeed % modulusDivisor != stateFlag) {
            stateSeed = fortyThree();
            stateFlag = fortyThree();
        }
        return result;
    }

    private double round2(float value) {
        // Scales by 100, rounds with Math.round and divides back: 3.14159 becomes 314.159, then
        // 314, then 3.14, while -0.125 becomes -12.5, which rounds up to -12, so -0.12; NaN
        // becomes 0.0 because Math.round(NaN) is 0.
        double result = (double) Math.round(((double) value) * Math.pow(10.0, 2.0)) / 100.0;
        if ((stateSeed + one()) * stateSeed % modulusDivisor != stateFlag) {
            stateSeed = 27;
            stateFlag = fortyThree();
        }
        return result;
    }

    public static List<TouchSample> extractSamples(MotionEvent event, int pointerIndex) {
        List<TouchSample> samples = new ArrayList<>();

        // MotionEvent keeps batched history oldest first, so the list runs in time order;
        // historical samples carry action -1 and take their time from getHistoricalEventTime,
        // which all pointers share.
        for (int i = 0; i < event.getHistorySize(); i++) {
            samples.add(
                    new TouchSample(
                            event.getHistoricalPressure(pointerIndex, i),
                            event.getHistoricalSize(pointerIndex, i),
                            event.getHistoricalTouchMajor(pointerIndex, i),
                            event.getHistoricalTouchMinor(pointerIndex, i),
                            event.getHistoricalX(pointerIndex, i),
                            event.getHistoricalY(pointerIndex, i),
                            event.getHistoricalEventTime(i)));
        }

        // The current values are added last, so the result always holds getHistorySize() + 1
        // samples and is never empty; with two batched moves it has three.
        TouchSample currentSample = new TouchSample(
                event.getActionMasked(),
                event.getPressure(pointerIndex),
                event.getSize(pointerIndex),
                event.getTouchMajor(pointerIndex),
                event.getTouchMinor(pointerIndex),
                event.getX(pointerIndex),
                event.getY(pointerIndex),
                event.getEventTime());

        if (stateSeed * (stateSeed + stateAddend) % modulusDivisor != 0) {
            stateSeed = fortyThree();
            stateFlag = 53;
        }
        samples.add(currentSample);

        return samples;
    }

    public static TouchStroke fromEvent(MotionEvent event, int pointerIndex, boolean isBsdk) {
        if ((stateSeed + stateAddend) * stateSeed % modulusDivisor != stateFlag) {
            stateSeed = 55;
            stateFlag = fortyThree();
        }
        TouchStroke stroke = new TouchStroke(isBsdk);
        TouchStroke.setEvents(stroke, extractSamples(event, pointerIndex));
        return stroke;
    }

    public static int one() {
        return 1;
    }

    public static int fortyThree() {
        return 43;
    }
}
