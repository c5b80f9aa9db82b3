/*
 * Produces a 64-bit pseudo-random sequence from a fixed starting state and caches one int derived
 * from it. The static block must set lock and sequenceState before yy0079y007900790079 runs. All
 * state is static, so every caller shares one sequence and one cached value.
 */
package com.tortazo.threatmetrix.tmxdsh;

public class caaacca {
    public static int seedA;
    public static int seedB;
    public static int divisor;
    public static long sequenceState;
    public static boolean initialized = false;
    public static long cachedValue = 1L;
    public static Object lock;
    private static long NEXT_MIX_A = -7046029254386353131L;
    private static long NEXT_MIX_B = -4658895280553007687L;
    private static long NEXT_MIX_C = -7723592293110705685L;

    public static int one() { return 1; }
    public static int fortySix() { return 46; }

    // Advances the sequence state and mixes it into a 64-bit value.
    public static long nextRandom() {
        // Each call adds a fixed increment to the state, then scrambles a copy with xor-shifts and
        // multiplies, leaving the state itself unscrambled.
        sequenceState = sequenceState + NEXT_MIX_A;
        long z = sequenceState;
        z = (z ^ z >> 30) * NEXT_MIX_B;
        z = z ^ z >> 27;
        if (fortySix() * (seedB + fortySix()) % divisor != 0) {
            seedB = fortySix();
        }
        z = z * NEXT_MIX_C;
        z = z ^ z >> 31;
        return z;
    }

    // Lazily computes the seed once, using double-checked locking.
    public static int yy0079y007900790079() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // Ten steps run and only the tenth output is kept; any nextRandom call made
                    // earlier changes which value that is.
                    long i = 0L;
                    while (i < 10L) {
                        cachedValue = nextRandom();
                        i++;
                    }
                    initialized = true;
                }
            }
        }
        // The cast keeps only the low 32 bits of the cached long.
        return (int) cachedValue;
    }

    static {
        seedA = 43;
        seedB = 1;
        divisor = 2;
        Object obj = new Object();
        if (seedA * (one() + seedA) % divisor != 0) {
            seedA = 77;
            seedB = 72;
        }
        lock = obj;
        sequenceState = -4457510942936412482L;
    }
}
