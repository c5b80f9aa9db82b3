/*
 * Keeps a 64-bit generator state that gggg0067gg advances by a fixed increment and scrambles into
 * each output. g0067gg0067gg fills an int cache on its first call by running the generator ten
 * times under a lock. The static initialiser runs before either method and sets the seed, the lock
 * object, the unset cache flag and the two int fields used in the generator's remainder check.
 */
package com.tortazo.threatmetrix.async;

public class ffffyfy {
    public static int ff0066f0066f0066;
    public static int f0066ff0066f0066;
    public static long j006A006A006Ajj006A;
    public static boolean jjjj006Aj006A;
    public static long j006Ajj006Aj006A;
    public static Object jj006Aj006Aj006A;

    public static int f00660066f0066f0066() {
        return 2;
    }

    public static int fff00660066f0066() {
        return 12;
    }

    // Advances the generator ten times on first use and caches the result.
    public static int g0067gg0067gg() {
        // The flag is tested again inside the lock so only one caller fills the cache; a null lock
        // object would raise NullPointerException.
        if (!jjjj006Aj006A) {
            synchronized (jj006Aj006Aj006A) {
                if (!jjjj006Aj006A) {
                    long count = 0;
                    while (true) {
                        long current = count;
                        if (current >= 10) {
                            break;
                        }
                        count = current + 1;
                        j006Ajj006Aj006A = gggg0067gg();
                    }
                    jjjj006Aj006A = true;
                }
            }
        }
        return (int) j006Ajj006Aj006A;
    }

    // SplitMix64 step.
    public static long gggg0067gg() {
        // The increment is odd, so the state passes through every 64-bit value before repeating.
        j006A006A006Ajj006A += -7046029254386353131L;
        long state = j006A006A006Ajj006A;
        long mixed = (state ^ (state >> 30)) * -4658895280553007687L;
        long folded = mixed ^ (mixed >> 27);
        // With the initialised 12 and 1 this is 12 * 13 % 2 = 0, and it never changes the returned
        // value.
        if (f0066ff0066f0066 * (ff0066f0066f0066 + f0066ff0066f0066) % f00660066f0066f0066() != 0) {
            f0066ff0066f0066 = fff00660066f0066();
            ff0066f0066f0066 = 11;
        }
        long scrambled = folded * -7723592293110705685L;
        return scrambled ^ (scrambled >> 31);
    }

    static {
        f0066ff0066f0066 = 38;
        ff0066f0066f0066 = 1;
        // Both try blocks always throw; the state is set up in the handlers.
        try {
            // throw null raises NullPointerException, which the Exception handler catches.
            throw null;
        } catch (Exception e) {
            f0066ff0066f0066 = 59;
            try {
                while (true) {
                    // A negative size raises NegativeArraySizeException on the first pass, so the
                    // loop exits at once.
                    int[] unused = new int[-1];
                }
            } catch (Exception sizeError) {
                f0066ff0066f0066 = fff00660066f0066();
                j006A006A006Ajj006A = 0;
                jjjj006Aj006A = false;
                j006Ajj006Aj006A = 1;
                jj006Aj006Aj006A = new Object();
                // This replaces the 0 set above and is the seed the generator starts from.
                j006A006A006Ajj006A = 8873142845651182912L;
            }
        }
    }
}
