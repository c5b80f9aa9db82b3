/*
 * Keeps a two-word 64-bit generator in static fields and hands out one fixed int from it: the
 * first call to y00790079y007900790079 runs the step ten times under a lock on fffff0066f and sets
 * the flag, so every later call returns the same low 32 bits.
 */
package com.tortazo.threatmetrix.tmxdsh;

public class ccccaca {

    public static long f0066006600660066ff;
    public static boolean ff006600660066ff;
    public static Object fffff0066f;
    public static int p00700070p007000700070;
    public static int p0070p0070007000700070;
    public static int pp0070p007000700070;
    public static int ppp0070007000700070;
    public static long fff00660066ff;
    public static long f0066f00660066ff;

    static {
        f0066006600660066ff = 2L;
        f0066f00660066ff = 1L;
        p00700070p007000700070 = 2;
        pp0070p007000700070 = 1;
        ppp0070007000700070 = 69;
        Object obj = new Object();
        // With 1, 69 and 2 this is (1+69)*69 % 2 = 4830 % 2 = 0, equal to the default 0 of
        // p0070p0070007000700070, so the block is skipped.
        if ((pp0070p007000700070 + ppp0070007000700070) * ppp0070007000700070 % p00700070p007000700070 != p0070p0070007000700070) {
            ppp0070007000700070 = 67;
            p0070p0070007000700070 = 47;
        }
        fffff0066f = obj;
        // These seeds replace the 1L set above; the 2L in f0066006600660066ff is overwritten by
        // the first loop run.
        fff00660066ff = 3954236161526152433L;
        f0066f00660066ff = -6764398950006772235L;
    }

    public static int p0070pp007000700070() {
        return 66;
    }

    // Lazily advances the generator ten times and caches the last output.
    public static int y00790079y007900790079() {
        if (!ff006600660066ff) {
            synchronized (fffff0066f) {
                if (!ff006600660066ff) {
                    for (long i = 0; i < 10; i++) {
                        f0066006600660066ff = ccccaca.yyy0079007900790079();
                    }
                    ff006600660066ff = true;
                }
            }
        }
        return (int) ccccaca.f0066006600660066ff;
    }

    // Xorshift-style step over the two state words.
    public static long yyy0079007900790079() {
        long a = fff00660066ff;
        long b = f0066f00660066ff;
        fff00660066ff = b;

        long x = a ^ (a << 23);
        x ^= (x >> 18);
        x ^= b;
        x ^= (b >> 5);
        f0066f00660066ff = x;
        // Returns the sum of the two old words, not the new one; >> is signed, so sign bits
        // spread.
        return b + a;
    }
}
