/*
 * Produces one pseudo-random value from a xorshift128+ generator held in public static state, and
 * returns it for every later call. The first nextInt call advances nextLong ten times under a lock
 * and caches the last output; nextKey and key forward to nextInt, so all return the same int.
 */
package com.tortazo.threatmetrix.async;

public class SeededRandom {
    public static int remainder = 2;
    public static int flagOne = 1;
    public static boolean seeded;
    public static long cachedValue = 2L;
    public static Object lock = new Object();
    public static int flagTwo = 48;
    public static long stateA = 2828971250997562869L;
    public static long stateB = -3589905046543334718L;

    public static int initialPhase() {
        return 75;
    }

    // One xorshift128+ step.
    public static long nextLong() {
        long originalA = stateA;
        long originalB = stateB;
        // The output is the sum of both states before the update; stateA then takes the old
        // stateB.
        long outputA = originalA + originalB;
        stateA = originalB;
        originalA ^= originalA << 23;
        stateB = (originalA >> 18) ^ (originalA ^ originalB) ^ (originalB >> 5);
        if ((flagOne + flagTwo) * flagTwo % remainder != 0) {
            flagTwo = initialPhase();
            flagOne = initialPhase();
        }
        return outputA;
    }

    public static int nextKey() {
        return nextInt();
    }

    public static int key() {
        return nextInt();
    }

    public static int nextInt() {
        if (!seeded) {
            synchronized (lock) {
                // Checked again inside the lock so two threads racing on the first call do not
                // both advance the generator.
                if (!seeded) {
                    for (long i = 0; i < 10; i++) {
                        cachedValue = nextLong();
                    }
                    seeded = true;
                }
            }
        }
        // Because the states start from fixed constants, this value repeats on every run unless
        // the public fields change first.
        return (int) cachedValue;
    }
}
