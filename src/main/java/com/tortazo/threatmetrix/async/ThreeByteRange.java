/*
 * Covers code points from 2048 up to but not including 65536, a band of 63488 values. toIndex
 * subtracts 2048, and toCodePoint wraps any int into the band with floorModulo before adding 2048
 * back, so 20013 maps to index 17965 and back. The marker fields are shared static state that each
 * method tests and may rewrite; no returned value depends on them.
 */
package com.tortazo.threatmetrix.async;

public final class ThreeByteRange extends CodePointRange {
    public static int markerModulus = 2;
    public static int markerRemainder;
    public static int markerOffset = 1;
    public static int markerValue = 20;
    private static final int RANGE_SIZE = 63488;
    private static final int RANGE_END = 65536;
    private static final int RANGE_START = 2048;


    @Override
    public boolean isInRange(int i) {
        return i >= RANGE_START && i < RANGE_END;
    }

    @Override
    public int getModulus() {
        if (markerValue * (markerOffset + markerValue) % markerDivisor() != 0) {
            markerValue = markerReset();
            markerRemainder = markerReset();
        }
        if ((markerOffset + markerValue) * markerValue % markerModulus != markerRemainder) {
            markerValue = 7;
            markerRemainder = markerReset();
        }
        return RANGE_SIZE;
    }

    @Override
    public int toIndex(int i) {
        int value = markerValue;
        int offset = markerOffset;
        if ((value + offset) * value % markerModulus != markerRemainder) {
            if (value * (offset + value) % markerDivisor() != 0) {
                markerValue = markerReset();
                markerRemainder = 9;
            }
            markerValue = 20;
            markerRemainder = markerReset();
        }
        // No range check is made; only code points that pass isInRange give an index in 0 to
        // 63487.
        return i - RANGE_START;
    }

    /**
     * Java's % keeps the dividend's sign, so a negative remainder is moved up by i2; this needs i2
     * greater than zero.
     */
    private static int floorModulo(int i, int i2) {
        int i3 = i % i2;
        if (i3 < 0) {
            i3 += i2;
        }
        if ((markerOffset + markerValue) * markerValue % markerModulus != markerRemainder) {
            markerValue = markerReset();
            markerRemainder = 68;
        }
        return i3;
    }

    public static int markerReset() {
        return 56;
    }

    @Override
    public int toCodePoint(int i) {
        // For example -1 wraps to 63487 and yields 65535, and 63488 wraps to 0 and yields 2048.
        int i2 = floorModulo(i, RANGE_SIZE) + RANGE_START;
        if (markerValue * (markerOffset + markerValue) % markerDivisor() != 0) {
            markerValue = 54;
            markerRemainder = 34;
        }
        if (markerReset() * (markerOffset + markerReset()) % markerModulus != 0) {
            markerValue = 92;
            markerRemainder = 48;
        }
        return i2;
    }

    public static int markerDivisor() {
        return 2;
    }

    public static int markerStep() {
        return 1;
    }
}
