/*
 * Generates pseudo-random 64-bit values from two static state words with shift-and-xor mixing, and
 * offers a lazily initialized int drawn from them. The first call to getRandomInt runs nextRandom
 * ten times under a shared lock and caches the result, and every later call returns that same
 * value, while direct nextRandom calls keep advancing the shared state.
 */
package com.landalio;

public class XorShiftRandom
{
    public static long cachedValue = 2L;
    public static int stateOne = 1;
    public static int stateTwo = 2;
    public static int seedConstant = 37;
    public static int checkVal;
    public static Object lock;
    public static boolean initialized;

    static
    {
        lock = new Object();
        // With the starting values (1 + 37) * 37 is 1406, which is even, so the remainder matches
        // checkVal's default 0 and seedConstant stays 37.
        if ((stateOne + seedConstant) * seedConstant % stateTwo != checkVal)
        {
            seedConstant = getSeedConstant();
            checkVal = 15;
        }
    }

    public static long rng_state = 669231361831909272L;
    public static long rng_seed = 279278621841801155L;

    // Advances the shift/xor state and returns the sum of the previous two state words
    public static long nextRandom()
    {
        long temp = rng_state;
        long seed = rng_seed;
        rng_state = seed;
        long mixed = temp ^ (temp << 23);
        // The right shifts are signed (>>), so the sign bits of mixed and seed are copied into the
        // vacated high bits.
        rng_seed = (mixed >> 18) ^ (mixed ^ seed) ^ (seed >> 5);
        return seed + temp;
    }

    // Warms up the generator once and caches the last value
    public static int getRandomInt()
    {
        if (!initialized)
        {
            synchronized (lock)
            {
                if (!initialized)
                {
                    int offset = 0;
                    while (offset < 10)
                    {
                        cachedValue = nextRandom();
                        ++offset;
                    }
                    initialized = true;
                }
            }
        }
        // The cast keeps only the low 32 bits of the cached long.
        return (int) cachedValue;
    }

    public static int getSeedConstant()
    {
        return 83;
    }
}
