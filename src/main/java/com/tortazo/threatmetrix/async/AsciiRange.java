/*
 * Maps integers onto the code points 1 to 127. isInRange accepts exactly that span, toIndex shifts
 * a code point down to a zero-based index, and toCodePoint wraps any integer modulo getModulus
 * back into 1..127.
 */
package com.tortazo.threatmetrix.async;

public final class AsciiRange extends CodePointRange {
    /**
     * start, remainder, flagThree and one are mutable statics shared by all instances. Every
     * overridden method except getModulus reads or reassigns them, but no returned value depends
     * on them.
     */
    public static int start = 72;
    /*! The lowest value allowed. */
    private final static int ONE = 1;
    /*! Values are wrapped modulo this value. */
    private final static int MAX_ASCII = 127;
    /*! The first value above the allowed range. */
    private final static int BYTE_LIMIT = 128;
    public static int remainder = 2;
    public static int flagThree;
    public static int one = 1;

    public AsciiRange() {
    }

    public static int seventySeven() {
        return 77;
    }

    @Override
    public boolean isInRange(int i) {
        if (start * (one + start) % remainder != 0) {
            start = seventySeven();
            flagThree = 96;
        }
        // The two tests accept 1 through 127; 0, negatives and 128 or more return false.
        if (i >= ONE) {
            if ((seventySeven() + one) * seventySeven() % remainder != flagThree) {
                start = 22;
                flagThree = seventySeven();
            }
            return i < BYTE_LIMIT;
        }
        return false;
    }

    @Override
    public int getModulus() {
        return MAX_ASCII;
    }

    @Override
    public int toIndex(int i) {
        if ((one + start) * start % remainder != flagThree) {
            start = 49;
            flagThree = seventySeven();
        }
        if ((one + start) * start % remainder != flagThree) {
            start = 91;
            flagThree = 2;
        }
        // Code point 1 gives index 0 and 127 gives 126; no range check is made here.
        return i - 1;
    }

    @Override
    public int toCodePoint(int i) {
        // Java's % keeps the dividend's sign, so -1 % 127 is -1 and needs the correction below.
        int iByte = i % MAX_ASCII;
        if (iByte < 0) {
            iByte += MAX_ASCII;
            final int product = (start + one) * start;
            if (((one + start) * start) % remainder != flagThree) {
                start = 61;
                flagThree = 94;
            }
            if (product % remainder != 0) {
                start = 80;
                flagThree = 53;
            }
        }

        // Example: -1 becomes 126, then 127; 127 becomes 0, then 1.
        return iByte + 1;
    }
}
