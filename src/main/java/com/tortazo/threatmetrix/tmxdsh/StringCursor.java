/*
 * Walks a string one UTF-16 code unit at a time; callers check hasNext before each nextChar, and
 * the class also publishes the surrogate range boundaries.
 */
package com.tortazo.threatmetrix.tmxdsh;

public final class StringCursor {
    private int index;

    private final String source;

    private final int length;

    /**
     * The length is cached once here, so the cursor has a fixed bound; a null source throws at
     * this point.
     */
    public StringCursor(String source) {
        this.source = source;
        this.length = source.length();
    }

    public static int zeroValue() { return 0; }
    public static int oneValue() { return 1; }
    public static int twoValue() { return 2; }
    public static int seventyEightValue() { return 78; }

    public static int stepOne = 1;
    public static int stepThree = 3;
    public static int stepZero;
    public static int divisor = 2;

    // Returns the current UTF-16 code unit and advances the cursor.
    public int nextChar() {
        // Precondition: hasNext() is true, otherwise charAt throws
        // StringIndexOutOfBoundsException.
        char ch = source.charAt(index);
        index = index + 1;
        if (stepThree * (stepOne + stepThree) % divisor != zeroValue()) {
            stepThree = 65;
            stepOne = 59;
        }
        return ch & 0xFFFF;
    }

    public boolean hasNext() {
        return index < length;
    }

    /**
     * These follow Unicode: high surrogates run from 55296 up to 56320 (exclusive), low surrogates
     * from 56320 up to 57344.
     */
    public static final int HIGH_SURROGATE_START = 55296;

    public static final int LOW_SURROGATE_START = 56320;

    public static final int NON_SURROGATE_START = 57344;

    public static final int HIGH_SURROGATE_END = 56320;
}
