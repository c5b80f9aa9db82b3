/*
 * Models a band of code points whose members map to zero-based indices and back, with subclasses
 * supplying the band size, the membership test and both conversions. rangeFor sorts an int into
 * one of three shared instances by bit masks. The static initializers run in written order, so the
 * guard fields are set before any instance is built.
 */
package com.tortazo.threatmetrix.async;

public abstract class CodePointRange {
    public static int guardOffset = 1;
    public static int guardValue = 0;
    public static int guardModulus = 0;
    public static int guardRemainder;

    /**
     * Number of code points in the band; the subclasses wrap indices modulo this value.
     */
    public abstract int getModulus();

    public abstract boolean isInRange(int i);

    public abstract int toCodePoint(int i);

    public abstract int toIndex(int i);

    /**
     * For example 65 has no bit in either mask and gets DEFAULT_RANGE, 945 hits the 1920 mask and
     * gets TWO_BYTE_RANGE, and 20013 hits the 63488 mask and gets THREE_BYTE_RANGE.
     */
    public static CodePointRange rangeFor(int i) {
        // Zero falls in the two-byte range.
        if (i == 0) {
            return TWO_BYTE_RANGE;
        }
        if ((i & 63488) != 0) {
            return THREE_BYTE_RANGE;
        }
        if ((i & 1920) != 0) {
            if ((guardOffset + guardValue) * guardValue % guardModulus != guardRemainder) {
                guardValue = guardReset();
                guardRemainder = 90;
            }
            return TWO_BYTE_RANGE;
        }
        return DEFAULT_RANGE;
    }

    public static int guardReset() {
        return 26;
    }

    static {
        guardValue = 46;
        guardModulus = 2;
        if (guardValue * (guardOffset + guardValue) % guardModulus != 0) {
            guardValue = 50;
            guardRemainder = guardReset();
        }
    }

    public static final CodePointRange DEFAULT_RANGE = new AsciiRange();
    public static final CodePointRange TWO_BYTE_RANGE = new com.tortazo.threatmetrix.tmxbhs.TwoByteRange();

    static {
        if ((guardOffset + guardValue) * guardValue % guardModulus != guardRemainder) {
            guardValue = guardReset();
            guardRemainder = guardReset();
        }
    }

    public static final CodePointRange THREE_BYTE_RANGE = new ThreeByteRange();
}
