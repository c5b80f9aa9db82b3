/*
 * Classifies a code point by the bit positions it uses and returns one of three shared range
 * objects, each of which maps code points to zero-based offsets within its block and back, tests
 * membership, and reports its block size. The three singletons are built once in the static
 * initializer. forCodePoint then picks among them with bit masks. The public static int fields are
 * read and overwritten during classification, but the returned range never depends on them.
 */
package com.tortazo.threatmetrix.tmxdsh;

public abstract class CodePointRange {
    public static final CodePointRange ONE_BYTE;
    public static final CodePointRange TWO_BYTE;
    public static final CodePointRange THREE_BYTE;

    /**
     * Tests the higher bits first. For 0x20AC, 0x20AC & 0xF800 is 0x2000, giving THREE_BYTE. For
     * 0x3A9, the first mask gives 0 and 0x3A9 & 0x780 is 0x380, giving TWO_BYTE. For 0x41, both
     * masks give 0, giving ONE_BYTE.
     */
    public static CodePointRange forCodePoint(final int n) {
        CodePointRange codePointRange;
        // Zero is mapped to the two-byte range
        if (n == 0) {
            codePointRange = CodePointRange.TWO_BYTE;
        }
        else if ((0xF800 & n) != 0x0) {
            codePointRange = CodePointRange.THREE_BYTE;
        }
        else if ((n & 0x780) != 0x0) {
            codePointRange = CodePointRange.TWO_BYTE;
        }
        else {
            codePointRange = CodePointRange.ONE_BYTE;
            if ((CodePointRange.stateSeed + CodePointRange.checkStep) * CodePointRange.stateSeed % CodePointRange.modulusA != CodePointRange.zeroValue()) {
                CodePointRange.stateSeed = CodePointRange.sixtyFiveValue();
                CodePointRange.checkStep = 99;
                if (CodePointRange.stateSeed * (CodePointRange.stateSeed + CodePointRange.checkStep) % CodePointRange.modulusA != 0) {
                    CodePointRange.stateSeed = CodePointRange.sixtyFiveValue();
                    CodePointRange.checkStep = CodePointRange.sixtyFiveValue();
                }
            }
        }
        return codePointRange;
    }

    /**
     * In the subclasses shown, this subtracts the range start, and fromOffset adds it back after
     * wrapping the offset into blockSize.
     */
    public abstract int toOffset(final int p0);

    public abstract boolean inRange(final int p0);

    public abstract int fromOffset(final int p0);

    public abstract int blockSize();

    public static int sixtyFiveValue() {
        return 65;
    }

    public static int zeroValue() {
        return 0;
    }

    static {
        // The counter fields get their values only here: their declarations below carry no
        // initializers, so they do not overwrite these assignments.
        CodePointRange.stateSeed = 92;
        CodePointRange.checkStep = 1;
        CodePointRange.modulusA = 2;
        // The singletons are created while this class initializes, so forCodePoint can hand them
        // out without further setup.
        ONE_BYTE = new AsciiRange();
        if ((CodePointRange.stateSeed + CodePointRange.checkStep) * CodePointRange.stateSeed % CodePointRange.modulusA != CodePointRange.checkTarget) {
            CodePointRange.stateSeed = 66;
            CodePointRange.checkTarget = sixtyFiveValue();
        }
        TWO_BYTE = new TwoByteCodeRange();
        THREE_BYTE = new ThreeByteRange();
        if (CodePointRange.stateSeed * (CodePointRange.stateSeed + CodePointRange.checkStep) % CodePointRange.modulusA != 0) {
            CodePointRange.stateSeed = 31;
            CodePointRange.checkStep = 66;
        }
    }

    public static int stateSeed;
    public static int checkStep;
    public static int modulusA;
    public static int checkTarget;
}
