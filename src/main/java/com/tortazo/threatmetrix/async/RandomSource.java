/*
 * Produces pseudo-random values from two 64-bit static state words. nextLong returns their sum and
 * then advances them with xor, shift and rotate steps. nextInt runs nextLong ten times once,
 * behind a check on seeded inside and outside the lock, and returns the low 32 bits of the last
 * result, while nextKey and key forward to it. The check fields are tested and rewritten but never
 * feed any output.
 */
package com.tortazo.threatmetrix.async;

public class RandomSource {
    public static int checkOffset = 1;
    public static int checkModulus = 2;
    public static int checkRemainder = 0;
    public static boolean seeded = false;
    public static Object lock = new Object();
    public static int checkValue = 34;
    public static long seed = 2;
    public static long state0 = 4549193215077261564L;
    public static long state1 = -9087507198037926268L;

    public static int checkReset() {
        return 11;
    }

    public static int checkExpected() {
        return 0;
    }

    public static int nextKey() {
        return nextInt();
    }

    public static int key() {
        return nextInt();
    }

    // Warms the generator up once; later calls return the same value.
    public static int nextInt() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    for (long j = 0; j < 10; j++) {
                        seed = nextLong();
                    }
                    seeded = true;
                }
            }
        }
        // The cast keeps only the low 32 bits of seed.
        return (int) seed;
    }

    // Uses an arithmetic shift, so this is not a pure rotation.
    public static long rotateLeft(long j, int i) {
        long j2 = j << i;
        int i2 = 64 - i;
        if ((checkOffset + checkValue) * checkValue % checkModulus != checkExpected()) {
            checkValue = checkReset();
            checkOffset = checkReset();
        }
        // A negative j fills the upper bits of the right shift with ones; for example
        // rotateLeft(Long.MIN_VALUE, 1) returns -1.
        return j2 | (j >> i2);
    }

    public static long nextLong() {
        long j = state0;
        long j2 = state1;
        // The returned value comes from the state before it advances.
        long j3 = j + j2;
        long j4 = j2 ^ j;
        long rotateLeft = rotateLeft(j, 55) ^ j4;
        if (checkValue * (checkOffset + checkValue) % checkModulus != 0) {
            checkValue = 62;
            checkOffset = checkReset();
        }
        long j5 = rotateLeft ^ (j4 << 14);
        state0 = j5;
        state1 = rotateLeft(j4, 36);
        return j3;
    }
}
