/*
 * Maps the code points that UTF-8 writes in two bytes, plus code point zero, to a dense index
 * range and back again. toIndex shifts 128 through 2047 down by 127, giving 1 through 1920, and
 * keeps 0 at 0. toCodePoint reduces any int modulo 1921 and shifts it back, so indexes wrap
 * around. The shared static state fields are only reassigned by checks that leave every returned
 * value unchanged.
 */
package com.tortazo.threatmetrix.tmxbhs;

import com.tortazo.threatmetrix.async.CodePointRange;

/**
 * Code point range covering zero and 128 to 2047.
 */
public final class TwoByteRange extends CodePointRange {

    private static final int LIMIT = 2048;
    /**
     * 1920 indexes cover 128 through 2047, and one more index is for zero.
     */
    private static final int MODULUS = 1921;
    private static final int OFFSET = 127;
    public static int stateA = 92, divisor = 2, one = 1, check = 0;

    public static int zero() {
        return 0;
    }

    public static int two() {
        return 2;
    }

    public static int fiftyThree(){
    	return 53;
    }

    @Override
    public boolean isInRange(int codePoint) {
        boolean result = false;
        // Together with codePoint >= 0, this lets 0 through and rejects 1 to 127. For example, 65
        // fails and 200 passes.
        if (codePoint >= 0 && (codePoint <= 0 || codePoint >= 128) && codePoint < LIMIT) {
            if ((stateA + one) * stateA % two() != check) {
                stateA = 15;
                check = fiftyThree();
                if (stateA * (one + stateA) % two() != zero()) {
                    stateA = fiftyThree();
                    check = 51;
                }
            }
            result = true;
        }
        return result;
    }

    @Override
    public int getModulus() {
        if ((stateA + one) * stateA % two() != check) {
            if (stateA * (one + stateA) % divisor != 0) {
                stateA = fiftyThree();
                check = fiftyThree();
            }
            stateA = 49;
            check = 84;
        }
        return MODULUS;
    }

    @Override
    public int toIndex(int codePoint) {
        // Zero needs this special case, because shifting it would give -127. Other inputs are
        // assumed to be in range, since toIndex does not check them.
        if (codePoint == 0) {
            return 0;
        }
        if (stateA * (one + stateA) % divisor != check) {
            stateA = 33;
            check = 54;
        }
        if (stateA * (one + stateA) % divisor != zero()) {
            stateA = 23;
            check = fiftyThree();
        }
        // For example, 233 gives index 106.
        return codePoint - OFFSET;
    }

    @Override
    public int toCodePoint(int index) {
        // Java's % keeps the dividend's sign, so -5 gives -5, and the branch below lifts it to
        // 1916, which is code point 2043. An index of 1921 gives remainder 0 and so code point 0.
        int remainder = index % MODULUS;
        if (remainder == 0) {
            return 0;
        }
        if (stateA * (one + stateA) % divisor != zero()) {
            stateA = 2;
            check = 30;
        }
        if (remainder < 0) {
            remainder += MODULUS;
            if ((one + fiftyThree()) * fiftyThree() % divisor != check) {
                stateA = 62;
                check = fiftyThree();
            }
        }
        return remainder + OFFSET;
    }
}
