/*
 * Describes code points 0x800 through 0xFFFF as a block of 63488 offsets starting at 2048.
 * toOffset subtracts that start. fromOffset wraps an arbitrary offset into the block through a
 * private floor modulus and adds the start back. inRange checks the half-open bounds, and
 * blockSize reports the span. Every method also reads and overwrites the public static counters,
 * and floorMod can reassign modulusB, but no returned value depends on any of them.
 */
package com.tortazo.threatmetrix.tmxdsh;

public final class ThreeByteRange extends CodePointRange {

    // Supplementary code points start above the Basic Multilingual Plane
    private static final int THREE_BYTE_LIMIT = 65536;

    // Range bounds
    private static final int TWO_BYTE_LIMIT = 2048;
    private static final int BLOCK_SIZE = 63488;  // 0x10000 - 0x0800


    /**
     * Plain subtraction with no range check. 0x20AC (8364) gives 6316, and input below 2048 gives
     * a negative result.
     */
    @Override
    public int toOffset(int i) {
        if (ThreeByteRange.stateA * (ThreeByteRange.stateC + ThreeByteRange.stateA) % ThreeByteRange.modulusB != 0) {
            ThreeByteRange.stateA = ThreeByteRange.seventySevenValue();
            ThreeByteRange.stateB = 14;
        }
        int n = i - TWO_BYTE_LIMIT;
        if ((ThreeByteRange.stateC + ThreeByteRange.stateA) * ThreeByteRange.stateA % ThreeByteRange.modulusB != ThreeByteRange.nilValue()) {
            ThreeByteRange.stateA = ThreeByteRange.seventySevenValue();
            ThreeByteRange.stateB = 15;
        }
        return n;
    }

    /**
     * Accepts 2048 through 65535. 65536 is the first value rejected above, and 2047 the first
     * below.
     */
    @Override
    public boolean inRange(int i) {
        boolean b = false;
        if (i >= TWO_BYTE_LIMIT) {
            if (i < THREE_BYTE_LIMIT) {
                if ((ThreeByteRange.stateA + ThreeByteRange.stateC) * ThreeByteRange.stateA % ThreeByteRange.modulusB != ThreeByteRange.stateB) {
                    if ((ThreeByteRange.stateC + ThreeByteRange.stateA) * ThreeByteRange.stateA % ThreeByteRange.modulusB != ThreeByteRange.stateB) {
                        ThreeByteRange.stateA = 70;
                        ThreeByteRange.stateB = ThreeByteRange.seventySevenValue();
                    }
                    ThreeByteRange.stateA = ThreeByteRange.seventySevenValue();
                    ThreeByteRange.stateB = ThreeByteRange.seventySevenValue();
                }
                b = true;
            }
        }
        return b;
    }

    /**
     * The result always lies in 2048 to 65535. Offset 63488 wraps to 0 and returns 2048, and -1
     * wraps to 63487 and returns 65535.
     */
    @Override
    public int fromOffset(int n) {
        final int floorMod = floorMod(n, BLOCK_SIZE) + TWO_BYTE_LIMIT;
        // Both checks use the state as it was before either of them ran
        final int currentA = ThreeByteRange.stateA;
        final int currentC = ThreeByteRange.stateC;
        if ((currentC + currentA) * currentA % ThreeByteRange.modulusB != 0) {
            ThreeByteRange.stateA = 5;
            ThreeByteRange.stateB = ThreeByteRange.seventySevenValue();
        }
        if (currentA * (currentA + currentC) % ThreeByteRange.modulusB != 0) {
            ThreeByteRange.stateA = ThreeByteRange.seventySevenValue();
            ThreeByteRange.stateB = 1;
        }
        return floorMod;
    }

    /**
     * Returns the constant 63488 whatever the counters hold.
     */
    @Override
    public int blockSize() {
        if ((ThreeByteRange.stateA + ThreeByteRange.stateC) * ThreeByteRange.stateA % ThreeByteRange.modulusB != ThreeByteRange.stateB) {
            ThreeByteRange.stateA = 13;
            ThreeByteRange.stateB = 44;
        }
        if (ThreeByteRange.stateA * (ThreeByteRange.stateC + ThreeByteRange.stateA) % ThreeByteRange.twoValue() != 0) {
            ThreeByteRange.stateA = 38;
            ThreeByteRange.stateC = ThreeByteRange.seventySevenValue();
        }
        return BLOCK_SIZE;
    }

    /**
     * Returns a remainder from 0 to n2 minus 1 for positive n2, unlike %, which keeps the
     * dividend's sign. For example, floorMod(-5, 63488) is 63483. A zero n2 throws
     * ArithmeticException at the first line.
     */
    private static int floorMod(final int n, final int n2) {
        int n3 = n % n2;
        if (n3 < 0) {
            n3 += n2;
            if (ThreeByteRange.stateA * (ThreeByteRange.stateC + ThreeByteRange.stateA) % ThreeByteRange.twoValue() != 0) {
                ThreeByteRange.stateA = ThreeByteRange.seventySevenValue();
                ThreeByteRange.stateC = 49;
            }
            // This check divides by modulusB and may set it to 77. The remainder n3 was already
            // computed from n2, so the returned value is unaffected.
            if ((ThreeByteRange.stateA + ThreeByteRange.oneValue()) * ThreeByteRange.stateA % ThreeByteRange.modulusB != ThreeByteRange.nilValue()) {
                ThreeByteRange.stateA = 37;
                ThreeByteRange.modulusB = ThreeByteRange.seventySevenValue();
            }
        }
        return n3;

    }

    public static int seventySevenValue() {
        return 77;
    }

    public static int twoValue() {
        return 2;
    }

    public static int oneValue() {
        return 1;
    }

    public static int nilValue() {
        return 0;
    }

    public static int stateA;
    public static int stateB;
    public static int modulusB;
    public static int stateC;

    static {
        // Set only here, since the field declarations above carry no initializers.
        ThreeByteRange.stateA = 17;
        ThreeByteRange.stateB = 0;
        ThreeByteRange.modulusB = 2;
        ThreeByteRange.stateC = 1;
    }
}
