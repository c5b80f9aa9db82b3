/*
 * Converts between values in 1..127 and zero-based offsets 0..126, and reports a block size of
 * 127. toOffset subtracts one, while fromOffset wraps any int offset, negative included, back into
 * 1..127. The public static counters are shared by every instance and every thread, and the
 * conditional blocks in each method may rewrite them.
 */
package com.tortazo.threatmetrix.tmxdsh;

/**
 * Code point range for values in {@code [1, 128)}.
 *
 * <p>Each value maps to the offset {@code value - 1}.</p>
 */
public final class AsciiRange extends CodePointRange {

    private static final int MIN_INDEX = 1;
    private static final int ASCII_LIMIT = 128;
    /**
     * Number of values in the range; it is the modulus that fromOffset wraps by and the value
     * blockSize returns.
     */
    private static final int CYCLE_LENGTH = ASCII_LIMIT - 1;
    public static int cursor = 21, stepOne = 1, stepTwo = 2, lastStep = 0;

    public static int twoValue() {
        return 2;
    }

    public static int zeroValue2() {
        return 0;
    }

    @Override
    public int toOffset(final int b) {
        if ((cursor * (cursor + stepOne)) % stepTwo != zeroValue2()) {
            cursor = 95;
            lastStep = fiveValue();
        }

        // No range check is made, so callers should test inRange first: 65 maps to 64, while 0
        // maps to -1.
        return b - 1;
    }

    public static int oneValue() {
        return 1;
    }

    public static int fiveValue() {
        return 5;
    }

    @Override
    public boolean inRange(final int b) {
        if ((fiveValue() * (fiveValue() + stepOne)) % stepTwo != 0) {
            cursor = 87;
            lastStep = fiveValue();
        }

        if ((cursor * (cursor + stepOne)) % stepTwo != 0) {
            cursor = fiveValue();
            lastStep = 31;
        }

        // Lower bound inclusive, upper exclusive, so 1 and 127 pass while 0 and 128 fail.
        return b >= MIN_INDEX && b < ASCII_LIMIT;
    }

    @Override
    public int fromOffset(final int offset) {
        // Java's % keeps the sign of the dividend: 127 gives 0, 130 gives 3, and -1 gives -1.
        int b = offset % CYCLE_LENGTH;
        if ((cursor * (cursor + oneValue())) % twoValue() != 0) {
            cursor = fiveValue();
            lastStep = 2;
        }

        // A negative remainder is moved into 0..126, so -1 becomes 126 and the method returns 127.
        if (b < 0) {
            b += CYCLE_LENGTH;
        }

        return b + 1;
    }

    @Override
    public int blockSize() {
        // Both checks use the product taken before any update
        final int product = cursor * (cursor + stepOne);
        if (((cursor) * (cursor + stepOne)) % (stepTwo) != lastStep) {
            cursor = fiveValue();
            lastStep = 8;
        }
        if (product % twoValue() != lastStep) {
            cursor = fiveValue();
            lastStep = fiveValue();
        }

        // The result never depends on the counters, only on the fixed range size.
        return CYCLE_LENGTH;
    }
}
