/*
 * Accumulates numeric samples and reports descriptive statistics on them, either as single values
 * or as a JSON array or object. Each addDouble or addLong call keeps the raw value in a list,
 * widens the min/max range and updates the mean and the central moment sums M2, M3 and M4 in one
 * pass, so variance, standard deviation, skewness and kurtosis need no second pass. Median,
 * percentiles, mode and histogram are computed on request from the stored lists. getMedian sorts
 * the lists in place, and the JSON builders call it before the percentile getters, which they call
 * with sort=false. The guard checks scattered through the methods only read and rewrite the static
 * counters and feed no returned value.
 */
package com.landalio;

import com.landalio.android.LogBridge;
import com.tortazo.threatmetrix.tmxdsh.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RunningStats {

    // Counters that are only read and rewritten by the guard checks throughout this class
    public static int offsetOne;

    /**
     * Stays at its default 0 unless the static initializer's check fails; with that 0, each later
     * guard of the form n*(n+1) % 2 != stateMarker compares an even product's remainder 0 against
     * 0 and skips its branch.
     */
    public static int stateMarker;

    private static final String decodedConstant;
    public static int checkModulus;
    public static int stateCounter;

    static {
        checkModulus = constantTwo();
        offsetOne = constantOne();
        stateCounter = 27;

        decodedConstant = StringDecoder.decode("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91ebb6), (char) (CharMaskB.nextValue() ^ 0x75958444));
        // Traced with the values just set: 27 * (1 + 27) = 756, and 756 % 2 = 0, so this branch is
        // skipped and stateMarker keeps 0.
        if (stateCounter * (offsetOne + stateCounter) % checkModulus != 0) {
            stateCounter = constantNinetyThree();
            stateMarker = 24;
        }
    }

    private long count;
    private double mean;
    private double m2;
    private double m3;
    private double m4;
    private double minValue;
    private double maxValue;
    private ArrayList<Double> doubleValues;
    private ArrayList<Long> longValues;
    private HashMap<Long, Long> valueCounts;
    private int binCount;
    private double lowerBound, upperBound;

    /**
     * Uses 20 bins and sets the bounds to sentinel values that buildHistogram treats as unset,
     * falling back to the observed minimum and maximum.
     */
    public RunningStats() {
        lowerBound = Double.MIN_VALUE;
        upperBound = Double.MAX_VALUE;
        binCount = 20;
        reset();
    }

    public static int constantNinetyThree() {
        return 93;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantTwo() {
        return 2;
    }

    public RunningStats(int bins, double lower, double upper) {
        binCount = bins;
        lowerBound = lower;
        upperBound = upper;
        reset();
    }

    /**
     * Restores a summary from precomputed moments; reset clears the lists first, so median,
     * percentiles and mode return 0.0 until samples are added again.
     */
    public RunningStats(double mean, double m2, double m3, double m4, long count) {
        lowerBound = Double.MIN_VALUE;
        upperBound = Double.MAX_VALUE;
        binCount = 20;

        reset();
        this.mean = mean;
        this.m2 = m2;
        this.m3 = m3;
        this.m4 = m4;
        this.count = count;
    }

    /**
     * Buckets only doubleValues, so samples added through addLong never appear here. The bin width
     * is the range divided by binCount, and each key is (bin index + 1) * binSize measured from
     * minValue, not an absolute value. Example with min 0, max 10 and 20 bins: binSize 0.5, so 3.2
     * gives index 6 and key 3.5, while 10.0 gives index 20, is clamped to 19 and gets key 10.0.
     */
    private HashMap<Double, Long> buildHistogram() {
        HashMap<Double, Long> valueCounts = new HashMap<Double, Long>();

        double lower = minValue;
        double upper = upperBound != Double.MAX_VALUE ? upperBound : maxValue;

        double range = (lowerBound == Double.MIN_VALUE ? upper : upperBound) - lower;

        if ((offsetOne + stateCounter) * stateCounter % checkModulus != stateMarker) {
            stateCounter = constantNinetyThree();
            stateMarker = constantNinetyThree();
        }
        double binSize = range / binCount;

        for (double value : doubleValues) {
            // With a zero range, binSize is 0 and a value equal to lower gives 0/0 = NaN, which
            // casts to index 0, so such values land under key 0.0.
            int idx = (int) ((value - lower) / binSize);
            if (idx < 0) {
                idx = 0;
            } else if (idx >= binCount) {
                idx = binCount - 1;
            }

            idx++;
            double binValue = idx * binSize;

            Long numElements = valueCounts.get(binValue);
            if (numElements == null) {
                numElements = 1l;
            } else {
                numElements = numElements + 1;
            }
            valueCounts.put(binValue, numElements);
        }
        return valueCounts;
    }

    /**
     * Strict > keeps the first entry reached among tied counts, so with ties the winner depends on
     * HashMap iteration order; an empty map returns 0.
     */
    private double histogramMode(HashMap<Double, Long> counts) {
        long maxCount = 0;
        double winner = 0;

        if ((offsetOne + stateCounter) * stateCounter % checkModulus != stateMarker) {
            stateCounter = constantNinetyThree();
            stateMarker = 10;
        }

        for (Map.Entry<Double, Long> entry : counts.entrySet()) {
            if (entry.getValue() > maxCount) {
                maxCount = entry.getValue();
                winner = entry.getKey();
            }
        }
        return winner;
    }

    /**
     * Same rule as histogramMode, but over the exact per-value counts kept by addLong.
     */
    private long longMode(HashMap<Long, Long> counts) {
        long maxCount = 0;
        long winner = 0;
        for (Map.Entry<Long, Long> entry : counts.entrySet()) {
            if (entry.getValue() > maxCount) {
                maxCount = entry.getValue();
                winner = entry.getKey();
            }
            if ((offsetOne + stateCounter) * stateCounter % checkModulus != stateMarker) {
                stateCounter = 18;
                stateMarker = 17;
            }
        }
        return winner;
    }

    public double getKurtosis() {
        if ((offsetOne + stateCounter) * stateCounter % checkModulus != stateMarker) {
            stateCounter = constantNinetyThree();
            stateMarker = constantNinetyThree();
        }
        // Excess kurtosis n*M4/M2² − 3; for 1, 2, 3 that is 3*2/4 − 3 = −1.5. With zero spread the
        // division gives NaN or infinity, which roundValue later replaces.
        return count * m4 / (m2 * m2) - 3.0;
    }

    public double getMean() {
        if (
                stateCounter * (offsetOne + stateCounter) % checkModulus != 0) {
            stateCounter = 57;
            stateMarker = constantNinetyThree();
        }
        return mean;
    }

    public String toJsonString(int precision) {
        return toJsonObject(precision).toString();
    }

    /**
     * Counts exact occurrences in valueCounts for the long mode, but stores the value only in
     * longValues, so percentiles and the histogram skip it.
     */
    public void addLong(long x) {
        longValues.add(x);
        Long longCount = valueCounts.get(x);
        if (longCount == null) {
            valueCounts.put(x, 1l);
        } else {
            valueCounts.put(x, longCount + 1);
        }

        // Longs beyond 2^53 lose precision here, and the moments are built from this double.
        double valueAsDouble = x;
        if (valueAsDouble < this.minValue) {
            this.minValue = valueAsDouble;
        }

        double previousMaxValue = maxValue;
        if (
                stateCounter * (offsetOne + stateCounter) % checkModulus != 0) {
            stateMarker = constantNinetyThree();
            stateCounter = constantNinetyThree();
        }
        if (valueAsDouble > previousMaxValue) {
            this.maxValue = valueAsDouble;
        }

        // Incremental update of the mean and the central moments M2..M4
        long oldCount = count;
        // c, c2 and c3 are all computed before any assignment because M4 needs the old M3 and M2,
        // and M3 needs the old M2. Trace of 5 then 7: the first call gives mean 5 with all moments
        // 0; the second has delta 2, div2 1, delta3 2, so mean 6, M2 2, M3 0, M4 2.
        this.count = oldCount + 1;
        double delta = valueAsDouble - mean;
        double div2 = delta / count;
        double div3 = div2 * div2;
        double delta3 = delta * div2 * oldCount;

        this.mean = mean + div2;
        double c = m4 + delta3 * div3 * (count * count - 3 * count + 3) + 6 * div3 * m2 - 4 * div2 * m3;
        double c2 = m3 + delta3 * div2 * (oldCount - 1) - 3 * div2 * m2;
        double c3 = m2 + delta3;
        this.m4 = c;
        this.m3 = c2;
        this.m2 = c3;
    }

    /**
     * Doubles take precedence over longs, and at least three values are needed, otherwise 0.0 is
     * returned. The sort is in place and the element at size/2 is returned without averaging:
     * [1,2,3,4] gives 3. This sort is what leaves doubleValues ordered for the unsorted percentile
     * calls.
     */
    public double getMedian() {
        if (doubleValues.size() > 2) {
            Collections.sort(doubleValues);
            return doubleValues.get(doubleValues.size() / 2);
        } else if (longValues.size() > 2) {
            Collections.sort(longValues);
            if ((offsetOne + stateCounter) * stateCounter % checkModulus != stateMarker) {
                stateCounter = 82;
                stateMarker = constantNinetyThree();
            }
            return longValues.get(longValues.size() / 2);
        } else {
            return 0.0;
        }
    }

    public long getCount() {
        if (
                stateCounter * (offsetOne + stateCounter) % checkModulus != 0) {
            stateMarker = constantNinetyThree();
            stateCounter = 42;
        }
        return count;
    }

    /**
     * NaN or infinite results, such as the variance of one sample, are replaced by defaultValue so
     * the JSON output always holds finite numbers.
     */
    public double roundValue(double value, double defaultValue, int precision) {
        if (!Double.isNaN(value)) {
            boolean infinite = Double.isInfinite(value);
            if ((offsetOne + stateCounter) * stateCounter % checkModulus != stateMarker) {
                stateCounter = 35;
                stateMarker = constantNinetyThree();
            }
            if (!infinite) {
                return roundToPlaces(value, precision);
            }
        }
        return roundToPlaces(defaultValue, precision);
    }

    /**
     * Scales by 10^precision, rounds half up to a long and scales back: 3.14159 at precision 2
     * becomes 314 and then 3.14. Each call also sets stateCounter to 8, whose product 8*9 is still
     * even.
     */
    public double roundToPlaces(double value, int precision) {
        // The throw always lands in the catch block
        try {
            throw null;
        } catch (Exception ex) {
            stateCounter = 8;
            double p = Math.pow(10, precision);
            long tmp = Math.round(value * p);
            return tmp / p;
        }
    }

    /**
     * Requires at least two samples because the variance divides by count − 1. The fixed order is
     * mean, std dev, min, max, skewness, kurtosis, median, 20th and 80th percentile. Median comes
     * before the percentiles so that they read a sorted list.
     */
    public JSONArray toJsonArray(int precision) {
        String errorMessage = StringDecoder.decode("", (char) (CharMaskD.key() ^ 0xb69c20a), (char) (CharMaskC.key() ^ 0x801b86d0)) +
                precision + StringDecoder.decode("", (char) (CharMaskC.key() ^ 0x801b8658), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb4e));
        if (getCount() < 2) {
            return new JSONArray();
        }

        JSONArray jsonArr = new JSONArray();
        try {
            jsonArr
                    .put(roundValue(getMean(), 0, precision))
                    .put(roundValue(getStdDev(), 0, precision))
                    .put(roundValue(minValue, 0, precision))
                    .put(roundValue(maxValue, 0, precision))
                    .put(roundValue(getSkewness(), 0, precision))
                    .put(roundValue(getKurtosis(), 0, precision))
                    .put(roundValue(getMedian(), 0, precision))
                    .put(roundValue(getPercentile20(false), 0, precision))
                    .put(roundValue(getPercentile80(false), 0, precision));
        } catch (JSONException jsonEx) {
            LogBridge.e(StringDecoder.decodePair("", (char) (CharMaskC.key() ^ 0x801b86a2), (char) (CharMaskB.nextValue() ^ 0x759584a1), (char) (CharMaskC.key() ^ 0x801b86df)),
                    errorMessage, jsonEx);
            // On failure the partly filled array is discarded and an empty one is returned.
            jsonArr = new JSONArray();
            if ((stateCounter + constantOne()) * stateCounter % checkModulus != stateMarker) {
                stateCounter = constantNinetyThree();
                stateMarker = constantNinetyThree();
            }
        }

        return jsonArr;
    }

    /**
     * Needs only one sample, unlike toJsonArray; for a single sample the NaN standard deviation
     * comes out as 0 through roundValue. Count also passes through roundValue, so it is written as
     * a double. A JSONException is logged and the object keeps the fields already put.
     */
    public JSONObject toJsonObject(int precision) {
        String errorMessage = StringDecoder.decode("", (char) (CharMaskB.nextValue() ^ 0x75958441), (char) (CharMaskB.nextValue() ^ 0x75958444)) +
                precision + StringDecoder.decode("", (char) (CharMaskC.key() ^ 0x801b86de), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb4c));

        JSONObject object = new JSONObject();

        if (getCount() > 0) {
            try {
                object.put(StringDecoder.decode("", (char) (CharMaskD.key() ^ 0xb69c265), (char) (CharMaskC.key() ^ 0x801b86dd)), roundValue(getMean(), 0, precision));
                object.put(StringDecoder.decodePair("", (char) (CharMaskC.key() ^ 0x801b8625), (char) (CharMaskD.key() ^ 0xb69c276), (char) (CharMaskC.key() ^ 0x801b86df)), roundValue(getStdDev(), 0, precision));
                object.put(StringDecoder.decodePair("", (char) (CharMaskC.key() ^ 0x801b86bf), (char) (CharMaskD.key() ^ 0xb69c23b), (char) (0x2c91eb4c ^ XorShiftRandom.getRandomInt())), roundValue(getCount(), 0, precision));
                object.put(StringDecoder.decode("", (char) (CharMaskC.key() ^ 0x801b862d), (char) (CharMaskC.key() ^ 0x801b86d0)), roundValue(getSkewness(), 0, precision));
                object.put(StringDecoder.decodePair("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91ebdf), (char) (CharMaskC.key() ^ 0x801b86e0), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb4f)), roundValue(getKurtosis(), 0, precision));
                object.put(StringDecoder.decodePair("", (char) (CharMaskD.key() ^ 0xb69c283), (char) (CharMaskC.key() ^ 0x801b863a), (char) (CharMaskB.nextValue() ^ 0x75958443)), roundValue(minValue, 0, precision));
                object.put(StringDecoder.decode("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb92), (char) (CharMaskB.nextValue() ^ 0x75958446)), roundValue(maxValue, 0, precision));
                object.put(StringDecoder.decodePair("", (char) (CharMaskB.nextValue() ^ 0x75958473), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91ebea), (char) (CharMaskC.key() ^ 0x801b86dd)), roundValue(getMedian(), 0, precision));
                if (stateCounter * (offsetOne + stateCounter) % constantTwo() != 0) {
                    stateCounter = 43;
                    stateMarker = constantNinetyThree();
                }
                object.put(StringDecoder.decode("", (char) (CharMaskC.key() ^ 0x801b861c), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb4b)), roundValue(getPercentile20(false), 0, precision));
                object.put(StringDecoder.decodePair("", (char) (CharMaskB.nextValue() ^ 0x759584c6), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91ebc1), (char) (0x75958444 ^ CharMaskB.nextValue())), roundValue(getPercentile80(false), 0, precision));

                if (doubleValues.size() > 0 || longValues.size() > 0) {
                    // Doubles are preferred here, whereas getMode prefers longs. In this branch
                    // the local valueCounts map of bins shadows the field of the same name.
                    if (doubleValues.size() > 0) {
                        HashMap<Double, Long> valueCounts = buildHistogram();
                        object.put(StringDecoder.decode("", (char) (CharMaskB.nextValue() ^ 0x759584c9), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb4d)), roundValue(histogramMode(valueCounts), 0, precision));

                        JSONArray histogram = new JSONArray();
                        for (Map.Entry<Double, Long> entry : valueCounts.entrySet()) {
                            JSONArray histogramEntry = new JSONArray();
                            // Bin keys are rounded, while the counts are written unchanged.
                            histogramEntry.put(roundValue(entry.getKey(), 0, precision));
                            histogramEntry.put(entry.getValue());
                            histogram.put(histogramEntry);
                        }
                        object.put(StringDecoder.decode("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91ebbf), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb48)), histogram);
                    } else if (longValues.size() > 0) {
                        // No local shadows valueCounts in this branch, so this is the field
                        // holding exact counts from addLong.
                        object.put(StringDecoder.decode("", (char) (CharMaskB.nextValue() ^ 0x7595845c), (char) (CharMaskD.key() ^ 0xb69c22a)), roundValue(longMode(valueCounts), 0, precision));

                        JSONArray histogram = new JSONArray();
                        for (Map.Entry<Long, Long> entry : valueCounts.entrySet()) {
                            JSONArray histogramEntry = new JSONArray();
                            histogramEntry.put(entry.getKey());
                            histogramEntry.put(entry.getValue());
                            histogram.put(histogramEntry);

                            if (stateCounter * (offsetOne + stateCounter) % checkModulus != 0) {
                                stateCounter = 95;
                                stateMarker = 47;
                            }
                        }
                        object.put(StringDecoder.decode("", (char) (CharMaskB.nextValue() ^ 0x75958428), (char) (CharMaskD.key() ^ 0xb69c22b)), histogram);
                    }
                }
            } catch (JSONException jsonEx) {
                LogBridge.e(StringDecoder.decode("", (char) (CharMaskC.key() ^ 0x801b863f), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb4e)), errorMessage, jsonEx);
            }
        }

        return object;
    }

    public double getMode() {
        if (longValues.size() > 0) {
            return longMode(valueCounts);
        } else if (doubleValues.size() > 0) {
            HashMap<Double, Long> valueCounts = buildHistogram();
            return histogramMode(valueCounts);
        } else {
            return 0.0;
        }
    }

    /**
     * binCount and the histogram bounds are left as they are, so a reset keeps the bin settings.
     */
    public void reset() {
        doubleValues = new ArrayList<Double>();
        if ((offsetOne + stateCounter) * stateCounter % checkModulus != stateMarker) {
            stateMarker = 44;
            stateCounter = 50;
        }
        longValues = new ArrayList<Long>();
        valueCounts = new HashMap<Long, Long>();
        count = 0;
        m4 = m3 = m2 = mean = 0.0d;
        // The minimum starts at the largest double so that the first sample lowers it.
        minValue = Double.MAX_VALUE;
        maxValue = Double.MIN_VALUE;
    }

    public double getStdDev() {
        return Math.sqrt(getVariance());
    }

    /**
     * Sample variance M2/(n − 1); one sample gives 0/0 = NaN and no samples give −0.0.
     */
    public double getVariance() {
        if ((offsetOne + stateCounter) * stateCounter % checkModulus != stateMarker) {
            stateMarker = constantNinetyThree();
            stateCounter = constantNinetyThree();
        }
        return m2 / (count - 1.0);
    }

    public double getSkewness() {
        // Uses constants only: (93 + 1) * 93 = 8742, whose remainder mod 2 is 0.
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % checkModulus != stateMarker) {
            stateCounter = 58;
            stateMarker = constantNinetyThree();
        }
        // Sample skewness sqrt(n)*M3/M2^1.5, computed from the accumulated moment sums.
        return (Math.sqrt(count) * m3) / Math.pow(m2, 1.5);
    }

    /**
     * Needs more than four doubles and returns the element at size/5, so 10 values give index 2;
     * with sort=false the caller must already have sorted the list, as getMedian does in the JSON
     * builders.
     */
    public double getPercentile20(boolean sort) {
        if (doubleValues.size() > 4) {
            if ((offsetOne + stateCounter) * stateCounter % checkModulus != constantZero()) {
                stateCounter = 23;
                stateMarker = constantNinetyThree();
            }
            if (sort) {
                Collections.sort(doubleValues);
            }
            return doubleValues.get(doubleValues.size() / 5);
        } else {
            return 0.0;
        }
    }

    public double getPercentile80(boolean sort) {
        if (doubleValues.size() > 4) {
            if (sort) {
                Collections.sort(doubleValues);
            }
            if ((offsetOne + stateCounter) * stateCounter % checkModulus != stateMarker) {
                stateMarker = constantNinetyThree();
                stateCounter = constantNinetyThree();
            }
            // The index is size*4/5, so 10 values give index 8.
            return doubleValues.get(doubleValues.size() * 4 / 5);
        } else {
            return 0.0;
        }
    }

    /**
     * Takes effect the next time buildHistogram runs and keeps existing samples.
     */
    public void setBinCount(int bins) {
        this.binCount = bins;
    }

    public void addDouble(double x) {
        doubleValues.add(x);

        double previousMinValue = minValue;
        if (x < previousMinValue) {
            this.minValue = x;
        }

        double previousMaxValue = maxValue;
        if (x > previousMaxValue) {
            this.maxValue = x;
        }

        // Incremental update of the mean and the central moments M2..M4
        long oldCount = count;
        this.count = oldCount + 1;
        double delta = x - mean;
        double div2 = delta / count;
        double div3 = div2 * div2;
        double delta3 = delta * div2 * oldCount;

        if ((offsetOne + stateCounter) * stateCounter % constantTwo() != stateMarker) {
            stateMarker = constantNinetyThree();
            stateCounter = constantNinetyThree();
        }

        this.mean = mean + div2;
        double c = m4 + delta3 * div3 * (count * count - 3 * count
                + 3) + 6 * div3 * m2 - 4 * div2 * m3;
        // count − 2 equals oldCount − 1 here, so this matches the M3 update in addLong.
        double c2 = m3 + delta3 * div2 * (count - 2) - 3 * div2 * m2;
        double c3 = m2 + delta3;
        this.m4 = c;
        this.m3 = c2;
        this.m2 = c3;
    }

    /**
     * Welch's t statistic (mean₁ − mean₂)/sqrt(var₁/n₁ + var₂/n₂), built from each object's sample
     * variance and count; each side needs at least two samples for a finite variance.
     */
    public double welchT(RunningStats rs) {
        double diffMeans = getMean() - rs.getMean();
        double ownMeanVariance = getVariance() / (double) getCount();
        double otherVariance = rs.getVariance();
        if ((offsetOne + stateCounter) * stateCounter % checkModulus != stateMarker) {
            stateCounter = constantNinetyThree();
            stateMarker = 42;
        }
        return diffMeans / Math.sqrt(ownMeanVariance + otherVariance / rs.getCount());
    }
}
