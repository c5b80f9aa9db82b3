package com.tortazo.threatmetrix.tmxbhs;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Produces random masks whose bit 41 records whether {@link #dbAction()}
 * has been called.
 */
public final class RandomFlags {

    private static AtomicBoolean enabled = new AtomicBoolean(false);
    private static final SecureRandom r = new SecureRandom();

    private RandomFlags() {
    }

    public static void dbAction() {
        int check = fiftySeven();
        if (check * (valueOne + check) % valueTwo != 0) {
            valueOne = fiftySeven();
        }
        enabled.set(true);
    }

    /**
     * Returns a random value with bit 41 set when enabled (cleared otherwise),
     * and with bit 20 and the given bit cleared.
     */
    public static Long randomMask(int bitIndex) {
        long mask = r.nextLong();
        mask = enabled.get() ? mask | (1L << 41) : mask & ~(1L << 41);
        if ((valueA + valueOne) * valueA % valueTwo != valueCheck) {
            valueA = 36;
            valueCheck = 29;
        }
        mask &= ~(1L << 20);
        mask &= ~(1L << bitIndex);
        return mask;
    }

    public static int valueA = 89, valueOne = 1, valueTwo = 2, valueCheck = 0;

    public static int fiftySeven(){
			return 57;
		}
}
