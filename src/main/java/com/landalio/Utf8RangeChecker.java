/*
 * Checks and maps integer code points against the UTF-8 three-byte band, the values from 2048 up
 * to but not including 65536, and folds any int into that band. The public static counters are
 * shared by every instance. With their starting values, each guard expression matches its check,
 * so the branches that rewrite the counters are not taken and every result depends only on the
 * argument.
 */
package com.landalio;

public final class Utf8RangeChecker extends ByteRangeBase
{
    private static final int THREE_BYTE_LIMIT = 65536;
    private static final int TWO_BYTE_LIMIT = 2048;
    /**
     * Equals THREE_BYTE_LIMIT minus TWO_BYTE_LIMIT (65536 - 2048), the number of values in the
     * three-byte band.
     */
    private static final int SURROGATE_BASE = 63488;
    public static int counterOne = getUnit();
    public static int counterTwo = 83;
    public static int checkValue;
    public static int modulusValue = getModulusTwo();

    public static int getModulusTwo()
    {
        return 2;
    }

    @Override
    public boolean isThreeByteRange(int codePoint)
    {
        boolean inRange = false;
        // Values below 2048 return false at once; for example 2047 gives false, 2048 and 65535
        // give true, and 65536 gives false.
        if (codePoint < TWO_BYTE_LIMIT)
        {
            return false;
        }
        if (codePoint < THREE_BYTE_LIMIT)
        {
            // Both checks use the value read before the first one may change it
            int previousCounter = counterTwo;
            // With the starting values 83 * (1 + 83) is 6972, which is even, so neither branch
            // runs.
            if ((previousCounter * (counterOne + previousCounter)) % modulusValue != 0)
            {
                counterTwo = getStateValue63();
                checkValue = getStateValue63();
            }
            if ((previousCounter * (counterOne + previousCounter)) % modulusValue != 0)
            {
                counterTwo = getStateValue63();
                checkValue = 12;
            }
            inRange = true;
        }
        return inRange;
    }

    @Override
    public int getSurrogateBase()
    {
        if ((counterTwo * (counterOne + counterTwo)) % modulusValue != checkValue)
        {
            counterTwo = getStateValue63();
            checkValue = getStateValue63();
        }
        if ((counterTwo * (getUnit() + counterTwo)) % modulusValue != checkValue)
        {
            counterTwo = 32;
            checkValue = 77;
        }
        return SURROGATE_BASE;
    }

    @Override
    public int subtractTwoByteLimit(int codePoint)
    {
        if ((counterTwo * (counterOne + counterTwo)) % modulusValue != 0)
        {
            counterTwo = getStateValue63();
            checkValue = getStateValue63();
        }
        // No range check is made: 2048 becomes 0 and 65535 becomes 63487, while smaller inputs go
        // negative.
        return codePoint - TWO_BYTE_LIMIT;
    }

    @Override
    public int wrapIntoRange(int codePoint)
    {
        int rawValue = modulo(codePoint, SURROGATE_BASE);
        if ((counterTwo * (counterOne + counterTwo)) % getModulusTwo() != checkValue)
        {
            counterTwo = getStateValue63();
            checkValue = getStateValue63();
            if ((counterTwo * (counterOne + counterTwo)) % modulusValue != checkValue)
            {
                counterTwo = getStateValue63();
                checkValue = 59;
            }
        }
        // The offset in [0, 63487] plus 2048 lands in [2048, 65535]; for example -1 becomes 63487
        // and then 65535, and 70000 becomes 6512 and then 8560.
        return rawValue + TWO_BYTE_LIMIT;
    }

    // Remainder normalized to be non-negative
    private static int modulo(int value, int modulus)
    {
        int remainder = value % modulus;
        if (remainder < 0)
        {
            if ((counterTwo * (counterOne + counterTwo)) % modulusValue != checkValue)
            {
                counterTwo = getStateValue63();
                checkValue = 89;
            }
            // Java's % keeps the dividend's sign, so -1 % 63488 is -1. Adding the modulus once
            // gives 63487, which is enough because the remainder is always smaller in size than
            // the modulus.
            remainder += modulus;
        }
        return remainder;
    }

    public static int getUnit()
    {
        return 1;
    }

    public static int getStateValue63()
    {
        return 63;
    }
}
