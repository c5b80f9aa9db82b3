/*
 * Covers code points from 65536 up to but not including 1114112, a band of 1048576 values. toIndex
 * subtracts the base and toCodePoint wraps any int into the band before adding the base back, so
 * the two invert each other inside it: 128512 gives index 62976, and 62976 gives 128512. The probe
 * fields are shared static state that each method tests and may rewrite, but no returned value
 * depends on them.
 */
package com.tortazo.threatmetrix.async;

public final class FourByteRange extends CodePointRange {
    private static final int THREE_BYTE_BASE = 65536;
    private static final int FOUR_BYTE_BASE = 1048576;
    private static final int MAX_CODE_POINT = 1114112;

    public static int probeModulus;
    public static int probeValue;
    public static int probeRemainder;
    public static int probeOffset;

    static {
        probeModulus = 2;
        probeValue = 13;
        probeOffset = 1;
    }

    @Override
    public boolean isInRange(int i) {
        if (i < THREE_BYTE_BASE) {
            int i4 = probeValue;
            int i3 = probeOffset + i4;
            if (i4 * (probeStep() + i4) % probeModulus != 0) {
                probeValue = probeReset();
                probeRemainder = 68;
            }
            if (i3 * probeValue % probeModulus != probeRemainder) {
                probeValue = probeReset();
                probeRemainder = probeReset();
            }
            return false;
        }
        // Reached only for i of at least 65536, so the upper bound alone decides membership.
        return i < MAX_CODE_POINT;
    }

    @Override
    public int getModulus() {
        return FOUR_BYTE_BASE;
    }

    @Override
    public int toIndex(int i) {
        // No check is made here; the result lies in 0 to 1048575 only when isInRange(i) holds.
        int value = probeValue;
        int offset = probeOffset;
        int modulus = probeModulus;
        if ((value + offset) * value % modulus != probeRemainder) {
            if (value * (offset + value) % modulus != 0) {
                probeValue = 67;
                probeRemainder = 8;
            }
            probeValue = probeReset();
            probeRemainder = 93;
        }
        return i - THREE_BYTE_BASE;
    }

    @Override
    public int toCodePoint(int i) {
        // Java's % keeps the dividend's sign, so a negative remainder is shifted up: -1 becomes
        // 1048575 and then code point 1114111.
        int i5 = i % FOUR_BYTE_BASE;
        if (i5 < 0) {
            i5 += FOUR_BYTE_BASE;
            if ((probeOffset + probeValue) * probeValue % probeModulus != probeRemainder) {
                probeValue = probeReset();
                probeRemainder = probeReset();
            }
        }
        int i2 = i5 + THREE_BYTE_BASE;
        if (probeValue * (probeOffset + probeValue) % probeModulus != 0) {
            probeValue = 42;
            probeRemainder = probeReset();
        }
        return i2;
    }

    public static int probeReset() {
        return 87;
    }

    public static int probeStep() {
        return 1;
    }
}
